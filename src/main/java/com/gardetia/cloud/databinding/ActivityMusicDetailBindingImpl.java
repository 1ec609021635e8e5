/*
 * Turns the inflated activity_music_detail tree into a binding with thirteen view slots: the root
 * LinearLayout in slot 0 and twelve id-tagged views in slots 1 to 12. There are no includes,
 * variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it under the instance lock, and a rebind changes no views.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMusicDetailBindingImpl extends ActivityMusicDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the private constructor reads; slots run 1 to 12 with no gaps,
        // hence 13 slots with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_artist, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_current_time, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_next, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_next_label, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_play_pause, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_playback_setting, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_previous, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_seek_bar, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_title, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_toggle_shuffle, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.activity_track_total_time, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMusicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMusicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to observe and always returns false;
        // each cast throws ClassCastException if its slot holds another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag tags the root with this binding so it can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set, but this call from the constructor
                // narrows it to 0x1 before any check.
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
        // Nothing is stored; every call returns true whatever the id.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
