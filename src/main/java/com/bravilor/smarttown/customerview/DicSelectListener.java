/*
 * Callbacks from DicSelectDialog: the position of a tapped row, or cancel.
 */
package com.bravilor.smarttown.customerview;

public interface DicSelectListener {

    void onItemSelected(int index);

    void onCancel();
}
