/*
 * Holds an image chat message: a local path, a server URL and image metadata. The metadata arrives
 * either from a protobuf ImageMessage carried in a chat or group message's extension bytes, or
 * from a JSON record built by packetToJson. Both paths first let AbsChatMessageItem fill the
 * common fields, then copy the image fields. Instances come from the package-private constructor,
 * the factory or the Builder, and preview URLs are derived from the server URL.
 */
package com.evteria.live.communication.chat.common.bean;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ImageUrlUtils;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.ImageMessage;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片Item
 */

public class ImageChatMessageItem extends AbsChatMessageItem {
    private static final String TAG = "ImageChatMessageItem";
    //本地图片路径
    private String mLocalPath = "";
    //服务器端图片路径
    private String mUrl = "";
    //图片类型
    private String mMimeType = "";
    //图片宽
    private int mWidth;
    //图片高
    private int mHeight;
    //图片大小
    private int mSize;
    //是否会原始图片上传上来的
    private boolean mIsOriginal;
    //图片的MD5码
    private String mMD5 = "";
    //文件名
    private String mFileName = "";
    /**
     * Upload progress kept only in memory. Neither the JSON nor the protobuf methods read or write
     * it, so it is 0 after parseFromJson.
     */
    int sendProgress=0;

    public int getSendProgress() {
        return sendProgress;
    }

    public void setSendProgress(int sendProgress) {
        this.sendProgress = sendProgress;
    }

    ImageChatMessageItem() {
    }

    @Override
    public void serialFromChatMessagePb(GroupMessage message) {
        super.serialFromChatMessagePb(message);
        try {
            // The image fields live in the msgExt bytes. If they fail to parse as an ImageMessage,
            // the IOException is logged and the image fields keep their previous values.
            ImageMessage temp = ImageMessage.parseFrom(message.getMsgExt().toByteArray());
            Logger.logInfo(TAG + " serialFromGroupMessagePb imageMessage : " + temp);
            serialExtraFromImageMessagePb(temp);
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    @Override
    public void serialFromChatMessagePb(ChatMessage chatMessage) {
        super.serialFromChatMessagePb(chatMessage);
        // The base class is called before this check, so it still receives the null message; only
        // the image part is skipped.
        if (chatMessage == null) {
            Logger.logVerbose(TAG + " serialFromChatMessagePb chatMessage == null");
            return;
        }
        try {
            ImageMessage temp = ImageMessage.parseFrom(chatMessage.getMsgExt().toByteArray());
            Logger.logInfo(TAG + " serialFromChatMessagePb imageMessage : " + temp);
            serialExtraFromImageMessagePb(temp);
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    private void serialExtraFromImageMessagePb(ImageMessage imageMessage) {
        if (imageMessage == null) {
            Logger.logVerbose(TAG + " serialExtraFromImageMessagePb imageMessage == null");
            return;
        }
        // Copies every image field except mLocalPath, which the protobuf does not carry, so it
        // keeps whatever was set locally.
        mMimeType = imageMessage.getMimeType();
        mUrl = imageMessage.getUrl();
        mWidth = imageMessage.getWidth();
        mHeight = imageMessage.getHeight();
        mSize = imageMessage.getSize();
        mIsOriginal = imageMessage.getIsOriginal();
        mMD5 = imageMessage.getMd5();
        mFileName = imageMessage.getFileName();
    }

    @Override
    public JSONObject packetToJson() {
        // A null from the base is replaced with an empty object so the image keys are still
        // written. A JSONException is logged and the partly filled object is returned.
        JSONObject jsonObject = super.packetToJson();
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("localPath", mLocalPath);
            jsonObject.put("url", mUrl);
            jsonObject.put("mimeType", mMimeType);
            jsonObject.put("width", mWidth);
            jsonObject.put("height", mHeight);
            jsonObject.put("size", mSize);
            jsonObject.put("isOriginal", mIsOriginal);
            jsonObject.put("md5", mMD5);
            jsonObject.put("filename", mFileName);
        } catch (JSONException e) {
            Logger.logWarnThrowable(TAG, e);
        }
        return jsonObject;
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        super.parseFromJson(jsonObject);
        mLocalPath = jsonObject.optString("localPath", "");
        mUrl = jsonObject.optString("url", "");
        mMimeType = jsonObject.optString("mimeType", "");
        // Numbers are read as strings and then converted, so a stored 400 comes back as 400 and a
        // missing key gives -1. A value that is not an integer string makes Integer.valueOf throw
        // NumberFormatException, which is not caught here.
        mWidth = Integer.valueOf(jsonObject.optString("width", "-1"));
        mHeight = Integer.valueOf(jsonObject.optString("height", "-1"));
        mSize = Integer.valueOf(jsonObject.optString("size", "-1"));
        // Only the string "true", in any letter case, gives true; a missing key falls back to
        // "false".
        mIsOriginal = Boolean.valueOf(jsonObject.optString("isOriginal", String.valueOf(Boolean.FALSE)));
        // A missing md5 key keeps the current mMD5, instead of resetting it to an empty string as
        // the other keys do.
        mMD5 = jsonObject.optString("md5", mMD5);
        mFileName = jsonObject.optString("filename", "");
    }

    @Override
    public boolean same(AbsChatMessageItem item) {
        if (item instanceof ImageChatMessageItem) {
            ImageChatMessageItem temp = (ImageChatMessageItem) item;

            // When this item has no local path, it first adopts the other item's path. This
            // mutates this item and makes the local path comparison below agree; a non-empty path
            // of its own is still compared.
            if (TextUtils.isEmpty(getLocalPath())) {
                setLocalPath(temp.getLocalPath());
            }
            return super.same(item)
                    && sameVariable(getLocalPath(),temp.getLocalPath())
                    && sameVariable(getMimeType(),temp.getMimeType())
                    && sameVariable(getUrl(),temp.getUrl());
        }
        return false;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        mSize = size;
    }

    public boolean isIsOriginal() {
        return mIsOriginal;
    }

    public void setIsOriginal(boolean original) {
        mIsOriginal = original;
    }

    public String getMD5() {
        return mMD5;
    }

    public void setMd5(String md5) {
        mMD5 = md5;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    /**
     * The small and middle URLs differ only in the parameter passed to
     * ImageUrlUtils.appendImageParam: 1 here and 2 below.
     */
    public String getSmallPicUrl() {
        return ImageUrlUtils.appendImageParam(mUrl, 1);
    }

    public int[] getMiddlePicSize() {
        // The first entry stays 1 and the second becomes height divided by width in integer
        // arithmetic. For example, 400 wide and 800 high gives {1, 2}; a zero or negative
        // dimension leaves {1, 1}.
        int[] size = {1, 1 };
        if (getWidth() > 0 && getHeight() > 0) {
            size[1] = size[0] * getHeight() / getWidth();
        }
        return size;
    }

    public String getMiddlePicUrl() {
        return ImageUrlUtils.appendImageParam(mUrl, 2);
    }

    @Override
    public int getMsgType() {
        // Matches code 2 in ChatMessageItemFactory.
        return 2;
    }

    /**
     * Typed builder: createItem supplies a new ImageChatMessageItem. Every with method calls
     * ensureItem, sets one field on item and returns the builder for chaining.
     */
    public static final class Builder extends AbsChatMessageItem.Builder<ImageChatMessageItem, Builder> {
        @Override
        protected ImageChatMessageItem createItem() {
            return create();
        }

        protected ImageChatMessageItem create() {
            return new ImageChatMessageItem();
        }

        public Builder withLocalPath(String localPath) {
            ensureItem();
            item.setLocalPath(localPath);
            return this;
        }

        public Builder withMimeType(String mimeType) {
            ensureItem();
            item.setMimeType(mimeType);
            return this;
        }

        public Builder withWidth(int width) {
            ensureItem();
            item.setWidth(width);
            return this;
        }

        public Builder withHeight(int height) {
            ensureItem();
            item.setHeight(height);
            return this;
        }

        public Builder withSize(int size) {
            ensureItem();
            item.setSize(size);
            return this;
        }

        public Builder withOriginal(boolean original) {
            ensureItem();
            item.setIsOriginal(original);
            return this;
        }

        public Builder withMd5(String md5) {
            ensureItem();
            item.setMd5(md5);
            return this;
        }

        public Builder withFileName(String fileName) {
            ensureItem();
            item.setFileName(fileName);
            return this;
        }
    }
}
