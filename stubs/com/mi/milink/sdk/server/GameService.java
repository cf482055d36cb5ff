/*
 * Part of the server stand-in (see LiveServer): the game channel. A game's sub list
 * (zhibo.recommend.gameSublist, by the game's id) shows the game and its page of the live rooms
 * tagged with the game's tag. A game the world does not have answers ERR_NO_GAME.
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
        if (!live.isEmpty()) {
            page.add("items", ChannelService.liveItem(page.newOf("items"), c.world, live));
        }
        rsp.add("pages", page);
        return rsp.bytes();
    }
}
