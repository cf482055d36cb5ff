/*
 * Holds a protobuf response with a uint32 errorCode (tag 1) and an optional nested PersonalInfo
 * (tag 2), built through the Builder and converted to and from bytes by the Wire ProtoAdapter in
 * ADAPTER. Decoding fills a Builder tag by tag and then builds the message; encoding writes each
 * non-null field, then any unknown fields kept from decoding. Getters substitute defaults for
 * absent fields while the has* methods tell absent from set, and hashCode caches its result in the
 * inherited hashCode field.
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

public final class GetUserInfoByIdRsp extends Message<GetUserInfoByIdRsp, GetUserInfoByIdRsp.Builder> {
    /**
     * Assigned in the static block below; every constructor passes it to Message, so it must exist
     * before any instance is created.
     */
    public static final ProtoAdapter<GetUserInfoByIdRsp> ADAPTER;
    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Although labelled required, build copies a null errorCode as is, so encodedSize, encode,
     * equals and hashCode check for null before using it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer errorCode;
    @WireField(adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER", tag = 2)
    public final PersonalInfo personalInfo;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetUserInfoByIdRsp, Builder> {
        public Integer errorCode;
        public PersonalInfo personalInfo;

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setPersonalInfo(PersonalInfo personalInfo) {
            this.personalInfo = personalInfo;
            return this;
        }

        @Override
        public GetUserInfoByIdRsp build() {
            // Unknown fields gathered by decode or newBuilder are carried into the new message.
            return new GetUserInfoByIdRsp(this.errorCode, this.personalInfo, super.buildUnknownFields());
        }
    }

    private static final class GetUserInfoByIdRspAdapter extends ProtoAdapter<GetUserInfoByIdRsp> {
        public GetUserInfoByIdRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoByIdRsp.class);
        }

        @Override
        public int encodedSize(GetUserInfoByIdRsp value) {
            int errorCodeSize;
            int personalInfoSize = 0;
            if (value.errorCode != null) {
                // A set errorCode of 5 costs 2 bytes: one key byte for tag 1 and one varint byte,
                // since values up to 127 fit in a single byte.
                errorCodeSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode);
            } else {
                errorCodeSize = 0;
            }
            if (value.personalInfo != null) {
                personalInfoSize = PersonalInfo.ADAPTER.encodedSizeWithTag(2, value.personalInfo);
            }
            // The total must equal the bytes encode writes, because the length prefix of a
            // containing message is computed from it.
            return (errorCodeSize + personalInfoSize) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserInfoByIdRsp value) throws IOException {
            if (value.errorCode != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            }
            if (value.personalInfo != null) {
                PersonalInfo.ADAPTER.encodeWithTag(writer, 2, value.personalInfo);
            }
            // Unknown fields are written after the known ones, so on re-encoding they move to the
            // end whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserInfoByIdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag signals
            // the end of the message with -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setPersonalInfo(PersonalInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Fields with unrecognized tags are kept as raw values in the builder so
                        // that encoding the result reproduces them.
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUserInfoByIdRsp redact(GetUserInfoByIdRsp value) {
            // Copies the message, redacts the nested PersonalInfo through its own adapter and
            // drops unknown fields; errorCode is kept.
            com.evteria.live.proto.User.GetUserInfoByIdRsp.Builder builder = value.newBuilder();
            if (builder.personalInfo != null) {
                builder.personalInfo = PersonalInfo.ADAPTER.redact(builder.personalInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new GetUserInfoByIdRspAdapter();
    }

    public GetUserInfoByIdRsp(Integer errorCode, PersonalInfo personalInfo) {
        this(errorCode, personalInfo, ByteString.EMPTY);
    }

    public GetUserInfoByIdRsp(Integer errorCode, PersonalInfo personalInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.personalInfo = personalInfo;
    }

    public Integer getErrorCode() {
        return this.errorCode == null ? DEFAULT_ERRORCODE : this.errorCode;
    }

    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    public PersonalInfo getPersonalInfo() {
        // When absent, a new empty PersonalInfo is built on every call, so use hasPersonalInfo to
        // tell absence from an empty value.
        return this.personalInfo == null ? new com.evteria.live.proto.User.PersonalInfo.Builder().build() : this.personalInfo;
    }

    public boolean hasPersonalInfo() {
        return this.personalInfo != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.personalInfo = this.personalInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserInfoByIdRsp)) {
            return false;
        }
        GetUserInfoByIdRsp o = (GetUserInfoByIdRsp) other;
        // errorCode is compared null-safely, since the builder may leave it null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.errorCode, o.errorCode) && Internal.equals(this.personalInfo, o.personalInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        // A stored 0 means not yet computed; a hash that really is 0 is simply recomputed on each
        // call.
        if (cached == 0) {
            int result = unknownFields().hashCode() * 37;
            // A null errorCode hashes as 0, matching the null-safe comparison in equals.
            result = (result + (this.errorCode != null ? this.errorCode.hashCode() : 0)) * 37;
            PersonalInfo personalInfo = this.personalInfo;
            cached = result + (personalInfo != null ? personalInfo.hashCode() : 0);
            this.hashCode = cached;
        }
        return cached;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // errorCode is appended even when null; with errorCode 5 and no personalInfo the leading
        // ", " is replaced to give GetUserInfoByIdRsp{errorCode=5}.
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        if (this.personalInfo != null) {
            builder.append(", personalInfo=");
            builder.append(this.personalInfo);
        }
        builder.replace(0, 2, "GetUserInfoByIdRsp{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER and throws IOException if the bytes cannot be
     * decoded.
     */
    public static final GetUserInfoByIdRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
}
