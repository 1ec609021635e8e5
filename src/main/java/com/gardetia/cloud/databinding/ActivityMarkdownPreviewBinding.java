/*
 * Holds the single MarkdownView of a layout, so activity code can hand it content without a
 * lookup.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.tiagohm.markdownview.MarkdownView;

public abstract class ActivityMarkdownPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MarkdownView markdownView;

  protected ActivityMarkdownPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarkdownView markdownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markdownView = markdownView;
  }
}
