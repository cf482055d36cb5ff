/*
 * Part of the server stand-in (see LiveServer): fans chat groups (zhibo.fansgroup.*, the sixin
 * groups) and the anchors' fan clubs (zhibo.vfans.*). A signed-in user creates a chat group and is
 * its owner; another user's active application joins it as a member (no approval step); the
 * owner's groups, a group's info and its member list are read from the world; the owner may
 * disband a group (disbandgroup). A fan club belongs
 * to an anchor (its id is the anchor's uid); joining it makes the user a member with no exp yet. A member's
 * tasks (watch the anchor's live, send the anchor a gift) are done once the rooms show it. A user
 * without a fan club may open one (zhibo.vfans.create_group); get_grouplist gives the user's own
 * club and the clubs the user is in, group_ranklist the clubs by charm (their members' exp). The
 * one-yuan join (yiyuan_joingroup) costs the user diamonds; without enough it is refused.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FanGroupService {
    static final int OK = 0;
    static final int ERR_LOGIN = 8001;
    static final int ERR_NO_GROUP = 8002;
    static final int ERR_PARAM = 8003;
    static final int ERR_ALREADY = 8004;
    static final int ERR_NOT_MEMBER = 8005;
    static final int ERR_NOT_ENOUGH_DIAMONDS = 8006;
    /** The one-yuan join of a fan club, in diamonds. */
    static final int CLUB_JOIN_DIAMONDS = 10;

    /** GroupCommon.FansGroupMemType. */
    static final int OWNER = 1;
    static final int MASS = 3;

    private FanGroupService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.fansgroup.create", FanGroupService::create);
        s.on("zhibo.fansgroup.getinfo", FanGroupService::info);
        s.on("zhibo.fansgroup.owngroup", FanGroupService::ownGroups);
        s.on("zhibo.fansgroup.applyjoin", FanGroupService::applyJoin);
        s.on("zhibo.fansgroup.memlist", FanGroupService::memberList);
        s.on("zhibo.fansgroup.memgrouplist", FanGroupService::memberGroups);
        s.on("zhibo.fansgroup.quitgroup", FanGroupService::quit);
        s.on("zhibo.fansgroup.disbandgroup", FanGroupService::disband);
        s.on("zhibo.vfans.apply_joingroup", FanGroupService::clubJoin);
        s.on("zhibo.vfans.member_list", FanGroupService::clubMembers);
        s.on("zhibo.vfans.group_detail", FanGroupService::clubDetail);
        s.on("zhibo.vfans.group_joblist", FanGroupService::clubJobs);
        s.on("zhibo.vfans.get_grouplist", FanGroupService::clubList);
        s.on("zhibo.vfans.create_group", FanGroupService::clubCreate);
        s.on("zhibo.vfans.group_ranklist", FanGroupService::clubRank);
        s.on("zhibo.vfans.yiyuan_joingroup", FanGroupService::clubPaidJoin);
    }

    /** VFansComm.GroupMemType. */
    static final int CLUB_OWNER = 1;
    static final int CLUB_MASS = 4;
    static final int CLUB_NONE = 5;

    private static int clubType(World.FanGroup g, long uid) {
        return uid == g.anchorId ? CLUB_OWNER : g.memberExp.containsKey(uid) ? CLUB_MASS : CLUB_NONE;
    }

    /** A user joins an anchor's fan club (zuid is the anchor); the anchor and members may not join again. */
    static byte[] clubJoin(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.ApplyJoinGroupReq");
        Proto.B rsp = Proto.build("VFans.ApplyJoinGroupRsp");
        World.FanGroup g = c.world.fanGroups.get(q.l("zuid"));
        if (!isMe(c, q.l("uuid"))) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        if (g == null) {
            return rsp.set("err_code", ERR_NO_GROUP).bytes();
        }
        if (clubType(g, c.uid()) != CLUB_NONE) {
            return rsp.set("err_code", ERR_ALREADY).bytes();
        }
        g.memberExp.put(c.uid(), 0);
        return rsp.set("err_code", OK).bytes();
    }

    /** The one-yuan join: paid from the member's diamonds; with too few it is refused and nothing changes. */
    static byte[] clubPaidJoin(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.YiYuanJoinGroupReq");
        Proto.B rsp = Proto.build("VFans.YiYuanJoinGroupRsp");
        World.FanGroup g = c.world.fanGroups.get(q.l("zuid"));
        if (!isMe(c, q.l("mem_id"))) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        if (g == null) {
            return rsp.set("err_code", ERR_NO_GROUP).bytes();
        }
        if (clubType(g, c.uid()) != CLUB_NONE) {
            return rsp.set("err_code", ERR_ALREADY).bytes();
        }
        World.User me = c.me();
        if (me.diamonds < CLUB_JOIN_DIAMONDS) {
            return rsp.set("err_code", ERR_NOT_ENOUGH_DIAMONDS).bytes();
        }
        me.diamonds -= CLUB_JOIN_DIAMONDS;
        g.memberExp.put(c.uid(), 0);
        return rsp.set("err_code", OK).bytes();
    }

    /** The members of a fan club, most pet exp first. */
    static byte[] clubMembers(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.MemberListReq");
        Proto.B rsp = Proto.build("VFans.MemberListRsp");
        World.FanGroup g = c.world.fanGroups.get(q.l("zuid"));
        if (g == null) {
            return rsp.set("err_code", ERR_NO_GROUP).bytes();
        }
        List<Map.Entry<Long, Integer>> members = new ArrayList<>(g.memberExp.entrySet());
        members.sort((a, b) -> b.getValue() - a.getValue());
        int start = Math.max(0, q.i("start"));
        int end = q.i("limit") <= 0 ? members.size() : Math.min(members.size(), start + q.i("limit"));
        rsp.set("err_code", OK).opt("next_start", end).opt("has_more", end < members.size());
        for (int i = start; i < end; i++) {
            World.User u = c.world.user(members.get(i).getKey());
            if (u != null) {
                rsp.add("mem_list", rsp.newOf("mem_list").set("uuid", u.id).opt("nickname", u.nickname).opt("avatar", u.avatar)
                        .opt("pet_exp", members.get(i).getValue()).opt("mem_type", CLUB_MASS).opt("sign", u.sign)
                        .opt("is_following", c.world.follows(q.l("uuid"), u.id)));
            }
        }
        Integer mine = g.memberExp.get(q.l("uuid"));
        return rsp.opt("pet_exp", mine == null ? 0 : mine).bytes();
    }

    /** A fan club as the asking user sees it: its name, size and the user's role in it. */
    static byte[] clubDetail(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.GroupDetailReq");
        Proto.B rsp = Proto.build("VFans.GroupDetailRsp");
        World.FanGroup g = c.world.fanGroups.get(q.l("zuid"));
        if (g == null) {
            return rsp.set("err_code", ERR_NO_GROUP).bytes();
        }
        Integer mine = g.memberExp.get(q.l("uuid"));
        return rsp.set("err_code", OK).set("zuid", g.anchorId).opt("group_name", g.name)
                .opt("current_member", g.memberExp.size()).opt("mem_type", clubType(g, q.l("uuid")))
                .opt("my_pet_exp", mine == null ? 0 : mine).bytes();
    }

    /** A club's charm: its members' exp together. */
    private static int charm(World.FanGroup g) {
        int sum = 0;
        for (int exp : g.memberExp.values()) {
            sum += exp;
        }
        return sum;
    }

    /** The fan clubs, most charm first (then most members). */
    private static List<World.FanGroup> ranked(World w) {
        List<World.FanGroup> all = new ArrayList<>(w.fanGroups.values());
        all.sort((a, b) -> charm(b) != charm(a) ? charm(b) - charm(a) : b.memberExp.size() - a.memberExp.size());
        return all;
    }

    /**
     * The user's fan club page: the user's own club (a user without one may open one) and the
     * clubs the user is a member of, limit from start.
     */
    static byte[] clubList(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.GetGroupListReq");
        Proto.B rsp = Proto.build("VFans.GetGroupListRsp");
        if (!isMe(c, q.l("uuid"))) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        World.FanGroup own = c.world.fanGroups.get(c.uid());
        rsp.set("err_code", OK).set("create_rights", own == null);
        if (own != null) {
            rsp.set("my_group", rsp.newOf("my_group").set("zuid", own.anchorId).opt("group_name", own.name)
                    .opt("create_time", own.createTime).opt("charm_exp", charm(own)).opt("charm_level", 1)
                    .opt("ranking", ranked(c.world).indexOf(own) + 1));
        }
        List<World.FanGroup> mine = new ArrayList<>();
        for (World.FanGroup g : c.world.fanGroups.values()) {
            if (g.memberExp.containsKey(c.uid())) {
                mine.add(g);
            }
        }
        int start = Math.max(0, q.i("start"));
        int end = q.i("limit") <= 0 ? mine.size() : Math.min(mine.size(), start + q.i("limit"));
        for (int i = start; i < end; i++) {
            World.FanGroup g = mine.get(i);
            World.User anchor = c.world.user(g.anchorId);
            rsp.add("group_list", rsp.newOf("group_list").set("zuid", g.anchorId).opt("group_name", g.name)
                    .opt("pet_exp", g.memberExp.get(c.uid())).opt("pet_level", 1)
                    .opt("zuid_nickname", anchor == null ? "" : anchor.nickname).opt("zuid_avatar", anchor == null ? 0L : anchor.avatar));
        }
        return rsp.opt("next_start", end).opt("has_more", end < mine.size()).bytes();
    }

    /** A user opens a fan club of their own, with a name; one a user. */
    static byte[] clubCreate(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.CreateGroupReq");
        Proto.B rsp = Proto.build("VFans.CreateGroupRsp");
        if (!isMe(c, q.l("zuid"))) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        if (c.world.fanGroups.containsKey(c.uid())) {
            return rsp.set("err_code", ERR_ALREADY).bytes();
        }
        String name = q.s("group_name") == null ? "" : q.s("group_name").trim();
        if (name.isEmpty()) {
            return rsp.set("err_code", ERR_PARAM).bytes();
        }
        World.FanGroup g = new World.FanGroup(c.uid());
        g.name = name;
        g.createTime = System.currentTimeMillis();
        c.world.fanGroups.put(g.anchorId, g);
        return rsp.set("err_code", OK).bytes();
    }

    /** The fan clubs ranked by charm, limit from start, with the asking user's own club's place. */
    static byte[] clubRank(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.GroupRankListReq");
        Proto.B rsp = Proto.build("VFans.GroupRankListRsp").set("err_code", OK);
        List<World.FanGroup> all = ranked(c.world);
        int start = Math.max(0, q.i("start"));
        int end = q.i("limit") <= 0 ? all.size() : Math.min(all.size(), start + q.i("limit"));
        for (int i = start; i < end; i++) {
            World.FanGroup g = all.get(i);
            World.User anchor = c.world.user(g.anchorId);
            rsp.add("group_list", rsp.newOf("group_list").set("zuid", g.anchorId).opt("group_name", g.name)
                    .opt("ranking", i + 1).opt("charm_exp", charm(g)).opt("charm_level", 1)
                    .opt("avatar", anchor == null ? 0L : anchor.avatar)
                    .opt("is_following", c.world.follows(q.l("uuid"), g.anchorId)));
        }
        World.FanGroup own = c.world.fanGroups.get(q.l("uuid"));
        if (own != null) {
            rsp.opt("ranking", all.indexOf(own) + 1).opt("charm_exp", charm(own)).opt("charm_level", 1).opt("group_name", own.name);
        }
        return rsp.opt("next_start", end).opt("has_more", end < all.size()).bytes();
    }

    /** VFansComm.GroupJobType and GroupJobStatus. */
    static final int JOB_VIEW_LIVE = 1;
    static final int JOB_SEND_GIFT = 2;
    static final int JOB_NOT_DONE = 1;
    static final int JOB_DONE = 2;

    /** A member's fan club tasks: watching the anchor's live and sending the anchor a gift, each done once it happened. */
    static byte[] clubJobs(Call c) throws Exception {
        Proto.Obj q = c.req("VFans.GroupJobListReq");
        Proto.B rsp = Proto.build("VFans.GroupJobListRsp");
        World.FanGroup g = c.world.fanGroups.get(q.l("zuid"));
        if (g == null) {
            return rsp.set("err_code", ERR_NO_GROUP).bytes();
        }
        if (clubType(g, q.l("uuid")) == CLUB_NONE) {
            return rsp.set("err_code", ERR_NOT_MEMBER).bytes();
        }
        boolean viewed = false;
        int gems = 0;
        for (World.Room r : c.world.rooms.values()) {
            if (r.anchorId == g.anchorId) {
                viewed |= r.everViewed.contains(q.l("uuid"));
                gems += r.contribution.getOrDefault(q.l("uuid"), 0);
            }
        }
        int viewStatus = viewed ? JOB_DONE : JOB_NOT_DONE;
        Proto.B view = rsp.newOf("job_list").set("job_type", JOB_VIEW_LIVE).set("job_status", viewStatus)
                .opt("exp_sum", 5).opt("job_name", "Watch the live");
        view.add("view_job", view.newOf("view_job").opt("view_type", 1).opt("view_exp", 5).opt("job_status", viewStatus)
                .opt("job_type", JOB_VIEW_LIVE));
        rsp.set("err_code", OK).add("job_list", view);
        rsp.add("job_list", rsp.newOf("job_list").set("job_type", JOB_SEND_GIFT)
                .set("job_status", gems > 0 ? JOB_DONE : JOB_NOT_DONE).opt("exp_sum", 10).opt("job_name", "Send a gift")
                .opt("consum_gem_cnt", gems));
        return rsp.bytes();
    }

    private static boolean isMe(Call c, long uid) {
        return c.isAccount() && uid == c.uid();
    }

    static byte[] create(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.CreateFansGroupReq");
        Proto.B rsp = Proto.build("GroupManager.CreateFansGroupRsp");
        if (!isMe(c, q.l("creator"))) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        Proto.Obj info = q.o("fgInfo");
        if (info.s("fgName").trim().isEmpty()) {
            return rsp.set("retCode", ERR_PARAM).bytes();
        }
        World.ChatGroup g = new World.ChatGroup(c.world.nextSeq(), c.uid());
        g.name = info.s("fgName");
        g.intro = info.s("fgIntro");
        g.icon = info.s("fgIcon");
        g.createTime = System.currentTimeMillis();
        g.memberType.put(c.uid(), OWNER);
        g.joinTime.put(c.uid(), g.createTime);
        c.world.chatGroups.put(g.id, g);
        return rsp.set("retCode", OK).set("fgId", g.id).bytes();
    }

    private static Proto.B groupInfo(Proto.B into, World.ChatGroup g) {
        return into.set("fgId", g.id).opt("fgOwner", g.owner).opt("fgName", g.name).opt("fgIntro", g.intro)
                .opt("fgIcon", g.icon).opt("fgNum", g.memberType.size());
    }

    static byte[] info(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.GetFansGroupInfoReq");
        Proto.B rsp = Proto.build("GroupManager.GetFansGroupInfoRsp").set("retCode", OK);
        List<Long> failed = new ArrayList<>();
        for (long id : q.longs("fgId")) {
            World.ChatGroup g = c.world.chatGroups.get(id);
            if (g == null) {
                failed.add(id);
            } else {
                rsp.add("fgInfo", groupInfo(rsp.newOf("fgInfo"), g));
            }
        }
        return rsp.opt("failFgIds", failed).bytes();
    }

    static byte[] ownGroups(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.GetOwnGroupReq");
        Proto.B rsp = Proto.build("GroupManager.GetOwnGroupRsp").set("retCode", OK);
        for (long uid : q.longs("uuids")) {
            for (World.ChatGroup g : c.world.chatGroups.values()) {
                if (g.owner == uid) {
                    rsp.add("groupInfo", groupInfo(rsp.newOf("groupInfo"), g));
                }
            }
        }
        return rsp.bytes();
    }

    static byte[] applyJoin(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.ApplyJoinFansGroupReq");
        Proto.B rsp = Proto.build("GroupManager.ApplyJoinFansGroupRsp");
        World.ChatGroup g = c.world.chatGroups.get(q.l("fgId"));
        if (!isMe(c, q.l("candidate"))) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        if (g == null) {
            return rsp.set("retCode", ERR_NO_GROUP).bytes();
        }
        if (g.memberType.containsKey(c.uid())) {
            return rsp.set("retCode", ERR_ALREADY).bytes();
        }
        g.memberType.put(c.uid(), MASS);
        g.joinTime.put(c.uid(), System.currentTimeMillis());
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] memberList(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.GetListFansGroupMemReq");
        Proto.B rsp = Proto.build("GroupManager.GetListFansGroupMemRsp");
        World.ChatGroup g = c.world.chatGroups.get(q.l("fgId"));
        if (g == null) {
            return rsp.set("retCode", ERR_NO_GROUP).bytes();
        }
        rsp.set("retCode", OK);
        List<Map.Entry<Long, Integer>> members = new ArrayList<>(g.memberType.entrySet());
        int start = (int) Math.max(0, q.l("startIndex"));
        int end = q.i("limit") <= 0 ? members.size() : Math.min(members.size(), start + q.i("limit"));
        for (int i = start; i < end; i++) {
            World.User u = c.world.user(members.get(i).getKey());
            if (u != null) {
                rsp.add("fgMemInfo", rsp.newOf("fgMemInfo").set("uuid", u.id).set("memType", members.get(i).getValue())
                        .opt("nickname", u.nickname).opt("level", u.level).opt("headTs", u.avatar)
                        .opt("joinTs", g.joinTime.get(u.id)));
            }
        }
        return rsp.bytes();
    }

    /** The groups asked about (all when none is named) that the member is in, with the member's role. */
    static byte[] memberGroups(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.GetMemGroupListReq");
        Proto.B rsp = Proto.build("GroupManager.GetMemGroupListRsp").set("retCode", OK);
        List<Long> asked = q.longs("fgId");
        for (World.ChatGroup g : c.world.chatGroups.values()) {
            Integer type = g.memberType.get(q.l("member"));
            if (type != null && (asked.isEmpty() || asked.contains(g.id))) {
                rsp.add("memGroupInfo", rsp.newOf("memGroupInfo").set("fgId", g.id).set("memType", type)
                        .opt("join_ts", g.joinTime.get(q.l("member"))));
            }
        }
        return rsp.bytes();
    }

    static byte[] quit(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.QuitGroupReq");
        Proto.B rsp = Proto.build("GroupManager.QuitGroupRsp");
        World.ChatGroup g = c.world.chatGroups.get(q.l("fgId"));
        if (!isMe(c, q.l("uuid"))) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        if (g == null || !g.memberType.containsKey(c.uid()) || g.owner == c.uid()) {
            return rsp.set("retCode", g == null ? ERR_NO_GROUP : ERR_NOT_MEMBER).bytes();
        }
        g.memberType.remove(c.uid());
        g.joinTime.remove(c.uid());
        return rsp.set("retCode", OK).bytes();
    }

    /** Only the group's owner can disband it; the group is then gone for everyone. */
    static byte[] disband(Call c) throws Exception {
        Proto.Obj q = c.req("GroupManager.DisbandGroupReq");
        Proto.B rsp = Proto.build("GroupManager.DisbandGroupRsp");
        World.ChatGroup g = c.world.chatGroups.get(q.l("fgid"));
        if (!isMe(c, q.l("handler"))) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        if (g == null || g.owner != c.uid()) {
            return rsp.set("retCode", g == null ? ERR_NO_GROUP : ERR_NOT_MEMBER).bytes();
        }
        c.world.chatGroups.remove(g.id);
        return rsp.set("retCode", OK).bytes();
    }
}
