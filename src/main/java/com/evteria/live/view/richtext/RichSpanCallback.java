/*
 * Receives span clicks: a user link passes its User, and a hyperlink passes its URL string.
 */
package com.evteria.live.view.richtext;

import com.mi.live.data.user.User;

/**
 * 用来处理RichSpan点击事件
 */
public interface RichSpanCallback {

    void onUserClick(User user);

    void onHyperLinkClick(String url);
}
