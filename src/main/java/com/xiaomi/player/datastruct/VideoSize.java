/*
 * Mutable pair of float video dimensions with a readable toString.
 */
package com.xiaomi.player.datastruct;

public class VideoSize {
    public float video_height;
    public float video_width;

    /**
     * Height is the first argument and width the second.
     */
    public VideoSize(float video_height, float video_width){
        this.video_height = video_height;
        this.video_width = video_width;
    }

    @Override
    public String toString() {
        return "video_height=" + video_height + "," +
                "video_width=" + video_width;
    }
}
