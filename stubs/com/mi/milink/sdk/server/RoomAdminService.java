/*
 * Part of the server stand-in (see LiveServer): the anchor's management of a live room. The notice
 * board, managers (who may act for the anchor), viewers banned from speaking and viewers kicked
 * out. A kicked viewer is told with a room message of type 206 (ViewerKickHandler: its sender is the
 * kicked user) and can't enter the room again; a banned viewer's comments are refused (LiveService).
 */
package com.mi.milink.sdk.server;

final class RoomAdminService {
    static final int OK = 0;
    /** The operator may not kick (FloatPersonInfoFragment tells 5034 and 5035 apart). */
    static final int ERR_NO_KICK_PERMISSION = 5034;
    static final int ERR_CANNOT_KICK_THIS = 5035;
    /** Room message type of a kick. */
    static final int MSG_KICK = 206;

    private RoomAdminService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.live.setboard", RoomAdminService::setBoard);
        s.on("zhibo.live.adminsetting", RoomAdminService::adminSetting);
        s.on("zhibo.live.setbanspeaker", RoomAdminService::setBanSpeaker);
        s.on("zhibo.live.cancelbanspeaker", RoomAdminService::cancelBanSpeaker);
        s.on("zhibo.relation.kickviewer", RoomAdminService::kickViewer);
    }

    /** The anchor, or a manager of the room. */
    private static boolean mayManage(Call c, World.Room r) {
        return c.isAccount() && (r.anchorId == c.uid() || r.admins.contains(c.uid()));
    }

    static byte[] setBoard(Call c) throws Exception {
        Proto.Obj q = c.req("Live.SetBoardReq");
        Proto.B rsp = Proto.build("Live.SetBoardRsp");
        World.Room r = c.world.rooms.get(q.s("live_id"));
        if (r == null || !r.isLive()) {
            return rsp.set("ret_code", LiveService.ERR_NO_ROOM).bytes();
        }
        if (!mayManage(c, r)) {
            return rsp.set("ret_code", LiveService.ERR_NOT_ANCHOR).bytes();
        }
        r.board = q.o("board").s("content");
        return rsp.set("ret_code", OK).bytes();
    }

    /** Makes a user a manager of the anchor's room (operation 1) or no longer one (0). */
    static byte[] adminSetting(Call c) throws Exception {
        Proto.Obj q = c.req("Live.AdminSettingReq");
        Proto.B rsp = Proto.build("Live.AdminSettingRsp");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        if (r == null) {
            return rsp.set("retCode", LiveService.ERR_NO_ROOM).bytes();
        }
        if (!c.isAccount() || r.anchorId != c.uid()) {
            return rsp.set("retCode", LiveService.ERR_NOT_ANCHOR).bytes();
        }
        if (q.i("operation") == 1) {
            r.admins.add(q.l("adminUid"));
        } else {
            r.admins.remove(q.l("adminUid"));
        }
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] setBanSpeaker(Call c) throws Exception {
        return banSpeaker(c, "Live.SetBanSpeakerReq", "Live.SetBanSpeakerRsp", true);
    }

    static byte[] cancelBanSpeaker(Call c) throws Exception {
        return banSpeaker(c, "Live.CancelBanSpeakerReq", "Live.CancelBanSpeakerRsp", false);
    }

    /** Bans the users the request names from speaking, or lets them speak again. */
    private static byte[] banSpeaker(Call c, String reqType, String rspType, boolean ban) throws Exception {
        Proto.Obj q = c.req(reqType);
        Proto.B rsp = Proto.build(rspType);
        World.Room r = c.world.rooms.get(q.s("liveId"));
        if (r == null || r.anchorId != q.l("zuid")) {
            return rsp.set("retCode", LiveService.ERR_NO_ROOM).bytes();
        }
        if (!mayManage(c, r)) {
            return rsp.set("retCode", LiveService.ERR_NOT_ANCHOR).bytes();
        }
        if (ban) {
            r.banSpeak.addAll(q.longs("banSpeaker"));
        } else {
            r.banSpeak.removeAll(q.longs("banSpeaker"));
        }
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] kickViewer(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.RoomKickViewerReq");
        Proto.B rsp = Proto.build("Relation.RoomKickViewerRsp");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("liveId"));
        if (r == null || !r.isLive() || r.anchorId != q.l("zuid")) {
            return rsp.set("retCode", LiveService.ERR_NO_ROOM).bytes();
        }
        if (!mayManage(c, r)) {
            return rsp.set("retCode", ERR_NO_KICK_PERMISSION).bytes();
        }
        for (long kicked : q.longs("kickedId")) {
            // Nobody kicks the anchor, and a manager kicks no other manager.
            if (kicked == r.anchorId || (r.admins.contains(kicked) && c.uid() != r.anchorId)) {
                return rsp.set("retCode", ERR_CANNOT_KICK_THIS).bytes();
            }
        }
        for (long kicked : q.longs("kickedId")) {
            r.kicked.add(kicked);
            if (r.viewers.remove(kicked)) {
                w.inRoom.remove(kicked);
            }
            World.User u = w.user(kicked);
            if (u != null) {
                c.server.push(kicked, "zhibo.push.roommsg", LiveService.pushOf(LiveService.roomMsg(c, r, u, MSG_KICK, "")));
            }
        }
        return rsp.set("retCode", OK).bytes();
    }
}
