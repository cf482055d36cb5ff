/*
 * Task callback that passes zhibo.live.end results to handleEndLiveResult with their code and
 * data; other API names fall through the switch and are ignored.
 */
package com.evteria.live.activity;

import com.evteria.live.task.TaskCallback;

class ThirdPartyEndLiveTaskListener implements TaskCallback {

    final ThirdPartyEndLiveActivity activity;

    ThirdPartyEndLiveTaskListener(ThirdPartyEndLiveActivity ref) {
        activity = ref;
    }

    @Override
    public void onResult(String api, int errCode, Object... data) {
        switch (api) {
            case "zhibo.live.end": // 通知服务器主播已结束直播
                activity.handleEndLiveResult(errCode, data);
                break;
        }
    }
}
