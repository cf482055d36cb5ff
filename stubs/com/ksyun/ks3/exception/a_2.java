/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): Ks3Error under the
 * obfuscated name the code uses (exception.a_2); a() is the error code, b() the message.
 */
package com.ksyun.ks3.exception;

public class a_2 {
    private final int code;
    private final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }

    @Override
    public String toString() {
        return "Ks3Error{code=" + code + ", message=" + message + "}";
    }
}
