/*
 * Shows the favourites list. It places a CollectionFragment into the content container, builds a
 * title bar whose back button closes the screen, and asks fileViewModel to load collections for
 * the device held by deviceViewModel. initData uses both view models, so initViews must have set
 * them first.
 */
package com.gardetia.cloud.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.ActivityAcceptDeviceBinding;
import com.gardetia.cloud.ui.fragment.CollectionFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.titlebar.DefaultTitleBar;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBar;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarListener;
import util.FragmentUtils;

import is.xyz.mpv.R;

public class ShareActivity extends XActivity<ActivityAcceptDeviceBinding> {
    private FileViewModel fileViewModel;
    private DeviceViewModel deviceViewModel;

    /**
     * Triggers the load only. Displaying the result is left to whatever observes fileViewModel.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        fileViewModel.loadCollections(deviceViewModel.getDeviceId());
    }

    @Override
    protected void beforeInitView() {
        // The fragment is placed into R.id.content from the is.xyz.mpv R class, while the layout
        // comes from the com.dranelio R class; both must refer to the same container.
        FragmentUtils.loadFragment(new CollectionFragment(), this, R.id.content);
    }

    /**
     * Empty because the only control, the title bar back button, is wired in uiSetting.
     */
    @Override
    public void setListener() {

    }

    @Override
    public void uiSetting() {
        super.uiSetting();

        TitleBar.Builder builder = new DefaultTitleBar.Builder(this);
        // The title string comes from the com.dranelio R class, as the layout does, not from the
        // imported one.
        builder.setTitle(getString(com.dranelio.easyexplorer.R.string.favorites));
        builder.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.create();
    }

    @Override
    public void initViews() {
        // Both are scoped to this activity through ViewModelProviders.of(this).
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return com.dranelio.easyexplorer.R.layout.activity_accept_device;
    }
}
