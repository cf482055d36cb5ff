/*
 * Chat item of type 800 wrapping a NobleNotifyModel. packetToJson writes the model from toJson,
 * and parseFromJson rebuilds it with fromJson.
 */
package com.evteria.live.communication.chat.common.bean;

import com.mi.live.data.sixingroup.model.notification.NobleNotifyModel;

import org.json.JSONException;
import org.json.JSONObject;

public class NobelChatMessageItem extends AbsChatMessageItem {
    /**
     * The key string is "faq_list", the same value LiveVipFaqChatMessageItem uses for its list.
     */
    public static final String JSON_KEY_NOBEL_INFO = "faq_list";
    NobleNotifyModel nobleNotifyModel = new NobleNotifyModel();

    NobelChatMessageItem() {
    }

    @Override
    public JSONObject packetToJson() {
        JSONObject jsonObject = super.packetToJson();
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        try {
            // A JSONException is swallowed without logging.
            jsonObject.put(JSON_KEY_NOBEL_INFO, nobleNotifyModel.toJson());
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        super.parseFromJson(jsonObject);
        // The value is read back as a string, and a missing key hands fromJson an empty string.
        // The model is filled in place.
        String faqJsonStr = jsonObject.optString(JSON_KEY_NOBEL_INFO, "");
        nobleNotifyModel.fromJson(faqJsonStr);
    }

    public void setNobleNotifyModel(NobleNotifyModel nobleNotifyModel) {
        this.nobleNotifyModel = nobleNotifyModel;
    }

    public NobleNotifyModel getNobleNotifyModel() {
        return nobleNotifyModel;
    }

    @Override
    public int getMsgType() {
        return 800;
    }

    /**
     * The builder has no field setters; the model is installed afterwards through
     * setNobleNotifyModel.
     */
    public static final class Builder extends AbsChatMessageItem.Builder {
        @Override
        public AbsChatMessageItem createItem() {
            return create();
        }

        public NobelChatMessageItem create() {
            return new NobelChatMessageItem();
        }
    }
}
