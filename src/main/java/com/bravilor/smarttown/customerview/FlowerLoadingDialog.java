/*
 * Shows a FlowerView and advances its highlighted petal on a Timer, in the same cycle as
 * FlowerDialog. Its builder has its own defaults: transparent fill and border, half-opaque petals,
 * an inner radius ratio of 0 and a center ratio of 0.5. The view is built on the first show from
 * the builder and the screen width. Dismissing cancels the timer and drops the view, so the next
 * show rebuilds it and starts from the first petal. Only the message can be changed through the
 * builder.
 */
package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FlowerLoadingDialog extends FlowerBaseDialog {
    public FlowerLoadingDialogBuilder builder;
    private Timer timer;
    private int frameIndex = 0;
    private FlowerView flowerView;

    private FlowerLoadingDialog(FlowerLoadingDialogBuilder ref) {
        super(ref.context);
        this.builder = ref;
        final FlowerLoadingDialog fDialog = this;
        // This dismiss listener is what stops the timer. Replacing it through setOnDismissListener
        // would leave the timer running after dismiss.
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

    @Override
    public void show() {
        // The view is reused across shows until a dismiss clears it. A screen 1080 pixels wide and
        // the 0.25 width ratio give a view 270 pixels wide.
        if (flowerView == null) {
            int width = (int) (getScreenWidth(builder.context) * builder.widthRatio);
            flowerView = new FlowerView(builder.context, width, builder.fillColor, builder.innerRadiusRatio,
                    builder.petalLength, builder.petalWidth, builder.petalCount, builder.petalAlpha,
                    builder.radiusRatio, builder.strokeRatio, builder.textColor,
                    builder.borderColor, builder.message, SizeUtils.dp2px(14),
                    builder.backgroundColor, builder.centerRatio,builder.size,builder.isCancelable);
        }

        super.setContentView(flowerView);
        super.show();

        // 1000 / 9 fps = 111.1, which is truncated to 111 ms. The first step also waits that long.
        long delay = (long) (1000.0f / builder.fps);
        // Any earlier timer is cancelled, so repeated calls to show never leave two timers
        // stepping the same counter.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            // This runs on the Timer thread. The counter restarts at 1 each time its remainder
            // reaches 0. With 12 petals, the offsets cycle 0 to 11, or 11 down to 0 when direction
            // is not 100. Catching exceptions keeps a failed step from ending the timer.
            @Override
            public void run() {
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
    public static class FlowerLoadingDialogBuilder {
        private float widthRatio = 0.25f;
        private float radiusRatio = 0.55f;
        private float strokeRatio = 0.27f;
        /**
         * "#00000000" has zero alpha, so both the fill and the border are fully transparent.
         */
        private int fillColor = Color.parseColor("#00000000");
        private int textColor = Color.parseColor("#638FFE");
        private int borderColor =  Color.parseColor("#00000000");
        private int petalCount = 12;
        private int petalWidth = 9;
        private float petalAlpha = 0.5f;
        private float petalLength = 20f;
        private float innerRadiusRatio = 0.0f;
        private int direction = 100;
        private float fps = 9.0f;
        private String message = null;
        private int backgroundColor = Color.parseColor("#638FFE");
        private float centerRatio = 0.5f;
        private float circleRadius = 40f;
        private int size = 40;
        private boolean isCancelable = true;
        private Context context;

        public FlowerLoadingDialogBuilder(Context context) {
            super();
            this.context = context;
        }

        public FlowerLoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public FlowerLoadingDialog build() {
            return new FlowerLoadingDialog(this);
        }
    }
}
