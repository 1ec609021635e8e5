// Stand-in for BGAQRCode's scanner view (obfuscated member names as the screen calls them). The camera is a device
// and is not there: the preview stays empty; a picture handed to c(path) is reported back as what it was given.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {
    private e_2 delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(e_2 delegate) {
        this.delegate = delegate;
    }

    /** start the camera */
    public void u() {
        cameraOn = true;
    }

    /** stop the camera */
    public void z() {
        cameraOn = false;
        spotting = false;
    }

    /** start spotting and show the scan box */
    public void y() {
        spotting = cameraOn;
    }

    /** start spotting */
    public void x() {
        spotting = cameraOn;
    }

    /** resume spotting after a picture was picked */
    public void s() {
        spotting = cameraOn;
    }

    /** release */
    public void k() {
        z();
        delegate = null;
    }

    /** decode the picture at path and report it to the delegate */
    public void c(String path) {
        if (delegate != null) {
            delegate.s(path);
        }
    }

    public boolean isSpotting() {
        return spotting;
    }

    /** Scan results and camera state. */
    public interface e_2 {
        /** the ambient light changed */
        void c(boolean isDark);

        /** the camera could not be opened */
        void o();

        /** a code was read */
        void s(String result);
    }
}
