/*
 * Builds the GetPopupList request for the current user's uid and a given channel id under the
 * zhibo.recommend.popuplist command, and parses replies as GetPopupListRsp for the BaseRequest
 * base.
 */
package com.evteria.live.presenter;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.liveconst.request.BaseRequest;
import com.common.log.Logger;
import com.squareup.wire.Message;
import com.evteria.live.proto.LiveShow.GetPopupListReq;
import com.evteria.live.proto.LiveShow.GetPopupListRsp;

import java.io.IOException;

public class PopupListRequest extends BaseRequest<GetPopupListReq, GetPopupListReq.Builder, GetPopupListRsp, GetPopupListRsp.Builder> {

    protected PopupListRequest(int channelId) {
        super("zhibo.recommend.popuplist", "GetPopupList");
        // The uid is read at construction, so a request object carries the uid that was current
        // when it was built.
        request = (new GetPopupListReq.Builder())
                .setUid(MyUserInfoManager.getInstance().getUid())
                .setChannelId(channelId)
                .build();
        Logger.logVerboseTagged(action, "ChannelHintPresenter uid=" + MyUserInfoManager.getInstance().getUid());
    }

    @Override
    protected Message<GetPopupListRsp, GetPopupListRsp.Builder> parseResponse(byte[] data) throws IOException {
        return GetPopupListRsp.parseFrom(data);
    }
}
