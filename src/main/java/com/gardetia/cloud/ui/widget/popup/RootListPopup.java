/*
 * Shows a centered XPopup dialog listing RootsBean entries in a vertical RecyclerView and reports
 * the tapped entry to an OnRootSelectedListener. The binding and adapter are created in onCreate,
 * which the popup library calls when the popup is built, so setData only works after that. A click
 * looks the bean up by position in the adapter's current data, notifies the listener and then
 * dismisses the popup.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.cloud.databinding.PopupRootListBinding;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.adapter.RootListMainAdapter;
import com.dranelio.easyexplorer.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class RootListPopup extends CenterPopupView {

    private Context context;
    private PopupRootListBinding binding;

    private RootListMainAdapter adapter;
    private OnRootSelectedListener listener;

    public RootListPopup(@NonNull Context context, OnRootSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_root_list;
    }

    /**
     * Replaces the list contents; throws a NullPointerException if called before onCreate has
     * created the adapter.
     */
    public void setData(List<RootsBean> items) {
        adapter.setNewData(items);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RootListMainAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener a tap does nothing and the popup stays open.
                if (listener != null) {
                    listener.onRootSelected(RootListPopup.this.adapter.getData().get(position));
                    dismiss();
                }
            }
        });
    }

    public interface OnRootSelectedListener {
        void onRootSelected(RootsBean bean);
    }

}
