/*
 * Holds final references to a RecyclerView, a toolbar and a title TextView for one layout. The
 * protected constructor sets each one once, from views the concrete subclass takes out of its
 * bindings array, and passes _localFieldCount to ViewDataBinding unchanged.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLinkStatusBinding extends ViewDataBinding{

        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView rvLayout;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        @androidx.annotation.NonNull
        public final android.widget.TextView tvTitle;

 protected FragmentLinkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView tvTitle
      ) {
     super(_bindingComponent, _root, _localFieldCount);
                this.rvLayout = rvLayout;
                this.toolbar = toolbar;
                this.tvTitle = tvTitle;
 }
}
