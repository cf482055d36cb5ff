/*
 * Holds a reply made of two optional fields, an unsigned return code and a text message, as an
 * immutable Wire message and converts it to and from protobuf bytes. A null field means the field
 * is absent. The getters fall back to 0 and the empty string, and the has methods tell absence
 * apart from a value that was actually sent. A Builder collects values and build() freezes them.
 * The private adapter does the byte work behind toByteArray and parseFrom, and it keeps any tags
 * it does not know so they are written back on re-encode.
 */
package com.evteria.live.proto.GroupManager;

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
 * Reply to handling a request to join a fans group.
 */
public final class HandleJoinFansGroupRsp extends Message<HandleJoinFansGroupRsp, HandleJoinFansGroupRsp.Builder> {
    /**
     * The one adapter that every instance shares. The constructor hands it to Message, and
     * toByteArray and parseFrom both go through it.
     */
    public static final ProtoAdapter<HandleJoinFansGroupRsp> ADAPTER = new ProtoAdapter_HandleJoinFansGroupRsp();

    /**
     * Returned only by getRetCode for an absent field. It is never written to the wire, because a
     * null field encodes to no bytes.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is sent as an unsigned 32-bit varint but held in a signed Integer, so wire values
     * above 2147483647 read back negative; for example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    public HandleJoinFansGroupRsp(Integer retCode, String retMsg) {
        this(retCode, retMsg, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes stay with the message, so a decoded reply re-encodes without losing
     * tags this class does not know.
     */
    public HandleJoinFansGroupRsp(Integer retCode, String retMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    /**
     * Copies both fields and the unknown bytes, so build() on an untouched builder gives a message
     * equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two replies with the same code and text but
     * different unknown bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HandleJoinFansGroupRsp)) return false;
        HandleJoinFansGroupRsp o = (HandleJoinFansGroupRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // If the computed hash happens to be 0, it is never cached and is recomputed on each call;
        // this is slower but still correct.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class prefix. So retCode 0 with retMsg "ok" prints as
        // HandleJoinFansGroupRsp{retCode=0, retMsg=ok}. With no fields set, the replace clamps to
        // the empty builder and gives HandleJoinFansGroupRsp{}.
        return builder.replace(0, 2, "HandleJoinFansGroupRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return HandleJoinFansGroupRsp.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes do not form a well-formed message.
     */
    public static final HandleJoinFansGroupRsp parseFrom(byte[] data) throws IOException {
        return HandleJoinFansGroupRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getRetMsg() {
        if (this.retMsg == null) {
            return DEFAULT_RETMSG;
        }
        return this.retMsg;
    }

    /**
     * Tells an absent code from one sent as 0, which getRetCode alone cannot do.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public static final class Builder extends Message.Builder<HandleJoinFansGroupRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        @Override
        public HandleJoinFansGroupRsp build() {
            // No field is required, so build() never rejects a builder, and unset fields stay
            // null.
            return new HandleJoinFansGroupRsp(retCode, retMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HandleJoinFansGroupRsp extends ProtoAdapter<HandleJoinFansGroupRsp> {
        ProtoAdapter_HandleJoinFansGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinFansGroupRsp.class);
        }

        @Override
        public int encodedSize(HandleJoinFansGroupRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HandleJoinFansGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HandleJoinFansGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A tag seen twice keeps its
            // last value, because the setter overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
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
        public HandleJoinFansGroupRsp redact(HandleJoinFansGroupRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
