/*
 * Backs the main screen. Tool and category menus are built locally. Info, messages and nearby
 * groups come from network calls whose observers write into the package-private LiveData fields
 * here, and screens watch those fields through the getters, so nothing appears until a load method
 * runs. Invite accept and reject publish nothing here; they only give the base observer a
 * NetFinishBean tagged with the target user id.
 */
package com.gardetia.cloud.architecture.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.storage.bean.BannerWrapper;
import com.gardetia.cloud.storage.bean.HomeStatusBean;
import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.gardetia.cloud.storage.bean.MessageBean;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.gardetia.cloud.utils.SingleSourceLiveData;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import app.api2.CloudApiClient;
import app.api2.FileOperationApi;
import app.api2.MainInfoService;
import app.api2.MessageService;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModel {

    CloudApiClient shareService = new CloudApiClient();

    /**
     * MainInfoObserver skips null results, so this keeps the last non-null info it received.
     */
    MutableLiveData<MainInfoBean> mainInfo = new MutableLiveData<>();

    private MutableLiveData<HomeStatusBean> homeStatus = new MutableLiveData<>();

    MutableLiveData<NearByGroupWrapper> nearByGroup = new MutableLiveData<>();

    /**
     * Written by MessageObserver with the entries list, which can be null.
     */
    MutableLiveData<List<MessageBean>> messages = new MutableLiveData<>();
    /**
     * 轮播图的数据
     */
    private MutableLiveData<BannerWrapper> banner = new MutableLiveData<>();

    /**
     * 是否存在未读消息
     */
    SingleSourceLiveData<Boolean> unreadFlag = SingleSourceLiveData.getInstance();

    private ArrayList<String> pendingKeys = new ArrayList<>();

    private final MessageService inviteService = new MessageService();

    FileOperationApi nearByService = new FileOperationApi();

    private final MainInfoService groupService = new MainInfoService();

    /**
     * Builds a new list on each call, so callers may change it; each entry pairs a label with a
     * drawable, in fixed order.
     */
    public List<MenuItemBean> getToolMenu() {
        List<MenuItemBean> menuList = new ArrayList<>();
        //菜单
        menuList.add(new MenuItemBean("\u6211\u7684\u6536\u85cf", R.drawable.nav_collection));
        menuList.add(new MenuItemBean("\u4e0b\u8f7d\u7ba1\u7406", R.drawable.nav_download));
        menuList.add(new MenuItemBean("\u8bbe\u5907\u7ba1\u7406", R.drawable.nav_share));
        menuList.add(new MenuItemBean("\u8fdc\u7a0b\u4e0b\u8f7d", R.drawable.ic_aria2_download));

        return menuList;
    }

    public MutableLiveData<HomeStatusBean> getHomeStatus() {
        return homeStatus;
    }

    public void loadMainInfo() {
        // Each call subscribes a new observer, so overlapping loads each set mainInfo, and the
        // last value set is what observers keep.
        groupService.getMainInfo().subscribe(new MainInfoObserver(this));
    }

    public MutableLiveData<MainInfoBean> getMainInfo() {
        return mainInfo;
    }

    public List<MenuItemBean> getCategoryMenu() {
        List<MenuItemBean> menuList = new ArrayList<>();
        //菜单
        menuList.add(new MenuItemBean("\u56fe\u7247", R.drawable.ic_main_image_bg));
        menuList.add(new MenuItemBean("\u89c6\u9891", R.drawable.ic_main_video_bg));
        menuList.add(new MenuItemBean("\u97f3\u4e50", R.drawable.ic_main_music_bg));
        menuList.add(new MenuItemBean("\u6587\u6863", R.drawable.ic_main_file_bg));
        return menuList;
    }

    /**
     * 获取消息
     */
    public void loadMessages() {
        // MessageObserver sets both messages and unreadFlag from the response, so this one call
        // refreshes the list and the unread indicator.
        inviteService.getMessages().subscribe(new MessageObserver(this));
    }

    public MutableLiveData<List<MessageBean>> getMessages() {
        return messages;
    }

    public SingleSourceLiveData<Boolean> getUnreadFlag() {
        // Restores the flag from SingleSourceLiveData.getInstance() if the field was set to null.
        if (unreadFlag == null) {
            unreadFlag = SingleSourceLiveData.getInstance();
        }
        return unreadFlag;
    }

    public void rejectInvite(String ownerId, String destUsrId, String sNode) {
        // The result only goes to the base observer; destUsrId and the reject tag tell this
        // request apart from acceptInvite.
        inviteService.ignoreMessage(ownerId, destUsrId, sNode).subscribe(new BaseFilterObserver<>(new NetFinishBean(destUsrId, "tag_reject_invite")));
    }

    public void acceptInvite(String ownerId, String destUsrId, String sNode) {
        inviteService.processMessage(ownerId, destUsrId, sNode).subscribe(new BaseFilterObserver<>(new NetFinishBean(destUsrId, "tag_accept_invite")));
    }

    public void loadNearByGroup(String jwt) {
        // The jwt is passed to the service unchanged; on error NearByGroupObserver sets
        // nearByGroup to null.
        nearByService.getNearByGroups(jwt).subscribe(new NearByGroupObserver(this));
    }

    public MutableLiveData<NearByGroupWrapper> getNearByGroup() {
        return nearByGroup;
    }
}
