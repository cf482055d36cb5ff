/*
 * Defines an immutable protobuf message with its Wire adapter: two optional unsigned 64-bit
 * numbers, user_id (tag 1) and cid (tag 2). Instances come from the constructors, from
 * Builder.build(), or from RequestAdapter.decode, which fills a Builder tag by tag. toByteArray
 * sends an instance back through the same adapter. Null fields are not written, and tags the
 * adapter does not know are kept as unknown fields so they survive a decode and re-encode.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BatchSyncGroupMessageRequest extends Message<BatchSyncGroupMessageRequest, BatchSyncGroupMessageRequest.Builder> {
    /**
     * One shared adapter, also handed to the Message superclass so the base class can encode this
     * type.
     */
    public static final ProtoAdapter<BatchSyncGroupMessageRequest> ADAPTER = new RequestAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_CID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long cid;

    public BatchSyncGroupMessageRequest(Long user_id, Long cid) {
        // For messages built locally, which have no unrecognised bytes to carry.
        this(user_id, cid, ByteString.EMPTY);
    }

    public BatchSyncGroupMessageRequest(Long user_id, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.cid = cid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.cid = cid;
        // Unknown fields are copied too, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchSyncGroupMessageRequest)) return false;
        BatchSyncGroupMessageRequest o = (BatchSyncGroupMessageRequest) other;
        // Unknown fields count toward equality, so two messages with equal user_id and cid but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(cid, o.cid);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message in which 0 means not yet computed; a hash
        // that really comes out as 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (cid != null) builder.append(", cid=").append(cid);
        // Each present field adds a leading ", ", and the first two characters are then replaced
        // by the prefix. With only cid=5 set, ", cid=5" becomes
        // "BatchSyncGroupMessageRequest{cid=5}"; with nothing set the result is
        // "BatchSyncGroupMessageRequest{}".
        return builder.replace(0, 2, "BatchSyncGroupMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BatchSyncGroupMessageRequest, Builder> {
        public Long user_id;

        public Long cid;

        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public BatchSyncGroupMessageRequest build() {
            return new BatchSyncGroupMessageRequest(user_id, cid, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<BatchSyncGroupMessageRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchSyncGroupMessageRequest.class);
        }

        @Override
        public int encodedSize(BatchSyncGroupMessageRequest value) {
            // Must match encode byte for byte, because this size becomes the length prefix when
            // the message is nested; a null field adds 0.
            return UINT64.encodedSizeWithTag(1, value.user_id)
                    + UINT64.encodedSizeWithTag(2, value.cid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchSyncGroupMessageRequest value) throws IOException {
            // encodeWithTag skips null values, so an absent id is not sent at all, while 0L is
            // written. UINT64 values above Long.MAX_VALUE are held as negative Longs.
            UINT64.encodeWithTag(writer, 1, value.user_id);
            UINT64.encodeWithTag(writer, 2, value.cid);
            // The raw bytes of unrecognised fields go out after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchSyncGroupMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this call with endMessage, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the later value wins because the setter just
                    // overwrites.
                    case 1: builder.setUserId(UINT64.decode(reader)); break;
                    case 2: builder.setCid(UINT64.decode(reader)); break;
                    default: {
                        // For an unknown tag, its wire type decides how to read the value, so the
                        // value is kept rather than causing a failure.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BatchSyncGroupMessageRequest redact(BatchSyncGroupMessageRequest value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; user_id and cid are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
