/*
 * Holds an immutable protobuf message with one optional unsigned 64-bit uid under tag 1. The
 * Builder or parseFrom creates instances; the nested adapter writes the uid as a tagged varint
 * when present and then any bytes kept from unrecognised tags, and its decode loop reverses this.
 * getUid returns 0 for an absent uid, so hasUid is the only way to tell absence from an explicit
 * 0.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncChatMessageNotify extends Message<SyncChatMessageNotify, SyncChatMessageNotify.Builder> {
    /**
     * Codec shared by toByteArray, parseFrom and the base class.
     */
    public static final ProtoAdapter<SyncChatMessageNotify> ADAPTER = new ProtoAdapter_SyncChatMessageNotify();
    public static final Long DEFAULT_UID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Stored as a signed Java Long but encoded as an unsigned varint, so values above
     * Long.MAX_VALUE show up here as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uid;

    public SyncChatMessageNotify(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unrecognised tags, so decoding and re-encoding does not
     * lose them.
     */
    public SyncChatMessageNotify(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncChatMessageNotify)) {
            return false;
        }
        SyncChatMessageNotify o = (SyncChatMessageNotify) other;
        // Equal only when the uid, compared null-safely, and the unrecognised bytes both match; a
        // null uid and an explicit 0 are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uid, o.uid)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached in a base-class field where zero means not yet computed, so a true hash of zero
        // is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes 37*h(unknown) + h(uid), using 0 when uid is null; Long hashes as its high and
        // low halves XORed, so uid 7 contributes 7.
        int hashCode = (unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }
        // Replaces the leading comma and space with the class name; with no uid the result is
        // SyncChatMessageNotify{}.
        return builder.replace(0, 2, "SyncChatMessageNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SyncChatMessageNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUid() {
        // Returns the shared default of 0 when the uid was never set.
        if (this.uid == null) {
            return DEFAULT_UID;
        }
        return this.uid;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    private static final class ProtoAdapter_SyncChatMessageNotify extends ProtoAdapter<SyncChatMessageNotify> {
        public ProtoAdapter_SyncChatMessageNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncChatMessageNotify.class);
        }

        /**
         * Has to equal what encode writes, the tagged uid varint plus the unknown bytes, since it
         * serves as the length prefix when this message is nested.
         */
        public int encodedSize(SyncChatMessageNotify value) {
            int result;
            if (value.uid != null) {
                result = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid);
            } else {
                result = 0;
            }
            return result + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncChatMessageNotify value) throws IOException {
            if (value.uid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SyncChatMessageNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop runs until nextTag returns -1, and endMessage then uses the token to
            // confirm that the reader sits at this message's end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    // Tags other than 1 are decoded with their raw wire type and kept as unknown
                    // fields.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier uid, so the last one read wins.
                    builder.setUid(ProtoAdapter.UINT64.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy that keeps the uid and drops the unknown bytes.
         */
        public SyncChatMessageNotify redact(SyncChatMessageNotify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * build neither checks nor defaults the uid, so leaving it unset produces a message with no
     * uid, which encodes as no bytes for tag 1.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SyncChatMessageNotify, Builder> {
        public Long uid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public SyncChatMessageNotify build() {
            return new SyncChatMessageNotify(this.uid, super.buildUnknownFields());
        }
    }
}
