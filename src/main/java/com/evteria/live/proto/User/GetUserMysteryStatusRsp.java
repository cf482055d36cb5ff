/*
 * Holds a protobuf response with three optional fields, ret_code (uint32, tag 1), msg (string, tag
 * 2) and mystery (bool, tag 3), and converts it to and from bytes through the Wire ProtoAdapter in
 * ADAPTER. The Builder never rejects missing fields, so each field may be null; encode writes only
 * non-null fields in tag order and then the unknown fields kept by decode. Getters return
 * DEFAULT_RET_CODE, an empty string or DEFAULT_MYSTERY for absent fields, and the has* methods
 * report whether a field was set.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserMysteryStatusRsp extends Message<GetUserMysteryStatusRsp, GetUserMysteryStatusRsp.Builder> {
    /**
     * Field initializer, so ADAPTER is ready before the constructors pass it to Message.
     */
    public static final ProtoAdapter<GetUserMysteryStatusRsp> ADAPTER = new GetUserMysteryStatusRspAdapter();
    public static final Boolean DEFAULT_MYSTERY = Boolean.valueOf(false);
    public static final String DEFAULT_MSG = "";
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in reverse tag order; encode and decode address them by tag number, so
     * this order has no effect on the bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean mystery;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret_code;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetUserMysteryStatusRsp, Builder> {
        public String msg;
        public Boolean mystery;
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setMystery(Boolean mystery) {
            this.mystery = mystery;
            return this;
        }

        @Override
        public GetUserMysteryStatusRsp build() {
            // Constructor arguments follow tag order (ret_code, msg, mystery), unlike the
            // builder's field order; any of them may be null.
            return new GetUserMysteryStatusRsp(this.ret_code, this.msg, this.mystery, super.buildUnknownFields());
        }
    }

    private static final class GetUserMysteryStatusRspAdapter extends ProtoAdapter<GetUserMysteryStatusRsp> {
        public GetUserMysteryStatusRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserMysteryStatusRsp.class);
        }

        @Override
        public int encodedSize(GetUserMysteryStatusRsp value) {
            int size;
            int mysterySize = 0;
            if (value.ret_code != null) {
                // Example: ret_code 0, msg "ok" and mystery true give 2 + 4 + 2 = 8 bytes, the
                // string costing a key byte, a length byte and its two UTF-8 bytes.
                size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code);
            } else {
                size = 0;
            }
            if (value.msg != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg);
            }
            if (value.mystery != null) {
                mysterySize = ProtoAdapter.BOOL.encodedSizeWithTag(3, value.mystery);
            }
            // Must equal what encode writes, since a containing message sizes its length prefix
            // from this.
            return mysterySize + (size + value.unknownFields().size());
        }

        @Override
        public void encode(ProtoWriter writer, GetUserMysteryStatusRsp value) throws IOException {
            if (value.ret_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            }
            if (value.msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            }
            if (value.mystery != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.mystery);
            }
            // Unknown fields always follow the known ones on output.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserMysteryStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag yields -1 at the end of this message, which ends the loop before
                // endMessage checks the token.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setMystery(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are stored raw so re-encoding preserves them; a
                        // missing known tag simply leaves that builder field null.
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUserMysteryStatusRsp redact(GetUserMysteryStatusRsp value) {
            com.evteria.live.proto.User.GetUserMysteryStatusRsp.Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; ret_code, msg and mystery are copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GetUserMysteryStatusRsp(Integer ret_code, String msg, Boolean mystery) {
        this(ret_code, msg, mystery, ByteString.EMPTY);
    }

    public GetUserMysteryStatusRsp(Integer ret_code, String msg, Boolean mystery, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.msg = msg;
        this.mystery = mystery;
    }

    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public String getMsg() {
        // An unset msg reads as an empty string; hasMsg distinguishes it from a msg explicitly set
        // to "".
        return this.msg == null ? "" : this.msg;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public Boolean getMystery() {
        // An unset mystery reads as false, so check hasMystery to tell it from an explicit false.
        return this.mystery == null ? DEFAULT_MYSTERY : this.mystery;
    }

    public boolean hasMystery() {
        return this.mystery != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.msg = this.msg;
        builder.mystery = this.mystery;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserMysteryStatusRsp)) {
            return false;
        }
        GetUserMysteryStatusRsp o = (GetUserMysteryStatusRsp) other;
        // Internal.equals compares each field null-safely, so two messages with the same field
        // left unset are equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret_code, o.ret_code) && Internal.equals(this.msg, o.msg) && Internal.equals(this.mystery, o.mystery)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int mysteryHash = 0;
        int result = this.hashCode;
        // 0 means not yet computed; each step multiplies by 37 and adds the next field's hash,
        // with 0 for a null field, in the same order equals compares them.
        if (result == 0) {
            int fieldHash;
            int hashCode = unknownFields().hashCode() * 37;
            if (this.ret_code != null) {
                fieldHash = this.ret_code.hashCode();
            } else {
                fieldHash = 0;
            }
            hashCode = (hashCode + fieldHash) * 37;
            if (this.msg != null) {
                fieldHash = this.msg.hashCode();
            } else {
                fieldHash = 0;
            }
            hashCode = (hashCode + fieldHash) * 37;
            if (this.mystery != null) {
                // Boolean hashes are fixed: true contributes 1231 and false 1237.
                mysteryHash = this.mystery.hashCode();
            }
            result = hashCode + mysteryHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret_code != null) {
            builder.append(", ret_code=");
            builder.append(this.ret_code);
        }
        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }
        if (this.mystery != null) {
            builder.append(", mystery=");
            builder.append(this.mystery);
        }
        // With all fields null nothing is appended, and replace clamps its end to the empty
        // length, giving GetUserMysteryStatusRsp{}; with only ret_code 3 it gives
        // GetUserMysteryStatusRsp{ret_code=3}.
        builder.replace(0, 2, "GetUserMysteryStatusRsp{");
        builder.append('}');
        return builder.toString();
    }

    public static final GetUserMysteryStatusRsp parseFrom(byte[] data) throws IOException {
        // Decodes a full byte array; absent fields stay null, and IOException is thrown if the
        // bytes cannot be decoded.
        return ADAPTER.decode(data);
    }
}
