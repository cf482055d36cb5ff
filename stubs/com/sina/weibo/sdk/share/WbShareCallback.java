/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API):
 * told how a share ended.
 */
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
