/*
 * Carries the reply to a single-feed request: a numeric result code and an optional FeedInfo, plus
 * a Wire ProtoAdapter for the protobuf form. parseFrom passes bytes to ADAPTER.decode, which fills
 * a Builder and calls build(); build() passes the fields through unchecked. The get accessors use
 * DEFAULT_RET or a freshly built FeedInfo in place of null fields, and the has methods report
 * whether a field was set. redact goes through newBuilder to redact the nested FeedInfo and drop
 * unknown fields.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFeedInfoResponse extends Message<GetFeedInfoResponse, GetFeedInfoResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetFeedInfoResponse> ADAPTER = new GetFeedInfoResponseAdapter();

    public static final Integer DEFAULT_RET = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER"
    )
    public final FeedInfo feedInfo;

    public GetFeedInfoResponse(Integer ret, FeedInfo feedInfo) {
        this(ret, feedInfo, ByteString.EMPTY);
    }

    public GetFeedInfoResponse(Integer ret, FeedInfo feedInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.feedInfo = feedInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // The nested message is shared by reference, not copied.
        builder.feedInfo = feedInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedInfoResponse)) return false;
        GetFeedInfoResponse o = (GetFeedInfoResponse) other;
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(feedInfo, o.feedInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            // A missing feedInfo adds 0 at this step of the hash.
            result = result * 37 + (feedInfo != null ? feedInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(ret);
        // feedInfo is printed only when present. With ret=0 and no entry, the text is
        // GetFeedInfoResponse{ret=0}.
        if (feedInfo != null) {
            builder.append(", feedInfo=");
            builder.append(feedInfo);
        }
        return builder.replace(0, 2, "GetFeedInfoResponse{").append('}').toString();
    }

    public static final GetFeedInfoResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        } else {
            return ret;
        }
    }

    /**
     * When the field is null, each call builds a new FeedInfo from an empty builder. Callers never
     * get null, but they also get a different object each time.
     */
    public FeedInfo getFeedInfo() {
        if (feedInfo == null) {
            return new FeedInfo.Builder().build();
        } else {
            return feedInfo;
        }
    }

    public boolean hasRet() {
        if (ret == null) {
            return false;
        } else {
            return true;
        }
    }

    public boolean hasFeedInfo() {
        if (feedInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static final class Builder extends Message.Builder<GetFeedInfoResponse, Builder> {
        public Integer ret;

        public FeedInfo feedInfo;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setFeedInfo(FeedInfo feedInfo) {
            this.feedInfo = feedInfo;
            return this;
        }

        @Override
        public GetFeedInfoResponse build() {
            return new GetFeedInfoResponse(ret, feedInfo, super.buildUnknownFields());
        }
    }

    private static final class GetFeedInfoResponseAdapter extends ProtoAdapter<GetFeedInfoResponse> {
        public GetFeedInfoResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedInfoResponse.class);
        }

        @Override
        public int encodedSize(GetFeedInfoResponse value) {
            // The total size is the result code's tagged size plus the nested message's tagged
            // size plus the unknown bytes, matching what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + FeedInfo.ADAPTER.encodedSizeWithTag(2, value.feedInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedInfoResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            FeedInfo.ADAPTER.encodeWithTag(writer, 2, value.feedInfo);
            // Unknown fields are written after the known ones, so unrecognised tags survive a
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedInfoResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    // The nested FeedInfo is decoded by its own adapter. If tag 2 appears more
                    // than once, the last one replaces the earlier ones.
                    case 2: builder.setFeedInfo(FeedInfo.ADAPTER.decode(reader)); break;
                    // Other tags are kept as unknown fields, read with the raw adapter for their
                    // wire encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // endMessage needs the token from beginMessage to close this message before building.
            return builder.build();
        }

        @Override
        public GetFeedInfoResponse redact(GetFeedInfoResponse value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted only when present. Unknown fields are then dropped,
            // so the copy carries only known data.
            if (builder.feedInfo != null) builder.feedInfo = FeedInfo.ADAPTER.redact(builder.feedInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
