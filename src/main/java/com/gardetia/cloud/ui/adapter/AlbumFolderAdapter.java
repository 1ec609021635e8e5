/*
 * Binds a list of album folders to RecyclerView rows, each showing a preview of the folder's first
 * file, a "(count) name" title and a radio button that mirrors the folder's checked flag. A row
 * click goes from the view holder's onClick, through the lambda built in onCreateViewHolder, to
 * dispatchItemClick, which passes the view and adapter position to the listener given to
 * setItemClickListener. The folder list is held by reference and read on every bind and count, so
 * the caller's edits to it appear once the adapter is notified.
 */
package com.gardetia.cloud.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.List;

import com.yanzhenjie.album.Album;
import listener.OnItemClickListener;

/**
 * <p>Album special folder.</p>
 */
public class AlbumFolderAdapter
        extends RecyclerView.Adapter<AlbumFolderAdapter.AlbumFolderViewHolder> {

    /**
     * Read on each click rather than captured at holder creation, so setting or replacing it later
     * also reaches rows already on screen.
     */
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;
    private List<AlbumFolder> folders;

    public AlbumFolderAdapter(Context context, List<AlbumFolder> folders) {
        this.inflater = LayoutInflater.from(context);
        this.folders = folders;
    }

    /**
     * With no listener set, the click is dropped without any effect.
     */
    private void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            this.itemClickListener.onItemClick(view, position);
        }
    }


    @Override
    public void onBindViewHolder(AlbumFolderViewHolder holder, int position) {
        AlbumFolder albumFolder = folders.get(position);
        holder.bind(albumFolder);
    }

    @Override
    public AlbumFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a lambda that calls back into this adapter, not the outer listener
        // itself, which is what lets a later setItemClickListener take effect for existing
        // holders.
        return new AlbumFolderViewHolder(inflater.inflate(R.layout.album_item_dialog_folder, parent, false),
                (view, position) -> dispatchItemClick(view, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so there are no rows and no bind calls.
        return folders == null ? 0 : folders.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class AlbumFolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;
        private ImageView previewImage;
        private TextView titleView;
        private AppCompatRadioButton checkBox;

        public void bind(AlbumFolder folder) {
            List<AlbumFile> files = folder.getAlbumFiles();
            // For a folder with 12 files the title reads "(12) " followed by folder.getName().
            titleView.setText("(" + files.size() + ") " + folder.getName());
            // The checked state is set on every bind, so a recycled row never keeps another
            // folder's selection.
            checkBox.setChecked(folder.isChecked());
            // Only a folder with at least one file gets a loader call, and the first file in its
            // list is the one used as the preview.
            if (files.size() != 0) {
                Album.getAlbumConfig().getAlbumLoader()
                        .load(previewImage, files.get(0));
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports the holder's current position, which is RecyclerView.NO_POSITION (-1) if
                // the row was just removed but is still on screen.
                listener.onItemClick(v, getAdapterPosition());
            }
        }

        private AlbumFolderViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;

            previewImage = itemView.findViewById(R.id.iv_gallery_preview_image);
            titleView = itemView.findViewById(R.id.tv_gallery_preview_title);
            checkBox = itemView.findViewById(R.id.rb_gallery_preview_check);
            itemView.setOnClickListener(this);
        }
    }
}
