/*
 * Defines a response message for the Wire protobuf runtime with a required unsigned return code
 * under tag 1 and an optional nested AccountInfo under tag 2. Raw bytes enter through parseFrom,
 * which hands them to the nested adapter. The adapter fills a Builder tag by tag and builds an
 * immutable instance. newBuilder copies every field plus the unknown-field bytes back into a fresh
 * Builder. The getters replace absent fields with defaults, while the has methods report whether
 * each field was actually set.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAccountInfoRsp extends Message<GetAccountInfoRsp, GetAccountInfoRsp.Builder> {
    /**
     * Every constructor passes this adapter to the superclass, and parseFrom decodes through it,
     * so encoding and decoding always go through the nested adapter class.
     */
    public static final ProtoAdapter<GetAccountInfoRsp> ADAPTER = new GetAccountInfoRspAdapter();
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.evteria.live.proto.Account.AccountInfo#ADAPTER", tag = 2)
    public final AccountInfo accountInfo;

    public GetAccountInfoRsp(Integer retCode, AccountInfo accountInfo) {
        this(retCode, accountInfo, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not model, so a decoded message
     * can write them back out unchanged.
     */
    public GetAccountInfoRsp(Integer retCode, AccountInfo accountInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.accountInfo = accountInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.accountInfo = this.accountInfo;
        // Copying the unknown bytes keeps them through a newBuilder().build() round trip; only
        // redact drops them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetAccountInfoRsp)) {
            return false;
        }
        GetAccountInfoRsp o = (GetAccountInfoRsp) other;
        // Unknown fields count toward equality, so two messages with the same retCode and
        // accountInfo but different unrecognized bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.accountInfo, o.accountInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not computed yet", so a
        // message whose hash really is 0 is recomputed on every call. Example: unknown-field hash
        // U, retCode 5 and no accountInfo give (U*37+5)*37+0.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2;
        int hashCode = ((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37;
        if (this.accountInfo != null) {
            result2 = this.accountInfo.hashCode();
        } else {
            result2 = 0;
        }
        this.hashCode = hashCode + result2;
        return this.hashCode;
    }

    public String toString() {
        // Each part starts with ", ", and the final replace swaps the first two characters for the
        // class prefix, so retCode 0 with no accountInfo prints GetAccountInfoRsp{retCode=0}.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.accountInfo != null) {
            builder.append(", accountInfo=").append(this.accountInfo);
        }
        return builder.replace(0, 2, "GetAccountInfoRsp{").append('}').toString();
    }

    public static final GetAccountInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public AccountInfo getAccountInfo() {
        // When accountInfo is absent, a new empty AccountInfo is built on every call, so callers
        // never get null but also never share that empty instance.
        return this.accountInfo == null ? new AccountInfo.Builder().build() : this.accountInfo;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasAccountInfo() {
        return this.accountInfo != null;
    }

    private static final class GetAccountInfoRspAdapter extends ProtoAdapter<GetAccountInfoRsp> {
        public GetAccountInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccountInfoRsp.class);
        }

        public int encodedSize(GetAccountInfoRsp value) {
            int i;
            // The size must match what encode writes. Tag 1 is counted with no presence check, and
            // tag 2 only when accountInfo is non-null, the same conditions encode uses.
            int r = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode);
            if (value.accountInfo != null) {
                i = AccountInfo.ADAPTER.encodedSizeWithTag(2, value.accountInfo);
            } else {
                i = 0;
            }
            return r + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccountInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            if (value.accountInfo != null) {
                AccountInfo.ADAPTER.encodeWithTag(writer, 2, value.accountInfo);
            }
            writer.writeBytes(value.unknownFields());
        }

        public GetAccountInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage once nextTag returns -1, which
            // marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setAccountInfo(AccountInfo.ADAPTER.decode(reader));
                            break;
                        // Any tag other than 1 or 2 is read raw according to its own wire encoding
                        // and kept on the builder, so it is written again on re-encode.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            continue;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public GetAccountInfoRsp redact(GetAccountInfoRsp value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter, then this level's unknown
            // fields are cleared before rebuilding.
            if (builder.accountInfo != null) {
                builder.accountInfo = AccountInfo.ADAPTER.redact(builder.accountInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountInfoRsp, Builder> {
        public AccountInfo accountInfo;
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        public GetAccountInfoRsp build() {
            return new GetAccountInfoRsp(this.retCode, this.accountInfo, super.buildUnknownFields());
        }
    }
}
