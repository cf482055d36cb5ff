/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API): a
 * failed Weibo API call.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
