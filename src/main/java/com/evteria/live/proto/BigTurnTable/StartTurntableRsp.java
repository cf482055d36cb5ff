/*
 * Immutable protobuf message holding a single required unsigned 32-bit code at tag 1. parseFrom
 * passes bytes to the shared ADAPTER, whose decode fills a Builder and builds the message, keeping
 * any other tags as unknown-field bytes. encode writes the code and then those bytes back out.
 * getRetCode maps an absent code to 0, and hasRetCode reports whether it was present.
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

public final class StartTurntableRsp
        extends Message<StartTurntableRsp, StartTurntableRsp.Builder> {
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    public static final ProtoAdapter<StartTurntableRsp> ADAPTER =
        new StartTurntableRspAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

    /**
     * Delegates with ByteString.EMPTY, so a message made in code carries no unknown fields.
     */
    public StartTurntableRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public StartTurntableRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    /**
     * Copies the code and the unknown-field bytes, so building the result unchanged gives an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality needs matching unknown-field bytes as well as the same code.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartTurntableRsp)) return false;
        StartTurntableRsp o = (StartTurntableRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }

    /**
     * Cached in the inherited hashCode field with 0 meaning "not computed", so a hash that works
     * out to 0 is recomputed on each call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Starts with ", " and then replaces those two characters with the class prefix: retCode 3
     * gives "StartTurntableRsp{retCode=3}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "StartTurntableRsp{").append('}').toString();
    }

    public static final StartTurntableRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<StartTurntableRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public StartTurntableRsp build() {
            return new StartTurntableRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class StartTurntableRspAdapter
            extends ProtoAdapter<StartTurntableRsp> {
        public StartTurntableRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StartTurntableRsp.class);
        }

        /**
         * Must match what encode writes: tag 1 plus the raw unknown bytes, with a null code adding
         * nothing.
         */
        @Override
        public int encodedSize(StartTurntableRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartTurntableRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartTurntableRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage once nextTag returns -1, which
            // closes out this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any other tag is decoded with the raw adapter for its wire type and stored,
                    // so re-encoding keeps it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops the unknown fields but keeps the code, since the message holds nothing else to
         * redact.
         */
        @Override
        public StartTurntableRsp redact(StartTurntableRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Returns 0 when the code is absent; check hasRetCode to tell that from an explicit 0.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }
}
