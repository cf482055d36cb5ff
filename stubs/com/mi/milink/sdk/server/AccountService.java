/*
 * Part of the server stand-in (see LiveServer): zhibo.account.* , sign-in and accounts. Sign-in
 * takes what the user typed: a third-party sign-in is keyed by the account type and the openid
 * (or code) the SDK gave, a phone sign-in by the number, with the last code sent to that number
 * (kept in World.captchas, where the phone would receive it by SMS) or with the password set for
 * it, a password sign-in checks the password the account set.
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
    /** The number is bound to another account; the account is deleted. */
    static final int ERR_PHONE_BOUND = 6043;
    static final int ERR_GONE = 6026;
    /** How long a code proof of the bound phone lets the user close youth mode without its password. */
    static final long PHONE_PROOF_MS = 10 * 60 * 1000L;
    /** An account asked to be deleted is deleted after this cooling-off, unless the deletion is revoked. */
    static final long LOGOUT_COOLING_MS = 15 * 24 * 3600 * 1000L;
    /**
     * The public key the app's sign-in encrypts the password digest with, without padding, so the
     * same digest always gives the same text: a digest sent in clear is compared in that form.
     */
    private static final String PWD_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDjVCJ+pNQi9AsAkSqR3e4nPpsko9+pxMaiuuGMqwqDoGZS99h/X1TcQKvMKd3TOeDJFcfBUYTxBMDEDixjEkp2TtoyN7QeSUXv/IFmIl/ko7UxLbNugC6gqhc7kWYLQtCGf9Is70kkJcj7Q/oGt1U91E10pB8mkSwNLXU4dCTAbwIDAQAB";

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
        s.on("zhibo.account.bindphonenum", AccountService::bindPhone);
        s.on("zhibo.account.replacephonenum", AccountService::replacePhone);
        s.on("zhibo.live.authentication", AccountService::authenticate);
        s.on("zhibo.live.youthmodeconfig", AccountService::youthMode);
        s.on("zhibo.account.getaccountlogoutchecklist", AccountService::logoutCheckList);
        s.on("zhibo.account.accountlogoutverify", AccountService::logoutVerify);
        s.on("zhibo.account.getaccountlogoutstatus", AccountService::logoutStatus);
        s.on("zhibo.account.revokeaccountlogout", AccountService::revokeLogout);
    }

    /** The user of uuid when the request comes from that account's own session, else null. */
    private static World.User own(Call c, long uuid) {
        World.User u = c.world.user(uuid);
        return u == null || uuid != c.uid() || !c.isAccount() ? null : u;
    }

    /** The area code of a number typed without one (the app's home region). */
    private static final String HOME_AREA = "86";

    /**
     * A number as the server keeps and compares it: its digits with the area code, so
     * "+86135 6448 5391" (the sign-in panel) and "13564485391" (the binding page) are one number.
     */
    static String phoneKey(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return phone.trim().startsWith("+") || digits.isEmpty() ? digits : HOME_AREA + digits;
    }

    /** The number is the account's bound phone (the screens may send it without its "+86" prefix). */
    private static boolean isBoundPhone(World.User u, String phone) {
        return u.phone != null && !phone.isEmpty() && u.phone.endsWith(phone);
    }

    /** An account asked to be deleted is deleted once its cooling-off is over. */
    private static boolean isGone(World.User u) {
        if (!u.deleted && u.logoutTime > 0 && System.currentTimeMillis() - u.logoutTime > LOGOUT_COOLING_MS) {
            u.deleted = true;
        }
        return u.deleted;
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
        if (r.i("type") == CAPTCHA_FIND_PWD && !c.world.phoneIndex.containsKey(phoneKey(phone))) {
            return Proto.build("Account.GetCaptchaRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
        }
        c.world.captchas.put(phoneKey(phone), c.world.digits(6));
        return Proto.build("Account.GetCaptchaRsp").set("retCode", OK).bytes();
    }

    private static boolean captchaOk(World w, String phone, String captcha) {
        return captcha.equals(w.captchas.get(phoneKey(phone)));
    }

    static byte[] loginByPhone(Call c) throws Exception {
        Proto.Obj r = c.req("Account.LoginByPhoneReq");
        World w = c.world;
        String phone = r.s("phoneNum");
        if (r.i("type") != 1) {
            // Signing in with the number and the password set for it.
            Long id = w.phoneIndex.get(phoneKey(phone));
            World.User u = id == null ? null : w.user(id);
            if (u == null) {
                return Proto.build("Account.LoginByPhoneRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
            }
            if (isGone(u)) {
                return Proto.build("Account.LoginByPhoneRsp").set("retCode", ERR_GONE).bytes();
            }
            if (u.password == null || !u.password.equals(r.s("pwd"))) {
                return Proto.build("Account.LoginByPhoneRsp").set("retCode", ERR_PASSWORD).bytes();
            }
            return signedIn("Account.LoginByPhoneRsp", w, u, false).bytes();
        }
        if (!captchaOk(w, phone, r.s("captcha"))) {
            return Proto.build("Account.LoginByPhoneRsp").set("retCode", ERR_CAPTCHA).bytes();
        }
        w.captchas.remove(phoneKey(phone));
        Long id = w.phoneIndex.get(phoneKey(phone));
        boolean isNew = id == null;
        World.User u;
        if (isNew) {
            u = w.newUser("");
            u.phone = phone;
            w.phoneIndex.put(phoneKey(phone), u.id);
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
        if (w.phoneIndex.containsKey(phoneKey(phone))) {
            return Proto.build("Account.RegisterByPhoneRsp").set("retCode", ERR_EXISTS).bytes();
        }
        w.captchas.remove(phoneKey(phone));
        World.User u = w.newUser("");
        u.phone = phone;
        u.password = r.s("pwd");
        w.phoneIndex.put(phoneKey(phone), u.id);
        return signedIn("Account.RegisterByPhoneRsp", w, u, true).bytes();
    }

    static byte[] loginByPwd(Call c) throws Exception {
        Proto.Obj r = c.req("Account.LoginByPwdReq");
        World w = c.world;
        String name = r.s("authName");
        Long id = w.phoneIndex.get(phoneKey(name));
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
        if (isGone(u)) {
            return Proto.build("Account.LoginByPwdRsp").set("retCode", ERR_GONE).bytes();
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
        Long id = w.phoneIndex.get(phoneKey(phone));
        if (id == null) {
            return Proto.build("Account.ForgetPwdRsp").set("retCode", ERR_NO_ACCOUNT).bytes();
        }
        w.captchas.remove(phoneKey(phone));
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

    static byte[] bindPhone(Call c) throws Exception {
        return setPhone(c, "Account.BindPhoneNumReq", "Account.BindPhoneNumRsp");
    }

    static byte[] replacePhone(Call c) throws Exception {
        return setPhone(c, "Account.ReplacePhoneNumReq", "Account.ReplacePhoneNumRsp");
    }

    /** Binds the number (replacing the one bound before) with the code sent to it; a number bound to another account is refused. */
    private static byte[] setPhone(Call c, String reqType, String rspType) throws Exception {
        Proto.Obj r = c.req(reqType);
        World w = c.world;
        Proto.B rsp = Proto.build(rspType);
        World.User u = own(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        String phone = r.s("phoneNum");
        if (!captchaOk(w, phone, r.s("captcha"))) {
            return rsp.set("retCode", ERR_CAPTCHA).bytes();
        }
        Long owner = w.phoneIndex.get(phoneKey(phone));
        if (owner != null && owner != u.id) {
            return rsp.set("retCode", ERR_PHONE_BOUND).opt("errMsg", "The number is bound to another account").bytes();
        }
        w.captchas.remove(phoneKey(phone));
        if (u.phone != null) {
            w.phoneIndex.remove(phoneKey(u.phone));
        }
        u.phone = phone;
        w.phoneIndex.put(phoneKey(phone), u.id);
        return rsp.set("retCode", OK).bytes();
    }

    /** Proves the bound phone: a code is asked for it (type 0), then checked (type 1). */
    static byte[] authenticate(Call c) throws Exception {
        Proto.Obj r = c.req("Live.UserAuthenticationReq");
        World w = c.world;
        Proto.B rsp = Proto.build("Live.UserAuthenticationResp").set("type", r.i("type"));
        World.User u = own(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("code", ERR_NO_LOGIN).bytes();
        }
        if (!isBoundPhone(u, r.s("phoneNumber"))) {
            return rsp.set("code", ERR_PARAM).bytes();
        }
        if (r.i("type") == 0) {
            w.captchas.put(phoneKey(u.phone), w.digits(6));
            return rsp.set("code", OK).bytes();
        }
        if (!captchaOk(w, u.phone, r.s("captcha"))) {
            return rsp.set("code", ERR_CAPTCHA).bytes();
        }
        w.captchas.remove(phoneKey(u.phone));
        u.phoneVerifiedTime = System.currentTimeMillis();
        return rsp.set("code", OK).bytes();
    }

    /**
     * Youth mode: asked with nothing set it tells whether it is on; startBlock true turns it on with
     * the password, false turns it off with that password; forcedClosure turns it off after the
     * bound phone was proved with a code. validTimeScale: now is within the hours it allows (6 to 22).
     */
    static byte[] youthMode(Call c) throws Exception {
        Proto.Obj r = c.req("Live.YouthModeConfigReq");
        Proto.B rsp = Proto.build("Live.YouthModeConfigResp");
        World.User u = own(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("code", ERR_NO_LOGIN).bytes();
        }
        if (r.b("forcedClosure")) {
            if (System.currentTimeMillis() - u.phoneVerifiedTime > PHONE_PROOF_MS) {
                return rsp.set("code", ERR_CAPTCHA).opt("blocked", u.youthMode).bytes();
            }
            u.phoneVerifiedTime = 0;
            u.youthMode = false;
        } else if (r.has("startBlock")) {
            if (!r.has("password")) {
                return rsp.set("code", ERR_PARAM).opt("blocked", u.youthMode).bytes();
            }
            if (r.b("startBlock")) {
                u.youthMode = true;
                u.youthPassword = r.i("password");
            } else if (u.youthMode && r.i("password") != u.youthPassword) {
                return rsp.set("code", ERR_PASSWORD).opt("blocked", true).bytes();
            } else {
                u.youthMode = false;
            }
        }
        int hour = java.time.LocalTime.now().getHour();
        return rsp.set("code", OK).opt("blocked", u.youthMode).opt("validTimeScale", hour >= 6 && hour < 22).bytes();
    }

    /** What must hold before an account may be deleted; null when all hold. */
    private static String unmetForLogout(World w, World.User u) {
        if (u.diamonds > 0 || u.virtualDiamonds > 0) {
            return "Diamonds left in the account";
        }
        if (w.currentRoom(u.id) != null) {
            return "A live show is on";
        }
        return null;
    }

    static byte[] logoutCheckList(Call c) throws Exception {
        Proto.Obj r = c.req("logout.AccountLogoutCheckListReq");
        World w = c.world;
        Proto.B rsp = Proto.build("logout.AccountLogoutCheckListRsp");
        World.User u = own(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (isGone(u)) {
            return rsp.set("retCode", ERR_GONE).bytes();
        }
        rsp.add("items", rsp.newOf("items").opt("title", "No diamonds left")
                .opt("content", "Spend or give away the diamonds in the account first.")
                .opt("status", u.diamonds == 0 && u.virtualDiamonds == 0));
        rsp.add("items", rsp.newOf("items").opt("title", "No live show on")
                .opt("content", "End your live show first.").opt("status", w.currentRoom(u.id) == null));
        return rsp.set("retCode", OK).opt("bindPhone", u.phone != null).opt("setPwd", u.password != null).bytes();
    }

    /**
     * Asks for the account's deletion, proved as the check list said: type 1 a code sent to the
     * bound phone, 2 the password's digest, 3 nothing (an account with neither). Type 4, during the
     * cooling-off, deletes it at once.
     */
    static byte[] logoutVerify(Call c) throws Exception {
        Proto.Obj r = c.req("logout.AccountLogoutVerifyReq");
        World w = c.world;
        Proto.B rsp = Proto.build("logout.AccountLogoutVerifyRsp");
        World.User u = own(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (isGone(u)) {
            return rsp.set("retCode", ERR_GONE).bytes();
        }
        int type = r.i("type");
        if (type == 4) {
            if (u.logoutTime == 0) {
                return rsp.set("retCode", ERR_PARAM).opt("errMsg", "The account's deletion was not asked").bytes();
            }
            u.deleted = true;
            u.serviceToken = null;
            u.passToken = null;
            return rsp.set("retCode", OK).bytes();
        }
        String unmet = unmetForLogout(w, u);
        if (unmet != null) {
            return rsp.set("retCode", ERR_PARAM).opt("errMsg", unmet).bytes();
        }
        String key = r.s("key");
        if (type == 1) {
            if (!isBoundPhone(u, r.s("phone")) || !captchaOk(w, u.phone, key)) {
                return rsp.set("retCode", ERR_CAPTCHA).bytes();
            }
            w.captchas.remove(phoneKey(u.phone));
        } else if (type == 2) {
            if (!isPassword(u, key)) {
                return rsp.set("retCode", ERR_PASSWORD).bytes();
            }
        } else if (type != 3 || u.phone != null || u.password != null) {
            return rsp.set("retCode", ERR_PARAM).opt("errMsg", "The account must be proved first").bytes();
        }
        u.logoutTime = System.currentTimeMillis();
        return rsp.set("retCode", OK).bytes();
    }

    private static boolean isPassword(World.User u, String digest) {
        try {
            return u.password != null && !digest.isEmpty() && u.password.equals(
                    com.common.utils.CryptoUtils.encrypt(digest.toUpperCase(), com.common.utils.CryptoUtils.loadKey(PWD_KEY)));
        } catch (java.security.GeneralSecurityException e) {
            return false;
        }
    }

    /** Whether the account is in its deletion's cooling-off (state), and until when; 6026 once deleted. */
    static byte[] logoutStatus(Call c) throws Exception {
        Proto.Obj r = c.req("logout.CheckAccountLogoutStatusReq");
        Proto.B rsp = Proto.build("logout.CheckAccountLogoutStatusRsp");
        World.User u = own(c, r.l("zuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (isGone(u)) {
            return rsp.set("retCode", ERR_GONE).bytes();
        }
        rsp.set("retCode", OK).opt("state", u.logoutTime > 0);
        if (u.logoutTime > 0) {
            rsp.opt("toast", "The account will be deleted on "
                    + new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(u.logoutTime + LOGOUT_COOLING_MS))
                    + ". Revoke the deletion to keep it.");
        }
        return rsp.bytes();
    }

    static byte[] revokeLogout(Call c) throws Exception {
        Proto.Obj r = c.req("logout.RevokeAccountLogoutReq");
        Proto.B rsp = Proto.build("logout.RevokeAccountLogoutRsp");
        World.User u = own(c, r.l("uuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (isGone(u)) {
            return rsp.set("retCode", ERR_GONE).bytes();
        }
        if (u.logoutTime == 0) {
            return rsp.set("retCode", ERR_PARAM).opt("errMsg", "The account's deletion was not asked").bytes();
        }
        u.logoutTime = 0;
        return rsp.set("retCode", OK).bytes();
    }
}
