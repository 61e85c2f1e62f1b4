/*
 * Bottom-anchored, full-width dialog that lists DicBean names through DicBeanAdapter. It passes
 * the position of a tapped row, or a tap on its cancel row, to a DicSelectListener. Views are
 * built in onCreate, so the widgets exist only after the dialog is first shown. Neither the back
 * key nor a tap outside closes it, and neither callback dismisses it, so the listener has to call
 * dismiss.
 */
package com.bravilor.smarttown.customerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.bravilor.smarttown.sellermodule.entities.DicBean;


import java.util.List;

public class DicSelectDialog extends Dialog {
    private Context context;
    private View rootView;
    private RelativeLayout cancelButton;
    private ListView listView;
    private TextView titleView;
    private List<DicBean> items;
    private DicBeanAdapter adapter;

    /**
     * This field is read when a row is tapped, so the listener may be set before or after the
     * dialog is shown. While it is null, taps do nothing.
     */
    private DicSelectListener listener;

    public DicSelectDialog(Context context, List<DicBean> items) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * bindListeners uses cancelButton, which bindViews assigns, so the two calls must stay in this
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
        // With both flags off, the back key and touches outside leave the dialog open.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    private void bindViews() {
        if (rootView != null) {
            cancelButton = (RelativeLayout) rootView.findViewById(R.id.rl_cancel);
            listView = (ListView) rootView.findViewById(R.id.lv_repairPerson);
            titleView = (TextView) rootView.findViewById(R.id.item_tv_title);
            // The adapter's callback goes through this dialog's listener field instead of holding
            // the listener itself, so a listener set later still gets selections.
            adapter = new DicBeanAdapter(context, items, new ListChoiceDialog.OnItemChosenListener() {
                @Override
                public void onItemSelected(int which) {

                    if (listener != null) {
                        listener.onItemSelected(which);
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
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void setOnSelectListener(DicSelectListener listener) {
        this.listener = listener;
    }

    /**
     * titleView is assigned in onCreate, so a call made before the dialog is first shown is
     * ignored. A null or empty title is ignored too.
     */
    public void setTitle(String title){
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }
}
