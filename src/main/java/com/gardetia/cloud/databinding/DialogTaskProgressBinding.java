/*
 * Exposes the twelve views of the dialog_task_progress layout as public final fields, filled once
 * by the protected constructor. Each field's declared type fixes what callers can do with it
 * without a cast. The title, subtitle, summary, speed and percent fields are TextViews.
 * progressBar and totalProgressBar are two separate ProgressBars, statusIcon is an ImageView, and
 * actionButton is a TextView.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dialog_task_progress layout that the code reads.
 */
public abstract class DialogTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionButton;

  /**
   * closeButton and openButton are typed only as View, so text or image calls on them need a cast,
   * while click listeners and visibility changes work directly.
   */
  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.view.View openButton;

  @NonNull
  public final android.widget.TextView percentText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.allen.library.shape.ShapeTextView shapeView;

  @NonNull
  public final android.widget.TextView speedText;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView summaryText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ProgressBar totalProgressBar;

  /**
   * Parameters follow the same alphabetical order as the fields, and a subclass must pass its
   * views in this order. Several neighbouring arguments are TextViews, so a swap would compile but
   * wire the wrong view.
   */
  protected DialogTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionButton,
      android.view.View closeButton,
      android.view.View openButton,
      android.widget.TextView percentText,
      android.widget.ProgressBar progressBar,
      com.allen.library.shape.ShapeTextView shapeView,
      android.widget.TextView speedText,
      android.widget.ImageView statusIcon,
      android.widget.TextView subtitleText,
      android.widget.TextView summaryText,
      android.widget.TextView titleText,
      android.widget.ProgressBar totalProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.openButton = openButton;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.shapeView = shapeView;
    this.speedText = speedText;
    this.statusIcon = statusIcon;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.totalProgressBar = totalProgressBar;
  }
}
