/*
 * Collects the domain, username and password for a Samba connection and hands them to
 * SambaLastActivity together with every extra of the host activity's intent. uiSetting shows the
 * intranet address from the "ip" and "port" extras and presets the domain, and the form can also
 * be prefilled from a VirtualConfigBean extra whose JSON config is parsed with Gson. The same fill
 * runs again whenever the DeviceViewModel's virtual-config LiveData emits. A VirtualBean extra is
 * instead passed to the view model's createVirtual. initData and setListener rely on
 * mDeviceViewModel and the binding being ready, so setViewModel must run before initData.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.FragmentSambaNextBinding;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.dranelio.activity.SambaLastActivity;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;

import listener.ClickListener;

public class SambaNextFragment extends XFragment<FragmentSambaNextBinding> {

    private DeviceViewModel mDeviceViewModel;

    private int mType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_samba_next;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "virtual" extra is read several times. Each type check below acts on its own, so a
        // value of neither type just skips the prefill.
        if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
            if ((requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean)) {
                VirtualConfigBean virtualBean = (VirtualConfigBean) requireActivity().getIntent().getSerializableExtra("virtual");
                Gson gson = new Gson();
                // Gson returns null for a null or empty config string, which the null check below
                // absorbs.
                ConfigBean configBean = gson.fromJson(virtualBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    // The domain is written only when the config carries a non-empty IP. With an
                    // empty IP the domain field keeps whatever it already held.
                    if (!TextUtils.isEmpty(configBean.getIp())) {
                        getBinding().domainEdit.setContent(configBean.getDomain());
                    }
                    if (!TextUtils.isEmpty(configBean.getUsername())) {
                        getBinding().usernameEdit.setContent(configBean.getUsername());
                    }
                    if (!TextUtils.isEmpty(configBean.getPassword())) {
                        getBinding().passwordEdit.setContent(configBean.getPassword());
                    }
                }
            }
            if ((requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualBean)) {
                VirtualBean virtualBean = (VirtualBean) requireActivity().getIntent().getSerializableExtra("virtual");
                mDeviceViewModel.createVirtual(virtualBean);
            }
        }
        // Registered with the fragment as lifecycle owner, so each emission refills the fields
        // with the same rules as the intent prefill above.
        mDeviceViewModel.getVirtualConfigLiveData().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualBean) {
                Gson gson = new Gson();
                ConfigBean configBean = gson.fromJson(virtualBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    if (!TextUtils.isEmpty(configBean.getIp())) {
                        getBinding().domainEdit.setContent(configBean.getDomain());
                    }
                    if (!TextUtils.isEmpty(configBean.getUsername())) {
                        getBinding().usernameEdit.setContent(configBean.getUsername());
                    }
                    if (!TextUtils.isEmpty(configBean.getPassword())) {
                        getBinding().passwordEdit.setContent(configBean.getPassword());
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
        getBinding().submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                Bundle bundle = new Bundle();
                // An empty username falls back to "guest". The password is passed as typed, even
                // when empty.
                bundle.putString("username", TextUtils.isEmpty(getBinding().usernameEdit.getContent()) ? "guest" : getBinding().usernameEdit.getContent());
                bundle.putString("psw", getBinding().passwordEdit.getContent());
                // Extras merged here overwrite the "username" and "psw" values put just above when
                // they share a key. "domain" is put afterwards, so the form value wins. For
                // example, an empty domain field sends "WorkGroup" even if the extras held another
                // domain.
                bundle.putAll(getActivity().getIntent().getExtras());
                bundle.putString("domain", TextUtils.isEmpty(getBinding().domainEdit.getContent()) ? "WorkGroup" : getBinding().domainEdit.getContent());
                SambaLastActivity.Companion.start(getActivity(), bundle);
            }
        });
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment, so the LiveData observed in initData belongs to this fragment's
        // own view model instance.
        mDeviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        Bundle bundle = getActivity().getIntent().getExtras();
        String ipPoat = bundle.getString("ip");
        String port = bundle.getString("port");
        if (TextUtils.isEmpty(port)) {
            getBinding().intranetIpText.setText(String.format("%s:%s", getString(R.string.intranet_ip), ipPoat));
        } else {
            getBinding().intranetIpText.setText(String.format("%s:%s:%s", getString(R.string.intranet_ip), ipPoat, port));
        }
        // Falls back to 0 when the intent has no "type" extra.
        mType = requireActivity().getIntent().getIntExtra("type", 0);
        getBinding().domainEdit.setContent(bundle.getString("domain"));
        // The hints mark these fields optional, matching the "guest" and empty-password handling
        // on submit.
        getBinding().usernameEdit.setHint(getString(R.string.optional));
        getBinding().passwordEdit.setHint(getString(R.string.optional));
    }
}
