/*
 * Holds one emoticon row handled by ExpressionDao and resolves its display name for the current
 * locale. The mutiLanguage string holds a JSON array of objects with name, region and text keys.
 * setMutiLanguage parses it into languageModels keyed by region, and getLocalizedName picks the
 * entry that matches the locale string from ServiceLocator, falling back to name. LanguageModel
 * reads and writes those same three keys and can also be built from the protobuf Language message.
 */
package com.evteria.live.dao;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.Emoticon.Language;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Expression {
    private Long rowId;

    /**
     * The only primitive field, so it reads 0 rather than null on an object built with the
     * no-argument constructor.
     */
    private int emoticonId;
    private Integer sortId;
    private String name;
    private String bitmapUrl;
    private String mutiLanguage;
    private String url;
    private Integer iphoneSale;
    private Integer androidSale;
    private Integer category;
    private Integer type;
    private Boolean cached;
    private Integer status;
    private Integer extraFlag;

    private Integer mallCategory;

    private Integer own;
    /**
     * Filled only by setMutiLanguage. The full constructor calls it for a non-null mutiLanguage,
     * so this map is filled from the loaded string.
     */
    private Map<String, LanguageModel> languageModels = new HashMap<>();

    public Expression() {
    }

    /**
     * Positional constructor in which mallCategory and own come before extraFlag, unlike the field
     * declarations. A null mutiLanguage skips parsing, leaving languageModels empty, so
     * getLocalizedName falls back to name.
     */
    public Expression(Long rowId,
                      int emoticonId,
                      Integer sortId,
                      String name,
                      String bitmapUrl,
                      String mutiLanguage,
                      String url,
                      Integer iphoneSale,
                      Integer androidSale,
                      Integer category,
                      Integer type,
                      Boolean cached,
                      Integer status,
                      Integer mallCategory,
                      Integer own,
                      Integer extraFlag) {
        this.rowId = rowId;
        this.emoticonId = emoticonId;
        this.sortId = sortId;
        this.name = name;
        this.bitmapUrl = bitmapUrl;
        this.mutiLanguage = mutiLanguage;
        if (mutiLanguage != null) {
            setMutiLanguage(mutiLanguage);
        }
        this.url = url;
        this.iphoneSale = iphoneSale;
        this.androidSale = androidSale;
        this.category = category;
        this.type = type;
        this.cached = cached;
        this.status = status;
        this.mallCategory = mallCategory;
        this.own = own;
        this.extraFlag = extraFlag;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public int getEmoticonId() {
        return emoticonId;
    }

    public void setEmoticonId(int emoticonId) {
        this.emoticonId = emoticonId;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBitmapUrl() {
        return bitmapUrl;
    }

    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

    /**
     * Its setter is setMutiLanguage, which also rebuilds languageModels from the new string.
     */
    public String getMutiLanguage() {
        return mutiLanguage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getIphoneSale() {
        return iphoneSale;
    }

    public void setIphoneSale(Integer iphoneSale) {
        this.iphoneSale = iphoneSale;
    }

    public Integer getAndroidSale() {
        return androidSale;
    }

    public void setAndroidSale(Integer androidSale) {
        this.androidSale = androidSale;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getCached() {
        return cached;
    }

    public void setCached(Boolean cached) {
        this.cached = cached;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getMallCategory() {
        return mallCategory;
    }

    public void setMallCategory(Integer mallCategory) {
        this.mallCategory = mallCategory;
    }

    public Integer getOwn() {
        return own;
    }

    public void setOwn(Integer own) {
        this.own = own;
    }

    public Integer getExtraFlag() {
        return extraFlag;
    }

    public void setExtraFlag(Integer extraFlag) {
        this.extraFlag = extraFlag;
    }

    public String getFileSuffix() {
        return ".json";
    }

    public boolean isDownloadable() {
        return false;
    }

    public void setLocaleHint(String imgLocaleHint) {
    }

    private static final String TAG = "Expression";

    /**
     * The raw string is stored before parsing, so mutiLanguage changes even when the JSON is
     * malformed. In that case the JSONArray constructor throws before clear runs, and the previous
     * languageModels stay in place.
     */
    public void setMutiLanguage(String languageStr) {
        // Logs at warn level on every call, including each load through the full constructor, and
        // again for every parsed entry.
        Logger.logWarnTagged(TAG, "languageStr:" + languageStr);
        this.mutiLanguage = languageStr;

        try {
            JSONArray languageModelList = new JSONArray(languageStr);
            languageModels.clear();
            for (int i = 0; i < languageModelList.length(); i++) {
                LanguageModel model = LanguageModel.fromJson(languageModelList.optJSONObject(i));
                Logger.logWarnTagged(TAG, "ExpressionLanguageModel:" + model);
                String region = model.getRegion();
                // fromJson turns a missing region into an empty string, so such entries are
                // dropped here. If two entries share the same region, only the later one is kept,
                // because put overwrites the earlier one.
                if (!TextUtils.isEmpty(region)) {
                    languageModels.put(region, model);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up languageModels by exact string match. Example: a locale string en_GB is replaced by
     * the usLocale string, and if an entry is stored under that key with a non-empty langName,
     * that langName is returned. An empty locale string, an unknown key, or an entry with an empty
     * langName all return name, which itself may be null.
     */
    public String getLocalizedName() {
        String urlLocalName = null;
        String regionHint = ServiceLocator.getDataUtils().getLocaleString();
        if (!TextUtils.isEmpty(regionHint)) {
            // every English variant shares the US entry
            if (regionHint.matches("^en.*")) {
                regionHint = LocaleUtil.usLocale.toString();
            }
            LanguageModel languageModel = languageModels.get(regionHint);
            if (languageModel != null) {
                urlLocalName = languageModel.getLangName();
                if (!TextUtils.isEmpty(urlLocalName)) {
                    return urlLocalName;
                }
            }
        }
        return name;
    }

    /**
     * rowId, extraFlag and languageModels are left out; mutiLanguage appears as its raw JSON
     * string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Expression :{ ")
                .append("emoticonId = ").append(emoticonId)
                .append(", sortId = ").append(sortId)
                .append(", name = ").append(name)
                .append(", bitmapurl = ").append(bitmapUrl)
                .append(", mutiLanguage = ").append(mutiLanguage)
                .append(", url = ").append(url)
                .append(", iphsale = ").append(iphoneSale)
                .append(", andsale = ").append(androidSale)
                .append(", catagory = ").append(category)
                .append(", type = ").append(type)
                .append(", iscache = ").append(cached)
                .append(", mStatus = ").append(status)
                .append(", own = ").append(own)
                .append(", mallCatagory = ").append(mallCategory);

        return sb.toString();
    }


    /**
     * One language entry: region is the lookup key and langName the display name that
     * getLocalizedName returns. text travels through JSON and proto conversion but has no getter
     * and is not read by Expression.
     */
    public static class LanguageModel {
        private String region;
        private String langName;
        private String text;

        /**
         * The proto's name maps to langName, the same field that the JSON key name fills in
         * fromJson and toJson.
         */
        public static LanguageModel fromProto(Language proto) {
            LanguageModel model = new LanguageModel();
            model.setRegion(proto.getRegion());
            model.setLangName(proto.getName());
            model.setText(proto.getText());
            return model;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public void setLangName(String langName) {
            this.langName = langName;
        }

        public String getLangName() {
            return langName;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Writes the keys name, region and text. JSONObject.put with a null value removes the key,
         * so a null field is absent from the output and comes back as an empty string through
         * fromJson.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", langName);
                jsonObject.put("region", region);
                jsonObject.put("text", text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        /**
         * optString returns an empty string for a missing key, so none of the three fields is null
         * after this call.
         */
        public static LanguageModel fromJson(JSONObject jsonObject) {
            LanguageModel model = new LanguageModel();
            model.setLangName(jsonObject.optString("name"));
            model.setRegion(jsonObject.optString("region"));
            model.setText(jsonObject.optString("text"));
            return model;
        }

        @Override
        public String toString() {
            return "ExpressionLanguageModel{" +
                    "region='" + region + '\'' +
                    ", name='" + langName + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }
}
