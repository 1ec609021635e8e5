// Stand-in for the SDK's similar-image scan (zallelia.ImageSimilarRunner): groups images by an 8x8 average hash.
package zallelia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageSimilarRunner {
    private static final int MAX_DISTANCE = 6;
    private final ImageSimilarFuncsForAndroid funcs;

    ImageSimilarRunner(ImageSimilarFuncsForAndroid funcs) {
        this.funcs = funcs;
    }

    public ImageSimilarOps run() {
        ImageSimilarOps ops = new ImageSimilarOps(this);
        ops.start();
        return ops;
    }

    void scan(ImageSimilarOps ops) {
        AnImageSimilarIterByTime it = funcs.createIterator();
        try {
            java.util.List<String> paths = new java.util.ArrayList<>();
            while (!ops.cancelled && it.next()) {
                paths.add(it.item().path());
            }
            long[] hashes = new long[paths.size()];
            boolean[] ok = new boolean[paths.size()];
            for (int i = 0; i < paths.size() && !ops.cancelled; i++) {
                Long h = hash(funcs.toAbsPath(paths.get(i)));
                ok[i] = h != null;
                hashes[i] = h == null ? 0 : h;
                funcs.notify(new ImageRunnerNotify(i + 1, paths.size(), "hash", i + 1));
            }
            boolean[] used = new boolean[paths.size()];
            for (int i = 0; i < paths.size(); i++) {
                if (used[i] || !ok[i]) {
                    continue;
                }
                ImageSimilarGroup group = new ImageSimilarGroup();
                group.paths.add(paths.get(i));
                for (int j = i + 1; j < paths.size(); j++) {
                    if (!used[j] && ok[j] && Long.bitCount(hashes[i] ^ hashes[j]) <= MAX_DISTANCE) {
                        used[j] = true;
                        group.paths.add(paths.get(j));
                    }
                }
                if (group.paths.size() > 1) {
                    ops.result.groups.add(group);
                }
            }
        } catch (Throwable e) {
            ops.error = String.valueOf(e.getMessage());
        } finally {
            it.close();
        }
    }

    private static Long hash(String absPath) {
        // decoded from its bytes, as BitmapFactory.decodeFile fails under the host's native graphics
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(new java.io.File(absPath).toPath());
        } catch (java.io.IOException e) {
            return null;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) {
            return null;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = Math.max(1, Math.min(o.outWidth, o.outHeight) / 64);
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (b == null) {
            return null;
        }
        Bitmap s = Bitmap.createScaledBitmap(b, 8, 8, true);
        int[] px = new int[64];
        s.getPixels(px, 0, 8, 0, 0, 8, 8);
        long sum = 0;
        int[] grey = new int[64];
        for (int k = 0; k < 64; k++) {
            grey[k] = ((px[k] >> 16 & 0xff) + (px[k] >> 8 & 0xff) + (px[k] & 0xff)) / 3;
            sum += grey[k];
        }
        long avg = sum / 64;
        long h = 0;
        for (int k = 0; k < 64; k++) {
            if (grey[k] >= avg) {
                h |= 1L << k;
            }
        }
        return h;
    }
}
