// Stand-in for BGAQRCode's scanner view (obfuscated member names as the screen calls them). The camera is a device
// and is not there: the preview stays empty; a picture handed to c(path) is decoded with ZXing, as the library does.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.nio.file.Files;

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

    /** decode the picture at path off the main thread and report the text it holds, or null, to the delegate */
    public void c(String path) {
        new Thread(() -> {
            String text = decode(path);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (delegate != null) {
                    delegate.s(text);
                }
            });
        }, "qrcode-decode").start();
    }

    private static String decode(String path) {
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            int width = picture.getWidth();
            int height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(bitmap).getText();
        } catch (Exception e) {
            return null;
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
