/*
 * Part of the server stand-in (see LiveServer): zhibo.user.* , profiles and settings.
 */
package com.mi.milink.sdk.server;

final class UserService {
    static final int OK = 0;
    static final int ERR_NO_USER = 6010;
    static final int ERR_NOT_OWNER = 6011;

    private UserService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.user.getowninfo", UserService::ownInfo);
        s.on("zhibo.user.getuserinfobyid", UserService::userInfoById);
        s.on("zhibo.user.uploaduserpro", UserService::uploadUserPro);
        s.on("zhibo.user.getownsetting", UserService::ownSetting);
        s.on("zhibo.user.uploadusersetting", UserService::uploadSetting);
        s.on("zhibo.user.getbindphonenum", UserService::bindPhoneNum);
        s.on("zhibo.get.chatMsgSetting", UserService::chatMsgSetting);
        s.on("zhibo.set.chatMsgSetting", UserService::setChatMsgSetting);
        s.on("zhibo.user.getModifyConfig", UserService::modifyConfig);
    }

    /** The phone number bound to the user's own account; bindStatus 1 when there is one. */
    static byte[] bindPhoneNum(Call c) throws Exception {
        Proto.Obj r = c.req("User.GetBindPhoneNumReq");
        World.User u = c.world.user(r.l("zuid"));
        Proto.B rsp = Proto.build("User.GetBindPhoneNumRsp");
        if (u == null || u.id != c.uid() || !c.isAccount()) {
            return rsp.set("retCode", u == null ? ERR_NO_USER : ERR_NOT_OWNER).bytes();
        }
        return rsp.set("retCode", OK).opt("bindStatus", u.phone == null ? 0 : 1)
                .opt("bindPhoneNum", u.phone == null ? "" : u.phone).bytes();
    }

    private static Proto.B chatSetting(Proto.B into, World.User u) {
        return into.opt("recv_unfollow_enable", u.recvUnfollow).opt("recv_unfollow_level", u.recvUnfollowLevel)
                .opt("interaction_notify", u.interactionNotify).opt("befollowed_notify", u.befollowedNotify);
    }

    static byte[] chatMsgSetting(Call c) throws Exception {
        Proto.Obj r = c.req("LiveMessage.GetChatMsgSettingRequest");
        World.User u = c.world.user(r.l("uuid"));
        Proto.B rsp = Proto.build("LiveMessage.GetChatMsgSettingResponse");
        if (u == null || u.id != c.uid() || !c.isAccount()) {
            return rsp.set("ret", u == null ? ERR_NO_USER : ERR_NOT_OWNER).bytes();
        }
        return rsp.set("ret", OK).set("setting", chatSetting(rsp.newOf("setting"), u)).bytes();
    }

    /** Changes the settings the request names; the others stay. */
    static byte[] setChatMsgSetting(Call c) throws Exception {
        Proto.Obj r = c.req("LiveMessage.SetChatMsgSettingRequest");
        World.User u = c.world.user(r.l("uuid"));
        Proto.B rsp = Proto.build("LiveMessage.SetChatMsgSettingResponse");
        if (u == null || u.id != c.uid() || !c.isAccount()) {
            return rsp.set("ret", u == null ? ERR_NO_USER : ERR_NOT_OWNER).bytes();
        }
        Proto.Obj set = r.o("setting");
        if (set.has("recv_unfollow_enable")) {
            u.recvUnfollow = set.b("recv_unfollow_enable");
        }
        if (set.has("recv_unfollow_level")) {
            u.recvUnfollowLevel = set.i("recv_unfollow_level");
        }
        if (set.has("interaction_notify")) {
            u.interactionNotify = set.b("interaction_notify");
        }
        if (set.has("befollowed_notify")) {
            u.befollowedNotify = set.b("befollowed_notify");
        }
        return rsp.set("ret", OK).set("setting", chatSetting(rsp.newOf("setting"), u)).bytes();
    }

    static byte[] ownInfo(Call c) throws Exception {
        Proto.Obj r = c.req("User.GetOwnInfoReq");
        World w = c.world;
        World.User u = w.user(r.l("zuid"));
        Proto.B rsp = Proto.build("User.GetOwnInfoRsp");
        if (u == null || u.id != c.uid()) {
            return rsp.set("errorCode", u == null ? ERR_NO_USER : ERR_NOT_OWNER).bytes();
        }
        Proto.B info = Views.personalInfo(rsp.newOf("personalInfo"), w, u, u.id);
        if (u.phone != null) {
            // The own profile carries the bound phone (the screens that need one read it there).
            Proto.B ext = info.newOf("zhibo_ext");
            info.set("zhibo_ext", ext.set("phoneInfo", ext.newOf("phoneInfo").opt("phonenum", u.phone).opt("isBind", 1)));
        }
        rsp.set("errorCode", OK)
                .set("personalInfo", info)
                .set("personalData", Views.personalData(rsp.newOf("personalData"), w, u))
                .opt("need_bind_phone", false)
                .opt("phoneNum", u.phone);
        return rsp.bytes();
    }

    static byte[] userInfoById(Call c) throws Exception {
        Proto.Obj r = c.req("User.GetUserInfoByIdReq");
        World w = c.world;
        World.User u = w.user(r.l("zuid"));
        Proto.B rsp = Proto.build("User.GetUserInfoByIdRsp");
        if (u == null || u.anonymous) {
            return rsp.set("errorCode", ERR_NO_USER).bytes();
        }
        return rsp.set("errorCode", OK)
                .set("personalInfo", Views.personalInfo(rsp.newOf("personalInfo"), w, u, c.uid()))
                .bytes();
    }

    static byte[] uploadUserPro(Call c) throws Exception {
        Proto.Obj r = c.req("User.UploadUserPropertiesReq");
        World.User u = c.world.user(r.l("zuid"));
        Proto.B rsp = Proto.build("User.UploadUserPropertiesRsp");
        if (u == null || u.id != c.uid() || !c.isAccount()) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        // A name the user changes by hand may change again only modify_nickname_interval seconds
        // after the last such change (the app's code 7031, with both times to count the wait).
        final int errNicknameTooSoon = 7031;
        long nowSec = System.currentTimeMillis() / 1000;
        boolean manualName = r.has("nickname") && r.b("is_manual") && !r.s("nickname").equals(u.nickname);
        if (manualName && u.nicknameTime > 0 && nowSec - u.nicknameTime < r.i("modify_nickname_interval")) {
            return rsp.set("retCode", errNicknameTooSoon).opt("current_time", nowSec)
                    .opt("update_nickname_time", u.nicknameTime).bytes();
        }
        if (manualName) {
            u.nicknameTime = nowSec;
        }
        if (r.has("avatar")) {
            u.avatar = r.l("avatar");
        }
        if (r.has("nickname")) {
            u.nickname = r.s("nickname");
        }
        if (r.has("sign")) {
            u.sign = r.s("sign");
        }
        if (r.has("gender")) {
            u.gender = r.i("gender");
        }
        if (r.has("cover_photo")) {
            u.coverPhoto = r.s("cover_photo");
        }
        if (r.has("region")) {
            u.country = r.o("region").s("country_code");
        }
        if (r.has("location_info")) {
            u.city = r.o("location_info").s("city");
        }
        long now = System.currentTimeMillis();
        u.updateTime = now;
        return rsp.set("retCode", OK).opt("nickname", u.nickname).opt("current_time", nowSec)
                .opt("update_nickname_time", u.nicknameTime).bytes();
    }

    static byte[] ownSetting(Call c) throws Exception {
        World.User u = c.me();
        Proto.B rsp = Proto.build("User.GetOwnSettingRsp");
        if (u == null || !c.isAccount()) {
            return rsp.set("retCode", ERR_NO_USER).bytes();
        }
        return rsp.set("retCode", OK).opt("isPushable", u.pushable).opt("isNotifyNoDisturb", u.noDisturb)
                .opt("isNotifyNoSound", u.noSound).opt("isNotifyNoShake", u.noShake).opt("isVipHide", u.vipHide).bytes();
    }

    /** Changes the notification settings the request names; the others stay. */
    static byte[] uploadSetting(Call c) throws Exception {
        Proto.Obj r = c.req("User.UploadUserSettingReq");
        World.User u = c.world.user(r.l("zuid"));
        Proto.B rsp = Proto.build("User.UploadUserSettingRsp");
        if (u == null || u.id != c.uid() || !c.isAccount()) {
            return rsp.set("errorCode", u == null ? ERR_NO_USER : ERR_NOT_OWNER).bytes();
        }
        if (r.has("isPushable")) {
            u.pushable = r.b("isPushable");
        }
        if (r.has("isNotifyNoDisturb")) {
            u.noDisturb = r.b("isNotifyNoDisturb");
        }
        if (r.has("isNotifyNoSound")) {
            u.noSound = r.b("isNotifyNoSound");
        }
        if (r.has("isNotifyNoShake")) {
            u.noShake = r.b("isNotifyNoShake");
        }
        if (r.has("isVipHide")) {
            u.vipHide = r.b("isVipHide");
        }
        return rsp.set("errorCode", OK).bytes();
    }

    /**
     * Whether a profile may be edited now: a signed-in user's own (how often a name may change is
     * checked when it is uploaded).
     */
    static byte[] modifyConfig(Call c) throws Exception {
        Proto.Obj q = c.req("User.GetModifyConfigReq");
        boolean own = c.isAccount() && q.l("uuid") == c.uid();
        return Proto.build("User.GetModifyConfigRsp").set("retCode", own ? OK : ERR_NOT_OWNER)
                .set("canModify", own).opt("msg", own ? "" : "Only your own profile can be edited").bytes();
    }
}
