/*
 * Lists the clients from the current session device's link status and lets the user drill into
 * rows whose value is JSON. DeviceViewModel loads the status, and each client becomes a row keyed
 * by its index, with its JSON text as the value. Tapping an object row replaces the list with that
 * object's fields. Tapping an array row shows the fields of its first element. In both cases the
 * title becomes the tapped key. One adapter is reused for every level, and the toolbar back arrow
 * leaves through navigation instead of stepping back a level.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.FragmentLinkStatusBinding;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.storage.bean.LinkStatusBean;
import com.gardetia.cloud.ui.adapter.DeviceInfoAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.SessionManager;
import listener.ClickListener;
import util.Logger;
import uc.StatusBarUtils;

public class LinkStatusFragment extends XFragment<FragmentLinkStatusBinding> implements BaseQuickAdapter.OnItemClickListener {
    private DeviceViewModel mDeviceViewModel;
    private DeviceInfoAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_link_status;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDeviceViewModel.loadLinkStatus(SessionManager.getInstance().getDeviceId());
        mDeviceViewModel.getLinkStatusLiveData().observe(this, new Observer<LinkStatusBean>() {
            @Override
            public void onChanged(LinkStatusBean linkStatusBean) {
                // The client list is turned into JSON and parsed back as an array, so each element
                // can be kept as raw JSON text.
                JsonArray jsonArray = new JsonParser().parse(new Gson().toJson(linkStatusBean.getClients())).getAsJsonArray();
                List<KeyBean> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    // The key is the index as text, so the first client gives key "0" and title
                    // "0" when tapped.
                    data.add(new KeyBean(i + "", jsonArray.get(i).toString()));
                }
                mAdapter.setNewData(data);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Values that start with neither [ nor { are treated as plain scalars, and tapping them
        // does nothing.
        if (!mAdapter.getData().get(position).getValue().startsWith("[") &&
                !mAdapter.getData().get(position).getValue().startsWith("{")) {

        } else {
            Logger.log(mAdapter.getData().get(position).getKey());
            Logger.log(mAdapter.getData().get(position).getValue());

            JsonObject jsonObject;
            //数组类型
            if (mAdapter.getData().get(position).getValue().startsWith("[") && mAdapter.getData().get(position).getValue().endsWith("]")) {
                JsonArray gsonArray = new JsonParser().parse(mAdapter.getData().get(position).getValue()).getAsJsonArray();
                // An empty array, or one whose first element is not an object, leaves the list
                // unchanged. For example, [1,2] does nothing. For [{"a":1},{"a":2}], only key a
                // with value 1 is shown.
                if (gsonArray.size() == 0 || !gsonArray.get(0).isJsonObject()) return;
                jsonObject = gsonArray.get(0).getAsJsonObject();
            }
            //json 类型
            else {
                jsonObject = new JsonParser().parse(mAdapter.getData().get(position).getValue()).getAsJsonObject();
            }

            List<KeyBean> data = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // Nested values stay as JSON text, so the new rows can be tapped to drill down
                // again.
                data.add(new KeyBean(entry.getKey(), entry.getValue().toString()));
            }
            getBinding().tvTitle.setText(mAdapter.getData().get(position).getKey());
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void setListener() {
        // This relies on mAdapter having been created in uiSetting before setListener runs.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void setViewModel() {
        mDeviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        StatusBarUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(getActivity(), com.just.agentweb.R.color.white));
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Uses the base class's nav() controller to leave this screen.
                nav().navigateUp();
            }
        });
        // The title is reset here and then replaced with the tapped key on each drill-down.
        getBinding().tvTitle.setText("连接信息");
        getBinding().rvLayout.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new DeviceInfoAdapter(null);
        getBinding().rvLayout.setAdapter(mAdapter);
    }
}
