/*
 * Defines a request message for the Wire protobuf runtime with three optional fields: an unsigned
 * 64-bit uuid under tag 1, a string auth_name under tag 2 and a signed 32-bit auth_type under tag
 * 3. Callers fill a Builder, call build, and serialize with toByteArray, which runs the nested
 * adapter's encode. Decoding goes the other way, feeding each tag read into the same Builder. Tags
 * the class does not recognize are kept as unknown-field bytes, so a decode followed by an encode
 * preserves them. Fields left unset stay null on the public fields.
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

public final class GetAccountPwdInfoReq extends Message<GetAccountPwdInfoReq, GetAccountPwdInfoReq.Builder> {
    public static final ProtoAdapter<GetAccountPwdInfoReq> ADAPTER = new GetAccountPwdInfoReqAdapter();
    public static final String DEFAULT_AUTH_NAME = "";
    public static final Integer DEFAULT_AUTH_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String auth_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer auth_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;

    /**
     * Constructor arguments follow tag order (uuid, auth_name, auth_type), not the order the
     * fields are declared in.
     */
    public GetAccountPwdInfoReq(Long uuid, String auth_name, Integer auth_type) {
        this(uuid, auth_name, auth_type, ByteString.EMPTY);
    }

    public GetAccountPwdInfoReq(Long uuid, String auth_name, Integer auth_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.auth_name = auth_name;
        this.auth_type = auth_type;
    }

    /**
     * Copies all three fields and the unknown bytes, so a caller can change one value and call
     * build without losing the others.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.auth_name = this.auth_name;
        builder.auth_type = this.auth_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetAccountPwdInfoReq)) {
            return false;
        }
        GetAccountPwdInfoReq o = (GetAccountPwdInfoReq) other;
        // All three fields are compared null-safely through Internal.equals, so two requests that
        // both lack a field still match on it.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.auth_name, o.auth_name) && Internal.equals(this.auth_type, o.auth_type)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // After this early return, result is known to be 0. The code reuses that zero as
        // auth_type's contribution when auth_type is null.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int authNameHash;
        // Example: unknown-field hash U, uuid 7 and both other fields null give
        // ((U*37+7)*37+0)*37+0.
        int hash = (unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0);
        if (this.auth_name != null) {
            authNameHash = this.auth_name.hashCode();
        } else {
            authNameHash = 0;
        }
        this.hashCode = ((hash * 37) + authNameHash) * 37;
        if (this.auth_type != null) {
            result = this.auth_type.hashCode();
        }
        this.hashCode += result;
        return this.hashCode;
    }

    public String toString() {
        // If every field is null nothing is appended. replace on the empty buffer then just
        // inserts the prefix, giving GetAccountPwdInfoReq{}.
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.auth_name != null) {
            builder.append(", auth_name=").append(this.auth_name);
        }
        if (this.auth_type != null) {
            builder.append(", auth_type=").append(this.auth_type);
        }
        return builder.replace(0, 2, "GetAccountPwdInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes through ADAPTER, which writes tags 1, 2 and 3 in that order followed by any
        // unknown-field bytes.
        return ADAPTER.encode(this);
    }

    private static final class GetAccountPwdInfoReqAdapter extends ProtoAdapter<GetAccountPwdInfoReq> {
        public GetAccountPwdInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccountPwdInfoReq.class);
        }

        public int encodedSize(GetAccountPwdInfoReq value) {
            int authNameSize;
            int authTypeSize = 0;
            // uuid is measured with no presence check, matching encode, while auth_name and
            // auth_type count only when non-null. This keeps the size in step with the bytes
            // written.
            int uuidSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid);
            if (value.auth_name != null) {
                authNameSize = ProtoAdapter.STRING.encodedSizeWithTag(2, value.auth_name);
            } else {
                authNameSize = 0;
            }
            int size = uuidSize + authNameSize;
            if (value.auth_type != null) {
                authTypeSize = ProtoAdapter.INT32.encodedSizeWithTag(3, value.auth_type);
            }
            return size + authTypeSize + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccountPwdInfoReq value) throws IOException {
            // Tag order here matches encodedSize, and unknown bytes are appended last, after all
            // known fields.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            if (value.auth_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_name);
            }
            if (value.auth_type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.auth_type);
            }
            writer.writeBytes(value.unknownFields());
        }

        public GetAccountPwdInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Each known tag is decoded with the adapter type declared on its field: UINT64,
            // STRING or INT32.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setAuthName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setAuthType(ProtoAdapter.INT32.decode(reader));
                            break;
                        // An unrecognized tag is read as raw data for its wire encoding and stored
                        // on the builder, instead of causing decoding to fail.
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

        /**
         * Only the unknown fields are removed; uuid, auth_name and auth_type are all carried over
         * unchanged.
         */
        public GetAccountPwdInfoReq redact(GetAccountPwdInfoReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder's fields are public because newBuilder assigns them directly; the setters return
     * the builder so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountPwdInfoReq, Builder> {
        public String auth_name;
        public Integer auth_type;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAuthName(String auth_name) {
            this.auth_name = auth_name;
            return this;
        }

        public Builder setAuthType(Integer auth_type) {
            this.auth_type = auth_type;
            return this;
        }

        public GetAccountPwdInfoReq build() {
            // Collects the unknown bytes gathered by addUnknownFields or addUnknownField into the
            // new immutable message.
            return new GetAccountPwdInfoReq(this.uuid, this.auth_name, this.auth_type, super.buildUnknownFields());
        }
    }
}
