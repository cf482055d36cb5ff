/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): registration of a Xiaomi
 * account by phone. No account server is reachable from this machine, so the passport is kept
 * here, in this process: asking for a code marks the number (no SMS is sent) and fails for a
 * number that already has an account; the code the user typed is accepted for a marked number;
 * registering with it creates the account and answers a new service token.
 */
package com.xiaomi.accountsdk.account;

import android.text.TextUtils;

import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.RegisteredPhoneException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class XMPassport {
    private static final Set<String> CODE_REQUESTED = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();

    private XMPassport() {
    }

    public static void getRegisterVerifyCode(String phone, String captchaCode, String captchaIck)
            throws IOException, AccessDeniedException, AuthenticationFailureException, RegisteredPhoneException,
            NeedCaptchaException, InvalidResponseException {
        if (TextUtils.isEmpty(phone)) {
            throw new InvalidResponseException("no phone number");
        }
        if (PASSWORDS.containsKey(phone)) {
            throw new RegisteredPhoneException("phone already registered");
        }
        CODE_REQUESTED.add(phone);
    }

    public static void checkRegisterVerifyCode(String phone, String code)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException {
        if (phone == null || !CODE_REQUESTED.contains(phone) || TextUtils.isEmpty(code)) {
            throw new InvalidResponseException("verify code not accepted");
        }
    }

    public static String regByPhone(String phone, String password, String code)
            throws IOException, InvalidResponseException {
        if (phone == null || !CODE_REQUESTED.contains(phone) || TextUtils.isEmpty(code)) {
            throw new InvalidResponseException("verify code not accepted");
        }
        if (PASSWORDS.putIfAbsent(phone, password == null ? "" : password) != null) {
            throw new InvalidResponseException("phone already registered");
        }
        CODE_REQUESTED.remove(phone);
        return UUID.randomUUID().toString().replace("-", "");
    }
}
