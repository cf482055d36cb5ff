/*
 * Callbacks for loading a group chat: a clear event, a loaded group bean, or an error message.
 */
package com.evteria.live.sixingroup.view;

import com.evteria.live.dao.SixinGroup;

/**
 * 群聊接口
 */
public interface SixinGroupCallback {
    void onClear();

    void onGroupLoaded(SixinGroup bean);

    void onError(String message);
}
