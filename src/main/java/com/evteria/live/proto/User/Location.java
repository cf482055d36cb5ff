/*
 * Location holds an optional longitude, latitude, country, province, city, type and update
 * timestamp as an immutable Wire protobuf message. Each field is a nullable boxed value, where
 * null means the field was absent on the wire. The get methods substitute the DEFAULT_ constants
 * for null, and the has methods report presence. Instances come from Builder or from the nested
 * adapter, whose decode loop fills a Builder tag by tag. The shared ADAPTER also drives
 * toByteArray, parseFrom, size computation and redaction, and tags not listed here are kept as
 * unknown fields and written back after the known ones.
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

public final class Location extends Message<Location, Location.Builder> {
    /**
     * Single shared codec, used by the superclass constructor call, toByteArray and parseFrom. Its
     * tag numbers must match the WireField annotations below.
     */
    public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback returned by getLon when lon is null. encode never writes it, so an absent field and
     * one explicitly holding 0.0 stay distinct on the wire.
     */
    public static final Double DEFAULT_LON = 0.0d;

    public static final Double DEFAULT_LAT = 0.0d;

    public static final String DEFAULT_COUNTRY = "";

    public static final String DEFAULT_PROVINCE = "";

    public static final String DEFAULT_CITY = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_UPDATE_TS = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double lon;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double lat;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String province;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city;

    /**
     * A protobuf uint32 carried in a signed Java Integer, so wire values above 2147483647 read
     * back as negative numbers.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * A protobuf uint64 carried in a signed Java Long, so wire values at or above 2^63 read back
     * as negative numbers.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long update_ts;

    /**
     * Convenience form for messages with no unknown fields. It passes ByteString.EMPTY, so the
     * message starts with an empty rather than a null unknown-field buffer.
     */
    public Location(Double lon, Double lat, String country, String province, String city, Integer type, Long update_ts) {
        this(lon, lat, country, province, city, type, update_ts, ByteString.EMPTY);
    }

    public Location(Double lon, Double lat, String country, String province, String city, Integer type, Long update_ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lon = lon;
        this.lat = lat;
        this.country = country;
        this.province = province;
        this.city = city;
        this.type = type;
        this.update_ts = update_ts;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder. Changing the builder
     * leaves this message untouched, and build() returns an equal message until a setter is
     * called.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lon = lon;
        builder.lat = lat;
        builder.country = country;
        builder.province = province;
        builder.city = city;
        builder.type = type;
        builder.update_ts = update_ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then each field with null-aware equality. A null field and
     * one set to its default therefore differ: lon null versus lon 0.0 gives unequal messages,
     * even though getLon returns 0.0 for both.
     */
    @Override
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
                && Internal.equals(type, o.type)
                && Internal.equals(update_ts, o.update_ts);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, where 0 means "not yet computed".
        // A message whose hash works out to exactly 0 is recomputed on every call, which gives the
        // same answer because the fields are final.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lon != null ? lon.hashCode() : 0);
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (update_ts != null ? update_ts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lon != null) builder.append(", lon=").append(lon);
        if (lat != null) builder.append(", lat=").append(lat);
        if (country != null) builder.append(", country=").append(country);
        if (province != null) builder.append(", province=").append(province);
        if (city != null) builder.append(", city=").append(city);
        if (type != null) builder.append(", type=").append(type);
        if (update_ts != null) builder.append(", update_ts=").append(update_ts);
        // Each present field is appended with a leading ", ", and replace swaps that first
        // separator for the prefix. With only lon=1.5 set, the buffer ", lon=1.5" becomes
        // "Location{lon=1.5}". With no fields set, the empty buffer becomes "Location{}".
        return builder.replace(0, 2, "Location{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through the adapter's decode below. Fields missing from data stay null, and tags
     * this class does not know end up in unknownFields.
     */
    public static final Location parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_LON when lon was never set, so call hasLon to tell an absent longitude from
     * a real 0.0.
     */
    public Double getLon() {
        if(lon == null){
            return DEFAULT_LON;
        }
        return lon;
    }

    public Double getLat() {
        if(lat == null){
            return DEFAULT_LAT;
        }
        return lat;
    }

    public String getCountry() {
        if(country == null){
            return DEFAULT_COUNTRY;
        }
        return country;
    }

    public String getProvince() {
        if(province == null){
            return DEFAULT_PROVINCE;
        }
        return province;
    }

    public String getCity() {
        if(city == null){
            return DEFAULT_CITY;
        }
        return city;
    }

    public Integer getType() {
        if(type == null){
            return DEFAULT_TYPE;
        }
        return type;
    }

    public Long getUpdateTs() {
        if(update_ts == null){
            return DEFAULT_UPDATE_TS;
        }
        return update_ts;
    }

    /**
     * Presence checks are the only way to see absence, because each get method hides null behind a
     * default.
     */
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

    public boolean hasUpdateTs() {
        return this.update_ts != null;
    }

    /**
     * Mutable staging object whose public fields can be set directly or through the chaining
     * setters. Passing null to a setter clears that field.
     */
    public static final class Builder extends Message.Builder<Location, Builder> {
        public Double lon;

        public Double lat;

        public String country;

        public String province;

        public String city;

        public Integer type;

        public Long update_ts;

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

        public Builder setUpdateTs(Long update_ts) {
            this.update_ts = update_ts;
            return this;
        }

        @Override
        public Location build() {
            // No field is required, so an empty builder yields a message with all seven fields
            // null. Any unknown fields collected during decode or newBuilder are attached here.
            return new Location(lon, lat, country, province, city, type, update_ts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
        ProtoAdapter_Location() {
            // Declares the message length-delimited so it can be nested inside other messages.
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        @Override
        public int encodedSize(Location value) {
            // Must add up exactly the bytes that encode writes, field for field, because a writer
            // size-prefixes nested messages with this value. A field written in encode but left
            // out here corrupts the output.
            return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.lon)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lat)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.province)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.city)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.update_ts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Location value) throws IOException {
            // Writes known fields in ascending tag order. encodeWithTag writes nothing for a null
            // value, so absent fields stay absent after a round trip.
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.lon);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lat);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.province);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.city);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.update_ts);
            // Unknown fields go last. Their bytes are preserved, though their position relative to
            // the known tags may differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Location decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bytes and returns a token that
            // endMessage must receive, so the two calls must stay paired around the loop.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A repeated tag calls the same setter
            // again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setLon(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 2: builder.setLat(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 3: builder.setCountry(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setProvince(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setCity(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader)); break;
                    // Tags other than 1 to 7 are read with the raw adapter for their wire type and
                    // stored rather than dropped, so they re-encode unchanged.
                    default: {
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
        public Location redact(Location value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
