/*
 * Abstract DialogFragment base using data binding. onAttach stores the host activity, onCreate
 * applies the dlg_frag style and optionally registers with EventBus, and onCreateView inflates the
 * layout. onActivityCreated binds the layout, then calls uiSetting, setListener and initData(null)
 * in that order. The EventBus registration made in onCreate is undone in onDestroyView.
 */
package com.dranelio.easyexplorer.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import ui.IBaseView;
import ui.LifecycleComponent;
import org.greenrobot.eventbus.EventBus;

import com.dranelio.easyexplorer.common.R.style;

public abstract class BaseFDlg<D extends ViewDataBinding> extends DialogFragment implements IBaseView {
    protected View rootView;
    private D binding;
    private LifecycleComponent uiDelegate;
    Activity activity;

    public BaseFDlg() {
    }


    /**
     * Returns null until onCreateView has set rootView, otherwise a lookup by id within it.
     */
    protected View $(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public void bindUI(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }


    /**
     * Needs getDialog() to be non-null, so it works only once the dialog exists.
     */
    protected void fullScreen() {
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //白色背景
        window.setBackgroundDrawableResource(android.R.color.white);
        //设置在屏幕的中间
        window.setGravity(Gravity.CENTER);
        //全屏设置,隐藏窗口所有装饰
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public D getBinding() {
        return binding;
    }


    protected Activity getCtx() {
        return activity;
    }

    public LifecycleComponent getUiDelegate() {
        if (uiDelegate == null) {
            // Falls back to the application context when no activity has been attached; the
            // delegate is created once and kept.
            uiDelegate = ComponentDelegate.create(getCtx() != null ? getCtx() : BaseApp.getAppContext(), null);
        }
        return uiDelegate;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here rather than in onCreateView, so getBinding returns null until this
        // callback; the subclass hooks below can rely on it.
        bindUI(rootView);
        uiSetting();
        setListener();
        initData(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 默认的风格
        this.setStyle(STYLE_NORMAL, style.dlg_frag);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog window's content view is passed only so the layout params resolve;
        // attachToRoot is false, and the DialogFragment attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), (ViewGroup) getDialog().getWindow().findViewById(android.R.id.content), false);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public abstract int getLayoutId();

    @Override
    public void uiSetting() {
    }

    @Override
    public abstract void setListener();

    @Override
    public abstract void initData(Bundle bundle);

    public boolean useEventBus() {
        return false;
    }


}
