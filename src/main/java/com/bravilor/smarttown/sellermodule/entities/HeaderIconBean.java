package com.bravilor.smarttown.sellermodule.entities;

/**
 * Result of an upload to upload/resfile: the stored file's name, its server address and the
 * file path.
 */
public class HeaderIconBean extends PhotoUploadResultBean {

    public String getFile() {
        return file;
    }

    public String getFileAdrress() {
        return fileAdrress;
    }

    public String getFileName() {
        return fileName;
    }
}
