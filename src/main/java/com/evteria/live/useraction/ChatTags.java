/*
 * Declares an ActionHandler whose only member is a public TAG constant.
 */
package com.evteria.live.useraction;

import com.evteria.live.common.action.ActionHandler;

public class ChatTags implements ActionHandler {
    public static final String TAG = "c";
}
