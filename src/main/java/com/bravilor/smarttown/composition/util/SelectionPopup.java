package com.bravilor.smarttown.composition.util;

import android.app.Activity;

import com.bravilor.smarttown.customerview.ResidentChoiceDialog;
import com.bravilor.smarttown.customerview.ResidentChoiceListener;

/**
 * Bottom chooser (ResidentChoiceDialog) offered to a user who is not yet a certified resident;
 * its one option goes to the listener.
 */
public class SelectionPopup {

    /**
     * The option the chooser offers.
     */
    public static final String OPTION_RESIDENT = "居民认证";

    private final ResidentChoiceDialog dialog;
    private OnSelectedListener listener;

    public SelectionPopup(Activity activity) {
        dialog = new ResidentChoiceDialog(activity);
        dialog.setOnChoiceListener(new ResidentChoiceListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectBoy() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(OPTION_RESIDENT);
                }
            }
        });
    }

    public void showPopup() {
        dialog.show();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(String option);
    }
}
