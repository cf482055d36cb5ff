/*
 * Part of the server stand-in (see LiveServer): the rankings. zhibo.ranklist.config lists the
 * ranks the server keeps: anchors by the gift tickets they received (rank type 1) and contribution
 * by the diamonds users sent (rank type 2). The world keeps no time of each gift, only the totals,
 * so each rank has one sub-rank, the total (sub type 3). zhibo.ranklist.query computes a page of a
 * rank from the world, with the asking user's own position.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class RankService {
    static final int OK = 0;
    static final int ERR_NO_RANK = 1;

    static final int RANK_ANCHOR = 1;
    static final int RANK_CONTRIBUTION = 2;
    static final int SUB_TOTAL = 3;

    private RankService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.ranklist.config", RankService::config);
        s.on("zhibo.ranklist.query", RankService::query);
    }

    static byte[] config(Call c) throws Exception {
        Proto.B rsp = Proto.build("AnchorRankList.RankListConfigRsp").set("ret", OK);
        String[][] ranks = {{String.valueOf(RANK_ANCHOR), "Anchors"}, {String.valueOf(RANK_CONTRIBUTION), "Contribution"}};
        for (String[] rank : ranks) {
            Proto.B config = rsp.newOf("configs").set("rank_type", Integer.parseInt(rank[0])).set("rank_name", rank[1]);
            config.add("sub_ranks", config.newOf("sub_ranks").set("sub_rank_type", SUB_TOTAL)
                    .set("sub_rank_name", "Total").set("sub_rank_ui_style", 0));
            rsp.add("configs", config);
        }
        return rsp.bytes();
    }

    /** What a user counts in a rank: tickets received, or diamonds sent. */
    static int score(World.User u, int type) {
        return type == RANK_ANCHOR ? u.tickets : u.sentDiamonds;
    }

    /** The users with a score in the rank, highest first. */
    static List<World.User> ranked(World w, int type) {
        List<World.User> out = new ArrayList<>();
        for (World.User u : w.users.values()) {
            if (!u.anonymous && score(u, type) > 0) {
                out.add(u);
            }
        }
        out.sort((a, b) -> Integer.compare(score(b, type), score(a, type)));
        return out;
    }

    static byte[] query(Call c) throws Exception {
        Proto.Obj r = c.req("AnchorRankList.RankListReq");
        Proto.B rsp = Proto.build("AnchorRankList.RankListRsp");
        int type = r.i("type");
        if ((type != RANK_ANCHOR && type != RANK_CONTRIBUTION) || r.i("sub_type") != SUB_TOTAL) {
            return rsp.set("ret", ERR_NO_RANK).set("has_more", false).bytes();
        }
        World w = c.world;
        List<World.User> all = ranked(w, type);
        int offset = Math.min(r.i("offset"), all.size());
        int end = r.i("limit") <= 0 ? all.size() : Math.min(all.size(), offset + r.i("limit"));
        for (World.User u : all.subList(offset, end)) {
            rsp.add("rank_users", rsp.newOf("rank_users").set("zuid", u.id).opt("avatar", u.avatar)
                    .opt("nickname", u.nickname).opt("sign", u.sign).opt("gender", u.gender).opt("level", u.level)
                    .opt("isFocused", w.follows(c.uid(), u.id))
                    .opt("isBothwayFollowing", w.follows(c.uid(), u.id) && w.follows(u.id, c.uid()))
                    .opt("certification_type", u.certificationType).opt("is_playing", w.currentRoom(u.id) != null)
                    .opt("rank_info", String.valueOf(score(u, type))).opt("rank_cnt", score(u, type)));
        }
        World.User me = c.me();
        int mine = me == null ? -1 : all.indexOf(me);
        return rsp.set("ret", OK).set("has_more", end < all.size()).opt("my_rank_position", mine + 1)
                .opt("my_rank_info", me == null ? "" : String.valueOf(score(me, type))).bytes();
    }
}
