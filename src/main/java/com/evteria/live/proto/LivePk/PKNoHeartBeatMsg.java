/*
 * Defines a Wire protobuf message that pairs an optional nested NewPKInfo (tag 1) with an optional
 * UINT64 id (tag 2), together with its codec and builder. Encoding, decoding and redaction hand
 * the nested part to NewPKInfo.ADAPTER. Unknown tags are kept as raw bytes and written back after
 * the known fields. The getters replace absent values with defaults, and the has methods report
 * presence.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKNoHeartBeatMsg extends Message<PKNoHeartBeatMsg, PKNoHeartBeatMsg.Builder> {
    public static final ProtoAdapter<PKNoHeartBeatMsg> ADAPTER = new NoHeartBeatMsgAdapter();
    public static final Long DEFAULT_CRASH_UUID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * This nested message is sized, written and read by NewPKInfo's own adapter as a single tagged
     * field.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LivePk.NewPKInfo#ADAPTER"
    )
    public final NewPKInfo pk_info;
    /**
     * A signed Long holding a UINT64 value, so wire values above Long.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long crash_uuid;

    public PKNoHeartBeatMsg(NewPKInfo pk_info, Long crash_uuid) {
        this(pk_info, crash_uuid, ByteString.EMPTY);
    }

    public PKNoHeartBeatMsg(NewPKInfo pk_info, Long crash_uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pk_info = pk_info;
        this.crash_uuid = crash_uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_info = this.pk_info;
        builder.crash_uuid = this.crash_uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PKNoHeartBeatMsg)) {
            return false;
        } else {
            PKNoHeartBeatMsg o = (PKNoHeartBeatMsg) other;
            // Unknown fields are compared first. pk_info then relies on NewPKInfo's equals, and
            // null matches only null.
            return !this.unknownFields().equals(o.unknownFields())
                ? false
                : (!Internal.equals(this.pk_info, o.pk_info)
                ? false
                : Internal.equals(this.crash_uuid, o.crash_uuid));
        }
    }

    public int hashCode() {
        // Cached in the inherited field, so a result of 0 is recomputed on every call. The nested
        // message contributes h*37 plus its own hashCode, where h is the unknown-field hash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.pk_info != null
                ? this.pk_info.hashCode()
                : 0);
            result = result * 37 + (this.crash_uuid != null
                ? this.crash_uuid.hashCode()
                : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.pk_info != null)
            builder.append(", pk_info=").append(this.pk_info);
        if (this.crash_uuid != null)
            builder.append(", crash_uuid=").append(this.crash_uuid);
        return builder.replace(0, 2, "PKNoHeartBeatMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKNoHeartBeatMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public NewPKInfo getPkInfo() {
        // Builds a fresh empty NewPKInfo on every call while the field is absent, so two calls
        // return distinct objects. Use hasPkInfo to tell an absent field from an empty nested
        // message.
        return this.pk_info == null
            ? new NewPKInfo.Builder().build()
            : this.pk_info;
    }

    public Long getCrashUuid() {
        return this.crash_uuid == null
            ? DEFAULT_CRASH_UUID
            : this.crash_uuid;
    }

    public boolean hasPkInfo() {
        return this.pk_info != null;
    }

    public boolean hasCrashUuid() {
        return this.crash_uuid != null;
    }

    private static final class NoHeartBeatMsgAdapter extends ProtoAdapter<PKNoHeartBeatMsg> {
        public NoHeartBeatMsgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PKNoHeartBeatMsg.class);
        }

        public int encodedSize(PKNoHeartBeatMsg value) {
            return NewPKInfo.ADAPTER.encodedSizeWithTag(1, value.pk_info) + UINT64.encodedSizeWithTag(2, value.crash_uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PKNoHeartBeatMsg value) throws IOException {
            NewPKInfo.ADAPTER.encodeWithTag(writer, 1, value.pk_info);
            UINT64.encodeWithTag(writer, 2, value.crash_uuid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. A repeated tag 1 replaces the earlier nested message
         * rather than merging with it, because the setter simply overwrites.
         */
        public PKNoHeartBeatMsg decode(ProtoReader reader) throws IOException {
            PKNoHeartBeatMsg.Builder builder = new PKNoHeartBeatMsg.Builder();

            for (long token = reader.beginMessage(); ; ) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setPkInfo(NewPKInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setCrashUuid(UINT64.decode(reader));
                        break;
                    default:
                        // An unknown tag is decoded with the raw adapter for its wire type and
                        // kept on the builder, so encode re-emits it after tag 2.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction recurses into pk_info through its adapter and drops the unknown fields.
         * crash_uuid is kept as is.
         */
        public PKNoHeartBeatMsg redact(PKNoHeartBeatMsg value) {
            PKNoHeartBeatMsg.Builder builder = value.newBuilder();
            if (builder.pk_info != null) builder.pk_info = NewPKInfo.ADAPTER.redact(builder.pk_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Its public fields are set directly by newBuilder and redact, or through the chaining setters
     * during decode. build may be called more than once.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PKNoHeartBeatMsg, Builder> {
        public NewPKInfo pk_info;
        public Long crash_uuid;

        public Builder() {
        }

        public PKNoHeartBeatMsg.Builder setPkInfo(NewPKInfo pk_info) {
            this.pk_info = pk_info;
            return this;
        }

        public PKNoHeartBeatMsg.Builder setCrashUuid(Long crash_uuid) {
            this.crash_uuid = crash_uuid;
            return this;
        }

        public PKNoHeartBeatMsg build() {
            return new PKNoHeartBeatMsg(this.pk_info, this.crash_uuid, super.buildUnknownFields());
        }
    }
}
