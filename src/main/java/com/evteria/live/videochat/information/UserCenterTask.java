/*
 * Loads the current user's paid chat user center in the background and announces it.
 * doInBackground fetches it through VideoChatApi. On a zero return code, onResult runs
 * UserCenterInfo.fromRsp and then posts the shared QuickInfoFragment.info object on the default
 * EventBus.
 */
package com.evteria.live.videochat.information;

import android.annotation.SuppressLint;

import com.common.log.Logger;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;
import com.evteria.live.videochat.model.UserCenterInfo;
import com.evteria.live.videochat.util.VideoChatApi;

import org.greenrobot.eventbus.EventBus;

final class UserCenterTask implements RxUtils.RxTaskCallback {
  @Override
  public Object doInBackground() {
    return requestUserCenter();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onResult(Object o) {
    onUserCenterResponse((GetP2pLiveUserCenterRsp) o);
  }

  public GetP2pLiveUserCenterRsp requestUserCenter() {
    return VideoChatApi.getP2pLiveUserCenter(MyUserInfoManager.getInstance().getUid());
  }

  @SuppressLint("SetTextI18n")
  public void onUserCenterResponse(GetP2pLiveUserCenterRsp response) {
    // A null reply or a non-zero code only logs; nothing is posted, so subscribers keep the
    // earlier info.
    if (response != null && response.getRetCode().intValue() == 0) {
      // 更新用户信息返回
      UserCenterInfo.fromRsp(response);
      EventBus.getDefault().post(QuickInfoFragment.info);

    } else {
      Logger.logVerboseTagged("QuickInfoFragment", "GetP2pLiveUserCenterRsp ret :" + response);
    }
  }

  @Override
  public boolean onError(Throwable e) {
    return RxDefaultErrorHandler.handleUnimplementedError(this, e);
  }
}
