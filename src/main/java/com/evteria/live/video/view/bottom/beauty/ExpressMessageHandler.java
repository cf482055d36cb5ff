/*
 * Handles the expression manager's timer messages. Code 1000 removes a PK punishment expression
 * and code 1001 ends a gift expression, each logging the current expression first. Any message,
 * known or not, is reported as handled.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.os.Handler;
import android.os.Message;

import com.common.log.Logger;

class ExpressMessageHandler implements Handler.Callback {
    final MagicExpressionManager manager;

    ExpressMessageHandler(MagicExpressionManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // These codes match the delayed messages that MagicExpressionManager schedules for PK and
        // gift durations.
        switch (msg.what) {
            case 1000: {
                Logger.logVerboseTagged("MagicExpressionManager:", "remove PK express :" + manager.currentExpress);
                manager.removePKPunishExpress();
                break;
            }
            case 1001: {
                Logger.logVerboseTagged("MagicExpressionManager:", "remove Gift express:" + manager.currentExpress);
                manager.onGiftExpired();
                break;
            }
            default:
                break;
        }
        return true;
    }
}
