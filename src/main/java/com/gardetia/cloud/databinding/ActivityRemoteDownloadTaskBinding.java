/*
 * Exposes no views or includes of activity_remote_download_task; the binding carries only the root
 * view held by ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_remote_download_task layout that the code reads.
 */
public abstract class ActivityRemoteDownloadTaskBinding extends ViewDataBinding {
  protected ActivityRemoteDownloadTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
