/*
 * Saves the chosen price for the current user, then decides whether the profile media also need
 * uploading. doInBackground sends fragment.selectedPriceId and returns the parsed reply or null.
 * On success, onResult copies the fragment's price, duration and id into the shared
 * QuickInfoFragment.info.feeInfo before branching. The result is either a refresh through
 * fetchInfo and a page exit, or a call to fragment.uploadAndSave to carry on with the media.
 */
package com.evteria.live.videochat.information;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.VideoChat.PayChatSetUserFeeReq;
import com.evteria.live.proto.VideoChat.PayChatSetUserFeeRsp;
import com.evteria.live.videochat.model.UserCenterInfo;

import java.io.IOException;

class FeeSettingTask implements RxUtils.RxTaskCallback {
  final QuickInfoFragment fragment;

  FeeSettingTask(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object doInBackground() {
    return requestSetFee();
  }

  @Override
  public void onResult(Object o) {
    onSetFeeResponse((PayChatSetUserFeeRsp) o);
  }

  public PayChatSetUserFeeRsp requestSetFee() {
    PayChatSetUserFeeReq request = new PayChatSetUserFeeReq.Builder()
        .setUuid(MyUserInfoManager.getInstance().getUid())
        .setFeeId(fragment.selectedPriceId)
        .build();

    PacketData req = new PacketData();
    req.setCommand("zhibo.paychat.userfeesetting");
    req.setData(request.toByteArray());
    Logger.logDebugTagged(fragment.TAG, "PayChatSetUserFeeReq request : \n" + request.toString());
    // Synchronous call with a 10000 ms limit; a missing or unparsable reply yields null, which
    // onSetFeeResponse treats as failure.
    PacketData responseData = PacketSender.getInstance().sendSync(req, 10000);
    Logger.logDebugTagged(fragment.TAG, " responseData=" + responseData);
    if (responseData != null) {
      Logger.logDebugTagged(fragment.TAG, " PayChatSetUserFeeRsp: mnscode" + responseData.getMnsCode());
      try {
        return PayChatSetUserFeeRsp.parseFrom(responseData.getData());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  public void onSetFeeResponse(PayChatSetUserFeeRsp response) {
    if (response != null && response.getRetCode().intValue() == 0) {
      // 付费高级设置返回，修改3项值
      if (QuickInfoFragment.info.feeInfo == null) {
        // Creates the fee holder when none was loaded, so the three field writes below never hit
        // null.
        QuickInfoFragment.info.feeInfo = new UserCenterInfo.FeeInfo2();
      }
      QuickInfoFragment.info.feeInfo.gemCnt = fragment.priceDiamond;
      QuickInfoFragment.info.feeInfo.duration = fragment.durationSeconds;
      QuickInfoFragment.info.feeInfo.feeId = fragment.selectedPriceId;

      // An empty stored cover URL selects the stricter path. There, a missing local path in any of
      // the three views means only the price change is kept and the page closes.
      if (TextUtils.isEmpty(QuickInfoFragment.info.profile.coverUrl)) {
        // 封面和两段视频都已选择时才上传保存，否则直接结束
        if (TextUtils.isEmpty(fragment.coverView.getPath())
            || TextUtils.isEmpty(fragment.videoView.getPath())
            || TextUtils.isEmpty(fragment.auditVideoView.getPath())) {
          ServiceLocator.getToastUtil().showToast("成功!!!");
          Logger.logVerboseTagged(fragment.TAG, "PayChatSetUserFeeRsp success changed gem cnt : " + fragment.priceDiamond + "  cuid : " + fragment.selectedPriceId);
          QuickInfoFragment.fetchInfo();
          fragment.exitPage();
        } else {
          fragment.uploadAndSave();
        }
      } else if (TextUtils.isEmpty(fragment.coverView.getPath()) && TextUtils.isEmpty(fragment.videoView.getPath())) {
        ServiceLocator.getToastUtil().showToast("成功!!!");
        Logger.logVerboseTagged(fragment.TAG, "PayChatSetUserFeeRsp success changed gem cnt : " + fragment.priceDiamond + "  cuid : " + fragment.selectedPriceId);
        QuickInfoFragment.fetchInfo();
        fragment.exitPage();
      } else {
        fragment.uploadAndSave();
      }
    } else {
      // Failure only logs: the page stays open and info is not changed.
      Logger.logVerboseTagged(fragment.TAG, "PayChatSetUserFeeRsp ret code : " + response);
    }

  }

  @Override
  public boolean onError(Throwable e) {
    return RxDefaultErrorHandler.handleUnimplementedError(this, e);
  }
}
