/*
 * Defines an immutable protobuf message of three optional fields: an unsigned 64-bit number, a
 * string and an unsigned 32-bit number. Values are created through its Builder and turned into and
 * out of bytes by ADAPTER. Null marks an absent field, which encoding skips and has* reports,
 * while the get* accessors substitute defaults. Unrecognised tags are kept as unknown fields, so
 * they survive a decode and re-encode and take part in equality.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKInfo extends Message<PKInfo, PKInfo.Builder> {
    public static final String DEFAULT_LIVEID = "";
    public static final ProtoAdapter<PKInfo> ADAPTER = new ProtoAdapter_PKInfo();
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_PKINITTICKET = 0;
    private static final long serialVersionUID = 0;
    /**
     * Unsigned 64-bit on the wire but a signed Java Long, so values above Long.MAX_VALUE read back
     * negative; for example, 18446744073709551615 decodes as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String liveId;
    /**
     * Unsigned 32-bit held in an Integer, so wire values above Integer.MAX_VALUE appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer pkInitTicket;

    public PKInfo(Long uuid, String liveId, Integer pkInitTicket) {
        this(uuid, liveId, pkInitTicket, ByteString.EMPTY);
    }

    /**
     * Keeps nulls as they are, so has* can later tell which fields were present.
     */
    public PKInfo(Long uuid, String liveId, Integer pkInitTicket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.liveId = liveId;
        this.pkInitTicket = pkInitTicket;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.liveId = liveId;
        builder.pkInitTicket = pkInitTicket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKInfo)) return false;
        PKInfo o = (PKInfo) other;
        // Compares unknown fields too, and treats an unset field as different from one set to its
        // default: uuid null is not equal to uuid 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(liveId, o.liveId)
                && Internal.equals(pkInitTicket, o.pkInitTicket);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field after the first call, and 0 means "not yet
        // computed". Each field folds in as result * 37 + its hash, with 0 for an absent field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + (pkInitTicket != null ? pkInitTicket.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        if (pkInitTicket != null) builder.append(", pkInitTicket=").append(pkInitTicket);
        // The replace swaps the leading ", " for the prefix; uuid 5 and liveId "x" give
        // "PKInfo{uuid=5, liveId=x}", and an empty message gives "PKInfo{}".
        return builder.replace(0, 2, "PKInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters return defaults for absent fields, so they hide whether the field was sent;
     * check with has* when that matters.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getLiveId() {
        return liveId == null ? "" : liveId;
    }

    public Integer getPkInitTicket() {
        return pkInitTicket == null ? DEFAULT_PKINITTICKET : pkInitTicket;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public boolean hasPkInitTicket() {
        return pkInitTicket != null;
    }

    /**
     * Mutable builder with public fields and chaining setters that do no validation; newBuilder
     * fills it from an existing message.
     */
    public static final class Builder extends Message.Builder<PKInfo, Builder> {
        public Long uuid;
        public String liveId;
        public Integer pkInitTicket;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setPkInitTicket(Integer pkInitTicket) {
            this.pkInitTicket = pkInitTicket;
            return this;
        }

        @Override
        public PKInfo build() {
            return new PKInfo(uuid, liveId, pkInitTicket, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKInfo extends ProtoAdapter<PKInfo> {
        ProtoAdapter_PKInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PKInfo.class);
        }

        @Override
        public int encodedSize(PKInfo value) {
            // Must match encode field for field, with the same null checks and tags, plus the
            // length of the unknown bytes.
            return (value.uuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) : 0)
                    + (value.liveId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId) : 0)
                    + (value.pkInitTicket != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pkInitTicket) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKInfo value) throws IOException {
            // Writes present fields in tag order, then appends the unknown-field bytes unchanged.
            if (value.uuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            if (value.liveId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            if (value.pkInitTicket != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pkInitTicket);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Reads tags until nextTag returns -1 at this message's end; a repeated tag overwrites
            // the earlier value, and unrecognised tags are kept with their wire encoding.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setPkInitTicket(ProtoAdapter.UINT32.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKInfo redact(PKInfo value) {
            // There are no nested messages, so redaction only drops the unknown fields and keeps
            // all three known fields as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
