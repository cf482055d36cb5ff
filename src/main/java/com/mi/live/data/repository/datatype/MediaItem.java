package com.mi.live.data.repository.datatype;

/**
 * A local photo or video in the media picker. mType is 1 for a photo, 2 for a video and 3 for a
 * GIF; extraFlag is the order in which the user selected it.
 */
public class MediaItem {
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_GIF = 3;

    public int mType;
    public String mPhotoPath;
    public String mVideoPath;
    public String mThumbPath;
    public int mSrcWidth;
    public int mSrcHeight;
    public boolean mIsSelected;
    public boolean mIsFirstItem;
    public int extraFlag;
}
