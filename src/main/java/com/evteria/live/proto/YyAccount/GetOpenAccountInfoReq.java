/*
 * Immutable Wire protobuf message with a required string (tag 1) and a required unsigned 32-bit
 * type (tag 2), turned into bytes through toByteArray. The Builder acts as the gate: its build()
 * rejects a missing field, and the adapter's decode goes through that same build(), so messages
 * from the Builder or from decoding always carry both values. Encoding writes tag 1, then tag 2,
 * then any unknown fields kept from decoding, and encodedSize must add up to the same byte count.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetOpenAccountInfoReq extends Message<GetOpenAccountInfoReq, GetOpenAccountInfoReq.Builder> {
    public static final ProtoAdapter<GetOpenAccountInfoReq> ADAPTER = 
        new ProtoAdapter_GetOpenAccountInfoReq();
    
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_OPEN_ID = "";

    public static final Integer DEFAULT_ACCOUNT_TYPE = Integer.valueOf(0);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String open_id;

    /**
     * UINT32 is carried in a signed Integer, so values above 2147483647 appear negative.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer account_type;

    public GetOpenAccountInfoReq(String open_id, Integer account_type) {
        this(open_id, account_type, ByteString.EMPTY);
    }

    public GetOpenAccountInfoReq(String open_id, Integer account_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.open_id = open_id;
        this.account_type = account_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.open_id = open_id;
        builder.account_type = account_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (!(other instanceof GetOpenAccountInfoReq)) {
          return false;
        }
        GetOpenAccountInfoReq o = (GetOpenAccountInfoReq) other;
        // Both fields are dereferenced without null checks, which depends on build() having
        // rejected nulls. Unknown fields are compared too, so two messages with the same values
        // but different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && open_id.equals(o.open_id)
                && account_type.equals(o.account_type);
    }

    public int hashCode() {
        int result = hashCode;
        // A value of 0 marks the cached Message.hashCode as unset, and the fields are mixed in
        // with the multiplier 37 in declaration order.
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + open_id.hashCode();
          result = result * 37 + account_type.hashCode();
          hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced below with the class prefix, giving for example
        // "GetOpenAccountInfoReq{open_id=x, account_type=1}".
        builder.append(", open_id=")
            .append(open_id)
            .append(", account_type=")
            .append(account_type);
        return builder.replace(0, 2, "GetOpenAccountInfoReq{")
            .append('}')
            .toString();
    }

    public byte[] toByteArray() {
        // The adapter sizes the message with encodedSize and then writes the fields in tag order
        // into a new byte array.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetOpenAccountInfoReq extends ProtoAdapter<GetOpenAccountInfoReq> {
        public ProtoAdapter_GetOpenAccountInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOpenAccountInfoReq.class);
        }

        public int encodedSize(GetOpenAccountInfoReq value) {
            // A string's size covers its tag, its length prefix and its UTF-8 bytes, and this
            // total must match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.open_id) 
                + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.account_type) 
                + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetOpenAccountInfoReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.open_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.account_type);
            writer.writeBytes(value.unknownFields());
        }

        public GetOpenAccountInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: 
                        builder.setOpenId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2: 
                        builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: 
                        // Unknown tags are kept along with their wire type, so the message encodes
                        // them again unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
            }
            // build() runs only after all tags are read, so input missing tag 1 or tag 2 makes
            // decoding throw instead of returning a partial message.
            reader.endMessage(token);
            return builder.build();
        }

        public GetOpenAccountInfoReq redact(GetOpenAccountInfoReq value) {
            // Keeps open_id and account_type and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetOpenAccountInfoReq, Builder> {
        public String open_id;

        public Integer account_type;

        public Builder() {
        }

        public Builder setOpenId(String open_id) {
            this.open_id = open_id;
            return this;
        }

        public Builder setAccountType(Integer account_type) {
            this.account_type = account_type;
            return this;
        }

        public GetOpenAccountInfoReq build() {
            // If either field is null, this throws the exception from
            // Internal.missingRequiredFields, which names the missing fields; call both setters
            // before build.
            if (open_id == null
                    || account_type == null) {
                throw Internal.missingRequiredFields(open_id, "open_id", 
                    account_type, "account_type");
            }
            return new GetOpenAccountInfoReq(open_id, account_type, super.buildUnknownFields());
        }
    }
}
