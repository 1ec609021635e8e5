/*
 * Builds the music screen binding from an inflated view tree. The static id table tells the
 * library's mapBindings which array slot each view with an id fills. The private constructor casts
 * those slots into the typed fields and keeps the root LinearLayout from slot 0. With no variables
 * or observed fields, binding reduces to one dirty flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDemoMusicBindingImpl extends FragmentDemoMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root; for example the seek bar id maps to
        // 7, so bindings[7] becomes the SeekBar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.current_track_bar, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.current_track_name, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.current_track_play_next, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.current_track_play_pause, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_layout, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.seek_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDemoMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, the root plus the seven ids in the table, so the count has to reach
        // past the highest slot number, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDemoMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            );
        // Slot 0 is the layout root, so the root must be a LinearLayout or this cast fails while
        // the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker used to find the root during mapping and leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the library can hand back the same binding for
        // that view later.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because invalidateAll is the only source of pending work; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id and value, including
        // null, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no bound expressions to push into views;
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
