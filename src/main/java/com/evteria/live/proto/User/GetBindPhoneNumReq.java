/*
 * Holds one required unsigned 64-bit zuid and converts it to and from protobuf bytes through the
 * Wire runtime. Instances are immutable. The nested Builder collects zuid and any unknown fields,
 * and its build() refuses to create a message without zuid. Both toByteArray and the decoder go
 * through the shared ADAPTER, so the field tag must stay 1 in encodedSize, encode and decode.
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

public final class GetBindPhoneNumReq extends Message<GetBindPhoneNumReq, GetBindPhoneNumReq.Builder> {
    /**
     * Stateless adapter shared by every instance and handed to the Message base class in the
     * constructor.
     */
    public static final ProtoAdapter<GetBindPhoneNumReq> ADAPTER = new GetBindPhoneNumReqAdapter();

    public static final Long DEFAULT_ZUID = 0L;
    private static final long serialVersionUID = 0L;

    public GetBindPhoneNumReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public GetBindPhoneNumReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    public GetBindPhoneNumReq.Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetBindPhoneNumReq)) {
            return false;
        } else {
            GetBindPhoneNumReq o = (GetBindPhoneNumReq) other;
            // Equal only when the unknown-field bytes and zuid both match. zuid is dereferenced
            // directly, which relies on it being non-null, as Builder.build() ensures.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.zuid.equals(o.zuid);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // For zuid 5 the result is the unknown fields' hash times 37, plus 5.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.zuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(this.zuid);
        // The text starts as ", zuid=5", and its first two characters are replaced by the class
        // name, giving GetBindPhoneNumReq{zuid=5}.
        return builder.replace(0, 2, "GetBindPhoneNumReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * UINT64 is carried in a signed Long, so wire values of 2^63 and above read back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetBindPhoneNumReq, GetBindPhoneNumReq.Builder> {
        public Long zuid;

        public Builder() {
        }

        public GetBindPhoneNumReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public GetBindPhoneNumReq build() {
            // Throws when zuid was never set, which also makes decode fail for input that lacks
            // tag 1.
            if (this.zuid == null) {
                throw Internal.missingRequiredFields(this.zuid, "zuid");
            } else {
                return new GetBindPhoneNumReq(this.zuid, this.buildUnknownFields());
            }
        }
    }

    private static final class GetBindPhoneNumReqAdapter extends ProtoAdapter<GetBindPhoneNumReq> {
        public GetBindPhoneNumReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBindPhoneNumReq.class);
        }

        public int encodedSize(GetBindPhoneNumReq value) {
            // Must match what encode writes. zuid 5 takes one key byte and one varint byte, for 2
            // in total. zuid 300 needs a two-byte varint, for 3. The raw unknown-field bytes are
            // added on top.
            return UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetBindPhoneNumReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public GetBindPhoneNumReq decode(ProtoReader reader) throws IOException {
            GetBindPhoneNumReq.Builder builder = new GetBindPhoneNumReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once the message's bytes are used up. The scope opened by
                // beginMessage is then closed and the builder is validated.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setZuid(UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the adapter for their wire encoding and
                        // stored, so encode writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetBindPhoneNumReq redact(GetBindPhoneNumReq value) {
            // No field is marked redacted, so redaction only drops unknown fields.
            GetBindPhoneNumReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
