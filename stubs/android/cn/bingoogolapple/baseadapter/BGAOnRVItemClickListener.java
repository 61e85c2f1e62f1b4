// Stand-in for BGABaseAdapter (not served by Maven Central): only the members this app calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

/** Click on a row of a BGARecyclerViewAdapter: the RecyclerView, the row's view and its position. */
public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
