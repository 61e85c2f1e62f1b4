/*
 * Wraps a Fresco SimpleDraweeView and edits its drawee hierarchy in place. Each setter returns the
 * helper so calls chain, as in DraweeHelper.of(view).setCornerRadius(8f).setOverlay(frame).
 */
package com.bravilor.common.util;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 设置 Fresco 圆角、外框
 */
public class DraweeHelper {
    private SimpleDraweeView draweeView;
    /**
     * Taken once at construction; every setter changes this hierarchy, which the view itself uses.
     */
    private GenericDraweeHierarchy hierarchy;

    private DraweeHelper(SimpleDraweeView draweeView) {
        this.draweeView = draweeView;
        hierarchy = draweeView.getHierarchy();
    }

    /**
     * 初始化操作
     */
    public static DraweeHelper of(SimpleDraweeView draweeView) {
        return new DraweeHelper(draweeView);
    }

    /**
     * 设置圆角
     */
    public DraweeHelper setCornerRadius(float radius) {
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        // With no rounding params yet, a new set is made; otherwise the existing set keeps its
        // other settings and only the radius changes. Either way it is set back so the hierarchy
        // applies it.
        if (roundingParams == null) {
            roundingParams = new RoundingParams().setCornersRadius(radius);
            hierarchy.setRoundingParams(roundingParams);
        } else {
            roundingParams.setCornersRadius(radius);
            hierarchy.setRoundingParams(roundingParams);
        }

        return this;
    }

    /**
     * 设置外边框
     */
    public DraweeHelper setOverlay(Drawable overlay) {
        hierarchy.setOverlayImage(overlay);
        return this;
    }


}
