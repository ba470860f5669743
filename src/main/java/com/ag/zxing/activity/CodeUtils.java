package com.ag.zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes: the scan fragment's setup and torch, and decoding a QR code from an image file. Camera
 * frames and image files are decoded by the same reader (decode).
 */
public class CodeUtils {

    /**
     * Argument of CaptureFragment: the layout it shows (it holds the camera's SurfaceView).
     */
    static final String LAYOUT_ID = "layout_id";

    /**
     * Longest side an image file is read at; larger photos are read scaled down.
     */
    private static final int MAX_IMAGE_SIDE = 1600;

    /**
     * The result of a scan: the image the code was found in and its text, or no code found.
     */
    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /**
     * Makes fragment show the layout layoutId; the layout holds a SurfaceView for the camera.
     */
    public static void setFragmentArgs(CaptureFragment fragment, int layoutId) {
        // A null fragment or a layoutId of -1 returns without touching the fragment's arguments.
        if (fragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        // This replaces any arguments the fragment already had.
        fragment.setArguments(bundle);
    }

    /**
     * Turns the torch of the scanning camera on or off; nothing happens while no camera is open.
     */
    public static void isLightEnable(boolean isEnable) {
        CaptureFragment.setTorch(isEnable);
    }

    /**
     * Looks for a QR code in the image file at path and answers on callback, before returning:
     * onAnalyzeSuccess with the image and the code's text, or onAnalyzeFailed when the file can't be
     * read or holds no code.
     */
    public static void analyzeBitmap(String path, AnalyzeCallback analyzeCallback) {
        Bitmap bitmap = loadBitmap(path);
        String text = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel: a 1600 x 1600 image needs about 2.6 million ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // A file gets one chance, so both binarizers are tried.
            text = decode(new RGBLuminanceSource(width, height, pixels), true);
        }
        // The file is still read and decoded when there is no callback; the result is then
        // dropped.
        if (analyzeCallback == null) {
            return;
        }
        if (text != null) {
            analyzeCallback.onAnalyzeSuccess(bitmap, text);
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }

    /**
     * The text of the QR code in source, or null when it holds none. tryHarder also tries a second
     * binarizer, for a still image that gets one chance; camera frames come again instead.
     */
    static String decode(LuminanceSource source, boolean tryHarder) {
        // Hints and reader are built anew on each call, so calls share no decoder state.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // Used for the text when the code itself declares no character set.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            // Without tryHarder a miss ends here; with it, control falls through to the second
            // binarizer. The finally block resets the reader first.
            if (!tryHarder) {
                return null;
            }
        } finally {
            // Runs after success as well as failure, so the reader is reset before it is reused
            // below.
            reader.reset();
        }
        try {
            // One global threshold for the whole image instead of local blocks; it can find codes
            // the hybrid pass missed.
            Result result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Null for a null or empty path or an unreadable file. Otherwise the image is scaled so its
     * longest side is about MAX_IMAGE_SIDE or less.
     */
    private static Bitmap loadBitmap(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the size. No pixels are decoded and no bitmap is returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A size of zero or less means the file could not be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles until the longest side fits: for 4000 x 3000, 4000 / 2 = 2000 is too big and
        // 4000 / 4 = 1000 fits, so the image is read at 1000 x 750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        // Fresh options, so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // Full 32-bit pixels, as getPixels hands them to RGBLuminanceSource.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Can still be null if decoding fails.
        return BitmapFactory.decodeFile(path, options);
    }
}
