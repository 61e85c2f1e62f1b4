/*
 * Holds two public string fields in a serializable object, set directly.
 */
package com.bravilor.smarttown.sellermodule.entities;

import java.io.Serializable;

public class UploadingPicParamBean implements Serializable {
    public String FILE_NAME;
    public String FILE_ADDRESS;
}
