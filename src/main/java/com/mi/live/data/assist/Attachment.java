/*
 * Holds one attachment as public fields with getters and setters, plus null-safe mime-type tests
 * and a JSON round trip. A new file has localPath set and an empty url, so needUpload is true.
 * Setting url after the upload turns that off, and every picture url getter is derived from that
 * one url. toJSONObject and parseJSONString use the same keys, so an attachment can be stored as
 * text and rebuilt later. Being Serializable, it can also be passed whole.
 */
package com.mi.live.data.assist;

import android.text.TextUtils;

import com.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A file attached to a message, feed, avatar or certification: where it lies on the device
 * (localPath) and, once uploaded, where it lies on the server (url, resourceId). The upload
 * service keeps one copy of each picture, so every picture size is read from that copy.
 */
public class Attachment implements Serializable {
    private static final String TAG = "Attachment";

    /** Types of attachment (setType). */
    public static final int TYPE_AUDIO = 1;
    /**
     * type starts at 0, which matches none of these constants until setType is called.
     */
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;

    public long attId;
    public int authType;
    public String bucketName;
    public long fileSize;
    public String filename;
    /**
     * Written and read under the JSON key "fromSource" by toJSONObject and parseJSONString alike,
     * so the field name itself never reaches stored JSON.
     */
    public int fromSoucre;
    public int width;
    public int height;
    public boolean isOriginal;
    public String localPath;
    public String mimeType;
    public String resourceId;
    public String url;

    private int type;
    private int size;
    private String md5;
    private String objectKey;
    /**
     * Appended verbatim to url by getSmallPicUrl; while null or empty, the small picture is the
     * plain url.
     */
    private String smallPicAppendType;
    private int identificationCardType;

    public Attachment() {
    }

    public static boolean isAudioMimeType(String mimeType) {
        // Matches by case-sensitive prefix: "audio/mpeg" is true, "AUDIO/MPEG" and null are false.
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isImageMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isGifMimeType(String mimeType) {
        // A gif also passes isImageMimeType, so a caller that must tell gifs from other images has
        // to test this one first.
        return mimeType != null && mimeType.startsWith("image/gif");
    }

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public long getAttId() {
        return attId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isLocalPathEmpty() {
        // True for both null and "".
        return TextUtils.isEmpty(localPath);
    }

    /**
     * The file suffix of localPath without the dot, or "" when it has none.
     */
    public String getSuffixFromLocalPath() {
        if (TextUtils.isEmpty(localPath)) {
            return "";
        }
        // The dot only counts after the last slash: "/sd/pic.jpg" gives "jpg"; "/sd/a.b/pic" gives
        // "" because the dot lies in a folder name; "/sd/pic." gives "" because nothing follows
        // the dot.
        int dot = localPath.lastIndexOf('.');
        int slash = localPath.lastIndexOf('/');
        return dot > slash && dot < localPath.length() - 1 ? localPath.substring(dot + 1) : "";
    }

    /**
     * True while the file is only on the device (no server url yet).
     */
    public boolean needUpload() {
        // Null and "" both count as not uploaded; any non-empty url, even a bad one, ends the
        // need.
        return TextUtils.isEmpty(url);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginUrl() {
        return url;
    }

    /**
     * The small picture: the url with the size suffix set by setSmallPicAppendType, if any.
     */
    public String getSmallPicUrl() {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(smallPicAppendType)) {
            return url;
        }
        return url + smallPicAppendType;
    }

    public void setSmallPicAppendType(String smallPicAppendType) {
        this.smallPicAppendType = smallPicAppendType;
    }

    public String getMiddlePicUrl() {
        return url;
    }

    public String getLargePicUrl() {
        return url;
    }

    public String getXLargePicUrl() {
        return url;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The size in bytes the server reported (0 when unknown; fileSize is the local one).
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getIdentificationCardType() {
        return identificationCardType;
    }

    public void setIdentificationCardType(int identificationCardType) {
        this.identificationCardType = identificationCardType;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("attId", attId);
            json.put("type", type);
            json.put("authType", authType);
            // org.json drops a key whose value is null, so null strings such as bucketName or url
            // are absent from the output, not stored as null.
            json.put("bucketName", bucketName);
            json.put("objectKey", objectKey);
            json.put("fileSize", fileSize);
            json.put("size", size);
            json.put("filename", filename);
            json.put("fromSource", fromSoucre);
            json.put("width", width);
            json.put("height", height);
            json.put("isOriginal", isOriginal);
            json.put("localPath", localPath);
            json.put("mimeType", mimeType);
            json.put("resourceId", resourceId);
            json.put("url", url);
            json.put("md5", md5);
        } catch (JSONException e) {
            Logger.logErrorTagged(TAG, "toJSONObject " + e);
        }
        return json;
    }

    /**
     * Reads back what toJSONObject wrote; an empty or malformed string leaves this unchanged.
     */
    public void parseJSONString(String jsonString) {
        // Returns before touching any field, so an empty string never resets an attachment.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        try {
            // A malformed string throws here, before any field is assigned, which is what leaves
            // the object unchanged.
            JSONObject json = new JSONObject(jsonString);
            // Each opt call falls back to the field's current value. A missing key therefore keeps
            // what is set, including the strings toJSONObject left out because they were null.
            attId = json.optLong("attId", attId);
            type = json.optInt("type", type);
            authType = json.optInt("authType", authType);
            bucketName = json.optString("bucketName", bucketName);
            objectKey = json.optString("objectKey", objectKey);
            fileSize = json.optLong("fileSize", fileSize);
            size = json.optInt("size", size);
            filename = json.optString("filename", filename);
            fromSoucre = json.optInt("fromSource", fromSoucre);
            width = json.optInt("width", width);
            height = json.optInt("height", height);
            isOriginal = json.optBoolean("isOriginal", isOriginal);
            localPath = json.optString("localPath", localPath);
            mimeType = json.optString("mimeType", mimeType);
            resourceId = json.optString("resourceId", resourceId);
            // Restoring url also restores needUpload: a stored attachment that had been uploaded
            // reads back as not needing upload.
            url = json.optString("url", url);
            md5 = json.optString("md5", md5);
        } catch (JSONException e) {
            Logger.logErrorTagged(TAG, "parseJSONString " + e);
        }
    }
}
