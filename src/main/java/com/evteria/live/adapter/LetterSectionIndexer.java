/*
 * Maps the sections A–Z plus '#' to positions in a list of area-code entries and back, so the list
 * can show a fast-scroll index. Entries are grouped by the section char that AppCommonUtils
 * derives from each country name. Both lookup directions memoize their answers in maps, and
 * setEntries clears those maps, so it must be called whenever the list changes. getSections builds
 * its label array lazily, and getSectionForPosition reads that array for positions past the end.
 */
package com.evteria.live.adapter;

import android.widget.SectionIndexer;

import com.common.utils.CountryCodeManager.AreaCodeInfo;
import com.evteria.live.utils.AppCommonUtils;
import com.common.utils.ServiceLocator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LetterSectionIndexer implements SectionIndexer {

    /**
     * The section order; a section index is an index into this string, with '#' last at 26.
     */
    private String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    /**
     * Memo caches keyed by the lookup argument: getSectionForPosition uses sectionToPosition
     * (position to section), and getPositionForSection uses positionToSection (section to
     * position).
     */
    private Map<Integer, Integer> sectionToPosition = new HashMap<Integer, Integer>();
    private Map<Integer, Integer> positionToSection = new HashMap<Integer, Integer>();
    private List<AreaCodeInfo> entries;
    private String[] sections;

    public LetterSectionIndexer() {

    }

    /**
     * Keeps the caller's list reference and drops both caches, because answers computed for the
     * old list would be stale.
     */
    public void setEntries(final List<AreaCodeInfo> entries) {
        this.entries = entries;
        sectionToPosition.clear();
        positionToSection.clear();
    }

    @Override
    public Object[] getSections() {

        // The array is built once, on the first call, and reused afterwards.
        if (sections == null || sections.length == 0) {
            sections = new String[letters.length()];
            for (int i = 0; i < letters.length(); i++) {
                sections[i] = String.valueOf(letters.charAt(i));
            }
        }

        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        if (positionToSection.containsKey(section)) {
            return positionToSection.get(section);
        }

        // Section 0, an empty list or no list all resolve to the top of the list.
        if (entries == null || section <= 0 || entries.size() == 0) {
            positionToSection.put(section, 0);
            return 0;
        }

        // Searches downward from the requested section and returns the index of the first entry in
        // the nearest section that has one. For section 3 ('D') it scans for a 'D' entry, then
        // 'C', then 'B'. Index 0 ('A') is never scanned, so a search that falls through returns 0.
        for (int i = section; i > 0; i--) {
            for (int j = 0; j < entries.size(); j++) {
                AreaCodeInfo info = entries.get(j);
                // A null entry reached before a match ends the search at position 0.
                if (info == null) {
                    positionToSection.put(section, 0);
                    return 0;
                }

                char firstChar = AppCommonUtils.getSectionChar(info.countryName);

                if (i == 0) { // 处理数字
                    for (int k = 0; k < 9; k++) {
                        if (ServiceLocator.getIntentUtils().isSameSection(String.valueOf(firstChar), String.valueOf(k))) {
                            positionToSection.put(section, j);
                            return j;
                        }
                    }
                } else {
                    if (ServiceLocator.getIntentUtils().isSameSection(String.valueOf(firstChar), String.valueOf(letters.charAt(i)))) {
                        positionToSection.put(section, j);
                        return j;
                    }
                }
            }

        }
        positionToSection.put(section, 0);
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionToPosition.containsKey(position)) {
            return sectionToPosition.get(position);
        }

        if (entries == null || position <= 0 || entries.size() == 0) {
            sectionToPosition.put(position, 0);
            return 0;
        }

        // Positions past the end map to the last section, '#'.
        if (position > entries.size() - 1) {
            sectionToPosition.put(position, sections.length - 1);
            return sections.length - 1;
        }

        AreaCodeInfo info = entries.get(position);
        if (info == null) {
            sectionToPosition.put(position, 0);
            return 0;
        }

        char firstChar = AppCommonUtils.getSectionChar(info.countryName);
        // The section is the index of the char in letters, e.g. 'C' gives 2; a char not in letters
        // gives -1.
        int section = letters.indexOf(firstChar);
        sectionToPosition.put(position, section);
        return section;

    }
}
