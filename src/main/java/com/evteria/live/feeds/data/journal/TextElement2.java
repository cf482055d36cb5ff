/*
 * Holds a piece of text with a numeric text type and an inner flag, added to the base element's
 * JSON object.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

/**
 * 文字
 */
public class TextElement2 extends FeedsElement {

    /**
     * Written only when above 0, so the default -1 and 0 are both omitted and a reader keeps its
     * own current value, -1 for a new element.
     */
    public int textType = -1;
    public String textContent = "";
    public boolean inner;

    @Override
    public JournalParams createParams() {
        return new TextParams();
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {
            if (textType > 0) {
                jsonObj.put("textType", textType);
            }
            if (!TextUtils.isEmpty(textContent)) {
                jsonObj.put("textContent", textContent);
            }
            jsonObj.put("isInner", inner);
        } catch (Exception e) {
            MyLog.verboseThrowable("TextFeedsJournalElement", e);
        }
        return jsonObj;
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
        try {
            if (obj.has("textType")) {
                textType = (obj.getInt("textType"));
            }
            if (obj.has("textContent")) {
                textContent = (obj.getString("textContent"));
            }
            // Read last with getBoolean, so a missing isInner throws after textType and
            // textContent are already set; the warning is logged and inner is unchanged.
            inner = obj.getBoolean("isInner");
        } catch (Exception e) {
            MyLog.warnThrowable("TextFeedsJournalElement", e);
        }

    }

    //设置是否启用该元素
    public void setEnabledState(boolean enabled) {
        super.setEnabled(enabled);
    }

    public static class TextParams extends JournalParams {
    }

}
