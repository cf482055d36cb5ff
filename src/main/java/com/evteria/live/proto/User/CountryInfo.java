/*
 * Pairs a country string with a country code string, both optional, and converts them to and from
 * protobuf bytes through ADAPTER. A Builder collects the two strings, and build() makes the
 * immutable message. The adapter's decode fills the Builder by tag, and its encode writes tags 1
 * and 2, skipping nulls, before the preserved unknown fields. The get methods return empty strings
 * for absent fields, while the has methods report whether a field is present.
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

/**
 * A country and its code, as listed for the site choice.
 */
public final class CountryInfo extends Message<CountryInfo, CountryInfo.Builder> {
    /**
     * The shared adapter behind toByteArray, parseFrom and the superclass.
     */
    public static final ProtoAdapter<CountryInfo> ADAPTER = new ProtoAdapter_CountryInfo();

    public static final String DEFAULT_COUNTRY = "";

    public static final String DEFAULT_COUNTRY_CODE = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country_code;

    public CountryInfo(String country, String country_code) {
        this(country, country_code, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tags other than 1 and 2 so they can be written out again by encode.
     */
    public CountryInfo(String country, String country_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.country = country;
        this.country_code = country_code;
    }

    @Override
    public Builder newBuilder() {
        // Copies both strings and the unknown bytes into a new Builder, leaving this instance as
        // it was.
        Builder builder = new Builder();
        builder.country = country;
        builder.country_code = country_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CountryInfo)) return false;
        CountryInfo o = (CountryInfo) other;
        // Internal.equals treats two nulls as equal, so two instances with neither field set and
        // the same unknown bytes are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(country, o.country)
                && Internal.equals(country_code, o.country_code);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not computed yet. A null field
        // adds 0, so with unknown-field hash h0, a null country and code hash c, the result is
        // (h0*37+0)*37+c.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (country != null) builder.append(", country=").append(country);
        if (country_code != null) builder.append(", country_code=").append(country_code);
        // Only non-null fields are printed, each with a leading ", " that the replace removes;
        // country_code "US" alone gives CountryInfo{country_code=US}, and neither field set gives
        // CountryInfo{}.
        return builder.replace(0, 2, "CountryInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CountryInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getCountry() {
        // An empty string stands in for an absent country, so an absent field and an explicit ""
        // look the same unless hasCountry is checked.
        return country == null ? DEFAULT_COUNTRY : country;
    }

    public String getCountryCode() {
        return country_code == null ? DEFAULT_COUNTRY_CODE : country_code;
    }

    public boolean hasCountry() {
        return country != null;
    }

    public boolean hasCountryCode() {
        return country_code != null;
    }

    public static final class Builder extends Message.Builder<CountryInfo, Builder> {
        public String country;

        public String country_code;

        public Builder() {
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setCountryCode(String country_code) {
            this.country_code = country_code;
            return this;
        }

        @Override
        public CountryInfo build() {
            // Passes the unknown bytes collected by the builder, so fields kept from decoding stay
            // on the built message.
            return new CountryInfo(country, country_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CountryInfo extends ProtoAdapter<CountryInfo> {
        ProtoAdapter_CountryInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CountryInfo.class);
        }

        @Override
        public int encodedSize(CountryInfo value) {
            // Each string costs a tag byte, a varint length and its UTF-8 bytes. For example,
            // country_code "US" with a null country adds 0 plus 1+1+2, so the size is 4 plus any
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.country_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CountryInfo value) throws IOException {
            // Writes tag 1 and then tag 2, skipping nulls, and then appends the unknown bytes
            // unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CountryInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop runs until nextTag returns -1, and endMessage must receive the token from
            // beginMessage. A tag that appears twice keeps its last value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCountry(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setCountryCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any tag other than 1 or 2 is read with the raw adapter for its wire type
                        // and kept as an unknown field.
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
        public CountryInfo redact(CountryInfo value) {
            // Both strings survive redaction; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
