/*
 * Feeds a list of strings to a list view, one item_repairperson row each. Rows are reused through
 * a ViewHolder kept in the view's tag. On every bind the row's text is set and a new click handler
 * bound to that position replaces the old one.
 */
package customerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.customerview.ListChoiceDialog;

import java.util.List;

/**
 * Adapter showing each string as a row, in list order. Tapping a row reports its position to the
 * listener.
 */
public class StringListAdapter extends BaseAdapter {
    /**
     * The list is held by reference, as passed in. Changes to it show only after
     * notifyDataSetChanged.
     */
    private List<String> items;
    private ListChoiceDialog.OnItemChosenListener listener;
    private Context context;

    public StringListAdapter(Context context, List<String> options, ListChoiceDialog.OnItemChosenListener listener) {
        this.context = context;
        this.items = options;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null parent means layout params from the row's XML root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_repairperson, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_repair_person);
            viewHolder.layout = (LinearLayout) view.findViewById(R.id.ll_parent);
            // The tag keeps the holder, so a reused row skips the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.nameView.setText(items.get(i));
        // The handler is replaced on each bind so a recycled row reports its current position. For
        // example, a row first shown at 0 and reused for 7 then reports 7.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be non-null: a null listener throws a NullPointerException on
                // the first tap.
                listener.onItemSelected(i);
            }
        });
        return view;
    }

    class ViewHolder {
        private TextView nameView;
        private LinearLayout layout;
    }
}
