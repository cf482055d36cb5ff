/*
 * Wire protobuf message holding a numeric result ret and an optional error text err_msg, read from
 * bytes through parseFrom. Decoding fills the nested Builder tag by tag and keeps unrecognized
 * tags as unknown fields; build accepts a missing ret, so the get accessors substitute 0 or an
 * empty string while the has accessors tell whether the field was present. Encoding writes tag 1,
 * then tag 2, then the preserved unknown bytes.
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

public final class UpdateFgExpRsp extends Message<UpdateFgExpRsp, UpdateFgExpRsp.Builder> {
    public static final ProtoAdapter<UpdateFgExpRsp> ADAPTER = new ProtoAdapter_UpdateFgExpRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERR_MSG = "";

    /**
     * Declared REQUIRED yet may be null after build, so read it through getRet or hasRet. As
     * UINT32 in an Integer, wire values above 2147483647 come back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * Optional; null when tag 2 is absent, and toString then leaves it out.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    public UpdateFgExpRsp(Integer ret, String err_msg) {
        this(ret, err_msg, ByteString.EMPTY);
    }

    public UpdateFgExpRsp(Integer ret, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateFgExpRsp)) return false;
        UpdateFgExpRsp o = (UpdateFgExpRsp) other;
        // ret is compared null-safely; build does not enforce it, so a message built without ret
        // may carry a null ret.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field adds 0 when null, consistent with equals treating two nulls as equal.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(ret);
        if (err_msg != null) {
            builder.append(", err_msg=");
            builder.append(err_msg);
        }
        // Example: ret=0 and err_msg null give "UpdateFgExpRsp{ret=0}"; ret is printed even when
        // it is null.
        return builder.replace(0, 2, "UpdateFgExpRsp{").append('}').toString();
    }

    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public static final UpdateFgExpRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; a missing tag 1 does not fail here and simply
        // leaves ret null.
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<UpdateFgExpRsp, Builder> {
        public Integer ret;

        public String err_msg;

        public UpdateFgExpRsp.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public UpdateFgExpRsp.Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public UpdateFgExpRsp build() {
            // No required-field check runs here; unknown fields gathered during decode are
            // attached to the new message.
            return new UpdateFgExpRsp(ret, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateFgExpRsp extends ProtoAdapter<UpdateFgExpRsp> {
        ProtoAdapter_UpdateFgExpRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFgExpRsp.class);
        }

        @Override
        public int encodedSize(UpdateFgExpRsp value) {
            // Null fields add 0 bytes and unknown fields add their stored byte length, so the sum
            // matches what encode writes.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + STRING.encodedSizeWithTag(2, value.err_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateFgExpRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret);
            STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateFgExpRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1; a repeated tag 1 or 2 overwrites its earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRet(UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded raw by their wire type and stored, so they
                        // survive a decode and re-encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdateFgExpRsp redact(UpdateFgExpRsp value) {
            Builder builder = value.newBuilder();
            // Neither field is marked for redaction, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
