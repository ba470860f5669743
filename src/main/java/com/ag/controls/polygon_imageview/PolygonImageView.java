/*
 * Reads shape and border settings once from XML, then on each draw turns the drawable into a
 * bitmap, maps it through a shader so it centre-crops over a square of the computed diameter, and
 * fills a circle or a polygon path with it. Polygon outlines come from the anonymous
 * BasePolygonShape given a PolygonShapeSpec, and the border is stroked along the same outline.
 */
package com.ag.controls.polygon_imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.ag.controls.R;
import com.ag.controls.polygon_imageview.shapes.BasePolygonShape;
import com.ag.controls.polygon_imageview.shapes.PolygonShapeSpec;

/**
 * ImageView (used for avatars) that draws its image cropped to a regular polygon, or to a circle
 * when fewer than 3 vertices are set (the default), with an optional border.
 */
public class PolygonImageView extends AppCompatImageView {

    /**
     * Fewer than 3 vertices, including the default 0, draws a circle.
     */
    private int mVertices;
    private float mRotation;
    private boolean mBorder;
    private int mBorderColor;
    private float mBorderWidth;

    /**
     * The paints and the matrix are reused across draws; only the shader is rebuilt each time.
     */
    private final Paint mImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    /** Straight edges between the vertices computed by BasePolygonShape. */
    private final BasePolygonShape mShape = new BasePolygonShape() {
        @Override
        protected void addEffect(float lastX, float lastY, float rotatedX, float rotatedY) {
            getPath().lineTo(rotatedX, rotatedY);
        }
    };

    public PolygonImageView(Context context) {
        this(context, null);
    }

    public PolygonImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolygonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PolygonImageView, defStyleAttr, 0);
        mVertices = a.getInteger(R.styleable.PolygonImageView_poly_vertices, 0);
        mRotation = a.getFloat(R.styleable.PolygonImageView_poly_rotation_angle, 0f);
        mBorder = a.getBoolean(R.styleable.PolygonImageView_poly_border, false);
        mBorderColor = a.getColor(R.styleable.PolygonImageView_poly_border_color, Color.WHITE);
        // Border width in pixels, already converted from its XML dimension unit.
        mBorderWidth = a.getDimension(R.styleable.PolygonImageView_poly_border_width, 0f);
        a.recycle();

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        // Without a bitmap, or before layout gives a size, drawing falls back to the plain
        // ImageView.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        float border = mBorder ? mBorderWidth : 0f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the outline, so taking the border off the diameter keeps it
        // inside: a 100 by 100 view with a 4 pixel border gets diameter 96, radius 48, and a
        // stroke from 46 to 50.
        float diameter = Math.min(width, height) - border;
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;

        // Centre-crop the bitmap over the shape's square.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger scale makes the bitmap cover the square: a 200 by 100 bitmap with diameter 96
        // scales by max(0.48, 0.96) = 0.96 to 192 by 96, and the translation centres it, leaving
        // its sides outside the shape.
        float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
        mShaderMatrix.setScale(scale, scale);
        mShaderMatrix.postTranslate(centerX - bitmap.getWidth() * scale / 2f, centerY - bitmap.getHeight() * scale / 2f);
        shader.setLocalMatrix(mShaderMatrix);
        mImagePaint.setShader(shader);

        if (mVertices < 3) {
            canvas.drawCircle(centerX, centerY, diameter / 2f, mImagePaint);
            if (border > 0) {
                canvas.drawCircle(centerX, centerY, diameter / 2f, mBorderPaint);
            }
        } else {
            // A new spec is built on each draw, so size and padding changes apply on the next
            // draw.
            Path path = mShape.getPolygonPath(new PolygonShapeSpec(centerX, centerY, diameter, mVertices, mRotation));
            canvas.drawPath(path, mImagePaint);
            if (border > 0) {
                canvas.drawPath(path, mBorderPaint);
            }
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * ARGB_8888 bitmap.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, which reports 0 or less, is rendered at the view's
        // size instead.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        // Still no positive size means there is nothing to render into, so onDraw falls back to
        // the plain ImageView.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable keeps the bounds the ImageView gave it.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        return bitmap;
    }
}
