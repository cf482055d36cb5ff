/*
 * Describes a link with a description, URL and inner flag, flattened into the same JSON object as
 * the base element keys.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

/**
 * 超链
 */
public class HyperlinkElement extends FeedsElement {

    public String linkDesc = "";
    public String linkUrl = "";
    /**
     * Always written as isInner, unlike the string fields, which are left out when empty.
     */
    public boolean inner; //外链或内链

    @Override
    public JournalParams createParams() {
        return new HyperlinkParams();
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(linkDesc)) {
                jsonObj.put("linkDesc", linkDesc);
            }
            if (!TextUtils.isEmpty(linkUrl)) {
                jsonObj.put("linkUrl", linkUrl);
            }
            jsonObj.put("isInner", inner);
        } catch (Exception e) {
            MyLog.verboseThrowable("HyperlinkFeedsJournalElement", e);
        }
        return jsonObj;
    }

    //设置是否启用该元素
    public void setEnabledState(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
        try {
            if (obj.has("linkDesc")) {
                linkDesc = (obj.getString("linkDesc"));
            }
            if (obj.has("linkUrl")) {
                linkUrl = (obj.getString("linkUrl"));
            }
            // getBoolean throws when isInner is missing; the exception is logged and inner keeps
            // its old value, while linkDesc and linkUrl, read earlier, are already set.
            inner = obj.getBoolean("isInner");
        } catch (Exception e) {
            MyLog.warnThrowable("HyperlinkFeedsJournalElement", e);
        }

    }

    public static class HyperlinkParams extends JournalParams {
    }
}
