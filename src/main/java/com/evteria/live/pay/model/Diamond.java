/*
 * Models one gem package offered for sale. The factory copies ids, gem counts, purchase limit,
 * price, subtitle and icon from a GemGoods message, while SkuDetails and quantity are attached
 * later through setters. Instances can be shallow-copied with clone, and toString gives a one-line
 * dump.
 */
package com.evteria.live.pay.model;

import android.support.annotation.NonNull;

import com.evteria.live.proto.Pay.GemGoods;

public class Diamond implements Cloneable {
    private int goodsId;
    private int gemCount;
    private int giveGemCount;
    private int price;
    /**
     * Set by fromGemGoods and setMaxBuyTimes but has no getter; only toString reads it.
     */
    private int maxBuyTimes;
    private String subtitle;
    private String iconUrl;
    /**
     * Stays null after fromGemGoods until setSkuDetail attaches it.
     */
    private SkuDetails skuDetail;
    /**
     * Starts at 1 and fromGemGoods leaves it alone, so a new item stands for one unit until
     * setQuantity is called.
     */
    private int quantity = 1;

    // Only reported by toString(); never assigned here.
    private int expireVirtualGemCnt;
    private int expireGiftCardCnt;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGemCount() {
        return gemCount;
    }

    public int getPrice() {
        return price;
    }

    public int getGiveGemCount() {
        return giveGemCount;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setGemCount(int gemCount) {
        this.gemCount = gemCount;
    }

    public void setGiveGemCount(int giveGemCount) {
        this.giveGemCount = giveGemCount;
    }

    public void setMaxBuyTimes(int maxBuyTimes) {
        this.maxBuyTimes = maxBuyTimes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String icon) {
        this.iconUrl = icon;
    }

    public SkuDetails getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(SkuDetails skuDetail) {
        this.skuDetail = skuDetail;
    }

    @Override
    public String toString() {
        // Labels differ from field names: gemCount prints as count, goodsId as id and giveGemCount
        // as extraGive.
        return "Diamond{" +
                "count=" + gemCount +
                ", id=" + goodsId +
                ", extraGive=" + giveGemCount +
                ", price=" + price +
                ", maxBuyTimes=" + maxBuyTimes +
                ", subTitle='" + subtitle + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", skuDetail=" + skuDetail +
                ", expireVirtualGemCnt=" + expireVirtualGemCnt +
                ", expireGiftCardCnt=" + expireGiftCardCnt +
                '}';
    }

    /**
     * The message's icon becomes iconUrl.
     */
    public static Diamond fromGemGoods(@NonNull GemGoods goods) {
        Diamond diamond = new Diamond();
        diamond.setGoodsId(goods.getGoodsId().intValue());
        diamond.setGemCount(goods.getGemCnt().intValue());
        diamond.setGiveGemCount(goods.getGiveGemCnt().intValue());
        diamond.setMaxBuyTimes(goods.getMaxBuyTimes().intValue());
        diamond.setPrice(goods.getPrice().intValue());
        diamond.setSubtitle(goods.getSubtitle());
        diamond.setIconUrl(goods.getIcon());
        return diamond;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
