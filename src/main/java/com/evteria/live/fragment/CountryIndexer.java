package com.evteria.live.fragment;

import android.widget.SectionIndexer;

import com.common.utils.CountryCodeManager;

/**
 * Maps the fast-scroll letters A-Z plus '!' to positions in the country list, allowing for header
 * views.
 */
class CountryIndexer implements SectionIndexer {
    final CountryCodeSelectorFragment fragment;

    CountryIndexer(CountryCodeSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object[] getSections() {
        String[] strArr = new String["ABCDEFGHIJKLMNOPQRSTUVWXYZ!".length()];
        for (int i = 0; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ!".length(); i++) {
            strArr[i] = String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ!".charAt(i));
        }
        return strArr;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (this.fragment.countries != null) {
            int i = sectionIndex;
            while (i >= 0) {
                if (i == 0) {
                    return i;
                }
                for (int i2 = 0; i2 < this.fragment.countries.size(); i2++) {
                    if (String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ!".charAt(i)).equalsIgnoreCase(String.valueOf(((CountryCodeManager.AreaCodeInfo) this.fragment.countries.get(i2)).indexLetter))) {
                        return this.fragment.mCountryList.getHeaderViewsCount() + i2;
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
        return "ABCDEFGHIJKLMNOPQRSTUVWXYZ!".indexOf(((CountryCodeManager.AreaCodeInfo) this.fragment.countries.get(position - this.fragment.mCountryList.getHeaderViewsCount())).indexLetter);
    }
}
