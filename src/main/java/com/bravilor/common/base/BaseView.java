/*
 * Callback that a presenter uses to tell its view that work has completed.
 */
package com.bravilor.common.base;

public interface BaseView {

    void onComplete();

}
