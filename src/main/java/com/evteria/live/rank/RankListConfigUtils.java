/*
 * Supplies the rank list configuration, preferring a JSON copy kept in preferences and otherwise
 * asking the server with a blocking request. A successful reply with a non-empty list is written
 * to the cache along with the current time. After that, getRankListConfig returns the cached list
 * without a request.
 */
package com.evteria.live.rank;

import android.content.Context;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.AnchorRankList.RankListConfig;
import com.evteria.live.proto.AnchorRankList.RankListConfigReq;
import com.evteria.live.proto.AnchorRankList.RankListConfigRsp;

import java.io.IOException;
import java.util.List;

public class RankListConfigUtils {
    public static List<RankListConfig> fetchRankListConfig(Context context, long me) {

        RankListConfigReq getRankUserInfoListReq = new RankListConfigReq.Builder()
                .setZuid(me)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.ranklist.config");
        data.setData(getRankUserInfoListReq.toByteArray());

        // Blocks the calling thread until a reply arrives or 10 000 ms pass; a null reply is
        // logged and leads to a null result.
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        RankListConfigRsp rsp = null;
        try {
            if (response != null) {
                rsp = RankListConfigRsp.parseFrom(response.getData());
                Logger.logInfoTagged("RankListConfigUtils", "getRankUserInfoList Response : \n" + rsp.toString());
            } else {
                Logger.logErrorTagged("RankListConfigUtils", "getRankUserInfoList Response is null");
            }
        } catch (IOException e) {
            // A reply that fails to parse is printed and also ends in null.
            e.printStackTrace();
        }
        if (rsp != null) {
            // Only ret 0 counts as success; any other code is logged and null is returned, so
            // callers must handle null.
            if (rsp.getRet() == 0) {
                List<RankListConfig> configList = rsp.getConfigsList();
                cacheRankListConfig(configList, context);
                return configList;
            } else {
                Logger.logErrorTagged("RankListConfigUtils", "getRankUserInfoList Response ret code " + rsp.getRet());
            }
        }
        return null;
    }

    public static void cacheRankListConfig(List<RankListConfig> configs, Context context) {
        // Null or empty lists are not stored. With no earlier cache, an empty successful reply
        // leaves the next getRankListConfig call asking the server again.
        if (configs == null || configs.size() == 0) {
            return;
        } else {
            PreferenceUtils.putString("pref_anchor_rank_list_config", (new Gson()).toJson(configs));
            PreferenceUtils.putLong("pref_anchor_rank_list_config_time", System.currentTimeMillis());
        }

    }

    public static List<RankListConfig> loadConfigFromPref(Context context) {
        // 从本地缓存获得数据
        String str = PreferenceUtils.getString(context, "pref_anchor_rank_list_config", "");
        List<RankListConfig> result = null;
        // A missing key yields the empty default and a null result.
        if (!TextUtils.isEmpty(str)) {
            result = (new Gson()).fromJson(str, (new RankListConfigType()).getType());
        }
        Logger.logInfoTagged("RankListConfigUtils", "getConfigFromPref ");
        return result;
    }


    // 优先读缓存，没有缓存时再去请求
    public static List<RankListConfig> getRankListConfig(Context context, long me) {
        // Any cached list is returned as is; only a missing cache leads to the server request.
        List<RankListConfig> result = loadConfigFromPref(context);

        //重新取
        if (result == null) {
            result = fetchRankListConfig(context, me);
        }
        return result;
    }


}
