/*
 * Lets the preview library load images through Glide: each path is expanded with
 * UrlBuilder.toFullUrl before loading, onStop pauses the context's pending requests and
 * clearMemory empties Glide's memory cache.
 */
package com.bravilor.smarttown;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Loads the pictures of the image preview screen with Glide.
 */
public class GlideImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(UrlBuilder.toFullUrl(path)).into(imageView);
    }

    @Override
    public void onStop(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
