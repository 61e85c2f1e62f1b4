package com.bravilor.smarttown.composition.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down of the "get code" button: while it runs the button shows the seconds left and can
 * not be tapped; at the end it gets its own text back and can be tapped again.
 */
public class CodeCountDownTimer extends CountDownTimer {

    private final TextView view;
    private final CharSequence text;

    public CodeCountDownTimer(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
    }
}
