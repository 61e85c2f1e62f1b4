package com.bravilor.smarttown.customerview;

/**
 * Callbacks from PhotoChoiceDialog, one for each row tapped.
 */
public interface PhotoChoiceListener {

    //撤销
    void onCancel();

    //拍摄
    void onTakePhoto();

    //本地找
    void onPickPhoto();

    //录音
    void onRecord();
}
