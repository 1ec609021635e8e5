/*
 * Declares references to the cleanup screen's views and its included title binding as public final
 * fields. ActivityCleanupBindingImpl fills them once through the protected constructor from its
 * bindings array. The class holds no other state and runs no logic.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_cleanup layout that the code reads.
 */
public abstract class ActivityCleanupBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view; in the subclass it comes from slot 1 and is the
   * only observed field.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  /**
   * This is the first of three LinearLayout fields. Every field from tvAnalyzeCancel on is a
   * TextView, so container methods are only available on these three without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout llAnalysis;

  @NonNull
  public final android.widget.LinearLayout llCleanContinue;

  @NonNull
  public final android.widget.LinearLayout llSmilerCleanup;

  /**
   * The TextView fields from here to tvUnbackedInfo map to slots 5 through 20 in
   * ActivityCleanupBindingImpl, one per id.
   */
  @NonNull
  public final android.widget.TextView tvAnalyzeCancel;

  @NonNull
  public final android.widget.TextView tvAnalyzeProgress;

  @NonNull
  public final android.widget.TextView tvBackupInfo;

  @NonNull
  public final android.widget.TextView tvCaptureInfo;

  @NonNull
  public final android.widget.TextView tvCleanBackup;

  @NonNull
  public final android.widget.TextView tvCleanCapture;

  @NonNull
  public final android.widget.TextView tvCleanContinue;

  @NonNull
  public final android.widget.TextView tvCleanQuick;

  @NonNull
  public final android.widget.TextView tvCleanSmiler;

  @NonNull
  public final android.widget.TextView tvGoBackup;

  @NonNull
  public final android.widget.TextView tvLastCleaned;

  @NonNull
  public final android.widget.TextView tvReAnalysis;

  @NonNull
  public final android.widget.TextView tvSmilerInfo;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTotalSize;

  /**
   * This is the last field and maps to slot 20, the highest index in a 21-slot array.
   */
  @NonNull
  public final android.widget.TextView tvUnbackedInfo;

  /**
   * Parameters run in the same order as the fields and as slots 1 to 20 in the subclass. A new
   * view must be added at the matching position in all three.
   */
  protected ActivityCleanupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llAnalysis,
      android.widget.LinearLayout llCleanContinue,
      android.widget.LinearLayout llSmilerCleanup,
      android.widget.TextView tvAnalyzeCancel,
      android.widget.TextView tvAnalyzeProgress,
      android.widget.TextView tvBackupInfo,
      android.widget.TextView tvCaptureInfo,
      android.widget.TextView tvCleanBackup,
      android.widget.TextView tvCleanCapture,
      android.widget.TextView tvCleanContinue,
      android.widget.TextView tvCleanQuick,
      android.widget.TextView tvCleanSmiler,
      android.widget.TextView tvGoBackup,
      android.widget.TextView tvLastCleaned,
      android.widget.TextView tvReAnalysis,
      android.widget.TextView tvSmilerInfo,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTotalSize,
      android.widget.TextView tvUnbackedInfo) {
    // The field count goes to ViewDataBinding before any reference is stored.
    // ActivityCleanupBindingImpl passes 1, for the observed title.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llAnalysis = llAnalysis;
    this.llCleanContinue = llCleanContinue;
    this.llSmilerCleanup = llSmilerCleanup;
    this.tvAnalyzeCancel = tvAnalyzeCancel;
    this.tvAnalyzeProgress = tvAnalyzeProgress;
    this.tvBackupInfo = tvBackupInfo;
    this.tvCaptureInfo = tvCaptureInfo;
    this.tvCleanBackup = tvCleanBackup;
    this.tvCleanCapture = tvCleanCapture;
    this.tvCleanContinue = tvCleanContinue;
    this.tvCleanQuick = tvCleanQuick;
    this.tvCleanSmiler = tvCleanSmiler;
    this.tvGoBackup = tvGoBackup;
    this.tvLastCleaned = tvLastCleaned;
    this.tvReAnalysis = tvReAnalysis;
    this.tvSmilerInfo = tvSmilerInfo;
    this.tvStatus = tvStatus;
    this.tvTotalSize = tvTotalSize;
    this.tvUnbackedInfo = tvUnbackedInfo;
  }
}
