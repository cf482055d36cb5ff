/*
 * Holds a response made of a numeric error code and an optional nested PersonalData message, and
 * converts it to and from protobuf bytes with Wire. The nested adapter hands tag 2 to
 * PersonalData.ADAPTER for sizing, writing, reading and redaction, so the inner format is defined
 * in that class. Bytes enter through parseFrom, are read field by field into a Builder, and leave
 * as an immutable message. Getters fill absent values with defaults, while the has methods expose
 * whether each field was present.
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

public final class GetPersonalDataByIdRsp extends Message<GetPersonalDataByIdRsp, GetPersonalDataByIdRsp.Builder> {
    public static final ProtoAdapter<GetPersonalDataByIdRsp> ADAPTER = new GetPersonalDataByIdRspAdapter();
    /**
     * Returned by getErrorCode when errorCode is absent.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, an unsigned 32-bit varint labelled required in the field metadata.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;
    /**
     * Tag 2, a length-delimited embedded message handled by PersonalData's own adapter, and null
     * when absent.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.User.PersonalData#ADAPTER"
    )
    public final PersonalData personalData;

    public GetPersonalDataByIdRsp(Integer errorCode, PersonalData personalData) {
        this(errorCode, personalData, ByteString.EMPTY);
    }

    /**
     * unknownFields carries raw bytes of unrecognised tags so encode can write them back
     * unchanged.
     */
    public GetPersonalDataByIdRsp(Integer errorCode, PersonalData personalData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.personalData = personalData;
    }

    /**
     * Shares the same PersonalData reference with the builder rather than copying the nested
     * message.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.personalData = this.personalData;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetPersonalDataByIdRsp)) {
            return false;
        } else {
            GetPersonalDataByIdRsp o = (GetPersonalDataByIdRsp) other;
            // True only when the unknown bytes, errorCode and personalData all match. The nested
            // comparison goes through Internal.equals, so two nulls match.
            return !this.unknownFields().equals(o.unknownFields()) || !this.errorCode.equals(o.errorCode) || !Internal.equals(this.personalData, o.personalData) ? false : true;
        }
    }

    public final int hashCode() {
        int result = this.hashCode;
        // Cached after the first computation, with 0 meaning not yet computed. An absent
        // personalData adds 0, so errorCode 7 with no data gives the unknown-field hash times 37
        // plus 7.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.errorCode.hashCode();
            result = result * 37 + (this.personalData != null ? this.personalData.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append(", errorCode=");
        b.append(this.errorCode);
        if (this.personalData != null) {
            b.append(", personalData=");
            b.append(this.personalData);
        }

        // Strips the leading comma and space, so errorCode 0 with no data prints
        // GetPersonalDataByIdRsp{errorCode=0}.
        return b.replace(0, 2, "GetPersonalDataByIdRsp{").append('}').toString();
    }

    /**
     * Decodes one complete serialized message through ADAPTER, and the declared IOException
     * propagates from it.
     */
    public static final GetPersonalDataByIdRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getErrorCode() {
        // Returns 0 for an absent code, so hasErrorCode is needed to tell absent from a real 0.
        return this.errorCode == null ? DEFAULT_ERRORCODE : this.errorCode;
    }

    public PersonalData getPersonalData() {
        // When the field is absent, this builds a new PersonalData from an empty builder on every
        // call and does not store it. Repeated results are therefore distinct objects, and callers
        // should compare them with equals.
        return this.personalData == null ? new PersonalData.Builder().build() : this.personalData;
    }

    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    public boolean hasPersonalData() {
        return this.personalData != null;
    }

    private static final class GetPersonalDataByIdRspAdapter extends ProtoAdapter<GetPersonalDataByIdRsp> {
        public GetPersonalDataByIdRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPersonalDataByIdRsp.class);
        }

        /**
         * The tag 2 term includes the nested message's key, length prefix and body as sized by
         * PersonalData.ADAPTER. errorCode 0 alone costs 2 bytes.
         */
        public int encodedSize(GetPersonalDataByIdRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + PersonalData.ADAPTER.encodedSizeWithTag(2, value.personalData) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetPersonalDataByIdRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            // The nested message is written after errorCode and before the unknown bytes, matching
            // the order of terms in encodedSize.
            PersonalData.ADAPTER.encodeWithTag(writer, 2, value.personalData);
            writer.writeBytes(value.unknownFields());
        }

        public GetPersonalDataByIdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // Decodes a whole nested message. If tag 2 repeats, the later message
                            // replaces the earlier one rather than being merged with it.
                            builder.setPersonalData(PersonalData.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and stored, so decoding moves on to the next field.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public GetPersonalDataByIdRsp redact(GetPersonalDataByIdRsp value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested message so its own rules apply, and the null
            // check skips that step when tag 2 was absent.
            if (builder.personalData != null) {
                builder.personalData = PersonalData.ADAPTER.redact(builder.personalData);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetPersonalDataByIdRsp, Builder> {
        public Integer errorCode;
        public PersonalData personalData;

        public Builder() {
        }

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setPersonalData(PersonalData personalData) {
            this.personalData = personalData;
            return this;
        }

        public GetPersonalDataByIdRsp build() {
            // Combines the current values with the collected unknown fields into a new immutable
            // message.
            return new GetPersonalDataByIdRsp(this.errorCode, this.personalData, this.buildUnknownFields());
        }
    }
}
