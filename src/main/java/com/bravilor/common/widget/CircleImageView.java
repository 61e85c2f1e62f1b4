/*
 * An image view that redraws its drawable itself, clipped either to a centred circle or to a
 * rounded rectangle. Each onDraw turns the current drawable, or a bitmap decoded from the layout's
 * android:src, into a bitmap. Circle mode passes it through fitBitmap and then circleBitmap. The
 * other mode passes it through scaleToCover and then roundRectBitmap. The result is drawn inside
 * the padding. Both setters only store the value and call invalidate, so the change shows on the
 * next draw.
 */
package com.bravilor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.bravilor.common.R;

import io.reactivex.annotations.NonNull;

/**
 * The paint and circlePaint fields are set up in the constructor, but the drawing helpers create
 * their own Paint objects.
 */
public class CircleImageView extends AppCompatImageView {
    private Paint paint;
    /**
     * Corner radius in pixels for the rounded-rectangle mode; 0 gives square corners.
     */
    private float radius;
    private boolean circle;
    private Paint circlePaint;
    /**
     * Fallback used when getDrawable() is null; it is decoded once from the android:src resource
     * id in the layout.
     */
    private Bitmap defaultBitmap;

    public CircleImageView(@NonNull Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.customImageViewStyle);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Radius and circle are read from the CustomImageView styleable, with customImageViewStyle
        // as the default style attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView, defStyleAttr, 0);
        radius = a.getDimension(R.styleable.CustomImageView_radius, 0);
        circle = a.getBoolean(R.styleable.CustomImageView_circle, false);

        if (attrs != null) {
            // The src id is read straight from the raw attribute set, so a layout src is kept here
            // even if the drawable is later cleared.
            int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
            if (id != 0) {
                defaultBitmap = BitmapFactory.decodeResource(getResources(), id);
            }
        }

        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap;
        // The content area is the canvas size minus padding, and every helper sizes its output to
        // this area.
        int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();

        bitmap = getBitmapFromDrawable(getDrawable());

        // Circle mode fits the whole image inside the view, while the other mode fills the view
        // and lets the overflow be cut off.
        if (circle) {
            bitmap = fitBitmap(bitmap, width, height);//对原图像进行拉伸
            if (bitmap != null) {
                bitmap = circleBitmap(bitmap, width, height);//对拉伸完成的图像进行裁剪
                canvas.drawBitmap(bitmap, getPaddingLeft(), getPaddingTop(), null);
            }

        } else {
            bitmap = scaleToCover(bitmap, width, height);//对原图像进行拉伸
            if (bitmap != null) {
                bitmap = roundRectBitmap(bitmap, width, height);//对拉伸完成的图像进行裁剪
                canvas.drawBitmap(bitmap, getPaddingLeft(), getPaddingTop(), null);
            }
        }
    }

    public void setmIsCircle(boolean mIsCircle) {
        this.circle = mIsCircle;
        invalidate();
    }

    public void setmRadius(float mRadius) {
        this.radius = mRadius;
        invalidate();
    }

    /**
     * Draws a filled rounded rectangle the size of the view, then draws the bitmap over it at the
     * origin.
     */
    private Bitmap roundRectBitmap(Bitmap bitmap, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        RectF rect = new RectF(0, 0, width, height);

        //画个圆角矩形，以此为背景
        canvas.drawRoundRect(rect, radius, radius, paint);

        // SRC_IN keeps the bitmap only where the rounded rectangle was painted. Because the bitmap
        // is drawn at (0,0), any overflow from scaleToCover is lost on the right and bottom edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Draws a circle of diameter min(width, height) in the centre, then draws the bitmap centred
     * over it with SRC_IN so only the disc shows.
     */
    private Bitmap circleBitmap(Bitmap bitmap, int width, int height) {

        if (bitmap != null) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(output);
            //画个圆形，以此为背景
            canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The offsets centre a smaller bitmap. For example, a 200x150 bitmap in a 200x200 area
            // is drawn at (0, 25).
            canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, (height - bitmap.getHeight()) / 2, paint);
            return output;
        }

        return null;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view always takes the sizes given in the measure specs, whatever their mode, so
        // wrap_content does not follow the image size.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Returns the default bitmap when there is no drawable. Returns a BitmapDrawable's own bitmap
     * directly. Any other drawable is rendered into a new bitmap at its intrinsic size.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable == null) {
            if (defaultBitmap != null) {
                bitmap = defaultBitmap;
            }
        } else {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Drawables with no intrinsic size report -1 and give null, so nothing is drawn
                // for them.
                if (drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }
        }

        return bitmap;
    }

    /**
     * Scales uniformly by the larger of the two ratios so both sides reach at least the target.
     * For example, a 100x100 bitmap in a 200x100 area is scaled by max(2, 1) = 2, giving 200x200.
     */
    private Bitmap scaleToCover(Bitmap bitmap, int width, int height) {
        if (bitmap != null) {
            int localBitmapWidth = bitmap.getWidth();
            int localBitmapHeight = bitmap.getHeight();
            float scale = Math.max((float) width / localBitmapWidth, (float) height / localBitmapHeight);
            Matrix sizeMatrix = new Matrix();
            sizeMatrix.postScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, localBitmapWidth, localBitmapHeight, sizeMatrix, true);
            return bitmap;
        }

        return null;
    }

    /**
     * Fits the bitmap for circle mode: it is copied unscaled when it is smaller than the area on
     * both sides, and otherwise scaled down or up by its longer side.
     */
    private Bitmap fitBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap != null) {
            int localBitmapWidth = bitmap.getWidth();
            int localBitmapHeight = bitmap.getHeight();

            int differX = (width - localBitmapWidth) / 2;
            int differY = (height - localBitmapHeight) / 2;

            // differX and differY are half the spare room. Both must be positive, so a bitmap that
            // exactly matches a side is still scaled.
            if (differX > 0 && differY > 0) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, localBitmapWidth, localBitmapHeight, null, true);
            } else {
                float scale;
                // The longer side decides the scale. For example, 400x300 into 200x200 gives
                // 200/400 = 0.5, which makes 200x150. The other side can still exceed its target
                // when the area is not square.
                if (localBitmapWidth > localBitmapHeight) {
                    scale = (float) width / localBitmapWidth;
                } else {
                    scale = (float) height / localBitmapHeight;
                }

                Matrix sizeMatrix = new Matrix();
                sizeMatrix.postScale(scale, scale);

                bitmap = Bitmap.createBitmap(bitmap, 0, 0, localBitmapWidth, localBitmapHeight, sizeMatrix, true);
            }

            return bitmap;
        }
        return null;
    }
}
