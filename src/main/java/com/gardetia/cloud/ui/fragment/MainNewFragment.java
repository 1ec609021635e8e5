/*
 * Runs the home screen of the storage app: a device title bar, a grid of file categories with
 * counts, a grid of tools, a disk usage bar, a banner and a bottom pager. uiSetting builds the
 * adapters and views, setListener attaches clicks and event bus handlers to them, and initData
 * starts the loads and registers LiveData observers that write each result back into the binding.
 * Device state lives in the activity-scoped DeviceViewModel. MainViewModel and FileViewModel
 * belong to this fragment alone. Once a current device is published, its observer refreshes the
 * title and the near-by group, and the near-by group observer in turn refreshes the disk panel.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.architecture.viewmodel.MainViewModel;
import com.gardetia.cloud.databinding.FragmentMainNewBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.gardetia.cloud.storage.bean.HomeStatusBean;
import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity;
import com.gardetia.cloud.ui.activity.BindDeviceActivity;
import com.gardetia.cloud.ui.activity.CollectionActivity;
import com.gardetia.cloud.ui.activity.DeviceListActivity;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity;
import com.gardetia.cloud.ui.adapter.HMenuGridItemAdapter;
import com.gardetia.cloud.ui.adapter.ImageResourceAdapter;
import com.gardetia.cloud.ui.adapter.MenuGridItemAdapter;
import com.gardetia.cloud.ui.aria2.activity.Aria2HomeActivity;
import com.gardetia.cloud.ui.widget.DeviceSelectPopup2;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.ui.widget.popup.NoHardwarePopup;
import com.gardetia.cloud.ui.widget.popup.PackagePopup;
import com.gardetia.cloud.ui.widget.popup.RootListPopup;
import com.gardetia.cloud.utils.DelayUtils;
import com.gardetia.cloud.utils.CommonUtils.PermissionHelper;
import com.gardetia.cloud.utils.StorageUtils;
import com.gardetia.cloud.utils.UserGuideManager;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseFragmentPagerAdapter;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import com.dranelio.easyexplorer.common.callback.PermissionCallback;
import listener.ClickListener;
import account.Aria2Config;
import account.DeviceManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.enums.PopupStatus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import util.DensityUtils;
import util.Logger;
import uc.StatusBarUtils;
import util.StringUtils;
import util.ToastUtils2;

public class MainNewFragment extends XFragment<FragmentMainNewBinding> {


    /**
     * Fragment-scoped source of the category and tool menus, home status, banner info, unread flag
     * and near-by group.
     */
    MainViewModel mainViewModel;
    protected MenuGridItemAdapter menuGridItemAdapter;
    protected HMenuGridItemAdapter menuHGridItemAdapter;
    protected BaseFragmentPagerAdapter bottomItemAdapter;
    private FileViewModel fileViewModel;
    /**
     * Taken from the activity rather than the fragment, so the current device, device list, roots
     * and drives are shared with any other fragment that asks the same activity for
     * DeviceViewModel.
     */
    private DeviceViewModel deviceViewModel;
    /**
     * Gates the no-hardware popup so that an empty device list shows it only once. The devices
     * observer clears it when showing the popup, and onHiddenChanged sets it again when the
     * fragment becomes visible.
     */
    private boolean isShow = true;
    /**
     * Kept across pay-info updates so that showNonAdminTip can check whether this same popup is
     * already on screen before showing it again.
     */
    private CommonOnePopup mPopupOne;
    /**
     * Cached like mPopupOne, so that showPayMeal can detect a package popup that is already
     * showing.
     */
    private PackagePopup mPopup;
    /**
     * Name of the selected root, inserted into the folder path that is passed to FileListActivity.
     * It stays empty until a root is picked by the device observer or by the root switch.
     */
    private String rootName = "";
    /**
     * Id of the last remote device whose pay info was requested. The device observer compares
     * against it so that loadPayInfo runs once per device switch, not on every re-emission of the
     * same device.
     */
    private String currentDeviceId = "";


    public MainNewFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new;
    }

    @Override
    protected void setViewModel() {
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);

    }

    @Override
    public void uiSetting() {
        setTitlebar();
        // setMainMenu and setHMainMenu must run before setListener and initData, because both of
        // those call methods on the adapters created here.
        setMainMenu();
        setHMainMenu();
        setBottomContent();
        setRefresh();
        setGuide();
    }

    @Override
    public void setListener() {
        setTitlebarListener();

        // Tool grid by position: 0 opens collections, 2 opens the device list and 3 opens Aria2.
        // Any other position matches no case and does nothing.
        menuHGridItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        // Collections need a current device. Without one, a toast asks the user to
                        // pick a device first, and nothing opens.
                        if (deviceViewModel.getCurrentDevice() == null) {
                            getUiDelegate().toastShort("请先选择设备");
                            return;
                        }
                        CollectionActivity.start(getActivity());
                        break;
                    case 2:
                        DeviceListActivity.launchList(getActivity());
                        break;
                    case 3:

                        if (deviceViewModel.getCurrentDevice() == null) {
                            getUiDelegate().toastShort("请先选择设备");
                            return;
                        }
                        // Once the notice has been accepted, the flag stays in Aria2Config, so
                        // later taps skip the popup and open the Aria2 home directly.
                        if (Aria2Config.getInstance().isAria2Confirmed()) {
                            Aria2HomeActivity.Companion.start(getActivity());
                            return;
                        }
                        // Confirming records the acceptance and then opens Aria2. Closing the
                        // popup any other way leaves the flag false, so the notice appears again
                        // on the next tap.
                        CommonOnePopup aria2Popup = new CommonOnePopup(requireActivity(), new CommonOnePopup.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Aria2Config.getInstance().setAria2Confirmed(true);
                                Aria2HomeActivity.Companion.start(getActivity());
                            }
                        });
                        new XPopup.Builder(getContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onShow() {
                                        // The five-point notice and the button label are applied
                                        // in the onShow callback, each time this popup is
                                        // displayed.
                                        aria2Popup.setCommonTips("1. Aria2 属于第三方应用服务，用户需自行在存储端安装 Aria 2 插件并开启服务。\n" +
                                                "\n2.星盘仅提供远程访问能力，不提供任何的下载加速服务。\n" +
                                                "\n3. 星盘服务器不会缓存用户下载的任何数据。\n" +
                                                "\n4. 用户进行远程下载时，请遵循相关法律法规。\n" +
                                                "\n5.请知悉第三方服务自身的服务由第三方保障和负责，您在使用插件所进行的操作均与星盘无关。");
                                        aria2Popup.setConfirmText("好的，我已了解");
                                    }
                                })
                                .asCustom(aria2Popup)
                                .show();
                        break;
                }
            }
        });

        // The title is read from the category menu before the device check, so a tap with no
        // device still indexes the menu but opens nothing.
        menuGridItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = mainViewModel.getCategoryMenu().get(position).getTitle();
            if (deviceViewModel.getCurrentDevice() == null) {
                getUiDelegate().toastShort("请先选择设备");
                return;
            }
            // Position maps to a category: 0 image, 1 video, 2 music, 3 doc. Any other position
            // keeps "other" and shows the no-data toast.
            String category = "other";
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
                    getUiDelegate().toastShort(getString(R.string.no_data));
                    break;
            }
            // The path is "/" + deviceId + "/" + rootName + "/". For example, device "d1" with
            // root "home" gives "/d1/home/", and an empty rootName gives "/d1//".
            FileListActivity.start(getActivity(), title, deviceViewModel.getCurrentDevice().getDeviceId(),
                    "/" + deviceViewModel.getCurrentDevice().getDeviceId() + "/" + rootName + "/",
                    category);
        });
        getBinding().bindDeviceView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hands the bind screen the neighbor list as it currently stands in the view
                // model. That value is whatever loadNeighborDevices has delivered so far.
                BindDeviceActivity.launchBindDevice(getActivity(), deviceViewModel.getNeighborLiveData().getValue());
            }
        });
        getBinding().rootSwitchView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a current device or any roots, there is nothing to switch between, so
                // the tap is ignored.
                if (deviceViewModel.getCurrentDevice() == null || deviceViewModel.getCurrentDevice().getRoots() == null || deviceViewModel.getCurrentDevice().getRoots().size() == 0) {
                    return;
                }
                // With more than two roots, a list popup is shown. A choice is accepted only if
                // that root supports search. It then updates rootName, the label and the view
                // model's current root together.
                if (deviceViewModel.getCurrentDevice().getRoots().size() > 2) {
                    RootListPopup rootPopup = new RootListPopup(requireActivity(), bean -> {
                        if (!bean.isSearchSupported()){
                            ToastUtils2.show("该目录暂不支持索引");
                            return;
                        }
                        rootName = bean.getName();
                        getBinding().rootNameText.setText(bean.getDisplay());
                        deviceViewModel.setCurrentRoots(bean);
                    });
                    new XPopup.Builder(getContext())
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow() {
                                    // The device's roots are handed to the popup in onShow, so the
                                    // list reflects the device at the moment it opens.
                                    rootPopup.setData(deviceViewModel.getCurrentDevice().getRoots());
                                }
                            })
                            .asCustom(rootPopup)
                            .show();
                } else {
                    // Otherwise the tap toggles between the first two roots. For example, with
                    // roots [a, b] and rootName "a" it moves to b, and with rootName "b" or "" it
                    // moves to a. A target without search support triggers a toast and the current
                    // root is kept.
                    if (rootName.equals(deviceViewModel.getCurrentDevice().getRoots().get(0).getName())) {
                        if (!deviceViewModel.getCurrentDevice().getRoots().get(1).isSearchSupported()){
                            ToastUtils2.show("切换的目录暂不支持索引");
                            return;
                        }
                        rootName = deviceViewModel.getCurrentDevice().getRoots().get(1).getName();
                        getBinding().rootNameText.setText(deviceViewModel.getCurrentDevice().getRoots().get(1).getDisplay());
                        deviceViewModel.setCurrentRoots(deviceViewModel.getCurrentDevice().getRoots().get(1));
                    } else {
                        if (!deviceViewModel.getCurrentDevice().getRoots().get(0).isSearchSupported()){
                            ToastUtils2.show("切换的目录暂不支持索引");
                            return;
                        }
                        rootName = deviceViewModel.getCurrentDevice().getRoots().get(0).getName();
                        getBinding().rootNameText.setText(deviceViewModel.getCurrentDevice().getRoots().get(0).getDisplay());
                        deviceViewModel.setCurrentRoots(deviceViewModel.getCurrentDevice().getRoots().get(0));
                    }
                }

            }
        });


        getBinding().bottomSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch only shows or hides the bottom pager; the pages themselves stay
                // attached.
                getBinding().bottomViewPager.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // A "refresh_main" bus event starts the pull-to-refresh, which runs the listener installed
        // in setRefresh.
        LiveEventBus.get("refresh_main", String.class)
                .observe(this, s -> {
                    Logger.log("首页刷新");
                    getBinding().refreshLayout.autoRefresh();
                });
        LiveEventBus
                .get("disk_guide", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        Logger.log(s);
                        // The disk guide is shown only when the disk panel is visible. Otherwise a
                        // "home_guide" event is posted, so the guide sequence carries on
                        // elsewhere.
                        if (getBinding().diskLayout.getVisibility() == View.VISIBLE) {
                            setDiskGuide();
                        } else {
                            LiveEventBus.get("home_guide").post("home_guide");
                        }
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Same device load as pull-to-refresh, passing true.
        deviceViewModel.loadDevices(true);
        // The static menus are shown first. The home status observer later replaces the category
        // items with counted versions.
        menuGridItemAdapter.setNewData(mainViewModel.getCategoryMenu());
        menuHGridItemAdapter.setNewData(mainViewModel.getToolMenu());

        // Observers registered with getActivity() as owner follow the activity's lifecycle. Those
        // registered with this follow the fragment's lifecycle.
        mainViewModel.getHomeStatus().observe(getActivity(), new Observer<HomeStatusBean>() {
            @Override
            public void onChanged(HomeStatusBean homeStatusBean) {

                // With no status or no root stats, every count is set to "0", so the grid shows
                // zeros rather than earlier numbers.
                if (homeStatusBean == null || homeStatusBean.getRootStat() == null) {
                    HomeStatusBean.RootStatBean.FileStatBean fileStatBean = new HomeStatusBean.RootStatBean.FileStatBean();
                    fileStatBean.setImageFileCount("0");
                    fileStatBean.setVideoFileCount("0");
                    fileStatBean.setMusicFileCount("0");
                    fileStatBean.setDocFileCount("0");
                    menuGridItemAdapter.setNewData(convertFileStatToMenuItem(fileStatBean));
                } else {
                    // With status present, the home root becomes the current root and the real
                    // counts fill the grid.
                    deviceViewModel.setCurrentRoots(new RootsBean(homeStatusBean.getRootStat().getHomeRoot()));
                    menuGridItemAdapter.setNewData(convertFileStatToMenuItem(homeStatusBean.getRootStat().getFileStat()));
                }
            }
        });

        deviceViewModel.getDevicesLiveData().observe(getActivity(), new Observer<DeviceWrapper>() {
            private void showNoHardwarePopup() {
                // Outside touches don't dismiss this popup. Its action, passed as
                // this::openDeviceList, refers to the observer's own method below and opens the
                // device list.
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .asCustom(new NoHardwarePopup(requireActivity(), this::openDeviceList))
                        .show();
            }

            private void openDeviceList() {
                DeviceListActivity.launchList(getActivity());
            }

            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                Logger.log("main deviceList");
                // Treats a null wrapper or a null or empty device list as having no devices.
                boolean isEmpty = StringUtils.isNull(deviceWrapper) ||
                        StringUtils.isEmptyList(deviceWrapper.getDevices()) ||
                        deviceWrapper.getDevices().size() == 0;
                // With no devices, the current device is cleared each time. The popup appears only
                // while isShow is still true.
                if (isEmpty) {
                    if (isShow) {
                        isShow = false;
                        showNoHardwarePopup();
                    }
                    deviceViewModel.setCurrentDevice(null);
                    return;
                }
                // With devices present, a default device is selected and the refresh spinners are
                // stopped.
                setDefaultDevice();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
            }
        });
        deviceViewModel.getDeviceLiveData()
                .observe(getActivity(), new Observer<DeviceBean>() {
                    @Override
                    public void onChanged(DeviceBean deviceBean) {
                        Logger.log("main device");
                        if (deviceBean != null) {
                            updateDeviceTitle();
                            updateBottom();

                            // Pay info is requested only for devices that are neither local-access
                            // nor virtual, and only when the device id differs from the last one.
                            // DeviceManager receives the device at the same moment.
                            if (!deviceBean.isLocalAccess() && !deviceBean.isVirtual()) {
                                if (!currentDeviceId.equals(deviceBean.getDeviceId())) {
                                    currentDeviceId = deviceBean.getDeviceId();
                                    DeviceManager.getInstance().setDevice(deviceBean);
                                    deviceViewModel.loadPayInfo(deviceBean.getDeviceId(), deviceBean.getId());
                                }
                            }
                            // A device with no roots list, or an empty one, leaves the root views
                            // and rootName as they were.
                            if (deviceBean.getRoots() == null) {
                                return;
                            }
                            if (deviceBean.getRoots().size() == 0) {
                                return;

                            }
                            // The root switch button appears only when there is more than one root
                            // to switch to.
                            getBinding().rootSwitchView.setVisibility(deviceBean.getRoots().size() > 1 ? View.VISIBLE : View.GONE);
                            // The first root with search support becomes current. For example,
                            // with roots [x(no), y(yes), z(yes)], x hides rootLayout, then y shows
                            // it and is chosen, and z is never examined. If none qualifies,
                            // rootLayout ends hidden and rootName keeps its previous value.
                            for (RootsBean root : deviceBean.getRoots()) {
                                if (root.isSearchSupported()) {
                                    getBinding().rootLayout.setVisibility(View.VISIBLE);
                                    rootName = root.getName();
                                    getBinding().rootNameText.setText(root.getDisplay());
                                    deviceViewModel.setCurrentRoots(root);
                                    break;
                                } else {
                                    getBinding().rootLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // For a null device, the title falls back to the placeholder and the
                            // near-by group is cleared.
                            updateDeviceTitle();
                            updateBottom();
                        }

                    }
                });

        deviceViewModel.loadNeighborDevices();
        deviceViewModel.getNeighborLiveData()
                .observe(getActivity(), new Observer<NeighborDeviceWrapper>() {
                    @Override
                    public void onChanged(NeighborDeviceWrapper neighborDeviceWrapper) {
                        // A missing or empty neighbor result leaves the tip in its current state.
                        if (neighborDeviceWrapper == null || neighborDeviceWrapper.getDevices() == null || neighborDeviceWrapper.getDevices().size() == 0) {
                            return;
                        }
                        List<NeighborDeviceBean> neighborDeviceBeans = Lists.newArrayList();
                        for (NeighborDeviceBean neighborDeviceBean : neighborDeviceWrapper.getDevices()) {
                            // Only neighbors not yet bound count toward showing the bind tip.
                            if (!neighborDeviceBean.isBind()) {
                                neighborDeviceBeans.add(neighborDeviceBean);
                            }
                        }
                        if (neighborDeviceBeans.size() != 0) {
                            getBinding().neighborTipLayout.setVisibility(View.VISIBLE);
                            // The tip stays up for 10,000 ms and is then hidden.
                            DelayUtils.postDelayed(10000L, delayMilliseconds -> getBinding().neighborTipLayout.setVisibility(View.GONE));
                        }
                    }
                });

        mainViewModel.loadMainInfo();
        mainViewModel.getMainInfo().observe(this, new Observer<MainInfoBean>() {

            // A null banner list yields an empty list. Otherwise each banner contributes its image
            // URL, in order.
            private List<String> extractBannerUrls(List<MainInfoBean.PageInfoBean.BannersBean> list) {
                List<String> imgUrlDatas = Lists.newArrayList();
                if (list == null) {
                    return imgUrlDatas;
                }
                for (MainInfoBean.PageInfoBean.BannersBean bannerList : list) {
                    imgUrlDatas.add(bannerList.getImageUrl());
                }
                return imgUrlDatas;
            }

            @Override
            public void onChanged(MainInfoBean mainInfoBean) {

                // Each main info update rebuilds the banner from the top banners and ends both
                // refresh states.
                List<String> imgUrlDatas = extractBannerUrls(mainInfoBean.getPageInfo().getTopBanners());
                useBanner(imgUrlDatas);
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
            }
        });


        mainViewModel.loadMessages();
        mainViewModel.getUnreadFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                Logger.log("main read");
                // The dot is visible exactly when the unread flag is true.
                getBinding().unreadDot.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        });

        deviceViewModel.getDrivesLiveData()
                .observe(this, new Observer<DrivesWrapper>() {
                    @Override
                    public void onChanged(DrivesWrapper drivesWrapper) {
                        // A null drives value hides the disk panel. Any value shows it with a bar
                        // and "used/total" text.
                        if (drivesWrapper == null) {
                            getBinding().diskLayout.setVisibility(View.GONE);
                        } else {
                            getBinding().diskLayout.setVisibility(View.VISIBLE);
                            Long total = drivesWrapper.getDiskTotal();
                            Long used = drivesWrapper.getDiskUsed();
                            // 超出 int 范围时按比例缩小后再显示进度
                            if (total >= Integer.MAX_VALUE) {
                                long scale = total / Integer.MAX_VALUE + 1;
                                getBinding().diskProgressBar.setMax((int) (total / scale));
                                getBinding().diskProgressBar.setProgress((int) (used / scale));
                            } else {
                                // Values below Integer.MAX_VALUE fit in an int and are used as
                                // they are.
                                Integer tot = total.intValue();
                                Integer use = used.intValue();
                                getBinding().diskProgressBar.setMax(tot);
                                getBinding().diskProgressBar.setProgress(use);
                            }
                            // The text uses the wrapper's preformatted strings rather than the raw
                            // numbers.
                            getBinding().diskSizeText.setText(String.format("%s/%s", drivesWrapper.getDiskUsedStr(), drivesWrapper.getDiskTotalStr()));
                        }
                    }
                });
        mainViewModel.getNearByGroup().observe(this, new Observer<NearByGroupWrapper>() {
            @Override
            public void onChanged(NearByGroupWrapper groupWrapper) {
                // Any near-by group value, including the null set by updateBottom, refreshes the
                // disk panel for whichever device is current at that moment.
                updateDisk(deviceViewModel.getCurrentDevice());
            }
        });
        deviceViewModel.getPayInfoLiveData().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                // Pay info decision: a null value is ignored and any active plan ends the check.
                // Without a plan, a non-owner gets a tip to contact the administrator, and an
                // owner gets the package popup.
                if (payInfoBean == null) {
                    return;
                }
                if (payInfoBean.getProduct() != null && payInfoBean.isHasActivePlan()) {
                    return;
                }
                if (payInfoBean.isHasActivePlan()) {
                    return;
                }
                if (!payInfoBean.isOwner()) {
                    showNonAdminTip();
                } else {
                    showPayMeal(payInfoBean);
                }
            }
        });
    }

    //设置当前设备的容量
    private void updateDisk(DeviceBean deviceBean) {
        // Four cases: no device hides the panel. A local-access device reads this phone's storage
        // via StorageUtils. A virtual device hides the panel. Any other device calls loadDrives,
        // whose result arrives at the drives observer in initData.
        if (deviceBean == null) {
            getBinding().diskLayout.setVisibility(View.GONE);
        } else {
            if (deviceBean.isLocalAccess()) {
                getBinding().diskLayout.setVisibility(View.VISIBLE);
                StorageUtils storage = StorageUtils.INSTANCE;
                getBinding().diskSizeText.setText(storage.getUsageText());
                Long total = storage.getTotalSize();
                Long used = storage.getUsedSize();
                // 超出 int 范围时按 1000 缩小后再显示进度
                if (total >= Integer.MAX_VALUE) {
                    getBinding().diskProgressBar.setMax((int) (total / 1000));
                    getBinding().diskProgressBar.setProgress((int) (used / 1000));
                } else {
                    Integer tot = total.intValue();
                    Integer use = used.intValue();
                    getBinding().diskProgressBar.setMax(tot);
                    getBinding().diskProgressBar.setProgress(use);
                }

            } else if (deviceBean.isVirtual()) {
                getBinding().diskLayout.setVisibility(View.GONE);
            } else {
                deviceViewModel.loadDrives(deviceBean.getDeviceId());
            }
        }
    }

    //处理轮播图
    private void useBanner(List<String> imgUrlDatas) {
        // Pages auto-advance every 5000 ms with a 1000 ms scroll. Reveal widths and page margin
        // come from dimension resources, and create binds the URL list to ImageResourceAdapter
        // pages.
        getBinding().banner
                .z(4)
                .B(8)
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dim3), getResources().getDimensionPixelOffset(R.dimen.dim3))
                .setScrollDuration(1000)
                .setAdapter(new ImageResourceAdapter(getResources().getDimensionPixelOffset(R.dimen.dim5)))
                .setInterval(5000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dim10))
                .I(getResources().getDimensionPixelOffset(R.dimen.dim10))
                .setPageStyle(8)
                .setOnPageClickListener(new BannerViewPager.c() {
                    @Override
                    public void a(int position) {

                    }
                }).create(imgUrlDatas);

    }

    /**
     * One tip popup is reused. If it is already showing, a new pay-info emission returns early
     * instead of stacking a second copy. The popup is anchored at anchorView and outside touches
     * don't dismiss it.
     */
    private void showNonAdminTip() {
        if (mPopupOne == null) {
            mPopupOne = new CommonOnePopup(requireActivity());
        }
        if (mPopupOne.popupStatus == PopupStatus.Show) {
            Logger.log("showing return");
            return;
        }
        new XPopup.Builder(getContext())
                .atView(getBinding().anchorView)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        mPopupOne.setCommonTips("目前，套餐付费服务只针对设备管理员开放，请您及时联系设备管理员购买套餐！");
                    }
                })
                .dismissOnTouchOutside(false)
                .asCustom(mPopupOne)
                .show();

    }


    /**
     * Mirrors showNonAdminTip for owners. The popup receives the payInfoBean of this call in
     * onShow.
     */
    private void showPayMeal(PayInfoBean payInfoBean) {
        if (mPopup == null) {
            mPopup = new PackagePopup(requireActivity());
        }
        if (mPopup.popupStatus == PopupStatus.Show) {
            Logger.log("showing return");
            return;
        }
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .atView(getBinding().anchorView)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        mPopup.setData(payInfoBean);
                    }
                })
                .asCustom(mPopup)
                .show();

    }

    private void showDeviceList() {
        // Built from the device wrapper cached in the view model. Choosing an entry makes it the
        // current device and closes the list.
        DeviceSelectPopup2 popup = new DeviceSelectPopup2(getContext(), 1, deviceViewModel.getDeviceWrapper());
        popup.setOnSelectListener(((bean, root) -> {
            updateDevice(bean);
            popup.dismiss();
        }));
        popup.show();
    }

    /**
     * Device choices made from this screen go into the shared view model through here.
     */
    private void updateDevice(DeviceBean deviceBean) {
        deviceViewModel.setCurrentDevice(deviceBean);

    }

    /**
     * With no current device, or a virtual one, the near-by group is set to null directly.
     * Otherwise it is loaded for the device id. Either way the near-by group observer then calls
     * updateDisk.
     */
    private void updateBottom() {
        if (deviceViewModel.getCurrentDevice() != null) {
            if (deviceViewModel.getCurrentDevice().isVirtual()) {
                mainViewModel.getNearByGroup().setValue(null);
                return;
            }
            mainViewModel.loadNearByGroup(deviceViewModel.getCurrentDevice().getDeviceId());
        } else {
            mainViewModel.getNearByGroup().setValue(null);
        }
    }

    /**
     * Shows the placeholder "select device" text when there is no device or its name is empty.
     */
    private void updateDeviceTitle() {
        DeviceBean deviceBean = deviceViewModel.getCurrentDevice();
        if (deviceBean != null) {
            getBinding().deviceNameText.setText(StringUtils.isEmpty(deviceViewModel.getCurrentDevice().getName()) ? "选择设备" : deviceViewModel.getCurrentDevice().getName());
        } else {
            getBinding().deviceNameText.setText("选择设备");
        }

    }

    //设置标题栏
    private void setTitlebar() {
        // Sizes the spacer view to the system status bar height so the title bar starts below it.
        getBinding().statusBarView.setLayoutParams(new LinearLayout.LayoutParams(getBinding().statusBarView.getWidth(),
                StatusBarUtils.getStatusBarHeight()));
    }

    private void setMainMenu() {
        menuGridItemAdapter = new MenuGridItemAdapter(new ArrayList<MenuItemBean>());
        // The category grid has four columns; the tool grid below uses the same layout.
        getBinding().menuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getBinding().menuRecyclerView.setAdapter(menuGridItemAdapter);
    }

    private void setHMainMenu() {
        menuHGridItemAdapter = new HMenuGridItemAdapter(new ArrayList<MenuItemBean>());
        getBinding().toolMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getBinding().toolMenuRecyclerView.setAdapter(menuHGridItemAdapter);
    }

    /**
     * The pager holds a single page. The tab layout is bound only after the adapter is set, so it
     * can read the page titles.
     */
    private void setBottomContent() {
        initBottomAdapter();
        initBottomPageSlideTab();
        getBinding().bottomViewPager.setScroll(false);
        getBinding().bottomTabLayout.setViewPager(getBinding().bottomViewPager);
    }

    private void setRefresh() {
        // Only pull-down refresh is enabled. The observers of devices and main info end the
        // spinner once their data arrives.
        getBinding().refreshLayout.setEnableLoadMore(false);

        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                deviceViewModel.loadDevices(true);
                mainViewModel.loadMainInfo();
                mainViewModel.loadMessages();
                // The title and near-by group are refreshed directly only when a device is already
                // current; otherwise they wait for the device observer.
                if (deviceViewModel.getCurrentDevice() != null) {
                    updateDeviceTitle();
                    updateBottom();
                }
            }
        });
    }

    private void setGuide() {
        // The home guide points at the device selector, the accept-device button and the scan
        // button.
        UserGuideManager.getInstance().showHomeGuide(requireActivity(), getBinding().deviceLayout, getBinding().acceptDeviceView, getBinding().scanView);
    }


    private void setTitlebarListener() {
        getBinding().deviceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {

                // With no device wrapper loaded yet, a "no devices" toast replaces the selector
                // popup.
                if (deviceViewModel.getDeviceWrapper() == null) {
                    getUiDelegate().toastShort("暂无设备");
                    return;
                }
                showDeviceList();
            }
        });
        getBinding().scanView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The QR scanner opens only after the camera permission is granted.
                PermissionHelper.requestCameraPermission(getActivity(), new PermissionCallback() {
                    @Override
                    public void onGranted(Object param) {
                        ScanQRCodeActivity.start(getActivity());
                    }
                });
            }

        });
        getBinding().acceptDeviceView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                AcceptDeviceActivity.start(getActivity());
            }
        });
        getBinding().diskLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                DeviceBean deviceBean = deviceViewModel.getCurrentDevice();
            }
        });

    }

    private void setDiskGuide() {
        UserGuideManager.getInstance().showDiskGuide(requireActivity(), getBinding().diskLayout);
    }

    private void setDefaultDevice() {
        deviceViewModel.selectDefaultDevice();

    }

    private void initBottomAdapter() {
        // The child fragment manager is used, so the bottom pages are nested inside this fragment
        // and follow its lifecycle.
        bottomItemAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), context, getBottomFragments(), getBottomTitleList());
        getBinding().bottomViewPager.setAdapter(bottomItemAdapter);
        getBinding().bottomViewPager.setOffscreenPageLimit(0);
    }

    private void initBottomPageSlideTab() {
        // 17 sp is converted to pixels. Indicator and underline are both zero, so only the text
        // color marks the selected tab.
        getBinding().bottomTabLayout.setTextSize(DensityUtils.sp2px(context, 17.0F));
        getBinding().bottomTabLayout.setTextColor(getResources().getColor(R.color.color_ff999999));
        getBinding().bottomTabLayout.setSelectedTextColor(getResources().getColor(R.color.color_333333));
        getBinding().bottomTabLayout.setTabGravity(Gravity.CENTER);//设置标题居中
        getBinding().bottomTabLayout.setIndicatorWidth((float) 0);
        getBinding().bottomTabLayout.setIndicatorHeight(0);
        getBinding().bottomTabLayout.setUnderlineHeight(0);
    }

    /**
     * Page count and title count must match. Both lists here hold one entry: the near-by page and
     * its title.
     */
    private List<Fragment> getBottomFragments() {
        //用于保存Fragment
        List<Fragment> fragments = Lists.newArrayList();

        fragments.add(NearByFragment.newInstance());
        return fragments;
    }

    private List<String> getBottomTitleList() {
        //用于保存titles
        List<String> titles = new ArrayList<>();
        titles.add("最近");
        return titles;
    }

    private List<MenuItemBean> convertFileStatToMenuItem(HomeStatusBean.RootStatBean.FileStatBean fileStatBeans) {
        // Guava's Lists.transform returns a lazy view, so apply runs on every access. It also sets
        // counts on the same MenuItemBean objects held by getCategoryMenu, so those counts stay on
        // the view model's menu.
        return Lists.transform(mainViewModel.getCategoryMenu(), new Function<MenuItemBean, MenuItemBean>() {
            @Nullable
            @Override
            public MenuItemBean apply(@Nullable MenuItemBean input) {
                // The position is found with indexOf. Indexes 0 to 3 receive the image, video,
                // music and doc counts, and any other item passes through unchanged.
                switch (mainViewModel.getCategoryMenu().indexOf(input)) {
                    case 0:
                        input.setCount(fileStatBeans.getImageFileCount());
                        break;
                    case 1:
                        input.setCount(fileStatBeans.getVideoFileCount());
                        break;
                    case 2:
                        input.setCount(fileStatBeans.getMusicFileCount());
                        break;
                    case 3:
                        input.setCount(fileStatBeans.getDocFileCount());
                        break;
                }
                return input;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again re-arms the no-hardware popup for the next empty device list.
        if (!hidden) {
            isShow = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner auto-scrolls only while the fragment is resumed; onPause stops it.
        getBinding().banner.startLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().banner.stopLoop();
    }
}
