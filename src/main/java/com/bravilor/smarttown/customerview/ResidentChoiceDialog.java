/*
 * Bottom-anchored, full-width sheet with two rows. Their taps go through one click handler to
 * ResidentChoiceListener's onSelectBoy or onCancel. Neither row dismisses the dialog, so the
 * listener decides. The views exist only after onCreate.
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
import android.widget.RelativeLayout;

import com.bravilor.smarttown.R;

public class ResidentChoiceDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private View rootView;
    private RelativeLayout boyLayout;

    private RelativeLayout cancelLayout;
    private ResidentChoiceListener listener;

    public ResidentChoiceDialog(Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The root of the layout has to be a LinearLayout for this cast to succeed.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_choose_resident, null);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);

        setContentView(rootView);
        boyLayout = (RelativeLayout) rootView.findViewById(R.id.rl_boy);
        cancelLayout =  (RelativeLayout)rootView.findViewById(R.id.rl_cancel);


        cancelLayout.setOnClickListener(this);
        boyLayout.setOnClickListener(this);
    }

    /**
     * This is needed before any tap, because onClick calls the listener without checking for null.
     */
    public void setOnChoiceListener(ResidentChoiceListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the two rows register this handler, and it tells them apart by id.
        switch (view.getId()){
            case R.id.rl_boy:
                listener.onSelectBoy();
                break;

            case R.id.rl_cancel:
                listener.onCancel();
                break;

            default:
                break;
        }
    }
}
