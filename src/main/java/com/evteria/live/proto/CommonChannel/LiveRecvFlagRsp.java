/*
 * Defines a Wire protobuf message that holds one unsigned 32-bit return code, together with its
 * adapter and builder. Bytes are decoded by the adapter, which fills a Builder tag by tag and then
 * builds the immutable message. Fields it does not recognise are kept as unknown bytes and written
 * back out on encode. Equality and hashing cover both retCode and those unknown fields.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class LiveRecvFlagRsp extends Message<LiveRecvFlagRsp, LiveRecvFlagRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<LiveRecvFlagRsp> ADAPTER = new LiveRecvFlagRspAdapter();
    public static final Integer DEFAULT_RETCODE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public LiveRecvFlagRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public LiveRecvFlagRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof LiveRecvFlagRsp)) {
            return false;
        }

        LiveRecvFlagRsp that = (LiveRecvFlagRsp) other;
        return unknownFields().equals(that.unknownFields()) && this.retCode.equals(that.retCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really works out to 0 is recomputed on every call.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = unknownFields().hashCode();
            hash = hash * 37 + this.retCode.hashCode();
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // The first two characters, ", ", are replaced by the class prefix, so retCode 5 prints as
        // "LiveRecvFlagRsp{retCode=5}".
        return builder.replace(0, 2, "LiveRecvFlagRsp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode to the
        // same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final LiveRecvFlagRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field was absent; use hasRetCode to tell that apart from a code that was
     * explicitly 0.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }

        return retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    private static final class LiveRecvFlagRspAdapter extends ProtoAdapter<LiveRecvFlagRsp> {
        public LiveRecvFlagRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveRecvFlagRsp.class);
        }

        @Override
        public int encodedSize(LiveRecvFlagRsp value) {
            // For retCode 5, this is one tag byte plus one varint byte, so 2 bytes before any
            // unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveRecvFlagRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveRecvFlagRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the current message's bytes are used up, which ends
                    // decoding.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    if (tag != 1) {
                        // Unrecognised tags are read with their raw wire encoding and kept, so a
                        // newer sender's fields survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    } else {
                        // If tag 1 appears more than once, the last value read overwrites the
                        // earlier ones.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                    }
                }
            }
        }

        @Override
        public LiveRecvFlagRsp redact(LiveRecvFlagRsp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; retCode is not marked as redacted, so it is
            // kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<LiveRecvFlagRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public LiveRecvFlagRsp build() {
            return new LiveRecvFlagRsp(this.retCode, super.buildUnknownFields());
        }
    }
}
