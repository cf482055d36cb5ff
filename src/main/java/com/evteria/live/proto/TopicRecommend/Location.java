/*
 * Immutable Wire protobuf message holding a point as two doubles, three optional strings and an
 * unsigned 32-bit integer, any of which may be absent (null). Instances are made through Builder,
 * turned into bytes by toByteArray and read back by parseFrom, both via the shared static ADAPTER,
 * whose decode fills a Builder tag by tag and then calls build. Tags not declared here are kept as
 * unknown fields, carried through newBuilder and build, and written back after the known fields on
 * encode. Getters substitute a default for an absent field, while the has methods report whether
 * it was set.
 */
package com.evteria.live.proto.TopicRecommend;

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
    /**
     * Shared codec for every instance; the constructors hand it to Message, and toByteArray and
     * parseFrom call it directly.
     */
    public static final ProtoAdapter<Location> ADAPTER = new LocationAdapter();

    /**
     * Fallbacks returned by the getters for absent fields; they equal the protobuf zero values, so
     * through getX an unset field and one set to zero look the same and only hasX separates them.
     */
    public static final Double DEFAULT_LON = 0.0d;

    public static final Double DEFAULT_LAT = 0.0d;

    public static final String DEFAULT_COUNTRY = "";

    public static final String DEFAULT_PROVINCE = "";

    public static final String DEFAULT_CITY = "";

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 1)
    public final Double lon;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 2)
    public final Double lat;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String country;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String province;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String city;

    /**
     * Unsigned on the wire but held in a signed Integer, so a value above 2147483647 such as
     * 4294967295 reads back as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer type;

    public Location(Double lon, Double lat, String country, String province, String city, Integer type) {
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
     * Copies every field and the unknown-field bytes into a fresh Builder, so edits to the builder
     * never alter this immutable message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lon = lon;
        builder.lat = lat;
        builder.country = country;
        builder.province = province;
        builder.city = city;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when all six fields and the raw unknown-field bytes match; Internal.equals treats
     * two nulls as equal, so an unset field matches only another unset field, not one holding its
     * default.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Location)) return false;
        Location o = (Location) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lon, o.lon)
                && Internal.equals(lat, o.lat)
                && Internal.equals(country, o.country)
                && Internal.equals(province, o.province)
                && Internal.equals(city, o.city)
                && Internal.equals(type, o.type);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed, so a message
        // whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, a null field adding 0, so
            // field order matters and unset fields still shift the result.
            result = result * 37 + (lon != null ? lon.hashCode() : 0);
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lon != null) builder.append(", lon=").append(lon);
        if (lat != null) builder.append(", lat=").append(lat);
        if (country != null) builder.append(", country=").append(country);
        if (province != null) builder.append(", province=").append(province);
        if (city != null) builder.append(", city=").append(city);
        if (type != null) builder.append(", type=").append(type);
        // Each present field was prefixed with ", " and the first two characters are now replaced
        // by the class name: with only lon=1.5 set, ", lon=1.5" becomes Location{lon=1.5}; with
        // nothing set the buffer is empty, replace clamps its end to length 0, and the result is
        // Location{}.
        return builder.replace(0, 2, "Location{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Runs ADAPTER.decode over the whole array, so unknown tags land in unknownFields and a
     * repeated tag keeps its last value.
     */
    public static final Location parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Double getLon() {
        return lon == null ? DEFAULT_LON : lon;
    }

    public Double getLat() {
        return lat == null ? DEFAULT_LAT : lat;
    }

    public String getCountry() {
        return country == null ? DEFAULT_COUNTRY : country;
    }

    public String getProvince() {
        return province == null ? DEFAULT_PROVINCE : province;
    }

    public String getCity() {
        return city == null ? DEFAULT_CITY : city;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    /**
     * @return true if field lon != null.
     */
    public boolean hasLon() {
        return lon != null;
    }

    /**
     * @return true if field lat != null.
     */
    public boolean hasLat() {
        return lat != null;
    }

    /**
     * @return true if field country != null.
     */
    public boolean hasCountry() {
        return country != null;
    }

    /**
     * @return true if field province != null.
     */
    public boolean hasProvince() {
        return province != null;
    }

    /**
     * @return true if field city != null.
     */
    public boolean hasCity() {
        return city != null;
    }

    /**
     * @return true if field type != null.
     */
    public boolean hasType() {
        return type != null;
    }

    private static final class LocationAdapter extends ProtoAdapter<Location> {
        LocationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        public int encodedSize(Location value) {
            // Must stay in step with encode, same tags and adapters; encodedSizeWithTag counts 0
            // for a null field, otherwise tag plus payload, so a set lon costs 1 + 8 = 9 bytes and
            // city "abc" costs 1 tag + 1 length + 3 = 5.
            return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.lon)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lat)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.province)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.city)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.type)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Location value) throws IOException {
            // Fields go out in tag order with null ones skipped, then the stored unknown bytes are
            // appended unchanged so unrecognised fields survive a decode-encode round trip.
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.lon);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lat);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.province);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.city);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
            writer.writeBytes(value.unknownFields());
        }

        public Location decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader returns to the
            // enclosing limits; nextTag yields -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag seen twice overwrites the earlier value, so the last occurrence
                        // wins.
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
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored rather than skipped, so encode can re-emit them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public Location redact(Location value) {
            // Keeps every declared field and strips only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector of field values; build does no checks, so any field left null stays absent
     * in the message.
     */
    public static final class Builder extends Message.Builder<Location, Builder> {
        public Double lon;

        public Double lat;

        public String country;

        public String province;

        public String city;

        public Integer type;

        public Builder() {
        }

        /**
         * Each setter returns the builder so calls can be chained; passing null clears the field.
         */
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
            // buildUnknownFields packs what addUnknownField and addUnknownFields collected into
            // the bytes the message carries.
            return new Location(lon, lat, country, province, city, type, super.buildUnknownFields());
        }
    }
}
