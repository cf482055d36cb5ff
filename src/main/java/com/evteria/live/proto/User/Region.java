/*
 * Holds a three-field protobuf message (an unsigned source type and two strings) as an immutable
 * Wire message with a builder and an adapter. Bytes go through parseFrom to the adapter's decode,
 * which fills a Builder tag by tag and then calls build. toByteArray goes the other way through
 * encode, which writes the fields that are set and then any unrecognised fields kept from
 * decoding. The get methods return defaults for absent fields, while the has methods report
 * whether a field was actually set.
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

public final class Region extends Message<Region, Region.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single shared adapter; the constructor hands it to the Message base, so every instance
     * encodes and decodes through ProtoAdapter_Region.
     */
    public static final ProtoAdapter<Region> ADAPTER = new ProtoAdapter_Region();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country_code;
    public static final Integer DEFAULT_SOURCE_TYPE = Integer.valueOf(0);

    public static final String DEFAULT_COUNTRY = "";

    public static final String DEFAULT_COUNTRY_CODE = "";

    /**
     * For building in code: no unrecognised fields are carried, so re-encoding emits only the
     * three known tags.
     */
    public Region(Integer source_type, String country, String country_code) {
        this(source_type, country, country_code, ByteString.EMPTY);
    }

    public Region(Integer source_type, String country, String country_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source_type = source_type;
        this.country = country;
        this.country_code = country_code;
    }

    /**
     * Copies the fields and the unknown fields into a fresh builder, so editing and rebuilding
     * yields a new message while this one stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source_type = this.source_type;
        builder.country = this.country;
        builder.country_code = this.country_code;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Region)) {
            return false;
        } else {
            Region o = (Region)other;
            // Unknown fields are compared first, so two messages with the same known fields still
            // differ if one carried extra undecoded tags.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.source_type, o.source_type)?false:(!Internal.equals(this.country, o.country)?false:Internal.equals(this.country_code, o.country_code)));
        }
    }

    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed; a message
        // whose true hash is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // for example, a running value of 10 and a source_type of 5 give 10*37+5 = 375.
            result = result * 37 + (this.source_type != null?this.source_type.hashCode():0);
            result = result * 37 + (this.country != null?this.country.hashCode():0);
            result = result * 37 + (this.country_code != null?this.country_code.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.source_type != null) {
            builder.append(", source_type=").append(this.source_type);
        }

        if (this.country != null) {
            builder.append(", country=").append(this.country);
        }

        if (this.country_code != null) {
            builder.append(", country_code=").append(this.country_code);
        }

        // Each present field is prefixed with a comma and a space, and the first two characters
        // are then replaced by the class name; with no field set the buffer is empty, replace
        // clamps to its length, and the result is Region{}.
        return builder.replace(0, 2, "Region{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Region parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getSourceType() {
        // A null field means the tag was never set or decoded; the getter substitutes the default,
        // so use hasSourceType to tell an explicit 0 from absence.
        return this.source_type == null?DEFAULT_SOURCE_TYPE:this.source_type;
    }

    public String getCountry() {
        return this.country == null?"":this.country;
    }

    public String getCountryCode() {
        return this.country_code == null?"":this.country_code;
    }

    public boolean hasSourceType() {
        return this.source_type != null;
    }

    public boolean hasCountry() {
        return this.country != null;
    }

    public boolean hasCountryCode() {
        return this.country_code != null;
    }

    private static final class ProtoAdapter_Region extends ProtoAdapter<Region> {
        public ProtoAdapter_Region() {
            super(FieldEncoding.LENGTH_DELIMITED, Region.class);
        }

        /**
         * Must agree with encode: each tagged size is zero for a null field, and the unknown bytes
         * are added because encode appends them as they are.
         */
        public int encodedSize(Region value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.source_type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.country) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Region value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.source_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message, then closes it with the
         * token from beginMessage and builds; a known tag seen twice overwrites the earlier value,
         * so the last occurrence wins.
         */
        public Region decode(ProtoReader reader) throws IOException {
            Region.Builder builder = new Region.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                case 1:
                    builder.setSourceType(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 2:
                    builder.setCountry(ProtoAdapter.STRING.decode(reader));
                    break;
                case 3:
                    builder.setCountryCode(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // Unrecognised tags are decoded by their wire encoding and kept on the
                    // builder, so a message re-encoded after decoding still carries them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No known field is marked for redaction, so redaction here only drops the unknown fields.
         */
        public Region redact(Region value) {
            Region.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Region, Builder> {
        public Integer source_type;

        public String country;

        public String country_code;

        public Builder() {
        }

        public Builder setSourceType(Integer source_type) {
            this.source_type = source_type;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setCountryCode(String country_code) {
            this.country_code = country_code;
            return this;
        }

        /**
         * Fields are passed through as they are, null included; nothing is required, so an empty
         * builder builds a message with all three fields absent.
         */
        public Region build() {
            return new Region(this.source_type, this.country, this.country_code, super.buildUnknownFields());
        }
    }
}
