/*
 * Fetches the current user's price options and loads them into the shared QuickInfoFragment.info
 * state. doInBackground sends a blocking fee-list request and returns the parsed response or null.
 * onResult then rebuilds the option list, picks a default price when none is set, and notifies
 * subscribers over the default EventBus. The cast in onResult assumes it receives the value
 * doInBackground returned.
 */
package com.evteria.live.videochat.information;

import com.common.log.Logger;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.proto.VideoChat.PayChatGetFeeListReq;
import com.evteria.live.proto.VideoChat.PayChatGetFeeListRsp;
import com.evteria.live.proto.VideoChat.Platform;
import com.evteria.live.videochat.model.UserCenterInfo;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

final class FeeListTask implements RxUtils.RxTaskCallback {
  @Override
  public Object doInBackground() {
    return requestFeeList();
  }

  @Override
  public void onResult(Object o) {
    onFeeListResponse((PayChatGetFeeListRsp) o);
  }

  public PayChatGetFeeListRsp requestFeeList() {
    PayChatGetFeeListReq request = new PayChatGetFeeListReq.Builder()
        .setUuid(MyUserInfoManager.getInstance().getUid())
        .setPlatform(Platform.ANDROID)
        .build();

    PacketData req = new PacketData();
    req.setCommand("zhibo.paychat.getfeelist");
    req.setData(request.toByteArray());
    Logger.logVerboseTagged("QuickInfoFragment", "PayChatGetFeeListReq request : \n" + request.toString());
    // Blocks the calling thread for up to 10000 ms; a null reply and bytes that fail to parse both
    // end in a null return.
    PacketData responseData = PacketSender.getInstance().sendSync(req, 10000);
    Logger.logVerboseTagged("QuickInfoFragment", " responseData=" + responseData);
    if (responseData != null) {
      Logger.logVerboseTagged("QuickInfoFragment", " PayChatGetFeeListRsp: mnscode" + responseData.getMnsCode());
      try {
        return PayChatGetFeeListRsp.parseFrom(responseData.getData());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  public void onFeeListResponse(PayChatGetFeeListRsp response) {
    // A null response or a non-zero return code leaves the current list untouched. An empty fee
    // list is ignored as well, so the old options survive.
    if (response != null && response.getRetCode().intValue() == 0) {
      // 请求价格列表返回
      com.evteria.live.proto.VideoChat.FeeList list = response.getFeeList();
      if (list != null && list.getFeeInfosList() != null && !list.getFeeInfosList().isEmpty()) {
        // 重新赋值更新列表
        QuickInfoFragment.info.getMList().clear();
        for (com.evteria.live.proto.VideoChat.FeeInfo feeInfoAll : list.getFeeInfosList()) {
          QuickInfoFragment.info.getMList().add(new QuickPriceChooseFragment.PriceOption(feeInfoAll.feeId.intValue(), feeInfoAll.duration.intValue(), feeInfoAll.gemCnt.intValue()));
        }
        // 如果还没有价格信息，那么默认选择第一项
        if (QuickInfoFragment.info.feeInfo == null) {
          //选择默认第一项
          QuickInfoFragment.info.feeInfo = UserCenterInfo.FeeInfo2.fromFeeInfo(response.getFeeList().getFeeInfosList().get(0));
          // The first option is posted before the payload below, so subscribers learn the default
          // choice before being told to refresh the list. Both posts happen only for a non-empty
          // list.
          EventBus.getDefault().post(QuickInfoFragment.info.getMList().get(0));
        }
        EventBus.getDefault().post(new EventPayload("QuickPriceChooseFragment"));
      }
    }
  }

  @Override
  public boolean onError(Throwable e) {
    return RxDefaultErrorHandler.handleUnimplementedError(this, e);
  }
}
