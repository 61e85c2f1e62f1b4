/*
 * Wraps SexChooseDialog: the second and third options select "男" and "女", and the first option
 * only closes the dialog. The picker remembers the last choice so it can report a different later
 * pick as a change instead of a new selection.
 */
package com.bravilor.smarttown.composition.util;

import android.app.Activity;

import com.bravilor.smarttown.customerview.SexChooseDialog;
import com.bravilor.smarttown.customerview.ThreeOptionListener;

/**
 * Bottom chooser for 男/女 (SexChooseDialog); the chosen label goes to the listener.
 */
public class SexPicker {

    private final SexChooseDialog dialog;
    private OnSexSelectedListener listener;
    private String selected;

    public SexPicker(Activity activity) {
        dialog = new SexChooseDialog(activity);
        // Every option closes the dialog. Only the second and third record a choice and notify the
        // listener.
        dialog.setListener(new ThreeOptionListener() {
            @Override
            public void onOptionOne() {
                dialog.dismiss();
            }

            @Override
            public void onOptionTwo() {
                select("男");
            }

            @Override
            public void onOptionThree() {
                select("女");
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void setOnSelectedListener(OnSexSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The first choice is reported as selected, a later different one as changed.
     */
    private void select(String sex) {
        dialog.dismiss();
        // selected is null until the first choice, and it is updated even when no listener is set.
        String previous = selected;
        selected = sex;
        if (listener == null) {
            return;
        }
        // A first pick or a repeat counts as selected. For example 男 then 男 calls onSexSelected
        // twice, while 男 then 女 calls onSexSelected and then onSexChanged.
        if (previous == null || previous.equals(sex)) {
            listener.onSexSelected(sex);
        } else {
            listener.onSexChanged(sex);
        }
    }

    public interface OnSexSelectedListener {
        void onSexSelected(String sex);

        void onSexChanged(String sex);
    }
}
