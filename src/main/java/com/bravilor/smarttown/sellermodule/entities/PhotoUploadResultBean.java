/*
 * Three public String fields, fileName, fileAdrress and file, with no accessors.
 */
package com.bravilor.smarttown.sellermodule.entities;

/**
 * 照片上传接口返回实体
 */
public class PhotoUploadResultBean {

    public String fileName;
    public String fileAdrress;
    public String file;
}
