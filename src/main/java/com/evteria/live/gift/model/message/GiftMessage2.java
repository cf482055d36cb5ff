/*
 * Emoticon gift that stores its raw json extra info. Each setExtraInfo call parses the json into
 * the emoticon id, url, extra text, duration, enabled flag and barrage flag. isSpecial always
 * answers true for this class.
 */
package com.evteria.live.gift.model.message;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.evteria.live.dao.Gift;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表情礼物（category 15）：在普通礼物之上带一段json扩展信息，
 * 里面是表情id、表情地址、持续时长、是否可用、是否上弹幕。
 */
public class GiftMessage2 extends Gift {
    private static final String TAG = "GiftMessage2";

    private String extraInfo;
    private int emoticonId;
    private String url;
    private String extra;
    private int duration;
    /**
     * Starts true, so a gift whose json never has an enabled key stays usable.
     */
    private boolean enabled = true;
    private boolean showBarrage;

    public GiftMessage2() {
        super();
    }

    @Override
    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public boolean isSpecial() {
        return true;
    }

    /**
     * 保存扩展json并解析出表情相关字段
     */
    @Override
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        // A null or empty string is stored as is and leaves every parsed field unchanged.
        if (TextUtils.isEmpty(extraInfo)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(extraInfo);
            // Each opt call falls back to the field's current value, so keys missing from a later
            // json keep earlier values. For example, {"emoticonId":3} followed by {"duration":5}
            // leaves emoticonId at 3 and sets duration to 5.
            emoticonId = obj.optInt("emoticonId", emoticonId);
            url = obj.optString("url", url);
            extra = obj.optString("extra", extra);
            duration = obj.optInt("duration", duration);
            enabled = obj.optBoolean("enabled", enabled);
            showBarrage = obj.optBoolean("showBarrage", showBarrage);
        } catch (JSONException e) {
            // Unparseable json is logged and the raw string stays stored. The JSONObject
            // constructor throws before any field is touched, so no field changes.
            MyLog.e(TAG, e);
        }
    }

    public int getEmoticonId() {
        return emoticonId;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * 持续时长，单位秒
     */
    public int getDuration() {
        return duration;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getMultiLanguage() {
        return getLanguageStr();
    }

    public boolean shouldShowBarrage() {
        return showBarrage;
    }
}
