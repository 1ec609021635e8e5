/*
 * Exposes the single RecyclerView of its layout as a final field, which the protected constructor
 * assigns once after ViewDataBinding's own setup.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainDirBinding extends ViewDataBinding{

        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView rvLayout;

 protected FragmentMainDirBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvLayout
      ) {
     super(_bindingComponent, _root, _localFieldCount);
                this.rvLayout = rvLayout;
 }
}
