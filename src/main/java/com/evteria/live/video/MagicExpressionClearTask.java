/*
 * Runnable that logs a tagged verbose message and then calls removePKPunishExpress on the
 * MagicExpressionManager singleton each time it runs.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.video.view.bottom.beauty.MagicExpressionManager;

class MagicExpressionClearTask implements Runnable {
    final LiveActivityPkListener presenter;

    MagicExpressionClearTask(LiveActivityPkListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("MagicExpressionManager:", " 开始去除-PK惩罚表情");
        MagicExpressionManager.getInstance().removePKPunishExpress();
    }
}
