/*
 * Bottom-anchored, full-width dialog that lists DicBean names and reports the position of a tapped
 * row to an OnItemChosenListener. The cancel row dismisses the dialog. A selection does not, so
 * closing is left to the listener. Views are created in onCreate, so setTitle works only after the
 * dialog has been shown. DicBeanAdapter and RepairPersonDialog use OnItemChosenListener as their
 * callback type too.
 */
package com.bravilor.smarttown.customerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.sellermodule.entities.DicBean;

import java.util.List;

public class ListChoiceDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private View rootView;
    private ListView listView;
    private ItemClickListener itemClickListener;
    /**
     * The list is raw, and every element must be a DicBean, because each row calls getName on it.
     */
    private final List items;
    private OnItemChosenListener selectListener;
    private View cancelButton;
    private TextView titleView;

    public ListChoiceDialog(Context context, List items) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_listview_dialog, null);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);

        setContentView(rootView);
        listView = (ListView) rootView.findViewById(R.id.lv);
        titleView = (TextView) rootView.findViewById(R.id.item_tv_title);
        cancelButton = rootView.findViewById(R.id.rl_cancel);

        // The raw list is used here as a List<DicBean>. An element of another type fails with a
        // ClassCastException only when its row is drawn.
        DicListAdapter adapter = new DicListAdapter(items);
        listView.setAdapter(adapter);
        itemClickListener = new ItemClickListener();
        listView.setOnItemClickListener(itemClickListener);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
                ListChoiceDialog.this.dismiss();
                break;

            default:
                break;
        }
    }

    public class DicListAdapter extends BaseAdapter {

        public final List<DicBean> items;

        public DicListAdapter(List<DicBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * The list view's click listener uses only the position, so neither the item nor the id is
         * read.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so nothing from a recycled row carries over.
            View row = View.inflate(context, R.layout.list_item_dialog, null);
            ((TextView) row.findViewById(R.id.tv)).setText(items.get(position).getName());
            return row;
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // selectListener must be set through setOnSelecteItemListener before the user taps a
            // row. The dialog stays open after this call.
            selectListener.onItemSelected(position);
        }

    }

    public interface OnItemChosenListener {
        void onItemSelected(int which);
    }

    public void setOnSelecteItemListener(OnItemChosenListener listener) {
        this.selectListener = listener;
    }

    /**
     * titleView is found in onCreate, so this method must be called after the dialog has been
     * shown.
     */
    public void setTitle(String title){
        titleView.setText(title);
    }
}
