package com.bravilor.smarttown.composition.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.bravilor.common.AppComponentHolder;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.customerview.PhotoChoiceDialog;
import com.bravilor.smarttown.customerview.PhotoChoiceListener;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.UploadingPicParamBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the camera or picks one from the gallery, crops it and saves it, for the
 * activity given. The results come back to that activity's onActivityResult under the request
 * codes below, and the activity hands them back here:
 * {@link #REQUEST_CAMERA} → {@link #cropCameraPhoto()}, {@link #REQUEST_GALLERY} →
 * {@link #cropPhoto(Uri)} with the picked Uri, {@link #REQUEST_CROP} →
 * {@link #getCroppedBitmap(int, int)} and {@link #saveBitmap(Bitmap)}. A photo taken without
 * cropping is read from {@link #getCaptureFile()}.
 * The static methods upload a saved image through {@link UploadHelper}.
 */
public class PhotoPicker {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    public static final int REQUEST_CROP = 3;

    /**
     * Where the taken, cropped and saved photos are kept.
     */
    public static final String PHOTO_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/smartcommnity/PHOTO/";

    private final Activity activity;
    // Kept across instances, so a picker that an activity makes anew after it was recreated while
    // the camera or the crop screen was in front still finds the files they wrote.
    private static File captureFile;
    private static File cropFile;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the bottom chooser: take a photo or pick one from the gallery.
     */
    public void showPickDialog() {
        final PhotoChoiceDialog dialog = new PhotoChoiceDialog(activity);
        dialog.setOnChoiceListener(new PhotoChoiceListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onTakePhoto() {
                dialog.dismiss();
                takePhoto();
            }

            @Override
            public void onPickPhoto() {
                dialog.dismiss();
                openGallery();
            }

            @Override
            public void onRecord() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same as {@link #showPickDialog()}.
     */
    public void show() {
        showPickDialog();
    }

    /**
     * Same as {@link #showPickDialog()}.
     */
    public void showPicker() {
        showPickDialog();
    }

    /**
     * Opens the gallery; the picked image comes back under {@link #REQUEST_GALLERY}.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Opens the camera, which writes the photo to a new capture file; it comes back under
     * {@link #REQUEST_CAMERA}.
     */
    private void takePhoto() {
        captureFile = newFile("IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(captureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * @return the file the last photo taken was written to, null before any
     */
    public File getCaptureFile() {
        return captureFile;
    }

    /**
     * Crops the image at uri to a square; the result comes back under {@link #REQUEST_CROP}.
     */
    public void cropPhoto(Uri uri) {
        cropFile = newFile("CROP_");
        Uri output = toUri(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Same as {@link #cropPhoto(Uri)}.
     */
    public void cropImage(Uri uri) {
        cropPhoto(uri);
    }

    /**
     * Crops the photo just taken (after {@link #REQUEST_CAMERA} came back).
     */
    public void cropCameraPhoto() {
        cropPhoto(toUri(captureFile));
    }

    /**
     * Same as {@link #cropCameraPhoto()}.
     */
    public void onCameraResult() {
        cropCameraPhoto();
    }

    /**
     * Same as {@link #cropCameraPhoto()}.
     */
    public void cropCapturedImage() {
        cropCameraPhoto();
    }

    /**
     * Same as {@link #cropCameraPhoto()}.
     */
    public void openCamera() {
        cropCameraPhoto();
    }

    /**
     * @return the cropped image scaled to width x height, or null when there is none
     */
    public Bitmap getCroppedBitmap(int width, int height) {
        if (cropFile == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Same as {@link #getCroppedBitmap(int, int)}.
     */
    public Bitmap getBitmap(int width, int height) {
        return getCroppedBitmap(width, height);
    }

    /**
     * Saves the bitmap as a JPEG file.
     *
     * @return the file's path, or null when it could not be written
     */
    public String saveBitmap(Bitmap bitmap) {
        File file = newFile("PHOTO_");
        boolean written;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            written = false;
        }
        if (!written) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    private File newFile(String prefix) {
        FileUtils.createOrExistsDir(PHOTO_DIR);
        return new File(PHOTO_DIR, prefix + System.currentTimeMillis() + ".jpg");
    }

    private Uri toUri(File file) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    /**
     * Uploads the image at path (compressed) to the upload server.
     */
    public static void upload(BaseDataManager dataManager, BasePresenter presenter, String path, final ImageUploadCallback callback) {
        UploadHelper helper = new UploadHelper();
        helper.init(AppComponentHolder.getInstance().getContext(), dataManager);
        helper.setFilePath(path);
        helper.setCallback(new FileUploader.UploadCallback() {
            @Override
            public void onProgress(int percentage) {
            }

            @Override
            public void onSuccess(HeaderIconBean headerIconBean) {
                callback.onSuccess(headerIconBean, headerIconBean == null ? null : headerIconBean.getFileAdrress());
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure();
            }
        });
        helper.upload();
    }

    /**
     * Same as {@link #upload(BaseDataManager, BasePresenter, String, ImageUploadCallback)}.
     */
    public static void pickHeaderIcon(BaseDataManager dataManager, BasePresenter presenter, String path, UploadCallback callback) {
        upload(dataManager, presenter, path, (ImageUploadCallback) callback);
    }

    /**
     * Uploads the image at path; the result comes as the name and server address of the file.
     */
    public static void upload(BaseDataManager dataManager, BasePresenter presenter, String path, final PickCallback callback) {
        upload(dataManager, presenter, path, new ImageUploadCallback() {
            @Override
            public void onSuccess(HeaderIconBean iconBean, String fullPath) {
                UploadingPicParamBean bean = new UploadingPicParamBean();
                if (iconBean != null) {
                    bean.FILE_NAME = iconBean.getFileName();
                    bean.FILE_ADDRESS = iconBean.getFileAdrress();
                }
                callback.onPicked(bean);
            }

            @Override
            public void onFailure() {
                callback.onPickFailed();
            }
        });
    }

    /**
     * Result of an upload: the server's answer and the uploaded file's server address.
     */
    public interface ImageUploadCallback {
        void onSuccess(HeaderIconBean iconBean, String fullPath);

        void onFailure();
    }

    /**
     * Same as {@link ImageUploadCallback}.
     */
    public interface UploadCallback extends ImageUploadCallback {
    }

    public interface PickCallback {
        void onPicked(UploadingPicParamBean bean);

        void onPickFailed();
    }
}
