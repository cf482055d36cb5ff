/*
 * Holds one immutable protobuf message for a header-plus-items UI block: a repeated list of
 * LiveOrReplayItemInfo entries and six optional scalars, five strings and one unsigned integer.
 * Bytes come in through parseFrom, which hands them to the nested adapter; its decode fills a
 * Builder tag by tag, and build() calls the full constructor, which freezes the item list. On the
 * way out, toByteArray asks the same adapter to write fields in tag order 1 to 7, followed by any
 * unknown fields kept from decoding. Getters turn absent (null) scalars into empty or zero
 * defaults, while the has* methods report whether a value was actually present.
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

public final class UiTemplateLiveOrReplayInfo extends Message<UiTemplateLiveOrReplayInfo, UiTemplateLiveOrReplayInfo.Builder> {
    /**
     * Single shared codec instance. The constructor hands it to Message, and toByteArray,
     * parseFrom and nested references to this type all go through it.
     */
    public static final ProtoAdapter<UiTemplateLiveOrReplayInfo> ADAPTER = new UiTemplateLiveOrReplayInfoAdapter();
    /**
     * Value that getHeaderUiType returns when the field is absent. The string defaults below are
     * all the empty string.
     */
    public static final Integer DEFAULT_HEADERUITYPE = Integer.valueOf(0);
    public static final String DEFAULT_HEADERNAME = "";
    public static final String DEFAULT_HEADERVIEWALLURI = "";
    public static final String DEFAULT_SUBHEADERNAME = "";
    public static final String DEFAULT_HEADER_ICON = "";
    public static final String DEFAULT_HEADERVIEWALLTEXT = "";
    private static final long serialVersionUID = 0;
    /**
     * Each annotation ties a member to its wire tag and codec. Tag numbers, not declaration order,
     * decide the encoding, so changing a tag breaks compatibility with bytes already encoded.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String headerName;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String headerViewAllUri;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String headerViewAllText;
    @WireField(label = WireField.Label.REPEATED, tag = 1, adapter = "com.evteria.live.proto.CommonChannel.LiveOrReplayItemInfo#ADAPTER")
    public final List<LiveOrReplayItemInfo> items;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String subHeaderName;
    /**
     * UINT32 is carried in a signed Integer, so a wire value of 4294967295 reads back as -1.
     * Callers who need the unsigned value must convert it, for example with
     * Integer.toUnsignedLong.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer headerUiType;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String header_icon;
    /**
     * Convenience form for messages built in code. It carries no unknown fields, so
     * ByteString.EMPTY is passed on.
     */
    public UiTemplateLiveOrReplayInfo(List<LiveOrReplayItemInfo> items, String headerName, String headerViewAllUri, String subHeaderName, Integer headerUiType, String header_icon, String headerViewAllText) {
        this(items, headerName, headerViewAllUri, subHeaderName, headerUiType, header_icon, headerViewAllText, ByteString.EMPTY);
    }

    public UiTemplateLiveOrReplayInfo(List<LiveOrReplayItemInfo> items, String headerName, String headerViewAllUri, String subHeaderName, Integer headerUiType, String header_icon, String headerViewAllText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable list, so later changes to the caller's or a
        // builder's list do not reach this message. Scalars are stored as given, with null meaning
        // absent.
        this.items = Internal.immutableCopyOf("items", items);
        this.headerName = headerName;
        this.headerViewAllUri = headerViewAllUri;
        this.subHeaderName = subHeaderName;
        this.headerUiType = headerUiType;
        this.header_icon = header_icon;
        this.headerViewAllText = headerViewAllText;
    }

    /**
     * Returns a builder seeded with this message's values. The item list is copied into a fresh
     * mutable list, so edits on the builder leave this message untouched, and unknown fields are
     * carried over so they survive a rebuild.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.items = Internal.copyOf("items", this.items);
        builder.headerName = this.headerName;
        builder.headerViewAllUri = this.headerViewAllUri;
        builder.subHeaderName = this.subHeaderName;
        builder.headerUiType = this.headerUiType;
        builder.header_icon = this.header_icon;
        builder.headerViewAllText = this.headerViewAllText;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UiTemplateLiveOrReplayInfo)) {
            return false;
        }
        UiTemplateLiveOrReplayInfo o = (UiTemplateLiveOrReplayInfo) other;
        // Every field and the unknown-field bytes must match. Internal.equals treats two nulls as
        // equal, so two messages that both omit a field compare equal, but one absent field and
        // one empty string do not.
        if (unknownFields().equals(o.unknownFields()) && this.items.equals(o.items) && Internal.equals(this.headerName, o.headerName) && Internal.equals(this.headerViewAllUri, o.headerViewAllUri) && Internal.equals(this.subHeaderName, o.subHeaderName) && Internal.equals(this.headerUiType, o.headerUiType) && Internal.equals(this.header_icon, o.header_icon)) {
            if (Internal.equals(this.headerViewAllText, o.headerViewAllText)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, where zero means not
        // yet computed. A message whose hash really is zero is recomputed on every call, which
        // still gives the same answer because the fields never change.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode();
        // A 37-multiplier chain over the unknown fields, then over each field in tag order 1 to 7.
        // A null field adds 0 at its step, so the position of each field still affects the result.
        int hashCode = ((((((((((((i * 37) + this.items.hashCode()) * 37) + (this.headerName != null ? this.headerName.hashCode() : 0)) * 37) + (this.headerViewAllUri != null ? this.headerViewAllUri.hashCode() : 0)) * 37) + (this.subHeaderName != null ? this.subHeaderName.hashCode() : 0)) * 37) + (this.headerUiType != null ? this.headerUiType.hashCode() : 0)) * 37) + (this.header_icon != null ? this.header_icon.hashCode() : 0)) * 37;
        i = hashCode + (this.headerViewAllText != null ? this.headerViewAllText.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", " separator. Absent scalars and an empty
        // list are skipped.
        if (!this.items.isEmpty()) {
            builder.append(", items=");
            builder.append(this.items);
        }
        if (this.headerName != null) {
            builder.append(", headerName=");
            builder.append(this.headerName);
        }
        if (this.headerViewAllUri != null) {
            builder.append(", headerViewAllUri=");
            builder.append(this.headerViewAllUri);
        }
        if (this.subHeaderName != null) {
            builder.append(", subHeaderName=");
            builder.append(this.subHeaderName);
        }
        if (this.headerUiType != null) {
            builder.append(", headerUiType=");
            builder.append(this.headerUiType);
        }
        if (this.header_icon != null) {
            builder.append(", header_icon=");
            builder.append(this.header_icon);
        }
        if (this.headerViewAllText != null) {
            builder.append(", headerViewAllText=");
            builder.append(this.headerViewAllText);
        }
        // Replacing the first two characters swaps the leading ", " for the class name and brace.
        // With no fields present the builder is empty, replace simply inserts, and the result is
        // UiTemplateLiveOrReplayInfo{}.
        return builder.replace(0, 2, "UiTemplateLiveOrReplayInfo{").append('}').toString();
    }
    public byte[] toByteArray() {
        return UiTemplateLiveOrReplayInfo.ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message. Malformed input surfaces as an IOException from the
     * adapter.
     */
    public static final UiTemplateLiveOrReplayInfo parseFrom(byte[] byte_array) throws IOException {
        return UiTemplateLiveOrReplayInfo.ADAPTER.decode(byte_array);
    }

    /**
     * Never returns null: an absent list yields a fresh empty ArrayList, otherwise the stored
     * immutable list itself, which callers cannot modify.
     */
    public List<LiveOrReplayItemInfo> getItemsList() {
        if (this.items == null) {
            return new ArrayList();
        }
        return this.items;
    }

    /**
     * This getter and those that follow map a null (absent) field to its default: "" for strings
     * and DEFAULT_HEADERUITYPE for the integer. Callers therefore cannot tell absent from empty
     * through these getters and need the matching has* method for that.
     */
    public String getHeaderName() {
        if (this.headerName == null) {
            return "";
        }
        return this.headerName;
    }

    public String getHeaderViewAllUri() {
        if (this.headerViewAllUri == null) {
            return "";
        }
        return this.headerViewAllUri;
    }

    public String getSubHeaderName() {
        if (this.subHeaderName == null) {
            return "";
        }
        return this.subHeaderName;
    }

    public Integer getHeaderUiType() {
        if (this.headerUiType == null) {
            return DEFAULT_HEADERUITYPE;
        }
        return this.headerUiType;
    }

    public String getHeaderIcon() {
        if (this.header_icon == null) {
            return "";
        }
        return this.header_icon;
    }

    public String getHeaderViewAllText() {
        if (this.headerViewAllText == null) {
            return "";
        }
        return this.headerViewAllText;
    }

    /**
     * The has* methods test for null only, so an explicitly set empty string or zero counts as
     * present.
     */
    public boolean hasItemsList() {
        return this.items != null;
    }

    public boolean hasHeaderName() {
        return this.headerName != null;
    }

    public boolean hasHeaderViewAllUri() {
        return this.headerViewAllUri != null;
    }

    public boolean hasSubHeaderName() {
        return this.subHeaderName != null;
    }

    public boolean hasHeaderUiType() {
        return this.headerUiType != null;
    }

    public boolean hasHeaderIcon() {
        return this.header_icon != null;
    }

    public boolean hasHeaderViewAllText() {
        return this.headerViewAllText != null;
    }

    /**
     * The length-delimited encoding is what Wire uses when this message is nested as a field
     * inside another message.
     */
    private static final class UiTemplateLiveOrReplayInfoAdapter extends ProtoAdapter<UiTemplateLiveOrReplayInfo> {
        public UiTemplateLiveOrReplayInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UiTemplateLiveOrReplayInfo.class);
        }

        /**
         * The size is the sum of each field's tagged encoding plus the raw unknown-field bytes. A
         * null field counts as zero bytes, and so does an empty item list. This must agree with
         * encode, or length prefixes written for this message would be wrong.
         */
        public int encodedSize(UiTemplateLiveOrReplayInfo value) {
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(7, value.headerViewAllText) + ((LiveOrReplayItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.headerName)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.headerViewAllUri))) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.subHeaderName)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.headerUiType)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.header_icon)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UiTemplateLiveOrReplayInfo value) throws IOException {
            // Fields go out in ascending tag order, skipping each null scalar and writing each
            // list element as its own tag-1 record. Unknown fields kept from decoding are appended
            // raw at the end so they round-trip.
            LiveOrReplayItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.headerName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.headerViewAllUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subHeaderName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.headerUiType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.header_icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.headerViewAllText);
            writer.writeBytes(value.unknownFields());
        }

        public UiTemplateLiveOrReplayInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes stop; nextTag returns -1 once they are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Tag 1 may appear many times. Each occurrence appends one decoded item,
                        // keeping wire order.
                        builder.items.add(LiveOrReplayItemInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // For scalar tags, a later occurrence calls the setter again and
                        // overwrites the earlier value, so the last one on the wire wins.
                        builder.setHeaderName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setHeaderViewAllUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSubHeaderName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setHeaderUiType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setHeaderIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setHeaderViewAllText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the codec for their wire type and stored
                        // as unknown fields, so encode writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy in which each item has passed through the item adapter's redact and the
         * unknown fields are dropped. Scalar fields are kept unchanged, since none of their
         * annotations mark them as redacted.
         */
        public UiTemplateLiveOrReplayInfo redact(UiTemplateLiveOrReplayInfo value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.items, LiveOrReplayItemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator used by decode and by callers. Its public fields start as null (absent),
     * except items, which starts as an empty mutable list so decode can append to it directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UiTemplateLiveOrReplayInfo, Builder> {
        public String headerName;
        public String headerViewAllUri;
        public String headerViewAllText;
        public List<LiveOrReplayItemInfo> items = Internal.newMutableList();
        public String subHeaderName;
        public Integer headerUiType;
        public String header_icon;

        /**
         * Checks that the list has no null elements, then stores that list object itself as the
         * builder's list instead of adding to the existing one. Build copies it, so a built
         * message is not affected by later changes.
         */
        public Builder addAllItems(List<LiveOrReplayItemInfo> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder setHeaderName(String headerName) {
            this.headerName = headerName;
            return this;
        }

        public Builder setHeaderViewAllUri(String headerViewAllUri) {
            this.headerViewAllUri = headerViewAllUri;
            return this;
        }

        public Builder setSubHeaderName(String subHeaderName) {
            this.subHeaderName = subHeaderName;
            return this;
        }

        /**
         * Accepts any Integer, including null, which marks the field absent. The unsigned caveat
         * on the field applies here as well.
         */
        public Builder setHeaderUiType(Integer headerUiType) {
            this.headerUiType = headerUiType;
            return this;
        }

        public Builder setHeaderIcon(String header_icon) {
            this.header_icon = header_icon;
            return this;
        }

        public Builder setHeaderViewAllText(String headerViewAllText) {
            this.headerViewAllText = headerViewAllText;
            return this;
        }

        /**
         * Passes the builder's state to the full constructor, which copies the items. The builder
         * can be reused or changed afterwards without affecting the built message.
         */
        public UiTemplateLiveOrReplayInfo build() {
            return new UiTemplateLiveOrReplayInfo(this.items, this.headerName, this.headerViewAllUri, this.subHeaderName, this.headerUiType, this.header_icon, this.headerViewAllText, super.buildUnknownFields());
        }
    }

}
