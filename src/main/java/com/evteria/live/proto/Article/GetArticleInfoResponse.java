/*
 * Holds a reply made of a numeric result code and an optional FeedInfo, and converts it to and
 * from protocol buffer bytes with the Wire library. The builder performs no field check, so a
 * reply can exist with ret or feedInfo null. In that case the getters return 0 or a freshly built
 * FeedInfo, while hasRet and hasFeedInfo report whether a value was actually present. The nested
 * adapter writes ret as field 1, then feedInfo as field 2, then unknown bytes. It delegates
 * sizing, encoding, decoding and redaction of the nested message to FeedInfo.ADAPTER.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.FeedInfo;

import java.io.IOException;

import okio.ByteString;

public final class GetArticleInfoResponse extends Message<GetArticleInfoResponse, GetArticleInfoResponse.Builder> {
    public static final ProtoAdapter<GetArticleInfoResponse> ADAPTER = new ProtoAdapter_GetArticleInfoResponse();
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0;
    /**
     * Optional nested message; stays null when tag 2 is absent on decode.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
            tag = 2
    )
    public final FeedInfo feedInfo;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;

    public GetArticleInfoResponse(Integer ret, FeedInfo feedInfo) {
        this(ret, feedInfo, ByteString.EMPTY);
    }

    public GetArticleInfoResponse(Integer ret, FeedInfo feedInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.feedInfo = feedInfo;
    }

    public GetArticleInfoResponse.Builder newBuilder() {
        GetArticleInfoResponse.Builder builder = new GetArticleInfoResponse.Builder();
        builder.ret = this.ret;
        builder.feedInfo = this.feedInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetArticleInfoResponse)) {
            return false;
        } else {
            GetArticleInfoResponse o = (GetArticleInfoResponse)other;
            // Both fields go through Internal.equals, which tolerates nulls. Unknown fields also
            // count, so replies with the same values but different unknown bytes differ.
            return !this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.ret, o.ret)
                    || !Internal.equals(this.feedInfo, o.feedInfo) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // Null fields contribute 0 to the sum; the result is cached in the inherited hashCode
            // field, and a value of 0 is treated as not yet computed.
            result = ((this.unknownFields().hashCode() * 37 + (this.ret != null ? this.ret.hashCode() : 0)) * 37
                    + (this.feedInfo != null ? this.feedInfo.hashCode() : 0));
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(this.ret);
        // feedInfo appears only when set, while ret is always printed, as null if absent. The
        // leading ", " is swapped for the class name, giving for example
        // GetArticleInfoResponse{ret=0}.
        if(this.feedInfo != null) {
            builder.append(", feedInfo=");
            builder.append(this.feedInfo);
        }

        return builder.replace(0, 2, "GetArticleInfoResponse{").append('}').toString();
    }

    public static final GetArticleInfoResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Falls back to DEFAULT_RET, 0, when ret is null; use hasRet to tell a missing code from a
        // real 0.
        return this.ret == null?DEFAULT_RET:this.ret;
    }

    public FeedInfo getFeedInfo() {
        // When no FeedInfo is set, builds one from a fresh builder with nothing set, so callers
        // get a new object on each call rather than null.
        return this.feedInfo == null?new FeedInfo.Builder().build():this.feedInfo;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasFeedInfo() {
        return this.feedInfo != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetArticleInfoResponse, GetArticleInfoResponse.Builder> {
        public FeedInfo feedInfo;
        public Integer ret;

        public Builder() {
        }

        public GetArticleInfoResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public GetArticleInfoResponse.Builder setFeedInfo(FeedInfo feedInfo) {
            this.feedInfo = feedInfo;
            return this;
        }

        /**
         * No field is checked here, so either field may be null in the built reply.
         */
        public GetArticleInfoResponse build() {
            return new GetArticleInfoResponse(this.ret, this.feedInfo, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetArticleInfoResponse extends ProtoAdapter<GetArticleInfoResponse> {
        public ProtoAdapter_GetArticleInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetArticleInfoResponse.class);
        }

        public int encodedSize(GetArticleInfoResponse value) {
            // Wire's adapters give a null value no bytes, so an absent field adds nothing to the
            // size or to the output written by encode.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + FeedInfo.ADAPTER.encodedSizeWithTag(2, value.feedInfo)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetArticleInfoResponse value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret);
            FeedInfo.ADAPTER.encodeWithTag(writer, 2, value.feedInfo);
            writer.writeBytes(value.unknownFields());
        }

        public GetArticleInfoResponse decode(ProtoReader reader) throws IOException {
            GetArticleInfoResponse.Builder builder = new GetArticleInfoResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setRet(UINT32.decode(reader));
                            break;
                        case 2:
                            // The nested message is fully decoded by FeedInfo's own adapter; if
                            // tag 2 occurs more than once, the last value read replaces the
                            // earlier one.
                            builder.setFeedInfo(FeedInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetArticleInfoResponse redact(GetArticleInfoResponse value) {
            GetArticleInfoResponse.Builder builder = value.newBuilder();
            // The nested FeedInfo is redacted by its own adapter before unknown fields are
            // cleared; ret is kept unchanged.
            if(builder.feedInfo != null) {
                builder.feedInfo = FeedInfo.ADAPTER.redact(builder.feedInfo);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
