/*
 * Holds a single optional anchor id, sent as unsigned 64-bit under tag 1, and converts it to and
 * from protobuf bytes with the Wire library. The nested Builder stages the id and build() produces
 * the immutable message; newBuilder() returns the id and any unknown bytes to a fresh builder. The
 * private adapter's decode keeps tags other than 1 as unknown bytes, and encode writes those back
 * after the id.
 */
package com.evteria.live.proto.Lottery;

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
 * Asks for the lotteries an anchor has held (zhibo.lottery.getlist).
 */
public final class GetLotteryListRequest extends Message<GetLotteryListRequest, GetLotteryListRequest.Builder> {
    /**
     * Shared codec; the constructors pass it to the base Message, and toByteArray and parseFrom go
     * through it.
     */
    public static final ProtoAdapter<GetLotteryListRequest> ADAPTER = new ProtoAdapter_GetLotteryListRequest();

    /**
     * Returned by getAnchorId when no id was set; hasAnchorId tells that case from an explicit 0.
     */
    public static final Long DEFAULT_ANCHOR_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit on the wire but a signed Long here, so ids from 2^63 up read back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor_id;

    public GetLotteryListRequest(Long anchor_id) {
        this(anchor_id, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes of unrecognised tags so that a re-encode writes them out again.
     */
    public GetLotteryListRequest(Long anchor_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_id = anchor_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.anchor_id = anchor_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLotteryListRequest)) return false;
        GetLotteryListRequest o = (GetLotteryListRequest) other;
        // Unknown bytes count toward equality, so the same id with different extra tags gives
        // unequal requests.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(anchor_id, o.anchor_id);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // Starts from the unknown bytes' hash, then multiplies by 37 and adds the id's hash, or 0
        // when the id is null.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (anchor_id != null ? anchor_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // anchor_id 42 gives ", anchor_id=42", which the replace below turns into
        // GetLotteryListRequest{anchor_id=42}; with no id the result is GetLotteryListRequest{}.
        StringBuilder builder = new StringBuilder();
        if (anchor_id != null) builder.append(", anchor_id=").append(anchor_id);
        return builder.replace(0, 2, "GetLotteryListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLotteryListRequest.ADAPTER.encode(this);
    }

    public static final GetLotteryListRequest parseFrom(byte[] data) throws IOException {
        return GetLotteryListRequest.ADAPTER.decode(data);
    }

    public Long getAnchorId() {
        if (this.anchor_id == null) {
            return DEFAULT_ANCHOR_ID;
        }
        return this.anchor_id;
    }

    public boolean hasAnchorId() {
        return this.anchor_id != null;
    }

    /**
     * The public field lets decode and newBuilder set the id directly; setAnchorId returns this
     * for chaining.
     */
    public static final class Builder extends Message.Builder<GetLotteryListRequest, Builder> {
        public Long anchor_id;

        public Builder() {
        }

        public Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        @Override
        public GetLotteryListRequest build() {
            // buildUnknownFields packs the unknown tags gathered so far into the message's byte
            // string.
            return new GetLotteryListRequest(anchor_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLotteryListRequest extends ProtoAdapter<GetLotteryListRequest> {
        ProtoAdapter_GetLotteryListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryListRequest.class);
        }

        @Override
        public int encodedSize(GetLotteryListRequest value) {
            // Must equal what encode writes: the tagged id plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLotteryListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLotteryListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessage to close this message; nextTag
            // gives -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier id, so the last one on the wire
                        // wins.
                        builder.setAnchorId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * The id is not marked for redaction, so only the unknown fields are dropped.
         */
        @Override
        public GetLotteryListRequest redact(GetLotteryListRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
