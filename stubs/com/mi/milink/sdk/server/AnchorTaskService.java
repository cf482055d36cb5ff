/*
 * Part of the server stand-in (see LiveServer): an anchor's live record (zhibo.live.anchorliverecord),
 * which the new-anchor guide reads as the live begins. liveCnt counts the anchor's shows that have
 * begun, the one live now among them (a room only reserved by zhibo.live.getroomid, not begun, does
 * not count); an unknown anchor is refused.
 */
package com.mi.milink.sdk.server;

final class AnchorTaskService {
    static final int OK = 0;

    private AnchorTaskService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.live.anchorliverecord", AnchorTaskService::liveRecord);
    }

    static byte[] liveRecord(Call c) throws Exception {
        Proto.Obj r = c.req("Live.QueryAnchorLiveRecordReq");
        Proto.B rsp = Proto.build("Live.QueryAnchorLiveRecordRsp");
        long zuid = r.l("zuid");
        if (c.world.user(zuid) == null) {
            return rsp.set("ret", UserService.ERR_NO_USER).bytes();
        }
        long count = 0;
        for (World.Room room : c.world.rooms.values()) {
            if (room.anchorId == zuid && room.endTime != -1) {
                count++;
            }
        }
        return rsp.set("ret", OK).set("live_cnt", count).bytes();
    }
}
