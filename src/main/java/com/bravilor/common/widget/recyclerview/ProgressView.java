/*
 * A ProgressBar whose indeterminate drawable is tinted light gray by every constructor, so the
 * spinner shows that color whether it is built in code or inflated.
 */
package com.bravilor.common.widget.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        super(context);
        applyTint();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTint();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTint();
    }


    /**
     * SRC_IN keeps the drawable's shape and alpha and replaces its colors with light gray.
     */
    public void applyTint() {
        getIndeterminateDrawable().setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
    }
}
