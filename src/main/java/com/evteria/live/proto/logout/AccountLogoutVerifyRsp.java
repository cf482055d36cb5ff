/*
 * Holds the reply message, a return code and an error text, and converts it to and from protobuf
 * bytes through the Wire library. Builder collects the two optional fields, and build hands them
 * with any kept unknown bytes to the full constructor. The nested adapter, shared as ADAPTER,
 * writes tag 1 as uint32 and tag 2 as string and reads them back; toByteArray and parseFrom call
 * it directly. Getters replace a null field with 0 or the empty string.
 */
package com.evteria.live.proto.logout;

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
 * Reply to zhibo.account.accountlogoutverify.
 */
public final class AccountLogoutVerifyRsp extends Message<AccountLogoutVerifyRsp, AccountLogoutVerifyRsp.Builder> {
    public static final ProtoAdapter<AccountLogoutVerifyRsp> ADAPTER = new ProtoAdapter_AccountLogoutVerifyRsp();

    /**
     * Used only by getRetCode, so a reply without tag 1 reads as 0, the same as one that sent 0,
     * unless hasRetCode is checked.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 held in a signed Integer: codes above Integer.MAX_VALUE arrive negative, so
     * 4294967295 reads as -1.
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
    public final String errMsg;

    public AccountLogoutVerifyRsp(Integer retCode, String errMsg) {
        this(retCode, errMsg, ByteString.EMPTY);
    }

    /**
     * Stores both values unchecked; a null leaves that tag out of the encoded bytes.
     */
    public AccountLogoutVerifyRsp(Integer retCode, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountLogoutVerifyRsp)) return false;
        AccountLogoutVerifyRsp o = (AccountLogoutVerifyRsp) other;
        // Unrecognised tags count toward equality as well as the two fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Starts from the unknown bytes' hash, then computes hash * 37 + field hash for
            // retCode and then errMsg, with a null contributing 0. If the total lands on 0 it is
            // recomputed on every call, since 0 is the not-computed marker.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // Drops the leading ", " of the first present field, so a reply with only retCode 3 prints
        // "AccountLogoutVerifyRsp{retCode=3}".
        return builder.replace(0, 2, "AccountLogoutVerifyRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AccountLogoutVerifyRsp.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes; absent tags stay null.
     */
    public static final AccountLogoutVerifyRsp parseFrom(byte[] data) throws IOException {
        return AccountLogoutVerifyRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getErrMsg() {
        if (this.errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return this.errMsg;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    /**
     * Fields start null, and build applies no checks.
     */
    public static final class Builder extends Message.Builder<AccountLogoutVerifyRsp, Builder> {
        public Integer retCode;

        public String errMsg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public AccountLogoutVerifyRsp build() {
            return new AccountLogoutVerifyRsp(retCode, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AccountLogoutVerifyRsp extends ProtoAdapter<AccountLogoutVerifyRsp> {
        ProtoAdapter_AccountLogoutVerifyRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AccountLogoutVerifyRsp.class);
        }

        @Override
        public int encodedSize(AccountLogoutVerifyRsp value) {
            // Counts the same tags that encode writes, plus the raw length of the unknown bytes; a
            // null field counts 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountLogoutVerifyRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountLogoutVerifyRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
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
        public AccountLogoutVerifyRsp redact(AccountLogoutVerifyRsp value) {
            // Keeps retCode and errMsg and removes only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
