/*
 * Routes task results by API name: zhibo.live.begin goes to handleUserInfoResult and
 * zhibo.live.getroomid goes to handleLiveResult, each with the code and data. Other names are
 * ignored.
 */
package com.evteria.live.activity;

import com.evteria.live.task.TaskCallback;

class ThirdPartyAuthTaskListener implements TaskCallback {

    final ThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthTaskListener(ThirdPartyAuthorizationActivity ref) {
        activity = ref;
    }

    @Override
    public void onResult(String api, int errCode, Object... data) {
        switch (api) {
            case "zhibo.live.begin": // 三方网站请求开播接口返回
                activity.handleUserInfoResult(errCode, data);
                break;
            case "zhibo.live.getroomid": // 第三方网站请求房间号接口返回
                activity.handleLiveResult(errCode, data);
                break;
        }
    }
}
