/*
 * Part of the server stand-in (see LiveServer): zhibo.account.* , sign-in and accounts. Sign-in
 * takes what the user typed: a third-party sign-in is keyed by the account type and the openid
 * (or code) the SDK gave, a phone sign-in by the number, with any code after a code was asked for
 * that number (no SMS is sent here), a password sign-in checks the password the account set.
 * Each sign-in issues new tokens; the MiLink login then has to show the service token.
 */
package com.mi.milink.sdk.server;

final class AccountService {
    static final int OK = 0;
    static final int ERR_PARAM = 6001;
    /** The codes the app's screens tell apart: wrong code, no such account, wrong password. */
    static final int ERR_CAPTCHA = 6013;
    static final int ERR_NO_ACCOUNT = 6017;
    static final int ERR_PASSWORD = 6018;
    static final int ERR_EXISTS = 6005;
    static final int ERR_NO_LOGIN = 6006;
    /** GetCaptchaReq.type of a code asked to recover a password. */
    static final int CAPTCHA_FIND_PWD = 2;

    private AccountService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.account.login", AccountService::login);
        s.on("zhibo.account.getcaptcha", AccountService::getCaptcha);
        s.on("zhibo.account.loginbyphone", AccountService::loginByPhone);
        s.on("zhibo.account.registerbyphone", AccountService::registerByPhone);
        s.on("zhibo.account.loginbypwd", AccountService::loginByPwd);
        s.on("zhibo.account.setpwd", AccountService::setPwd);
        s.on("zhibo.account.updatepwduuid", AccountService::updatePwd);
        s.on("zhibo.account.forgetpwd", AccountService::forgetPwd);
        s.on("zhibo.account.getguideflag", AccountService::guideFlag);
        s.on("zhibo.account.getaccountpwdinfo", AccountService::pwdInfo);
    }

    private static Proto.B signedIn(String rspType, World w, World.User u, boolean isNew) {
        w.issueTokens(u);
        return Proto.build(rspType)
                .set("retCode", OK)
                .opt("uuid", u.id)
                .opt("serviceToken", u.serviceToken)
                .opt("securityKey", u.securityKey)
                .opt("passToken", u.passToken)
                .opt("nickname", u.nickname)
                .opt("sex", u.gender)
                .opt("loginStatus", isNew ? 1 : 2)
                .opt("hasInnerAvatar", u.avatar != 0)
                .opt("hasInnerNickname", !u.nickname.isEmpty())
                .opt("hasInnerSex", u.gender != 0)
                .opt("isSetGuide", u.guideSet);
    }

    static byte[] login(Call c) throws Exception {
        Proto.Obj r = c.req("Account.LoginReq");
        String key = r.s("openid").isEmpty() ? r.s("code") : r.s("openid");
        if (key.isEmpty()) {
            return Proto.build("Account.LoginRsp").set("retCode", ERR_PARAM).bytes();
        }
        World w = c.world;
        String idx = r.i("accountType") + ":" + key;
        Long id = w.openidIndex.get(idx);
        boolean isNew = id == null;
        World.User u;
        if (isNew) {
            u = w.newUser("");
            u.openid = key;
            u.accountType = r.i("accountType");
            w.openidIndex.put(idx, u.id);
        } else {
            u = w.user(id);
        }
        return signedIn("Account.LoginRsp", w, u, isNew).bytes();
    }

    static byte[] getCaptcha(Call c) throws Exception {
        Proto.Obj r = c.req("Account.GetCaptchaReq");
        String phone = r.s("phoneNum");
        if (phone.isEmpty()) {
            return Proto.build("Account.GetCaptchaRsp").set("retCode", ERR_PARAM).bytes();
        }
        if (r.i("type") == CAPTCHA_FIND_PWD && !c.world.phoneIndex.containsKey(phone)) {
            return Proto.build("Account.GetCaptchaRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
        }
        c.world.captchas.put(phone, c.world.digits(6));
        return Proto.build("Account.GetCaptchaRsp").set("retCode", OK).bytes();
    }

    private static boolean captchaOk(World w, String phone, String captcha) {
        return !captcha.isEmpty() && w.captchas.containsKey(phone);
    }

    static byte[] loginByPhone(Call c) throws Exception {
        Proto.Obj r = c.req("Account.LoginByPhoneReq");
        World w = c.world;
        String phone = r.s("phoneNum");
        if (!captchaOk(w, phone, r.s("captcha"))) {
            return Proto.build("Account.LoginByPhoneRsp").set("retCode", ERR_CAPTCHA).bytes();
        }
        w.captchas.remove(phone);
        Long id = w.phoneIndex.get(phone);
        boolean isNew = id == null;
        World.User u;
        if (isNew) {
            u = w.newUser("");
            u.phone = phone;
            w.phoneIndex.put(phone, u.id);
        } else {
            u = w.user(id);
        }
        return signedIn("Account.LoginByPhoneRsp", w, u, isNew).bytes();
    }

    static byte[] registerByPhone(Call c) throws Exception {
        Proto.Obj r = c.req("Account.RegisterByPhoneReq");
        World w = c.world;
        String phone = r.s("phoneNum");
        if (!captchaOk(w, phone, r.s("captcha"))) {
            return Proto.build("Account.RegisterByPhoneRsp").set("retCode", ERR_CAPTCHA).bytes();
        }
        if (w.phoneIndex.containsKey(phone)) {
            return Proto.build("Account.RegisterByPhoneRsp").set("retCode", ERR_EXISTS).bytes();
        }
        w.captchas.remove(phone);
        World.User u = w.newUser("");
        u.phone = phone;
        u.password = r.s("pwd");
        w.phoneIndex.put(phone, u.id);
        return signedIn("Account.RegisterByPhoneRsp", w, u, true).bytes();
    }

    static byte[] loginByPwd(Call c) throws Exception {
        Proto.Obj r = c.req("Account.LoginByPwdReq");
        World w = c.world;
        String name = r.s("authName");
        Long id = w.phoneIndex.get(name);
        if (id == null) {
            try {
                id = w.users.containsKey(Long.parseLong(name)) ? Long.parseLong(name) : null;
            } catch (NumberFormatException e) {
                id = null;
            }
        }
        World.User u = id == null ? null : w.user(id);
        if (u == null || u.anonymous) {
            return Proto.build("Account.LoginByPwdRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
        }
        if (u.password == null || !u.password.equals(r.s("pwd"))) {
            return Proto.build("Account.LoginByPwdRsp").set("retCode", ERR_PASSWORD).bytes();
        }
        return signedIn("Account.LoginByPwdRsp", w, u, false).bytes();
    }

    static byte[] setPwd(Call c) throws Exception {
        Proto.Obj r = c.req("Account.SetPwdReq");
        World.User u = c.world.user(r.l("uuid"));
        if (u == null || r.l("uuid") != c.uid() || !c.isAccount()) {
            return Proto.build("Account.SetPwdRsp").set("retCode", ERR_NO_LOGIN).bytes();
        }
        u.password = r.s("pwd");
        return Proto.build("Account.SetPwdRsp").set("retCode", OK).bytes();
    }

    static byte[] updatePwd(Call c) throws Exception {
        Proto.Obj r = c.req("Account.UpdatePwdReq");
        World.User u = c.world.user(r.l("uuid"));
        if (u == null || r.l("uuid") != c.uid() || !c.isAccount()) {
            return Proto.build("Account.UpdatePwdRsp").set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (u.password != null && !u.password.equals(r.s("oldpwd"))) {
            return Proto.build("Account.UpdatePwdRsp").set("retCode", ERR_PASSWORD).bytes();
        }
        u.password = r.s("newpwd");
        return Proto.build("Account.UpdatePwdRsp").set("retCode", OK).bytes();
    }

    static byte[] forgetPwd(Call c) throws Exception {
        Proto.Obj r = c.req("Account.ForgetPwdReq");
        World w = c.world;
        String phone = r.s("phoneNum");
        if (!captchaOk(w, phone, r.s("captcha"))) {
            return Proto.build("Account.ForgetPwdRsp").set("retCode", ERR_CAPTCHA).bytes();
        }
        Long id = w.phoneIndex.get(phone);
        if (id == null) {
            return Proto.build("Account.ForgetPwdRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
        }
        w.captchas.remove(phone);
        World.User u = w.user(id);
        u.password = r.s("pwd");
        // The user is signed in with the new password, as after a sign-in.
        return signedIn("Account.ForgetPwdRsp", w, u, false).bytes();
    }

    static byte[] guideFlag(Call c) throws Exception {
        Proto.Obj r = c.req("Account.GetGuideFlagReq");
        World.User u = c.world.user(r.l("uuid"));
        if (u == null) {
            return Proto.build("Account.GetGuideFlagRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
        }
        boolean guide = !u.guideSet;
        u.guideSet = true;
        return Proto.build("Account.GetGuideFlagRsp").set("retCode", OK).opt("isGuide", guide)
                .opt("isGuideNoMore", !guide).bytes();
    }

    static byte[] pwdInfo(Call c) throws Exception {
        Proto.Obj r = c.req("Account.GetAccountPwdInfoReq");
        World.User u = c.world.user(r.l("uuid"));
        if (u == null) {
            return Proto.build("Account.GetAccountPwdInfoRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
        }
        // An account made with a phone number is recovered by phone (type 5), the others through
        // the sign-in they were made with.
        return Proto.build("Account.GetAccountPwdInfoRsp").set("retCode", OK).opt("uuid", u.id)
                .opt("haspwd", u.password != null)
                .opt("create_account_type", u.phone != null && u.openid == null ? 5 : u.accountType).bytes();
    }
}
