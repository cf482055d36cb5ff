/*
 * Wraps a single required unsigned 64-bit id and converts it to and from protobuf bytes with Wire.
 * toByteArray encodes through the nested adapter. Decoding reads tag 1 into a Builder, keeps any
 * other tags as unknown fields, and calls build, which throws when no id was set. newBuilder
 * copies the id and unknown fields back into a Builder for edits.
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

public final class GetPersonalDataByIdReq extends Message<GetPersonalDataByIdReq, GetPersonalDataByIdReq.Builder> {
    public static final ProtoAdapter<GetPersonalDataByIdReq> ADAPTER = new GetPersonalDataByIdReqAdapter();
    public static final Long DEFAULT_ZUID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Unsigned 64-bit varint at tag 1 carried in a signed Long. Ids above Long.MAX_VALUE therefore
     * appear negative, and any negative value encodes as the full 10-byte varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    public GetPersonalDataByIdReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public GetPersonalDataByIdReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    public GetPersonalDataByIdReq.Builder newBuilder() {
        GetPersonalDataByIdReq.Builder builder = new GetPersonalDataByIdReq.Builder();
        builder.zuid = this.zuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetPersonalDataByIdReq)) {
            return false;
        } else {
            GetPersonalDataByIdReq o = (GetPersonalDataByIdReq)other;
            // True only when both the unknown bytes and zuid match.
            return !this.unknownFields().equals(o.unknownFields()) || !this.zuid.equals(o.zuid)?false:true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. The
        // zuid term is Long's hash, the XOR of its high and low 32 bits, so zuid 5 adds 5 after
        // the multiply by 37.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.zuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(", zuid=").append(this.zuid);
        // Strips the leading comma and space, giving for example GetPersonalDataByIdReq{zuid=42}.
        return b.replace(0, 2, "GetPersonalDataByIdReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes zuid and then any unknown bytes, so zuid 1 with no unknown fields becomes 2
        // bytes: key 8 and value 1.
        return ADAPTER.encode(this);
    }

    private static final class GetPersonalDataByIdReqAdapter extends ProtoAdapter<GetPersonalDataByIdReq> {
        public GetPersonalDataByIdReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPersonalDataByIdReq.class);
        }

        public int encodedSize(GetPersonalDataByIdReq value) {
            // A zuid of 127 or less needs a one-byte varint, giving 2 bytes with the key, and each
            // further 7 bits of value adds one byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetPersonalDataByIdReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public GetPersonalDataByIdReq decode(ProtoReader reader) throws IOException {
            GetPersonalDataByIdReq.Builder builder = new GetPersonalDataByIdReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // Any tag other than 1 is kept as an unknown field, and a repeated tag 1
                    // overwrites the earlier id.
                    if(tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    } else {
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                    }
                }
            }
        }

        /**
         * Keeps zuid and removes only the unknown fields.
         */
        public GetPersonalDataByIdReq redact(GetPersonalDataByIdReq value) {
            GetPersonalDataByIdReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetPersonalDataByIdReq, GetPersonalDataByIdReq.Builder> {
        public Long zuid;

        public Builder() {
        }

        public GetPersonalDataByIdReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public GetPersonalDataByIdReq build() {
            // Enforces the required label. Decoding bytes that lack tag 1, or building without
            // setZuid, fails here with the exception that Internal.missingRequiredFields supplies.
            if(this.zuid == null) {
                throw Internal.missingRequiredFields(this.zuid, "zuid");
            } else {
                return new GetPersonalDataByIdReq(this.zuid, this.buildUnknownFields());
            }
        }
    }
}
