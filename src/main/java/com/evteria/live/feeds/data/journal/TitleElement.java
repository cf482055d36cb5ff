/*
 * Holds an avatar URL and an author name, written under mAvatar and mAuthorName only when
 * non-empty, beside the base media type and params.
 */
package com.evteria.live.feeds.data.journal;

import android.text.TextUtils;

import com.common.log.MyLog;

import org.json.JSONObject;

public class TitleElement extends FeedsElement {

    /**
     * Default null; a JSON object without mAvatar leaves it null after reading.
     */
    public String avatarUrl;    //头像
    public String authorName;   //作者名字

    @Override
    public JournalParams createParams() {
        return new AuthorParams();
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

            // An empty or null name leaves the key out, so it reads back as whatever value the
            // reader's field already held.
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
     * Inherits JournalParams unchanged, so elementParams is written as an empty object.
     */
    public static class AuthorParams extends JournalParams {
    }
}
