/*
 * Abstract data-binding Fragment base with lazy loading and visibility tracking. onAttach stores
 * the host activity, and onCreateView inflates the layout once and reuses it on later view
 * creations. onActivityCreated registers EventBus if asked, starts the LifecycleComponent and
 * calls uiSetting, setListener and initData. Visibility callbacks go through a VisibleDelegate,
 * and lazyLoadData runs 300 ms after the first qualifying resume. onDestroyView unregisters
 * EventBus, destroys the delegate and cancels pending lazy loads.
 */
package com.dranelio.easyexplorer.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import visible.ISupportVisible;
import visible.VisibleDelegate;
import ui.IBaseView;
import ui.LifecycleComponent;
import org.greenrobot.eventbus.EventBus;
import util.Logger;
import util.ToastUtils2;

public abstract class XFragment<D extends ViewDataBinding> extends Fragment implements IBaseView, ISupportVisible {
    private D binding;
    protected Activity context;
    private View rootView;
    /**
     * Stays true until a delayed lazyLoadData has actually run, so a lazy load cancelled in
     * onDestroyView is retried on a later resume.
     */
    private boolean isFirst = true;
    private LifecycleComponent uiDelegate;

    protected boolean attached;


    public AppCompatActivity activity;
    private VisibleDelegate visibleDelegate;
    protected LayoutInflater layoutInflater;

    public String getPageNaming() {
        return null;
    }


    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    // 懒加载延迟时间
    private long lazyLoadTime() {
        return 300L;
    }

    protected void initView(View rootView) {

    }

    protected boolean isAttached() {
        return attached;
    }

    @Override
    public VisibleDelegate getVisibleDelegate() {
        if (visibleDelegate == null) {
            // Created on first use and kept for the fragment's life; every lifecycle override
            // below forwards to it.
            visibleDelegate =new VisibleDelegate(this);
        }
        return visibleDelegate;
    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void    onSupportInvisible() {

    }

    @Override
    public boolean isSupportVisible() {
        return getVisibleDelegate().isVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getVisibleDelegate().setUserVisibleHint(isVisibleToUser);
    }

    private void registerUiChange() {
    }


    /**
     * Created with the looper of the thread that constructs the fragment; its pending callbacks
     * are dropped in onDestroyView.
     */
    private Handler handler = new Handler();

    /**
     * 设置懒加载，这样在滑动的时候不会不断的初始化界面
     */
    private void onVisible() {
        // Proceeds only while the lifecycle reports STARTED and no lazy load has run yet; from
        // onResume the state is still STARTED, since the fragment moves to RESUMED only after
        // onResume returns.
        if (!(getLifecycle().getCurrentState() == Lifecycle.State.STARTED && isFirst)) {
            return;
        }
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                lazyLoadData();
                // isFirst flips only after lazyLoadData, which runs on the handler's thread 300 ms
                // after posting.
                isFirst = false;
            }

        }, lazyLoadTime());

    }

    /**
     * 懒加载数据，首次可见时延迟调用
     */
    public void lazyLoadData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getVisibleDelegate().onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroyView, so registration follows the view's
        // lifetime.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

        getUiDelegate().onCreate();
        registerUiChange();
        uiSetting();
        setListener();
        initData(savedInstanceState);
        Logger.info("XFragment", getClass().getSimpleName() + "--onActivityCreated");
    }

    public void showLoading() {
        getUiDelegate().getLoadingDialog().show();
    }

    public void dismissLoading() {

        getUiDelegate().getLoadingDialog().dismiss();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts are checked; a host that is not an Activity leaves context and activity as
        // they were.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
        attached = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVisibleDelegate().onCreate(savedInstanceState);
            Logger.info("XFragment", getClass().getSimpleName() + "--onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        this.layoutInflater = layoutInflater;
        // The first call inflates with no parent and binds. Later calls reuse rootView and its
        // binding, first detaching it from the parent of the previous view so it can be returned
        // again.
        if (rootView == null && getLayoutId() > 0) {
            rootView = layoutInflater.inflate(getLayoutId(), null);
            bindUI(rootView);
        } else {
            ViewGroup parent1 = (ViewGroup) rootView.getParent();
            if (parent1 != null) {
                parent1.removeView(rootView);
            }
        }
        initView(rootView);
        // setViewModel runs after initView on each view creation, including reuses of rootView.
        setViewModel();


        Logger.info("XFragment", getClass().getSimpleName() + "--onCreateView");
        return rootView;
    }

    /**
     * 设置view model
     */
    protected abstract void setViewModel();


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getVisibleDelegate().onDestroyView();

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        getUiDelegate().onDestroy();
        // Dropped so the next getUiDelegate call builds a new delegate; handler callbacks are
        // cleared so no pending lazy load runs against a destroyed view.
        uiDelegate=null;
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public abstract int getLayoutId();

    @Override
    public abstract void uiSetting();

    @Override
    public abstract void setListener();

    @Override
    public abstract void initData(Bundle bundle);

    public boolean useEventBus() {
        return false;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getVisibleDelegate().onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getVisibleDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
            Logger.info("XFragment", getClass().getSimpleName() + "--onPause");
        getVisibleDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lazy load is scheduled before the visible delegate hears about the resume.
        onVisible();
        getVisibleDelegate().onResume();
        if (getView() == null) {
            return;
        }

            Logger.info("XFragment", getClass().getSimpleName() + "--onResume");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // attached goes false here, but context and activity keep their last values.
        attached = false;
    }

    public void bindUI(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    public D getBinding() {
        return binding;
    }

    public void showSuccessToast(CharSequence msg) {
        ToastUtils2.showSuccess(msg);
    }

    public String getStrings(@StringRes int id) {
        // Returns an empty string before the first attach to an Activity.
        if (context == null) {
            return "";
        }
        return context.getResources().getString(id);
    }


    public LifecycleComponent getUiDelegate() {
        if (uiDelegate == null) {
            uiDelegate = ComponentDelegate.create(context, new ComponentDelegate.VisibilityListener() {
                @Override
                public void onVisibleChanged(boolean isVisible) {
                    // Only the change to invisible is forwarded; a change to visible calls nothing
                    // here.
                    if (!isVisible) {
                        onSupportInvisible();
                    }
                }
            });
        }
        return uiDelegate;
    }
}
