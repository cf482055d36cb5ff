/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): the account server's answer
 * could not be used.
 */
package com.xiaomi.accountsdk.request;

public class InvalidResponseException extends Exception {
    public InvalidResponseException(String message) {
        super(message);
    }
}
