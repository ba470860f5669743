// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview), which no registry
// serves: the avatar and cover crop screen (AlbumCropActivity) shows the picture in it, lets the
// user place the crop frame and saves getCroppedBitmap(). CropMode ids are kept as the app stores
// them in Bundles and maps them back in AppHelper.getCropMode.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the picture fitted into the view with a crop frame over it. Dragging inside the frame
 * moves it, dragging a corner handle resizes it (keeping the mode's aspect ratio), always within
 * the picture. getCroppedBitmap() cuts the frame's part out of the picture at the picture's own
 * resolution.
 */
public class CropImageView extends ImageView {

    /**
     * Frame shapes; getId() is what the app stores.
     */
    public enum CropMode {
        RATIO_FIT_IMAGE(0),
        RATIO_4_3(1),
        /**
         * No constant here has id 2, the id the library gives to RATIO_3_4, so this stub has no
         * 3:4 mode.
         */
        RATIO_1_1(3),
        RATIO_16_9(4),
        RATIO_9_16(5),
        RATIO_FREE(6),
        RATIO_CUSTOM(7),
        CIRCLE(8);

        private final int id;

        CropMode(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Whether the guide lines (thirds of the frame) are drawn.
     */
    public enum ShowMode {
        /**
         * The library also has SHOW_ON_TOUCH, which draws the guides only while the frame is being
         * touched. This stub has only these two modes.
         */
        SHOW_ALWAYS,
        NOT_SHOW
    }

    private enum TouchArea {
        OUT_OF_BOUNDS, CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final float density;
    private RectF frameRect;
    private CropMode cropMode = CropMode.RATIO_1_1;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private int overlayColor = 0xBB000000;
    private int frameColor = Color.WHITE;
    private int handleColor = Color.WHITE;
    private int guideColor = 0xBBFFFFFF;
    private float handleSize;
    private float guideStrokeWeight;
    private float frameStrokeWeight;
    private float minFrameSize;
    private TouchArea touchArea = TouchArea.OUT_OF_BOUNDS;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        handleSize = 14 * density;
        guideStrokeWeight = density;
        frameStrokeWeight = 2 * density;
        minFrameSize = 50 * density;
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        invalidate();
    }

    public void setHandleColor(int handleColor) {
        this.handleColor = handleColor;
        invalidate();
    }

    public void setGuideColor(int guideColor) {
        this.guideColor = guideColor;
        invalidate();
    }

    public void setHandleSizeInDp(int handleDp) {
        handleSize = handleDp * density;
        invalidate();
    }

    public void setGuideStrokeWeightInDp(int weightDp) {
        guideStrokeWeight = weightDp * density;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setMinFrameSizeInDp(int minDp) {
        minFrameSize = minDp * density;
    }

    public void setMinFrameSizeInPx(int minPx) {
        minFrameSize = minPx;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame();
    }

    private synchronized void resetFrame() {
        frameRect = null;
        invalidate();
    }

    /**
     * The part of the picture inside the frame, at the picture's resolution (a circle on a
     * transparent square in CIRCLE mode); null while no picture is shown.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap source = getSourceBitmap();
        RectF frame;
        RectF image;
        synchronized (this) {
            if (source == null || !updateImageRect()) {
                return null;
            }
            frame = new RectF(currentFrame());
            image = new RectF(imageRect);
        }
        float scaleX = source.getWidth() / image.width();
        float scaleY = source.getHeight() / image.height();
        int x = clamp(Math.round((frame.left - image.left) * scaleX), 0, source.getWidth() - 1);
        int y = clamp(Math.round((frame.top - image.top) * scaleY), 0, source.getHeight() - 1);
        int width = clamp(Math.round(frame.width() * scaleX), 1, source.getWidth() - x);
        int height = clamp(Math.round(frame.height() * scaleY), 1, source.getHeight() - y);
        Bitmap cropped = Bitmap.createBitmap(source, x, y, width, height);
        return cropMode == CropMode.CIRCLE ? toCircle(cropped) : cropped;
    }

    private Bitmap getSourceBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private static Bitmap toCircle(Bitmap square) {
        Bitmap circle = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawOval(new RectF(0, 0, square.getWidth(), square.getHeight()), paint);
        return circle;
    }

    /**
     * Where the picture is drawn in the view; false while there is no picture.
     */
    private boolean updateImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        return imageRect.width() > 0 && imageRect.height() > 0;
    }

    /**
     * The frame, first set as the largest centred frame of the mode's ratio on the picture.
     */
    private RectF currentFrame() {
        if (frameRect == null) {
            float ratio = ratio();
            float width = imageRect.width();
            float height = imageRect.height();
            if (ratio > 0) {
                if (width / height > ratio) {
                    width = height * ratio;
                } else {
                    height = width / ratio;
                }
            }
            float left = imageRect.centerX() - width / 2;
            float top = imageRect.centerY() - height / 2;
            frameRect = new RectF(left, top, left + width, top + height);
        }
        return frameRect;
    }

    /**
     * Width / height of the frame; 0 when the frame may take any shape.
     */
    private float ratio() {
        switch (cropMode) {
            case RATIO_FIT_IMAGE:
                return imageRect.width() / imageRect.height();
            case RATIO_4_3:
                return 4f / 3f;
            case RATIO_16_9:
                return 16f / 9f;
            case RATIO_9_16:
                return 9f / 16f;
            case RATIO_FREE:
                return 0;
            default:
                // RATIO_CUSTOM also lands here and always gets a square frame, because this stub
                // has no setCustomRatio. The library crops RATIO_CUSTOM to the ratio given to that
                // method.
                return 1;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!updateImageRect()) {
            return;
        }
        RectF frame = currentFrame();

        Path overlay = new Path();
        overlay.setFillType(Path.FillType.EVEN_ODD);
        overlay.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) {
            overlay.addOval(frame, Path.Direction.CW);
        } else {
            overlay.addRect(frame, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(overlayColor);
        canvas.drawPath(overlay, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(frameColor);
        paint.setStrokeWidth(frameStrokeWeight);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(frame, paint);
        } else {
            canvas.drawRect(frame, paint);
        }

        if (guideShowMode == ShowMode.SHOW_ALWAYS) {
            paint.setColor(guideColor);
            paint.setStrokeWidth(guideStrokeWeight);
            for (int i = 1; i <= 2; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(handleColor);
        canvas.drawCircle(frame.left, frame.top, handleSize, paint);
        canvas.drawCircle(frame.right, frame.top, handleSize, paint);
        canvas.drawCircle(frame.left, frame.bottom, handleSize, paint);
        canvas.drawCircle(frame.right, frame.bottom, handleSize, paint);
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !updateImageRect()) {
            return false;
        }
        RectF frame = currentFrame();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = touchedArea(frame, x, y);
                lastX = x;
                lastY = y;
                if (touchArea == TouchArea.OUT_OF_BOUNDS) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (touchArea == TouchArea.CENTER) {
                    moveFrame(frame, dx, dy);
                } else if (touchArea != TouchArea.OUT_OF_BOUNDS) {
                    resizeFrame(frame, dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = TouchArea.OUT_OF_BOUNDS;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return touchArea != TouchArea.OUT_OF_BOUNDS;
        }
    }

    private TouchArea touchedArea(RectF frame, float x, float y) {
        float reach = handleSize + 8 * density;
        if (near(frame.left, frame.top, x, y, reach)) {
            return TouchArea.LEFT_TOP;
        }
        if (near(frame.right, frame.top, x, y, reach)) {
            return TouchArea.RIGHT_TOP;
        }
        if (near(frame.left, frame.bottom, x, y, reach)) {
            return TouchArea.LEFT_BOTTOM;
        }
        if (near(frame.right, frame.bottom, x, y, reach)) {
            return TouchArea.RIGHT_BOTTOM;
        }
        return frame.contains(x, y) ? TouchArea.CENTER : TouchArea.OUT_OF_BOUNDS;
    }

    private static boolean near(float cx, float cy, float x, float y, float reach) {
        float dx = x - cx;
        float dy = y - cy;
        return dx * dx + dy * dy <= reach * reach;
    }

    private void moveFrame(RectF frame, float dx, float dy) {
        frame.offset(dx, dy);
        if (frame.left < imageRect.left) {
            frame.offset(imageRect.left - frame.left, 0);
        }
        if (frame.right > imageRect.right) {
            frame.offset(imageRect.right - frame.right, 0);
        }
        if (frame.top < imageRect.top) {
            frame.offset(0, imageRect.top - frame.top);
        }
        if (frame.bottom > imageRect.bottom) {
            frame.offset(0, imageRect.bottom - frame.bottom);
        }
    }

    /**
     * Moves the touched corner while the opposite one stays, keeping the ratio, the picture's
     * bounds and the minimum frame size (as far as the picture allows it).
     */
    private void resizeFrame(RectF frame, float dx, float dy) {
        boolean leftSide = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.LEFT_BOTTOM;
        boolean topSide = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.RIGHT_TOP;
        float width = Math.max(1, frame.width() + (leftSide ? -dx : dx));
        float height = Math.max(1, frame.height() + (topSide ? -dy : dy));
        float maxWidth = leftSide ? frame.right - imageRect.left : imageRect.right - frame.left;
        float maxHeight = topSide ? frame.bottom - imageRect.top : imageRect.bottom - frame.top;
        float ratio = ratio();
        if (ratio > 0) {
            if (Math.abs(dx) >= Math.abs(dy) * ratio) {
                height = width / ratio;
            } else {
                width = height * ratio;
            }
            float fit = Math.min(maxWidth / width, maxHeight / height);
            float grow = Math.min(Math.max(minFrameSize / width, minFrameSize / height), fit);
            float scale = Math.max(Math.min(1, fit), grow);
            width *= scale;
            height *= scale;
        } else {
            width = clamp(width, Math.min(minFrameSize, maxWidth), maxWidth);
            height = clamp(height, Math.min(minFrameSize, maxHeight), maxHeight);
        }
        if (leftSide) {
            frame.left = frame.right - width;
        } else {
            frame.right = frame.left + width;
        }
        if (topSide) {
            frame.top = frame.bottom - height;
        } else {
            frame.bottom = frame.top + height;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
