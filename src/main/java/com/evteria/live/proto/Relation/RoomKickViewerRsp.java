/*
 * Carries a single uint32 result code and converts it to and from protobuf bytes with Wire.
 * parseFrom hands bytes to the private adapter, whose decode fills a Builder and builds the
 * immutable message; encoding writes tag 1 and then any unknown fields kept from decoding.
 * getRetCode and hasRetCode let callers tell an absent code from an explicit 0.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class RoomKickViewerRsp extends Message<RoomKickViewerRsp, RoomKickViewerRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<RoomKickViewerRsp> ADAPTER = new RoomKickViewerRspAdapter();
    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Held in a signed Integer: a uint32 wire value of 4294967295 reads as -1, and null means the
     * tag was absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    public RoomKickViewerRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public RoomKickViewerRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public RoomKickViewerRsp.Builder newBuilder() {
        RoomKickViewerRsp.Builder builder = new RoomKickViewerRsp.Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomKickViewerRsp)) return false;
        RoomKickViewerRsp o = (RoomKickViewerRsp) other;
        // The null check lets two messages that both lack a retCode compare equal.
        return unknownFields().equals(o.unknownFields())
                && (retCode == null ? o.retCode == null : retCode.equals(o.retCode));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is printed even when null, so a message without one shows as
        // "RoomKickViewerRsp{retCode=null}".
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "RoomKickViewerRsp{").append('}').toString();
    }

    public static final RoomKickViewerRsp parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Uses the default constructor; retCode stays null until setRetCode or decode sets it.
     */
    public static final class Builder extends Message.Builder<RoomKickViewerRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public RoomKickViewerRsp build() {
            return new RoomKickViewerRsp(retCode, super.buildUnknownFields());
        }
    }

    public Integer getRetCode() {
        // Returns 0 when the field is absent, the same as an explicit 0; hasRetCode() separates
        // the two.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    private static final class RoomKickViewerRspAdapter extends ProtoAdapter<RoomKickViewerRsp> {
        public RoomKickViewerRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomKickViewerRsp.class);
        }

        @Override
        public int encodedSize(RoomKickViewerRsp value) {
            // A null retCode adds nothing, so a message with no code and no unknown fields encodes
            // to zero bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomKickViewerRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomKickViewerRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1; if tag 1 appears twice, the second value replaces
            // the first.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Any other tag is kept as an unknown field so re-encoding writes it back.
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
        public RoomKickViewerRsp redact(RoomKickViewerRsp value) {
            Builder builder = value.newBuilder();
            // retCode is not redacted; only unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
