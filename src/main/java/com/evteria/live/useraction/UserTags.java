/*
 * Declares an ActionCallback whose only member is a public TAG constant.
 */
package com.evteria.live.useraction;

import com.evteria.live.common.action.ActionCallback;

public class UserTags implements ActionCallback {
    public static final String TAG = "a";
}
