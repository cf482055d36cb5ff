/*
 * Builds the protobuf request for the "zhibo.live.enter" call and parses the reply bytes into an
 * EnterLiveRsp. Callers start with EnterLiveBuilder.of(zuid, liveId), chain the optional setters,
 * then call build(). build() fills the message from the builder's fields, the current account uuid
 * and, for VIP users, a one-per-minute special-effect decision from RoomEnterThrottle. It then
 * stores the finished message in the inherited request field.
 */
package com.mi.live.data.liverequest;

import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.api.request.BaseRequest;
import com.mi.live.data.roomthrottle.RoomEnterThrottle;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.EnterLiveReq;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.Live.EnterRoomExt;

import java.io.IOException;

public class EnterLiveRequest extends BaseRequest<EnterLiveReq, EnterLiveReq.Builder, EnterLiveRsp, EnterLiveRsp.Builder> {

    private EnterLiveReq.Builder requestBuilder;

    @Override
    protected Message parseResponse(byte[] responseData) throws IOException {
        return parseEnterLiveRsp(responseData);
    }

    /**
     * Private, so instances come only from EnterLiveBuilder.build(), which always sets request
     * before returning one.
     */
    private EnterLiveRequest() {
        super("zhibo.live.enter", "EnterLive");
        this.requestBuilder = new EnterLiveReq.Builder();
    }

    protected EnterLiveRsp parseEnterLiveRsp(byte[] responseData) throws IOException {
        return EnterLiveRsp.parseFrom(responseData);
    }

    public static class EnterLiveBuilder {

        private long zuid;
        private String liveId;
        private String password;
        /**
         * type and extId stay 0 unless set, and build() treats 0 as "not given".
         */
        private int type;
        private long extId;

        private EnterLiveBuilder(long zuid, String liveId) {
            this.zuid = zuid;
            this.liveId = liveId;
        }

        public static EnterLiveBuilder of(long zuid, String liveId) {
            return new EnterLiveBuilder(zuid, liveId);
        }

        public EnterLiveBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public EnterLiveBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public EnterLiveBuilder setExtId(long extId) {
            this.extId = extId;
            return this;
        }

        public EnterLiveRequest build() {
            EnterLiveRequest r = new EnterLiveRequest();
            r.requestBuilder.setUuid(AccountManager2.getInstance().getUuidAsLong())
                    .setZuid(this.zuid)
                    .setLiveId(this.liveId);

            // Only VIP level 3 or higher asks the throttle. A second build for the same liveId
            // within 60 seconds gets false, so the effect shows once per window. An empty liveId
            // makes tryEnterRoom throw IllegalArgumentException here.
            if (MyUserInfoManager.getInstance().getVipLevel() >= 3) {
                r.requestBuilder.setShowSpecialEffect(RoomEnterThrottle.getInstance().tryEnterRoom(this.liveId));
            }

            // types 10 and 11 carry the ext id in different slots of EnterRoomExt
            if (this.extId > 0) {
                // Only a positive extId is sent. With extId 5, type 10 gives EnterRoomExt(5, 0),
                // type 11 gives (0, 5), and any other type sends no ext.
                if (this.type == 10) {
                    r.requestBuilder.setExt(new EnterRoomExt(this.extId, 0l));
                } else if (this.type == 11) {
                    r.requestBuilder.setExt(new EnterRoomExt(0l, this.extId));
                }
            }

            if (!TextUtils.isEmpty(password)) {
                // A null or empty password is skipped. A whitespace-only one passes the check and
                // is sent as an empty string after trim.
                r.requestBuilder.setPassword(password.trim());
            }

            if (type != 0) {
                r.requestBuilder.setType(type);
            }

            // The inner builder is not used again after this.
            r.request = r.requestBuilder.build();
            return r;
        }
    }
}
