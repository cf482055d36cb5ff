/*
 * Holds a video height and width as floats, which toString prints.
 */
package com.xiaomi.broadcaster.dataStruct;

public class VideoSize {
    public float video_height;
    public float video_width;

    @Override
    public String toString()
    {
        return "video_height=" + video_height + ",video_width=" + video_width;
    }
}
