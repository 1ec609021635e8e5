/*
 * Locates the twelve views of an inflated dialog_task_progress tree and hands them to the parent's
 * public fields. The static sViewsWithIds table gives each view id a slot from 1 to 12.
 * mapBindings fills a 13-slot array from that table, with slot 0 holding the root LinearLayout,
 * and the private constructor casts every slot to its field's type. There are no variables or
 * observable fields, so the dirty flag is the only state and a binding pass just clears it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTaskProgressBindingImpl extends DialogTaskProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the parent constructor's parameter order, so action_button is 1 and
        // total_progress_bar is 12. Inserting a view means renumbering the slots after it and
        // raising the count passed to mapBindings.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.action_button, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.close_button, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.open_button, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.percent_text, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.progress_bar, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.shape_view, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.speed_text, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.status_icon, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.subtitle_text, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.summary_text, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.title_text, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.total_progress_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTaskProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve mapped views; a smaller count would make the array
        // too short for bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTaskProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view class in the layout, for example slot 6 must be a
        // ShapeTextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than 0 makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
