package com.mi.live.data.liveconst.request;

import com.squareup.wire.Message;

/**
 * The same request as com.mi.live.data.api.request.BaseRequest, under the package its callers here
 * import.
 */
public abstract class BaseRequest<Req extends Message<Req, ReqBuilder>, ReqBuilder extends Message.Builder<Req, ReqBuilder>,
        Rsp extends Message<Rsp, RspBuilder>, RspBuilder extends Message.Builder<Rsp, RspBuilder>>
        extends com.mi.live.data.api.request.BaseRequest<Req, ReqBuilder, Rsp, RspBuilder> {

    protected BaseRequest(String command, String action) {
        super(command, action);
    }
}
