/*
 * Turns a relative URL into an absolute one by prefixing a base address from a system property,
 * with a built-in default; absolute, null and empty URLs pass through.
 */
package com.bravilor.common.util.media;

import android.net.Uri;
import android.text.TextUtils;

public class UrlBuilder {

    public static String toFullUrl(String url) {
        if (!TextUtils.isEmpty(url) && !Uri.parse(url).isAbsolute()) {
            //直接构造成绝对地址
            if (url.startsWith("/")) {
                // The leading slash is dropped because the default base already ends in one, so
                // "/img/a.png" becomes base plus "img/a.png".
                url = System.getProperty("smarttown.file.url", "http://203.0.113.10:8080/") + url.substring(1);
            } else {
                url = System.getProperty("smarttown.file.url", "http://203.0.113.10:8080/") + url;
            }
        }
        return url;
    }
}
