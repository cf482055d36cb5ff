/*
 * Holds the reply to a single video feed lookup: a return code, an optional FeedInfo and an
 * optional distance, encoded with Wire through ADAPTER. parseFrom() decodes bytes through the
 * adapter's decode loop, which fills a Builder and calls build() with no required-field check. The
 * get methods hide absence behind defaults while the has methods report it, so callers who must
 * tell a missing value from zero use the has methods. Unknown tags survive decoding and take part
 * in equality, hashing and re-encoding.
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

/**
 * Response to a single video feed request. ret is tagged REQUIRED, but this builder does not check
 * it. A decoded message may therefore have a null ret, which equals() and hashCode() treat as a
 * value.
 */
public final class GetVideoFeedInfoResponse extends Message<GetVideoFeedInfoResponse, GetVideoFeedInfoResponse.Builder> {
    public static final ProtoAdapter<GetVideoFeedInfoResponse> ADAPTER = new ProtoAdapter_GetVideoFeedInfoResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRet() when tag 1 was absent, so a missing code reads the same as 0.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Double DEFAULT_DISTANCE = 0.0;

    /**
     * Unsigned varint on the wire held in a signed Integer, so codes above Integer.MAX_VALUE come
     * back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;    //返回码

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER"
    )
    public final FeedInfo feedInfo;

    /**
     * Written as a fixed 64-bit value under tag 3; null when absent.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double distance;

    public GetVideoFeedInfoResponse(Integer ret, FeedInfo feedInfo, Double distance) {
        this(ret, feedInfo, distance, ByteString.EMPTY);
    }

    public GetVideoFeedInfoResponse(Integer ret, FeedInfo feedInfo, Double distance, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.feedInfo = feedInfo;
        this.distance = distance;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.feedInfo = feedInfo;
        builder.distance = distance;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVideoFeedInfoResponse)) return false;
        GetVideoFeedInfoResponse o = (GetVideoFeedInfoResponse) other;
        // All three fields go through Internal.equals, so null equals null, and two replies that
        // differ only in unknown tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.ret, o.ret)
                && Internal.equals(this.feedInfo, o.feedInfo)
                && Internal.equals(this.distance, o.distance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // ret may be null if the sender did not encode tag 1.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (feedInfo != null ? feedInfo.hashCode() : 0);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // ret is always printed, as ret=null when absent, while the optional fields appear only
        // when set; the leading ", " is then replaced by the class name, giving for example
        // GetVideoFeedInfoResponse{ret=0, distance=1.5}.
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(ret);
        if (feedInfo != null) {
            builder.append(", feedInfo=");
            builder.append(feedInfo);
        }
        if (distance != null) {
            builder.append(", distance=");
            builder.append(distance);
        }
        return builder.replace(0, 2, "GetVideoFeedInfoResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array; malformed input surfaces as an IOException from the reader, and
     * the result may lack any of its fields.
     */
    public static final GetVideoFeedInfoResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    
    public Integer getRet() {
        // Falls back to 0 when absent; hasRet() tells that apart from a real 0.
        return (ret  != null )? ret :DEFAULT_RET;
    }
    
    public FeedInfo getFeedInfo() {
        // When absent, builds a new empty FeedInfo on every call, so two calls return distinct
        // objects rather than a shared instance.
        return (feedInfo  != null )? feedInfo :new FeedInfo.Builder().build();
    }
    
    public Double getDistance() {
        return (distance  != null )? distance :DEFAULT_DISTANCE;
    }
    
    public boolean hasRet() {
        return (ret != null );
    }
    
    public boolean hasFeedInfo() {
        return (feedInfo != null );
    }
    
    public boolean hasDistance() {
        return (distance != null );
    }
    
    public static final class Builder extends Message.Builder<GetVideoFeedInfoResponse, Builder> {
        public Integer ret;

        public FeedInfo feedInfo;

        public Double distance;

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

        public Builder setDistance(Double distance) {
            this.distance = distance;
            return this;
        }

        /**
         * Never throws, so a ret left unset reaches the constructor as null.
         */
        @Override
        public GetVideoFeedInfoResponse build() {
            return new GetVideoFeedInfoResponse(ret, feedInfo, distance, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVideoFeedInfoResponse extends ProtoAdapter<GetVideoFeedInfoResponse> {
        ProtoAdapter_GetVideoFeedInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoFeedInfoResponse.class);
        }

        @Override
        public int encodedSize(GetVideoFeedInfoResponse value) {
            // Each term matches one write in encode() and null fields size to 0, so a reply with
            // only ret=0 takes two bytes: one tag byte and one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + FeedInfo.ADAPTER.encodedSizeWithTag(2, value.feedInfo)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.distance)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVideoFeedInfoResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            FeedInfo.ADAPTER.encodeWithTag(writer, 2, value.feedInfo);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.distance);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVideoFeedInfoResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until this message ends; a repeated tag keeps its last value, and other tags
            // are kept as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setFeedInfo(FeedInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setDistance(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Input without tag 1 yields a message whose ret is null.
            return builder.build();
        }

        @Override
        public GetVideoFeedInfoResponse redact(GetVideoFeedInfoResponse value) {
            Builder builder = value.newBuilder();
            // Redacts the nested FeedInfo and drops unknown fields; ret and distance are copied
            // unchanged.
            if (builder.feedInfo != null) builder.feedInfo = FeedInfo.ADAPTER.redact(builder.feedInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
