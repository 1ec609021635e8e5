/*
 * Creates the concrete binding for a layout with thirteen mapped views. Twelve id-tagged children
 * are cast and passed to the parent constructor, while the root RelativeLayout is kept only in
 * this class's own rootView field. After mapping, it clears the root's tag, stores itself as the
 * root tag and schedules a rebind, which only resets mDirtyFlags because no variables are bound.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class AdapterRemoteAppBindingImpl extends AdapterRemoteAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids take slots 1 to 12 and slot 0 is left for the root, so mapBindings is asked
        // for 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_web, 1);
        sViewsWithIds.put(R.id.iv_wen_app_logo, 2);
        sViewsWithIds.put(R.id.tv_web, 3);
        sViewsWithIds.put(R.id.iv_app_logo, 4);
        sViewsWithIds.put(R.id.fl_tag, 5);
        sViewsWithIds.put(R.id.tv_app_name, 6);
        sViewsWithIds.put(R.id.tv_device_name, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.iv_favorite, 11);
        sViewsWithIds.put(R.id.iv_sort, 12);
    }

    /**
     * Root view of the binding; it is not among the parent constructor's arguments, so this class
     * holds it itself.
     */
    @NonNull
    private final android.widget.RelativeLayout rootView;

    private long mDirtyFlags = -1L;

    public AdapterRemoteAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdapterRemoteAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order: slot 5, fl_tag, comes first and slot 1,
        // fl_web, second, so both ShapeFrameLayout casts must keep this pairing.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[5]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );

        // Taken from slot 0 and untagged, so the tag that mapBindings used to locate it does not
        // linger.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

}
