/*
 * Draws the 26 letters A to Z in equal-height cells down the view and maps each touch to a cell
 * from its y position. Pressing or dragging onto a new cell selects it: onDraw paints that letter
 * in a highlight colour, the tip view shows the letter, and the delegate is called. Lifting or
 * cancelling clears the selection and hides the tip. The delegate and the tip view are both
 * optional and are checked for null on each use.
 */
package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter bar A–Z beside a list. Touching or sliding over a letter reports it to the
 * delegate and shows it in the tip view until the finger is lifted.
 */
public class IndexView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterSelectedListener delegate;
    private TextView tipTv;
    /**
     * Index into LETTERS of the cell under the finger, or -1 while nothing is touched, so that no
     * letter is highlighted.
     */
    private int selected = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled pixels, so the letters follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDelegate(OnLetterSelectedListener delegate) {
        this.delegate = delegate;
    }

    /**
     * The view that shows the letter being touched.
     */
    public void setTipTv(TextView tipTv) {
        this.tipTv = tipTv;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#638FFE") : Color.GRAY);
            // Centres the text in its cell: ascent is negative, so subtracting half of descent
            // plus ascent moves the baseline below the cell's middle.
            float y = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Splits the height into 26 equal bands. With a height of 520 and y of 130,
                // 130/520*26 = 6.5 truncates to 6, the letter G. Touches beyond the ends give
                // indexes outside 0..25, which the check below ignores.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Skipping an unchanged index means the delegate and the tip are updated only when
                // the finger enters a new cell, not on every move event.
                if (index >= 0 && index < LETTERS.length && index != selected) {
                    selected = index;
                    if (tipTv != null) {
                        tipTv.setText(LETTERS[index]);
                        tipTv.setVisibility(View.VISIBLE);
                    }
                    if (delegate != null) {
                        delegate.onLetterSelected(this, LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for the down event keeps the following move and up events coming
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                if (tipTv != null) {
                    tipTv.setVisibility(View.GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnLetterSelectedListener {
        void onLetterSelected(IndexView indexView, String letter);
    }
}
