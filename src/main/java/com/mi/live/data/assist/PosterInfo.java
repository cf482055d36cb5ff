/*
 * Holds a poster's title, brief, image url and detail-page url, filled from a constructor, a
 * RichText message or JSON, and written back to JSON under the FIELD_ keys. Writing and parsing
 * share the same four keys, so renaming one breaks reading earlier output.
 */
package com.mi.live.data.assist;

import android.text.TextUtils;

import com.evteria.live.proto.LiveMessage.RichText;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PosterInfo implements Serializable {

    private static final String TAG = "PosterInfo";

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_BRIEF = "brief";
    public static final String FIELD_POSTER_URL = "posterUrl";
    /**
     * The JSON key is spelled detailURL while the field is detailUrl; both directions use this
     * constant.
     */
    public static final String FIELD_DETAIL_URL = "detailURL";

    private String title;        //标题
    private String posterUrl;    //海报url
    private String brief;    //海报简介
    private String detailUrl;    //详情页

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public PosterInfo(String title, String brief, String posterUrl, String detailUrl) {
        this.title = title;
        this.brief = brief;
        this.posterUrl = posterUrl;
        this.detailUrl = detailUrl;
    }

    public PosterInfo(final RichText richText) {
        this.title = richText.getTitle();
        this.brief = richText.getBrief();
        this.posterUrl = richText.getPoster();
        this.detailUrl = richText.getDetailUrl();
    }

    public PosterInfo() {

    }

    public String toJSONString() {
        return toJSONObject().toString();
    }

    /**
     * Android's org.json drops a key whose value is null, so unset fields are absent from the
     * output rather than written as null.
     */
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(FIELD_TITLE, title);
            obj.put(FIELD_BRIEF, brief);
            obj.put(FIELD_POSTER_URL, posterUrl);
            obj.put(FIELD_DETAIL_URL, detailUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns false with no field changed for null, empty or malformed input; a key missing from
     * the JSON becomes an empty string, so a field that was null before toJSONObject comes back
     * empty.
     */
    public boolean parseJSONString(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                title = jsonObject.optString(FIELD_TITLE);
                brief = jsonObject.optString(FIELD_BRIEF);
                posterUrl = jsonObject.optString(FIELD_POSTER_URL);
                detailUrl = jsonObject.optString(FIELD_DETAIL_URL);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
