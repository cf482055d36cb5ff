/*
 * Describes a picture by URL, pixel size and description, merged into the base element's JSON
 * object. Strings are written only when non-empty and sizes only when above 0, so a size of 0 or
 * less reads back as the field's current value, 0 for a new element.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

public class PicElement extends FeedsElement {

    public String picUrl = "";
    public int picWidth = 0;
    public int picHeight = 0;
    public String picDesc = "";

    @Override
    public JournalParams createParams() {
        return new PicParams();
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(picUrl)) {
                jsonObj.put("picUrl", picUrl);
            }
            // Width and height are checked separately, so a picture with width 300 and height 0
            // writes only picWidth.
            if (picWidth > 0) {
                jsonObj.put("picWidth", picWidth);
            }
            if (picHeight > 0) {
                jsonObj.put("picHeight", picHeight);
            }
            if (!TextUtils.isEmpty(picDesc)) {
                jsonObj.put("picDesc", picDesc);
            }
        } catch (Exception e) {
            MyLog.verboseThrowable("PicFeedsJournalElement", e);
        }
        return jsonObj;
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
        // If one getter throws, the keys after it are skipped and their fields keep their old
        // values.
        try {
            if (obj.has("picUrl")) {
                picUrl = (obj.getString("picUrl"));
            }
            if (obj.has("picWidth")) {
                picWidth = (obj.getInt("picWidth"));
            }
            if (obj.has("picHeight")) {
                picHeight = (obj.getInt("picHeight"));
            }
            if (obj.has("picDesc")) {
                picDesc = (obj.getString("picDesc"));
            }
        } catch (Exception e) {
            MyLog.warnThrowable("PicFeedsJournalElement", e);
        }

    }

    public static class PicParams extends JournalParams {
    }
}
