/*
 * Abstract base binding that exposes nine views of a two-list layout, each with its own progress
 * bar, label and controls, as public final fields that are set once by the subclass constructor
 * from the slot array that mapBindings builds.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPhotoDataBinding extends ViewDataBinding {
  @NonNull
  public final Button remoteRefreshButton;

  @NonNull
  public final ImageView actionStartView;

  @NonNull
  public final ImageView actionStopView;

  @NonNull
  public final ProgressBar fromProgress;

  @NonNull
  public final ProgressBar targetProgress;

  @NonNull
  public final RecyclerView fromList;

  @NonNull
  public final RecyclerView targetList;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView targetText;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields;
   * FragmentPhotoDataBindingImpl passes 0. Each view argument is stored as given, in parameter
   * order.
   */
  protected FragmentPhotoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button remoteRefreshButton, ImageView actionStartView, ImageView actionStopView,
      ProgressBar fromProgress, ProgressBar targetProgress, RecyclerView fromList,
      RecyclerView targetList, TextView fromText, TextView targetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteRefreshButton = remoteRefreshButton;
    this.actionStartView = actionStartView;
    this.actionStopView = actionStopView;
    this.fromProgress = fromProgress;
    this.targetProgress = targetProgress;
    this.fromList = fromList;
    this.targetList = targetList;
    this.fromText = fromText;
    this.targetText = targetText;
  }
}
