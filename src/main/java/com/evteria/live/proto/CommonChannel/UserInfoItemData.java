/*
 * Holds one user entry as a protobuf message with final fields: a nested UserInfo, a jump URI, a
 * description with its background colour, an avatar layer colour and an unsigned 64-bit
 * last-end-live time. Instances come from Builder or newBuilder. toByteArray turns them into bytes
 * and parseFrom reads them back, both through the single static ADAPTER. Any field may be null,
 * meaning absent on the wire. The get methods replace null with an empty or zero value, while the
 * has methods report whether the field was actually present.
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

public final class UserInfoItemData extends Message<UserInfoItemData, UserInfoItemData.Builder> {
    /**
     * Shared by the constructors, toByteArray, parseFrom and any message that nests this one, so
     * every encode and decode of this type goes through it.
     */
    public static final ProtoAdapter<UserInfoItemData> ADAPTER = new UserInfoItemDataAdapter();
    public static final Long DEFAULT_LASTENDLIVETIME = 0L;
    public static final String DEFAULT_AVATAR_LAYER_COLOR = "";
    public static final String DEFAULT_DESC_BG_COLOR = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_JUMPSCHEMEURI = "";
    private static final long serialVersionUID = 0;
    /**
     * Tags follow the wire schema, not the declaration order here: userInfo is 1, jumpSchemeUri 2,
     * desc 3, desc_bg_color 4, avatar_layer_color 5 and lastEndLiveTime 6, and the adapter writes
     * them in that tag order.
     */
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.UserInfo#ADAPTER", tag = 1)
    public final UserInfo userInfo;
    /**
     * Read and written as uint64 but held in a signed Long, so a wire value above Long.MAX_VALUE
     * shows up here as a negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long lastEndLiveTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String avatar_layer_color;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String desc_bg_color;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String desc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String jumpSchemeUri;

    /**
     * Argument order follows tag numbers 1 to 6, not the field declaration order, and no unknown
     * fields are attached.
     */
    public UserInfoItemData(UserInfo userInfo, String jumpSchemeUri, String desc, String desc_bg_color, String avatar_layer_color, Long lastEndLiveTime) {
        this(userInfo, jumpSchemeUri, desc, desc_bg_color, avatar_layer_color, lastEndLiveTime, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes hold tags this class does not recognise, so decoding and then
     * re-encoding keeps them; every field argument may be null to mean absent.
     */
    public UserInfoItemData(UserInfo userInfo, String jumpSchemeUri, String desc, String desc_bg_color, String avatar_layer_color, Long lastEndLiveTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userInfo = userInfo;
        this.jumpSchemeUri = jumpSchemeUri;
        this.desc = desc;
        this.desc_bg_color = desc_bg_color;
        this.avatar_layer_color = avatar_layer_color;
        this.lastEndLiveTime = lastEndLiveTime;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on the untouched result
     * gives an object equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userInfo = this.userInfo;
        builder.jumpSchemeUri = this.jumpSchemeUri;
        builder.desc = this.desc;
        builder.desc_bg_color = this.desc_bg_color;
        builder.avatar_layer_color = this.avatar_layer_color;
        builder.lastEndLiveTime = this.lastEndLiveTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserInfoItemData)) {
            return false;
        }
        UserInfoItemData o = (UserInfoItemData) other;
        // Unknown-field bytes are part of equality, so two messages with the same known fields but
        // different unrecognised tags compare unequal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.userInfo, o.userInfo) && Internal.equals(this.jumpSchemeUri, o.jumpSchemeUri) && Internal.equals(this.desc, o.desc) && Internal.equals(this.desc_bg_color, o.desc_bg_color) && Internal.equals(this.avatar_layer_color, o.avatar_layer_color) && Internal.equals(this.lastEndLiveTime, o.lastEndLiveTime)) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose hash really works out to 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown-field hash and then each field in tag order with multiplier 37, a null
        // field adding 0; it uses the same fields as equals so equal messages hash alike.
        result = (((((unknownFields().hashCode() * 37 + (this.userInfo != null ? this.userInfo.hashCode() : 0)) * 37
                + (this.jumpSchemeUri != null ? this.jumpSchemeUri.hashCode() : 0)) * 37
                + (this.desc != null ? this.desc.hashCode() : 0)) * 37
                + (this.desc_bg_color != null ? this.desc_bg_color.hashCode() : 0)) * 37
                + (this.avatar_layer_color != null ? this.avatar_layer_color.hashCode() : 0)) * 37
                + (this.lastEndLiveTime != null ? this.lastEndLiveTime.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ". The replace below swaps the first
        // such prefix for the class name and brace, so only desc = "hi" gives
        // "UserInfoItemData{desc=hi}".
        StringBuilder builder = new StringBuilder();
        if (this.userInfo != null) {
            builder.append(", userInfo=");
            builder.append(this.userInfo);
        }
        if (this.jumpSchemeUri != null) {
            builder.append(", jumpSchemeUri=");
            builder.append(this.jumpSchemeUri);
        }
        if (this.desc != null) {
            builder.append(", desc=");
            builder.append(this.desc);
        }
        if (this.desc_bg_color != null) {
            builder.append(", desc_bg_color=");
            builder.append(this.desc_bg_color);
        }
        if (this.avatar_layer_color != null) {
            builder.append(", avatar_layer_color=");
            builder.append(this.avatar_layer_color);
        }
        if (this.lastEndLiveTime != null) {
            builder.append(", lastEndLiveTime=");
            builder.append(this.lastEndLiveTime);
        }
        // When nothing is set the builder is empty, replace clamps its end to the length, and the
        // result is "UserInfoItemData{}".
        return builder.replace(0, 2, "UserInfoItemData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final UserInfoItemData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When absent, a fresh UserInfo is built from an empty builder on every call: the result is
     * never null, but repeated calls return distinct objects. Use hasUserInfo to tell absent from
     * empty.
     */
    public UserInfo getUserInfo() {
        return this.userInfo == null ? new UserInfo.Builder().build() : this.userInfo;
    }

    public String getJumpSchemeUri() {
        return this.jumpSchemeUri == null ? "" : this.jumpSchemeUri;
    }

    public String getDesc() {
        return this.desc == null ? "" : this.desc;
    }

    public String getDescBgColor() {
        return this.desc_bg_color == null ? "" : this.desc_bg_color;
    }

    public String getAvatarLayerColor() {
        return this.avatar_layer_color == null ? "" : this.avatar_layer_color;
    }

    /**
     * An absent time reads as 0 through DEFAULT_LASTENDLIVETIME; check hasLastEndLiveTime where 0
     * must differ from unset.
     */
    public Long getLastEndLiveTime() {
        return this.lastEndLiveTime == null ? DEFAULT_LASTENDLIVETIME : this.lastEndLiveTime;
    }

    /**
     * The has methods report whether a field was set or decoded at all, even to an empty or zero
     * value, which the get methods cannot show.
     */
    public boolean hasUserInfo() {
        return this.userInfo != null;
    }

    public boolean hasJumpSchemeUri() {
        return this.jumpSchemeUri != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    public boolean hasDescBgColor() {
        return this.desc_bg_color != null;
    }

    public boolean hasAvatarLayerColor() {
        return this.avatar_layer_color != null;
    }

    public boolean hasLastEndLiveTime() {
        return this.lastEndLiveTime != null;
    }

    /**
     * The message is length-delimited, so when nested inside another message it is written with a
     * length prefix.
     */
    private static final class UserInfoItemDataAdapter extends ProtoAdapter<UserInfoItemData> {
        public UserInfoItemDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfoItemData.class);
        }

        /**
         * Must match encode byte for byte, since a writer nesting this message uses it as the
         * length prefix; a null field adds 0 because Wire sizes a tagged null as nothing.
         */
        public int encodedSize(UserInfoItemData value) {
            return (((((UserInfo.ADAPTER.encodedSizeWithTag(1, value.userInfo) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.jumpSchemeUri)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc_bg_color)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar_layer_color)) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.lastEndLiveTime)) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1 to 6, with null ones skipped, and then the
         * unknown-field bytes are appended unchanged.
         */
        public void encode(ProtoWriter writer, UserInfoItemData value) throws IOException {
            UserInfo.ADAPTER.encodeWithTag(writer, 1, value.userInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jumpSchemeUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc_bg_color);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar_layer_color);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.lastEndLiveTime);
            writer.writeBytes(value.unknownFields());
        }

        public UserInfoItemData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage after the loop so the reader
            // returns to the enclosing bounds.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // A tag seen twice keeps its last value, the nested userInfo included, because
                // each setter overwrites rather than merges.
                switch (tag) {
                    case 1:
                        builder.setUserInfo(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setDescBgColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setAvatarLayerColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setLastEndLiveTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read as a raw value of its wire type and kept, so
                        // it survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the nested UserInfo is redacted, through its own adapter, and the unknown fields
         * are dropped; the other five fields are copied unchanged.
         */
        public UserInfoItemData redact(UserInfoItemData value) {
            Builder builder = value.newBuilder();
            if (builder.userInfo != null) {
                builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector with public fields that decode fills tag by tag; build() may be called
     * with any field still null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserInfoItemData, Builder> {
        public String avatar_layer_color;
        public String desc;
        public String desc_bg_color;
        public String jumpSchemeUri;
        public Long lastEndLiveTime;
        public UserInfo userInfo;

        public Builder setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setDescBgColor(String desc_bg_color) {
            this.desc_bg_color = desc_bg_color;
            return this;
        }

        public Builder setAvatarLayerColor(String avatar_layer_color) {
            this.avatar_layer_color = avatar_layer_color;
            return this;
        }

        public Builder setLastEndLiveTime(Long lastEndLiveTime) {
            this.lastEndLiveTime = lastEndLiveTime;
            return this;
        }

        public UserInfoItemData build() {
            // Passes its values in tag order to match the constructor, not the field order above.
            return new UserInfoItemData(this.userInfo, this.jumpSchemeUri, this.desc, this.desc_bg_color, this.avatar_layer_color, this.lastEndLiveTime, super.buildUnknownFields());
        }
    }
}
