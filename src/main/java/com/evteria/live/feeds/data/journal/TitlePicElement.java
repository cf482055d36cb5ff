/*
 * Holds a link id, a description and an inner flag, written into the base element's JSON object.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

public class TitlePicElement extends FeedsElement {

    /**
     * Written only when not 0, so negative ids are kept and 0 is omitted; reading JSON without
     * linkId keeps the current value.
     */
    public long linkId;    //回链id
    /**
     * Default null; an empty or null desc is left out of the JSON.
     */
    public String desc;
    public boolean inner;

    @Override
    public JournalParams createParams() {
        return new LinkIdParams();
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {
            if (linkId != 0) {
                jsonObj.put("linkId", linkId);
            }
            if (!TextUtils.isEmpty(desc)) {
                jsonObj.put("desc", desc);
            }

            jsonObj.put("isInner", inner);
        } catch (Exception e) {
            MyLog.verboseThrowable("UserlinkFeedsJournalElement", e);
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
            if (obj.has("linkId")) {
                linkId = (obj.getLong("linkId"));
            }
            if (obj.has("desc")) {
                desc = (obj.getString("desc"));
            }
            // A missing isInner makes getBoolean throw; the exception is logged, and linkId and
            // desc keep what was just read.
            inner = obj.getBoolean("isInner");
        } catch (Exception e) {
            MyLog.warnThrowable("UserlinkFeedsJournalElement", e);
        }

    }

    public static class LinkIdParams extends JournalParams {
    }

}
