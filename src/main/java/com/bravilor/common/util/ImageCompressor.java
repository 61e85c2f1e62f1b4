/*
 * Compresses one image file with the Luban library into a fixed folder on external storage. The
 * output file or the error is handed to the caller's callback.
 */
package com.bravilor.common.util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class ImageCompressor {
    /**
     * Computed once, at class load, from the external storage root.
     */
    public static final String IMAGE_DIR = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()+"/smartcommnity/IMAGE/";
    public static void compressImage(String imgPath, Context context, CompressCallback callback) {
        File imgFile = new File(imgPath);
        // Created before compressing so Luban has a target directory to write into.
        FileUtils.createOrExistsDir(IMAGE_DIR);
        top.zibin.luban.Luban.with(context)
                .load(imgFile)
                .ignoreBy(100)
                .setTargetDir(IMAGE_DIR)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        callback.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                })
                .launch();
    }

    /**
     * Receives exactly one of the two outcomes from the Luban listener; its start event is
     * ignored.
     */
    public interface CompressCallback {
        void onSuccess(File file);
        void onError(Throwable e);
    }
}
