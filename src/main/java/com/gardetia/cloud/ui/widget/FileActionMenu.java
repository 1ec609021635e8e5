/*
 * Builds a list dialog of file actions and forwards the tapped one to a listener. setupItems fills
 * an ordered list of action codes from the selection mode and the file type. show turns those
 * codes into labels and, on a tap, maps the row index back through the same list to a listener
 * method. Any code without its own case, in practice HIDE, is labelled with the close string and
 * calls onHide.
 */
package com.gardetia.cloud.ui.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dranelio.easyexplorer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" menu of the file action sheet. Which actions it lists depends on the selection: a
 * single file can be opened, renamed and shared; images and videos can be added to the phone's
 * album.
 */
public class FileActionMenu {

    public interface FileActionMenuListener {
        void onRename();

        void onDetail();

        void onFavorite();

        void onShare();

        void onAddToLibrary();

        void onOpen();

        void onHide();
    }

    /**
     * Action codes kept in items; their order in items, not their values, sets the row order.
     */
    private static final int OPEN = 0, RENAME = 1, DETAIL = 2, FAVORITE = 3, SHARE = 4, ADD_TO_LIBRARY = 5, HIDE = 6;

    private final Context context;
    private int mode;
    private final List<Integer> items = new ArrayList<>();
    private FileActionMenuListener listener;
    private Dialog dialog;

    public FileActionMenu(Context context) {
        this.context = context;
    }

    /**
     * 0 nothing selected, 1 one file, 2 several files.
     */
    public void setMode(int mode) {
        // Only stores the mode; the items are not rebuilt, so setupItems must still be called.
        this.mode = mode;
    }

    /**
     * Example: mode 1 with type "image" gives open, rename, detail, favorite, share, add to album
     * and hide; mode 2 with "video" gives favorite, add to album and hide; mode 0 gives only hide.
     * type is compared exactly, so null or "Image" adds nothing.
     */
    public void setupItems(int mode, String type) {
        this.mode = mode;
        items.clear();
        if (mode == 1) {
            items.add(OPEN);
            items.add(RENAME);
            items.add(DETAIL);
        }
        if (mode > 0) {
            items.add(FAVORITE);
        }
        if (mode == 1) {
            items.add(SHARE);
        }
        if (mode > 0 && ("image".equals(type) || "video".equals(type))) {
            items.add(ADD_TO_LIBRARY);
        }
        // Hide is always added last, so a menu built here is never empty.
        items.add(HIDE);
    }

    public void setFileActionMenuListener(FileActionMenuListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Labels are made from items at show time, and a tap maps which back through items, so
        // items must not change while the dialog is open; without a setupItems call the dialog
        // lists nothing.
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = label(items.get(i));
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> onItem(items.get(which)))
                .show();
    }

    public void dismiss() {
        // Does nothing if show was never called; otherwise it closes the dialog from the latest
        // show.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private String label(int item) {
        switch (item) {
            case OPEN:
                return context.getString(R.string.open);
            case RENAME:
                return context.getString(R.string.rename);
            case DETAIL:
                return context.getString(R.string.device_info);
            case FAVORITE:
                return context.getString(R.string.favorite);
            case SHARE:
                return context.getString(R.string.share);
            case ADD_TO_LIBRARY:
                return context.getString(R.string.add_to_local_album);
            default:
                return context.getString(R.string.close);
        }
    }

    private void onItem(int item) {
        // With no listener set, a tap is ignored.
        if (listener == null) {
            return;
        }
        switch (item) {
            case OPEN:
                listener.onOpen();
                break;
            case RENAME:
                listener.onRename();
                break;
            case DETAIL:
                listener.onDetail();
                break;
            case FAVORITE:
                listener.onFavorite();
                break;
            case SHARE:
                listener.onShare();
                break;
            case ADD_TO_LIBRARY:
                listener.onAddToLibrary();
                break;
            default:
                listener.onHide();
                break;
        }
    }
}
