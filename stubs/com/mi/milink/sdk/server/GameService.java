/*
 * Part of the server stand-in (see LiveServer): the game channel. A game's sub list
 * (zhibo.recommend.gameSublist, by the game's id) shows the game and its page of the live rooms
 * tagged with the game's tag. A game the world does not have answers ERR_NO_GAME.
 * The game centre (the home page's tab of the game.homepage command) is answered in the JSON
 * blocks its pages read (GameApi: a code 200 and a JSON body): the home page has one block a game,
 * its live rooms with a "more" link to the game's category page (zhibo.game.homepage; the
 * suggestions after its last block, zhibo.game.homepageup, are none); a category lists its
 * subjects (zhibo.game.category: the game's one subject, its live rooms) and a subject its block
 * (zhibo.game.specialtopic). Pages after the first have no blocks.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class GameService {
    static final int OK = 0;
    static final int ERR_NO_GAME = 4001;

    /** A game: its id, name, description; its rooms are those tagged with its tag. */
    static final class Game {
        final int id;
        final String name;
        final String desc;
        final String tag;

        Game(int id, String name, String desc, String tag) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.tag = tag;
        }
    }

    static List<Game> games() {
        List<Game> out = new ArrayList<>();
        out.add(new Game(1, "Sing Along", "Sing the anchor's songs with the room", "Music"));
        return out;
    }

    private GameService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.recommend.gameSublist", GameService::gameSublist);
        s.on("zhibo.game.homepage", GameService::centreHome);
        s.on("zhibo.game.homepageup", GameService::centreSuggestions);
        s.on("zhibo.game.category", GameService::centreCategory);
        s.on("zhibo.game.specialtopic", GameService::centreSubject);
    }

    static final int HTTP_OK = 200;

    static Game game(Call c, String id) {
        for (Game g : c.world.games) {
            if (String.valueOf(g.id).equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** A game's block: its title with the "more" link to its category, and its live rooms. */
    static org.json.JSONObject block(Call c, Game g) throws org.json.JSONException {
        org.json.JSONArray rooms = new org.json.JSONArray();
        for (World.Room r : ChannelService.sectionRooms(c, "tag:" + g.tag)) {
            World.User a = c.world.user(r.anchorId);
            org.json.JSONObject live = new org.json.JSONObject().put("isLive", 1).put("uid", String.valueOf(r.anchorId))
                    .put("roomId", r.liveId).put("url", Views.streamUrl(r)).put("shareUrl", Views.shareUrl(r))
                    .put("location", r.city).put("nickName", a == null ? "" : a.nickname).put("viewerCnt", r.viewers.size());
            rooms.put(new org.json.JSONObject().put("title", r.title).put("backUrl", r.coverUrl).put("liveInfo", live));
        }
        return new org.json.JSONObject().put("id", g.id).put("blockType", 6).put("title", g.name).put("showAll", 1)
                .put("allText", "More").put("actionUrl", "walilive://tplcategory?categoryId=" + g.id).put("list", rooms);
    }

    static byte[] answer(org.json.JSONObject body) {
        return Proto.build("Game.GameLiveResponse").set("code", HTTP_OK).set("body", body.toString()).bytes();
    }

    static byte[] centreHome(Call c) throws Exception {
        Proto.Obj q = c.req("Game.GameLiveResquest");
        org.json.JSONArray blocks = new org.json.JSONArray();
        if (q.i("page") <= 1) {
            for (Game g : c.world.games) {
                blocks.put(block(c, g));
            }
        }
        return answer(new org.json.JSONObject().put("errCode", HTTP_OK).put("lastTime", System.currentTimeMillis())
                .put("lastBlock", true).put("blockList", blocks));
    }

    static byte[] centreSuggestions(Call c) throws Exception {
        c.req("Game.GameLiveResquest");
        return answer(new org.json.JSONObject().put("errCode", HTTP_OK).put("blockList", new org.json.JSONArray()));
    }

    static byte[] centreCategory(Call c) throws Exception {
        Proto.Obj q = c.req("Game.GameLiveResquest");
        Game g = game(c, q.s("categoryId"));
        org.json.JSONArray tabs = new org.json.JSONArray();
        if (g != null && q.i("page") <= 1) {
            tabs.put(new org.json.JSONObject().put("title", "Live").put("subjectId", String.valueOf(g.id)));
        }
        return answer(new org.json.JSONObject().put("title", g == null ? "" : g.name).put("lastTime", System.currentTimeMillis())
                .put("tablist", tabs));
    }

    static byte[] centreSubject(Call c) throws Exception {
        Proto.Obj q = c.req("Game.GameLiveResquest");
        Game g = game(c, q.s("subjectId"));
        org.json.JSONArray blocks = new org.json.JSONArray();
        if (g != null && q.i("page") <= 1) {
            blocks.put(block(c, g));
        }
        return answer(new org.json.JSONObject().put("errCode", HTTP_OK).put("lastTime", System.currentTimeMillis())
                .put("blockList", blocks));
    }

    static byte[] gameSublist(Call c) throws Exception {
        Proto.Obj q = c.req("HotChannel.GetGameSublistReq");
        Proto.B rsp = Proto.build("HotChannel.GetGameSublistRsp");
        Game game = null;
        for (Game g : c.world.games) {
            if (g.id == q.i("subListId")) {
                game = g;
            }
        }
        if (game == null) {
            return rsp.set("retCode", ERR_NO_GAME).bytes();
        }
        List<World.Room> live = ChannelService.sectionRooms(c, "tag:" + game.tag);
        rsp.set("retCode", OK).set("game", rsp.newOf("game").opt("name", game.name).opt("desc", game.desc)
                .opt("iconUrl", "").opt("bgImgUrl", ""));
        Proto.B page = rsp.newOf("pages").opt("name", "Live");
        ChannelService.liveRows(page, c.world, live);
        rsp.add("pages", page);
        return rsp.bytes();
    }
}
