/*
 * Hosts the bottom-tab home screen and picks the entry destination, which is the privacy prompt,
 * this screen or another home activity. The static entry points read a stored privacy flag and a
 * feature switch to choose where to go. initData checks the default tab after a short delay, which
 * fires onCheckedChanged and swaps the matching fragment into the content container. The rest is
 * driven by bus messages: a device event reloads the device list and selects the device it names,
 * a token_invalid message logs the user out and opens login, and a home_guide message shows the
 * tab guide.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.ConfigViewModel;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.architecture.viewmodel.MainViewModel;
import com.gardetia.cloud.databinding.ActivityMainBinding;
import com.gardetia.cloud.ui.fragment.FileFragment;
import com.gardetia.cloud.ui.fragment.MainNewFragment;
import com.gardetia.cloud.ui.fragment.MineFragment;
import com.gardetia.cloud.ui.fragment.TaskFragment;
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity;
import com.gardetia.cloud.ui.dranelio.activity.PrivacyActivity;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.UserGuideManager;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import account.DeviceManager;
import account.SessionManager;
import account.SettingsStore;

import com.yanzhenjie.album.app.album.data.MediaReadTask;

import event.DeviceEvent;

import listener.ClickListener;

import util.ActivityStack;
import util.FragmentUtils;
import util.Logger;
import util.StringUtils;
import util.ToastUtils2;

import router.ActivityRouter;

import prefs.SpHelper;

public class MainActivity extends XActivity<ActivityMainBinding
    > implements RadioGroup.OnCheckedChangeListener, MediaReadTask.Callback {

  /**
   * Time in milliseconds of the previous back press, which handleBackPress compares against to
   * decide whether a second press falls inside the 2-second exit window.
   */
  private long lastBackPressTime;
  private DeviceViewModel deviceViewModel;
  private MainViewModel mainViewModel;
  private ConfigViewModel configViewModel;
  private LoginViewModel loginViewModel;
  private FileViewModel fileViewModel;

  /**
   * Tab that checkDefaultTab checks at start. Checking it is what loads the first fragment through
   * onCheckedChanged.
   */
  private int defaultTabId = R.id.rb_main;
  private int tabIndex = 0;
  private boolean pendingFlag = false;

  private void initPlaceholder(){

  }
  private void handleBackPress(){
    // The app exits only if the previous press was under 2000 ms ago. For example, a press at
    // 10,000 ms followed by one at 11,500 ms finishes the activity, while a second press at 12,500
    // ms only shows the toast again.
    if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
      finishAfterTransition();
    } else {
      ToastUtils2.showShort("连续按2次退出App");
    }
    // Updated on every press, so each press that only shows the toast starts a fresh window.
    lastBackPressTime = System.currentTimeMillis();
  }

  /**
   * Reloads the device list and handles each emission of the list LiveData. An empty or missing
   * list clears the current device; otherwise the device whose ID the event carries is selected.
   * An event with an empty ID leaves the selection unchanged.
   */
  private void switchDevice(DeviceEvent event) {
    deviceViewModel.loadDevices(true);
    deviceViewModel.getDevicesLiveData().observe(this, (data -> {
      if (data == null || data.getDevices() == null || data.getDevices().size() == 0) {
        deviceViewModel.setCurrentDevice(null);
      } else {
        if (!StringUtils.isEmpty(event.getDeviceId())) {
          deviceViewModel.setCurrentDevice(deviceViewModel.findDevice(event.getDeviceId()));
        }
      }
    }));
  }

  /**
   * Handles a token_invalid message: closes this screen through the activity stack, logs the user
   * out and opens the login screen.
   */
  private void onTokenInvalid(String event) {
    Logger.log(event);
    ToastUtils2.showToast("登录超时，请重新登录");
    ActivityStack.getInstance().finishActivity(MainActivity.class.getSimpleName());
    loginViewModel.logout2();
    LoginActivity.start3(this);
  }
  private void onHomeGuide(String event) {
    Logger.log(event);
    initTabHelper();
  }

  /**
   * App entry point. While the privacy flag stored in the privacyConfig preferences is false, the
   * privacy screen opens; once it is true, startHome picks the home activity.
   */
  public static void startPrivacyOrHome(Activity activity) {
    SpHelper spHelper = new SpHelper(activity, "privacyConfig");
    boolean privacy = spHelper.getBoolean("privacy");
    Logger.log(privacy + "");
    if (!privacy) {
      PrivacyActivity.Companion.start(activity);
    } else {
      startHome(activity);
    }
  }

  public static void startMainActivity(Activity activity) {
    ActivityRouter.with(activity)
            .withAnim(android.R.anim.fade_in, android.R.anim.fade_out)
            .to(MainActivity.class)
            .navigate();
  }
  private void checkDefaultTab() {
    // The default tab is checked 50 ms after initData rather than at once. Checking it triggers
    // onCheckedChanged, which replaces the fragment in content_ll.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        RadioButton tabButton=findViewById(defaultTabId);
        tabButton.setChecked(true);
      }
    },50);
  }

  private void initTabHelper() {
      //导航栏的引导
      UserGuideManager.getInstance().showMainGuide(this,getBinding().rbMain,getBinding().rbFile,getBinding().rbTask);
  }

  /**
   * When the flavor feature is enabled, or the new home is chosen (the Debug screen's switch, on
   * by default), home is DraneLioActivity rather than this activity.
   */
  private static void startHome(Activity activity){
    if (FlavorFeatures.instance.isFeatureEnabled() || SettingsStore.INSTANCE.getUseNewHome()) {
      ActivityRouter.with(activity)
              .withAnim(android.R.anim.fade_in, android.R.anim.fade_out)
              .to(DraneLioActivity.class)
              .navigate();
    }else {
      ActivityRouter.with(activity)
              .withAnim(android.R.anim.fade_in, android.R.anim.fade_out)
              .to(MainActivity.class)
              .navigate();
    }
  }

  @Override
  protected void initViews() {
    mainViewModel= ViewModelProviders.of(this).get(MainViewModel.class);
    deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    configViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
    loginViewModel=ViewModelProviders.of(this).get(LoginViewModel.class);
    fileViewModel=ViewModelProviders.of(this).get(FileViewModel.class);

  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  /**
   * Returns at once for an empty list. For each folder it refreshes the user held by DeviceManager
   * from the session and logs the folder name.
   */
  public void backupFolders(ArrayList<AlbumFolder> albumFolders) {
    if (albumFolders.size()==0){
      return;
    }
    for (int p=0;p<albumFolders.size();p++){
      DeviceManager.getInstance().updateUser(SessionManager.getInstance().getUser());
      Logger.log("备份的文件夹"+albumFolders.get(p).getName());
      String folderName = albumFolders.get(p).getName();
      if (folderName.contains("/")){
        folderName.replace("/","");
      }
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public void onScanCallback(@NonNull ArrayList<AlbumFolder> albumFolders, @NonNull ArrayList<AlbumFile> albumFiles) {
    // Callback from MediaReadTask after a media scan. Only the folder list is passed on; the file
    // list is not used here.
    backupFolders(albumFolders);
  }

  @Override
  public void initData(Bundle bundle) {
    checkDefaultTab();
    initPlaceholder();
  }


  @Override
  public void onBackPressed() {
    handleBackPress();
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Each tab check builds a new fragment instance and replaces whatever content_ll holds. A
    // checked ID other than the four tabs changes nothing.
    switch (checkedId) {
      case R.id.rb_file:
        FragmentUtils.replaceFragment(new FileFragment(), this, R.id.content_ll);
        break;
      case R.id.rb_main:
        FragmentUtils.replaceFragment(new MainNewFragment(),this,R.id.content_ll);
        break;
      case R.id.rb_mine:
        FragmentUtils.replaceFragment(new MineFragment(),this,R.id.content_ll);
        break;
      case R.id.rb_task:
        FragmentUtils.replaceFragment(new TaskFragment(),this,R.id.content_ll);
        break;
    }

  }

  /**
   * Runs on the main thread. An event naming the device that is already selected is ignored; any
   * other device, or any event while nothing is selected, goes to switchDevice.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(DeviceEvent deviceEvent) {
    if(deviceViewModel.getCurrentDevice()!=null){
      if(deviceViewModel.getCurrentDevice().getDeviceId().equals(deviceEvent.getDeviceId())){
        return;
      }
      switchDevice(deviceEvent);
    }else{
      if(deviceEvent!=null){
        switchDevice(deviceEvent);
      }
    }
  }


  @Override
  public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {

  }

  @Override
  public void setListener() {
    // The radio group reports tab changes to onCheckedChanged, which is the only path by which tab
    // fragments are loaded.
    getBinding().rgTab.setOnCheckedChangeListener(this);
    //悬浮按钮
    getBinding().create.setOnClickListener(new ClickListener() {
      @Override
      public void onViewClick(View v) {
      }
    });
    //通用局部事件总线处理
    LiveEventBus.get("token_invalid", String.class).observe(this, this::onTokenInvalid);
    // Both bus observers are bound to this activity's lifecycle. token_invalid leads to logout and
    // home_guide to the navigation guide over the main, file and task tabs.
    LiveEventBus.get("home_guide",String.class).observe(this, this::onHomeGuide);

  }

  @Override
  public void uiSetting() {

  }

}
