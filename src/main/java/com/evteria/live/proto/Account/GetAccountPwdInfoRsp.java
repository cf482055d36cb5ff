/*
 * Defines a response message for the Wire protobuf runtime. It has a required unsigned retCode
 * under tag 1 and four optional fields: create_account_type under tag 2, a boolean haspwd under
 * tag 3, a string errMsg under tag 4 and an unsigned 64-bit uuid under tag 5. parseFrom hands raw
 * bytes to the nested adapter, which sets each decoded tag on a Builder and builds the immutable
 * instance. The get methods substitute the DEFAULT constants or an empty string for absent fields,
 * while the has methods expose whether each field was present. Unrecognized tags are kept as
 * unknown bytes so a re-encode writes them back.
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

public final class GetAccountPwdInfoRsp extends Message<GetAccountPwdInfoRsp, GetAccountPwdInfoRsp.Builder> {
    public static final ProtoAdapter<GetAccountPwdInfoRsp> ADAPTER = new GetAccountPwdInfoRspAdapter();
    /**
     * These defaults are what the get methods return when a field is null; they are never written
     * to the wire.
     */
    public static final Integer DEFAULT_CREATE_ACCOUNT_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_ERRMSG = "";
    public static final Boolean DEFAULT_HASPWD = Boolean.valueOf(false);
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer create_account_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String errMsg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean haspwd;
    /**
     * retCode is the only field marked REQUIRED. It is the only one that equals, hashCode,
     * toString and encode use without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long uuid;

    public GetAccountPwdInfoRsp(Integer retCode, Integer create_account_type, Boolean haspwd, String errMsg, Long uuid) {
        this(retCode, create_account_type, haspwd, errMsg, uuid, ByteString.EMPTY);
    }

    /**
     * Arguments come in tag order 1 to 5; the field declarations above are in a different order.
     */
    public GetAccountPwdInfoRsp(Integer retCode, Integer create_account_type, Boolean haspwd, String errMsg, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.create_account_type = create_account_type;
        this.haspwd = haspwd;
        this.errMsg = errMsg;
        this.uuid = uuid;
    }

    /**
     * Copies all five fields and the unknown bytes, so a modified copy can be rebuilt without
     * dropping anything.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.create_account_type = this.create_account_type;
        builder.haspwd = this.haspwd;
        builder.errMsg = this.errMsg;
        builder.uuid = this.uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetAccountPwdInfoRsp)) {
            return false;
        }
        GetAccountPwdInfoRsp o = (GetAccountPwdInfoRsp) other;
        // Every field after retCode is compared with Internal.equals, so two responses that both
        // lack, say, errMsg still count as equal on that field.
        if (unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.create_account_type, o.create_account_type) && Internal.equals(this.haspwd, o.haspwd) && Internal.equals(this.errMsg, o.errMsg) && Internal.equals(this.uuid, o.uuid)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed, so a true hash of 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int haspwdHash;
        int fieldHash;
        // The fields fold in tag order, each step multiplying the running total by 37. Example:
        // unknown-field hash U, retCode 0, haspwd true and everything else null give
        // ((((U*37+0)*37+0)*37+1231)*37+0)*37+0, where 1231 is Boolean.TRUE's hash.
        int hash = ((((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + (this.create_account_type != null ? this.create_account_type.hashCode() : 0)) * 37;
        if (this.haspwd != null) {
            haspwdHash = this.haspwd.hashCode();
        } else {
            haspwdHash = 0;
        }
        // hash holds the running total before errMsg is added.
        hash = (hash + haspwdHash) * 37;
        if (this.errMsg != null) {
            fieldHash = this.errMsg.hashCode();
        } else {
            fieldHash = 0;
        }
        this.hashCode = hash + fieldHash;
        // result is free to reuse here because the cache check is already done. It now carries the
        // total times 37 before uuid is added.
        result = this.hashCode * 37;
        if (this.uuid != null) {
            fieldHash = this.uuid.hashCode();
        } else {
            fieldHash = 0;
        }
        this.hashCode = result + fieldHash;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, even when null, while the optional fields appear only when
        // set. The final replace turns the leading ", " into the class prefix.
        builder.append(", retCode=").append(this.retCode);
        if (this.create_account_type != null) {
            builder.append(", create_account_type=").append(this.create_account_type);
        }
        if (this.haspwd != null) {
            builder.append(", haspwd=").append(this.haspwd);
        }
        if (this.errMsg != null) {
            builder.append(", errMsg=").append(this.errMsg);
        }
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        return builder.replace(0, 2, "GetAccountPwdInfoRsp{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER. Decoding itself does not check whether the
     * required retCode was present in the input.
     */
    public static final GetAccountPwdInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Integer getCreateAccountType() {
        return this.create_account_type == null ? DEFAULT_CREATE_ACCOUNT_TYPE : this.create_account_type;
    }

    public Boolean getHaspwd() {
        return this.haspwd == null ? DEFAULT_HASPWD : this.haspwd;
    }

    /**
     * An absent errMsg reads as an empty string, the same value as DEFAULT_ERRMSG.
     */
    public String getErrMsg() {
        return this.errMsg == null ? "" : this.errMsg;
    }

    public Long getUuid() {
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    /**
     * Reports only whether tag 1 was set. getRetCode hides that distinction by returning 0 when it
     * was not.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasCreateAccountType() {
        return this.create_account_type != null;
    }

    public boolean hasHaspwd() {
        return this.haspwd != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    private static final class GetAccountPwdInfoRspAdapter extends ProtoAdapter<GetAccountPwdInfoRsp> {
        public GetAccountPwdInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccountPwdInfoRsp.class);
        }

        public int encodedSize(GetAccountPwdInfoRsp value) {
            int fieldSize;
            int uuidSize = 0;
            // retCode is sized without a presence check, the same way encode writes it, and the
            // optional fields are added only when non-null.
            int size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode);
            if (value.create_account_type != null) {
                fieldSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.create_account_type);
            } else {
                fieldSize = 0;
            }
            // fieldSize is reused for each optional field; each branch resets it to 0 when the
            // field is absent.
            size += fieldSize;
            if (value.haspwd != null) {
                fieldSize = ProtoAdapter.BOOL.encodedSizeWithTag(3, value.haspwd);
            } else {
                fieldSize = 0;
            }
            size += fieldSize;
            if (value.errMsg != null) {
                fieldSize = ProtoAdapter.STRING.encodedSizeWithTag(4, value.errMsg);
            } else {
                fieldSize = 0;
            }
            size += fieldSize;
            // uuidSize starts at 0 and is set only when uuid is present, so an absent uuid adds
            // nothing to the total.
            if (value.uuid != null) {
                uuidSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, value.uuid);
            }
            return size + uuidSize + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccountPwdInfoRsp value) throws IOException {
            // Writes fields in tag order 1 to 5 and then the unknown bytes. encodedSize must stay
            // in step with this: adding or dropping a field in one method without the other makes
            // the size disagree with the bytes written.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            if (value.create_account_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.create_account_type);
            }
            if (value.haspwd != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.haspwd);
            }
            if (value.errMsg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errMsg);
            }
            if (value.uuid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.uuid);
            }
            writer.writeBytes(value.unknownFields());
        }

        public GetAccountPwdInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Tags are dispatched by number, so their order on the wire does not matter. If a tag
            // repeats, its later setter call overwrites the earlier value.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setCreateAccountType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setHaspwd(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are stored raw according to their wire encoding,
                            // so unknown data passes through a decode and re-encode unchanged.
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

        /**
         * Only the unknown fields are dropped; errMsg, uuid and the other known fields are kept as
         * they are.
         */
        public GetAccountPwdInfoRsp redact(GetAccountPwdInfoRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields let newBuilder copy values in directly; each setter returns the builder so
     * calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountPwdInfoRsp, Builder> {
        public Integer create_account_type;
        public String errMsg;
        public Boolean haspwd;
        public Integer retCode;
        public Long uuid;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCreateAccountType(Integer create_account_type) {
            this.create_account_type = create_account_type;
            return this;
        }

        public Builder setHaspwd(Boolean haspwd) {
            this.haspwd = haspwd;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetAccountPwdInfoRsp build() {
            // Builds with whatever fields are set, passing them in tag order along with the
            // unknown bytes collected on the builder.
            return new GetAccountPwdInfoRsp(this.retCode, this.create_account_type, this.haspwd, this.errMsg, this.uuid, super.buildUnknownFields());
        }
    }
}
