/*
 * Search section of LiveSearchInfo entries under type code 3. getItems returns the stored list
 * itself and getCount reads its current size, so later changes to that list show in both.
 */
package com.evteria.live.search.model;

import java.util.List;

public class FavouriteResult extends SearchSection {

    protected List<LiveSearchInfo> favourites;

    public FavouriteResult(String title, String subtitle, boolean hasMore, List<LiveSearchInfo> favourites) {
        super(title, subtitle, hasMore);
        this.favourites = favourites;
    }

    @Override
    public List<LiveSearchInfo> getItems() {
        return favourites;
    }

    @Override
    public int getCount() {
        return favourites.size();
    }

    @Override
    public int getType() {
        return 3;
    }
}
