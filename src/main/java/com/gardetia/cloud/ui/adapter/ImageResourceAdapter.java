/*
 * Supplies the pages of a banner view from a list of image URLs, and every page uses the
 * item_slide_mode layout. Each holder's CornerImageView gets its corner radius once, when the
 * holder is created, from the value given to the constructor. onBind hands the URL to the holder.
 * The holder loads it through ImageLoader2 with the application context and passes a default
 * background drawable as the last argument.
 */
package com.gardetia.cloud.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.gardetia.cloud.ui.widget.CornerImageView;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import imageutil.ImageLoader2;

public class ImageResourceAdapter extends BaseBannerAdapter<String, ImageResourceAdapter.ImageResourceViewHolder> {
    /**
     * This radius is read only when holders are created, so it cannot change the pages after
     * construction.
     */
    private int roundCorner;

    public ImageResourceAdapter(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type shares this one layout.
        return R.layout.item_slide_mode;
    }

    @Override
    public ImageResourceViewHolder createViewHolder(View itemView, int viewType) {
        // The radius is passed here so it is set once per holder instead of on every bind.
        return new ImageResourceViewHolder(itemView, roundCorner);
    }

    @Override
    protected void onBind(
            ImageResourceViewHolder holder, String data, int position, int pageSize) {

        holder.bindData(data, position, pageSize);
    }

    public class ImageResourceViewHolder extends BaseViewHolder<String> {

        public ImageResourceViewHolder(@NonNull View itemView, int roundCorner) {
            super(itemView);
            CornerImageView imageView = findView(R.id.banner_image);
            imageView.setRoundCorner(roundCorner);
        }

        /**
         * Only the URL in data drives the load. It uses the global application context from
         * BaseApp instead of the item view's context.
         */
        public void bindData(String data, int position, int pageSize) {
            CornerImageView imageView = findView(R.id.banner_image);
            ImageLoader2
                    .getInstance()
                    .loadUrl(
                            BaseApp.getGlobalContext(),
                            imageView,
                            data,
                            null,
                            R.drawable.shape_default_bg);
        }
    }
}
