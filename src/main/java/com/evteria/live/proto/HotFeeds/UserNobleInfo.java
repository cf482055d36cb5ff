/*
 * Wraps a single noble level as an immutable protobuf message with one uint32 field, tag 1, marked
 * REQUIRED in its annotation. The nested ProtoAdapter encodes and decodes it, keeping unrecognised
 * tags as unknown-field bytes so they are written back on re-encode. Builder gathers values during
 * decode and construction, and getNobleLevel reads an absent level as 0.
 */
package com.evteria.live.proto.HotFeeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class UserNobleInfo extends Message<UserNobleInfo, UserNobleInfo.Builder> {
    public static final ProtoAdapter<UserNobleInfo> ADAPTER = new ProtoAdapter_UserNobleInfo();
    private static final long serialVersionUID = 0L;
    /**
     * Shared boxed zero returned by getNobleLevel when the level is absent.
     */
    public static final Integer DEFAULT_NOBLELEVEL = Integer.valueOf(0);
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer nobleLevel;

    public UserNobleInfo(Integer nobleLevel) {
        this(nobleLevel, ByteString.EMPTY);
    }

    /**
     * Used by build and decode to attach unknown-field bytes read from the wire.
     */
    public UserNobleInfo(Integer nobleLevel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nobleLevel = nobleLevel;
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UserNobleInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Both an unset level and an explicit 0 come back as 0; hasNobleLevel tells them apart.
     */
    public Integer getNobleLevel() {
        if (nobleLevel == null) {
            return DEFAULT_NOBLELEVEL;
        }
        return nobleLevel;
    }

    @Override
    public Builder newBuilder() {
        UserNobleInfo.Builder builder = new Builder();
        builder.nobleLevel = nobleLevel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserNobleInfo)) return false;
        UserNobleInfo o = (UserNobleInfo) other;
        // Unknown-field bytes count toward equality, and two null levels compare equal.
        return unknownFields().equals(o.unknownFields())
                && (nobleLevel == null ? o.nobleLevel == null : nobleLevel.equals(o.nobleLevel));
    }

    /**
     * Caches in the inherited hashCode field, with 0 meaning not computed: with unknown-field hash
     * h and level 3 the result is h*37+3.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (nobleLevel != null ? nobleLevel.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike optional-field messages, the level is always printed, so an unset level shows as
        // "UserNobleInfo{nobleLevel=null}" and level 5 as "UserNobleInfo{nobleLevel=5}".
        builder.append(", nobleLevel=").append(nobleLevel);
        return builder.replace(0, 2, "UserNobleInfo{").append('}').toString();
    }

    public boolean hasNobleLevel() {
        return nobleLevel != null;
    }

    private static final class ProtoAdapter_UserNobleInfo extends ProtoAdapter<UserNobleInfo> {
        public ProtoAdapter_UserNobleInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserNobleInfo.class);
        }

        /**
         * Must equal the bytes written by encode; a null level adds zero bytes.
         */
        @Override
        public int encodedSize(UserNobleInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.nobleLevel)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserNobleInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.nobleLevel);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message, and a repeated tag 1
         * keeps the last value.
         */
        @Override
        public UserNobleInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setNobleLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Unknown tags are read with the raw adapter for their wire type and kept for
                    // re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * The level is an unannotated scalar and is kept; only the unknown fields are removed.
         */
        @Override
        public UserNobleInfo redact(UserNobleInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UserNobleInfo, Builder> {
        public Integer nobleLevel;

        public Builder setNobleLevel(Integer nobleLevel) {
            this.nobleLevel = nobleLevel;
            return this;
        }

        /**
         * The level is passed through as is, so a null level yields a message whose getNobleLevel
         * returns 0.
         */
        @Override
        public UserNobleInfo build() {
            return new UserNobleInfo(nobleLevel, super.buildUnknownFields());
        }
    }
}
