// Stand-in for PictureSelector: a gallery of this device's media of one kind (from MediaStore); the items ticked
// come back to the result callback when the screen closes.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;

public final class PictureSelector {
    private static Model pending;
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public Model openGallery(int mimeType) {
        return new Model(context, mimeType);
    }

    public static final class Model {
        final Context context;
        final int mimeType;
        int maxSelectNum = 1;
        boolean gif;
        /**
         * The engine and style are kept but never read in this stub. The gallery is a plain list
         * of paths, where PictureSelector draws thumbnails through the engine.
         */
        ImageEngine engine;
        PictureSelectorStyle style;
        OnResultCallbackListener<LocalMedia> listener;

        Model(Context context, int mimeType) {
            this.context = context;
            this.mimeType = mimeType;
        }

        public Model setImageEngine(ImageEngine engine) {
            this.engine = engine;
            return this;
        }

        public Model setSelectorUIStyle(PictureSelectorStyle style) {
            this.style = style;
            return this;
        }

        public Model setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public Model isGif(boolean gif) {
            this.gif = gif;
            return this;
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            this.listener = listener;
            pending = this;
            Intent intent = new Intent(context, GalleryActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** The gallery screen. */
    public static class GalleryActivity extends Activity {
        private final ArrayList<String> paths = new ArrayList<>();
        private ListView list;
        private Model model;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            model = pending;
            pending = null;
            if (model == null) {
                finish();
                return;
            }
            Uri uri = model.mimeType == SelectMimeType.TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : model.mimeType == SelectMimeType.TYPE_AUDIO ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (model.gif || path == null || !path.toLowerCase().endsWith(".gif")) {
                        paths.add(path);
                    }
                }
            }
            list = new ListView(this);
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
            setContentView(list);
        }

        /**
         * Leaving the screen by any means, back included, sends the ticked items to onResult.
         * PictureSelector gives onCancel on back.
         */
        @Override
        public void finish() {
            if (model != null) {
                ArrayList<LocalMedia> picked = new ArrayList<>();
                // PictureSelector stops ticking past maxSelectNum. Here any number can be ticked
                // and only the first ones in list order return. With a maximum of 1 and rows 2 and
                // 5 ticked, only row 2 comes back.
                for (int i = 0; i < paths.size() && picked.size() < model.maxSelectNum; i++) {
                    if (list.isItemChecked(i)) {
                        picked.add(new LocalMedia(paths.get(i)));
                    }
                }
                if (picked.isEmpty()) {
                    model.listener.onCancel();
                } else {
                    model.listener.onResult(picked);
                }
                model = null;
            }
            super.finish();
        }
    }
}
