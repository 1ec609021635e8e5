// Stand-in for mpv's player screen: shows the title and hands the "filepath" extra to MPVView; no decoding.
package is.xyz.mpv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MPVActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        MPVView player = new MPVView(this, null);
        player.playFile(getIntent().getStringExtra("filepath"));
        root.addView(player);
        TextView title = new TextView(this);
        String name = getIntent().getStringExtra("title");
        title.setText(name != null ? name : getIntent().getStringExtra("filepath"));
        root.addView(title);
        setContentView(root);
    }
}
