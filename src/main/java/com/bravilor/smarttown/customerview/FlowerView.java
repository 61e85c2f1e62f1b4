package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

/**
 * Spinner of the flower dialogs: a panel with a ring of petals whose colours run from
 * bgColor to fillColor and turn one step on every setOffset, and an optional message below.
 */
public class FlowerView extends View {
    private final int width;
    private final int fillColor;
    private final float innerRadiusRatio;
    private final float petalLength;
    private final int petalWidth;
    private final int petalCount;
    private final float radiusRatio;
    private final float strokeRatio;
    private final int borderColor;
    private final String message;
    private final int textSizePx;
    private final float centerRatio;
    private final int size;
    private final int[] colors;
    private final FlowerGeometry geometry;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile int offset = 0;

    /**
     * @param width            side of the square holding the flower, in px
     * @param fillColor        panel colour, and the colour the petals fade to
     * @param innerRadiusRatio panel corner radius, as a share of a quarter of the width
     * @param petalLength      kept free at the ring's outer edge, in px
     * @param petalWidth       stroke width of a petal, in px
     * @param petalCount       number of petals
     * @param petalAlpha       petal opacity, 0..1
     * @param radiusRatio      flower diameter as a share of the width
     * @param strokeRatio      panel border width as a share of the petal width
     * @param textColor        message colour
     * @param borderColor      panel border colour
     * @param message          text under the flower; none when empty
     * @param textSizePx       message text size, in px
     * @param bgColor          colour of the leading petal
     * @param centerRatio      diameter of the ring's hollow centre as a share of half the flower
     * @param size             space around the message, in px
     * @param cancelable       whether the owning dialog may be cancelled (the dialog handles it)
     */
    public FlowerView(Context context, int width, int fillColor, float innerRadiusRatio, float petalLength,
                      int petalWidth, int petalCount, float petalAlpha, float radiusRatio, float strokeRatio,
                      int textColor, int borderColor, String message, int textSizePx, int bgColor,
                      float centerRatio, int size, boolean cancelable) {
        super(context);
        this.width = width;
        this.fillColor = fillColor;
        this.innerRadiusRatio = innerRadiusRatio;
        this.petalLength = petalLength;
        this.petalWidth = petalWidth;
        this.petalCount = petalCount;
        this.radiusRatio = radiusRatio;
        this.strokeRatio = strokeRatio;
        this.borderColor = borderColor;
        this.message = message;
        this.textSizePx = textSizePx;
        this.centerRatio = centerRatio;
        this.size = size;
        this.geometry = new FlowerGeometry(petalCount);
        this.colors = geometry.buildGradient(bgColor, fillColor, petalCount, (int) (petalAlpha * 255));
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizePx);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Turns the petal colours to the given step; safe to call from any thread.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        postInvalidate();
    }

    private boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = width + (hasMessage() ? textSizePx + size : 0);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        float corner = width * innerRadiusRatio / 4f;
        RectF panel = new RectF(0, 0, width, height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawRoundRect(panel, corner, corner, paint);
        float border = petalWidth * strokeRatio;
        if (border > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(border);
            paint.setColor(borderColor);
            canvas.drawRoundRect(panel, corner, corner, paint);
        }

        int flower = (int) (width * radiusRatio);
        int hollow = (int) (flower * centerRatio / 2f);
        List<PetalLine> petals = geometry.buildPoints(flower, (int) petalLength, hollow, petalCount, flower);
        canvas.save();
        canvas.translate((width - flower) / 2f, (width - flower) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(petalWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < petals.size(); i++) {
            PetalLine petal = petals.get(i);
            paint.setColor(colors[(i + offset) % petalCount]);
            canvas.drawLine(petal.startX, petal.startY, petal.endX, petal.endY, paint);
        }
        canvas.restore();

        if (hasMessage()) {
            canvas.drawText(message, width / 2f, width + textSizePx, textPaint);
        }
    }
}
