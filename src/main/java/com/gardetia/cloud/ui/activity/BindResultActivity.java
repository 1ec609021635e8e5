/*
 * Shows a confirmation screen after a bind. Both the home button and the title bar's back action
 * go through MainActivity.startPrivacyOrHome, so leaving this screen leads to the home flow and
 * not back to the binding screens.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gardetia.cloud.databinding.ActivityBindResultBinding;
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.ClickListener;

import router.ActivityRouter;

public class BindResultActivity extends XActivity<ActivityBindResultBinding> {


    /**
     * The name and number are stored under the "name" and "code" keys.
     */
    public static void launchBindResult(Activity activity,String deviceName,String deiceNo){
        ActivityRouter.from(activity)
                .putString("name",deviceName)
                .putString("code",deiceNo)
                .to(BindResultActivity.class)
                .launch();
    }

    @Override
    protected void initViews() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {
        getBinding().homeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                MainActivity.startPrivacyOrHome(BindResultActivity.this);
            }
        });
    }
    @Override
    public void uiSetting() {
        // A Kotlin function type called from Java has to return Unit.INSTANCE explicitly.
        CustomViewExtKt.initBackTitle(getBinding().titleLayout.titleBar, getString(R.string.result), new Function1<CommonTitleBar, Unit>() {
            @Override
            public Unit invoke(CommonTitleBar titleBar) {
                MainActivity.startPrivacyOrHome(BindResultActivity.this);
                return Unit.INSTANCE;
            }
        });
    }
}
