/*
 * Process-wide static store for recharge configuration: a price-sorted list of gem packages,
 * several integer settings and one localized text. Every writer is synchronized on the class, so
 * two writes never interleave, while getters read volatile fields without locking. getGemCache
 * hands out a snapshot copy, so callers can iterate or change it without touching the shared list.
 * loadLocalizedText picks one text from a language list by the device locale.
 */
package com.evteria.live.recharge.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class RechargeInfo {

    /**
     * The reference is never reassigned; replaceGemCache clears and refills the same Vector in
     * place.
     */
    private static volatile List<Diamond> sGemCache = new Vector<>();
    /**
     * Shared comparator that sorts packages from cheapest to dearest.
     */
    private static Comparator<Diamond> comparator = new PriceComparator();

    private static volatile int sConfigVersion;
    private static volatile int sFetchLimit;
    private static volatile int sChannelType;
    private static volatile int sBannerVersion;
    private static volatile int sFirstReChargeGift;
    private static volatile int sGiftCount;
    private static volatile int sPriceVersion;
    private static volatile String sLocalizedText;

    /**
     * Copies into a fresh ArrayList, so a caller may sort or edit the result; the Diamond objects
     * themselves are still shared.
     */
    public static List<Diamond> getGemCache() {
        Logger.logVerboseTagged("RechargeInfo", "getGemCache sGemCache size is " + sGemCache.size());
        return new ArrayList<>(sGemCache);
    }

    /**
     * Clears first, so null or an empty list leaves the cache empty. Otherwise it sorts the
     * caller's own list in place by price (prices 30, 6, 68 become 6, 30, 68) and then copies it
     * in.
     */
    public static synchronized void replaceGemCache(@Nullable List<Diamond> diamondList) {
        sGemCache.clear();
        if (diamondList != null && !diamondList.isEmpty()) {
            Collections.sort(diamondList, comparator);
            sGemCache.addAll(diamondList);

            Logger.logVerboseTagged("RechargeInfo", "replaceGemCache diamondList size is " +
                    "" + diamondList.size() + ", sGemCache size is " + sGemCache.size());
        }
    }

    public static synchronized void setConfigVersion(int resVersion) {
        sConfigVersion = resVersion;
    }

    /**
     * Unsynchronized read; volatile makes the value last written by setFetchLimit visible here.
     */
    public static int getFetchLimit() {
        return sFetchLimit;
    }

    public static synchronized void setFetchLimit(int fetchLimit) {
        sFetchLimit = fetchLimit;
    }

    public static int getChannelType() {
        return sChannelType;
    }

    public static synchronized void setChannelType(int channelType) {
        sChannelType = channelType;
    }

    public static synchronized void setBannerVersion(int version) {
        sBannerVersion = version;
    }

    public static synchronized void setFirstRechargeGift(int enable) {
        sFirstReChargeGift = enable;
    }

    public static int getGiftCount() {
        return sGiftCount;
    }

    public static synchronized void setGiftCount(int giftCount) {
        sGiftCount = giftCount;
    }

    public static int getPriceVersion() {
        return sPriceVersion;
    }

    public static synchronized void setPriceVersion(int priceVersion) {
        sPriceVersion = priceVersion;
    }

    // Picks the text for the current region, falling back to en_US
    public static synchronized void loadLocalizedText(@NonNull List<Language> languageList) {
        // The locale string is compared case-insensitively against each item's region.
        String currentRegin = ServiceLocator.getDataUtils().getLocaleString();
        String defaultEnglishText = null;
        // Remembers the en_US text while scanning and stops at the first locale match; if that
        // match comes before en_US, the English text is never read, which is fine because it is
        // then not needed.
        for (Language item : languageList) {
            if ("en_US".equalsIgnoreCase(item.getRegion())) {
                defaultEnglishText = item.getText();
            }
            if (currentRegin.equalsIgnoreCase(item.getRegion())) {
                sLocalizedText = item.getText();
                break;
            }
        }
        // English is used only when no match set a non-empty text; if neither is found,
        // sLocalizedText keeps its previous value.
        if (TextUtils.isEmpty(sLocalizedText) && !TextUtils.isEmpty(defaultEnglishText)) {
            sLocalizedText = defaultEnglishText;
        }
    }
}
