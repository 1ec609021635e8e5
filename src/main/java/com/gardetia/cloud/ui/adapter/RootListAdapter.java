/*
 * Binds storage roots to rows with display name, description and icon. The icon comes from the
 * root name: "private", "share", or anything else. Each of these cases has a second drawable set
 * that is used when FlavorFeatures reports the idisk flavor, which gives six possible icons.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class RootListAdapter extends BaseQuickAdapter<RootsBean, BaseViewHolder> {


    public RootListAdapter(@Nullable List<RootsBean> data) {
        super(R.layout.adapter_device_root_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RootsBean item) {
        helper.setText(R.id.display_name, item.getDisplay());
        helper.setText(R.id.description, item.getDescription());
        ImageView img = helper.getView(R.id.icon);
        // A switch on a String throws NullPointerException when getName returns null, so every
        // root bound here needs a name.
        switch (item.getName()) {
            case "private":
                if (FlavorFeatures.instance.isIdisk()) {
                    img.setImageResource(R.drawable.icon_private_idiskk);
                } else {
                    img.setImageResource(R.drawable.icon_private);
                }
                break;
            case "share":
                if (FlavorFeatures.instance.isIdisk()) {
                    img.setImageResource(R.drawable.icon_share_idiskk);
                } else {
                    img.setImageResource(R.drawable.icon_share);
                }
                break;
            // Any other name, for example "backup", gets the custom icon for the current flavor.
            default:
                if (FlavorFeatures.instance.isIdisk()) {
                    img.setImageResource(R.drawable.icon_custom_idiskk);
                } else {
                    img.setImageResource(R.drawable.icon_custom);
                }
                break;
        }
    }
}
