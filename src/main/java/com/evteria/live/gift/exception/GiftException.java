/*
 * Checked exception carrying an integer error code; the message-only constructor sets the code to
 * 0.
 */
package com.evteria.live.gift.exception;

public class GiftException extends Exception {
    public int errCode;

    public GiftException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
    }

    public GiftException(String msg) {
        super(msg);
        this.errCode = 0;
    }
}
