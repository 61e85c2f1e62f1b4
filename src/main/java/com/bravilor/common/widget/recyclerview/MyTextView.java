/*
 * A plain AppCompatTextView subclass; the footer layouts use it for their hint text, and the
 * status adapter casts the looked-up view to this type.
 */
package com.bravilor.common.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
