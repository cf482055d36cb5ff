/*
 * Immutable Wire protobuf reply that holds only a return code, plus any unknown fields kept from
 * decoding. parseFrom runs bytes through the nested adapter, whose decode fills a Builder and
 * calls build. build does not require retCode, so a reply without tag 1 decodes with retCode null,
 * and the getter and has method then report the default.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class RecommendAnchorC2sRsp extends Message<RecommendAnchorC2sRsp, RecommendAnchorC2sRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RecommendAnchorC2sRsp> ADAPTER = new ProtoAdapter_VideoGiftApi_RecommendAnchorC2sRsp();

    /**
     * Value that getRetCode returns when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Builds a message with no unknown fields.
     */
    public RecommendAnchorC2sRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public RecommendAnchorC2sRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecommendAnchorC2sRsp)) return false;
        RecommendAnchorC2sRsp o = (RecommendAnchorC2sRsp) other;
        // retCode may be null here, so two messages built without retCode compare as equal.
        return unknownFields().equals(o.unknownFields())
                && (retCode == null ? o.retCode == null : retCode.equals(o.retCode));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null retCode contributes 0; getRetCode gives the 0 default as well.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null: a message without it prints
        // "RecommendAnchorC2sRsp{retCode=null}", and retCode 3 prints
        // "RecommendAnchorC2sRsp{retCode=3}".
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "RecommendAnchorC2sRsp{").append('}').toString();
    }

    public static final RecommendAnchorC2sRsp parseFrom(byte[] data) throws IOException {
        // An empty array decodes to a message with retCode null.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    /**
     * Tells a code absent on the wire from an explicit 0, which getRetCode cannot do.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<RecommendAnchorC2sRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        /**
         * 返回码
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public RecommendAnchorC2sRsp build() {
            // No field is checked, so retCode may be null here.
            return new RecommendAnchorC2sRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoGiftApi_RecommendAnchorC2sRsp extends ProtoAdapter<RecommendAnchorC2sRsp> {
        public ProtoAdapter_VideoGiftApi_RecommendAnchorC2sRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendAnchorC2sRsp.class);
        }

        @Override
        public int encodedSize(RecommendAnchorC2sRsp value) {
            // UINT32 values are held in a Java Integer, so codes above Integer.MAX_VALUE read as
            // negative; a null retCode adds 0 to the size and is not written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendAnchorC2sRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecommendAnchorC2sRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 repeats, the last code on the wire wins; other tags go to the
                    // unknown fields.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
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
        public RecommendAnchorC2sRsp redact(RecommendAnchorC2sRsp value) {
            // Drops only the unknown fields and keeps retCode.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
