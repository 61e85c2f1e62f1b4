// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served by Maven Central): the picture item the app supplies.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** One picture to preview: its address and, where known, its thumbnail's place on screen. */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();
}
