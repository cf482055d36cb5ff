/*
 * Protobuf request for the notice page of the signed-in account, with the uid filled in at
 * construction. The base class handles sending under the given command and log name; this class
 * only builds the request and turns reply bytes into a typed response.
 */
package com.evteria.live.minotice.api;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.request.base.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Notice.GetFornoticePageRequest;
import com.evteria.live.proto.Notice.GetFornoticePageResponse;

import java.io.IOException;

public class NoticePageRequest
        extends
        BaseRequest<GetFornoticePageRequest, GetFornoticePageRequest.Builder, GetFornoticePageResponse, GetFornoticePageResponse.Builder> {

    public NoticePageRequest() {
        super("zhibo.fornotice.getpage", "NoticePage");

        // The uid is read once, here, so an instance keeps the account that was active when it was
        // created.
        initRequest();
    }

    private GetFornoticePageRequest.Builder buildRequest() {
        return new GetFornoticePageRequest
                .Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong());
    }

    private void initRequest() {
        request = buildRequest().build();
    }

    protected GetFornoticePageResponse parseResponse(byte[] ret) throws IOException {
        return GetFornoticePageResponse.parseFrom(ret);
    }

    @Override
    protected Message parseMessage(byte[] bytes) throws IOException, IOException {
        return parseResponse(bytes);
    }
}
