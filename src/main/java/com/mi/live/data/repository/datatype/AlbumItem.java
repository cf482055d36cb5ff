package com.mi.live.data.repository.datatype;

/**
 * A local media folder (MediaStore bucket): its id and name, the newest picture as its cover, and
 * how many items it holds.
 */
public class AlbumItem {
    public String bucketId;
    public String bucketName;
    public String coverPath;
    public int count;
}
