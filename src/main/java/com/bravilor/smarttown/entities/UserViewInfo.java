/*
 * Implements the preview library's thumbnail interface, which gives the library each picture's url
 * and thumbnail bounds. It is also Parcelable, so these objects can be passed through an Intent or
 * a Bundle. The fields are written and read in a fixed order.
 */
package com.bravilor.smarttown.entities;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture of a community style album: its url, and the on-screen bounds of its thumbnail that
 * the preview screen zooms from.
 */
public class UserViewInfo implements IThumbViewInfo {

    private String url;
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    /**
     * Always null, because these entries are pictures, not videos.
     */
    public String getVideoUrl() {
        return null;
    }

    /**
     * null until this is set.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, url then bounds, must match the read order in the Parcel constructor.
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
    }

    protected UserViewInfo(Parcel in) {
        this.url = in.readString();
        // Passing Rect's class loader lets the nested Parcelable be recreated.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
