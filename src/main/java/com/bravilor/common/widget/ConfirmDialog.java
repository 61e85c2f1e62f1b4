/*
 * A non-cancelable confirmation dialog with a message and yes and no buttons. Texts are stored by
 * the constructors, and the views are built in initViews when onCreate runs on first show. After
 * that the stored texts are applied. Clicks are forwarded to the ConfirmListener set at that
 * moment. Neither button dismisses the dialog itself, so the listener has to do it.
 */
package com.bravilor.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilor.common.R;

public class ConfirmDialog extends Dialog {

    private Context context;

    private LinearLayout contentView;

    private TextView messageView;

    private Button yesButton;

    private Button noButton;

    private String yesText;

    private String noText;

    private String message;

    private ConfirmListener listener;

    /**
     * Callbacks for the two buttons; the dialog only reports the click.
     */
    public interface ConfirmListener{
        void onYesClick();

        void onNoClick();
    }

    public ConfirmDialog(Context context,String message, String yesText, String noText) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.yesText = yesText;
        this.noText = noText;
        this.message = message;
    }

    /**
     * Without a no text, noText stays null and the no button shows no text until hideNoButton is
     * called.
     */
    public ConfirmDialog(Context context,String message, String yesText) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.yesText = yesText;
        this.message = message;
    }

    /**
     * noButton is assigned only in initViews, so call this only after the dialog has been shown.
     */
    public void hideNoButton(){
        noButton.setVisibility(View.GONE);
    }

    /**
     * Stores the message, and also updates the view once onCreate has run, so a dialog shown
     * later shows the new message.
     */
    public void setMessage(String message){
        this.message = message;
        if(messageView!=null){
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // The layout is inflated with a null parent, and its root must be a LinearLayout because
        // of the cast.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_confirm,null);
        Window window = getWindow();
        // Removing the decor padding and using MATCH_PARENT lets the content span the whole window
        // width.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);

        // Back presses and outside touches are both disabled, so the buttons are the only way to
        // act on the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setContentView(contentView);

        yesButton = (Button)contentView.findViewById(R.id.dialog_yesorno_yes_bt);
        noButton = (Button)contentView.findViewById(R.id.dialog_yesorno_no_bt);
        messageView = (TextView)contentView.findViewById(R.id.dialog_yesorno_message_tv);

        // The listener is read at click time, so setListener may be called before or after the
        // dialog is shown.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onYesClick();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onNoClick();
                }
            }
        });

        // Texts are applied after the views are looked up. Values set through the constructor
        // before the first show appear here.
        yesButton.setText(yesText);
        noButton.setText(noText);
        messageView.setText(message);
    }

    //设置监听

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
