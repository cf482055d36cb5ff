/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): the request's credentials were
 * not accepted.
 */
package com.xiaomi.accountsdk.request;

public class AuthenticationFailureException extends Exception {
    public AuthenticationFailureException(String message) {
        super(message);
    }
}
