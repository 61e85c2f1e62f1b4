/*
 * Holds a file's name, path and address as public strings.
 */
package com.bravilor.smarttown.entities;

public class UploadFileResultBean {
    public String fileAddress;
    public String filePath;
    public String  fileName;
}
