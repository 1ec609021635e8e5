package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A data binding used to access to the fields and the views with an id in the corresponding
 * layout directly.
 */
public abstract class FragmentLMainBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is handed to the base to size its observer table. The RecyclerView reference
     * is fixed once set.
     */
    protected FragmentLMainBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
