/*
 * Maps list positions to fast-scroll sections and back, for a list of header rows followed by
 * MFCityViewModel and MFInfoViewModel items indexed by absolute position. setSectionCounts chooses
 * the section letters, and setItems swaps the list and clears both caches. getSections builds its
 * array from the letters on its first non-empty call and keeps it. The two lookup methods cache
 * each answer by their argument. setSectionCounts must run before getSections, and getSections
 * must run before a position past the list end is looked up, because that branch reads
 * sections.length.
 */
package com.evteria.live.mifamily.view;

import android.widget.SectionIndexer;

import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.mifamily.viewmodel.MFCityViewModel;
import com.evteria.live.mifamily.viewmodel.MFInfoViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MFInfoSectionIndexer implements SectionIndexer {
    private String[] sections;
    private String sectionLetters;

    /**
     * One cache is keyed by header-adjusted position and the other by section index. Only setItems
     * clears them, while setSectionCounts and setHeaderCount leave earlier answers in place.
     */
    private Map<Integer, Integer> sectionPositionCache = new ConcurrentHashMap<>();
    private Map<Integer, Integer> positionSectionCache = new ConcurrentHashMap<>();

    private List<BaseViewModel> items;
    private int headerCount = 0;
    private int nearCount = 0;
    private int cityCount = 0;

    public void setHeaderCount(int count) {
        headerCount = count;
    }

    public void setSectionCounts(int nearCount, int cityCount) {
        this.nearCount = nearCount;
        this.cityCount = cityCount;

        // When nearCount is 0, the leading marker used for city items is dropped, which gives 28
        // letters instead of 29 and shifts every later letter's index down by one.
        if (this.nearCount == 0) {
            sectionLetters = "定距ABCDEFGHIJKLMNOPQRSTUVWXYZ#".substring(1);
        } else {
            sectionLetters = "定距ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

        }
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        sectionPositionCache.clear();
        positionSectionCache.clear();
    }

    @Override
    public Object[] getSections() {
        if (sections == null || sections.length == 0) {
            int length = sectionLetters.length();
            sections = new String[length];
            for (int i = 0; i < length; i++)
                sections[i] = String.valueOf(sectionLetters.charAt(i));
        }
        return sections;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions are made relative to the first item after the headers, and this relative value
        // is the cache key.
        position -= headerCount;

        if (sectionPositionCache.containsKey(position)) {
            return sectionPositionCache.get(position);
        }

        // Header rows, the first item and an empty list all map to section 0.
        if (position <= 0 || items == null || items.size() == 0) {
            sectionPositionCache.put(position, 0);
            return 0;
        }

        // Positions past the end map to the last section, the trailing symbol.
        if (position > items.size() - 1) {
            sectionPositionCache.put(position, sections.length - 1);
            return sections.length - 1;
        }

        // Adding headerCount back turns the relative position into an index into items, which
        // includes the header rows.
        BaseViewModel vm = items.get(position + headerCount).get();
        if (vm instanceof MFCityViewModel) {
            int index = sectionLetters.indexOf('定');
            sectionPositionCache.put(position, index);
            return index;
        }

        // Any item that is not a city model is cast to MFInfoViewModel. Near entries map to the
        // near marker and others to their first letter, which gives -1 when that letter is not
        // among the section letters.
        MFInfoViewModel mfInfoVM = (MFInfoViewModel) vm.get();
        if (mfInfoVM.isNear()) {
            int index = sectionLetters.indexOf('距');
            sectionPositionCache.put(position, index);
            return index;
        }
        char ch = mfInfoVM.getFirstLetter();
        int index = sectionLetters.indexOf(ch);
        sectionPositionCache.put(position, index);
        return index;
    }

    @Override
    public int getPositionForSection(int section) {
        if (positionSectionCache.containsKey(section)) {
            return positionSectionCache.get(section);
        }

        // Section 0, negative sections and an empty list resolve to the first position after the
        // headers.
        if (section <= 0 || items == null || items.size() == 0) {
            positionSectionCache.put(section, headerCount);
            return headerCount;
        }

        char ch = sectionLetters.charAt(section);
        if (ch == '定') {
            positionSectionCache.put(section, headerCount);
            return headerCount;
        }
        if (ch == '距') {
            positionSectionCache.put(section, headerCount + nearCount);
            return headerCount + nearCount;
        }

        // Walks back from the requested section toward earlier ones, stopping at index
        // headerCount. For each one it scans items after the header, near and city rows for the
        // first entry whose first letter matches. For example, if no name starts with C, section C
        // resolves to the first B entry.
        for (int i = section; i >= headerCount; i--) {
            for (int j = headerCount + nearCount + cityCount; j < items.size(); j++) {
                if (((MFInfoViewModel) items.get(j).get()).getFirstLetter() == sectionLetters.charAt(i)) {
                    positionSectionCache.put(section, j);
                    return j;
                }
            }
        }

        // If no letter matches, this falls back to the first position after the near rows.
        positionSectionCache.put(section, headerCount + nearCount);
        return headerCount + nearCount;
    }
}
