/*
 * Callbacks for delivering rank rows, ending refreshes and showing the user's own rank.
 */
package com.evteria.live.rank;

import java.util.List;

public interface RankView {
    void onDataLoaded(List<RankUserData> data);
    void onRefreshComplete();
    void updateMyRank(int rank, String score, String rankGap, int nobleLevel);
}
