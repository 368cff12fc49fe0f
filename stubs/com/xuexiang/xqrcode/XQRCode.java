// Stand-in for com.xuexiang.xqrcode (XQRCode, not served): decodes QR pictures with zxing core; camera scanning needs a device, so startScan opens nothing.
package com.xuexiang.xqrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class XQRCode {

    /** No camera here: nothing is opened and no result comes back. */
    public static void startScan(Activity activity, int requestCode) {
        // The library starts its capture screen here and reports the decoded text back through
        // onActivityResult with requestCode.
        Log.w("XQRCode", "startScan: no camera scanner in this build");
    }

    public static void analyzeQRCode(String path, QRCodeAnalyzeUtils.AnalyzeCallback callback) {
        if (path == null) {
            callback.onAnalyzeFailed();
            return;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > 1600) sample *= 2;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            callback.onAnalyzeFailed();
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        String text;
        try {
            text = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
        } catch (Exception e) {
            callback.onAnalyzeFailed();
            return;
        }
        callback.onAnalyzeSuccess(bitmap, text);
    }
}
