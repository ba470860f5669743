/*
 * Lifecycle and surface callbacks together decide when the camera runs: startCamera needs both a
 * resumed fragment and a live surface, tracked by hasSurface, and stopCamera runs on pause,
 * destroy and surface loss. Frames are taken one at a time with a one-shot preview callback and
 * decoded on a HandlerThread. Each result is posted back to the main thread, which either asks for
 * the next frame or stops and reports the text with a thumbnail. The static openCamera lets
 * setTorch reach the running camera without holding a fragment.
 */
package com.ag.zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.util.List;

/**
 * The camera scan: shows the layout set by CodeUtils.setFragmentArgs, previews the back camera on
 * its SurfaceView and decodes preview frames until a QR code is found, which goes to the
 * AnalyzeCallback. Scanning then stops; onPause followed by onResume starts it again. Without a
 * camera (or its permission) the layout is shown with an empty preview.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureFragment";

    /**
     * The camera of the fragment that is scanning now, for the torch.
     */
    private static Camera openCamera;

    /**
     * Decode results come back through this handler, so scanning and camera are checked after a
     * decode on the main thread, not on the decode thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private SurfaceView surfaceView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to start the camera at
     * once or to wait for surfaceCreated.
     */
    private boolean hasSurface;
    private Camera camera;
    /**
     * The size the camera actually uses, read back after startPreview; every frame is read as a
     * picture of this size.
     */
    private Camera.Size previewSize;
    /**
     * True while frames are being requested; cleared on stop or once a code is found, and a decode
     * result that arrives while it is false is dropped.
     */
    private boolean scanning;
    /**
     * Lives from onCreate to onDestroy, so pauses and resumes reuse one decode thread.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;

    public CaptureFragment() {
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // No arguments or a layout id of 0 gives a bare full-screen SurfaceView in a FrameLayout.
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID, 0) : 0;
        View view;
        if (layoutId != 0) {
            view = inflater.inflate(layoutId, container, false);
        } else {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.addView(new SurfaceView(inflater.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = frame;
        }
        // The first SurfaceView found depth-first; if the layout has none, onResume returns early
        // and the camera is never opened.
        surfaceView = findSurfaceView(view);
        return view;
    }

    private static SurfaceView findSurfaceView(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurfaceView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surfaceView == null) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        // A surface that outlived the pause lets the camera start at once; otherwise
        // surfaceCreated starts it once the surface exists.
        if (hasSurface) {
            startCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCamera();
        // The callback is removed only while still waiting; with a live surface it stays
        // registered so surfaceDestroyed can still clear hasSurface.
        if (!hasSurface && surfaceView != null) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onPause this second stop finds camera null and returns early.
        stopCamera();
        if (decodeThread != null) {
            // quit drops pending decode work, and the null decodeHandler makes any preview
            // callback still in flight skip its frame.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            // A surface can appear while the fragment is paused; then the camera waits for
            // onResume, which sees hasSurface and starts it.
            if (isResumed()) {
                startCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera must not keep drawing into a destroyed surface; with hasSurface false the
        // next onResume waits for a new surface.
        hasSurface = false;
        stopCamera();
    }

    private void startCamera(SurfaceHolder holder) {
        // A start while the camera is already open only turns scanning back on and asks for a
        // frame, rather than opening the camera twice.
        if (camera != null) {
            scanning = true;
            requestFrame();
            return;
        }
        int cameraId = findBackCamera();
        // Without a back camera the layout stays with an empty preview and the callback is never
        // called.
        if (cameraId < 0) {
            Log.w(TAG, "no back camera");
            return;
        }
        Camera opened = null;
        // Any failure, such as a missing permission or a busy camera, releases the partly opened
        // camera and leaves the fields untouched, so scanning stays false.
        try {
            opened = Camera.open(cameraId);
            Camera.Parameters parameters = opened.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            opened.setParameters(parameters);
            opened.setDisplayOrientation(getDisplayOrientation(cameraId));
            opened.setPreviewDisplay(holder);
            opened.startPreview();
            // Read back so it holds the size in force, including the camera's default when no size
            // was chosen.
            previewSize = opened.getParameters().getPreviewSize();
        } catch (Exception e) {
            Log.w(TAG, "camera unavailable", e);
            if (opened != null) {
                opened.release();
            }
            return;
        }
        // The fields are set only after a full success, so stopCamera never sees a half-started
        // camera.
        camera = opened;
        // The latest fragment to start owns the torch.
        openCamera = opened;
        scanning = true;
        requestFrame();
    }

    private void stopCamera() {
        scanning = false;
        if (camera == null) {
            return;
        }
        // openCamera is cleared only if it is still this camera, so another fragment's camera
        // stays reachable by setTorch.
        if (openCamera == camera) {
            openCamera = null;
        }
        // The callback is cleared before release so no frame arrives for a released camera.
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * Asks the camera for its next preview frame, which is decoded on the decode thread.
     */
    private void requestFrame() {
        if (!scanning || camera == null || previewSize == null) {
            return;
        }
        // The camera and size are captured now; decodeFrame compares this camera with the current
        // one to drop frames from a camera that has since been restarted.
        final Camera current = camera;
        final int width = previewSize.width;
        final int height = previewSize.height;
        current.setOneShotPreviewCallback((data, cam) -> {
            Handler handler = decodeHandler;
            if (data == null || handler == null) {
                return;
            }
            handler.post(() -> decodeFrame(current, data, width, height));
        });
    }

    private void decodeFrame(final Camera frameCamera, byte[] data, int width, int height) {
        // The luminance plane alone takes width*height bytes, e.g. 921600 for 1280x720; a shorter
        // buffer cannot hold a full frame and is skipped.
        if (data.length < width * height) {
            return;
        }
        // A QR code reads in any orientation, so the whole landscape frame is decoded unrotated.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        // A null text is treated as no code in this frame.
        final String text = CodeUtils.decode(source, false);
        // The bitmap is built only on success, from ZXing's thumbnail, which is half the frame's
        // size in each direction: 640x360 for a 1280x720 frame.
        final Bitmap bitmap = text == null ? null : Bitmap.createBitmap(source.renderThumbnail(),
                source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        mainHandler.post(() -> {
            // The result is dropped if scanning stopped or the camera changed while decoding, for
            // example after a pause during the decode.
            if (!scanning || camera != frameCamera) {
                return;
            }
            // No code: the next single frame is requested, so at most one frame is decoded at a
            // time.
            if (text == null) {
                requestFrame();
                return;
            }
            // Cleared before the callback so no further frame is requested; only a stop and a new
            // start scan again.
            scanning = false;
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeSuccess(bitmap, text);
            }
        });
    }

    /**
     * The preview size closest in shape to the screen (seen in landscape, as the camera is), the
     * largest among equals and no larger than the screen.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Non-positive sizes from ZXingLibrary fall back to the display metrics of this fragment's
        // resources.
        int screenWidth = ZXingLibrary.getScreenWidth();
        int screenHeight = ZXingLibrary.getScreenHeight();
        if (screenWidth <= 0 || screenHeight <= 0) {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            screenHeight = getResources().getDisplayMetrics().heightPixels;
        }
        // Sizes are compared in landscape, as the camera reports them: a 1080x1920 screen becomes
        // 1920 by 1080, ratio 1.778.
        int longSide = Math.max(screenWidth, screenHeight);
        int shortSide = Math.min(screenWidth, screenHeight);
        double screenRatio = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes larger than the screen are skipped; if all are skipped, the first listed size
            // is used.
            if (size.width > longSide || size.height > shortSide) {
                continue;
            }
            double diff = Math.abs((double) Math.max(size.width, size.height) / Math.min(size.width, size.height) - screenRatio);
            // A size replaces the best only when its ratio is closer by more than 0.01, or equally
            // close within 0.01 and larger in area; on a 1080x1920 screen, 1280x720 and 1920x1080
            // both match with diff 0, 960x720 is off by 0.444, and 1920x1080 wins by area.
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    /**
     * Id of the first back-facing camera, or -1 when there is none.
     */
    private static int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rotation that shows the camera's image upright in the current screen rotation.
     */
    private int getDisplayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        // Without an activity the screen is taken as unrotated.
        WindowManager windowManager = getActivity() != null ? getActivity().getWindowManager() : null;
        int rotation = windowManager != null ? windowManager.getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // For a sensor mounted at 90 degrees: unrotated screen gives (90-0+360)%360 = 90, a screen
        // turned 90 degrees gives (90-90+360)%360 = 0.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Torch of the camera that is scanning now, if any.
     */
    static void setTorch(boolean on) {
        // The static field is read once, so a stop on the main thread cannot null it between the
        // check and its use.
        Camera current = openCamera;
        if (current == null) {
            return;
        }
        try {
            Camera.Parameters parameters = current.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // A mode the camera does not support is skipped without any message.
            if (flashModes != null && flashModes.contains(mode)) {
                parameters.setFlashMode(mode);
                current.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            // getParameters and setParameters throw a RuntimeException on a released or failing
            // camera; the torch change is then dropped and logged.
            Log.w(TAG, "torch unavailable", e);
        }
    }
}
