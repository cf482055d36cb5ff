/*
 * Holds a position as longitude and latitude doubles, three text place names and an unsigned
 * integer type, and converts it to and from protobuf bytes through the nested adapter. Builder
 * gathers values from callers or from decode, build() freezes them into an immutable message, and
 * newBuilder() copies a message back for editing. encode writes tags 1 to 6 in order, followed by
 * any retained unknown fields; toByteArray and parseFrom are the byte-array entry points. An
 * absent field stays null; getters return 0.0, 0 or the string default instead, while the has*
 * methods report presence.
 */
package com.evteria.live.proto.Common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Location
        extends Message<Location, Location.Builder> {
    /**
     * Created in the static block before any instance exists, and passed by the constructor to the
     * superclass.
     */
    public static final ProtoAdapter<Location> ADAPTER;
    /**
     * Used only by the getters for null fields; the Double and Integer defaults are set in the
     * static block and the string defaults here.
     */
    public static final Double DEFAULT_LON;
    public static final Double DEFAULT_LAT;
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_PROVINCE = "";
    public static final String DEFAULT_CITY = "";
    public static final Integer DEFAULT_TYPE;
    private static final long serialVersionUID = 0L;
    /**
     * DOUBLE is a fixed 8-byte encoding, so each present coordinate costs 9 bytes including its
     * one-byte tag.
     */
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
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String city;
    /**
     * UINT32 is carried in a signed Integer, so wire values above 2147483647 come back as negative
     * Integers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer type;

    /**
     * Same as the full constructor with no unknown fields.
     */
    public Location(Double lon, Double lat, String country, String province, String city, Integer type) {
        this(lon, lat, country, province, city, type, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unrecognized tags so that re-encoding writes them out
     * again.
     */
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
     * Copies all six fields and the unknown fields, so building the unchanged builder gives an
     * equal message.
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

    /**
     * Doubles are compared with Double.equals, so NaN matches NaN, but 0.0 and -0.0 differ: two
     * locations at lon 0.0 and lon -0.0 are unequal. The unknown fields must match as well.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Location)) {
            return false;
        } else {
            Location o = (Location) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.lon, o.lon) && Internal.equals(this.lat, o.lat) && Internal.equals(this.country, o.country) && Internal.equals(this.province, o.province) && Internal.equals(this.city, o.city) && Internal.equals(this.type, o.type);
        }
    }

    /**
     * Cached in the inherited field, where 0 means not computed, so a hash that really is 0 is
     * recomputed on each call. Fields are folded in the same order as equals checks them, with
     * null counted as 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.lon != null ? this.lon.hashCode() : 0);
            result = result * 37 + (this.lat != null ? this.lat.hashCode() : 0);
            result = result * 37 + (this.country != null ? this.country.hashCode() : 0);
            result = result * 37 + (this.province != null ? this.province.hashCode() : 0);
            result = result * 37 + (this.city != null ? this.city.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Present fields are joined with a leading ", " that the final replace turns into "Location{".
     * With lon=1.5 and type=2 set, the result is "Location{lon=1.5, type=2}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.lon != null) {
            builder.append(", lon=");
            builder.append(this.lon);
        }

        if (this.lat != null) {
            builder.append(", lat=");
            builder.append(this.lat);
        }

        if (this.country != null) {
            builder.append(", country=");
            builder.append(this.country);
        }

        if (this.province != null) {
            builder.append(", province=");
            builder.append(this.province);
        }

        if (this.city != null) {
            builder.append(", city=");
            builder.append(this.city);
        }

        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        return builder.replace(0, 2, "Location{").append('}').toString();
    }

    /**
     * Writes only non-null fields plus the kept unknown bytes, so a message with every field null
     * and no unknown fields encodes to an empty array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * An empty array decodes to a Location with every field null, because nextTag reports the end
     * straight away; malformed input throws IOException.
     */
    public static final Location parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0.0 when absent; hasLon tells a real 0.0 coordinate apart from a missing one.
     */
    public Double getLon() {
        if (this.lon == null) {
            return DEFAULT_LON;
        }
        return lon;
    }

    public Double getLat() {
        if (this.lat == null) {
            return DEFAULT_LAT;
        }
        return lat;
    }

    public String getCountry() {
        if (this.country == null) {
            return DEFAULT_COUNTRY;
        }
        return country;
    }

    public String getProvince() {
        if (this.province == null) {
            return DEFAULT_PROVINCE;
        }
        return province;
    }

    public String getCity() {
        if (this.city == null) {
            return DEFAULT_CITY;
        }
        return city;
    }

    /**
     * Returns 0 when absent; use hasType to tell that apart from an explicit 0.
     */
    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    /**
     * True only when the field was set or decoded, regardless of its value.
     */
    public boolean hasLon() {
        return lon != null;
    }

    public boolean hasLat() {
        return lat != null;
    }

    public boolean hasCountry() {
        return country != null;
    }

    public boolean hasProvince() {
        return province != null;
    }

    public boolean hasCity() {
        return city != null;
    }

    public boolean hasType() {
        return type != null;
    }

    static {
        ADAPTER = new LocationAdapter();
        DEFAULT_LON = Double.valueOf(0.0D);
        DEFAULT_LAT = Double.valueOf(0.0D);
        DEFAULT_TYPE = Integer.valueOf(0);
    }

    /**
     * Mutable holder with public fields and no validation; any field may stay null. Setters return
     * this for chaining.
     */
    public static final class Builder
            extends Message.Builder<Location, Builder> {
        public Double lon;
        public Double lat;
        public String country;
        public String province;
        public String city;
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

        /**
         * Unknown fields gathered by decode or copied by newBuilder go into the new message.
         */
        public Location build() {
            return new Location(this.lon, this.lat, this.country, this.province, this.city, this.type, super.buildUnknownFields());
        }
    }

    private static final class LocationAdapter
            extends ProtoAdapter<Location> {
        public LocationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        /**
         * Null fields add 0 bytes, matching encode's skipping of them. Example: lon and lat set
         * take 9 bytes each, 18 in total, and adding type=1 adds a one-byte tag and a one-byte
         * varint, giving 20.
         */
        public int encodedSize(Location value) {
            return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.lon) + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lat) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.province) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.city) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.type) + value.unknownFields().size();
        }

        /**
         * The field order here sets the byte layout; unknown fields always come after the known
         * ones.
         */
        public void encode(ProtoWriter writer, Location value) throws IOException {
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.lon);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lat);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.province);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.city);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage must bracket the loop, and nextTag returns -1 at the end of
         * this message. A repeated tag overwrites the earlier value, and the outer while(true)
         * runs once.
         */
        public Location decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int nextTag;
                while ((nextTag = reader.nextTag()) != -1) {
                    switch (nextTag) {
                        case 1:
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
                        // For an unrecognized tag, its wire encoding is peeked so the raw value
                        // can be read and kept for re-encoding.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Drops only the unknown fields; all six known fields are kept.
         */
        public Location redact(Location value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
