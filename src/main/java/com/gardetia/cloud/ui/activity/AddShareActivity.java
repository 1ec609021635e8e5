/*
 * Sends an invitation to share a device. View k starts disabled and is enabled only while field j
 * has text. Tapping k passes the int extra "id" and j's text to DeviceViewModel.inviteUser. The
 * result comes back through the net-finish LiveData. For TAG_INVITE_USER, a success posts an empty
 * string on the "refresh_share" LiveEventBus channel and finishes the screen, and a toast reports
 * success or failure in every case.
 */
package com.gardetia.cloud.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityAddShareBinding;
import com.dranelio.easyexplorer.common.base.XActivity;
import listener.ClickListener;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarListener;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarView;
import com.dranelio.easyexplorer.common.ui.view.titlebar.builder.DefaultToolbarBuilder;
import util.StringUtils;

import me.jessyan.autosize.R;

public class AddShareActivity extends XActivity<ActivityAddShareBinding> implements TextWatcher {

    private DeviceViewModel deviceViewModel;

    @Override
    protected void beforeInitView() {
        // k is disabled here because j starts with no text; afterTextChanged is what enables it.
        // The text in l fills the app_name string, taken from the imported autosize R class, into
        // the format.
        getBinding().k.setEnabled(false);
        getBinding().l.setText(String.format("共享%s\n你可以和小伙伴一起使用啦！", getString(R.string.app_name)));
    }


    @Override
    public int getLayoutId() {
        return com.dranelio.easyexplorer.R.layout.activity_add_share;
    }

    @Override
    public void setListener() {
        getBinding().k.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The id is read from the intent on each tap and falls back to -1 when the
                // launcher supplied none.
                deviceViewModel.inviteUser(getIntent().getIntExtra("id", -1), getBinding().j.getText().toString());
            }
        });
        // The activity itself is the watcher; only afterTextChanged has a body.
        getBinding().j.addTextChangedListener(this);
    }

    @Override
    public void uiSetting() {
        super.uiSetting();
        TitleBarView.ToolbarBuilder builder = new DefaultToolbarBuilder(this);
        builder.setTitle("添加共享");
        builder.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();
    }

    @Override
    public void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit. For example, deleting the last character of j disables k again.
        if (StringUtils.isEmpty(getBinding().j.getText().toString())) {
            getBinding().k.setEnabled(false);
        } else {
            getBinding().k.setEnabled(true);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        deviceViewModel.getNetFinishData().observe(this.activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean statedFinishBean) {
                hideLoading();
                String action = (String) statedFinishBean.getTag();
                switch (action) {
                    // On success, the bus post and finish() run before the toast. The toast uses
                    // the success or fail string resource depending on isOk().
                    case "TAG_INVITE_USER": {
                        if (statedFinishBean.isOk()) {
                            LiveEventBus.get("refresh_share").post("");
                            finish();
                        }
                        ((XActivity) activity).getDialogHelper().showToast(statedFinishBean.isOk() ? getString(com.dranelio.easyexplorer.R.string.success) : getString(com.dranelio.easyexplorer.R.string.fail));
                    }
                    break;
                }
            }
        });
    }
}
