/*
 * Album image loader that passes each path to the app's ImageLoader, either as a local file or as
 * a remote url.
 */
package app.image;

import android.widget.ImageView;

import com.dranelio.easyexplorer.R;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;

import com.yanzhenjie.album.AlbumLoader;

import imageloader.ImageLoader;

public class AlbumImageLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        // Any path containing http anywhere, not just at the start, goes to loadUrl with
        // R.drawable.loading; all others are opened as a File.
        if (!url.contains("http") && !url.contains("https")) {
            ImageLoader.getInstance().loadFile(imageView.getContext(), imageView, new File(url), null);
        } else {
            ImageLoader.getInstance().loadUrl(imageView.getContext(), imageView, url, null, R.drawable.loading);
        }
    }

}
