/*
 * Part of the server stand-in (see LiveServer): live-start reminders. When an anchor begins a live
 * (zhibo.live.begin, LiveService), each follower of the anchor who is online is pushed
 * the reminder zhibo.live.notify (LiveNotify.LiveNotifyReq: the anchor, the room, its stream);
 * every follower's count of reminders (NotifyService) goes up by one.
 */
package com.mi.milink.sdk.server;

final class LiveNotifyService {
    private LiveNotifyService() {
    }

    /** Pushes the reminder of the room the anchor has just begun to the anchor's followers. */
    static void notifyFollowers(Call c, World.Room r) throws Exception {
        World.User anchor = c.me();
        for (long fan : c.world.followersOf(r.anchorId)) {
            c.world.liveNotifyCounts.merge(fan, 1, Integer::sum);
            Proto.B push = Proto.build("LiveNotify.LiveNotifyReq").set("zuid", r.anchorId).set("live_id", r.liveId)
                    .opt("view_url", Views.streamUrl(r)).opt("timestamp", anchor.avatar).opt("type", r.type);
            c.server.push(fan, "zhibo.live.notify", push.opt("nickname", anchor.nickname).bytes());
        }
    }
}
