/*
 * An Exception that carries an integer code along with an optional message. toString shows both
 * the code and the message.
 */
package com.evteria.live.income.model;

/**
 * 带Code的Exception
 */
public class ExceptionWithCode extends Exception {
    /**
     * Stays 0 when the message-only constructor is used.
     */
    private int code;

    public ExceptionWithCode(int code) {
        this.code = code;
    }

    public ExceptionWithCode(String str) {
        super(str);
    }

    public ExceptionWithCode(String str, int code) {
        super(str);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ExceptionWithCode{" +
                "code=" + code +
                ", msg=" + getMessage() +
                '}';
    }
}
