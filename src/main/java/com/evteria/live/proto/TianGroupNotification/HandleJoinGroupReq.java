/*
 * Defines an immutable Wire protobuf message holding two unsigned 64-bit values (admin and candi),
 * a HandleApplyResultType result and an unsigned 64-bit notifyId, plus the adapter that converts
 * it to and from bytes. The nested adapter's decode() fills a Builder tag by tag and calls
 * build(). encode() writes the four fields in tag order and then appends any unknown bytes kept
 * from an earlier decode. As a result, decoding and then calling toByteArray() carries
 * unrecognized tags through.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HandleJoinGroupReq extends Message<HandleJoinGroupReq, HandleJoinGroupReq.Builder> {
    /**
     * The single shared adapter: the constructors hand it to Message, and toByteArray() encodes
     * with it.
     */
    public static final ProtoAdapter<HandleJoinGroupReq> ADAPTER = new ProtoAdapter_HandleJoinGroupReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never put into the instance by this class, so an unset field stays null
     * here.
     */
    public static final Long DEFAULT_ADMIN = 0L;

    public static final Long DEFAULT_CANDI = 0L;

    public static final HandleApplyResultType DEFAULT_RESULT = HandleApplyResultType.A_UNDO;

    public static final Long DEFAULT_NOTIFYID = 0L;

    /**
     * The value is unsigned on the wire but held in a signed Long, so anything above
     * Long.MAX_VALUE reads back negative; for example, 2^64 - 1 decodes as -1L.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long admin;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long candi;

    /**
     * An enum number with no matching constant never lands in this field; decode() keeps it among
     * the unknown fields instead.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.TianGroupNotification.HandleApplyResultType#ADAPTER"
    )
    public final HandleApplyResultType result;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long notifyId;

    public HandleJoinGroupReq(Long admin, Long candi, HandleApplyResultType result, Long notifyId) {
        this(admin, candi, result, notifyId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognized tags, and encode() writes them again after
     * the known fields.
     */
    public HandleJoinGroupReq(Long admin, Long candi, HandleApplyResultType result, Long notifyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.admin = admin;
        this.candi = candi;
        this.result = result;
        this.notifyId = notifyId;
    }

    /**
     * Copies all four fields and the unknown bytes, so building without changes yields an instance
     * equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.admin = admin;
        builder.candi = candi;
        builder.result = result;
        builder.notifyId = notifyId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HandleJoinGroupReq)) return false;
        HandleJoinGroupReq o = (HandleJoinGroupReq) other;
        // Unknown bytes take part in equality, so the same four fields plus an extra unrecognized
        // tag compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(admin, o.admin)
                && Internal.equals(candi, o.candi)
                && Internal.equals(result, o.result)
                && Internal.equals(notifyId, o.notifyId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in Message's hashCode field, where 0 means "not computed"; a message
        // whose hash really is 0 is therefore recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (admin != null ? admin.hashCode() : 0);
            result = result * 37 + (candi != null ? candi.hashCode() : 0);
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (notifyId != null ? notifyId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (admin != null) builder.append(", admin=").append(admin);
        if (candi != null) builder.append(", candi=").append(candi);
        if (result != null) builder.append(", result=").append(result);
        if (notifyId != null) builder.append(", notifyId=").append(notifyId);
        // Each present field adds a leading ", ", and the first two characters are then replaced
        // with the class name. With only admin = 5 set, ", admin=5" becomes
        // "HandleJoinGroupReq{admin=5}"; with nothing set, the empty buffer becomes
        // "HandleJoinGroupReq{}".
        return builder.replace(0, 2, "HandleJoinGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return HandleJoinGroupReq.ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_HandleJoinGroupReq extends ProtoAdapter<HandleJoinGroupReq> {
        ProtoAdapter_HandleJoinGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinGroupReq.class);
        }

        @Override
        public int encodedSize(HandleJoinGroupReq value) {
            // A null field adds 0 because encodedSizeWithTag returns 0 for null, and this sum must
            // equal exactly what encode() writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.admin)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.candi)
                    + HandleApplyResultType.ADAPTER.encodedSizeWithTag(3, value.result)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.notifyId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HandleJoinGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.admin);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.candi);
            HandleApplyResultType.ADAPTER.encodeWithTag(writer, 3, value.result);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.notifyId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HandleJoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message. A tag that appears twice overwrites
            // the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setAdmin(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setCandi(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: {
                        try {
                            builder.setResult(HandleApplyResultType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no constant is stored as a varint unknown field
                            // under tag 3, so re-encoding writes the same number back rather than
                            // losing it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.setNotifyId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Any other tag is read raw according to its wire type and kept, so
                        // unrecognized data survives a round trip.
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
        public HandleJoinGroupReq redact(HandleJoinGroupReq value) {
            // No field here is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with public fields. The setters return this for chaining, and fields
     * left unset stay null in the built message.
     */
    public static final class Builder extends Message.Builder<HandleJoinGroupReq, Builder> {
        public Long admin;

        public Long candi;

        public HandleApplyResultType result;

        public Long notifyId;

        public Builder() {
        }

        public Builder setAdmin(Long admin) {
            this.admin = admin;
            return this;
        }

        public Builder setCandi(Long candi) {
            this.candi = candi;
            return this;
        }

        public Builder setResult(HandleApplyResultType result) {
            this.result = result;
            return this;
        }

        public Builder setNotifyId(Long notifyId) {
            this.notifyId = notifyId;
            return this;
        }

        @Override
        public HandleJoinGroupReq build() {
            return new HandleJoinGroupReq(admin, candi, result, notifyId, super.buildUnknownFields());
        }
    }
}
