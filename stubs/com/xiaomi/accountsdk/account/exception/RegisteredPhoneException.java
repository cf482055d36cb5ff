/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): the phone number already has
 * an account.
 */
package com.xiaomi.accountsdk.account.exception;

public class RegisteredPhoneException extends Exception {
    public RegisteredPhoneException(String message) {
        super(message);
    }
}
