/*
 * Represents one content option as an optional numeric id, display name and numeric type, and
 * serialises it as a protobuf message through Wire. ADAPTER handles encode, decode, size and
 * redaction, and toByteArray and parseFrom are thin wrappers over it. Getters substitute the
 * DEFAULT_ constants when a field is absent, while the has methods report whether it was actually
 * set. PKSetting embeds this message under tag 1 and calls this ADAPTER for it.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * One PK content choice offered to the anchor.
 */
public final class PKSettingContent extends Message<PKSettingContent, PKSettingContent.Builder> {
    public static final ProtoAdapter<PKSettingContent> ADAPTER = new ProtoAdapter_PKSettingContent();

    /**
     * Returned by getId when id is null; it is never written to the wire, because absent fields
     * are simply left out.
     */
    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * uint32 on the wire but held in a Java Integer, so wire values above 2147483647 read back
     * here as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public PKSettingContent(Integer id, String name, Integer type) {
        this(id, name, type, ByteString.EMPTY);
    }

    public PKSettingContent(Integer id, String name, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKSettingContent)) return false;
        PKSettingContent o = (PKSettingContent) other;
        // name is compared with String.equals, so an empty name and an absent name differ here
        // even though getName returns the same default for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: with unknown-field hash h, id 7 and name and type absent, the result
            // is ((h*37+7)*37)*37, each absent field adding 0 after its multiply.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Absent fields are left out entirely, so a message with only id 4 prints as
        // "PKSettingContent{id=4}".
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "PKSettingContent{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKSettingContent parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getId() {
        // Falls back to DEFAULT_ID, so an absent id and an explicit 0 look the same here; hasId
        // tells them apart.
        return id == null ? DEFAULT_ID : id;
    }

    public String getName() {
        return name == null ? DEFAULT_NAME : name;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasType() {
        return type != null;
    }

    /**
     * Each setter returns this so calls can be chained before build.
     */
    public static final class Builder extends Message.Builder<PKSettingContent, Builder> {
        public Integer id;

        public String name;

        public Integer type;

        public Builder() {
        }

        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public PKSettingContent build() {
            return new PKSettingContent(id, name, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKSettingContent extends ProtoAdapter<PKSettingContent> {
        ProtoAdapter_PKSettingContent() {
            super(FieldEncoding.LENGTH_DELIMITED, PKSettingContent.class);
        }

        @Override
        public int encodedSize(PKSettingContent value) {
            // Example: id 1 and name "ab" with type absent take 2 bytes for tag and varint, plus 4
            // for tag, length and two UTF-8 bytes, so 6 in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKSettingContent value) throws IOException {
            // encodeWithTag skips null values, so only set fields reach the writer, followed by
            // any preserved unknown bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKSettingContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The uint32 varint is stored in an int, and a repeated tag 1 overwrites
                        // the earlier value.
                        builder.setId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are kept as unknown fields so encode writes them back
                        // unchanged.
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
        public PKSettingContent redact(PKSettingContent value) {
            // No field here is redacted, so redaction only strips the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
