/*
 * Builds a login-activity info request under the command zhibo.actconfig.getLoginActInfo and
 * decodes the reply as a GetLoginActRsp.
 */
package com.evteria.live.api.request;

import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.GuideSet.GetLoginActReq;
import com.evteria.live.proto.GuideSet.GetLoginActRsp;

import java.io.IOException;

/**
 * 获取登录活动信息的请求
 */

public class LoginActivityRequest extends BaseRequest<GetLoginActReq, GetLoginActReq.Builder,
        GetLoginActRsp, GetLoginActRsp.Builder> {

    @Override
    protected Message parseResponse(byte[] data) throws IOException {
        return parseLoginActRsp(data);
    }

    public LoginActivityRequest() {
        super("zhibo.actconfig.getLoginActInfo", "LoginActivityRequest");
        initRequest();
    }

    private void initRequest() {
        // The request carries no fields and is built once in the constructor, before any send.
        request = new GetLoginActReq.Builder().build();
    }

    /**
     * Malformed reply bytes surface as the declared IOException and pass through parseResponse to
     * the caller.
     */
    protected GetLoginActRsp parseLoginActRsp(byte[] data) throws IOException {
        return GetLoginActRsp.parseFrom(data);
    }
}
