/*
 * Bottom-anchored, full-width month picker built on the repair-person list layout and adapter.
 * Nothing is inflated until the dialog's onCreate, which runs on the first show, so findViews and
 * setClickListeners see the items and mode passed to the constructor. Tapping a row hands its
 * position to the CallChoiceListener's onChoice, and the cancel area calls onCancel. The dialog
 * calls no dismiss itself, so the listener has to close it.
 */
package com.bravilor.smarttown.composition.livingcost.view;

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
import com.bravilor.smarttown.composition.livingcost.adapter.RepairPersonAdapter;
import com.bravilor.smarttown.listener.ItemClickListener;

import com.bravilor.smarttown.customerview.CallChoiceListener;

import java.util.List;

// 月份选择Dialog，复用了报修人员选择的布局
public class MonthPickerDialog extends Dialog {
    private Context context;
    private View contentView;
    /**
     * Only 0 is treated specially: it shows the cancel text, and any other value shows the confirm
     * text instead.
     */
    private int mode = 0; // 0- 取消  1-确定
    private RelativeLayout cancelLayout;

    private RepairPersonAdapter adapter;//月份列表
    private ListView listView;//月份列表
    private CallChoiceListener listener;
    private List<String> items;
    private TextView titleText;//标题
    private TextView cancelText;//取消
    private TextView confirmText;//确定


    public MonthPickerDialog(Context context, List<String> items, int style) {
        // The common_dialog style is applied here; size and gravity are set later in setWindow.
        super(context, R.style.common_dialog);
        this.context = context;
        this.items = items;
        mode = style;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化适配器和布局
     */
    private void initView() {
        // The inflated root must be a LinearLayout, or this cast fails.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_repairperson, null);
        setContentView(contentView);
        setWindow();
        findViews();
        setClickListeners();
    }

    /**
     * 设置Dialog的window布局,并调整大小
     */
    private void setWindow() {
        Window window = getWindow();
        // Clearing the decor padding together with the MATCH_PARENT width lets the content span
        // the screen edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        // The back key and outside touches are disabled, so closing depends on the listener
        // handling onChoice or onCancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        if (contentView != null) {
            cancelLayout = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
            listView = (ListView) contentView.findViewById(R.id.lv_repairPerson);
            titleText = (TextView) contentView.findViewById(R.id.item_tv_title);//标题
            cancelText = (TextView) contentView.findViewById(R.id.tv_btn);//取消
            confirmText = (TextView) contentView.findViewById(R.id.tv_btn_sure);//确定

            if (mode == 0) {//取消
                cancelText.setVisibility(View.VISIBLE);
                confirmText.setVisibility(View.GONE);
            } else {//确定
                cancelText.setVisibility(View.GONE);
                confirmText.setVisibility(View.VISIBLE);
            }
            adapter = new RepairPersonAdapter(context, items, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {//选择的月份
                    // The listener is read at click time, so setListener can be called before or
                    // after the dialog is shown.
                    if (listener != null)
                        listener.onChoice(pos);
                }
            });
            listView.setAdapter(adapter);
        }
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        // cancelLayout is set in findViews, which must run first; initView keeps that order.
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel();
            }
        });
    }

    /**
     * 设置选择监听
     */
    public void setListener(CallChoiceListener listener) {
        this.listener = listener;
    }
}
