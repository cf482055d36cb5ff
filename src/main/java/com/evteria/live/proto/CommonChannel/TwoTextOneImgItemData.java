/*
 * Models one list item as an immutable Wire protobuf message: five optional strings, one nested
 * UserInfo at tag 5, and a repeated list of SmallIconData at tag 7. Builder collects values, and
 * build() hands them with the gathered unknown fields to the constructor, which freezes the list
 * into an immutable copy. The private adapter writes tags 1 to 7 in order and then the unknown
 * bytes. When decoding it fills a Builder tag by tag, appending each tag 7 entry. newBuilder gives
 * a mutable list copy back, so redact and edits work on the builder without touching the message
 * they came from.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class TwoTextOneImgItemData extends Message<TwoTextOneImgItemData, TwoTextOneImgItemData.Builder> {
    /**
     * Encodes and decodes this type. It delegates tag 5 to UserInfo.ADAPTER and each tag 7 element
     * to SmallIconData.ADAPTER.
     */
    public static final ProtoAdapter<TwoTextOneImgItemData> ADAPTER = new ProtoAdapter_TwoTextOneImgItemData();

    private static final long serialVersionUID = 0L;

    /**
     * The string getters return these defaults only while the matching field is null; the fields
     * keep null, so the has methods stay accurate.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_IMGURL = "";

    public static final String DEFAULT_JUMPSCHEMEURI = "";

    public static final String DEFAULT_JUMPSCHEMEURITEXT = "";

    /**
     * 名称
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * 描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * 图片地址
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imgUrl;

    /**
     * 跳转链接
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jumpSchemeUri;

    /**
     * A nested message field. While it is null, getUserInfo builds a fresh empty UserInfo instead
     * of returning null.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.CommonChannel.UserInfo#ADAPTER"
    )
    public final UserInfo userInfo;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jumpSchemeUriText;

    /**
     * 小图标
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.CommonChannel.SmallIconData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SmallIconData> smallIcon;

    public TwoTextOneImgItemData(String name, String desc, String imgUrl, String jumpSchemeUri, UserInfo userInfo, String jumpSchemeUriText, List<SmallIconData> smallIcon) {
        this(name, desc, imgUrl, jumpSchemeUri, userInfo, jumpSchemeUriText, smallIcon, ByteString.EMPTY);
    }

    /**
     * The scalar and message fields are stored by reference. Only the list is copied, because it
     * is the one field a caller could change after construction.
     */
    public TwoTextOneImgItemData(String name, String desc, String imgUrl, String jumpSchemeUri, UserInfo userInfo, String jumpSchemeUriText, List<SmallIconData> smallIcon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.jumpSchemeUri = jumpSchemeUri;
        this.userInfo = userInfo;
        this.jumpSchemeUriText = jumpSchemeUriText;
        // The immutable copy means that adding to the builder's list after build() cannot change
        // this message.
        this.smallIcon = Internal.immutableCopyOf("smallIcon", smallIcon);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.desc = desc;
        builder.imgUrl = imgUrl;
        builder.jumpSchemeUri = jumpSchemeUri;
        builder.userInfo = userInfo;
        builder.jumpSchemeUriText = jumpSchemeUriText;
        // The builder gets its own mutable copy, so appending to it or redacting elements in place
        // leaves this message's list as it is.
        builder.smallIcon = Internal.copyOf("smallIcon", smallIcon);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TwoTextOneImgItemData)) return false;
        TwoTextOneImgItemData o = (TwoTextOneImgItemData) other;
        // The list is compared with plain equals, since the constructor stores the copy made there
        // rather than a null. Element order counts, so the same icons in a different order are not
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(desc, o.desc)
                && Internal.equals(imgUrl, o.imgUrl)
                && Internal.equals(jumpSchemeUri, o.jumpSchemeUri)
                && Internal.equals(userInfo, o.userInfo)
                && Internal.equals(jumpSchemeUriText, o.jumpSchemeUriText)
                && smallIcon.equals(o.smallIcon);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not computed. Each field is
        // folded in with multiplier 37, and null fields count as 0. The list contributes its own
        // order-sensitive hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (imgUrl != null ? imgUrl.hashCode() : 0);
            result = result * 37 + (jumpSchemeUri != null ? jumpSchemeUri.hashCode() : 0);
            result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 37 + (jumpSchemeUriText != null ? jumpSchemeUriText.hashCode() : 0);
            result = result * 37 + smallIcon.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (desc != null) builder.append(", desc=").append(desc);
        if (imgUrl != null) builder.append(", imgUrl=").append(imgUrl);
        if (jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(jumpSchemeUri);
        if (userInfo != null) builder.append(", userInfo=").append(userInfo);
        if (jumpSchemeUriText != null) builder.append(", jumpSchemeUriText=").append(jumpSchemeUriText);
        // An empty list is left out, like an unset scalar. A message with no fields set prints
        // "TwoTextOneImgItemData{}".
        if (!smallIcon.isEmpty()) builder.append(", smallIcon=").append(smallIcon);
        return builder.replace(0, 2, "TwoTextOneImgItemData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TwoTextOneImgItemData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getName() {
        if (name == null) {
            return DEFAULT_NAME;
        }
        return name;
    }

    public String getDesc() {
        if (desc == null) {
            return DEFAULT_DESC;
        }
        return desc;
    }

    public String getImgUrl() {
        if (imgUrl == null) {
            return DEFAULT_IMGURL;
        }
        return imgUrl;
    }

    public String getJumpSchemeUri() {
        if (jumpSchemeUri == null) {
            return DEFAULT_JUMPSCHEMEURI;
        }
        return jumpSchemeUri;
    }

    /**
     * The fallback is a new instance on each call, so two calls on a message without userInfo
     * return equal but not identical objects.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            return new UserInfo.Builder().build();
        }
        return userInfo;
    }

    public String getJumpSchemeUriText() {
        if (jumpSchemeUriText == null) {
            return DEFAULT_JUMPSCHEMEURITEXT;
        }
        return jumpSchemeUriText;
    }

    /**
     * Returns true if the field {@code name} is set.
     */
    public boolean hasName() {
        return name != null;
    }

    /**
     * Returns true if the field {@code desc} is set.
     */
    public boolean hasDesc() {
        return desc != null;
    }

    /**
     * Returns true if the field {@code imgUrl} is set.
     */
    public boolean hasImgUrl() {
        return imgUrl != null;
    }

    /**
     * Returns true if the field {@code jumpSchemeUri} is set.
     */
    public boolean hasJumpSchemeUri() {
        return jumpSchemeUri != null;
    }

    /**
     * Returns true if the field {@code userInfo} is set.
     */
    public boolean hasUserInfo() {
        return userInfo != null;
    }

    /**
     * Returns true if the field {@code jumpSchemeUriText} is set.
     */
    public boolean hasJumpSchemeUriText() {
        return jumpSchemeUriText != null;
    }

    /**
     * Returns the stored immutable list when present, so callers cannot add to it. The fresh
     * ArrayList branch applies only when the field is null.
     */
    public List<SmallIconData> getSmallIconList() {
        if (smallIcon == null) {
            return new ArrayList<>();
        }
        return smallIcon;
    }

    /**
     * Tests only for null, so a present but empty list still counts as set here. An empty list is
     * not the same as hasName-style absence on the wire.
     */
    public boolean hasSmallIconList() {
        return smallIcon != null;
    }

    public static final class Builder extends Message.Builder<TwoTextOneImgItemData, Builder> {
        public String name;

        public String desc;

        public String imgUrl;

        public String jumpSchemeUri;

        public UserInfo userInfo;

        public String jumpSchemeUriText;

        public List<SmallIconData> smallIcon;

        /**
         * The list starts empty and mutable so that decode can append tag 7 entries directly,
         * without a setter.
         */
        public Builder() {
            smallIcon = Internal.newMutableList();
        }

        /**
         * 名称
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * 描述
         */
        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * 图片地址
         */
        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        /**
         * 跳转链接
         */
        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        public Builder setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setJumpSchemeUriText(String jumpSchemeUriText) {
            this.jumpSchemeUriText = jumpSchemeUriText;
            return this;
        }

        /**
         * 小图标
         */
        public Builder addAllSmallIcon(List<SmallIconData> smallIcon) {
            // Replaces the whole list with the caller's object after checking its elements, rather
            // than appending. Later changes the caller makes to that list before build() still
            // show up, since build copies it only then.
            Internal.checkElementsNotNull(smallIcon);
            this.smallIcon = smallIcon;
            return this;
        }

        @Override
        public TwoTextOneImgItemData build() {
            // The constructor copies the list, so the builder can keep being changed or reused
            // after this call.
            return new TwoTextOneImgItemData(name, desc, imgUrl, jumpSchemeUri, userInfo, jumpSchemeUriText, smallIcon, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TwoTextOneImgItemData extends ProtoAdapter<TwoTextOneImgItemData> {
        ProtoAdapter_TwoTextOneImgItemData() {
            super(FieldEncoding.LENGTH_DELIMITED, TwoTextOneImgItemData.class);
        }

        @Override
        public int encodedSize(TwoTextOneImgItemData value) {
            // Each list element is written as its own tag 7 entry with a length prefix. Two icons
            // whose iconUrl is "ab" each have a 4-byte body, giving 1 + 1 + 4 = 6 per entry and 12
            // for the list. An empty list and null fields add 0.
            return STRING.encodedSizeWithTag(1, value.name)
                    + STRING.encodedSizeWithTag(2, value.desc)
                    + STRING.encodedSizeWithTag(3, value.imgUrl)
                    + STRING.encodedSizeWithTag(4, value.jumpSchemeUri)
                    + UserInfo.ADAPTER.encodedSizeWithTag(5, value.userInfo)
                    + STRING.encodedSizeWithTag(6, value.jumpSchemeUriText)
                    + SmallIconData.ADAPTER.asRepeated().encodedSizeWithTag(7, value.smallIcon)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TwoTextOneImgItemData value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.name);
            STRING.encodeWithTag(writer, 2, value.desc);
            STRING.encodeWithTag(writer, 3, value.imgUrl);
            STRING.encodeWithTag(writer, 4, value.jumpSchemeUri);
            UserInfo.ADAPTER.encodeWithTag(writer, 5, value.userInfo);
            STRING.encodeWithTag(writer, 6, value.jumpSchemeUriText);
            // One tag 7 record per element, in list order. An empty list writes no bytes, so on
            // the wire it cannot be told apart from an absent list.
            SmallIconData.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.smallIcon);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TwoTextOneImgItemData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at this message's end. The token from
            // beginMessage must go back to endMessage so that an enclosing message can go on
            // reading after it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setName(STRING.decode(reader)); break;
                    case 2: builder.setDesc(STRING.decode(reader)); break;
                    case 3: builder.setImgUrl(STRING.decode(reader)); break;
                    case 4: builder.setJumpSchemeUri(STRING.decode(reader)); break;
                    // A later tag 5 replaces the earlier UserInfo as a whole; its fields are not
                    // merged.
                    case 5: builder.setUserInfo(UserInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.setJumpSchemeUriText(STRING.decode(reader)); break;
                    // Each tag 7 occurrence is appended, so wire order becomes list order, and
                    // entries need not be adjacent on the wire.
                    case 7: builder.smallIcon.add(SmallIconData.ADAPTER.decode(reader)); break;
                    default: {
                        // Undeclared tags are kept with their wire type and written back by encode
                        // after tag 7.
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
        public TwoTextOneImgItemData redact(TwoTextOneImgItemData value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter. This runs only when it is
            // present, so an unset tag 5 stays unset.
            if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
            // Replaces each element of the builder's own list copy with its redacted form, leaving
            // the original message's list untouched.
            Internal.redactElements(builder.smallIcon, SmallIconData.ADAPTER);
            // Unknown fields are cleared last. The nested message and icons have already had their
            // own unknown fields removed by their adapters.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
