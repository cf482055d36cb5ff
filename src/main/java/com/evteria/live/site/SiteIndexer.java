/*
 * Maps the list's letter index, A to Z plus #, to adapter positions and back for the sorted
 * non-hot countries. The list given to setSites is indexed from 0, while adapter positions start
 * at offset, the number of rows above the alphabetical block. Both lookups cache their answer per
 * argument until setSites is called again.
 */
package com.evteria.live.site;

import android.widget.SectionIndexer;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.CountryData;
import com.evteria.live.utils.AppCommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteIndexer implements SectionIndexer {

    /**
     * 27 sections: A to Z, then # last.
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private String[] sections;
    private List<CountryData> sites;
    private Map<Integer, Integer> s2pCache = new HashMap<>();
    private Map<Integer, Integer> p2sCache = new HashMap<>();
    /**
     * Rows above the alphabetical block. setSites clears the caches but setOffset does not, so
     * setting the offset before the sites, as the fragment's load does, keeps cached results
     * consistent.
     */
    private int offset = 0;

    public void setSites(List<CountryData> sites) {
        this.sites = sites;
        s2pCache.clear();
        p2sCache.clear();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public Object[] getSections() {
        if (sections == null || sections.length == 0) {
            sections = new String[alphabet.length()];
            for (int i = 0; i < alphabet.length(); i++) {
                sections[i] = String.valueOf(alphabet.charAt(i));
            }
        }
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // If the tapped letter has no countries, the search moves back one letter at a time to the
        // nearest earlier letter that has one. Example: with offset 6, tapping C when there are no
        // C names and the first B name is at index 3 returns 9. Section index 0, or no sites,
        // returns offset, the top of the block.
        if (p2sCache.containsKey(sectionIndex)) {
            return p2sCache.get(sectionIndex);
        }
        if (sites == null || sectionIndex <= 0 || sites.size() == 0) {
            p2sCache.put(sectionIndex, offset);
            return offset;
        }
        for (int i = sectionIndex; i > 0; i--) {
            for (int j = 0; j < sites.size(); j++) {
                CountryData cd = sites.get(j);
                if (cd == null) {
                    // 防止出现异常，给一个尽量有意义的值比较好
                    p2sCache.put(sectionIndex, offset);
                    return offset;
                }
                char firstChar = AppCommonUtils.getSectionChar(cd.countryName);
                if (ServiceLocator.getIntentUtils().isSameSection(String.valueOf(firstChar), String.valueOf(alphabet.charAt(i)))) {
                    p2sCache.put(sectionIndex, offset + j);
                    return offset + j;
                }
            }
        }
        p2sCache.put(sectionIndex, offset);
        return offset;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (s2pCache.containsKey(position)) {
            return s2pCache.get(position);
        }
        // Positions past the end of the list map to the last section, #. Positions not past
        // offset, and empty lists, map to section 0. A character outside the alphabet gives -1
        // from indexOf.
        if (sites != null && position > offset && sites.size() != 0) {
            if (position > sites.size() + offset - 1) {
                int value = sections.length - 1;
                s2pCache.put(position, value);
                return value;
            }
            // Example: with offset 6, position 9 reads the site at index 3.
            CountryData cd = sites.get(position - offset);
            if (cd == null) {
                s2pCache.put(position, 0);
                return 0;
            }
            char firstChar = AppCommonUtils.getSectionChar(cd.countryName);
            int value = alphabet.indexOf(firstChar);
            s2pCache.put(position, value);
            return value;
        }
        s2pCache.put(position, 0);
        return 0;
    }
}
