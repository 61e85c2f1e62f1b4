// Stand-in for BGABaseAdapter (not served by Maven Central): only the members this app calls.
package cn.bingoogolapple.baseadapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scrolling of a vertical list under a pinned category header (see BGADivider.StickyDelegate): a row
 * scrolled to is placed just below the header's height, so a category's first row shows its own
 * header at the top.
 */
public class BGARVVerticalScrollHelper {

    private final RecyclerView recyclerView;
    private final Delegate delegate;

    private BGARVVerticalScrollHelper(RecyclerView recyclerView, Delegate delegate) {
        this.recyclerView = recyclerView;
        this.delegate = delegate;
    }

    public static BGARVVerticalScrollHelper newInstance(RecyclerView recyclerView, Delegate delegate) {
        return new BGARVVerticalScrollHelper(recyclerView, delegate);
    }

    public void smoothScrollToPosition(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                return delegate.getCategoryHeight() - view.getTop();
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    /** The adapter position of the first row on screen, or RecyclerView.NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    public interface Delegate {
        /** Height of the pinned category header. */
        int getCategoryHeight();
    }
}
