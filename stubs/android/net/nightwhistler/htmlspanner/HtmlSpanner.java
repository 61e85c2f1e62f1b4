// Stand-in for HtmlSpanner (not served by Maven Central): only the members this app calls.
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

/** Turns HTML into styled text; hands on to android.text.Html. */
public class HtmlSpanner {

    public Spannable fromHtml(String html) {
        return new SpannableStringBuilder(Html.fromHtml(html));
    }
}
