// Stand-in for mpv's video surface: a plain view that keeps the path it is asked to play; it decodes nothing.
package is.xyz.mpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class MPVView extends SurfaceView {
    private String playing;

    public MPVView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playFile(String path) {
        playing = path;
    }

    public String getPlaying() {
        return playing;
    }
}
