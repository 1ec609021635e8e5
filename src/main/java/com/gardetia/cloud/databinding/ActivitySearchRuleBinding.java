/*
 * Holds the one TextView of the activity_search_rule layout, tvRule, as a final field that the
 * constructor sets once from the view a subclass passes.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_search_rule layout that the code reads.
 */
public abstract class ActivitySearchRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRule;

  protected ActivitySearchRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRule = tvRule;
  }
}
