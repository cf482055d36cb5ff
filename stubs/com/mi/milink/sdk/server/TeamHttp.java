/*
 * Part of the server stand-in (see LiveServer, ServerHttp): teams (tiantuan), over HTTP as TeamApi
 * sends them (form fields or query; answered in the envelope {"code": 0, "msg": ..., "data": ...}).
 * /groupmanager/create makes a team led by the signed-in caller; /groupmanager/join asks to join a
 * team (the request waits for the team's approval, join status 1; once approved the caller is a
 * member, status 2) and /groupmanager/cancelgroupaudit takes the caller's request back;
 * /groupmanager/update changes a team's icon, declaration or bulletin (the leader only; the
 * bulletin keeps who posted it and when); /groupmanager/getgroupmemberlist and
 * /grouproom/groupdetailinfo read a team and its members with the caller's role (1 leader,
 * 3 member, 0 visitor); /grouproom/ranklist lists the teams, most members first. A caller who is
 * not signed in is refused (9001), as is one who already leads, belongs to or asked to join a team
 * (9002), a team that does not exist (9003), a full team (9004), a team without a name (9005), a
 * change by one who does not lead the team (9006) and a take-back with no request (9007).
 */
package com.mi.milink.sdk.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TeamHttp {
    static final int OK = 0;
    static final int ERR_LOGIN = 9001;
    static final int ERR_HAS_TEAM = 9002;
    static final int ERR_NO_TEAM = 9003;
    static final int ERR_FULL = 9004;
    static final int ERR_NAME = 9005;
    static final int ERR_NOT_LEADER = 9006;
    static final int ERR_NO_REQUEST = 9007;
    /** Members a team can hold, its leader included. */
    static final int LIMIT = 50;

    private TeamHttp() {
    }

    static void register(LiveServer s) {
        s.http().on("/groupmanager/create", TeamHttp::create);
        s.http().on("/groupmanager/join", TeamHttp::join);
        s.http().on("/groupmanager/cancelgroupaudit", TeamHttp::cancelRequest);
        s.http().on("/groupmanager/update", TeamHttp::update);
        s.http().on("/groupmanager/getgroupmemberlist", TeamHttp::memberList);
        s.http().on("/grouproom/groupdetailinfo", TeamHttp::detail);
        s.http().on("/grouproom/ranklist", TeamHttp::rankList);
    }

    private static Map<String, String> form(ServerHttp.Request r) throws Exception {
        Map<String, String> out = new HashMap<>(r.query);
        String body = r.body == null ? "" : new String(r.body, StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    private static ServerHttp.Reply reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return new ServerHttp.Reply(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static World.Team team(World w, Map<String, String> f) {
        try {
            return w.teams.get(Long.parseLong(f.getOrDefault("gid", "0")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static World.Team teamOf(World w, long uid) {
        for (World.Team t : w.teams.values()) {
            if (t.members.containsKey(uid)) {
                return t;
            }
        }
        return null;
    }

    /** The team the user asked to join and waits for, if any. */
    private static World.Team requestOf(World w, long uid) {
        for (World.Team t : w.teams.values()) {
            if (t.applicants.containsKey(uid)) {
                return t;
            }
        }
        return null;
    }

    private static int role(World.Team t, long uid) {
        return t.leader == uid ? 1 : t.members.containsKey(uid) ? 3 : 0;
    }

    private static JsonObject info(World w, World.Team t, long viewer) {
        World.User owner = w.user(t.leader);
        JsonObject o = new JsonObject();
        o.addProperty("gid", t.id);
        o.addProperty("name", t.name);
        o.addProperty("icon", t.icon);
        o.addProperty("announce", t.announce);
        o.addProperty("bulletin", t.bulletin);
        World.User poster = w.user(t.bulletinBy);
        o.addProperty("bulletinOperator", t.bulletinBy);
        o.addProperty("bulletinOperatorName", poster == null ? "" : poster.nickname);
        o.addProperty("bulletinOperatorAvatar", poster == null ? 0L : poster.avatar);
        o.addProperty("bulletinUpdateTime", t.bulletinTime);
        o.addProperty("owner", t.leader);
        o.addProperty("ownerName", owner == null ? "" : owner.nickname);
        o.addProperty("ownerLevel", owner == null ? 0 : owner.level);
        o.addProperty("ownerIsLive", w.liveOf.containsKey(t.leader));
        o.addProperty("currentNum", t.members.size());
        o.addProperty("limit", LIMIT);
        o.addProperty("full", t.members.size() >= LIMIT);
        o.addProperty("role", role(t, viewer));
        return o;
    }

    private static JsonArray members(World w, World.Team t) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Long, Long> m : t.members.entrySet()) {
            World.User u = w.user(m.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("member", m.getKey());
            o.addProperty("nickname", u == null ? "" : u.nickname);
            o.addProperty("avatar", u == null ? 0L : u.avatar);
            o.addProperty("level", u == null ? 0 : u.level);
            o.addProperty("gender", u == null ? 0 : u.gender);
            o.addProperty("isLive", w.liveOf.containsKey(m.getKey()) ? 1 : 0);
            o.addProperty("role", role(t, m.getKey()));
            o.addProperty("joinTime", m.getValue());
            a.add(o);
        }
        return a;
    }

    static ServerHttp.Reply create(World w, ServerHttp.Request r) throws Exception {
        Map<String, String> f = form(r);
        World.User me = VideoService.caller(w, r);
        if (me == null) {
            return reply(ERR_LOGIN, "not signed in", null);
        }
        if (teamOf(w, me.id) != null) {
            return reply(ERR_HAS_TEAM, "already in a team", null);
        }
        String name = f.getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            return reply(ERR_NAME, "a team needs a name", null);
        }
        World.Team t = new World.Team(w.nextSeq(), me.id);
        t.name = name;
        t.icon = f.getOrDefault("icon", "");
        t.announce = f.getOrDefault("announce", "");
        t.createTime = System.currentTimeMillis();
        t.bulletinBy = me.id;
        t.bulletinTime = t.createTime;
        t.members.put(me.id, t.createTime);
        w.teams.put(t.id, t);
        return reply(OK, "ok", info(w, t, me.id));
    }

    static ServerHttp.Reply join(World w, ServerHttp.Request r) throws Exception {
        World.User me = VideoService.caller(w, r);
        if (me == null) {
            return reply(ERR_LOGIN, "not signed in", null);
        }
        World.Team t = team(w, form(r));
        if (t == null) {
            return reply(ERR_NO_TEAM, "no such team", null);
        }
        if (teamOf(w, me.id) != null || requestOf(w, me.id) != null) {
            return reply(ERR_HAS_TEAM, "already in a team", null);
        }
        if (t.members.size() >= LIMIT) {
            return reply(ERR_FULL, "the team is full", null);
        }
        t.applicants.put(me.id, System.currentTimeMillis());
        return reply(OK, "ok", null);
    }

    /** Takes back the caller's request to join the team. */
    static ServerHttp.Reply cancelRequest(World w, ServerHttp.Request r) throws Exception {
        World.User me = VideoService.caller(w, r);
        if (me == null) {
            return reply(ERR_LOGIN, "not signed in", null);
        }
        World.Team t = team(w, form(r));
        if (t == null) {
            return reply(ERR_NO_TEAM, "no such team", null);
        }
        if (t.applicants.remove(me.id) == null) {
            return reply(ERR_NO_REQUEST, "no request to take back", null);
        }
        return reply(OK, "ok", null);
    }

    /** The leader changes the fields sent (a field left out stays as it is). */
    static ServerHttp.Reply update(World w, ServerHttp.Request r) throws Exception {
        World.User me = VideoService.caller(w, r);
        if (me == null) {
            return reply(ERR_LOGIN, "not signed in", null);
        }
        Map<String, String> f = form(r);
        World.Team t = team(w, f);
        if (t == null) {
            return reply(ERR_NO_TEAM, "no such team", null);
        }
        if (t.leader != me.id) {
            return reply(ERR_NOT_LEADER, "only the leader changes the team", null);
        }
        if (f.containsKey("icon")) {
            t.icon = f.get("icon");
        }
        if (f.containsKey("announce")) {
            t.announce = f.get("announce");
        }
        if (f.containsKey("bulletin")) {
            t.bulletin = f.get("bulletin");
            t.bulletinBy = me.id;
            t.bulletinTime = System.currentTimeMillis();
        }
        return reply(OK, "ok", null);
    }

    static ServerHttp.Reply memberList(World w, ServerHttp.Request r) throws Exception {
        World.Team t = team(w, form(r));
        if (t == null) {
            return reply(ERR_NO_TEAM, "no such team", null);
        }
        World.User me = VideoService.caller(w, r);
        JsonObject data = new JsonObject();
        data.add("members", members(w, t));
        data.addProperty("role", me == null ? 0 : role(t, me.id));
        return reply(OK, "ok", data);
    }

    static ServerHttp.Reply detail(World w, ServerHttp.Request r) throws Exception {
        World.Team t = team(w, form(r));
        if (t == null) {
            return reply(ERR_NO_TEAM, "no such team", null);
        }
        World.User me = VideoService.caller(w, r);
        long viewer = me == null ? 0 : me.id;
        JsonObject data = new JsonObject();
        // 1: the viewer asked to join this team; 2: the viewer is in a team (this or another).
        data.addProperty("joinGroupStatus", t.applicants.containsKey(viewer) ? 1 : teamOf(w, viewer) != null ? 2 : 0);
        data.addProperty("role", role(t, viewer));
        data.add("groupInfo", info(w, t, viewer));
        data.add("memberInfos", members(w, t));
        return reply(OK, "ok", data);
    }

    /** The teams, most members first, twenty a page; the caller's own team goes with them. */
    static ServerHttp.Reply rankList(World w, ServerHttp.Request r) throws Exception {
        Map<String, String> f = form(r);
        World.User me = VideoService.caller(w, r);
        long viewer = me == null ? 0 : me.id;
        int page;
        try {
            page = Integer.parseInt(f.getOrDefault("pageIndex", "0"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        List<World.Team> all = new ArrayList<>(w.teams.values());
        all.sort((a, b) -> Integer.compare(b.members.size(), a.members.size()));
        JsonArray list = new JsonArray();
        for (int i = page * 20; i < Math.min(all.size(), page * 20 + 20); i++) {
            list.add(info(w, all.get(i), viewer));
        }
        JsonObject rank = new JsonObject();
        rank.add("groupDetails", list);
        rank.addProperty("rankType", f.getOrDefault("rankType", "0"));
        rank.addProperty("more", all.size() > page * 20 + 20);
        JsonObject data = new JsonObject();
        World.Team mine = teamOf(w, viewer);
        World.Team asked = requestOf(w, viewer);
        // The caller's own team (joined: 2) or the one it asked to join (waiting: 1): an empty
        // object when there is none.
        JsonObject my = new JsonObject();
        if (mine != null) {
            my.add("myGroup", info(w, mine, viewer));
            my.addProperty("joinGroupStatus", 2);
        } else if (asked != null) {
            my.add("myGroup", info(w, asked, viewer));
            my.addProperty("joinGroupStatus", 1);
        }
        data.add("userGroupInfo", my);
        data.add("rank", rank);
        return reply(OK, "ok", data);
    }
}
