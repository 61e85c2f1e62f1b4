/*
 * Callbacks from ResidentChoiceDialog, one for each of its two rows.
 */
package com.bravilor.smarttown.customerview;

public interface ResidentChoiceListener {

    void onCancel();

    void onSelectBoy();
}
