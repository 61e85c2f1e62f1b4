/*
 * Renames an existing file so its name ends in .jpg, keeping its directory and the part of the
 * name before the first dot. Only the name changes, not the file's contents.
 */
package com.bravilor.common.util.media;

import android.text.TextUtils;

import java.io.File;

public class ImageFileRenamer {
    public static String renameToJpg(String fileAbsolutePath) {
        if (TextUtils.isEmpty(fileAbsolutePath) || fileAbsolutePath.endsWith(".jpg")) {
            return fileAbsolutePath;
        }
        File file = new File(fileAbsolutePath);
        if (file == null || !file.exists()) {
            return fileAbsolutePath;
        }

        String originFileName = fileAbsolutePath.substring(fileAbsolutePath.lastIndexOf("/")+1);
        // The first dot counts, so "photo.v2.png" becomes "photo.jpg".
        int dotIndex = originFileName.indexOf(".");
        originFileName=(dotIndex >= 0 ? originFileName.substring(0,dotIndex) : originFileName)+".jpg";
        String filePath = fileAbsolutePath.substring(0,fileAbsolutePath.lastIndexOf("/"));
        File jpgFile = new  File(filePath,originFileName);
        file.renameTo(jpgFile);
        return jpgFile.getAbsolutePath();
    }
}
