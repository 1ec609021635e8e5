/*
 * Abstract AppCompatActivity base that drives a fixed startup sequence and forwards lifecycle
 * events to a lazily created LifecycleComponent. onCreate enables edge-to-edge, locks portrait,
 * registers a weak reference in ActivityStack and binds the layout. It then calls beforeInitView,
 * initViews, uiSetting, the delegate's onCreate, setListener and initData. Activity results are
 * pushed depth-first through every fragment and nested child fragment; EventBus registration
 * happens in onStart and is undone in onDestroy, and AutoSize scales screens from an 896 dp design
 * height.
 */
package com.dranelio.easyexplorer.common.base;

import app.ui.DeviceManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ui.IBaseView;
import ui.LifecycleComponent;
import org.greenrobot.eventbus.EventBus;
import imageutil.ImageLoader2;

import com.blankj.utilcode.util.DeviceUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import util.ActivityStack;
import util.Logger;

public abstract class XActivity<D extends ViewDataBinding> extends AppCompatActivity implements IBaseView, CustomAdapt {

    private final String tag = "XActivity";
    /**
     * Weak, so ActivityStack can hold this activity without its list alone keeping it alive; the
     * same reference object is passed to both add and remove.
     */
    private WeakReference<FragmentActivity> activityRef;
    private LifecycleComponent uiDelegate;
    private D binding;
    protected FragmentActivity activity;

    protected D getBinding() {
        return binding;
    }

    public XActivity() {
    }

    protected void beforeInitView() {
    }

    /**
     * 初始化View
     */
    protected abstract void initViews();

    private void onPostInit() {

    }

    /**
     * Delivers to the fragment first, then recurses into its child fragments, so a result reaches
     * every nesting level; null entries are skipped.
     */
    private void dispatchActivityResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        frag.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = frag.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    dispatchActivityResult(fragment, requestCode, resultCode, data);
                }
            }
        }
    }


    /**
     * 双击判断
     */
    private long lastClickTime;

    /**
     * Returns true when under 500 ms have passed since the last accepted click, and lastClickTime
     * moves only on accepted clicks. With it at 1000, a call at 1300 is rejected, and a call at
     * 1600 is accepted and stores 1600.
     */
    public synchronized boolean isFastDoubleClick() {
        boolean rs = false;
        long now = System.currentTimeMillis();
        long mis = now - lastClickTime;
        if (mis < 500) {
            rs = true;
        } else {
            lastClickTime = now;
        }
        return rs;
    }


    /**
     * auto size设置
     */


    @Override
    public float getSizeInDp() {
        // Design size in dp for AutoSize; with isBaseOnWidth false it applies to the screen
        // height, so the screen height is treated as 896 dp.
        return isInitialized() ? 896 : 896;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    /**
     * Uses reflection on the platform's internal Window styleable and
     * ActivityInfo.isTranslucentOrFloating to ask whether the theme is translucent or floating;
     * any reflection failure yields false.
     */
    private boolean isTranslucentWindow() {
        boolean translucent = false;
        try {
            Class<?> aClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = aClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloating = ActivityInfo.class
                    .getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            Boolean invoke = (Boolean) isTranslucentOrFloating.invoke(null, typedArray);
            isTranslucentOrFloating.setAccessible(false);
            translucent = invoke;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    public boolean isInitialized() {
            // Returns blankj DeviceUtils' tablet check.
            return DeviceUtils.isTablet();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }
        // The delegate is notified only after all fragments have had the result.
        getUiDelegate().onActivityResult();
    }

    public void bindUI(View rootView) {
        // Ignores its argument and sets the content view on activity, so activity must already be
        // assigned, as onCreate does just before calling this.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
    }

    public LifecycleComponent getUiDelegate() {
        if (uiDelegate == null) {
            uiDelegate = ComponentDelegate.create(activity, null);
        }
        return uiDelegate;
    }

    public DeviceManager getLoadingDialog() {
        return getUiDelegate().getLoadingDialog();
    }

    public LifecycleComponent getUiHelper() {
        return getUiDelegate();
    }

    public LifecycleComponent getDialogHelper() {
        return getUiDelegate();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, so fragment back stacks and registered back
        // callbacks are not consulted.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // make status bar transparent
        EdgeToEdge.enable(this);

        // Turning off enforced navigation-bar contrast on Q and above stops the system from
        // drawing a scrim behind the edge-to-edge navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // allow edge-to-edge
            getWindow().setNavigationBarContrastEnforced(false);
        }

        super.onCreate(savedInstanceState);
        // 修复 8.0 透明主题的应用无法指定 Activity 方向的方法
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Goes through the override below, which on Oreo skips the call for translucent
            // themes.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            // 只允许竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Kept across calls so onDestroy removes the very reference that was added.
        if (activityRef == null) {
            activityRef = new WeakReference(this);
        }
        ActivityStack.getInstance().addActivity(activityRef);
        activity = this;
        // A layout id of 0 or less skips binding, leaving getBinding null for initViews and the
        // later hooks.
        if (getLayoutId() > 0) {
            bindUI(null);
        }

        // beforeInitView runs before initViews, both with the binding already set.
        beforeInitView();
        initViews();

        uiSetting();

        getUiDelegate().onCreate();
        onPostInit();
        setListener();
        initData(savedInstanceState);
        Logger.info(tag, getClass().getName() + "--onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getUiDelegate().onDestroy();
        // Cleared after its onDestroy, so a later getUiDelegate call builds a fresh delegate
        // instead of reusing the destroyed one.
        uiDelegate=null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (activityRef != null) {
            ActivityStack.getInstance().removeActivity(activityRef);
        }
        Logger.info(tag, getClass().getName() + "--onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getUiDelegate().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getUiDelegate().onPause();
        Logger.info(tag, getClass().getName() + "--onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUiDelegate().onResume();
        Logger.info(tag, getClass().getName() + "--onResume");
    }

    @Override
    public abstract int getLayoutId();

    /**
     * Title bar and other one-time look settings; nothing by default.
     */
    @Override
    public void uiSetting() {
    }

    /**
     * Click and text listeners; nothing by default.
     */
    @Override
    public void setListener() {
    }

    @Override
    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on the first start only, as it is unregistered only in onDestroy.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean useEventBus() {
        return false;
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        getUiDelegate().getLoadingDialog().show();
    }

    /**
     * 关闭加载
     */
    public void dismissLoading() {
        getUiDelegate().getLoadingDialog().dismiss();
    }


    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Forwards the trim level to ImageLoader2 together with this activity.
        ImageLoader2.getInstance().trimMemory(activity, level);
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //修复 8.0 透明主题的应用无法指定 Activity 方向的方法
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // On Oreo a translucent or floating theme turns the request into a logged no-op; on
            // other versions the request always passes through.
            if (isTranslucentWindow()) {
                Logger.warn("avoid calling setRequestedOrientation when Oreo.");
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }


}
