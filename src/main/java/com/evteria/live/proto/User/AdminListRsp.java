/*
 * Holds a response made of a required uint32 return code and an ordered list of PersonalInfo
 * records, as an immutable Wire protobuf message. Decoding runs through the nested adapter, which
 * starts a Builder with an empty mutable list and appends one PersonalInfo per tag-2 record. build
 * then copies that list into an unmodifiable one held by the message. newBuilder hands out a
 * mutable copy, which redact uses to redact each PersonalInfo in place before rebuilding; build
 * does not check retCode for null.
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

public final class AdminListRsp extends Message<AdminListRsp, AdminListRsp.Builder> {
    public static final ProtoAdapter<AdminListRsp> ADAPTER = new ProtoAdapter_AdminListRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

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
    public final List<PersonalInfo> userInfos;

    public AdminListRsp(Integer retCode, List<PersonalInfo> userInfos) {
        this(retCode, userInfos, ByteString.EMPTY);
    }

    public AdminListRsp(Integer retCode, List<PersonalInfo> userInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // or the builder's list do not reach this message.
        this.userInfos = Internal.immutableCopyOf("userInfos", userInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // A mutable copy, so redact and other builder edits can change the list without touching
        // this instance.
        builder.userInfos = Internal.copyOf("userInfos", userInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdminListRsp)) return false;
        AdminListRsp o = (AdminListRsp) other;
        // List equality is element by element in order, so the same records in a different order
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && userInfos.equals(o.userInfos);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed; with unknown-bytes
        // hash u, retCode 0 and list hash L, the result is (37u + 0) * 37 + L.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + userInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // An empty list is left out, so retCode 3 with no users prints AdminListRsp{retCode=3}.
        if (!userInfos.isEmpty()) builder.append(", userInfos=").append(userInfos);
        return builder.replace(0, 2, "AdminListRsp{").append('}').toString();
    }

    public static final AdminListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public List<PersonalInfo> getUserInfosList() {
        // Returns a fresh empty ArrayList when the list is null; changes to that list are not
        // stored anywhere.
        return userInfos == null ? new ArrayList<>() : userInfos;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasUserInfosList() {
        // True for any non-null list, including an empty one.
        return userInfos != null;
    }

    public static final class Builder extends Message.Builder<AdminListRsp, Builder> {
        public Integer retCode;

        public List<PersonalInfo> userInfos;

        public Builder() {
            // Starts with an empty mutable list so that decode can append to it directly.
            userInfos = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder addAllUserInfos(List<PersonalInfo> userInfos) {
            // Rejects null elements, then replaces the builder's list with the caller's list
            // object itself rather than appending to it; build later copies it.
            Internal.checkElementsNotNull(userInfos);
            this.userInfos = userInfos;
            return this;
        }

        @Override
        public AdminListRsp build() {
            return new AdminListRsp(retCode, userInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AdminListRsp extends ProtoAdapter<AdminListRsp> {
        public ProtoAdapter_AdminListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AdminListRsp.class);
        }

        @Override
        public int encodedSize(AdminListRsp value) {
            // Messages in a repeated field are not packed, so the repeated adapter counts a tag
            // and a length prefix for each PersonalInfo.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + PersonalInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdminListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            PersonalInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdminListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record holds one PersonalInfo, appended in the order it is
                        // read.
                        builder.userInfos.add(PersonalInfo.ADAPTER.decode(reader));
                        break;
                    default: {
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
        public AdminListRsp redact(AdminListRsp value) {
            Builder builder = value.newBuilder();
            // Replaces each list entry with the redacted form from PersonalInfo.ADAPTER; this
            // relies on the mutable copy that newBuilder made.
            Internal.redactElements(builder.userInfos, PersonalInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
