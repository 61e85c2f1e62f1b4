/*
 * Callback interface that hands a chosen integer index to its listener.
 */
package com.bravilor.smarttown.sellermodule.callback;

public interface IndexCallback {
    void onIndexSelected(int index);
}
