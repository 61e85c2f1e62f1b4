/*
 * Builds and shows a centered dialog that touching outside does not dismiss. It is two thirds of
 * the screen wide and shows a message in the loading_dialog layout. The dialog is returned already
 * showing, so the caller can dismiss it later.
 */
package com.bravilor.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bravilor.common.R;

public class LoadingDialog {
    public static Dialog showLoadingDialog(Activity context, String msg, DialogInterface.OnCancelListener onCancelListener) {
        Dialog loadingDialog = new Dialog(context, R.style.NoBackGroundDialog);
        // show() comes before the window setup, so the size and content are applied to a window
        // that is already visible.
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        // A null listener leaves the cancel listener unset.
        if (onCancelListener != null){
            loadingDialog.setOnCancelListener(onCancelListener);
        }

        Window window = loadingDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);

        // A 1080 px wide screen gives a 720 px wide dialog; the height follows the content.
        window.setLayout(DisplayUtils.getScreenWidth(context)*2/3,ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater layoutInflater = context.getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.loading_dialog,null);

        TextView tipTextView = (TextView) layout.findViewById(R.id.tipTextView);

        // A null or empty msg keeps the layout's default text.
        if (!TextUtils.isEmpty(msg)) {
            tipTextView.setText(msg);
        }

        window.setContentView(layout);

        return loadingDialog;
    }


}
