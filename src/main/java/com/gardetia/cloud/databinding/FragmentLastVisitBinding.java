/*
 * Declares typed, non-null references to six views of the last-visit layout: two LinearLayouts, an
 * ImageView, a RecyclerView, a shape text view and a divider, so callers reach them without
 * lookups.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A data binding used to access to the fields and the views with an id in the corresponding
 * layout directly.
 */
public abstract class FragmentLastVisitBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.allen.library.shape.ShapeTextView shapeTextView;
    @NonNull
    public final View viewDivider;

    /**
     * Subclasses pass the mapped views in this parameter order, and each is stored once in a final
     * field. localFieldCount goes to the base class as the number of observed local fields.
     */
    protected FragmentLastVisitBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout topLayout
        , android.widget.ImageView imageView
        , android.widget.LinearLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.allen.library.shape.ShapeTextView shapeTextView
        , View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.shapeTextView = shapeTextView;
        this.viewDivider = viewDivider;
    }
}
