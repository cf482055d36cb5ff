/*
 * Holds the single unsigned 32-bit result code of a delete reply and converts it to and from
 * protobuf bytes through the Wire runtime. Bytes enter through parseFrom, which hands them to the
 * nested adapter. The adapter reads tags into a Builder, and Builder.build creates the immutable
 * message. Tags other than 1 are kept as unknown fields, so encoding writes them back after field
 * 1. newBuilder copies a message back into a Builder for edits.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class HistoryDeleteRsp extends Message<HistoryDeleteRsp, HistoryDeleteRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<HistoryDeleteRsp> ADAPTER = new ProtoAdapter_HistoryDeleteRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer retCode;

    public HistoryDeleteRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    /**
     * Builder.build uses this form and passes retCode as it stands, so retCode may be null here;
     * getRetCode and hasRetCode handle that case.
     */
    public HistoryDeleteRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HistoryDeleteRsp)) {
            return false;
        }
        HistoryDeleteRsp o = (HistoryDeleteRsp) other;
        return unknownFields().equals(o.unknownFields()) && (this.retCode == null ? o.retCode == null : this.retCode.equals(o.retCode));
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is written with a leading ", " and replace swaps the first two characters for
        // the class prefix, so retCode 5 prints as HistoryDeleteRsp{retCode=5}.
        builder.append(", retCode=").append(this.retCode);
        return builder.replace(0, 2, "HistoryDeleteRsp{").append('}').toString();
    }

    public static final HistoryDeleteRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field was absent; hasRetCode is what tells an absent field apart from a
     * real 0.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    private static final class ProtoAdapter_HistoryDeleteRsp extends ProtoAdapter<HistoryDeleteRsp> {
        public ProtoAdapter_HistoryDeleteRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, HistoryDeleteRsp.class);
        }

        public int encodedSize(HistoryDeleteRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HistoryDeleteRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public HistoryDeleteRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and endMessage must
                // get the token from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (tag == 1) {
                    // If tag 1 appears more than once, the last value wins because setRetCode
                    // overwrites.
                    builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                } else {
                    // Any other tag is read raw by its wire encoding and stored, so fields this
                    // class does not know survive a decode and encode round trip.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public HistoryDeleteRsp redact(HistoryDeleteRsp value) {
            // Redaction keeps retCode and only strips the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<HistoryDeleteRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public HistoryDeleteRsp build() {
            return new HistoryDeleteRsp(this.retCode, super.buildUnknownFields());
        }
    }
}
