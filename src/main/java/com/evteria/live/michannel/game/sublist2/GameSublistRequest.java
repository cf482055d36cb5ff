/*
 * Builds and parses the GetGameSublist request. The constructor passes a command string and an
 * action name to BaseRequest, then applyParam fills a GetGameSublistReq from the current account's
 * uid and the SubChannelParam. parseMessage decodes reply bytes into GetGameSublistRsp.
 */
package com.evteria.live.michannel.game.sublist2;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.proto.HotChannel.GetGameSublistReq;
import com.evteria.live.proto.HotChannel.GetGameSublistRsp;

import java.io.IOException;

/**
 * 获取游戏分区下的子分区的api请求
 */

public class GameSublistRequest extends BaseRequest<GetGameSublistReq, GetGameSublistReq.Builder, GetGameSublistRsp, GetGameSublistRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException, IOException {
        return parseResponse(bytes);
    }

    public GameSublistRequest(SubChannelParam param) {
        super("zhibo.recommend.gameSublist", "GetGameSubList");

        applyParam(param);
    }

    private GetGameSublistReq.Builder buildBuilder(SubChannelParam param) {
        // The uid comes from AccountManager2 at construction time, not when the request is sent.
        return new GetGameSublistReq.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong())
                .setSubListId(param.getId());
    }

    private void applyParam(SubChannelParam param) {
        GetGameSublistReq.Builder builder = buildBuilder(param);

        // A channel id of 0 leaves the field unset instead of sending 0, and any other value is
        // narrowed to int by the cast.
        if (param.getChannelId() != 0) {
            builder.setChannelId((int) param.getChannelId());
        }

        builder.setSource(param.getSource());

        // The finished message is stored in the inherited request field.
        request = builder.build();
    }

    protected GetGameSublistRsp parseResponse(byte[] bytes) throws IOException {
        return GetGameSublistRsp.parseFrom(bytes);
    }
}
