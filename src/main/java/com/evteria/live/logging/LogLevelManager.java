/*
 * Listens for pushed packets and applies a server-set trace level for a limited time, then calls
 * InitManager.applyLogLevel once that time is up. applyLogLevel stores the deadline in preferences
 * and posts a check to LogHandler's thread, and revertLogLevelIfExpired either reapplies the level
 * or reschedules itself for the remaining time. Because the deadline is persisted, the check
 * posted by the constructor also handles a deadline saved in an earlier run.
 */
package com.evteria.live.logging;

import android.os.Message;

import com.common.utils.PreferenceUtils;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.mi.milink.sdk.proto.DataExtraProto;
import com.evteria.live.init.InitManager;

public class LogLevelManager implements PushRegistry.PacketListener {
    private static final int MSG_REVERT_LOG_LEVEL = 101;

    private CustomHandlerThread handlerThread;
    private int handledCount = 0;

    public LogLevelManager() {
        handlerThread = new LogHandler(this, "LogHandler");
        Message message = handlerThread.obtainMessage();
        message.what = MSG_REVERT_LOG_LEVEL;
        handlerThread.sendMessage(message);
    }

    @Override
    public boolean processPacketData(PacketData extra) {
        if (handledCount < 50) {
            handledCount++;
        }

        if (extra == null) {
            return false;
        }
        String cmd = extra.getCommand();
        // Only data.loglevel is acted on. The upload log command is registered but falls through,
        // and false is returned for every packet.
        if (cmd.equals("data.loglevel")) {
            applyLogLevel(extra);
        }
        return false;
    }

    /**
     * 返回监听的两个命令
     */
    @Override
    public String[] getCommands() {
        return new String[]{
                "milink.push.uploadlog",
                "data.loglevel"
        };
    }

    private void applyLogLevel(PacketData extra) {
        if (extra == null || extra.getData() == null) {
            return;
        }
        try {
            DataExtraProto.DataLoglevel rsp = DataExtraProto.DataLoglevel.parseFrom(extra.getData());
            if (rsp == null) {
                return;
            }
            int logLevel = rsp.getLoglevel();
            InitManager.setTraceLevel(logLevel);
            long time = rsp.getTimeLong();
            // The deadline is the current time plus timeLong, so timeLong is read as milliseconds.
            // For example, 600000 keeps the new level for ten minutes.
            PreferenceUtils.putLong("keyLogRevertTs", System.currentTimeMillis() + time);
            Message message = handlerThread.obtainMessage();
            message.what = MSG_REVERT_LOG_LEVEL;
            handlerThread.sendMessage(message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void revertLogLevelIfExpired() {
        long revertTime = PreferenceUtils.getLong("keyLogRevertTs", 0L);
        long now = System.currentTimeMillis();

        // A stored 0 means no pending revert, so it is always in the past and the level is
        // reapplied while any queued revert messages are removed. Otherwise the message is posted
        // again with the remaining delay; for example, 30000 ms left gives a 30000 ms delay.
        if (now >= revertTime) {
            InitManager.applyLogLevel();
            PreferenceUtils.putLong("keyLogRevertTs", 0L);
            handlerThread.removeMessage(MSG_REVERT_LOG_LEVEL);
        } else {
            Message message = handlerThread.obtainMessage();
            message.what = MSG_REVERT_LOG_LEVEL;
            handlerThread.sendMessageDelayed(message, revertTime - now);
        }
    }

}
