/*
 * Click handler whose handle ignores every event; the stored context is never read.
 */
package app.fileaction;

import android.content.Context;

import handler.ClickEvent;

public class NoOpAction extends FileAction {
    private Context context;

    public NoOpAction(Context context) {
        this.context = context;
    }

    @Override
    public void handle(ClickEvent file) {
        // no op
    }
}
