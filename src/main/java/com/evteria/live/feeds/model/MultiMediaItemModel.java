package com.evteria.live.feeds.model;

/**
 * A picture (uiType 4) or video (uiType 5) in the long text editor: the local file, its size, an
 * optional caption, and, once uploaded, its url (and the cover's for a video).
 */
public class MultiMediaItemModel extends BaseEditorItemModel {
    private String localPath;
    private String url;
    private Integer width;
    private Integer height;
    private String describe;

    // video only
    private String coverLocalPath;
    private String coverPage;
    private long duration;
    private long fileSize;
    private boolean compressed;

    private transient boolean uploading;

    public MultiMediaItemModel() {
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * The url after upload, or null.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * The caption typed under the media.
     */
    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCoverLocalPath() {
        return coverLocalPath;
    }

    public void setCoverLocalPath(String coverLocalPath) {
        this.coverLocalPath = coverLocalPath;
    }

    /**
     * The uploaded cover's url of a video.
     */
    public String getCoverPage() {
        return coverPage;
    }

    public void setCoverPage(String coverPage) {
        this.coverPage = coverPage;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * True once the local video was replaced by its compressed copy.
     */
    public boolean hasCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }
}
