/*
 * Captures the generic List of RankListConfig type so Gson can build typed lists.
 */
package com.evteria.live.rank;

import com.google.gson.reflect.TypeToken;
import com.evteria.live.proto.AnchorRankList.RankListConfig;

import java.util.List;

final class RankListConfigType extends TypeToken<List<RankListConfig>> {
}
