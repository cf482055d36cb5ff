/*
 * Carries four optional unsigned 64-bit numbers (user_id, id, ts and cid) as an immutable Wire
 * message and converts it to and from protobuf bytes. Each field is null when absent: the get
 * methods then fall back to 0, and the has methods report whether a value was present. A Builder
 * gathers values and build() freezes them into a message. The private adapter is the single codec
 * behind toByteArray and parseFrom; it writes the fields in tag order 1 to 4 and keeps
 * unrecognised tags so they go out again on re-encode.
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

/**
 * Acknowledges a group notification so the server stops resending those up to ts.
 */
public final class AckGroupNotificationRequest extends Message<AckGroupNotificationRequest, AckGroupNotificationRequest.Builder> {
    public static final ProtoAdapter<AckGroupNotificationRequest> ADAPTER = new ProtoAdapter_AckGroupNotificationRequest();

    /**
     * These defaults are only what the getters return for a null field; none of them is ever
     * written on the wire.
     */
    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final Long DEFAULT_TS = 0L;

    public static final Long DEFAULT_CID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * All four fields use UINT64 in a signed Long, so wire values at or above 2^63 read back
     * negative; for example, 18446744073709551615 becomes -1L.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    public AckGroupNotificationRequest(Long user_id, Long id, Long ts, Long cid) {
        this(user_id, id, ts, cid, ByteString.EMPTY);
    }

    /**
     * Keeps the given unknown-field bytes with the message so they are written out again on
     * encode.
     */
    public AckGroupNotificationRequest(Long user_id, Long id, Long ts, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.id = id;
        this.ts = ts;
        this.cid = cid;
    }

    /**
     * Copies the four fields and the unknown bytes. Changing the builder afterwards leaves this
     * message untouched, because its fields are final and Long values are immutable.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.id = id;
        builder.ts = ts;
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Internal.equals treats two nulls as equal, so an absent field matches only another absent
     * field and never an explicit 0.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AckGroupNotificationRequest)) return false;
        AckGroupNotificationRequest o = (AckGroupNotificationRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(id, o.id)
                && Internal.equals(ts, o.ts)
                && Internal.equals(cid, o.cid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // The hash folds in unknownFields, user_id, id, ts and cid in that fixed order,
        // multiplying by 37 at each step. Swapping two values, such as id and ts, therefore
        // generally changes the hash.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (id != null) builder.append(", id=").append(id);
        if (ts != null) builder.append(", ts=").append(ts);
        if (cid != null) builder.append(", cid=").append(cid);
        // Only the fields that are set appear: with id 5 and ts 9 and nothing else, the text is
        // AckGroupNotificationRequest{id=5, ts=9}.
        return builder.replace(0, 2, "AckGroupNotificationRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AckGroupNotificationRequest.ADAPTER.encode(this);
    }

    public static final AckGroupNotificationRequest parseFrom(byte[] data) throws IOException {
        return AckGroupNotificationRequest.ADAPTER.decode(data);
    }

    /**
     * A message decoded from zero bytes returns 0 here, while hasUserId reports false.
     */
    public Long getUserId() {
        if (this.user_id == null) {
            return DEFAULT_USER_ID;
        }
        return this.user_id;
    }

    public Long getId() {
        if (this.id == null) {
            return DEFAULT_ID;
        }
        return this.id;
    }

    public Long getTs() {
        if (this.ts == null) {
            return DEFAULT_TS;
        }
        return this.ts;
    }

    public Long getCid() {
        if (this.cid == null) {
            return DEFAULT_CID;
        }
        return this.cid;
    }

    public boolean hasUserId() {
        return this.user_id != null;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasTs() {
        return this.ts != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    /**
     * The public fields and the chaining setters write the same slots. Nothing is checked until
     * build(), and a null leaves the field absent in the built message.
     */
    public static final class Builder extends Message.Builder<AckGroupNotificationRequest, Builder> {
        public Long user_id;

        public Long id;

        public Long ts;

        public Long cid;

        public Builder() {
        }

        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public AckGroupNotificationRequest build() {
            // No field is required, so any combination of set and unset fields builds, and unset
            // ones stay null.
            return new AckGroupNotificationRequest(user_id, id, ts, cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AckGroupNotificationRequest extends ProtoAdapter<AckGroupNotificationRequest> {
        ProtoAdapter_AckGroupNotificationRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, AckGroupNotificationRequest.class);
        }

        @Override
        public int encodedSize(AckGroupNotificationRequest value) {
            // Each field costs a 1-byte tag plus a varint of 1 to 10 bytes; id 300, for example,
            // adds 1 + 2 = 3 bytes. This must stay in step with encode, or a copy nested in
            // another message gets a wrong length prefix.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AckGroupNotificationRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            // Unknown bytes go after the known fields, so a re-encoded message may order its tags
            // differently from the bytes it was decoded from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AckGroupNotificationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, and the token from
            // beginMessage must be passed back to endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        // A repeated tag keeps its last value, because each setter overwrites the
                        // one before.
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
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

        @Override
        public AckGroupNotificationRequest redact(AckGroupNotificationRequest value) {
            // Drops only the unknown fields; none of the four known fields is marked for
            // redaction, so all are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
