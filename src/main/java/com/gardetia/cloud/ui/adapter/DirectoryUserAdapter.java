/*
 * Lists a user's private roots with a rank number, name and path text, two ViewDevice fields and
 * four click targets reported by view id through the base adapter's item child click listener. The
 * delete text is hidden for the root whose name is "private" and shown for every other.
 */
package com.gardetia.cloud.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;
import com.gardetia.cloud.ui.widget.spec.ViewDevice;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class DirectoryUserAdapter extends BaseQuickAdapter<PrivateRootsBean, BaseViewHolder> {
    public DirectoryUserAdapter(@Nullable List<PrivateRootsBean> data) {
        super(R.layout.adapter_directory_user, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrivateRootsBean item) {
        helper.setText(R.id.tv_root_name, item.getDisplayName());
        helper.setText(R.id.tv_root_path, String.format("路径：%s", item.getAbsPath()));
        // The rank is one-based: position 0 shows "1". It comes from the holder's adapter
        // position, so ranks shift when rows are inserted or removed and then rebound.
        helper.setText(R.id.tv_rank, helper.getAdapterPosition() + 1 + "");
        ViewDevice viewDirPath = helper.getView(R.id.view_dir_path);
        ViewDevice viewDirName = helper.getView(R.id.view_dir_name);
        viewDirPath.setValue(item.getAbsPath());
        viewDirName.setValue(item.getDisplayName());
        // getName must not return null here, since a switch on a null String throws
        // NullPointerException.
        switch (item.getName()) {
            case "private":
                helper.getView(R.id.tv_dir_delete).setVisibility(View.GONE);
                break;
            // Every other name shows the delete text again, which a recycled row needs if it last
            // held the "private" root.
            default:
                helper.getView(R.id.tv_dir_delete).setVisibility(View.VISIBLE);
                break;
        }

        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(is.xyz.mpv.R.id.content);
        helper.addOnClickListener(R.id.tv_dir_delete);
        helper.addOnClickListener(R.id.cv_dir);
    }
}
