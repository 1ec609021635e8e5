/*
 * Builds a home screen with two image banners, a two-column category grid with file counts, a
 * four-column tool grid, a device title bar, a one-tab bottom pager and pull-to-refresh. uiSetting
 * creates the adapters and views, setListener wires the clicks, and initData starts the loads and
 * observes their results. initData and setListener use adapters made in uiSetting and view models
 * made in setViewModel, so those two must run first. Device data lives in an activity-scoped
 * DeviceViewModel, and page content lives in a fragment-scoped MainViewModel. A loaded device list
 * selects a default device, and a selected device updates the title and loads its nearby group.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.MainViewModel;
import com.gardetia.cloud.databinding.FragmentMainBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.HomeStatusBean;
import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity;
import com.gardetia.cloud.ui.activity.BindDeviceActivity;
import com.gardetia.cloud.ui.activity.CollectionActivity;
import com.gardetia.cloud.ui.activity.DeviceListActivity;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity;
import com.gardetia.cloud.ui.adapter.HMenuGridItemAdapter;
import com.gardetia.cloud.ui.adapter.MenuGridItemAdapter;
import com.gardetia.cloud.ui.widget.DeviceSelectPopup2;
import com.gardetia.cloud.ui.widget.popup.NoHardwarePopup;
import com.gardetia.cloud.utils.CommonUtils;
import com.gardetia.cloud.utils.DelayUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseFragmentPagerAdapter;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.dranelio.easyexplorer.common.ui.view.recylerview.divider.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import listener.ClickListener;
import com.youth.banner.transformer.DepthPageTransformer;

import event.MessageEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import util.DensityUtils;
import uc.StatusBarUtils;
import util.StringUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.youth.banner.listener.OnBannerListener;

import com.dranelio.easyexplorer.common.callback.PermissionCallback;

public class MainFragment extends XFragment<FragmentMainBinding> {

    MainViewModel mainViewModel;
    private DeviceViewModel deviceViewModel;


    /**
     * Category grid with two columns; its items come from getCategoryMenu, and click positions 0
     * to 3 map to image, video, music and doc.
     */
    protected MenuGridItemAdapter menuGridItemAdapter;
    /**
     * Tool grid with four columns; click position 0 opens collections and position 1 opens the
     * device list.
     */
    protected HMenuGridItemAdapter menuHGridItemAdapter;

    protected BaseFragmentPagerAdapter bottomItemAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }


    /**
     * Loads are requested before the observers are added, and LiveData still hands its latest
     * value to an observer once that observer is active. The observers use the activity as
     * lifecycle owner, so they keep receiving updates while this fragment is hidden.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mainViewModel.loadMainInfo();
        deviceViewModel.loadDevices(true);
        // Static menus are shown first; the category menu is replaced with counted items when home
        // status arrives.
        menuGridItemAdapter.setNewData(mainViewModel.getCategoryMenu());
        menuHGridItemAdapter.setNewData(mainViewModel.getToolMenu());

        mainViewModel.getMainInfo().observe(getActivity(), new Observer<MainInfoBean>() {
            @Override
            public void onChanged(MainInfoBean mainInfoBean) {
                // Results without page info are dropped, and in that case the refresh layout is
                // not finished here.
                if (mainInfoBean == null || mainInfoBean.getPageInfo() == null) {
                    return;
                }
                setMainInfo(mainInfoBean);
                if (getBinding().srlLayout != null) {
                    getBinding().srlLayout.finishRefresh();
                    getBinding().srlLayout.finishLoadMore();
                }
            }
        });

        mainViewModel.getHomeStatus().observe(getActivity(), new Observer<HomeStatusBean>() {
            @Override
            public void onChanged(HomeStatusBean homeStatusBean) {
                if (homeStatusBean.getRootStat() == null) {
                    return;
                }
                // The home root from the status becomes the current roots on the shared device
                // model, then the category counts are rebuilt from its file stats.
                deviceViewModel.setCurrentRoots(new RootsBean(homeStatusBean.getRootStat().getHomeRoot()));
                menuGridItemAdapter.setNewData(convertFileStatToMenuItem(homeStatusBean.getRootStat().getFileStat()));
            }
        });

        deviceViewModel.getDevicesLiveData().observe(getActivity(), new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                // An empty or missing device list shows the no-hardware popup once. isShow turns
                // false, so later empty results stay silent until onHiddenChanged sets it true
                // again. Example: two empty results in a row show one popup.
                if (StringUtils.isNull(deviceWrapper) || StringUtils.isListEmpty(deviceWrapper.getDevices()) || deviceWrapper.getDevices().size() == 0) {
                    if (isShow) {
                        isShow = false;
                        showNoHardwarePopup();
                    }
                } else {
                    setDefaultDevice();
                    if (getBinding().srlLayout != null) {
                        getBinding().srlLayout.finishRefresh();
                        getBinding().srlLayout.finishLoadMore();
                    }
                }
            }

            private void showNoHardwarePopup() {
                // The popup cannot be dismissed by tapping outside it; its callback opens the
                // device list.
                new com.lxj.xpopup.XPopup.Builder(getContext())
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asCustom(new NoHardwarePopup(requireActivity(), () -> {
                            openDeviceList();
                        }))
                        .show();
            }

            private void openDeviceList() {
                DeviceListActivity.launchList(getActivity());
            }
        });

        deviceViewModel.getDeviceLiveData().observe(getActivity(), new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceWrapper) {
                // A non-null selected device refreshes the title and requests that device's nearby
                // group.
                if (deviceWrapper != null) {
                    updateDeviceTitle();
                    updateBottom();
                }
            }

        });

        deviceViewModel.loadNeighborDevices();
        deviceViewModel.getNeighborLiveData().observe(getActivity(), new Observer<NeighborDeviceWrapper>() {
            @Override
            public void onChanged(NeighborDeviceWrapper neighborDeviceWrapper) {
                // With no neighbors the tip is left as it is. Otherwise the tip becomes visible
                // and hideBadge is scheduled through DelayUtils.runDelayed with 10000L; hideBadge
                // ignores its argument and only sets the tip to GONE.
                if (neighborDeviceWrapper.getDevices() == null || neighborDeviceWrapper.getDevices().size() == 0) {
                    return;
                }
                getBinding().llBottomTip.setVisibility(View.VISIBLE);
                DelayUtils.runDelayed(10000L, delay -> {
                    hideBadge(delay);
                });
            }

            private void hideBadge(long delay) {
                getBinding().llBottomTip.setVisibility(View.GONE);
            }
        });
    }

    private void updateBottom() {
        // Reads the current device's id, so it relies on a device having been selected first.
        mainViewModel.loadNearByGroup(deviceViewModel.getCurrentDevice().getDeviceId());

    }

    /**
     * 通过接口返回的文件统计转换为展示的菜单
     *
     * @param fileStatBean 文件统计
     * @return 文件菜单列表，包含文件数量
     */
    private List<MenuItemBean> convertFileStatToMenuItem(
            HomeStatusBean.RootStatBean.FileStatBean fileStatBean) {

        // Lists.transform returns a lazy view: the function runs on each element access and writes
        // counts into the same MenuItemBean objects held by getCategoryMenu. The index comes from
        // indexOf, so positions 0 to 3 get image, video, music and doc counts, the same order the
        // category click handler uses. Any later item keeps its existing count.
        List<MenuItemBean> menuList = Lists.transform(mainViewModel.getCategoryMenu(), new Function<MenuItemBean, MenuItemBean>() {
            @Nullable
            @Override
            public MenuItemBean apply(@Nullable MenuItemBean mainMenuBean) {
                switch (mainViewModel.getCategoryMenu().indexOf(mainMenuBean)) {
                    case 0:
                        mainMenuBean.setCount(fileStatBean.getImageFileCount());
                        break;
                    case 1:
                        mainMenuBean.setCount(fileStatBean.getVideoFileCount());
                        break;
                    case 2:
                        mainMenuBean.setCount(fileStatBean.getMusicFileCount());
                        break;
                    case 3:
                        mainMenuBean.setCount(fileStatBean.getDocFileCount());
                        break;
                }
                return mainMenuBean;
            }
        });

        return menuList;
    }

    /**
     * Guards the no-hardware popup so it shows at most once until the fragment is shown again.
     */
    private boolean isShow = true;

    /**
     * Keeps banner order, so image i belongs to banner i; the banner click listeners look a bean
     * up by that same position.
     */
    private List<String> convertMainInfoBannerImages(List<MainInfoBean.PageInfoBean.BannersBean> banners) {
        List<String> images = Lists.newArrayList();
        for (MainInfoBean.PageInfoBean.BannersBean bean : banners) {
            images.add(bean.getImageUrl());
        }
        return images;
    }

    private void setDefaultDevice() {
        deviceViewModel.selectDefaultDevice();
    }


    private void setMainInfo(MainInfoBean mainInfoBean) {
        setCenterBanner(mainInfoBean);
        setTopBanner(mainInfoBean);
    }

    private void setCenterBanner(MainInfoBean mainInfoBean) {
        getBinding().banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MainInfoBean.PageInfoBean.BannersBean bean = mainInfoBean.getPageInfo().getCenterBanners().get(position);
            }
        });
        // Sets the image list, then starts the banner; setTopBanner does the same for the top
        // banner.
        getBinding().banner.setImages(convertMainInfoBannerImages(mainInfoBean.getPageInfo().getCenterBanners())).start();
    }

    private void setTopBanner(MainInfoBean mainInfoBean) {
        getBinding().topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MainInfoBean.PageInfoBean.BannersBean bean = mainInfoBean.getPageInfo().getTopBanners().get(position);
            }
        });
        getBinding().topBanner.setImages(convertMainInfoBannerImages(mainInfoBean.getPageInfo().getTopBanners())).start();
    }

    private void updateDeviceTitle() {
        // Falls back to a fixed placeholder label when the device name is empty.
        getBinding().deviceName.setText(StringUtils.isEmpty(deviceViewModel.getCurrentDevice().getName()) ? "选择设备" : deviceViewModel.getCurrentDevice().getName());
    }

    /**
     * Paired by index with getBottomTitleList, so both lists must keep the same length and order.
     */
    private List<Fragment> getBottomFragments() {
        List<Fragment> fragments = Lists.newArrayList();
        fragments.add(NearByFragment.newInstance());
        return fragments;
    }

    private List<String> getBottomTitleList() {
        List<String> titleList = new ArrayList<>();
        titleList.add("最近");
        return titleList;
    }

    private void initBottomAdapter() {
        // The child fragment manager makes the bottom pages owned by this fragment rather than by
        // the activity.
        bottomItemAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), context, getBottomFragments(), getBottomTitleList());
        getBinding().bottomVp.setAdapter(bottomItemAdapter);
        getBinding().bottomVp.setOffscreenPageLimit(0);
    }

    private void initBottomPageSlideTab() {
        // Converts 17 sp to pixels for the tab text; the zero indicator width and height and the
        // zero underline hide the tab marks.
        getBinding().bottomTabSlid.setTextSize(DensityUtils.sp2px(context, 17));
        getBinding().bottomTabSlid.setTextColor(getResources().getColor(R.color.color_ff999999));
        getBinding().bottomTabSlid.setSelectedTextColor(getResources().getColor(R.color.color_333333));
        getBinding().bottomTabSlid.setTabGravity(Gravity.CENTER);
        getBinding().bottomTabSlid.setIndicatorWidth(0);
        getBinding().bottomTabSlid.setIndicatorHeight(0);
        getBinding().bottomTabSlid.setUnderlineHeight(0);
    }

    private void updateDevice(DeviceBean deviceBean) {
        // Stores the choice on the activity-scoped model, which other fragments of the same
        // activity also obtain.
        deviceViewModel.setCurrentDevice(deviceBean);
    }


    private void setTitlebar() {
        // Sizes the fake status bar to the system status bar height and keeps its current width.
        getBinding().fakeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(getBinding().fakeStatusBar.getWidth(), StatusBarUtils.getStatusBarHeight()));
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment, so it is recreated along with the fragment.
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Scoped to the host activity; any fragment of that activity asking for DeviceViewModel
        // gets this same instance.
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    private void setRefresh() {
        // Load more is off. Pull-to-refresh reloads the devices and the page info, and the
        // observers for those results finish the refresh.
        getBinding().srlLayout.setEnableLoadMore(false);
        getBinding().srlLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                deviceViewModel.loadDevices(true);
                mainViewModel.loadMainInfo();
            }
        });
    }

    private void setTitlebarListener() {
        getBinding().deviceInfo.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDeviceList();
            }

        });

        getBinding().scanCode.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The scanner opens only from onGranted; no other permission outcome is handled
                // here.
                CommonUtils.PermissionHelper.requestCameraPermission(getActivity(), new PermissionCallback() {
                    @Override
                    public void onGranted(Object o) {
                        ScanQRCodeActivity.start(getActivity());
                    }
                });
            }
        });
        getBinding().message.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                AcceptDeviceActivity.start(getActivity());
            }
        });

    }

    private void showDeviceList() {
        // Builds the popup from the current device wrapper. A selection sets the device and closes
        // the popup, and the returned roots are not used.
        DeviceSelectPopup2 deviceSelectDialog = new DeviceSelectPopup2(getContext(),
                1, deviceViewModel.getDeviceWrapper());
        deviceSelectDialog.setOnDeviceSelectListener((deviceBean, rootsBean) -> {
            updateDevice(deviceBean);
            deviceSelectDialog.dismiss();
        });
        deviceSelectDialog.show();
    }

    @Override
    public void setListener() {
        setTitlebarListener();
        menuHGridItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions beyond 1 do nothing.
                switch (position) {
                    case 0:
                        CollectionActivity.start(getActivity());
                        break;
                    case 1:
                        DeviceListActivity.launchList(getActivity());
                        break;
                }
            }
        });
        menuGridItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //图片、视频、音频、文档
                String title = mainViewModel.getCategoryMenu().get(position).getTitle();
                String category;
                // The position picks the category. Any other position shows a no-data toast and
                // still opens the list with category "other". The path is built from the device
                // id: for example, id abc gives /abc/private.
                switch (position) {
                    case 0:
                        category = "image";
                        break;
                    case 1:
                        category = "video";
                        break;
                    case 2:
                        category = "music";
                        break;
                    case 3:
                        category = "doc";
                        break;
                    default:
                        getUiDelegate().showToast(getString(R.string.no_data));
                        category = "other";
                        break;
                }
                FileListActivity.start(getActivity(), title, deviceViewModel.getCurrentDevice().getDeviceId()
                        , "/" + deviceViewModel.getCurrentDevice().getDeviceId() + "/private", category);
            }
        });

        getBinding().tvView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Passes the neighbor LiveData's current value, which stays null until a neighbor
                // result has been set.
                BindDeviceActivity.launchBindDevice(getActivity(), deviceViewModel.getNeighborLiveData().getValue());
            }
        });
    }

    @Override
    public void uiSetting() {

        setTitlebar();
        setMainMenu();//主菜单
        setHMainMenu();
        setAdView();
        setBottomContent();
        setRefresh();
    }

    private void setBottomContent() {
        initBottomAdapter();
        initBottomPageSlideTab();
        getBinding().bottomVp.setScroll(false);
        // The tab strip is bound only after the pager has its adapter.
        getBinding().bottomTabSlid.setViewPager(getBinding().bottomVp);
    }

    private void setMainMenu() {
        menuGridItemAdapter = new MenuGridItemAdapter(new ArrayList<>());
        // Two columns with 22 dp spacing; the tool grid uses four columns and 44 dp.
        getBinding().menuRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        getBinding().menuRecyclerview.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 22), 2));
        getBinding().menuRecyclerview.setAdapter(menuGridItemAdapter);
    }

    private void setHMainMenu() {
        menuHGridItemAdapter = new HMenuGridItemAdapter(new ArrayList<>());
        getBinding().menuRecyclerviewSecond.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getBinding().menuRecyclerviewSecond.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 44), 4));
        getBinding().menuRecyclerviewSecond.setAdapter(menuHGridItemAdapter);
    }

    private void setAdView() {
        getBinding().banner.t(new DepthPageTransformer()).start();
        getBinding().topBanner.t(new DepthPageTransformer()).start();
    }

    /**
     * Autoplay runs only between onStart and onStop, so the banners stop cycling while the
     * fragment is not started.
     */
    @Override
    public void onStart() {
        super.onStart();
        getBinding().banner.startAutoPlay();
        getBinding().topBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().banner.stopAutoPlay();
        getBinding().topBanner.stopAutoPlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible again, the popup is re-armed and the device list
        // reloads. If the list is still empty, the popup shows once more.
        if (!hidden) {
            isShow = true;
            deviceViewModel.loadDevices(true);
        }
    }
}
