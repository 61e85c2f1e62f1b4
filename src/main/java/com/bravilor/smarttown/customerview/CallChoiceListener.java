package com.bravilor.smarttown.customerview;

/**
 * Callbacks of the bottom choice dialogs: a row picked by its position, or the cancel row.
 */
public interface CallChoiceListener {

    void onChoice(int position);

    void onCancel();
}
