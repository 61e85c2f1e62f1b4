/*
 * Shows a full-width sheet pinned to the bottom of the screen with three tappable rows, and
 * reports each tap to a ThreeOptionListener. The layout is inflated and wired in onCreate, so the
 * rows exist only once the dialog is first shown. setListener must be called before the first tap
 * reaches onClick.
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

/**
 * description: 自定义dialog
 */

public class SexChooseDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private View rootView;
    private RelativeLayout girlLayout;
    private RelativeLayout boyLayout;
    private RelativeLayout cancelLayout;
    private ThreeOptionListener listener;
    public SexChooseDialog(Context context){
        super(context, R.style.common_dialog);
        this.context=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The cast requires the root of layout_choose_sex to be a LinearLayout. Passing null as
        // the parent means the inflated root gets no layout params from a parent.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_choose_sex, null);
        Window localWindow = getWindow();
        localWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen width and is
        // only as tall as its content. The zero decor padding set above lets it reach both side
        // edges.
        localLayoutParams.width = -1;
        localLayoutParams.height = -2;
        localWindow.setAttributes(localLayoutParams);
        localWindow.setGravity(Gravity.BOTTOM);
        setContentView(this.rootView);
        girlLayout= (RelativeLayout) rootView.findViewById(R.id.rl_girl);
        boyLayout= (RelativeLayout) rootView.findViewById(R.id.rl_boy);
        cancelLayout= (RelativeLayout) rootView.findViewById(R.id.rl_cancel);
        cancelLayout.setOnClickListener(this);
        girlLayout.setOnClickListener(this);
        boyLayout.setOnClickListener(this);
    }
    public void setListener(ThreeOptionListener listener){
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
            // The mapping is fixed: cancel goes to option one, boy to option two and girl to
            // option three. Any other view id is ignored.
            switch (v.getId()){
                case R.id.rl_boy:
                    listener.onOptionTwo();
                    break;
                case R.id.rl_cancel:
                    listener.onOptionOne();
                    break;
                case R.id.rl_girl:
                    listener.onOptionThree();
                    break;
            }
    }
}
