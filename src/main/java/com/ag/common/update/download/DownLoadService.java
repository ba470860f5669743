/*
 * Started service that runs each APK download on one background thread, one after another, and
 * reports progress through a notification keyed by the address. The main thread owns the set of
 * running addresses. onStartCommand adds an address to it, and the worker's posted completion
 * removes it, updates the notification and may launch the installer. The service then stops itself
 * once the set is empty. The worker writes to a ".part" file and renames it only after a full,
 * successful read.
 */
package com.ag.common.update.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.ag.common.other.AGActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an app package (AppDownloadReq) over HTTP into the app's download folder, showing the
 * progress in a notification. When the file is in, the notification opens the installer; with
 * mOnceInstall the installer is opened at once. The service stops when no download is left.
 */
public class DownLoadService extends Service {

    private static final String TAG = "DownLoadService";
    private static final String KEY_REQ = "Key_Req";
    private static final String CHANNEL_ID = "app_download";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * Worker-thread progress updates and completion are posted here, so notifications and the
     * downloading set are only touched on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Addresses accepted and not yet finished. add() returning false is how duplicate requests are
     * rejected.
     */
    private final Set<String> downloading = new HashSet<>();
    /**
     * Single thread: a second address waits in the queue until the first finishes.
     */
    private ExecutorService executor;

    /**
     * Starts downloading req.mDownloadUrl; a download of the same address that is running already
     * is not started twice.
     */
    public static void startDownloadService(Context context, AppDownloadReq req) {
        // Requests without an address are dropped here, before the service is started.
        if (context == null || req == null || TextUtils.isEmpty(req.mDownloadUrl)) {
            return;
        }
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra(KEY_REQ, req);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance, so download notifications appear without sound. Channels exist only
            // from Android O on.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppDownloadReq req = intent != null ? (AppDownloadReq) intent.getSerializableExtra(KEY_REQ) : null;
        // Rejected requests, whether null, without an address or a duplicate, still call
        // stopIfIdle. That way a lone bad request does not leave the service running.
        if (req == null || TextUtils.isEmpty(req.mDownloadUrl) || !downloading.add(req.mDownloadUrl)) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        final String url = req.mDownloadUrl;
        final boolean onceInstall = req.mOnceInstall;
        // The same address always gives the same id, so later progress and result notifications
        // replace the earlier one.
        final int notificationId = url.hashCode();
        // -1 shows an indeterminate bar until the first percent arrives from the worker.
        showProgress(notificationId, -1);
        executor.execute(() -> {
            File file = null;
            try {
                file = download(url, notificationId);
            } catch (IOException e) {
                Log.w(TAG, "download failed: " + url, e);
            }
            final File result = file;
            mainHandler.post(() -> {
                // Removing the address before stopIfIdle lets the service stop after its last
                // download. It also allows the same address to be requested again.
                downloading.remove(url);
                if (result == null) {
                    showMessage(notificationId, "下载失败", null);
                } else {
                    Intent install = getInstallIntent(result);
                    showMessage(notificationId, "下载完成，点击安装", install);
                    if (onceInstall) {
                        try {
                            // With mOnceInstall the installer opens at once, in addition to the
                            // tap-to-install notification.
                            startActivity(install);
                        } catch (ActivityNotFoundException e) {
                            Log.w(TAG, "no installer", e);
                        }
                    }
                }
                stopIfIdle();
            });
        });
        // Not sticky: a killed service is not restarted, and any unfinished downloads are simply
        // dropped.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupts the worker. The read loop notices the interrupt flag and aborts with an
        // IOException.
        executor.shutdownNow();
    }

    private void stopIfIdle() {
        if (downloading.isEmpty()) {
            stopSelf();
        }
    }

    /**
     * Downloads url into the download folder; on the worker thread.
     */
    private File download(String url, int notificationId) throws IOException {
        // External app-specific Downloads folder when storage is available, otherwise a "download"
        // folder under internal files.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        // The file name is the URL's last path segment. When that segment is empty, "<package
        // name>.apk" is used instead.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = getPackageName() + ".apk";
        }
        File file = new File(dir, name);
        File part = new File(dir, name + ".part");

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            // -1 when the server sends no length. Progress then stays indeterminate and the
            // completeness check is skipped.
            long total = connection.getContentLength();
            long done = 0;
            int shownPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("interrupted");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // done * 100 is computed in long, so large files do not overflow. Example:
                        // 8192 of 1,000,000 bytes gives 0%, which is posted once; the next post
                        // comes at 1%. At most 101 updates are posted.
                        int percent = (int) (done * 100 / total);
                        if (percent != shownPercent) {
                            shownPercent = percent;
                            final int p = percent;
                            mainHandler.post(() -> showProgress(notificationId, p));
                        }
                    }
                }
            }
            // A stream that ends early is an error and leaves the target file untouched.
            if (total > 0 && done != total) {
                throw new IOException("incomplete: " + done + " of " + total);
            }
        } finally {
            connection.disconnect();
        }
        // Fails if an old file with the same name can't be deleted or the rename fails. The
        // partial file is then removed.
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            part.delete();
            throw new IOException("can't write " + file);
        }
        return file;
    }

    /** Opens the installer for file. */
    private Intent getInstallIntent(File file) {
        Uri uri = AGActivity.getShareableUri(this, file, Uri.fromFile(file));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_TYPE);
        // NEW_TASK is required to start an activity from a service context. READ permission lets
        // the installer open a content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * The download's notification with its percent, or running without a known size for -1.
     */
    private void showProgress(int notificationId, int percent) {
        // Ongoing, so the user can't swipe it away during the download. Alert-once keeps repeated
        // percent updates silent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getAppName())
                .setContentText(percent < 0 ? "正在下载" : "正在下载 " + percent + "%")
                .setProgress(100, Math.max(percent, 0), percent < 0)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        getNotificationManager().notify(notificationId, builder.build());
    }

    private void showMessage(int notificationId, String message, Intent intent) {
        // Uses the same id as the progress notification and replaces it. This one is dismissible
        // and closes itself when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(intent != null ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error)
                .setContentTitle(getAppName())
                .setContentText(message)
                .setAutoCancel(true);
        if (intent != null) {
            // Request code is the notification id, so each download keeps its own PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(this, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        getNotificationManager().notify(notificationId, builder.build());
    }

    private CharSequence getAppName() {
        return getApplicationInfo().loadLabel(getPackageManager());
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
