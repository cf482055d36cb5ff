/*
 * Switches the current user's paid chat availability on the server, then continues the fragment's
 * submit flow. doInBackground sends the status given at construction and returns the parsed reply
 * or null. onResult handles that reply and ends by calling fragment.submitOrder whether the change
 * succeeded or not.
 */
package com.evteria.live.videochat.information;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.DateToPlay.DateToPlayProto;

class P2pStatusTask implements RxUtils.RxTaskCallback {
  final QuickInfoFragment fragment;
  /**
   * Requested availability; the failure path below assumes it is 0 or 1.
   */
  final int status;

  P2pStatusTask(QuickInfoFragment fragment, int status) {
    this.fragment = fragment;
    this.status = status;
  }

  @Override
  public Object doInBackground() {
    return requestSetStatus();
  }

  @Override
  public void onResult(Object o) {
    onStatusResponse((DateToPlayProto.SetP2pLiveStatusRsp) o);
  }

  public DateToPlayProto.SetP2pLiveStatusRsp requestSetStatus() {
    DateToPlayProto.SetP2pLiveStatusReq request = DateToPlayProto.SetP2pLiveStatusReq.newBuilder()
        .setUuid(MyUserInfoManager.getInstance().getUid())
        .setAvailStatus(status)
        .build();
    PacketData req = new PacketData();
    req.setCommand("zhibo.p2pliveuser.setavailstatus");
    req.setData(request.toByteArray());
    Logger.logDebugTagged(fragment.TAG, "PayChatGetFeeListReq request : \n" + request.toString());
    // Blocks up to 10000 ms; a null reply or a protobuf parse error gives null.
    PacketData responseData = PacketSender.getInstance().sendSync(req, 10000);
    Logger.logDebugTagged(fragment.TAG, " responseData=" + responseData);
    if (responseData != null) {
      Logger.logDebugTagged(fragment.TAG, " PayChatGetFeeListRsp: mnscode" + responseData.getMnsCode());
      try {
        return DateToPlayProto.SetP2pLiveStatusRsp.parseFrom(responseData.getData());
      } catch (InvalidProtocolBufferException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  public void onStatusResponse(DateToPlayProto.SetP2pLiveStatusRsp response) {
    if (response == null || response.getRetCode() != 0) {
      ServiceLocator.getToastUtil().showToast("约聊开关修改失败");
      Logger.logVerboseTagged(fragment.TAG, "DateToPlayProto.SetP2pLiveStatusRsp fail  ret code : " + response);
      if (QuickInfoFragment.info != null) {
        // Rolls the shared status back to the opposite of the requested one: a failed request for
        // 1 stores 0, and a failed request for 0 stores 1. The null check keeps this step from
        // failing when no info has been loaded.
        QuickInfoFragment.info.availStatus = (status + 1) % 2;
        Logger.logVerboseTagged(fragment.TAG, "DateToPlayProto.SetP2pLiveStatusRsp fail status:  " + QuickInfoFragment.info.availStatus);
      }
    } else {
      Logger.logVerboseTagged(fragment.TAG, "DateToPlayProto.SetP2pLiveStatusRsp success status:  " + status);
    }
    // Runs on both paths, so the rest of the submit continues even after a failed switch.
    fragment.submitOrder();
  }

  @Override
  public boolean onError(Throwable e) {
    return RxDefaultErrorHandler.handleUnimplementedError(this, e);
  }
}
