/*
 * Represents a message carrying two optional 32-bit integers, a new and an old VIP level, and
 * converts it to and from protobuf bytes with the Wire library. Instances are immutable once built
 * through the constructors or the nested Builder, and newBuilder copies an instance back into a
 * builder for edits. The single static ADAPTER does all sizing, encoding, decoding and redaction,
 * and toByteArray and parseFrom go through it. Fields that arrive with tags other than 1 and 2 are
 * kept as raw unknownFields, written back on encode, and counted in equals and hashCode.
 */
package com.evteria.live.proto.Vip;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VipLevelChangeMsg extends Message<VipLevelChangeMsg, VipLevelChangeMsg.Builder> {
    /**
     * Shared codec instance, assigned in the static block when the class initialises; the
     * constructor hands it to the base Message class.
     */
    public static final ProtoAdapter<VipLevelChangeMsg> ADAPTER;
    /**
     * Value the getters report when a level is absent; the field itself stays null in the message
     * and is not written on encode.
     */
    public static final Integer DEFAULT_NEW_VIP_LEVEL;
    public static final Integer DEFAULT_OLD_VIP_LEVEL;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer new_vip_level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer old_vip_level;

    static {
        ADAPTER = new VipLevelChangeMsgAdapter();
        DEFAULT_NEW_VIP_LEVEL = Integer.valueOf(0);
        DEFAULT_OLD_VIP_LEVEL = Integer.valueOf(0);
    }

    public VipLevelChangeMsg(Integer new_vip_level, Integer old_vip_level) {
        this(new_vip_level, old_vip_level, ByteString.EMPTY);
    }

    /**
     * Either level may be null, meaning the field is not set; unknownFields holds the raw bytes of
     * unrecognised tags and is appended verbatim when encoding.
     */
    public VipLevelChangeMsg(Integer new_vip_level, Integer old_vip_level, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.new_vip_level = new_vip_level;
        this.old_vip_level = old_vip_level;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.new_vip_level = this.new_vip_level;
        builder.old_vip_level = this.old_vip_level;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VipLevelChangeMsg)) {
            return false;
        }
        VipLevelChangeMsg o = (VipLevelChangeMsg) other;
        // Equality needs both levels to match null-safely and the unknown-field bytes to be
        // identical, so a decoded message carrying an extra tag differs from one built with the
        // same two levels.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.new_vip_level, o.new_vip_level) && Internal.equals(this.old_vip_level, o.old_vip_level)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed,
        // so a hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For example, with unknown-field hash u, new level 3 and old level 1, this gives
        // (u*37+3)*37+1, with int overflow wrapping.
        result = (((unknownFields().hashCode() * 37) + (this.new_vip_level != null ? this.new_vip_level.hashCode() : 0)) * 37) + (this.old_vip_level != null ? this.old_vip_level.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.new_vip_level != null) {
            builder.append(", new_vip_level=");
            builder.append(this.new_vip_level);
        }
        if (this.old_vip_level != null) {
            builder.append(", old_vip_level=");
            builder.append(this.old_vip_level);
        }
        // Each part starts with ", ", so replacing the first two characters swaps the leading
        // separator for the prefix: levels 3 and 1 give VipLevelChangeMsg{new_vip_level=3,
        // old_vip_level=1}; with both null the buffer is empty, replace clamps its end, and the
        // result is VipLevelChangeMsg{}.
        return builder.replace(0, 2, "VipLevelChangeMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VipLevelChangeMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 rather than null when absent; hasNewVipLevel tells an absent field from an
     * explicit 0.
     */
    public Integer getNewVipLevel() {
        if (this.new_vip_level == null) {
            return DEFAULT_NEW_VIP_LEVEL;
        }
        return this.new_vip_level;
    }

    public Integer getOldVipLevel() {
        if (this.old_vip_level == null) {
            return DEFAULT_OLD_VIP_LEVEL;
        }
        return this.old_vip_level;
    }

    public boolean hasNewVipLevel() {
        return this.new_vip_level != null;
    }

    public boolean hasOldVipLevel() {
        return this.old_vip_level != null;
    }

    private static final class VipLevelChangeMsgAdapter extends ProtoAdapter<VipLevelChangeMsg> {
        public VipLevelChangeMsgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VipLevelChangeMsg.class);
        }

        public int encodedSize(VipLevelChangeMsg value) {
            // Null fields contribute no bytes, so this size matches what encode writes, including
            // the raw unknown-field bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.new_vip_level) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.old_vip_level) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VipLevelChangeMsg value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.new_vip_level);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.old_vip_level);
            // Unknown fields are written after tags 1 and 2, so a decode-then-encode round trip
            // keeps them.
            writer.writeBytes(value.unknownFields());
        }

        public VipLevelChangeMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A tag seen more than once goes through the setter again, so the last
                        // value read wins.
                        builder.setNewVipLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setOldVipLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, so they survive into the built message's
                        // unknownFields.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public VipLevelChangeMsg redact(VipLevelChangeMsg value) {
            // Both levels are kept as they are; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area: fields may be set directly or through chaining setters, and build
     * accepts any of them as null.
     */
    public static final class Builder extends Message.Builder<VipLevelChangeMsg, Builder> {
        public Integer new_vip_level;
        public Integer old_vip_level;

        public Builder setNewVipLevel(Integer new_vip_level) {
            this.new_vip_level = new_vip_level;
            return this;
        }

        public Builder setOldVipLevel(Integer old_vip_level) {
            this.old_vip_level = old_vip_level;
            return this;
        }

        public VipLevelChangeMsg build() {
            return new VipLevelChangeMsg(this.new_vip_level, this.old_vip_level, super.buildUnknownFields());
        }
    }
}
