// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served by Maven Central): the image loader the app supplies.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads pictures for the preview screen. */
public interface IZoomMediaLoader {

    /** Shows the picture at path (a URL or file path) in imageView. */
    void displayImage(Context context, String path, ImageView imageView);

    /** The preview screen stopped: pending loads for it may stop. */
    void onStop(Context context);

    /** The preview screen closed: cached pictures may be dropped. */
    void clearMemory(Context context);
}
