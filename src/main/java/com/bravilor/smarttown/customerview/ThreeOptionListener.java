/*
 * Declares three callbacks without arguments, one for each of three options.
 */
package com.bravilor.smarttown.customerview;

public interface ThreeOptionListener {

    void onOptionOne();

    void onOptionTwo();

    void onOptionThree();
}
