/*
 * Holds an ordered list of TwoTextOneImgItemData entries plus six optional header fields, five
 * strings and one unsigned number, and converts them to and from protobuf bytes. Builder assembles
 * instances, and TwoTextOneImgAdapter.decode fills a Builder field by field before calling build.
 * Encoding emits the known fields in tag order and then appends any unrecognised bytes kept from
 * an earlier decode. The get* accessors replace null with declared defaults, while has* accessors
 * show whether a field was actually present.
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

/**
 * Immutable Wire protobuf message: a header plus a repeated list of TwoTextOneImgItemData. Tags 1 to 7 are
 * fixed wire identifiers and must not be renumbered, or existing encoded data will be misread.
 */
public final class UiTemplateTwoTextOneImg extends Message<UiTemplateTwoTextOneImg, UiTemplateTwoTextOneImg.Builder> {
    /**
     * The one codec behind toByteArray, parseFrom and the superclass constructor, binding every
     * instance to TwoTextOneImgAdapter.
     */
    public static final ProtoAdapter<UiTemplateTwoTextOneImg> ADAPTER = new TwoTextOneImgAdapter();
    /**
     * The DEFAULT_* constants appear only through the get* accessors when a field is null and are
     * never encoded. For example, a null header_icon makes getHeaderIcon() return "" while
     * hasHeaderIcon() reports false.
     */
    public static final String DEFAULT_HEADERNAME = "";
    public static final String DEFAULT_HEADERVIEWALLURI = "";
    public static final String DEFAULT_SUBHEADERNAME = "";
    public static final Integer DEFAULT_HEADERUITYPE = 0;
    public static final String DEFAULT_HEADER_ICON = "";
    public static final String DEFAULT_HEADERVIEWALLTEXT = "";
    private static final long serialVersionUID = 0L;

    /**
     * Keeps the order of the encoded records, since decode appends one element for each tag-1
     * record.
     */
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.TwoTextOneImgItemData#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<TwoTextOneImgItemData> items;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String headerName;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String headerViewAllUri;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String subHeaderName;
    /**
     * The unsigned 32-bit wire value is held in a signed Integer, so anything from 2^31 upward
     * shows up negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer headerUiType;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String header_icon;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String headerViewAllText;

    /**
     * For messages with no unrecognised bytes; it supplies ByteString.EMPTY.
     */
    public UiTemplateTwoTextOneImg(List<TwoTextOneImgItemData> items, String headerName, String headerViewAllUri, String subHeaderName, Integer headerUiType, String header_icon, String headerViewAllText) {
        this(items, headerName, headerViewAllUri, subHeaderName, headerUiType, header_icon, headerViewAllText, ByteString.EMPTY);
    }

    /**
     * Constructor reached from Builder.build. unknownFields carries the bytes of unrecognised tags
     * so re-encoding reproduces them.
     */
    public UiTemplateTwoTextOneImg(List<TwoTextOneImgItemData> items, String headerName, String headerViewAllUri, String subHeaderName, Integer headerUiType, String header_icon, String headerViewAllText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message holds its own immutable copy of the list, so the source list can change
        // afterwards without affecting it.
        this.items = com.squareup.wire.internal.Internal.immutableCopyOf("items", items);
        this.headerName = headerName;
        this.headerViewAllUri = headerViewAllUri;
        this.subHeaderName = subHeaderName;
        this.headerUiType = headerUiType;
        this.header_icon = header_icon;
        this.headerViewAllText = headerViewAllText;
    }

    /**
     * Copies every field and the unknown bytes into a new builder, so an untouched builder builds
     * a message equal to this one.
     */
    public UiTemplateTwoTextOneImg.Builder newBuilder() {
        UiTemplateTwoTextOneImg.Builder builder = new UiTemplateTwoTextOneImg.Builder();
        // The builder gets a separate mutable copy, because the message's own list cannot be
        // modified.
        builder.items = com.squareup.wire.internal.Internal.copyOf("items", this.items);
        builder.headerName = this.headerName;
        builder.headerViewAllUri = this.headerViewAllUri;
        builder.subHeaderName = this.subHeaderName;
        builder.headerUiType = this.headerUiType;
        builder.header_icon = this.header_icon;
        builder.headerViewAllText = this.headerViewAllText;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UiTemplateTwoTextOneImg)) {
            return false;
        } else {
            UiTemplateTwoTextOneImg o = (UiTemplateTwoTextOneImg) other;
            // Checks in a fixed order (unknown bytes, then items, then each header field by tag)
            // and returns false at the first difference. Unknown bytes count, so two messages with
            // matching known fields can still be unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.items.equals(o.items) ? false : (!com.squareup.wire.internal.Internal.equals(this.headerName, o.headerName) ? false : (!com.squareup.wire.internal.Internal.equals(this.headerViewAllUri, o.headerViewAllUri) ? false : (!com.squareup.wire.internal.Internal.equals(this.subHeaderName, o.subHeaderName) ? false : (!com.squareup.wire.internal.Internal.equals(this.headerUiType, o.headerUiType) ? false : (!com.squareup.wire.internal.Internal.equals(this.header_icon, o.header_icon) ? false : com.squareup.wire.internal.Internal.equals(this.headerViewAllText, o.headerViewAllText)))))));
        }
    }

    public int hashCode() {
        // The result is memoised in the inherited hashCode field, with 0 meaning not computed. A
        // genuine hash of 0 is just recalculated on each call and comes out the same, since every
        // field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step computes running*37 plus the field's hash, with null counting as 0. For
            // example, a running value of 5 and a subHeaderName hash of 3 give 5*37+3 = 188.
            result = result * 37 + this.items.hashCode();
            result = result * 37 + (this.headerName != null ? this.headerName.hashCode() : 0);
            result = result * 37 + (this.headerViewAllUri != null ? this.headerViewAllUri.hashCode() : 0);
            result = result * 37 + (this.subHeaderName != null ? this.subHeaderName.hashCode() : 0);
            result = result * 37 + (this.headerUiType != null ? this.headerUiType.hashCode() : 0);
            result = result * 37 + (this.header_icon != null ? this.header_icon.hashCode() : 0);
            result = result * 37 + (this.headerViewAllText != null ? this.headerViewAllText.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty item list produces no text, the same as a null field.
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

        // Each present field is written with a leading ", ". The first two characters are swapped
        // for the class prefix. With nothing set, this gives "UiTemplateTwoTextOneImg{}". Note that
        // toString and hashCode include header and item values verbatim.
        return builder.replace(0, 2, "UiTemplateTwoTextOneImg{").append('}').toString();
    }

    /**
     * Encodes with ADAPTER. Decoding the result with parseFrom gives an equal message, including
     * any unknown bytes it carried.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Malformed input makes this throw IOException.
     */
    public static final UiTemplateTwoTextOneImg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<TwoTextOneImgItemData> getItemsList() {
        // Returns the stored list when it is non-null, otherwise a new empty ArrayList.
        return items == null ? new ArrayList<>() : items;
    }

    public String getHeaderName() {
        return headerName == null ? DEFAULT_HEADERNAME : headerName;
    }

    public String getHeaderViewAllUri() {
        return headerViewAllUri == null ? DEFAULT_HEADERVIEWALLURI : headerViewAllUri;
    }

    public String getSubHeaderName() {
        return subHeaderName == null ? DEFAULT_SUBHEADERNAME : subHeaderName;
    }

    public Integer getHeaderUiType() {
        return headerUiType == null ? DEFAULT_HEADERUITYPE : headerUiType;
    }

    public String getHeaderIcon() {
        return header_icon == null ? DEFAULT_HEADER_ICON : header_icon;
    }

    public String getHeaderViewAllText() {
        return headerViewAllText == null ? DEFAULT_HEADERVIEWALLTEXT : headerViewAllText;
    }

    public boolean hasItemsList() {
        return items != null;
    }

    /**
     * The has* accessors separate an absent field from one explicitly set to "" or 0; the get*
     * accessors return the same value for both.
     */
    public boolean hasHeaderName() {
        return headerName != null;
    }

    public boolean hasHeaderViewAllUri() {
        return headerViewAllUri != null;
    }

    public boolean hasSubHeaderName() {
        return subHeaderName != null;
    }

    public boolean hasHeaderUiType() {
        return headerUiType != null;
    }

    public boolean hasHeaderIcon() {
        return header_icon != null;
    }

    public boolean hasHeaderViewAllText() {
        return headerViewAllText != null;
    }

    /**
     * Codec for the message. It uses LENGTH_DELIMITED so that a nested occurrence is written with
     * a byte-length prefix.
     */
    private static final class TwoTextOneImgAdapter extends ProtoAdapter<UiTemplateTwoTextOneImg> {
        public TwoTextOneImgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UiTemplateTwoTextOneImg.class);
        }

        public int encodedSize(UiTemplateTwoTextOneImg value) {
            // Has to add up to exactly what encode emits, field by field and tag by tag, plus the
            // unknown bytes. An enclosing message writes this figure as the record's length.
            return TwoTextOneImgItemData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.headerName) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.headerViewAllUri) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.subHeaderName) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.headerUiType) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.header_icon) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.headerViewAllText) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UiTemplateTwoTextOneImg value) throws IOException {
            // Output order is items and then tags 2 to 7; the decoder does not depend on that
            // order.
            TwoTextOneImgItemData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.headerName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.headerViewAllUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subHeaderName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.headerUiType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.header_icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.headerViewAllText);
            // Preserved unknown bytes are written unchanged at the end.
            writer.writeBytes(value.unknownFields());
        }

        public UiTemplateTwoTextOneImg decode(ProtoReader reader) throws IOException {
            // The Builder constructor supplies a mutable items list, which case 1 adds to
            // directly.
            UiTemplateTwoTextOneImg.Builder builder = new UiTemplateTwoTextOneImg.Builder();

            // beginMessage and endMessage must be paired with the same token so that reading
            // continues at the parent's next field.
            long token = reader.beginMessage();

            // The loop stops when nextTag returns -1, at the end of this message.
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record decodes to one element and is appended, so two records
                        // give two items in wire order.
                        builder.items.add(TwoTextOneImgItemData.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A repeated scalar tag overwrites the earlier value, so the last one read
                        // is kept.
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
                        // A tag not listed above is decoded by its wire encoding and kept as an
                        // unknown field, so encode writes it out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Builds a copy in which each item is redacted by TwoTextOneImgItemData's adapter and
         * unknown fields are removed. The header fields are kept unchanged.
         */
        public UiTemplateTwoTextOneImg redact(UiTemplateTwoTextOneImg value) {
            UiTemplateTwoTextOneImg.Builder builder = value.newBuilder();
            Internal.redactElements(builder.items, TwoTextOneImgItemData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder with public fields, written directly by newBuilder and usable the same way
     * by callers.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UiTemplateTwoTextOneImg, UiTemplateTwoTextOneImg.Builder> {
        public List<TwoTextOneImgItemData> items;
        public String headerName;
        public String headerViewAllUri;
        public String subHeaderName;
        public Integer headerUiType;
        public String header_icon;
        public String headerViewAllText;

        public Builder() {
            // Starts with an empty mutable list, so decode can append without a null check.
            this.items = Internal.newMutableList();
        }

        /**
         * Sets items to the given list once it has been checked for null elements. The builder
         * holds the caller's list itself until build copies it.
         */
        public UiTemplateTwoTextOneImg.Builder addAllItems(List<TwoTextOneImgItemData> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public UiTemplateTwoTextOneImg.Builder setHeaderName(String headerName) {
            this.headerName = headerName;
            return this;
        }

        public UiTemplateTwoTextOneImg.Builder setHeaderViewAllUri(String headerViewAllUri) {
            this.headerViewAllUri = headerViewAllUri;
            return this;
        }

        public UiTemplateTwoTextOneImg.Builder setSubHeaderName(String subHeaderName) {
            this.subHeaderName = subHeaderName;
            return this;
        }

        /**
         * Any Integer is accepted, with null meaning unset, and it is encoded as UINT32.
         */
        public UiTemplateTwoTextOneImg.Builder setHeaderUiType(Integer headerUiType) {
            this.headerUiType = headerUiType;
            return this;
        }

        public UiTemplateTwoTextOneImg.Builder setHeaderIcon(String header_icon) {
            this.header_icon = header_icon;
            return this;
        }

        public UiTemplateTwoTextOneImg.Builder setHeaderViewAllText(String headerViewAllText) {
            this.headerViewAllText = headerViewAllText;
            return this;
        }

        /**
         * Checks no required fields; nulls pass straight through, and the builder's unknown fields
         * become the message's unknown bytes.
         */
        public UiTemplateTwoTextOneImg build() {
            return new UiTemplateTwoTextOneImg(this.items, this.headerName, this.headerViewAllUri, this.subHeaderName, this.headerUiType, this.header_icon, this.headerViewAllText, super.buildUnknownFields());
        }
    }
}
