/*
 * Encodes a URL as a QR code, draws it into a bitmap, saves that as a PNG in a temporary folder
 * and hands it to the scan screen as if it had been picked from the album. The album pick is
 * played through Robolectric's shadow: the pick intent the screen started is answered with
 * RESULT_OK and the file's URI. The test then waits for the screen to finish and reads the decoded
 * text from its "url" result.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import cloudstub.Wait;
import titlebar.TitleBar;

/** Scanning a code from a picture: the album's picture of a QR code gives the screen that asked for it the code's text. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPickedPictureOfACodeGivesItsText() throws Exception {
        // The matrix is 240 by 240, the same as the bitmap below, so each pixel takes exactly one
        // bit of the matrix.
        BitMatrix code = new QRCodeWriter().encode("http://downloads.example/disk.iso", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set bits become opaque black and clear bits opaque white, giving the decoder a
                // plain two-tone image.
                bitmap.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File picture = folder.newFile("code.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so compression does not blur the code's edges.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class).putExtra("type", 1);
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        TitleBar bar = Wait.find(activity.getWindow().getDecorView(), TitleBar.class);
        bar.getChildAt(bar.getChildCount() - 1).performClick(); // the album
        // Taking the tap's pick request gives back the intent the answer below must carry.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Passing that same intent routes the answer to the request that started it, as a gallery
        // app's reply would be routed.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The result is read only after the screen is finishing, which shows that decoding is
        // done.
        Wait.until(activity::isFinishing);
        assertEquals("http://downloads.example/disk.iso", shadowOf(activity).getResultIntent().getStringExtra("url"));
    }
}
