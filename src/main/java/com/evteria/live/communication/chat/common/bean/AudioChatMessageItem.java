/*
 * Holds an audio chat message: its MIME type, remote URL, duration, md5, local path, file name,
 * size and read flag, on top of the fields kept by AbsChatMessageItem. Values arrive either from a
 * stored JSON object through parseFromJson, or from a protobuf ChatMessage or GroupMessage whose
 * msgExt bytes are decoded as an AudioMessage. packetToJson writes them back under the keys
 * parseFromJson reads. Each of these overrides calls the superclass version first, so the shared
 * fields are handled before the audio ones. same merges the local path and read flag from the
 * other item before comparing them.
 */
package com.evteria.live.communication.chat.common.bean;

import android.text.TextUtils;

import com.common.log.Logger;
import com.xiaomi.channel.proto.MiTalkChatMessage.AudioMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音频类型的消息
 */
public class AudioChatMessageItem extends AbsChatMessageItem {
    private static final String TAG = "AudioChatMessageItem";

    /**
     * String fields start as empty strings, so getters return "" until something is assigned; the
     * setters accept any value, null included.
     */
    protected String mMimeType = "";
    protected String mUrl = "";
    protected int mDuration;

    protected String md5 = "";

    /**
     * Set only from JSON (key "locationPath"), the setter or same(); the protobuf paths leave it
     * untouched.
     */
    protected String mLocalPath = "";

    protected String mFileName = "";
    protected int mFileSize;

    /**
     * Like the local path, the read flag never comes from the protobuf message, and same() can
     * only raise it to true.
     */
    protected boolean hasRead;

    /**
     * Package-private, so code outside this package creates instances through the Builder.
     */
    AudioChatMessageItem() {
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public int getFileSize() {
        return mFileSize;
    }

    public void setFileSize(int fileSize) {
        this.mFileSize = fileSize;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    @Override
    public String toString() {
        return "AudioChatMessageItem{" +
                "mMimeType='" + mMimeType + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mDuration=" + mDuration +
                ", md5='" + md5 + '\'' +
                ", mLocalPath='" + mLocalPath + '\'' +
                ", mFileName='" + mFileName + '\'' +
                ", mFileSize=" + mFileSize +
                ", hasRead=" + hasRead +
                "}==>" + super.toString();
    }

    /**
     * 从Json对象赋值自身字段的值
     *
     * @param jsonObject Json对象
     */
    @Override
    public void parseFromJson(JSONObject jsonObject) {
        // The superclass parses its own fields before the null check here, so it receives a null
        // object as well.
        super.parseFromJson(jsonObject);

        if (jsonObject == null) {
            Logger.logVerbose("AudioChatMessageItem unpackExtraJSONObject jsonObject == null");
            return;
        }

        // optString without a default yields "" for a missing key, and optInt falls back to 0;
        // e.g. {"duration":5,"filesize":1024} gives duration 5, size 1024 and an empty URL and
        // MIME type.
        mMimeType = jsonObject.optString("mimeType");
        mUrl = jsonObject.optString("url");
        mDuration = jsonObject.optInt("duration", 0);

        md5 = jsonObject.optString("md5", "");

        // The key is "locationPath"; packetToJson writes the same key, and the two must stay in
        // step or stored paths are lost when read back.
        mLocalPath = jsonObject.optString("locationPath", "");

        mFileName = jsonObject.optString("filename", "");
        mFileSize = jsonObject.optInt("filesize", 0);

        // optBoolean defaults to false, so JSON without the key reads as unread.
        hasRead = jsonObject.optBoolean("hasRead");
    }

    @Override
    public JSONObject packetToJson() {

        // Starts from the superclass JSON so both sets of keys end up in one object; a new object
        // is used if the superclass returns null.
        JSONObject jsonObject = super.packetToJson();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // If a put throws, the warning is logged and the object is returned with the keys written
        // before the failure.
        try {
            jsonObject.put("mimeType", mMimeType);
            jsonObject.put("url", mUrl);
            jsonObject.put("duration", mDuration);

            jsonObject.put("md5", md5);

            jsonObject.put("locationPath", mLocalPath);

            jsonObject.put("filename", mFileName);

            jsonObject.put("filesize", mFileSize);

            jsonObject.put("hasRead", hasRead);
        } catch (JSONException e) {
            Logger.logWarnThrowable(TAG, e);
        }

        return jsonObject;
    }

    /**
     * 内容是否相同
     *
     * @return 相同返回true，否则返回false
     */
    @Override
    public boolean same(AbsChatMessageItem msgItem) {
        if (!(msgItem instanceof AudioChatMessageItem)) {
            return false;
        }

        AudioChatMessageItem audioMsgItem = (AudioChatMessageItem) msgItem;

        // Before comparing, this item adopts the other's local path when its own is empty, and
        // becomes read if the other is read; e.g. own path "" and other "/a.amr" makes this one
        // "/a.amr", so that check passes. These writes remain even when the method returns false.
        if (TextUtils.isEmpty(getLocalPath())) {
            setLocalPath(audioMsgItem.getLocalPath());
        }

        if (audioMsgItem.isHasRead()) {
            setHasRead(true);
        }
        // Duration, file name and size are not compared; only the superclass result, local path,
        // md5, MIME type, URL and read flag decide.
        if (super.same(msgItem) && sameVariable(getLocalPath(), audioMsgItem.getLocalPath())
                && sameVariable(getMd5(), audioMsgItem.getMd5()) && sameVariable(getMimeType(), audioMsgItem.getMimeType())
                && sameVariable(getUrl(), audioMsgItem.getUrl()) && sameVariable(isHasRead(), audioMsgItem.isHasRead())){
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过聊天信息包pb 给自身赋值
     *
     * @param chatMessage 聊天信息包pb
     */
    @Override
    public void serialFromChatMessagePb(ChatMessage chatMessage) {
        super.serialFromChatMessagePb(chatMessage);

        if (chatMessage == null) {
            Logger.logVerbose("AudioChatMessageItem serialFromChatMessagePb chatMessage == null");
            return;
        }

        // Any Throwable from decoding is logged and swallowed, so a bad msgExt leaves the audio
        // fields at their previous values.
        try {
            AudioMessage audioMessage
                    = AudioMessage.parseFrom(chatMessage.getMsgExt().toByteArray());
            if (audioMessage == null) {
                Logger.logInfo("AudioChatMessageItem serialFromChatMessagePb audioMessage == null");
                return;
            }
            Logger.logInfo("AudioChatMessageItem serialFromChatMessagePb audioMessage : " + audioMessage);

            serialExtraFromAudioMessage(audioMessage);
        } catch (Throwable e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * 通过音频信息包pb 给自身赋值
     *
     * @param audioMessage 音频消息包pb
     */
    private void serialExtraFromAudioMessage(AudioMessage audioMessage) {
        if (audioMessage == null) {
            Logger.logVerbose("AudioChatMessageItem serialExtraFromAudioMessage audioMessage == null");
            return;
        }

        // Copies URL, duration, md5, MIME type, file name and size; the local path and read flag
        // are not in this message and keep their values.
        mUrl = audioMessage.getUrl();
        mDuration = audioMessage.getDuration();

        md5 = audioMessage.getMd5();

        mMimeType = audioMessage.getMimeType();

        mFileName = audioMessage.getFileName();
        mFileSize = audioMessage.getSize();
    }

    @Override
    public void serialFromChatMessagePb(GroupMessage groupMessage) {
        // Same steps as the ChatMessage overload, reading msgExt from the group message instead.
        super.serialFromChatMessagePb(groupMessage);
        if (groupMessage == null) {
            Logger.logVerbose("AudioChatMessageItem serialFromGroupMessagePb msgExt == null");
            return;
        }

        try {
            AudioMessage audioMessage
                    = AudioMessage.parseFrom(groupMessage.getMsgExt().toByteArray());
            if (audioMessage == null) {
                Logger.logInfo("AudioChatMessageItem serialFromChatMessagePb audioMessage == null");
                return;
            }
            Logger.logInfo("AudioChatMessageItem serialFromChatMessagePb audioMessage : " + audioMessage);

            serialExtraFromAudioMessage(audioMessage);
        } catch (Throwable e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    @Override
    public int getMsgType() {
        return 3;
    }

    /**
     * Each setter calls ensureItem before writing one field to item and returns this so calls can
     * be chained; the URL and read flag have no setter here.
     */
    public final static class Builder extends AbsChatMessageItem.Builder<AudioChatMessageItem, Builder> {

        @Override
        protected AudioChatMessageItem createItem() {
            return new AudioChatMessageItem();
        }

        public Builder setLocalPath(String localPath) {
            ensureItem();
            item.setLocalPath(localPath);
            return this;
        }

        public Builder setMd5(String md5) {
            ensureItem();
            item.setMd5(md5);
            return this;
        }


        public Builder setDuration(int duration) {
            ensureItem();
            item.setDuration(duration);
            return this;
        }

        public Builder setMimeType(String mimeType) {
            ensureItem();
            item.setMimeType(mimeType);
            return this;
        }

        public Builder setFileName(String fileName) {
            ensureItem();
            item.setFileName(fileName);
            return this;
        }

        public Builder setFileSize(int fileSize) {
            ensureItem();
            item.setFileSize(fileSize);
            return this;
        }
    }
}
