/*
 * Holds one tab entry as an immutable protobuf message with a title (tag 1), a display type (tag
 * 2) and an opaque byte payload (tag 3), and converts it to and from wire bytes. Callers construct
 * it directly or fill a Builder and call build(). newBuilder() goes the other way, so an existing
 * tab can be edited into a new one. The nested adapter does all encoding and decoding:
 * toByteArray() and parseFrom() only delegate to ADAPTER, and decode fills a Builder field by
 * field. Tags the decoder does not recognize are kept as unknown fields and written back after the
 * known ones.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VipCustomerServiceTab extends Message<VipCustomerServiceTab, VipCustomerServiceTab.Builder> {
    /**
     * One adapter shared by all instances: every constructor passes it to Message, and toByteArray
     * and parseFrom go through it.
     */
    public static final ProtoAdapter<VipCustomerServiceTab> ADAPTER = new ProtoAdapter_VipCustomerServiceTab();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    /**
     * The type a reader sees when none is set; getType produces the same constant through
     * VipCustomerServiceTabType.Builder rather than reading this field.
     */
    public static final VipCustomerServiceTabType DEFAULT_TYPE = VipCustomerServiceTabType.VCSTT_NORMAL;

    /**
     * Empty payload default; getTab returns an equivalent empty ByteString from ByteString.of()
     * instead of this constant.
     */
    public static final ByteString DEFAULT_TAB = ByteString.EMPTY;


    /**
     * tab名称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String title;

    /**
     * tab显示类型
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMessage.VipCustomerServiceTabType#ADAPTER",
            tag = 2
    )
    public final VipCustomerServiceTabType type;

    /**
     * 对应显示的结构
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 3
    )
    public final ByteString tab;

    public VipCustomerServiceTab(String title, VipCustomerServiceTabType type, ByteString tab) {
        // The unknown-field set starts empty here, so a message made this way encodes only tags 1
        // to 3.
        this(title, type, tab, ByteString.EMPTY);
    }

    public VipCustomerServiceTab(String title, VipCustomerServiceTabType type, ByteString tab, ByteString unknownFields) {
        // Fields are stored as given, so null means the field is unset and the matching has method
        // returns false.
        super(ADAPTER, unknownFields);
        this.title = title;
        this.type = type;
        this.tab = tab;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.type = type;
        builder.tab = tab;
        // Because the unknown fields carry over, build() on an untouched builder yields a message
        // equal to this one, since equals compares unknown fields as well.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VipCustomerServiceTab)) return false;
        VipCustomerServiceTab o = (VipCustomerServiceTab) other;
        // Unknown fields take part in equality, so two tabs with the same title, type and payload
        // differ if only one was decoded with extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(type, o.type)
                && Internal.equals(tab, o.tab);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached by Message; 0 means not yet computed, so a message whose real hash
        // works out to 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field's hash, with 0 for an unset
            // field, so swapping two fields' values changes the result.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (tab != null ? tab.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each set field appends with a leading ", ", and the replace below swaps the first two
        // characters for the class prefix. For example, title "A" with type VCSTT_LIST gives
        // "VipCustomerServiceTab{title=A, type=VCSTT_LIST}".
        if (title != null) builder.append(", title=").append(title);
        if (type != null) builder.append(", type=").append(type);
        if (tab != null) builder.append(", tab=").append(tab);
        // With every field unset the builder is empty; StringBuilder.replace clamps the end index
        // to the length, so the result is just "VipCustomerServiceTab{}".
        return builder.replace(0, 2, "VipCustomerServiceTab{").append('}').toString();
    }

    public byte[] toByteArray() {
        return VipCustomerServiceTab.ADAPTER.encode(this);
    }

    public static final VipCustomerServiceTab parseFrom(byte[] data) throws IOException {
        return VipCustomerServiceTab.ADAPTER.decode(data);
    }

    /**
     * tab名称
     */
    public String getTitle() {
        if (this.title == null)
            return DEFAULT_TITLE;
        return this.title;
    }

    /**
     * tab显示类型
     */
    public VipCustomerServiceTabType getType() {
        // An unset type reads as VCSTT_NORMAL, because the enum's Builder always builds that
        // constant; only hasType() tells an unset type from an explicit VCSTT_NORMAL.
        if (this.type == null)
            return new VipCustomerServiceTabType.Builder().build();
        return this.type;
    }

    /**
     * 对应显示的结构
     */
    public ByteString getTab() {
        // ByteString.of() with no arguments gives an empty payload, so callers of this getter
        // never receive null.
        if (this.tab == null)
            return ByteString.of();
        return this.tab;
    }

    /**
     * tab名称
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * tab显示类型
     */
    public boolean hasType() {
        return this.type != null;
    }

    /**
     * 对应显示的结构
     */
    public boolean hasTab() {
        return this.tab != null;
    }

    public static final class Builder extends Message.Builder<VipCustomerServiceTab, Builder> {
        public String title;

        public VipCustomerServiceTabType type;

        public ByteString tab;

        public Builder() {
        }

        /**
         * tab名称
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * tab显示类型
         */
        public Builder setType(VipCustomerServiceTabType type) {
            this.type = type;
            return this;
        }

        /**
         * 对应显示的结构
         */
        public Builder setTab(ByteString tab) {
            this.tab = tab;
            return this;
        }

        @Override
        public VipCustomerServiceTab build() {
            // Unknown fields collected by addUnknownField during decoding, or by addUnknownFields
            // in newBuilder, become the new message's unknown-field bytes.
            return new VipCustomerServiceTab(title, type, tab, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VipCustomerServiceTab extends ProtoAdapter<VipCustomerServiceTab> {
        public ProtoAdapter_VipCustomerServiceTab() {
            super(FieldEncoding.LENGTH_DELIMITED, VipCustomerServiceTab.class);
        }

        @Override
        public int encodedSize(VipCustomerServiceTab value) {
            // The sum must match what encode writes byte for byte. A field added to encode
            // therefore needs a matching term here, and unknown fields count at their raw byte
            // size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                    + VipCustomerServiceTabType.ADAPTER.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.tab)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VipCustomerServiceTab value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            VipCustomerServiceTabType.ADAPTER.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.tab);
            // Unknown fields are written raw after the known tags, so a decoded and re-encoded
            // message keeps tags this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VipCustomerServiceTab decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound this message's bytes; nextTag returns -1 at that
            // boundary, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter call overwrites the
                        // previous value, so the last occurrence in the bytes wins.
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setType(VipCustomerServiceTabType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A type number with no enum constant, such as 3, is not dropped: it
                            // is kept as a VARINT unknown field under tag 2. The type stays unset,
                            // but re-encoding still writes the number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.setTab(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // For any other tag the wire encoding is peeked first, so the matching raw
                        // adapter consumes exactly that field's bytes before the value is stored
                        // as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VipCustomerServiceTab redact(VipCustomerServiceTab value) {
            // Redaction only strips unknown fields; title, type and tab carry over unchanged from
            // newBuilder.
            VipCustomerServiceTab.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
