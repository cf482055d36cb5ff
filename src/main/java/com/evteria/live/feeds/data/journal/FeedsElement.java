/*
 * Base for the elements of a feed journal, each of which converts to and from one flat JSON
 * object. toJson writes the media type and a params object, and subclasses add their own keys to
 * that same object; fromJson reads these keys first and subclasses then read theirs. The params
 * object comes from createParams, which each subclass overrides to return its own params type.
 */
package com.evteria.live.feeds.data.journal;

import org.json.JSONObject;

import com.common.log.MyLog;

public class FeedsElement {

    /**
     * Starts at -1 and is written only when above 0, so -1 and 0 both leave the key out and
     * reading such JSON keeps the current value.
     */
    public int mediaType = -1;

    /**
     * Not part of the JSON, so it is lost in a toJson and fromJson round trip.
     */
    boolean enabled = false;

    //是否启用该元素
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }


    protected JournalParams params;

    /**
     * createParams runs here, before subclass field initializers, so an override must not rely on
     * subclass fields.
     */
    public FeedsElement() {
        params = createParams();
    }

    //FeedsJournalElement的参数
    public static class JournalParams {

        public void fromJson(JSONObject jsonObject) {
            if (jsonObject == null) {
                MyLog.logVerbose("Params serialFromJSON jsonObject == null");
                return;
            }

        }

        public JSONObject toJson() {
            //serial to json string
            JSONObject jsonObject = new JSONObject();
            return jsonObject;
        }
    }

    /*每个子类Element，都要重写这个函数，返回相应的JournalParams*/
    public JournalParams createParams() {
        return new JournalParams();
    }

    @Override
    public String toString() {
        JSONObject jsonObject = toJson();
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        return super.toString();
    }

    /******
     * *******到原始json string****
     ********/
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            //serial to json string
            if (mediaType > 0) {
                jsonObject.put("elementMediaType", mediaType);
            }
            if (params != null) {
                JSONObject paramsObj = params.toJson();
                jsonObject.put("elementParams", paramsObj);
            }

        } catch (Exception e) {
            MyLog.verboseThrowable("FeedsJournalElement", e);
        }
        return jsonObject;
    }

    /*
     * ****json string到具体结构***
     *
     */

    public void fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            MyLog.logVerbose("FeedsJournalElement serialFromJSON jsonObject == null");
            return;
        }
        try {
            if (jsonObject.has("elementMediaType")) {
                mediaType = jsonObject.getInt("elementMediaType");
            }
            if (jsonObject.has("elementParams")) {
                JSONObject paramsObj = jsonObject.getJSONObject("elementParams");
                // A fresh params object replaces the current one before it is filled;
                // JournalParams reads no keys, so its contents stay at their defaults.
                params = createParams();
                if (params != null)
                    params.fromJson(paramsObj);
            }
        } catch (Exception e) {
            MyLog.verboseThrowable("FeedsJournalElement", e);
        }
    }
}
