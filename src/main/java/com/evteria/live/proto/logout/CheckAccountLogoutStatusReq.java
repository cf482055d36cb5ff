/*
 * Holds a one-field request, a uint64 zuid, and converts it to and from protobuf bytes through the
 * Wire library. Builder sets zuid, and build passes it with any kept unknown bytes to the
 * constructor. The nested adapter, shared as ADAPTER, encodes tag 1 and decodes it back, keeping
 * any other tags as unknown bytes. getZuid turns an absent zuid into 0, while hasZuid reports the
 * absence.
 */
package com.evteria.live.proto.logout;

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
 * Asks whether an account is being closed (zhibo.account.getaccountlogoutstatus).
 */
public final class CheckAccountLogoutStatusReq extends Message<CheckAccountLogoutStatusReq, CheckAccountLogoutStatusReq.Builder> {
    public static final ProtoAdapter<CheckAccountLogoutStatusReq> ADAPTER = new ProtoAdapter_CheckAccountLogoutStatusReq();

    /**
     * Read only by getZuid; encode never writes it in place of a null.
     */
    public static final Long DEFAULT_ZUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Decoded as UINT64 into a signed Long, so a value above Long.MAX_VALUE appears negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    public CheckAccountLogoutStatusReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    /**
     * zuid is stored unchecked; null means tag 1 is left out when encoding.
     */
    public CheckAccountLogoutStatusReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckAccountLogoutStatusReq)) return false;
        CheckAccountLogoutStatusReq o = (CheckAccountLogoutStatusReq) other;
        // A message that carried extra unknown tags is not equal to one without them, even when
        // the zuid is the same.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: with unknown bytes hashing to h and zuid z, the result is h * 37 +
            // Long.hashCode(z); a null zuid leaves h * 37.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        // With zuid 7 this yields "CheckAccountLogoutStatusReq{zuid=7}", and
        // "CheckAccountLogoutStatusReq{}" when zuid is null.
        return builder.replace(0, 2, "CheckAccountLogoutStatusReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return CheckAccountLogoutStatusReq.ADAPTER.encode(this);
    }

    public static final CheckAccountLogoutStatusReq parseFrom(byte[] data) throws IOException {
        return CheckAccountLogoutStatusReq.ADAPTER.decode(data);
    }

    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public boolean hasZuid() {
        return this.zuid != null;
    }

    public static final class Builder extends Message.Builder<CheckAccountLogoutStatusReq, Builder> {
        public Long zuid;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public CheckAccountLogoutStatusReq build() {
            return new CheckAccountLogoutStatusReq(zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckAccountLogoutStatusReq extends ProtoAdapter<CheckAccountLogoutStatusReq> {
        ProtoAdapter_CheckAccountLogoutStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckAccountLogoutStatusReq.class);
        }

        @Override
        public int encodedSize(CheckAccountLogoutStatusReq value) {
            // A null zuid sizes to 0 and is not written, so such a message encodes to nothing but
            // its unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckAccountLogoutStatusReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckAccountLogoutStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier one, so the last value wins.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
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
        public CheckAccountLogoutStatusReq redact(CheckAccountLogoutStatusReq value) {
            // Only the unknown bytes are removed; zuid is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
