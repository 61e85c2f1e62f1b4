package com.bravilor.common.util;

import android.content.Context;

/**
 * Screen size and dp conversion.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * @return the screen width in px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return dp converted to px with the current density, rounded
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
