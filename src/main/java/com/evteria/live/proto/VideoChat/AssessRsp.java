/*
 * Holds one unsigned integer response code and converts it to and from protobuf bytes with the
 * Wire library. The nested adapter's decode fills a Builder tag by tag, and build() creates the
 * immutable message. encode and encodedSize cover the same single tag, so their byte counts agree.
 * Tags the adapter does not recognise are kept as raw unknown fields and written back on encode,
 * so a message survives a round trip even when the sender knows more tags than this class.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class AssessRsp extends Message<AssessRsp, AssessRsp.Builder> {
    /**
     * Every constructor passes this codec to the superclass, and parseFrom decodes through it.
     */
    public static final ProtoAdapter<AssessRsp> ADAPTER = new ProtoAdapter_AssessRsp();

    /**
     * getRetCode reports this when retCode is null, so an absent code and an explicit 0 look alike
     * unless hasRetCode is checked.
     */
    public static final Integer DEFAULT_RETCODE =  0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public AssessRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    /**
     * The unknown fields are the bytes of unrecognised tags, kept so that re-encoding reproduces
     * them. The one-argument constructor supplies none.
     */
    public AssessRsp(Integer retCode, ByteString unknownFields) {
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
        if (!(other instanceof AssessRsp)) return false;
        AssessRsp o = (AssessRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that is truly 0 is recomputed on every call. With unknown-fields hash h and retCode
        // 5, the result is h*37+5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // Swaps the leading ", " for the class prefix, giving for example AssessRsp{retCode=5}.
        return builder.replace(0, 2, "AssessRsp{").append('}').toString();
    }

    public static final AssessRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    private static final class ProtoAdapter_AssessRsp extends ProtoAdapter<AssessRsp> {
        ProtoAdapter_AssessRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AssessRsp.class);
        }

        @Override
        public int encodedSize(AssessRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AssessRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AssessRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and the endMessage call below bracket this message's bytes, so nextTag
            // returns -1 at its end instead of reading on into the enclosing data.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears twice, the later setRetCode overwrites the earlier one, so
                    // the last value wins.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is decoded raw by its wire encoding and stored unchanged,
                        // so encode can write it back.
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
        public AssessRsp redact(AssessRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AssessRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public AssessRsp build() {
            // retCode is passed through as it is, so a builder that was never given a code yields
            // a null retCode, which getRetCode reports as 0.
            return new AssessRsp(retCode, super.buildUnknownFields());
        }
    }
}
