/*
 * Binds the media fragment layout, which embeds an include_title sub-layout as a nested binding
 * alongside 23 views with ids. mapBindings fills a 25-slot array using both the include table and
 * the id table. The private constructor passes the slots up with a local field count of 1, and
 * setContainedBinding then links the nested binding so its changes arrive through onFieldChange as
 * local field 0. Invalidation, pending checks, the lifecycle owner and bind passes are each
 * forwarded to the nested binding, so the pair acts as one unit.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dranelio.easyexplorer.R;

public class FragmentMediaBindingImpl extends FragmentMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 in setIncludes is the root view that contains the include. The nested binding
        // lands in slot 1, so the id table starts at 2, and 25 matches the array size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0
            , new String[] {"include_title"}
            , new int[] {1}
            , new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tab, 2);
        sViewsWithIds.put(R.id.tab_media, 3);
        sViewsWithIds.put(R.id.tv_select_device, 4);
        sViewsWithIds.put(R.id.tv_media_manage, 5);
        sViewsWithIds.put(R.id.nsl_view, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.view_video, 8);
        sViewsWithIds.put(R.id.view_music, 9);
        sViewsWithIds.put(R.id.rl_image_bar, 10);
        sViewsWithIds.put(R.id.tv_add_image, 11);
        sViewsWithIds.put(R.id.rv_image, 12);
        sViewsWithIds.put(R.id.rl_video_bar, 13);
        sViewsWithIds.put(R.id.tv_add_video, 14);
        sViewsWithIds.put(R.id.rv_video, 15);
        sViewsWithIds.put(R.id.rl_music_bar, 16);
        sViewsWithIds.put(R.id.tv_add_music, 17);
        sViewsWithIds.put(R.id.rv_music, 18);
        sViewsWithIds.put(R.id.current_track_bar, 19);
        sViewsWithIds.put(R.id.current_track_image, 20);
        sViewsWithIds.put(R.id.current_track_label, 21);
        sViewsWithIds.put(R.id.current_track_play_pause, 22);
        sViewsWithIds.put(R.id.current_track_play_next, 23);
        sViewsWithIds.put(R.id.activity_track_progressbar, 24);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding below fills with
        // includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.gardetia.cloud.photofs.views.MarqueeTextView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[9]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[8]
            );
        // This has to follow the super call, because includeTitle is a superclass field assigned
        // there. It registers the nested binding as local field 0, so changes to it mark this
        // binding dirty.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; bit 0x1 is set separately when the included
                // title reports a change. The nested binding is then invalidated too, so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested pass counts as pending here even when this binding's own flags are
        // zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title follows the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only registered slot, for includeTitle. Any other id
                // returns false without dirtying anything.
                return onIncludeTitleChanged((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Setting 0x1 and returning true tells the base class a rebind is needed.
                        // For example, from mDirtyFlags 0 this gives 0x1, and hasPendingBindings
                        // becomes true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass after clearing these flags, so one
        // executeBindings call refreshes the title as well.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
