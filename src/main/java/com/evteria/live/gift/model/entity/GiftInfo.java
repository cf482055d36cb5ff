package com.evteria.live.gift.model.entity;

import com.evteria.live.dao.Gift;
import com.evteria.live.proto.LiveCommon.NewWidgetUnit;

/**
 * A gift as the gift mall shows it: the stored gift plus where it sits in the mall, which anchor
 * it is for, and, for operation entries built from a room widget, the widget it opens.
 */
public class GiftInfo extends Gift {
    /** Slot of the gift in the mall list; operation entries are inserted there. */
    private int position;
    private long uid;
    private int giftType;
    private int subType;
    private Integer actionType = 0;
    private String tipUrl;
    private Boolean showIntro;
    private NewWidgetUnit widgetUnit;

    public GiftInfo() {
    }

    /**
     * Copies the stored gift's fields into a mall entry.
     */
    public GiftInfo(Gift gift) {
        super(gift.getRecordId(), gift.getGiftId(), gift.getSortId(), gift.getName(), gift.getPrice(),
                gift.getEmpiricValue(), gift.getPicture(), gift.getCanContinuous(), gift.getLanguageStr(),
                gift.getResourceUrl(), gift.getCanSale(), gift.getCategory(), gift.getExtraUrl(),
                gift.getOriginalPrice(), gift.getIcon(), gift.getComment(), gift.getGifUrl(),
                gift.getLowerLimitLevel(), gift.getOriginGiftType(), gift.getBuyType(),
                gift.getDisplayInGiftArea(), gift.getDisplayInSubTitle(), gift.getVipLevel(), gift.getTagText(),
                gift.getLevelLimit(), gift.getMaxCount(), gift.getExtraDesc(), gift.getFreeFlag(),
                gift.getSubTitle(), gift.getHideFlag(), gift.getExtraValue() == null ? 0 : gift.getExtraValue());
        if (gift.getOriginGiftType() != null) {
            giftType = gift.getOriginGiftType();
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public String getTipUrl() {
        return tipUrl;
    }

    public void setTipUrl(String tipUrl) {
        this.tipUrl = tipUrl;
    }

    public Boolean getShowIntro() {
        return showIntro;
    }

    public void setShowIntro(Boolean showIntro) {
        this.showIntro = showIntro;
    }

    public NewWidgetUnit getWidgetUnit() {
        return widgetUnit;
    }

    public void setWidgetUnit(NewWidgetUnit widgetUnit) {
        this.widgetUnit = widgetUnit;
    }

    /**
     * Whether the gift may be sent again and again in one streak.
     */
    public boolean canContinueSend() {
        return Boolean.TRUE.equals(getCanContinuous());
    }
}
