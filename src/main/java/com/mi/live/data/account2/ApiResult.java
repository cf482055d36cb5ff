package com.mi.live.data.account2;

/**
 * Plain holder for a call's method name, result code and positional args; args may be null.
 */
public class ApiResult {

    private String method;
    private int code;
    private Object[] args;


    /**
     * @return The method
     */
    public String getMethod() {
        return method;
    }

    /**
     * @param method The method
     */
    public void setMethod(String method) {
        this.method = method;
    }


    /**
     * @return The code
     */
    public int getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(int code) {
        this.code = code;
    }


    /**
     * @return The args
     */
    public Object[] getArgs() {
        return args;
    }

    /**
     * @param args The args
     */
    public void setArgs(Object[] args) {
        this.args = args;
    }

}
