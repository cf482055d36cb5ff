/*
 * Part of the server stand-in (see LiveServer): experience and level (zhibo.explevel.*). Level L
 * is reached with 5 * L * (L - 1) experience, so each level takes 10 * L more, up to level 150.
 * zhibo.explevel.get answers a user's experience, level and what the next level still needs;
 * zhibo.explevel.update adds the experience of what the user did: a share (type 6) gives
 * SHARE_EXP; the server knows no other type.
 */
package com.mi.milink.sdk.server;

final class LevelService {
    static final int OK = 0;
    static final int ERR_NO_USER = 1;
    static final int ERR_NOT_OWNER = 2;
    static final int ERR_TYPE = 3;

    static final int TYPE_SHARE = 6;
    static final int SHARE_EXP = 10;
    static final int MAX_LEVEL = 150;

    private LevelService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.explevel.get", LevelService::get);
        s.on("zhibo.explevel.update", LevelService::update);
    }

    /** The experience that reaches a level. */
    static int threshold(int level) {
        return 5 * level * (level - 1);
    }

    /** A user's experience; one given a level without experience has what the level needs. */
    static int exp(World.User u) {
        return Math.max(u.exp, threshold(u.level));
    }

    static byte[] get(Call c) throws Exception {
        Proto.Obj r = c.req("ExpLevel.GetExpReq");
        Proto.B rsp = Proto.build("ExpLevel.GetExpRsp");
        World.User u = c.world.user(r.l("uuid"));
        if (u == null || u.anonymous) {
            return rsp.set("ret", ERR_NO_USER).bytes();
        }
        int exp = exp(u);
        int next = u.level >= MAX_LEVEL ? 0 : threshold(u.level + 1) - exp;
        return rsp.set("ret", OK).set("exp", exp).set("level", u.level).set("next_level_exp", next)
                .set("level_interval", u.level >= MAX_LEVEL ? 0 : threshold(u.level + 1) - threshold(u.level)).bytes();
    }

    static byte[] update(Call c) throws Exception {
        Proto.Obj r = c.req("ExpLevel.UpdateExpReq");
        Proto.B rsp = Proto.build("ExpLevel.UpdateExpRsp");
        World.User u = c.me();
        if (u == null || !c.isAccount() || u.id != r.l("uuid")) {
            return rsp.set("ret", ERR_NOT_OWNER).bytes();
        }
        if (r.i("type") != TYPE_SHARE) {
            return rsp.set("ret", ERR_TYPE).bytes();
        }
        u.exp = exp(u) + SHARE_EXP;
        while (u.level < MAX_LEVEL && u.exp >= threshold(u.level + 1)) {
            u.level++;
        }
        return rsp.set("ret", OK).bytes();
    }
}
