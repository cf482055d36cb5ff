/*
 * Holds the optional extension nested in an enter-live request: two unsigned 64-bit ids, each of
 * which may be absent. The adapter writes the non-null ids under tags 1 and 2 and keeps any
 * unrecognised tags as raw unknown fields. The getters return 0 for an absent id. The has methods
 * tell absence apart from an explicit 0, which is still encoded because only null is skipped.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EnterRoomExt extends Message<EnterRoomExt, EnterRoomExt.Builder> {
    public static final ProtoAdapter<EnterRoomExt> ADAPTER = new EnterRoomExtAdapter();
    public static final Long DEFAULT_GROUPOWNERID = Long.valueOf(0);
    public static final Long DEFAULT_REDENVSENDERID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Written second on the wire although declared first here, because encode orders fields by
     * tag.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long groupOwnerId;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long redEnvSenderId;

    public EnterRoomExt(Long redEnvSenderId, Long groupOwnerId) {
        this(redEnvSenderId, groupOwnerId, ByteString.EMPTY);
    }

    /**
     * Either id may be null; no field is required here or in Builder.build.
     */
    public EnterRoomExt(Long redEnvSenderId, Long groupOwnerId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.redEnvSenderId = redEnvSenderId;
        this.groupOwnerId = groupOwnerId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.redEnvSenderId = this.redEnvSenderId;
        builder.groupOwnerId = this.groupOwnerId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EnterRoomExt)) {
            return false;
        }
        EnterRoomExt o = (EnterRoomExt) other;
        // Both ids may be null, so each uses Internal.equals; differing unknown bytes make
        // otherwise equal values unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.redEnvSenderId, o.redEnvSenderId)
                && Internal.equals(this.groupOwnerId, o.groupOwnerId);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // With unknown-field hash h, redEnvSenderId hash r and groupOwnerId hash g the result is
        // (h*37+r)*37+g, an absent id counting as 0; a result of 0 is not cached and is recomputed
        // on the next call.
        int hashCode = (((result * 37) + (this.redEnvSenderId != null ? this.redEnvSenderId.hashCode() : 0)) * 37);
        result = hashCode + (this.groupOwnerId != null ? this.groupOwnerId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // When both ids are null the builder is empty; StringBuilder.replace clamps its end index
        // to the length, so the output is EnterRoomExt{} rather than an exception.
        StringBuilder builder = new StringBuilder();
        if (this.redEnvSenderId != null) {
            builder.append(", redEnvSenderId=").append(this.redEnvSenderId);
        }
        if (this.groupOwnerId != null) {
            builder.append(", groupOwnerId=").append(this.groupOwnerId);
        }
        return builder.replace(0, 2, "EnterRoomExt{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one EnterRoomExt; malformed input surfaces as an IOException.
     */
    public static final EnterRoomExt parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getRedEnvSenderId() {
        // Returns DEFAULT_REDENVSENDERID, which is 0, when the field is absent, so callers who
        // must tell absence from 0 use hasRedEnvSenderId.
        return this.redEnvSenderId == null ? DEFAULT_REDENVSENDERID : this.redEnvSenderId;
    }

    public Long getGroupOwnerId() {
        // Same fallback to 0 as getRedEnvSenderId; use hasGroupOwnerId to detect absence.
        return this.groupOwnerId == null ? DEFAULT_GROUPOWNERID : this.groupOwnerId;
    }

    public boolean hasRedEnvSenderId() {
        return this.redEnvSenderId != null;
    }

    public boolean hasGroupOwnerId() {
        return this.groupOwnerId != null;
    }

    private static final class EnterRoomExtAdapter extends ProtoAdapter<EnterRoomExt> {
        public int encodedSize(EnterRoomExt value) {
            // Example: redEnvSenderId 5 with groupOwnerId null gives 2 bytes, one for the tag 1
            // key and one for the varint 5, nothing for the absent id, plus the stored
            // unknown-field length.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.redEnvSenderId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.groupOwnerId)) + value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, EnterRoomExt value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.redEnvSenderId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.groupOwnerId);
            // Unknown fields go last, so unrecognised tags survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Only unknown fields are removed; both ids are kept as they are.
         */
        public EnterRoomExt redact(EnterRoomExt value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        public EnterRoomExt decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be returned to endMessage when nextTag reports the end with -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // A repeated tag overwrites the earlier value through the setter.
                        builder.setRedEnvSenderId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupOwnerId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are read by their wire type and kept as raw
                        // unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public EnterRoomExtAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, EnterRoomExt.class);
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<EnterRoomExt, Builder> {
        public Long groupOwnerId;
        public Long redEnvSenderId;

        public Builder setRedEnvSenderId(Long redEnvSenderId) {
            this.redEnvSenderId = redEnvSenderId;
            return this;
        }

        public Builder setGroupOwnerId(Long groupOwnerId) {
            this.groupOwnerId = groupOwnerId;
            return this;
        }

        public EnterRoomExt build() {
            // Performs no field check, so a message with both ids null builds normally.
            return new EnterRoomExt(this.redEnvSenderId, this.groupOwnerId, super.buildUnknownFields());
        }
    }
}
