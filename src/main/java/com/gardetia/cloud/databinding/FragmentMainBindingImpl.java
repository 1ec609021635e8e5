/*
 * Binds the main fragment layout. A static table gives eighteen view ids the slots 1 to 18,
 * mapBindings gathers the root and those views into a 19-slot array, and the private constructor
 * casts each slot to the type the superclass expects. There are no variables or observed fields,
 * so the dirty-flag long only records whether the one whole-layout rebind is pending.
 * executeBindings just clears it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Adding an id here also means raising the count passed to mapBindings and adding a
        // matching cast argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fakeStatusbar, 2);
        sViewsWithIds.put(R.id.device_info, 3);
        sViewsWithIds.put(R.id.title_left_icon, 4);
        sViewsWithIds.put(R.id.device_name, 5);
        sViewsWithIds.put(R.id.down_arrow, 6);
        // This id comes from a different R class from the rest. The inflated layout must have a
        // view with that id for mapBindings to find it; otherwise slot 7 stays null.
        sViewsWithIds.put(is.xyz.mpv.R.id.message, 7);
        sViewsWithIds.put(R.id.scan_code, 8);
        sViewsWithIds.put(R.id.srl_layout, 9);
        sViewsWithIds.put(R.id.top_banner, 10);
        sViewsWithIds.put(R.id.menu_recyclerview, 11);
        sViewsWithIds.put(R.id.menu_recyclerview_second, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.ll_bottom_tab, 14);
        sViewsWithIds.put(R.id.bottomTabSlid, 15);
        sViewsWithIds.put(R.id.bottomVp, 16);
        sViewsWithIds.put(R.id.ll_bottom_tip, 17);
        sViewsWithIds.put(R.id.tv_view, 18);
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the superclass's public rootLayout parameter, which is fourth
        // in order. bindings[13] becomes banner and bindings[10] becomes topBanner, even though
        // both are cast to Banner.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (com.gardetia.cloud.ui.widget.PagerSlidingTabStrip) bindings[15]
            , (com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dranelio.easyexplorer.common.ui.view.FakeStatusBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // rootLayout is the inherited field that super assigned from bindings[0], so no own field
        // is needed. Its tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag 0x1 and calling requestRebind asks for one
                // executeBindings pass.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
