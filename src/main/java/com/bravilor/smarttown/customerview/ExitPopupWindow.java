/*
 * Popup that holds two text buttons from the exit_item layout. Both buttons use the single click
 * listener the caller passes in. The popup is 80 percent of the display width and as tall as its
 * content. It is focusable and closes when the user touches outside it.
 */
package com.bravilor.smarttown.customerview;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravilor.smarttown.R;

public class ExitPopupWindow extends PopupWindow {
    private Context context;
    // 取消按钮，是否按钮（分别对应布局文件中的两个控件）
    private TextView btnCancle, btnSure;
    // 弹出窗口显示的View，将在其中获取对应的控件
    private View mMenuView;

    public ExitPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        this.context = context;
        // 填充布局
        mMenuView = LayoutInflater.from(context).inflate(R.layout.exit_item, null);
        // 从布局中获取控件
        btnCancle = (TextView) mMenuView.findViewById(R.id.btn_pop_cancle);
        btnSure = (TextView) mMenuView.findViewById(R.id.btn_pop_sure);
        // 按钮控件设置点击监听
        btnCancle.setOnClickListener(itemsOnClick);
        btnSure.setOnClickListener(itemsOnClick);
        //设置触碰弹框以外的区域，弹框是否消失。
        this.setOutsideTouchable(true);//点击附近实体的区域 popwindow 消失
        // 设置PopupWindow的View
        this.setContentView(mMenuView);

        Window window = context.getWindow();
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth((int) (display.getWidth() * 0.8));
        this.setFocusable(true);

    }
}
