// Stand-in for BGABaseAdapter (not served by Maven Central): only the members this app calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.widget.TextView;

/** Reaches the views of one row by id. */
public class BGAViewHolderHelper {
    private final View itemView;

    BGAViewHolderHelper(View itemView) {
        this.itemView = itemView;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
