/*
 * Shows a ListChoiceDialog over the given items, relays the chosen position to an
 * OnItemSelectedListener, then dismisses the dialog. setOnSelectedListener must be called before a
 * choice is made, because the relay calls the listener without a null check. Each showWithTitle
 * call builds a new dialog.
 */
package com.bravilor.smarttown.composition.util;

import android.app.Activity;

import com.bravilor.smarttown.customerview.ListChoiceDialog;

import java.util.List;

public class SelectDialogHelper {
    private ListChoiceDialog dialog;
    private final List items;
    private final Activity activity;
    private OnItemSelectedListener listener;

    public SelectDialogHelper(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public void showWithTitle(String title) {
        dialog = new ListChoiceDialog(activity, items);
        dialog.show();
        dialog.setTitle(title);
        dialog.setOnSelecteItemListener(new ListChoiceDialog.OnItemChosenListener() {
            @Override
            public void onItemSelected(int position) {
                // The listener runs before dismissal, so it sees the dialog still showing.
                listener.onItemSelected(position);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void setOnSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        public void onItemSelected(int position);
    }

}
