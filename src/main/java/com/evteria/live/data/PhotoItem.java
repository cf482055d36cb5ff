package com.evteria.live.data;

import java.io.Serializable;

/**
 * One photo of the device picked in the photo picker: its local path, its size in pixels (the
 * source size and, after a crop, the size of the cropped file), whether it is sent as the
 * original file, its file size in bytes (0 until measured) and whether it is selected.
 */
public class PhotoItem implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private String localPath;
    private int srcWidth;
    private int srcHeight;
    private int width;
    private int height;
    private boolean isOrigin;
    private int originSize;
    private boolean selected;

    public PhotoItem() {
    }

    public PhotoItem(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getSrcWidth() {
        return srcWidth;
    }

    public int getSrcHeight() {
        return srcHeight;
    }

    public void setSrcSize(int width, int height) {
        this.srcWidth = width;
        this.srcHeight = height;
    }

    /**
     * The size of the file after a crop; it is also the source size from then on.
     */
    public void setWidth(int width) {
        this.width = width;
        this.srcWidth = width;
    }

    public void setHeight(int height) {
        this.height = height;
        this.srcHeight = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isOrigin() {
        return isOrigin;
    }

    public void setIsOrigin(boolean isOrigin) {
        this.isOrigin = isOrigin;
    }

    public int getOriginSize() {
        return originSize;
    }

    public void setOriginSize(int originSize) {
        this.originSize = originSize;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public PhotoItem clone() {
        try {
            return (PhotoItem) super.clone();
        } catch (CloneNotSupportedException e) {
            PhotoItem item = new PhotoItem(localPath);
            item.srcWidth = srcWidth;
            item.srcHeight = srcHeight;
            item.width = width;
            item.height = height;
            item.isOrigin = isOrigin;
            item.originSize = originSize;
            item.selected = selected;
            return item;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoItem)) {
            return false;
        }
        PhotoItem other = (PhotoItem) o;
        return localPath == null ? other.localPath == null : localPath.equals(other.localPath);
    }

    @Override
    public int hashCode() {
        return localPath == null ? 0 : localPath.hashCode();
    }

    @Override
    public String toString() {
        return "PhotoItem{localPath=" + localPath + ", srcWidth=" + srcWidth + ", srcHeight=" + srcHeight
                + ", isOrigin=" + isOrigin + "}";
    }
}
