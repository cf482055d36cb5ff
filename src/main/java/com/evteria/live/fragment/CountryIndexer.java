/*
 * Maps the fast-scroll alphabet of a country list to list positions and back. The sections are the
 * 26 letters A to Z followed by a final '!' section. Positions are offset by the list's header
 * view count, so they index the ListView rather than the countries list.
 */
package com.evteria.live.fragment;

import android.widget.SectionIndexer;

class CountryIndexer implements SectionIndexer {
    final CountryCodeSelectorFragment fragment;

    CountryIndexer(CountryCodeSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object[] getSections() {
        String[] sections = new String["ABCDEFGHIJKLMNOPQRSTUVWXYZ!".length()];
        for (int i = 0; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ!".length(); i++) {
            sections[i] = String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ!".charAt(i));
        }
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (this.fragment.countries != null) {
            int i = sectionIndex;
            // Walks back from the requested letter to the nearest earlier letter that has a
            // country. For example, if no country starts with B, section 1 falls back to index 0,
            // and index 0 always returns 0.
            while (i >= 0) {
                if (i == 0) {
                    return i;
                }
                for (int j = 0; j < this.fragment.countries.size(); j++) {
                    if (String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ!".charAt(i)).equalsIgnoreCase(String.valueOf(this.fragment.countries.get(j).indexLetter))) {
                        return this.fragment.mCountryList.getHeaderViewsCount() + j;
                    }
                }
                i--;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < this.fragment.mCountryList.getHeaderViewsCount()) {
            return position;
        }
        if (this.fragment.countries == null || this.fragment.countries.isEmpty()) {
            return 0;
        }
        return "ABCDEFGHIJKLMNOPQRSTUVWXYZ!".indexOf(this.fragment.countries.get(position - this.fragment.mCountryList.getHeaderViewsCount()).indexLetter);
    }
}
