/*
 * Carries a required 32-bit err_code and an optional err_msg text as an immutable Wire protobuf
 * message. The Builder gathers the two values and build freezes them with any unknown fields,
 * while newBuilder returns a Builder copy for editing. The nested adapter sizes and writes tag 1
 * as INT32 and tag 2 as STRING, followed by unknown fields, and decode reads tags back into a
 * Builder in whatever order they arrive. The get methods return 0 and the empty string for absent
 * fields, and the has methods expose presence.
 */
package com.evteria.live.proto.VFans;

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
 * Response to leaving a fan group.
 */
public final class QuitGroupRsp extends Message<QuitGroupRsp, QuitGroupRsp.Builder> {
    public static final ProtoAdapter<QuitGroupRsp> ADAPTER = new ProtoAdapter_QuitGroupRsp();

    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * INT32 encodes negatives as ten-byte varints: err_code = -1 costs 11 bytes with its key,
     * err_code = 1 only 2.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    /**
     * Optional: toString omits it when null, and the adapter writes nothing for tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    public QuitGroupRsp(Integer err_code, String err_msg) {
        this(err_code, err_msg, ByteString.EMPTY);
    }

    /**
     * Stores both values as given; the required label on err_code is not checked here or in build.
     */
    public QuitGroupRsp(Integer err_code, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuitGroupRsp)) return false;
        QuitGroupRsp o = (QuitGroupRsp) other;
        // err_code is compared through its own equals, so it must be non-null; err_msg goes
        // through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiplies by 37 before each field; a null err_msg adds 0, so it hashes the same as
            // if the term were skipped.
            result = result * 37 + err_code.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // With err_code=3 and no err_msg the result is QuitGroupRsp{err_code=3}.
        return builder.replace(0, 2, "QuitGroupRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final QuitGroupRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // A missing tag 1 decodes to null and is reported here as 0, so only hasErrCode tells it
        // apart from an explicit 0.
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    /**
     * Mutable counterpart whose setters return this for chaining; decode fills it one tag at a
     * time.
     */
    public static final class Builder extends Message.Builder<QuitGroupRsp, Builder> {
        public Integer err_code;

        public String err_msg;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public QuitGroupRsp build() {
            return new QuitGroupRsp(err_code, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuitGroupRsp extends ProtoAdapter<QuitGroupRsp> {
        ProtoAdapter_QuitGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QuitGroupRsp.class);
        }

        @Override
        public int encodedSize(QuitGroupRsp value) {
            // Must equal what encode writes. err_code=0 with err_msg="ok" gives 2 bytes for tag 1
            // (a non-null 0 is still written) plus 4 for tag 2 (key, length, two characters), 6 in
            // all.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuitGroupRsp value) throws IOException {
            // Writes known fields in tag order, then the raw unknown-field bytes last.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuitGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a duplicated tag overwrites the earlier value
            // through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Keeps any unrecognised tag with its wire type, so re-encoding reproduces it.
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
        public QuitGroupRsp redact(QuitGroupRsp value) {
            // Drops the unknown fields only, because neither err_code nor err_msg is marked
            // redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
