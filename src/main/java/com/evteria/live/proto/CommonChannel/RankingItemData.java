/*
 * Represents one ranking entry, a nested UserInfo message under tag 1 and a string under tag 2,
 * and converts it to and from protobuf bytes with Wire. The nested Builder collects values for
 * build(). The private adapter encodes fields in tag order followed by preserved unknown bytes,
 * decodes bytes into a Builder, and drops unknown data on redact. Getters return defaults for
 * absent fields, and the has methods tell an absent field from one set to its default.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RankingItemData extends Message<RankingItemData, RankingItemData.Builder> {
    public static final ProtoAdapter<RankingItemData> ADAPTER = new RankingItemDataAdapter();
    /**
     * Returned by getJumpSchemeUri when the field is absent, so through the getter an absent uri
     * and an empty one look alike.
     */
    public static final String DEFAULT_JUMPSCHEMEURI = "";
    private static final long serialVersionUID = 0;
    /**
     * 用户信息
     */
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.UserInfo#ADAPTER", tag = 1)
    public final UserInfo userInfo;

    /**
     * 跳转uri
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String jumpSchemeUri;

    public RankingItemData(UserInfo userInfo, String jumpSchemeUri) {
        this(userInfo, jumpSchemeUri, ByteString.EMPTY);
    }

    public RankingItemData(UserInfo userInfo, String jumpSchemeUri, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userInfo = userInfo;
        this.jumpSchemeUri = jumpSchemeUri;
    }

    public static final RankingItemData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder shares the same UserInfo reference; nothing here copies it.
        builder.userInfo = this.userInfo;
        builder.jumpSchemeUri = this.jumpSchemeUri;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RankingItemData)) return false;
        RankingItemData o = (RankingItemData) other;
        // Internal.equals treats two nulls as equal, and unknown fields count, so equal known
        // fields with different preserved unknown tags still compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.userInfo, o.userInfo)
                && Internal.equals(this.jumpSchemeUri, o.jumpSchemeUri);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with zero meaning not computed yet; each absent
        // field contributes 0 before the next multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.userInfo != null ? this.userInfo.hashCode() : 0);
            result = result * 37 + (this.jumpSchemeUri != null ? this.jumpSchemeUri.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userInfo != null) builder.append(", userInfo=").append(this.userInfo);
        if (this.jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(this.jumpSchemeUri);
        // Parts start with a comma and space that replace(0, 2, ...) turns into the prefix: no
        // userInfo and uri "a" give "RankingItemData{jumpSchemeUri=a}", with the string unquoted.
        return builder.replace(0, 2, "RankingItemData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Returns a UserInfo from this message.
     * If the field is not present, it returns an instance of UserInfo with default values.
     */
    public UserInfo getUserInfo() {
        if (this.userInfo == null) {
            // While userInfo is absent each call builds a fresh default UserInfo, so repeated
            // calls return different objects.
            return new UserInfo.Builder().build();
        }
        return this.userInfo;
    }

    /**
     * Returns a String from this message.
     * If the field is not present, it returns an empty String.
     */
    public String getJumpSchemeUri() {
        if (this.jumpSchemeUri == null) {
            return DEFAULT_JUMPSCHEMEURI;
        }
        return this.jumpSchemeUri;
    }

    public boolean hasUserInfo() {
        return this.userInfo != null;
    }

    /**
     * Returns true if the jumpSchemeUri field has a value.
     */
    public boolean hasJumpSchemeUri() {
        return this.jumpSchemeUri != null;
    }

    public static final class Builder extends Message.Builder<RankingItemData, Builder> {
        public UserInfo userInfo;

        public String jumpSchemeUri;

        public Builder() {
        }

        /**
         * 用户信息
         */
        public Builder setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        /**
         * 跳转uri
         */
        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        @Override
        public RankingItemData build() {
            return new RankingItemData(userInfo, jumpSchemeUri, super.buildUnknownFields());
        }
    }

    private static final class RankingItemDataAdapter extends ProtoAdapter<RankingItemData> {
        public RankingItemDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RankingItemData.class);
        }

        @Override
        public int encodedSize(RankingItemData value) {
            // An absent field adds no bytes; a present userInfo adds its tag, a length prefix and
            // its own encoded size.
            return UserInfo.ADAPTER.encodedSizeWithTag(1, value.userInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.jumpSchemeUri)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankingItemData value) throws IOException {
            UserInfo.ADAPTER.encodeWithTag(writer, 1, value.userInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jumpSchemeUri);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankingItemData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A repeated tag 1 replaces the earlier UserInfo instead of merging with
                        // it, and a repeated tag 2 likewise keeps the last string read.
                        builder.setUserInfo(UserInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    }

                    // Unrecognised tags are read raw by their wire encoding and stored as unknown
                    // fields, which encode writes back after the known ones.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token from beginMessage and closes this message's bounds after
            // the loop.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RankingItemData redact(RankingItemData value) {
            Builder builder = value.newBuilder();
            // userInfo is redacted through its own adapter only when present; jumpSchemeUri is
            // kept and unknown fields are discarded.
            if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
