/*
 * Part of the server stand-in (see LiveServer): the rooms a viewer swipes to from the watch screen
 * (zhibo.recommend.roomslidinglist): the other live rooms, in the order of the hot list (most
 * viewers first), without the room of the anchor being watched and without rooms that ask for a
 * password.
 */
package com.mi.milink.sdk.server;

final class RoomSlideService {
    static final int OK = 0;

    private RoomSlideService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.recommend.roomslidinglist", RoomSlideService::slidingList);
    }

    static byte[] slidingList(Call c) throws Exception {
        Proto.Obj q = c.req("HotChannel.GetRoomSlidingListReq");
        Proto.B rsp = Proto.build("HotChannel.GetRoomSlidingListRsp").set("retCode", OK);
        for (World.Room r : c.world.liveRooms()) {
            if (r.anchorId != q.l("anchorId") && r.password.isEmpty()) {
                Proto.B item = rsp.newOf("items");
                rsp.add("items", item.set("liveInfo", Views.liveInfo(item.newOf("liveInfo"), c.world, r)));
            }
        }
        return rsp.bytes();
    }
}
