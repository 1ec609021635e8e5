// Stand-in for the office-document viewer: a screen that shows which document it was asked to open; it renders nothing.
package com.cherry.lib.doc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class DocViewerActivity extends Activity {
    public static final Launcher g = new Launcher();

    public static final class Launcher {
        /** Opens the viewer for a document: its source type, path or url, file type and engine. */
        public void a(Context context, int sourceType, String path, Integer fileType, Integer engine) {
            Intent intent = new Intent(context, DocViewerActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("sourceType", sourceType);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("path"));
        setContentView(view);
    }
}
