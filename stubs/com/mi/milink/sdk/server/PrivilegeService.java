/*
 * Part of the server stand-in (see LiveServer): a user's privileges (zhibo.user.privilege and the
 * commands that switch one on or off). The server gives its privileges by user level: entrance
 * effects, medals after the nickname, avatar medals and bullet-screen skins, each from the level
 * named in its list below; a user holds those the level reaches. One of each kind is in use at a
 * time: zhibo.user.setUseEffect picks the effect, zhibo.medal.setMedal switches the nickname medal
 * (position 2) or the avatar medal (position 4) on or off, zhibo.user.setBulletScreen the skin.
 * Only the signed-in owner may switch (ERR_LOGIN), and only a privilege held (ERR_NOT_HELD).
 */
package com.mi.milink.sdk.server;

final class PrivilegeService {
    static final int OK = 0;
    static final int ERR_NO_USER = 1;
    static final int ERR_LOGIN = 2;
    static final int ERR_NOT_HELD = 3;

    static final int POS_NICK = 2;
    static final int POS_AVATAR = 4;

    /** Entrance effects: id, title, level. */
    static final Object[][] EFFECTS = {{1, "Newcomer entrance", 1}, {2, "Star entrance", 20}};
    /** Medals after the nickname and avatar medals: picture id, level. */
    static final Object[][] NICK_MEDALS = {{"101", 1}, {"102", 30}};
    static final Object[][] AVATAR_MEDALS = {{"201", 10}};
    /** Bullet-screen skins: type, name, background, level. */
    static final Object[][] BULLETS = {{1, "Basic", "#FF8A65", 1}, {2, "Gold", "#FFC107", 30}};

    private PrivilegeService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.user.privilege", PrivilegeService::get);
        s.on("zhibo.user.setUseEffect", PrivilegeService::setEffect);
        s.on("zhibo.medal.setMedal", PrivilegeService::setMedal);
        s.on("zhibo.user.setBulletScreen", PrivilegeService::setBullet);
    }

    /** True when the user's level reaches the entry's level (its last element). */
    static boolean holds(World.User u, Object[] entry) {
        return u.level >= (Integer) entry[entry.length - 1];
    }

    static Object[] find(Object[][] list, Object id) {
        for (Object[] e : list) {
            if (e[0].equals(id)) {
                return e;
            }
        }
        return null;
    }

    static byte[] get(Call c) throws Exception {
        Proto.Obj r = c.req("User.GetPrivilegeReq");
        Proto.B rsp = Proto.build("User.GetPrivilegeRsp");
        World.User u = c.world.user(r.l("uuid"));
        if (u == null || u.anonymous) {
            return rsp.set("retCode", ERR_NO_USER).bytes();
        }
        for (Object[] e : EFFECTS) {
            if (holds(u, e)) {
                rsp.add("effectInfos", rsp.newOf("effectInfos").set("effectId", e[0]).set("effectTitle", e[1])
                        .set("expireTs", 0L).set("isUse", u.effectInUse == (Integer) e[0]).set("canChoose", true));
            }
        }
        Proto.B medals = rsp.newOf("medalInfos");
        for (Object[] e : NICK_MEDALS) {
            if (holds(u, e)) {
                medals.add("afterNicknameMedal", medal(medals.newOf("afterNicknameMedal"), e, u.nickMedal));
            }
        }
        for (Object[] e : AVATAR_MEDALS) {
            if (holds(u, e)) {
                medals.add("AvatarMedal", medal(medals.newOf("AvatarMedal"), e, u.avatarMedal));
            }
        }
        for (Object[] e : BULLETS) {
            if (holds(u, e)) {
                rsp.add("bulletInfos", rsp.newOf("bulletInfos").set("type", e[0]).set("bsName", e[1]).set("background", e[2])
                        .set("expireTs", 0L).set("isUse", u.bulletInUse == (Integer) e[0]).set("isEnbale", 1)
                        .set("nobleLevel", u.nobleLevel).set("canChoose", true));
            }
        }
        return rsp.set("retCode", OK).set("medalInfos", medals).set("vipDisable", false).set("vipHidden", u.vipHide)
                .set("desc", "Privileges come with your level; one of each kind is in use at a time.").bytes();
    }

    private static Proto.B medal(Proto.B b, Object[] e, String inUse) {
        return b.set("picId", e[0]).set("type", 1).set("expireTs", 0L).set("isSelected", e[0].equals(inUse))
                .set("showExpire", false);
    }

    /** The signed-in caller when the request names the caller's own id, else null. */
    private static World.User owner(Call c, long uuid) {
        World.User u = c.me();
        return u != null && c.isAccount() && u.id == uuid ? u : null;
    }

    static byte[] setEffect(Call c) throws Exception {
        Proto.Obj r = c.req("User.SetEffectInfoReq");
        Proto.B rsp = Proto.build("User.SetEffectInfoRsp");
        World.User u = owner(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        Object[] e = find(EFFECTS, r.i("effectId"));
        if (e == null || !holds(u, e)) {
            return rsp.set("retCode", ERR_NOT_HELD).bytes();
        }
        u.effectInUse = r.i("effectId");
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] setMedal(Call c) throws Exception {
        Proto.Obj r = c.req("User.UpdateUserMedalReq");
        Proto.B rsp = Proto.build("User.UpdateUserMedalRsp");
        World.User u = owner(c, r.l("uid"));
        if (u == null) {
            return rsp.set("retCode", ERR_LOGIN).set("errMsg", "not signed in").bytes();
        }
        boolean avatar = r.i("position") == POS_AVATAR;
        Object[] e = find(avatar ? AVATAR_MEDALS : NICK_MEDALS, r.s("medalPicId"));
        if (r.i("position") != POS_NICK && !avatar || e == null || !holds(u, e)) {
            return rsp.set("retCode", ERR_NOT_HELD).set("errMsg", "medal not held").bytes();
        }
        if (avatar) {
            u.avatarMedal = r.i("isEnbaleAvatarMedal") == 1 ? r.s("medalPicId") : "";
        } else {
            u.nickMedal = r.i("isEnableNickMedal") == 1 ? r.s("medalPicId") : "";
        }
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] setBullet(Call c) throws Exception {
        Proto.Obj r = c.req("User.SetBulletScreenReq");
        Proto.B rsp = Proto.build("User.SetBulletScreenRsp");
        World.User u = owner(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        Object[] e = find(BULLETS, r.i("type"));
        if (e == null || !holds(u, e)) {
            return rsp.set("retCode", ERR_NOT_HELD).bytes();
        }
        if (r.i("isEnable") == 1) {
            u.bulletInUse = r.i("type");
        } else if (u.bulletInUse == r.i("type")) {
            u.bulletInUse = 0;
        }
        return rsp.set("retCode", OK).bytes();
    }
}
