/*
 * Client for three music services: recommendations, keyword search and lyrics. Each static method
 * builds a protobuf request and wraps its bytes in a PacketData under a command name. It sends the
 * packet through PacketSender.sendSync with a 10000 timeout argument and parses the reply on the
 * calling thread. Every method returns null instead of throwing when input is rejected, no reply
 * comes back or parsing fails with IOException.
 */
package com.evteria.live.video.screenrecord;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Music.GetLyricReq;
import com.evteria.live.proto.Music.GetLyricRsp;
import com.evteria.live.proto.Music.MusicSearchReq;
import com.evteria.live.proto.Music.MusicSearchRsp;
import com.evteria.live.proto.Music.RecommendMusicReq;
import com.evteria.live.proto.Music.RecommendMusicRsp;

import java.io.IOException;

public class MusicClient {

    private static final String TAG = "MusicManager";

    /**
     * ownerId fills the zuid field; neither argument is checked, so any values are sent as given.
     */
    public static RecommendMusicRsp getRecommendMusic(long ownerId, int type) {
        RecommendMusicReq req = new RecommendMusicReq.Builder()
                .setZuid(ownerId)
                .setType(type)
                .build();

        PacketData request = new PacketData();
        request.setCommand("zhibo.music.recommend");
        request.setData(req.toByteArray());

        Logger.logDebugTagged(MusicClient.TAG, "getRecommendMusicResult request : \n" + req.toString());

        PacketData response = PacketSender.getInstance().sendSync(request, 10000);
        // rsp stays null unless a reply arrives and parses, so callers must check the result for
        // null.
        RecommendMusicRsp rsp = null;

        if (response != null) {
            try {
                rsp = RecommendMusicRsp.parseFrom(response.getData());
                Logger.logDebugTagged(MusicClient.TAG, "getRecommendMusicResult response : \n" + rsp.toString());
            } catch (IOException e) {
                Logger.logError(e.toString());
            }
        } else {
            Logger.logDebugTagged(MusicClient.TAG, "getRecommendMusicResult = null");
        }

        return rsp;
    }

    public static MusicSearchRsp searchMusic(String keyword, int offset, int count) {
        // An empty or null keyword, a count of zero or less, or a negative offset returns null
        // before any request is made. For example, offset 0 with count 20 passes the check.
        if (TextUtils.isEmpty(keyword) || count <= 0 || offset < 0) {
            return null;
        }

        // 构成req包
        MusicSearchReq req = new MusicSearchReq.Builder()
                .setKeyword(keyword)
                .setOffset(offset)
                .setCount(count)
                .build();

        PacketData request = new PacketData();
        request.setCommand("zhibo.music.search");
        request.setData(req.toByteArray());

        Logger.logDebugTagged(MusicClient.TAG, "getMusicSearchResult request : \n" + req.toString());

        PacketData response = PacketSender.getInstance().sendSync(request, 10000);
        MusicSearchRsp rsp = null;

        if (response != null) {
            try {
                rsp = MusicSearchRsp.parseFrom(response.getData());
                Logger.logDebugTagged(MusicClient.TAG, "getMusicSearchResult response : \n" + rsp.toString());
            } catch (IOException e) {
                Logger.logError(e.toString());
            }
        } else {
            Logger.logDebugTagged(MusicClient.TAG, "getMusicSearchResult = null");
        }

        return rsp;
    }

    public static GetLyricRsp getLyric(int id) {
        // Ids of zero or less are rejected before any request is sent.
        if (id <= 0) {
            return null;
        }

        GetLyricReq req = new GetLyricReq.Builder()
                .setId(id)
                .build();

        PacketData request = new PacketData();
        request.setCommand("zhibo.music.lyric");
        request.setData(req.toByteArray());

        Logger.logDebugTagged(MusicClient.TAG, "getLyricReq request : \n" + req.toString());

        PacketData response = PacketSender.getInstance().sendSync(request, 10000);
        GetLyricRsp rsp = null;

        // Unlike the other two methods, this one does not log a missing reply; it just returns
        // null.
        if (response != null) {
            try {
                rsp = GetLyricRsp.parseFrom(response.getData());
                Logger.logDebugTagged(MusicClient.TAG, "getLyricRsp response : \n" + rsp.toString());
            } catch (IOException e) {
                Logger.logError(e.toString());
            }
        }

        return rsp;
    }
}
