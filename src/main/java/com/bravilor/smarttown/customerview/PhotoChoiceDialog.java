/*
 * Bottom-anchored, full-width sheet with four rows: take photo, pick photo, record and cancel.
 * Each row goes through one click handler to the matching PhotoChoiceListener method. No row
 * dismisses the dialog, so each callback decides whether to close it. The views exist only after
 * onCreate.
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

public class PhotoChoiceDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View rootView;
    private RelativeLayout takePhotoLayout;
    private RelativeLayout pickPhotoLayout;
    private RelativeLayout recordLayout;
    private RelativeLayout cancelLayout;
    private PhotoChoiceListener listener;

    public PhotoChoiceDialog(Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The root of the layout must be a LinearLayout, or this cast fails.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_choosephoto, null);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // A MATCH_PARENT width, BOTTOM gravity and zero decor padding make the sheet span the full
        // width of the screen along its bottom edge.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);

        setContentView(rootView);
        takePhotoLayout = (RelativeLayout) rootView.findViewById(R.id.rl_cp_take);
        pickPhotoLayout = (RelativeLayout) rootView.findViewById(R.id.rl_cp_pick);
        cancelLayout = (RelativeLayout) rootView.findViewById(R.id.rl_cp_cancel);
        recordLayout = (RelativeLayout) rootView.findViewById(R.id.rl_cp_recoder);

        //绑定监听器
        cancelLayout.setOnClickListener(this);
        pickPhotoLayout.setOnClickListener(this);
        takePhotoLayout.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
    }

    /**
     * This must be called before the user taps a row, because onClick calls the listener without
     * checking for null.
     */
    public void setOnChoiceListener(PhotoChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // All four rows share this handler and are told apart by their ids.
        switch (view.getId()) {
            case R.id.rl_cp_cancel:
                listener.onCancel();
                break;

            case R.id.rl_cp_pick:
                listener.onPickPhoto();
                break;

            case R.id.rl_cp_recoder:
                listener.onRecord();
                break;

            case R.id.rl_cp_take:
                listener.onTakePhoto();
                break;

            default:
                break;
        }
    }
}
