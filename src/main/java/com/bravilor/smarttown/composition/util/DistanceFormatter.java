/*
 * Formats a metre count as plain metres below 1000, otherwise as kilometres with one truncated
 * decimal. For example, 2795 gives 2 and 27 - 20 = 7, so the result is 2.7 km.
 */
package com.bravilor.smarttown.composition.util;

public class DistanceFormatter {
    public static String formatDistance(int distance) {
        return distance < 1000 ? String.valueOf(distance) + " m" :
                String.valueOf(distance / 1000) + "." +
                        String.valueOf(distance / 100 - distance / 1000 * 10) + " km";
    }
}
