/*
 * Bottom-anchored, full-width dialog that lists two fixed strings through StringListAdapter. The
 * index of a tapped row goes to CallChoiceListener.onChoice, and the cancel row calls onCancel.
 * Neither the back key nor a tap outside closes the dialog, and neither callback dismisses it, so
 * the listener has to. Views are built in onCreate, in the same order as in DicSelectDialog.
 */
package com.bravilor.smarttown.customerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravilor.smarttown.R;

import customerview.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepairPersonDialog extends Dialog {
    private Context context;
    private View rootView;
    private RelativeLayout cancelButton;
    private ListView listView;
    private TextView titleView;
    /**
     * This list is filled in the constructor and then shown as the rows of the list view.
     */
    private List<String> options;
    private StringListAdapter adapter;

    private CallChoiceListener onSelectListener;

    public RepairPersonDialog(Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
        options = new ArrayList<>();
        // The index passed to onChoice is a position in this list, in this order.
        options.add("995");
        options.add("6995");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * bindListeners uses cancelButton, which bindViews assigns, so the two calls must run in this
     * order.
     */
    private void initView() {
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_repairperson, null);
        initWindow();
        bindViews();
        bindListeners();
        setContentView(rootView);
    }

    private void initWindow() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
        // The back key and taps outside the dialog leave it open.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    private void bindViews() {
        if (rootView != null) {
            cancelButton = (RelativeLayout) rootView.findViewById(R.id.rl_cancel);
            listView = (ListView) rootView.findViewById(R.id.lv_repairPerson);
            titleView = (TextView) rootView.findViewById(R.id.item_tv_title);
            // The adapter's callback reads onSelectListener at tap time, so a listener set after
            // the dialog is shown still receives choices. While it is null, taps are ignored.
            adapter = new StringListAdapter(context, options, new ListChoiceDialog.OnItemChosenListener() {
                @Override
                public void onItemSelected(int which) {

                    if (onSelectListener != null) {
                        onSelectListener.onChoice(which);
                    }
                }
            });
            listView.setAdapter(adapter);
        }
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.onCancel();
                }
            }
        });
    }

    /**
     * This can be called at any time, because both callbacks check for null when the user taps.
     */
    public void setOnSelectListener(CallChoiceListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
