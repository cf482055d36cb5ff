/*
 * Holds a response carrying one optional unsigned 32-bit return code at tag 1, decoded from and
 * encoded to protobuf bytes with Wire. parseFrom passes raw bytes to the nested adapter, which
 * reads tag 1 into a Builder, keeps any other tag as an unknown field and builds without
 * validation. getRetCode gives 0 from DEFAULT_RETCODE when the code was absent, and hasRetCode
 * reports whether it was present.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetSpecFollowRsp extends Message<SetSpecFollowRsp, SetSpecFollowRsp.Builder> {

    public static final ProtoAdapter<SetSpecFollowRsp> ADAPTER = new ProtoAdapter_SetSpecFollowRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    /**
     * Optional, so it is null whenever tag 1 was not in the decoded bytes.
     */
    @WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32" )
    public final Integer retCode;
    private static final long serialVersionUID = 0L;

    /**
     * Shortcut for a locally built response with no unknown fields.
     */
    public SetSpecFollowRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public SetSpecFollowRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        // Copies the code and unknown fields so that redact can clear only the latter.
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetSpecFollowRsp)) {
            return false;
        }
        SetSpecFollowRsp setSpecFollowRsp = (SetSpecFollowRsp) obj;
        // Internal.equals lets two responses that both lack a code compare equal when their
        // unknown bytes match.
        return unknownFields().equals(setSpecFollowRsp
                .unknownFields()) && Internal.equals(this.retCode, setSpecFollowRsp.retCode);
    }

    @Override
    public int hashCode() {
        // Cached in the base-class field that starts at 0, so it is computed once; the value is
        // the unknown-field hash times 37 plus the code's hash, e.g. retCode=4 adds 4, and a null
        // code adds 0.
        int result = this.hashCode;
        if (result == 0) {
            int hashCode = this.unknownFields().hashCode() * 37;
            int retCodeHash;
            if (this.retCode != null) {
                retCodeHash = this.retCode.hashCode();
            } else {
                retCodeHash = 0;
            }
            result = hashCode + retCodeHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With a null code nothing is appended and the result is SetSpecFollowRsp{}; otherwise
        // retCode=4 prints SetSpecFollowRsp{retCode=4}.
        if (this.retCode != null) {
            sb.append(", retCode=");
            sb.append(this.retCode);
        }
        StringBuilder replace = sb.replace(0, 2, "SetSpecFollowRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final SetSpecFollowRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes do not form a well-formed message.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A missing code reads as 0, so callers that must tell absence from a real 0 check
        // hasRetCode first.
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message
            .Builder<SetSpecFollowRsp, Builder> {
        public Integer retCode;

        public SetSpecFollowRsp build() {
            // No validation, so a response with no code can be built.
            return new SetSpecFollowRsp(this.retCode, super
                    .buildUnknownFields());
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }
    }

    private static final class ProtoAdapter_SetSpecFollowRsp extends ProtoAdapter<SetSpecFollowRsp> {
        public ProtoAdapter_SetSpecFollowRsp() {
            super( FieldEncoding.LENGTH_DELIMITED, SetSpecFollowRsp.class );
        }

        @Override
        public SetSpecFollowRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of the message; tag 1 is the code and every other tag is kept
                // raw as an unknown field.
                if (nextTag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding
                            .rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 replaces the earlier value.
                    builder.setRetCode(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, SetSpecFollowRsp setSpecFollowRsp) throws
                IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, setSpecFollowRsp.retCode);
            // Unknown fields follow the code, so a decoded response re-encodes with the same extra
            // data.
            protoWriter.writeBytes(setSpecFollowRsp.unknownFields());
        }

        @Override
        public int encodedSize(SetSpecFollowRsp setSpecFollowRsp) {
            // Kept in step with encode: tag 1 plus the unknown bytes.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, setSpecFollowRsp
                    .retCode)) + setSpecFollowRsp.unknownFields().size();
        }

        @Override
        public SetSpecFollowRsp redact(SetSpecFollowRsp setSpecFollowRsp) {
            // Removes only the unknown fields; the code is kept.
            Builder builder = setSpecFollowRsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
