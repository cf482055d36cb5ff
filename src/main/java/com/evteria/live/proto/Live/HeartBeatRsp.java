/*
 * Carries the single return code that answers a heartbeat and converts it to and from protobuf
 * bytes through its Wire ADAPTER. parseFrom decodes bytes into a Builder and builds the message.
 * getRetCode and hasRetCode let callers tell a missing code from a zero one.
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

public final class HeartBeatRsp extends Message<HeartBeatRsp, HeartBeatRsp.Builder> {
    public static final ProtoAdapter<HeartBeatRsp> ADAPTER = new ProtoAdapter_HeartBeatRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * uint32 held in a signed Integer, so codes above Integer.MAX_VALUE appear negative. build()
     * does not check this field, so a decoded message may hold null here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public HeartBeatRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public HeartBeatRsp(Integer retCode, ByteString unknownFields) {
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
        if (!(other instanceof HeartBeatRsp)) return false;
        HeartBeatRsp o = (HeartBeatRsp) other;
        // Unknown fields count toward equality, so responses that differ only in unrecognised tags
        // are unequal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; with
        // unknown-field hash u and retCode 5 the result is u*37+5.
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
        builder.append(", retCode=");
        builder.append(retCode);
        // Replacing the leading ", " yields, for example, "HeartBeatRsp{retCode=0}".
        return builder.replace(0, 2, "HeartBeatRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message; input that cannot be read as protobuf surfaces as an
     * IOException from the adapter.
     */
    public static final HeartBeatRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<HeartBeatRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public HeartBeatRsp build() {
            return new HeartBeatRsp(retCode, super.buildUnknownFields());
        }
    }

    public Integer getRetCode() {
        // An absent code reads as DEFAULT_RETCODE, which is 0, so a caller that must tell absent
        // from 0 checks hasRetCode first.
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }

        return retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }
    private static final class ProtoAdapter_HeartBeatRsp extends ProtoAdapter<HeartBeatRsp> {
        ProtoAdapter_HeartBeatRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, HeartBeatRsp.class);
        }

        @Override
        public int encodedSize(HeartBeatRsp value) {
            // A null retCode adds 0 bytes, which matches encode writing nothing for tag 1.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HeartBeatRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HeartBeatRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, and any other tag is kept
                        // as an unknown field below.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HeartBeatRsp redact(HeartBeatRsp value) {
            // Redaction only clears unknown fields; retCode is kept as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
