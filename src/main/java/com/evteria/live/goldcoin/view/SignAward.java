/*
 * Holds one sign-in award built from a server award item. SignView reads only the image URL and
 * award count; the gift id and name are stored but have no getters.
 */
package com.evteria.live.goldcoin.view;

public class SignAward {

    private long giftId;
    private int awardCount;
    private String giftImageUrl;
    private String giftName;

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl;
    }

    public int getAwardCount() {
        return awardCount;
    }

    public void setAwardCount(int awardCount) {
        this.awardCount = awardCount;
    }

}
