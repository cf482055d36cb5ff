/*
 * Chat item carrying a LinkListInfo. In JSON it is stored under the faq_list key as the string
 * form of that object, and restored by parsing that string back into the held instance.
 */
package com.evteria.live.communication.chat.common.bean;

import com.mi.live.data.assist.LinkListInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveVipFaqChatMessageItem extends AbsChatMessageItem {
    public static final String JSON_KEY_FAQ_LIST = "faq_list";
    LinkListInfo linkListInfo = new LinkListInfo();

    LiveVipFaqChatMessageItem() {
    }

    public LinkListInfo getLinkListInfo() {
        return linkListInfo;
    }

    public void setLinkListInfo(LinkListInfo linkListInfo) {
        this.linkListInfo = linkListInfo;
    }

    @Override
    public JSONObject packetToJson() {
        JSONObject jsonObject = super.packetToJson();
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        try {
            // A JSONException here is swallowed silently, so the returned object holds the base
            // fields without faq_list.
            jsonObject.put(JSON_KEY_FAQ_LIST, linkListInfo.toJSONString());
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        super.parseFromJson(jsonObject);
        // A missing key passes an empty string to parseJSONString. Parsing writes into the current
        // linkListInfo, including one installed through the setter or the Builder.
        String faqJsonStr = jsonObject.optString(JSON_KEY_FAQ_LIST, "");
        linkListInfo.parseJSONString(faqJsonStr);
    }

    @Override
    public int getMsgType() {
        return 97;
    }

    /**
     * Raw-typed builder, so withLinkListInfo casts item to this class.
     */
    public static final class Builder extends AbsChatMessageItem.Builder {
        @Override
        public AbsChatMessageItem createItem() {
            return create();
        }

        public LiveVipFaqChatMessageItem create() {
            return new LiveVipFaqChatMessageItem();
        }

        public Builder withLinkListInfo(LinkListInfo linkListInfo) {
            ensureItem();
            ((LiveVipFaqChatMessageItem) item).setLinkListInfo(linkListInfo);
            return this;
        }
    }
}
