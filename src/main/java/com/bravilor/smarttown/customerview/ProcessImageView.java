/*
 * Draws the image as usual and, while progress is between 0 and 99, lays a translucent dark band
 * over the top part of the view in proportion to the work left, with the percentage centred on
 * top. progress starts at 100, so a new view shows the plain picture until setProgress is called.
 */
package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows an upload in progress: below 100 the part not yet done is covered by a
 * translucent overlay, with the percentage in the middle.
 */
public class ProcessImageView extends ImageView {
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 100;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayPaint.setColor(Color.parseColor("#88000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param progress 0..100; 100 (done) draws the picture alone
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate lets a caller on a background thread trigger the redraw.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Negative values, and any value of 100 or more, draw only the picture.
        if (progress >= 0 && progress < 100) {
            int width = getWidth();
            int height = getHeight();
            // The band covers the top (100 - progress)% of the height. At 40 on a 200px view it
            // reaches down to 120px, so the picture is uncovered from the bottom up.
            canvas.drawRect(0, 0, width, height * (100 - progress) / 100f, overlayPaint);
            canvas.drawText(progress + "%", width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
