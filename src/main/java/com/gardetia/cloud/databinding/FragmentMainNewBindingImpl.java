/*
 * Binds the newer main fragment layout: 27 views with ids plus the root, passed to a superclass
 * that takes them as typed constructor arguments. mapBindings walks the inflated tree and fills a
 * 28-slot array from the id-to-slot table. The private constructor casts each slot and passes them
 * up, and keeps the root in its own field. The dirty-flag long, read and written under a lock on
 * this binding, is the only state that changes after construction. With no variables or observed
 * fields, a bind pass evaluates nothing and just clears it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.R;

public class FragmentMainNewBindingImpl extends FragmentMainNewBinding  {

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 27 with no gaps, so the array size of 28 is the highest slot plus
        // one for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fakeStatusbar, 2);
        sViewsWithIds.put(R.id.device_info, 3);
        sViewsWithIds.put(R.id.title_left_icon, 4);
        sViewsWithIds.put(R.id.device_name, 5);
        sViewsWithIds.put(R.id.down_arrow, 6);
        sViewsWithIds.put(R.id.rl_message, 7);
        // This id is looked up through a different R class from the other ids. If the inflated
        // layout has no view with that id, slot 8 stays null and the cast passes null up.
        sViewsWithIds.put(is.xyz.mpv.R.id.message, 8);
        sViewsWithIds.put(R.id.view_red_point, 9);
        sViewsWithIds.put(R.id.scan_code, 10);
        sViewsWithIds.put(R.id.srl_layout, 11);
        sViewsWithIds.put(R.id.banner_view, 12);
        sViewsWithIds.put(R.id.ll_root_stat, 13);
        sViewsWithIds.put(R.id.rl_switch_tab, 14);
        sViewsWithIds.put(R.id.tv_storage_name, 15);
        sViewsWithIds.put(R.id.tv_switch, 16);
        sViewsWithIds.put(R.id.menu_recyclerview, 17);
        sViewsWithIds.put(R.id.menu_recyclerview_second, 18);
        sViewsWithIds.put(R.id.cv_disk, 19);
        sViewsWithIds.put(R.id.pb_disk, 20);
        sViewsWithIds.put(R.id.tv_disk, 21);
        sViewsWithIds.put(R.id.ll_bottom_tab, 22);
        sViewsWithIds.put(R.id.bottomTabSlid, 23);
        sViewsWithIds.put(R.id.cb_see, 24);
        sViewsWithIds.put(R.id.bottomVp, 25);
        sViewsWithIds.put(R.id.ll_bottom_tip, 26);
        sViewsWithIds.put(R.id.tv_view, 27);
    }

    public FragmentMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not the slot numbers. For example, the banner
        // in slot 12 goes first and the root stat in slot 13 goes twelfth. A view whose type no longer
        // matches its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[12]
            , (com.gardetia.cloud.ui.widget.PagerSlidingTabStrip) bindings[23]
            , (com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dranelio.easyexplorer.common.ui.view.FakeStatusBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding there. invalidateAll
        // comes last, after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value, so after construction only bit 0x1 is
                // set. hasPendingBindings reports true until executeBindings zeroes it.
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
        // Always returns false, because no observable field is registered; the superclass was
        // given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound after this reset, so a bind pass amounts to one synchronized write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
