/*
 * Base64-encodes a string's default-charset bytes; DEFAULT output includes line breaks.
 */
package com.bravilor.smarttown.sellermodule.util;

import android.util.Base64;

public class Base64Util {
    public static String encodeBase64(String userUrl) {
        return Base64.encodeToString(userUrl.getBytes(), Base64.DEFAULT);
    }
}
