// Stand-in for BGAQRCode's scanner view (s() keeps the obfuscated name the screen calls it by). The camera is a device
// and is not there: the preview stays empty; a picture handed to decodeQRCode(path) is decoded with ZXing, as the library does.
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
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** start the camera */
    public void startCamera() {
        // Only sets a flag: no camera opens and no frames are read. So, unlike the library,
        // neither the camera-error nor the brightness callback ever fires, and decodeQRCode is the
        // only source of onScanQRCodeSuccess.
        cameraOn = true;
    }

    /** stop the camera */
    public void stopCamera() {
        cameraOn = false;
        spotting = false;
    }

    /** start spotting and show the scan box */
    public void startSpotAndShowRect() {
        spotting = cameraOn;
    }

    /** start spotting */
    public void startSpot() {
        spotting = cameraOn;
    }

    /** resume spotting after a picture was picked */
    public void s() {
        spotting = cameraOn;
    }

    /** release */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** decode the picture at path off the main thread and report the text it holds, or null, to the delegate */
    public void decodeQRCode(String path) {
        new Thread(() -> {
            String text = decode(path);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(text);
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
    public interface Delegate {
        /** the ambient light changed */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** the camera could not be opened */
        void onScanQRCodeOpenCameraError();

        /** a code was read */
        void onScanQRCodeSuccess(String result);
    }
}
