/*
 * Carries an image URL under the JSON key pic, written only when non-empty, beside the base media
 * type and an empty params object.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

public class TextElement extends FeedsElement {

    public String imageUrl;

    @Override
    public JournalParams createParams() {
        return new ImageParams();
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                jsonObj.put("pic", imageUrl);
            }
        } catch (Exception e) {
            MyLog.verboseThrowable("UserlinkFeedsJournalElement", e);
        }
        return jsonObj;
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
        try {
            // Reading leaves imageUrl unchanged when the key is absent, which is null for a fresh
            // element.
            if (obj.has("pic")) {
                imageUrl = (obj.getString("pic"));
            }
        } catch (Exception e) {
            MyLog.warnThrowable("UserlinkFeedsJournalElement", e);
        }

    }

    /**
     * Inherits JournalParams as is, so elementParams is an empty object.
     */
    public static class ImageParams extends JournalParams {
    }
}
