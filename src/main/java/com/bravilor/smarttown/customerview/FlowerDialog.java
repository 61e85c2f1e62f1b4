/*
 * Builds a FlowerView from FlowerDialogBuilder, sized from the screen width, and sets it as the
 * dialog's content. A Timer then steps the view's highlighted petal at the builder's frame rate.
 * Dismissing cancels the timer and drops the view, so the next show builds a new view and starts
 * again from the first petal. The builder exposes only the message, and every other setting keeps
 * its default.
 */
package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Dialog showing a FlowerView whose highlighted petal advances on a Timer. show() and
 * startAnimation both display it.
 */
public class FlowerDialog extends FlowerBaseDialog {
    public FlowerDialogBuilder builder;
    private Timer timer;
    private FlowerView flowerView;
    private int frameIndex = 0;

    private FlowerDialog(FlowerDialogBuilder ref) {
        super(ref.context);
        builder = ref;
        final FlowerDialog fDialog = this;
        // A Dialog has a single dismiss listener. If a caller sets another with
        // setOnDismissListener, it replaces this one, and the timer then keeps running after
        // dismiss.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                fDialog.frameIndex = 0;
                fDialog.flowerView = null;
            }
        });
    }

    /**
     * Shows the dialog with its animation running.
     */
    @Override
    public void show() {
        startAnimation();
    }

    public void startAnimation() {
        if (flowerView == null) {
            // With the default ratio of 0.25, a screen 1080 pixels wide gives a view 270 pixels
            // wide.
            int width = (int) (getScreenWidth(builder.context) * builder.widthRatio);
            flowerView = new FlowerView(builder.context, width, builder.fillColor, builder.innerRadiusRatio,
                    builder.petalLength, builder.petalWidth, builder.petalCount, builder.petalAlpha,
                    builder.radiusRatio, builder.strokeRatio, builder.textColor,
                    builder.borderColor, builder.message, SizeUtils.dp2px(14),
                    builder.backgroundColor, builder.centerRatio,builder.size,builder.isCancelable);
        }
        super.setContentView(flowerView);
        super.show();
        // At the default 9 frames per second, 1000 / 9 = 111.1, which is truncated to 111 ms
        // between steps. The first step also waits one period.
        long delay = (long) (1000.0f / builder.fps);
        // Any running timer is cancelled first, so a second call never leaves two timers advancing
        // the same counter.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread. With 12 petals the counter goes 0 to 11 and
                // gives offsets 0 to 11, or 11 down to 0 when direction is not 100. When the
                // remainder returns to 0, the counter restarts at 1, so it never passes the petal
                // count. Catching exceptions keeps a failed step from ending the timer.
                try {
                    int i = frameIndex % builder.petalCount;
                    if (builder.direction == 100) {
                        flowerView.setOffset(i);
                    } else {
                        flowerView.setOffset(builder.petalCount - 1 - i);
                    }
                    if (i == 0) {
                        frameIndex = 1;
                    } else {
                        frameIndex += 1;
                    }
                } catch (Exception e) {
                }
            }
        }, delay, delay);
    }


    /**
     * @desc 用来快速创建一个dialog的Builder类
     */
    public static class FlowerDialogBuilder {
        private float widthRatio = 0.25f;
        private float radiusRatio = 0.55f;
        private float strokeRatio = 0.27f;
        private int fillColor = Color.BLACK;
        private int textColor = Color.WHITE;
        private int borderColor = Color.DKGRAY;
        private int petalCount = 12;
        private int petalWidth = 9;
        private float petalAlpha = 0.9f;
        private float petalLength = 20f;
        private float innerRadiusRatio = 0.5f;
        /**
         * The value 100 runs the petals in forward order, and any other value runs them in
         * reverse.
         */
        private int direction = 100;
        private float fps = 9.0f;
        private String message = null;
        private int backgroundColor = Color.WHITE;
        private float centerRatio = 0.9f;
        private float circleRadius = 40f;
        private int size = 40;
        private boolean isCancelable = true;
        private Context context;

        public FlowerDialogBuilder(Context context) {
            super();
            this.context = context;
        }

        public FlowerDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public FlowerDialog build() {
            return new FlowerDialog(this);
        }
    }
}
