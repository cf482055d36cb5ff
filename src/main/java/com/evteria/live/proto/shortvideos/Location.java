/*
 * Defines an immutable Wire protobuf message for a place: longitude and latitude as doubles (tags
 * 1 and 2), country, province and city as strings (tags 3 to 5), and an unsigned 32-bit type (tag
 * 6). Every field is optional and null means absent. Instances come from the Builder or from
 * LocationAdapter.decode, which fills a Builder while reading. The adapter writes fields back in
 * tag order and keeps any unrecognised tags as raw unknown-field bytes, so a decode/encode round
 * trip carries them through. Getters replace absent values with the DEFAULT_ constants, and the
 * has methods report presence.
 */
package com.evteria.live.proto.shortvideos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Location extends Message<Location, Location.Builder> {
    public static final ProtoAdapter<Location> ADAPTER;
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_PROVINCE = "";
    private static final long serialVersionUID = 0L;
    /**
     * Field declaration order does not follow tag numbers; the wire order is fixed by the adapter,
     * which writes tags 1 to 6 in sequence.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String city;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String country;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String province;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 1
    )
    public final Double lon;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 2
    )
    public final Double lat;
    public static final Double DEFAULT_LON = 0.0D;
    public static final Double DEFAULT_LAT = 0.0D;
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * UINT32 values are held in a signed Integer, so wire values at or above 2^31 read back as
     * negative ints.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer type;

    static {
        ADAPTER = new Location.LocationAdapter();
    }

    public Location(Double lon, Double lat, String country, String province, String city, Integer type) {
        // Convenience form with no unknown fields, for messages built directly rather than
        // decoded.
        this(lon, lat, country, province, city, type, ByteString.EMPTY);
    }

    public Location(Double lon, Double lat, String country, String province, String city, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lon = lon;
        this.lat = lat;
        this.country = country;
        this.province = province;
        this.city = city;
        this.type = type;
    }

    /**
     * Copies every field and the unknown-field bytes, so build() on an unchanged builder gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lon = this.lon;
        builder.lat = this.lat;
        builder.country = this.country;
        builder.province = this.province;
        builder.city = this.city;
        builder.type = this.type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof Location)) {
            return false;
        } else {
            Location o = (Location)other;
            // Checks unknown fields first, then each field in turn, and stops at the first
            // mismatch; two nulls compare equal, and a null never equals a set value.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.lon, o.lon)?false:(!Internal.equals(this.lat, o.lat)?false:(!Internal.equals(this.country, o.country)?false:(!Internal.equals(this.province, o.province)?false:(!Internal.equals(this.city, o.city)?false:Internal.equals(this.type, o.type))))));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // real result of 0 is simply recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step is previous*37 plus the field's hash, with 0 for an absent field, so field
            // order matters to the result.
            result = result * 37 + (this.lon != null?this.lon.hashCode():0);
            result = result * 37 + (this.lat != null?this.lat.hashCode():0);
            result = result * 37 + (this.country != null?this.country.hashCode():0);
            result = result * 37 + (this.province != null?this.province.hashCode():0);
            result = result * 37 + (this.city != null?this.city.hashCode():0);
            result = result * 37 + (this.type != null?this.type.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", " and absent fields are skipped.
        StringBuilder builder = new StringBuilder();
        if(this.lon != null) {
            builder.append(", lon=").append(this.lon);
        }

        if(this.lat != null) {
            builder.append(", lat=").append(this.lat);
        }

        if(this.country != null) {
            builder.append(", country=").append(this.country);
        }

        if(this.province != null) {
            builder.append(", province=").append(this.province);
        }

        if(this.city != null) {
            builder.append(", city=").append(this.city);
        }

        if(this.type != null) {
            builder.append(", type=").append(this.type);
        }

        // Swaps the first ", " for the class prefix: with only lon=1.5 set, ", lon=1.5" becomes
        // "Location{lon=1.5}". With nothing set the buffer is empty, replace clamps its end to
        // length 0, and the result is "Location{}".
        return builder.replace(0, 2, "Location{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding of this message.
     */
    public static final Location parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * These getters cannot tell an unset field from one set to its default (0.0, "" or 0); use the
     * matching has method when that difference matters.
     */
    public Double getLon() {
        if(this.lon == null) {
            return DEFAULT_LON;
        }
        return lon;
    }

    public Double getLat() {
        if(this.lat == null) {
            return DEFAULT_LAT;
        }
        return lat;
    }

    public String getCountry() {
        if(this.country == null) {
            return DEFAULT_COUNTRY;
        }
        return country;
    }

    public String getProvince() {
        if(this.province == null) {
            return DEFAULT_PROVINCE;
        }
        return province;
    }

    public String getCity() {
        if(this.city == null) {
            return DEFAULT_CITY;
        }
        return city;
    }

    public Integer getType() {
        if(this.type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    public boolean hasLon() {
        return this.lon != null;
    }

    public boolean hasLat() {
        return this.lat != null;
    }

    public boolean hasCountry() {
        return this.country != null;
    }

    public boolean hasProvince() {
        return this.province != null;
    }

    public boolean hasCity() {
        return this.city != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    /**
     * Plain mutable holder with public fields. Setters return this for chaining, and build()
     * performs no validation because no field is required.
     */
    public static final class Builder extends Message.Builder<Location, Builder> {
        public String city;
        public String country;
        public Double lat;
        public Double lon;
        public String province;
        public Integer type;

        public Builder() {
        }

        public Builder setLon(Double lon) {
            this.lon = lon;
            return this;
        }

        public Builder setLat(Double lat) {
            this.lat = lat;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Location build() {
            return new Location(this.lon, this.lat, this.country, this.province, this.city, this.type, super.buildUnknownFields());
        }
    }

    /**
     * Encodes as a length-delimited message type. encodedSize and encode must visit the same
     * fields, or the declared size will not match the bytes written.
     */
    private static final class LocationAdapter extends ProtoAdapter<Location> {
        public LocationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        public int encodedSize(Location value) {
            // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing, and the
            // unknown bytes are counted at their raw length.
            return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.lon) + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lat) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.province) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.city) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Location value) throws IOException {
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.lon);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lat);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.province);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.city);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
            // Unknown fields are appended verbatim after the known ones, preserving tags this
            // class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public Location decode(ProtoReader reader) throws IOException {
            Location.Builder builder = new Location.Builder();
            // The token from beginMessage must be passed back to endMessage so the reader closes
            // this message's bounds.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up; only then is the
                // builder turned into a Location.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, each later value overwrites the builder
                        // field, so the last occurrence wins.
                        builder.setLon(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 2:
                        builder.setLat(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.setCountry(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setProvince(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setCity(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // For tags this class does not know, the wire encoding is peeked to pick
                        // the raw adapter that can consume the value, which is then stored as an
                        // unknown field.
                        FieldEncoding result = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, result, result.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are removed; every known field is copied through unchanged.
         */
        public Location redact(Location value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
