package com.mi.live.data.repository.datatype;

/**
 * A local video the user can pick: its file, length in milliseconds and bytes, and its place in
 * the loaded list (the item at place 0 starts a new list).
 */
public class VideoItem {
    private final String localPath;
    private final long duration;
    private final long videoFileLength;
    private String durationStr;
    private int itemPos;
    private boolean selected;

    public VideoItem(String localPath, long duration, long videoFileLength) {
        this.localPath = localPath;
        this.duration = duration;
        this.videoFileLength = videoFileLength;
    }

    public String getLocalPath() {
        return localPath;
    }

    public long getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public int getItemPos() {
        return itemPos;
    }

    public boolean isFirstItem() {
        return itemPos == 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
