// Stand-in for PhotoView 2.x (not served by Maven Central): only the members this app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An ImageView showing its picture fitted (no zoom). A tap on the picture goes to the
 * OnPhotoTapListener, a one-finger fling to the OnSingleFlingListener, and each change of where
 * the picture is drawn to the OnMatrixChangedListener.
 */
public class PhotoView extends AppCompatImageView {

    private OnPhotoTapListener photoTapListener;
    private OnMatrixChangedListener matrixChangeListener;
    private OnSingleFlingListener singleFlingListener;
    private final RectF lastRect = new RectF();
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap is reported on release without waiting out a possible double tap, unlike
                // PhotoView, which reports photo taps from onSingleTapConfirmed and zooms on a
                // double tap.
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (singleFlingListener != null && e1 != null
                        && e1.getPointerCount() == 1 && e2.getPointerCount() == 1) {
                    return singleFlingListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Where the picture is drawn, in view coordinates; null without a picture. */
    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        notifyMatrixChanged();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        notifyMatrixChanged();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        notifyMatrixChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        notifyMatrixChanged();
    }

    private void notifyMatrixChanged() {
        if (matrixChangeListener == null) {
            return;
        }
        RectF rect = getDisplayRect();
        // Reports only when the rectangle differs from the last one reported, whereas PhotoView
        // reports each time it sets its display matrix.
        if (rect != null && !rect.equals(lastRect)) {
            lastRect.set(rect);
            matrixChangeListener.onMatrixChanged(rect);
        }
    }
}
