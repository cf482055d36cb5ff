/*
 * Builds one row of a day-grouped profit list: either a header row that carries only a day, or an
 * entry row built from a detail message. An entry row picks its title from the message's language
 * texts and its amount in RMB or dollars, both chosen by the current app locale.
 */
package com.evteria.live.income.records.model;

import android.util.SparseArray;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.Pay.Languages;
import com.evteria.live.proto.Pay.ProfitDayDetailInfo;

import java.util.List;
import java.util.Locale;

public class ProfitDetailItem {
    /**
     * Set only by the two-argument header constructor; entry rows keep it false.
     */
    private boolean header;

    private int day;
    private int profitType;
    private int sourceType;
    private long changeAmount;
    private String title;

    public ProfitDetailItem(boolean header, int day) {
        this.header = header;
        this.day = day;
    }

    public ProfitDetailItem(ProfitDayDetailInfo detail, int day) {
        this.day = day;
        this.profitType = detail.getProfitType();

        List<Languages> languageList = detail.getLanguageList();
        // Keyed by language code; a repeated code keeps the last text, and a code absent from the
        // message leaves the title null below.
        SparseArray<String> langMap = new SparseArray<>();
        if (languageList != null && !languageList.isEmpty()) {
            for (Languages language : languageList) {
                langMap.put(language.getLanguageCode(), language.getText());
            }
        }

        Locale locale = ServiceLocator.getDataUtils().getLocale();
        // Locale.equals needs an exact match, so a locale such as zh_HK falls to the last branch
        // and gets the code-1 title with the dollar amount.
        if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
            this.title = langMap.get(2);
            this.changeAmount = detail.getProfitChangeRMB();
        } else if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            this.title = langMap.get(0);
            this.changeAmount = detail.getProfitChangeRMB();
        } else {
            this.title = langMap.get(1);
            this.changeAmount = detail.getProfitChangeDollar();
        }

        this.sourceType = detail.getSourceType();
    }

    public boolean isHeader() {
        return header;
    }

    public int getDay() {
        return day;
    }

    public int getProfitType() {
        return profitType;
    }

    public long getChangeAmount() {
        return changeAmount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }
}
