package com.ag.common.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.ag.common.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts screens with the app's slide transition (the new screen comes in from the right; rightOut
 * is the way back), and opens system screens: dialer, Wi-Fi settings, camera, gallery.
 */
public class AGActivity {

    public static void showActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
        // overridePendingTransition only affects the transition when it follows startActivity
        // directly.
        rightIn(activity);
    }

    public static void showActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
        rightIn(activity);
    }

    /**
     * The bundle travels as one extra under bundleKey (the screens read it with BundleHelper).
     */
    public static void showActivityForResult(Activity activity, Class<?> cls, int requestCode, String bundleKey,
                                             Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(bundleKey, bundle);
        activity.startActivityForResult(intent, requestCode);
        rightIn(activity);
    }

    /**
     * The result comes back to the fragment's onActivityResult.
     */
    public static void showActivityForResult(Fragment fragment, Class<?> cls, int requestCode) {
        // Started through the fragment so that the result reaches the fragment, not only its
        // activity.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), cls), requestCode);
        rightIn(fragment.getActivity());
    }

    public static void showActivityForResult(Fragment fragment, Class<?> cls, int requestCode, String bundleKey,
                                             Bundle bundle) {
        Intent intent = new Intent(fragment.getActivity(), cls);
        intent.putExtra(bundleKey, bundle);
        fragment.startActivityForResult(intent, requestCode);
        rightIn(fragment.getActivity());
    }

    /**
     * Transition of a screen that is closing: it leaves to the right.
     */
    public static void rightOut(Activity activity) {
        if (activity != null) {
            // Platform animations, the mirror of rightIn. This only has an effect right after
            // finish() or startActivity.
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    private static void rightIn(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.ag_common_slide_in_right, R.anim.ag_common_slide_out_left);
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL needs no CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    public static void showSystemWifiSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // A context that is not an activity can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the camera to take a photo into a new file under dirName on external storage.
     *
     * @return the file:// Uri of that file (its getPath() is the photo path once the result is OK)
     */
    public static Uri showSystemCamera(Activity activity, String dirName, int requestCode) {
        // mkdirs failing is not checked. The camera then has no place to write, and the result is
        // not OK.
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The stamp has one-second resolution, so two photos in the same second get the same name.
        // Locale.CHINA keeps the digits ASCII.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        Uri fileUri = Uri.fromFile(file);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getShareableUri(activity, file, fileUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return fileUri;
    }

    /**
     * Opens the gallery to pick one image; the image Uri comes back as the result's data.
     */
    public static void showImageActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Another app may only be handed a content:// Uri (Android 7+), which the app's FileProvider
     * (authority "<package>.fileprovider") gives; without one the file Uri is handed over.
     */
    public static Uri getShareableUri(Context context, File file, Uri fileUri) {
        try {
            // getUriForFile throws when no provider is declared for this authority or the file
            // lies outside its configured paths.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return fileUri;
        }
    }
}
