/*
 * Builds the file explorer binding from an inflated tree. The static table assigns thirteen ids to
 * slots 1 through 13, mapBindings fills a fourteen-slot array with the root in slot 0, and the
 * private constructor casts each slot to the type its field needs. The layout has no variables or
 * observed fields, so after construction the only state is a dirty flag: invalidateAll raises it
 * and schedules a rebind, and executeBindings lowers it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFileExplorerBindingImpl extends FragmentFileExplorerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the fields in the base class, so the bottom action bar gets 1
        // and the view line gets 13.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.bottom_action_bar, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.layout_action, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_search_bar, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.m_recycler_view, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.recycler_view, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.top_bar, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_cancel_favorites, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clear_all, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_delete, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_select_all, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_clear_line, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_line, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFileExplorerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 for the root plus thirteen mapped ids, the highest being 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFileExplorerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to agree with the view type in the layout; for example slot 3 must be a
        // LinearLayout and slots 8 to 11 TextViews, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root from slot 0 must itself be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Empties the root's tag after mapping used it to find the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Leaves one rebind pending so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones starting value, because invalidateAll is the
                // only source of work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id and value is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since no expressions write to the mapped
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
