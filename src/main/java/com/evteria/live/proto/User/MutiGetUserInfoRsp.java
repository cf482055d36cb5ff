/*
 * Holds a protobuf response message with an unsigned 32-bit retCode under tag 1 and a repeated
 * list of PersonalInfo messages under tag 2, along with its Builder and Wire adapter. parseFrom
 * runs ADAPTER.decode. That decode reads tags into a Builder, delegates each tag-2 entry to
 * PersonalInfo.ADAPTER, and ends in build, which freezes the list. The get methods fall back to a
 * default or an empty list when a field is null, and the has methods report whether it is
 * non-null.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class MutiGetUserInfoRsp extends Message<MutiGetUserInfoRsp, MutiGetUserInfoRsp.Builder> {
    public static final ProtoAdapter<MutiGetUserInfoRsp> ADAPTER = new ProtoAdapter_MutiGetUserInfoRsp();

    /**
     * This is the value getRetCode returns when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PersonalInfo> personalInfo;

    public MutiGetUserInfoRsp(Integer retCode, List<PersonalInfo> personalInfo) {
        this(retCode, personalInfo, ByteString.EMPTY);
    }

    public MutiGetUserInfoRsp(Integer retCode, List<PersonalInfo> personalInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // The list is stored in unmodifiable form, while retCode is kept exactly as passed, null
        // included.
        this.personalInfo = Internal.immutableCopyOf("personalInfo", personalInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.personalInfo = Internal.copyOf("personalInfo", personalInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MutiGetUserInfoRsp)) return false;
        MutiGetUserInfoRsp o = (MutiGetUserInfoRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && personalInfo.equals(o.personalInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 plus its hash, in declaration order. The
            // order must stay in step with equals so that equal messages hash alike.
            result = result * 37 + retCode.hashCode();
            result = result * 37 + personalInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended with no null test, so an unset code prints as retCode=null. Its
        // leading ", " is always what replace strips.
        builder.append(", retCode=").append(retCode);
        if (!personalInfo.isEmpty()) builder.append(", personalInfo=").append(personalInfo);
        return builder.replace(0, 2, "MutiGetUserInfoRsp{").append('}').toString();
    }

    public static final MutiGetUserInfoRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array through ADAPTER; read errors surface as IOException.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (retCode == null) return DEFAULT_RETCODE;
        return retCode;
    }

    /**
     * 用户列表
     */
    public List<PersonalInfo> getPersonalInfoList() {
        // A null list reads as a fresh empty list, so callers can iterate without a null check,
        // but additions to that list are not kept.
        if (personalInfo == null) return new ArrayList<PersonalInfo>();
        return personalInfo;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    /**
     * 用户列表
     */
    public boolean hasPersonalInfoList() {
        // Only null is tested, so an empty list still counts as present.
        return personalInfo != null;
    }

    public static final class Builder extends Message.Builder<MutiGetUserInfoRsp, Builder> {
        public Integer retCode;

        public List<PersonalInfo> personalInfo;

        public Builder() {
            // Starts with an empty mutable list so that decode can append each tag-2 element to it
            // directly.
            personalInfo = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 用户列表
         */
        public Builder addAllPersonalInfo(List<PersonalInfo> personalInfo) {
            Internal.checkElementsNotNull(personalInfo);
            // Keeps the caller's list object itself and discards any elements already in the
            // builder, including ones decode appended.
            this.personalInfo = personalInfo;
            return this;
        }

        @Override
        public MutiGetUserInfoRsp build() {
            return new MutiGetUserInfoRsp(retCode, personalInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MutiGetUserInfoRsp extends ProtoAdapter<MutiGetUserInfoRsp> {
        public ProtoAdapter_MutiGetUserInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, MutiGetUserInfoRsp.class);
        }

        @Override
        public int encodedSize(MutiGetUserInfoRsp value) {
            // A null retCode adds no bytes. For example, retCode 0 costs 2 bytes: one key byte and
            // one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + PersonalInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.personalInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MutiGetUserInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Each PersonalInfo is written as its own length-delimited tag-2 entry, in list order.
            PersonalInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.personalInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MutiGetUserInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must reach endMessage after the loop so that reading resumes correctly
            // after this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // uint32 values above Integer.MAX_VALUE arrive as negative Integers with the
                    // same bits. A repeated tag 1 overwrites, so the last one wins.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.personalInfo.add(PersonalInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are kept as unknown fields using their own wire
                        // encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MutiGetUserInfoRsp redact(MutiGetUserInfoRsp value) {
            Builder builder = value.newBuilder();
            // Unlike the request, each nested PersonalInfo is also replaced, in place, by its own
            // redacted form before unknown fields are cleared.
            Internal.redactElements(builder.personalInfo, PersonalInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
