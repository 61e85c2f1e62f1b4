package com.bravilor.smarttown.customerview;

import android.app.Dialog;
import android.content.Context;

import com.bravilor.smarttown.R;

/**
 * Base of the flower loading dialogs: a frameless dialog with a transparent window.
 */
public class FlowerBaseDialog extends Dialog {

    public FlowerBaseDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    /**
     * Width of the screen in pixels.
     */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
