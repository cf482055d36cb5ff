package com.evteria.live.communication.chatthread.common.presenter;

import com.common.log.Logger;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.cloud.ChatThreadCloudStore;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.xiaomi.channel.proto.MiTalkChatMessage.SetChatUserSettingResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 单聊会话的置顶、免打扰设置：先告诉服务器，成功后改本地会话（0x2 置顶，0x1 免打扰）并保存，
 * 结果在主线程回调。
 */
public class ChatThreadSettingPresenter {
    private static final String TAG = "ChatThreadSettingPresenter";
    private static final long FLAG_NOT_DISTURB = 0x1;
    private static final long FLAG_TOP = 0x2;

    public interface SettingCallback {
        void onResult(boolean result);
    }

    public static void setTopAsync(long uuid, boolean top, SettingCallback callback) {
        applyAsync(uuid, top ? 1 : 2, 0, FLAG_TOP, top, callback);
    }

    public static void setNoDisturbAsync(long uuid, boolean noDisturb, SettingCallback callback) {
        applyAsync(uuid, 0, noDisturb ? 1 : 2, FLAG_NOT_DISTURB, noDisturb, callback);
    }

    private static void applyAsync(long uuid, int top, int notDisturb, long flag, boolean on, SettingCallback callback) {
        Schedulers.io().scheduleDirect(() -> {
            SetChatUserSettingResponse response = ChatThreadCloudStore.setChatUserSetting(uuid, top, notDisturb);
            boolean ok = response != null && response.getRet() == 0;
            if (ok) {
                ChatThreadItem item = ChatThreadItemCache.getInstance().getItemByTarget(uuid, 1);
                if (item != null) {
                    if (on) {
                        item.addThreadSettingFlag(flag);
                    } else {
                        item.clearThreadSettingFlag(flag);
                    }
                    ChatThreadItemCache.getInstance().putItem(item);
                }
            } else {
                Logger.logWarnTagged(TAG, "setting of " + uuid + " failed: "
                        + (response == null ? "no response" : response.getRet() + " " + response.getErrorMsg()));
            }
            if (callback != null) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onResult(ok));
            }
        });
    }
}
