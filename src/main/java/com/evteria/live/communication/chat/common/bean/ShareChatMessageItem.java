/*
 * Share card chat item holding a title, description, icon image URL, share URL and source. These
 * fields come either from a protobuf ShareMessage in a chat or group message's extension bytes, or
 * from the JSON written by packetToJson under the JSON_KEY_ constants. In both cases the base
 * class handles the common fields first. same compares all five fields, and the icon URL is turned
 * into small and middle preview URLs.
 */
package com.evteria.live.communication.chat.common.bean;

import com.common.log.Logger;
import com.common.utils.ImageUrlUtils;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.ShareMessage;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareChatMessageItem extends AbsChatMessageItem {
    private static final String TAG = "ImageChatMessageItem";
    //字段包括分享标题、描述、分享图片、分享URL
    private String icon = "";
    String title = "";
    String desc = "";
    String shareUrl = "";
    String source = "";
    /**
     * packetToJson and parseFromJson share these key names. Renaming one makes records written
     * under the old name read back as empty strings.
     */
    static final String JSON_KEY_TITLE = "title";
    static final String JSON_KEY_DESC = "desc";
    static final String JSON_KEY_ICON = "icon";
    static final String JSON_KEY_SHARE_URL = "share_url";
    static final String JSON_KEY_SOURCE = "source";

    ShareChatMessageItem() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void serialFromChatMessagePb(GroupMessage message) {
        super.serialFromChatMessagePb(message);
        try {
            // A parse failure of the extension bytes is logged and leaves the share fields as they
            // were.
            ShareMessage temp = ShareMessage.parseFrom(message.getMsgExt().toByteArray());
            Logger.logInfo(TAG + " serialFromGroupMessagePb shareMessage : " + temp);
            serialExtraFromImageMessagePb(temp);
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    @Override
    public void serialFromChatMessagePb(ChatMessage chatMessage) {
        super.serialFromChatMessagePb(chatMessage);
        // Checked after the base call, so only the share fields are skipped for a null message.
        if (chatMessage == null) {
            Logger.logVerbose(TAG + " serialFromChatMessagePb chatMessage == null");
            return;
        }
        try {
            ShareMessage temp = ShareMessage.parseFrom(chatMessage.getMsgExt().toByteArray());
            Logger.logInfo(TAG + " serialFromChatMessagePb imageMessage : " + temp);
            serialExtraFromImageMessagePb(temp);
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    private void serialExtraFromImageMessagePb(ShareMessage shareMessage) {
        if (shareMessage == null) {
            Logger.logVerbose(TAG + " serialExtraFromImageMessagePb imageMessage == null");
            return;
        }

        // All five fields are overwritten, each with what its ShareMessage getter returns.
        title = shareMessage.getTitle();
        desc = shareMessage.getDesc();
        icon = shareMessage.getIcon();
        shareUrl = shareMessage.getShareUrl();
        source = shareMessage.getSource();
    }

    @Override
    public JSONObject packetToJson() {
        // A null base object is replaced so the share keys are still written. A JSONException is
        // logged and the partly filled object is returned.
        JSONObject jsonObject = super.packetToJson();
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put(JSON_KEY_TITLE, title);
            jsonObject.put(JSON_KEY_DESC, desc);
            jsonObject.put(JSON_KEY_ICON, icon);
            jsonObject.put(JSON_KEY_SHARE_URL, shareUrl);
            jsonObject.put(JSON_KEY_SOURCE, source);
        } catch (JSONException e) {
            Logger.logWarnThrowable(TAG, e);
        }
        return jsonObject;
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        super.parseFromJson(jsonObject);
        // Missing keys reset each field to an empty string rather than keeping its current value.
        title = jsonObject.optString(JSON_KEY_TITLE, "");
        desc = jsonObject.optString(JSON_KEY_DESC, "");
        icon = jsonObject.optString(JSON_KEY_ICON, "");
        shareUrl = jsonObject.optString(JSON_KEY_SHARE_URL, "");
        source = jsonObject.optString(JSON_KEY_SOURCE, "");
    }

    @Override
    public String toString() {
        // Appends the share fields to the base description for logging.
        return super.toString() + "ShareChatMessageItem{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", source='" + source + '\'' +
                '}';
    }

    @Override
    public boolean same(AbsChatMessageItem item) {
        if (item instanceof ShareChatMessageItem) {
            ShareChatMessageItem temp = (ShareChatMessageItem) item;
            // True only for another ShareChatMessageItem that passes the base comparison and
            // matches on all five share fields. Any other type, or null, gives false.
            return super.same(item)
                    && sameVariable(getDesc(), temp.getDesc())
                    && sameVariable(getTitle(), temp.getTitle())
                    && sameVariable(getIcon(), temp.getIcon())
                    && sameVariable(getShareUrl(), temp.getShareUrl())
                    && sameVariable(getSource(), temp.getSource());
        }
        return false;
    }

    /**
     * Preview URLs derive from the icon, not the share URL, with parameter 1 for small and 2 for
     * middle.
     */
    public String getSmallPicUrl() {
        return ImageUrlUtils.appendImageParam(icon, 1);
    }

    public String getMiddlePicUrl() {
        return ImageUrlUtils.appendImageParam(icon, 2);
    }

    @Override
    public int getMsgType() {
        // Matches code 14 in ChatMessageItemFactory.
        return 14;
    }
}
