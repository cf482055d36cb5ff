/*
 * Carries an author avatar URL and name alongside the base media type and params. Both are written
 * under the keys mAvatar and mAuthorName only when non-empty, and on reading an absent key leaves
 * the field unchanged.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

public class AuthorElement extends FeedsElement {

    public String avatarUrl;    //头像
    public String authorName;   //作者名字

    @Override
    public JournalParams createParams() {
        return new UserLinkParams();
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(avatarUrl)) {
                jsonObj.put("mAvatar", avatarUrl);
            }

            if (!TextUtils.isEmpty(authorName)) {
                jsonObj.put("mAuthorName", authorName);
            }
        } catch (Exception e) {
            MyLog.verboseThrowable("UserlinkFeedsJournalElement", e);
        }
        return jsonObj;
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
        // If a getter throws, the warning is logged and any field not yet read keeps its old
        // value.
        try {
            if (obj.has("mAvatar")) {
                avatarUrl = (obj.getString("mAvatar"));
            }
            if (obj.has("mAuthorName")) {
                authorName = (obj.getString("mAuthorName"));
            }
        } catch (Exception e) {
            MyLog.warnThrowable("UserlinkFeedsJournalElement", e);
        }

    }

    /**
     * Adds nothing to JournalParams, so this element's elementParams value is always an empty
     * object.
     */
    public static class UserLinkParams extends JournalParams {
    }
}
