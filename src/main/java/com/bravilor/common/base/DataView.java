/*
 * View contract for screens that show, append or refresh loaded data and report errors.
 */
package com.bravilor.common.base;

public interface DataView<T> extends BaseView {
    void showErrorCode(int resultCode);
    void showErrorMessage(int resultCode, String errormsg);
    void showData(T data);
    void appendData(T data);
    void refreshData(T data);
}
