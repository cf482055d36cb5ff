/*
 * Holds one gift's catalog data, with per-region translations and level tiers carried as JSON
 * text. Translation JSON goes through setLanguageStr, which fills a region-keyed map of
 * GiftLanguageModel entries. The four getLocalized methods look the current app language up in
 * that map and fall back to the plain fields. Level tiers travel as a JSON string:
 * GiftLevelItem.toJson turns a protobuf GiftInfo into that string, and getLevelItems parses the
 * subTitle field back into GiftLevelItem objects through Gson. Each constructor creates the map
 * before anything else can reach it.
 */
package com.evteria.live.dao;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.common.log.MyLog;
import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.GiftWireError.GiftProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物数据
 */
public class Gift {
    /**
     * Log tag used by setLanguageStr for its warning-level output of the raw JSON and of each
     * parsed model.
     */
    private static final String TAG = "Gift";

    /**
     * Boxed and may be null; toString prints it under the label "id", separate from giftId.
     */
    private Long recordId;
    /**
     * Primitive, so a Gift made with the no-arg constructor reports 0 until setGiftId is called.
     */
    private int giftId;
    private Integer sortId;
    private String name;
    /**
     * getDisplayPrice unboxes this, so it must be non-null before that call.
     */
    private Integer price;
    private Integer empiricValue;
    private String picture;
    private Boolean canContinuous;
    private String resourceUrl;
    private Boolean canSale;
    /**
     * Compared with 11 in getDisplayPrice; a null value there throws NullPointerException on
     * unboxing.
     */
    private Integer category;
    /**
     * Nullable here, but getExtraValue reports null as 0; the long constructor always sets it from
     * a primitive int.
     */
    private Integer extraValue;
    private String extraUrl;
    private Integer originalPrice;
    private String icon;
    private String comment;
    private String gifUrl;
    private Integer lowerLimitLevel;
    private Integer originGiftType;
    /**
     * Read by getDisplayPrice only when category is not 11; in that case a null value throws
     * NullPointerException on unboxing.
     */
    private Integer buyType;
    private Boolean displayInGiftArea;
    private Boolean displayInSubTitle;
    private Integer vipLevel;
    private String tagText;
    /**
     * Also carries the level tiers as JSON text, since getLevelItems parses this field.
     */
    private String subTitle;
    private Integer levelLimit;
    private Integer maxCount;
    private String extraDesc;
    private Boolean hideFlag;
    private Boolean freeFlag;

    /**
     * Translation entries keyed by their region string; an entry with region "fr_FR", for example,
     * sits under that key. Only setLanguageStr fills it, and the four getLocalized methods read
     * it.
     */
    private Map<String,GiftLanguageModel> languageMap;
    /**
     * The JSON text exactly as last given; it is kept even when parsing fails and is never rebuilt
     * from languageMap.
     */
    private String languageStr;

    /**
     * Only creates the empty language map, so the boxed fields start null and giftId starts at 0.
     * android.util.ArrayMap exists only from KITKAT (API 19), which is why older devices get a
     * HashMap.
     */
    public Gift(){
        if(languageMap == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                languageMap = new ArrayMap<>();
            } else {
                languageMap = new HashMap<>();
            }
        }
    }
    /**
     * Parameter order differs from the field order. languageStr comes ninth, between canContinuous
     * and resourceUrl. extraValue comes last as a primitive int, so it is never null after this
     * constructor. Positional callers must follow this order, not the field list.
     */
    public Gift(Long recordId, int giftId, Integer sortId, String name,
                Integer price, Integer empiricValue, String picture,
                Boolean canContinuous, String languageStr, String resourceUrl, Boolean canSale,
                Integer category, String extraUrl, Integer originalprice, String icon, String comment, String gifUrl,
                Integer lowerlimitlevel, Integer origingifttype, Integer buytype, Boolean displayInGiftArea, Boolean displayInSubTitle,
                Integer vipLevel, String tagText, Integer levelLimit,
                Integer maxCount, String extraDesc, Boolean freeFlag, String subTitle, Boolean hideFlag, int extraValue) {
        // The map must exist before any setLanguageStr call. This constructor parses a non-empty
        // languageStr through setLanguageStr, so the map holds the stored translations.
        if(languageMap == null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                languageMap = new ArrayMap<>();
            } else {
                languageMap = new HashMap<>();
            }
        }
        this.recordId = recordId;
        this.giftId = giftId;
        this.sortId = sortId;
        this.name = name;
        this.price = price;
        this.empiricValue = empiricValue;
        this.picture = picture;
        this.canContinuous = canContinuous;
        // A non-empty string is parsed into the language map; an empty or null one is stored as-is.
        if (!TextUtils.isEmpty(languageStr)) {
            setLanguageStr(languageStr);
        } else {
            this.languageStr = languageStr;
        }
        this.resourceUrl = resourceUrl;
        this.canSale = canSale;
        this.category = category;
        this.extraUrl = extraUrl;
        this.originalPrice = originalprice;
        this.icon = icon;
        this.comment = comment;
        this.gifUrl = gifUrl;
        this.lowerLimitLevel = lowerlimitlevel;
        this.originGiftType = origingifttype;
        this.buyType = buytype;
        this.displayInGiftArea = displayInGiftArea;
        this.displayInSubTitle = displayInSubTitle;
        this.vipLevel = vipLevel;
        this.tagText = tagText;
        this.levelLimit = levelLimit;
        this.maxCount = maxCount;
        this.extraDesc = extraDesc;
        this.freeFlag = freeFlag;
        this.subTitle = subTitle;
        this.hideFlag = hideFlag;
        this.extraValue = extraValue;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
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

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getEmpiricValue() {
        return empiricValue;
    }

    public void setEmpiricValue(Integer empiricValue) {
        this.empiricValue = empiricValue;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Boolean getCanContinuous() {
        return canContinuous;
    }

    public void setCanContinuous(Boolean canContinuous) {
        this.canContinuous = canContinuous;
    }

    /**
     * 获取json
     */
    public String getLanguageStr() {
        return languageStr;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Boolean getCanSale() {
        return canSale;
    }

    public void setCanSale(Boolean canSale) {
        this.canSale = canSale;
    }

    public Integer getCategory() {
        return category;
    }

    /**
     * Turns a missing value into 0; a Gift built with the no-arg constructor and never given
     * setExtraValue reports 0 rather than null.
     */
    public Integer getExtraValue() {
        return extraValue != null ? extraValue : 0;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setExtraValue(Integer extraValue) {
        this.extraValue = extraValue;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public Integer getLowerLimitLevel() {
        return lowerLimitLevel;
    }

    public void setLowerLimitLevel(Integer lowerLimitLevel) {
        this.lowerLimitLevel = lowerLimitLevel;
    }

    public Integer getOriginGiftType() {
        return originGiftType;
    }

    public void setOriginGiftType(Integer originGiftType) {
        this.originGiftType = originGiftType;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public Boolean getDisplayInGiftArea() {
        return displayInGiftArea;
    }

    public void setDisplayInGiftArea(Boolean displayInGiftArea) {
        this.displayInGiftArea = displayInGiftArea;
    }

    public Boolean getDisplayInSubTitle() {
        return displayInSubTitle;
    }

    public void setDisplayInSubTitle(Boolean displayInSubTitle) {
        this.displayInSubTitle = displayInSubTitle;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public Integer getLevelLimit() {
        return levelLimit;
    }

    public void setLevelLimit(Integer levelLimit) {
        this.levelLimit = levelLimit;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public Boolean getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(Boolean freeFlag) {
        this.freeFlag = freeFlag;
    }

    /**
     * This and isSpecial return fixed values in this class, null and false, whatever the object's
     * fields hold.
     */
    public String getExtraInfo() {
        return null;
    }

    public boolean isSpecial() {
        return false;
    }

    /**
     * The play effect of the gift; null for this class (a video gift answers a VideoEffect).
     */
    public Object getEffect() {
        return null;
    }

    public void setExtraInfo(String extraInfo) {
    }

    public Boolean getHideFlag() {
        return hideFlag;
    }

    public void setHideFlag(Boolean hideFlag) {
        this.hideFlag = hideFlag;
    }

    /**
     * 获取礼物单个价格
     */
    public int getDisplayPrice() {
        // When category is 11 or buyType is 1, the price is divided by 10 with integer division:
        // 55 gives 5 and 9 gives 0. Otherwise the stored price is returned. All three boxed fields
        // get unboxed, so a null category, a null price, or a null buyType when category is not 11
        // throws NullPointerException.
        return category == 11 || buyType == 1 ? price / 10 : price;
    }

    @Override
    public String toString() {
        // Covers only recordId through displayInSubTitle; the language data, extra and limit
        // fields, flags and subTitle are left out of the text.
        return "Gift{" +
                "id=" + recordId +
                ", giftId=" + giftId +
                ", sortId=" + sortId +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", empiricValue=" + empiricValue +
                ", picture='" + picture + '\'' +
                ", canContinuous=" + canContinuous +
                ", resourceUrl='" + resourceUrl + '\'' +
                ", canSale=" + canSale +
                ", catagory=" + category +
                ", originalPrice=" + originalPrice +
                ", icon=" + icon +
                ", comment=" + comment +
                ", gifUrl=" + gifUrl +
                ", lowerLimitLevel=" + lowerLimitLevel +
                ", originGiftType=" + originGiftType +
                ", buyType=" + buyType +
                ", displayInGiftArea" + displayInGiftArea +
                ", displayInSubTitle" + displayInSubTitle +
                '}';
    }

    /**
     * 设置语言包json，并按地区解析到语言表中
     */
    public void setLanguageStr(String str) {
        // Logs the whole input at warning level before any parsing, including input that later
        // fails to parse.
        MyLog.w(TAG, "languageStr:" + str);
        // Stored first so getLanguageStr returns this exact input even if the parse below throws.
        languageStr = str;

        try {
            // new JSONArray throws JSONException for text that is not a JSON array. That skips the
            // clear below and leaves the previous entries in languageMap.
            JSONArray array = new JSONArray(str);
            // Cleared only after a successful parse, so a valid array fully replaces the old
            // entries, and "[]" leaves the map empty.
            languageMap.clear();
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and fromJson
                // reads from its argument directly, so each element is expected to be an object.
                JSONObject itemObj = array.optJSONObject(i);
                GiftLanguageModel model = GiftLanguageModel.fromJson(itemObj);
                MyLog.w(TAG, "GiftLanguageModel:" + model);
                // Entries whose region is missing or empty are dropped. For a repeated region the
                // later entry overwrites the earlier one: two entries with region "fr_FR" leave
                // only the second.
                if (!TextUtils.isEmpty(model.getRegion())) {
                    languageMap.put(model.getRegion(), model);
                }
            }
        } catch (JSONException e) {
            // Parse failures are only printed; the method returns normally with languageStr
            // already set.
            e.printStackTrace();
        }
    }

    /**
     * Returns the entry's translated text for the current language. With no language, no matching
     * entry, or an empty text, it falls back to a fixed Chinese prefix followed by name, which
     * gives that prefix plus "null" when name is null.
     */
    public String getLocalizedName() {
        // Looked up on every call, so a language change takes effect without rebuilding the Gift.
        String language = ServiceLocator.getDataUtils().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            // matches needs the whole string to fit, and "^en.*" fits any tag starting with en. So
            // "en", "en_GB" and "en_US" all map to the US locale's string, and every English
            // variant reads one shared entry.
            if (language.matches("^en.*")) {
                language = LocaleUtil.usLocale.toString();
            }
            GiftLanguageModel model = languageMap.get(language);
            if (model != null) {
                String text = model.getText();
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
            }
        }

        return "送了" + name;
    }

    /************************* 礼物国际化 **************************/
    public String getLocalizedGiftName() {
        String language = ServiceLocator.getDataUtils().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            if (language.matches("^en.*")) {
                language = LocaleUtil.usLocale.toString();
            }
            GiftLanguageModel model = languageMap.get(language);
            if (model != null) {
                String giftName = model.getName();
                if (!TextUtils.isEmpty(giftName)) {
                    return giftName;
                }
            }
        }

        return name;
    }

    /**
     * Same lookup again, returning the entry's iconText. The local icon exists only inside the
     * inner block, so the final return reads the field.
     */
    public String getLocalizedIcon() {
        String language = ServiceLocator.getDataUtils().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            if (language.matches("^en.*")) {
                language = LocaleUtil.usLocale.toString();
            }
            GiftLanguageModel model = languageMap.get(language);
            if (model != null) {
                String icon = model.getIconText();
                if (!TextUtils.isEmpty(icon)) {
                    return icon;
                }
            }
        }

        return icon;
    }

    /**
     * Unlike the other three lookups this one has no English remap, so the language must equal a
     * region key exactly; "en_GB" finds only an entry stored under "en_GB". The local comment
     * shadows the field only inside the inner block.
     */
    public String getLocalizedComment() {
        String language = ServiceLocator.getDataUtils().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            GiftLanguageModel model = languageMap.get(language);
            if (model != null) {
                String comment = model.getComment();
                if (!TextUtils.isEmpty(comment)) {
                    return comment;
                }
            }
        }

        return comment;
    }

    /**
     * Parses subTitle into a new list on every call. A null, empty or unparsable subTitle yields
     * an empty list rather than null.
     */
    public List<GiftLevelItem> getLevelItems() {
        return GiftLevelItem.fromJson(getSubTitle());
    }


    /**
     * 对语言包内容的封装
     */
    public static class GiftLanguageModel {
        /**
         * Key under which setLanguageStr stores this entry; an empty region keeps the entry out of
         * the map.
         */
        private String region;
        private String name;
        private String text;
        private String iconText;
        private String comment;

        /**
         * Copies the five text fields from the protobuf entry; the proto's commentText becomes
         * comment.
         */
        public static GiftLanguageModel fromProto(GiftProto.Language pb) {
            GiftLanguageModel item = new GiftLanguageModel();
            item.setRegion(pb.getRegion());
            item.setName(pb.getName());
            item.setText(pb.getText());
            item.setIconText(pb.getIconText());
            item.setComment(pb.getCommentText());
            return item;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setIconText(String iconText) {
            this.iconText = iconText;
        }

        public String getIconText() {
            return iconText;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * Writes iconText under the key "icon", the same key fromJson reads, so toJson and
         * fromJson round-trip. JSONObject.put with a null value removes the key, so a null field
         * comes back from fromJson as an empty string.
         */
        public JSONObject toJson() {
            JSONObject item = new JSONObject();
            try {
                item.put("name", this.name);
                item.put("icon", this.iconText);
                item.put("region", this.region);
                item.put("text", this.text);
                item.put("comment", this.comment);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return item;
        }

        /**
         * optString gives an empty string for a missing key. A model parsed from {} therefore has
         * all five fields empty, and setLanguageStr skips it for lacking a region.
         */
        public static GiftLanguageModel fromJson(JSONObject jsonModel) {
            GiftLanguageModel model = new GiftLanguageModel();
            model.setName(jsonModel.optString("name"));
            model.setIconText(jsonModel.optString("icon"));
            model.setRegion(jsonModel.optString("region"));
            model.setText(jsonModel.optString("text"));
            model.setComment(jsonModel.optString("comment"));
            return model;
        }

        @Override
        public String toString() {
            return "GiftLanguageModel{" +
                    "region='" + region + '\'' +
                    ", name='" + name + '\'' +
                    ", text='" + text + '\'' +
                    ", icon='" + iconText + '\'' +
                    ", comment='" + comment + '\'' +
                    '}';
        }
    }

    /**
     * One level tier. It has no setters: its fields are filled either from protobuf in
     * toLevelItems or by Gson reflection in fromJson.
     */
    public static class GiftLevelItem {
        private int level;
        private String picUrl;
        private String gifUrl;
        private String detail;
        private String icon;
        private int nextLevelGap;
        private String colorfulLevelIcon;
        private String grayLevelIcon;
        private String levelKeywords;
        private String levelDesc;
        private int neededCnt;
        private String promotionToastBgPic;
        private String promotionToastGiftName;

        public String getPicUrl() {
            return picUrl;
        }

        public String getGifUrl() {
            return gifUrl;
        }

        public String getDetail() {
            return detail;
        }

        public String getIcon() {
            return icon;
        }

        public String getColorfulLevelIcon() {
            return colorfulLevelIcon;
        }

        public String getGrayLevelIcon() {
            return grayLevelIcon;
        }

        public String getLevelKeywords() {
            return levelKeywords;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public int getNeededCnt() {
            return neededCnt;
        }

        public String getPromotionToastBgPic() {
            return promotionToastBgPic;
        }

        public String getPromotionToastGiftName() {
            return promotionToastGiftName;
        }

        @Override
        public String toString() {
            return "GiftLevelItem{" +
                    "level=" + level +
                    ", picUrl='" + picUrl + '\'' +
                    ", gifUrl='" + gifUrl + '\'' +
                    ", detail='" + detail + '\'' +
                    ", icon='" + icon + '\'' +
                    ", nextLevelGap=" + nextLevelGap +
                    ", colorfulLevelIcon='" + colorfulLevelIcon + '\'' +
                    ", grayLevelIcon='" + grayLevelIcon + '\'' +
                    ", levelKeywords='" + levelKeywords + '\'' +
                    ", levelDesc='" + levelDesc + '\'' +
                    ", neededCnt=" + neededCnt +
                    ", promotionToastBgPic='" + promotionToastBgPic + '\'' +
                    ", promotionToastGiftName='" + promotionToastGiftName + '\'' +
                    '}';
        }

        /**
         * Converts the protobuf level list straight to a JSON string; an empty level list gives
         * "[]" and a serialization failure gives an empty string.
         */
        public static String toJson(GiftProto.GiftInfo pb) {
            List<GiftLevelItem> items = toLevelItems(pb);
            return GiftLevelItem.toJsonList(items);
        }

        /**
         * Copies each protobuf item field by field and keeps the protobuf order; a null list
         * yields an empty result.
         */
        private static List<GiftLevelItem> toLevelItems(GiftProto.GiftInfo pb) {
            List<GiftProto.GiftLevelItem> pbLevelItems = pb.getLevelItemsList();
            List<GiftLevelItem> levelItems = new ArrayList<>();
            if (pbLevelItems != null) {
                for (GiftProto.GiftLevelItem pbItem : pbLevelItems) {
                    GiftLevelItem item = new GiftLevelItem();
                    item.level = pbItem.getLevel();
                    item.picUrl = pbItem.getPicUrl();
                    item.gifUrl = pbItem.getGifUrl();
                    item.detail = pbItem.getDetail();
                    item.icon = pbItem.getIcon();
                    item.nextLevelGap = pbItem.getNextLevelGap();
                    item.colorfulLevelIcon = pbItem.getColorfulLevelIcon();
                    item.grayLevelIcon = pbItem.getGrayLevelIcon();
                    item.levelKeywords = pbItem.getLevelKeywords();
                    item.levelDesc = pbItem.getLevelDesc();
                    item.neededCnt = pbItem.getNeededCnt();
                    item.promotionToastBgPic = pbItem.getPromotionToastBgPic();
                    item.promotionToastGiftName = pbItem.getPromotionToastGiftName();
                    levelItems.add(item);
                }
            }
            return levelItems;
        }

        /**
         * Any exception is printed and replaced by an empty string, which fromJson later turns
         * into an empty list.
         */
        private static String toJsonList(List<GiftLevelItem> levels) {
            try {
                return GsonUtils.toJson(levels);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * GiftLevelListToken supplies the full List<GiftLevelItem> type, which a plain class
         * literal cannot carry because of erasure.
         */
        public static List<GiftLevelItem> fromJson(String jsonStr) {
            List<GiftLevelItem> levels = new ArrayList<>();
            try {
                levels = GsonUtils.fromJson(jsonStr, new GiftLevelListToken().getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The catch keeps the initial empty list, and a null result from GsonUtils (for null
            // input, for example) is replaced here, so callers always get a non-null list.
            return levels == null ? new ArrayList<GiftLevelItem>() : levels;
        }
    }
}
