/*
 * Binds album folders to RecyclerView rows like a selectable folder list, but hides each row's
 * radio button once when the holder is created; bind still sets its checked state. Clicks travel
 * from the holder's onClick through the lambda made in onCreateViewHolder to dispatchItemClick,
 * and on to the listener set with setItemClickListener, together with the holder's adapter
 * position. The folder list is kept by reference. Binding prefers the holder's live adapter
 * position over the one passed in.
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
public class AlbumFolderNoSelectAdapter
        extends RecyclerView.Adapter<AlbumFolderNoSelectAdapter.AlbumFolderNoSelectViewHolder> {

    /**
     * Read on each click, so setting or replacing it later also affects holders already created.
     */
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;
    private List<AlbumFolder> folders;

    public AlbumFolderNoSelectAdapter(Context context, List<AlbumFolder> folders) {
        this.inflater = LayoutInflater.from(context);
        this.folders = folders;
    }

    /**
     * A click that arrives before any listener is set does nothing.
     */
    private void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            this.itemClickListener.onItemClick(view, position);
        }
    }


    @Override
    public void onBindViewHolder(AlbumFolderNoSelectViewHolder holder, int position) {
        // Uses the holder's live adapter position when known so the bound folder follows the
        // holder if the list shifted; otherwise keeps the position passed in.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            position = adapterPosition;
        }

        AlbumFolder albumFolder = folders.get(position);
        holder.bind(albumFolder);
    }

    @Override
    public AlbumFolderNoSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The lambda routes back through this adapter, so holders never store the outer listener
        // directly.
        return new AlbumFolderNoSelectViewHolder(
                inflater.inflate(R.layout.album_item_dialog_folder, parent, false),
                (view, position) -> dispatchItemClick(view, position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return folders == null ? 0 : folders.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class AlbumFolderNoSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;
        private ImageView previewImage;
        private TextView titleView;
        private AppCompatRadioButton checkBox;

        public void bind(AlbumFolder folder) {
            List<AlbumFile> files = folder.getAlbumFiles();
            // A folder with 3 files named "Camera" shows "(3) Camera".
            titleView.setText("(" + files.size() + ") " + folder.getName());
            checkBox.setChecked(folder.isChecked());
            // Empty folders skip the loader call; otherwise the first file in the folder serves as
            // the preview.
            if (files.size() != 0) {
                Album.getAlbumConfig().getAlbumLoader()
                        .load(previewImage, files.get(0));
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) if the row has just been
                // removed; it is passed through unchanged.
                listener.onItemClick(v, getAdapterPosition());
            }
        }

        private AlbumFolderNoSelectViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;

            previewImage = itemView.findViewById(R.id.iv_gallery_preview_image);
            titleView = itemView.findViewById(R.id.tv_gallery_preview_title);
            checkBox = itemView.findViewById(R.id.rb_gallery_preview_check);
            // GONE rather than INVISIBLE, so the hidden button takes no space in the row layout.
            checkBox.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }
    }
}
