/*
 * Shows time-grouped recent entries from MainViewModel's nearby-group LiveData in a vertical list.
 * uiSetting builds the adapter over mTimeLineList, and initData then observes the LiveData. On
 * each emission the current device's id is passed to the adapter before the entries are set, and a
 * null value clears the list.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.MainViewModel;
import com.gardetia.cloud.databinding.FragmentNearbyBinding;
import com.gardetia.cloud.storage.bean.NearByGroupBean;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.gardetia.cloud.ui.adapter.NearlyTimeLineItemAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;

import java.util.ArrayList;
import java.util.List;

public class NearByFragment
    extends XFragment<FragmentNearbyBinding>
{
    public static final String KEY_DEVICE_ID = "key_device_id";

    private DeviceViewModel deviceViewModel;

    private MainViewModel viewModel;

    private NearlyTimeLineItemAdapter nearlyTimeLineItemAdapter;

    /**
     * Starts as an empty list that backs the adapter until the first emission replaces its data.
     */
    private List<NearByGroupBean> mTimeLineList = new ArrayList<>();

    public static NearByFragment newInstance() {
        return new NearByFragment();
    }

    private void setFileAdapter() {
        nearlyTimeLineItemAdapter = new NearlyTimeLineItemAdapter(mTimeLineList);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(nearlyTimeLineItemAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Observed with this fragment's view lifecycle as owner, so the observer is removed
        // together with the view.
        viewModel.getNearByGroup().observe(getViewLifecycleOwner(), new Observer<NearByGroupWrapper>() {
            @Override
            public void onChanged(NearByGroupWrapper nearByGroupWrapper) {
                if (nearByGroupWrapper != null) {
                    // The adapter's device id changes only when a current device exists. Otherwise
                    // it keeps whatever id it had before.
                    if (deviceViewModel.getCurrentDevice() != null) {
                        nearlyTimeLineItemAdapter.setDeviceId(deviceViewModel.getCurrentDevice().getDeviceId());
                    }
                    nearlyTimeLineItemAdapter.setNewData(nearByGroupWrapper.getEntries());
                } else {
                    // A null wrapper clears the list instead of leaving the previous entries
                    // shown.
                    nearlyTimeLineItemAdapter.setNewData(null);
                }

            }
        });
    }

    @Override
    protected void setViewModel() {
        // Both view models come from the parent fragment, so this fragment must be nested in one.
        // It then shares their state with its siblings.
        viewModel = ViewModelProviders.of(getParentFragment()).get(MainViewModel.class);
        deviceViewModel = ViewModelProviders.of(getParentFragment()).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        setFileAdapter();
    }
}
