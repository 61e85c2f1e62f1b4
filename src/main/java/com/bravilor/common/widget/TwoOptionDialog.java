/*
 * A non-cancelable dialog with an optional title, a message and left and right options. The full
 * constructor stores the texts and sets configured. The views are built in initViews during
 * onCreate. show then applies the texts and the visibility rules after super.show, once the views
 * exist. The one-argument constructor leaves configured false, so show displays only the layout's
 * own contents. Clicks go straight to the OptionClickListener.
 */
package com.bravilor.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravilor.common.R;

public class TwoOptionDialog extends Dialog {
    private Context context;
    private String title;
    private String message;
    private String leftText;
    private String rightText;
    private TextView leftButton;
    private TextView rightButton;
    /**
     * True only when the texts came from the full constructor; it gates the text and layout work
     * in show.
     */
    private boolean configured;
    private TextView titleView;
    private TextView messageView;
    private View contentView;
    private OptionClickListener listener;
    private View divider;

    /**
     * With this constructor no texts are applied, so the layout defaults are shown.
     */
    public TwoOptionDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    public TwoOptionDialog(Context context,String title,String message, String leftText, String rightText) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        configured = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_helper, null);
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window starts at 80% of the screen width. show changes this to 60% for configured
        // dialogs.
        attributes.width = (int) (dm.widthPixels * 0.8);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        window.setContentView(contentView);

        leftButton = (TextView)contentView.findViewById(R.id.tv_left_dialogHelper);
        rightButton = (TextView)contentView.findViewById(R.id.tv_right_dialogHelper);
        titleView = (TextView)contentView.findViewById(R.id.tv_title_dialogHelper);
        messageView = (TextView)contentView.findViewById(R.id.tv_message_dialogHelper);
        divider = contentView.findViewById(R.id.button_divider);

        // The handlers call the listener without checking it, so setOnOptionClickListener must be
        // called before the user can tap either option.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftClick();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
            }
        });
    }

    public void setOnOptionClickListener(OptionClickListener listener){
        this.listener = listener;
    }

    @Override
    public void show() {
        // super.show runs first because the views only exist after onCreate, which the first show
        // triggers. Setting texts earlier would reach null fields.
        super.show();
        if (configured) {
            Window window = getWindow();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // On a 1080-pixel-wide screen this gives (int)(1080 * 0.6) = 648 pixels, replacing the
            // 864 set in initViews.
            attributes.width = (int) (dm.widthPixels * 0.6);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.CENTER);

            titleView.setText(title);
            messageView.setText(message);
            leftButton.setText(leftText);
            rightButton.setText(rightText);

            // Without a title, the message alone is shown at 16sp in black.
            if(TextUtils.isEmpty(title)){
                titleView.setVisibility(View.GONE);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                messageView.setTextColor(Color.BLACK);
            }

            // An empty left text leaves a single right option, so its divider is hidden as well.
            if(TextUtils.isEmpty(leftText)){
                leftButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }
    }


    public interface OptionClickListener{
        void onLeftClick();
        void onRightClick();
    }
}
