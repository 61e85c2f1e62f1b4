// Stand-in for BGABaseAdapter (not served by Maven Central): the row holder of BGARecyclerViewAdapter.
package cn.bingoogolapple.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
    final BGAViewHolderHelper helper;

    BGARecyclerViewHolder(View itemView) {
        super(itemView);
        helper = new BGAViewHolderHelper(itemView);
    }
}
