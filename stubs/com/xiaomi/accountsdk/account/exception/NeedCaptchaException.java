/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): the request needs a captcha
 * first.
 */
package com.xiaomi.accountsdk.account.exception;

public class NeedCaptchaException extends Exception {
    public NeedCaptchaException(String message) {
        super(message);
    }
}
