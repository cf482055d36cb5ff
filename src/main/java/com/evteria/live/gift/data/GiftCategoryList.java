/*
 * Holds one gift category in two shapes, paged lists and flat lists, each with a VIP variant, and
 * can say where a gift sits or remove it. Setters fill the four collections. findGiftPosition
 * picks a collection by the balance and VIP flags, and removeGift edits only the VIP collections.
 */
package com.evteria.live.gift.data;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.operation.GiftOperation.GiftItem;

import java.util.List;

public class GiftCategoryList {
    List<List<GiftItem>> pages;
    List<List<GiftItem>> vipPages;

    List<GiftItem> items;
    List<GiftItem> vipItems;

    public List<List<GiftItem>> getPages() {
        return pages;
    }

    public void setPages(List<List<GiftItem>> pages) {
        this.pages = pages;
    }

    public List<List<GiftItem>> getVipPages() {
        return vipPages;
    }

    public void setVipPages(List<List<GiftItem>> vipPages) {
        this.vipPages = vipPages;
    }

    public void setItems(List<GiftItem> items) {
        this.items = items;
    }

    public void setVipItems(List<GiftItem> vipItems) {
        this.vipItems = vipItems;
    }

    /**
     * Returns {page, index}. When isBalance is false it scans the paged lists; otherwise it scans
     * the flat list and fixes the page at 0. Every match overwrites the result, so the last match
     * wins. A missing gift or a null collection yields {0, 0}, the same as the first slot.
     * Example: pages [[a,b],[c,d]] and gift d give {1, 1}.
     */
    public int[] findGiftPosition(Gift gift, boolean isBalance, boolean isVip) {
        int[] positions = new int[]{0, 0}; // 数组第一个值是页数，第二个值是页数下边的位置
        List<GiftItem> giftItems;
        List<List<GiftItem>> giftPages;
        if (!isBalance) {
            if (isVip) {
                giftPages = vipPages;
            } else {
                giftPages = pages;
            }
            if (giftPages != null) {
                for (int i = 0; i < giftPages.size(); i++) {
                    for (int j = 0; j < giftPages.get(i).size(); j++) {
                        if (giftPages.get(i).get(j).gift.getGiftId() == gift.getGiftId()) {
                            positions[0] = i;
                            positions[1] = j;
                        }
                    }
                }
            }
        } else {
            if (isVip) {
                giftItems = vipItems;
            } else {
                giftItems = items;
            }
            if (giftItems != null) {
                for (int i = 0; i < giftItems.size(); i++) {
                    if (giftItems.get(i).gift.getGiftId() == gift.getGiftId()) {
                        positions[0] = 0;
                        positions[1] = i;

                    }
                }
            }
        }
        return positions;
    }

    /**
     * Removes the first item with the same gift id from vipItems, then from the first VIP page
     * that holds one. Breaking or returning right after remove means the for-each iterator is
     * never advanced over a changed list. The non-VIP lists are left untouched.
     */
    public void removeGift(GiftItem giftItem) {
        if (vipItems != null) {
            for (GiftItem item : vipItems) {
                if (item.gift.getGiftId() == giftItem.gift.getGiftId()) {
                    vipItems.remove(item);
                    break;
                }
            }
        }
        if (vipPages != null) {
            for (List<GiftItem> page : vipPages) {
                if (page != null) {
                    for (GiftItem item : page) {
                        if (item.gift.getGiftId() == giftItem.gift.getGiftId()) {
                            page.remove(item);
                            return;
                        }
                    }
                }
            }
        }
    }
}
