/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API):
 * the text of a Weibo share.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
