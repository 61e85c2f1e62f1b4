// Stand-in for PhotoView 2.x (not served by Maven Central): only the members this app calls.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

/** The shown picture moved or changed size; rect is where it is drawn in the view. */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
