/*
 * Builds a new gift object from a stored one and picks its class by category. Category 15 becomes
 * a GiftMessage2, so the copy parses its emoticon json when the extra info is set; any other
 * category becomes a plain Gift. Each field is then copied with its own setter, and a null source
 * gives null.
 */
package com.evteria.live.gift.convert;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.model.message.GiftMessage2;

/**
 * 礼物数据拷贝：按类别生成对应的礼物对象，表情礼物（category 15）生成 GiftMessage2。
 */
public class GiftConverter {
    public static final int CATEGORY_EXPRESSION = 15;

    public static Gift copyGift(Gift src) {
        if (src == null) {
            return null;
        }
        Gift gift;
        // getCategory is boxed, so the null check must come before the comparison unboxes it; a
        // null category gives a plain Gift.
        if (src.getCategory() != null && src.getCategory() == CATEGORY_EXPRESSION) {
            gift = new GiftMessage2();
        } else {
            gift = new Gift();
        }
        gift.setRecordId(src.getRecordId());
        gift.setGiftId(src.getGiftId());
        gift.setSortId(src.getSortId());
        gift.setName(src.getName());
        gift.setPrice(src.getPrice());
        gift.setEmpiricValue(src.getEmpiricValue());
        gift.setPicture(src.getPicture());
        gift.setCanContinuous(src.getCanContinuous());
        // A null language string is not copied, so the new object keeps the value its constructor
        // gave it.
        if (src.getLanguageStr() != null) {
            gift.setLanguageStr(src.getLanguageStr());
        }
        gift.setResourceUrl(src.getResourceUrl());
        gift.setCanSale(src.getCanSale());
        gift.setCategory(src.getCategory());
        gift.setExtraUrl(src.getExtraUrl());
        gift.setOriginalPrice(src.getOriginalPrice());
        gift.setIcon(src.getIcon());
        gift.setComment(src.getComment());
        gift.setGifUrl(src.getGifUrl());
        gift.setLowerLimitLevel(src.getLowerLimitLevel());
        gift.setOriginGiftType(src.getOriginGiftType());
        gift.setBuyType(src.getBuyType());
        gift.setDisplayInGiftArea(src.getDisplayInGiftArea());
        gift.setDisplayInSubTitle(src.getDisplayInSubTitle());
        gift.setVipLevel(src.getVipLevel());
        gift.setTagText(src.getTagText());
        gift.setSubTitle(src.getSubTitle());
        gift.setLevelLimit(src.getLevelLimit());
        gift.setMaxCount(src.getMaxCount());
        // extraDesc is copied here and also used below as the extra info when the source has none.
        gift.setExtraDesc(src.getExtraDesc());
        gift.setFreeFlag(src.getFreeFlag());
        gift.setHideFlag(src.getHideFlag());
        gift.setExtraValue(src.getExtraValue());
        // 表情礼物的扩展json放在 extraDesc 里入库
        gift.setExtraInfo(src.getExtraInfo() != null ? src.getExtraInfo() : src.getExtraDesc());
        return gift;
    }
}
