/*
 * Immutable Wire protobuf response holding a single uint32 retCode at tag 1. The nested adapter
 * decodes it field by field into a Builder, reached from parseFrom() through ADAPTER, and encodes
 * it back with any unrecognised tags appended unchanged. getRetCode() and hasRetCode() let callers
 * tell an absent code from a zero one.
 */
package com.evteria.live.proto.BigTurnTable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class StopTurntableRsp extends Message<StopTurntableRsp, StopTurntableRsp.Builder> {
    public static final ProtoAdapter<StopTurntableRsp> ADAPTER = new ProtoAdapter_StopTurntableRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;

    /**
     * build() does not check this field, so a response decoded without tag 1 has retCode null;
     * hasRetCode() detects that case.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    public StopTurntableRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public StopTurntableRsp(Integer retCode, ByteString unknownFields) {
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
        if (!(other instanceof StopTurntableRsp)) {
            return false;
        }
        StopTurntableRsp o = (StopTurntableRsp) other;
        return unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes unknownFields.hashCode() * 37 + retCode.hashCode() and caches it in the base
        // class field, where 0 means not yet computed.
        int result2 = (unknownFields().hashCode() * 37) + this.retCode.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        // The leading ", " before retCode is replaced by the prefix, giving for example
        // StopTurntableRsp{retCode=0}.
        StringBuilder replace = builder.replace(0, 2, "StopTurntableRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final StopTurntableRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An absent code reads as DEFAULT_RETCODE (0), so only hasRetCode() separates a missing
        // code from an explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<StopTurntableRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * No required-field check is made: every Builder state builds.
         */
        public StopTurntableRsp build() {
            return new StopTurntableRsp(this.retCode, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopTurntableRsp extends ProtoAdapter<StopTurntableRsp> {
        public ProtoAdapter_StopTurntableRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, StopTurntableRsp.class);
        }

        /**
         * A retCode of 300 costs 1 tag byte plus a 2-byte varint, 3 in all; a null one costs
         * nothing and is not written.
         */
        public int encodedSize(StopTurntableRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, StopTurntableRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public StopTurntableRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag() returns -1 once this message's bytes are used up; endMessage(token)
                // then closes the span opened above.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Tags other than 1 are kept raw, in their own encoding, as unknown
                            // fields so encode() can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Drops only the unknown bytes; retCode is kept.
         */
        public StopTurntableRsp redact(StopTurntableRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
