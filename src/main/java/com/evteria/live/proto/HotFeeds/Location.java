/*
 * Holds one location record as an immutable Wire message: longitude and latitude as doubles, three
 * place-name strings, an unsigned 32-bit type and an unsigned 64-bit update_ts. Values come in
 * through Builder, whose public fields build() copies as they are, or through
 * ProtoAdapter_Location.decode, which fills a Builder tag by tag. toByteArray and parseFrom wrap
 * ADAPTER for encoding and decoding. Any field may be null, which means it was absent on the wire.
 * The get methods turn null into the DEFAULT_ constants, while the has methods report whether a
 * value was really present. Bytes for tags the adapter does not know are kept in unknownFields and
 * written back on encode.
 */
package com.evteria.live.proto.HotFeeds;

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
 * Where the user is: coordinates and place names, as the location helper gives them.
 */
public final class Location extends Message<Location, Location.Builder> {
    /**
     * This is the one codec for the type. The constructors hand it to Message, which uses it
     * whenever this instance is encoded.
     */
    public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

    /**
     * Only the get methods read the DEFAULT_ values. Neither build() nor decode applies them, so a
     * field that was never set stays null.
     */
    public static final Double DEFAULT_LON = 0.0d;

    public static final Double DEFAULT_LAT = 0.0d;

    public static final String DEFAULT_COUNTRY = "";

    public static final String DEFAULT_PROVINCE = "";

    public static final String DEFAULT_CITY = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_UPDATE_TS = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 7 identify these fields on the wire. Each number here must match the one used in
     * encodedSize, in encode and in the decode switch. If they drift apart, existing bytes land in
     * the wrong field or end up in unknownFields.
     */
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
     * This is a UINT32 held in a signed Integer, so wire values above 2147483647 show up as
     * negative. For example, 4294967295 decodes to -1, and encoding -1 writes 4294967295 back.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * This is a UINT64 held in a signed Long, so wire values above Long.MAX_VALUE read back as
     * negative.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long update_ts;

    /**
     * Short form with no unknown fields; it is the same as passing ByteString.EMPTY to the full
     * constructor.
     */
    public Location(Double lon, Double lat, String country, String province, String city, Integer type, Long update_ts) {
        this(lon, lat, country, province, city, type, update_ts, ByteString.EMPTY);
    }

    /**
     * Arguments are stored without checks. A null is kept and means unset, and lon and lat get no
     * range check.
     */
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

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so newBuilder().build() gives a message equal
        // to this one.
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

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Location)) return false;
        Location o = (Location) other;
        // Unknown bytes are compared first, so two messages with the same known values but
        // different unknownFields are not equal. Internal.equals also tells null apart from a set
        // default: lon null and lon 0.0 differ, although getLon() returns 0.0 for both.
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
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            // Each field is folded into the unknown-field hash with multiplier 37, and a null
            // field counts as 0. Every field that equals compares must be folded in here too, so
            // that equal messages hash alike. A message whose hash really comes out as 0 is
            // recomputed on every call, with the same result.
            result = unknownFields().hashCode();
            result = result * 37 + (lon != null ? lon.hashCode() : 0);
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (update_ts != null ? update_ts.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", name=value", and replace(0, 2, ...) then swaps the
        // first ", " for the class prefix. With only lon=1.5 set, this gives "Location{lon=1.5}".
        // With nothing set, the empty builder becomes "Location{}".
        if (lon != null) builder.append(", lon=").append(lon);
        if (lat != null) builder.append(", lat=").append(lat);
        if (country != null) builder.append(", country=").append(country);
        if (province != null) builder.append(", province=").append(province);
        if (city != null) builder.append(", city=").append(city);
        if (type != null) builder.append(", type=").append(type);
        if (update_ts != null) builder.append(", update_ts=").append(update_ts);
        return builder.replace(0, 2, "Location{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER. A null field takes no bytes at all.
     */
    public byte[] toByteArray() {
        return Location.ADAPTER.encode(this);
    }

    /**
     * Malformed or truncated data raises an IOException. Fields missing from data stay null rather
     * than taking their defaults.
     */
    public static final Location parseFrom(byte[] data) throws IOException {
        return Location.ADAPTER.decode(data);
    }

    /**
     * The get methods never return null, because an absent field comes back as its DEFAULT_ value.
     * Use the has methods when 0 or an empty string must be told apart from absent.
     */
    public Double getLon() {
        if (this.lon == null) {
            return DEFAULT_LON;
        }
        return this.lon;
    }

    public Double getLat() {
        if (this.lat == null) {
            return DEFAULT_LAT;
        }
        return this.lat;
    }

    public String getCountry() {
        if (this.country == null) {
            return DEFAULT_COUNTRY;
        }
        return this.country;
    }

    public String getProvince() {
        if (this.province == null) {
            return DEFAULT_PROVINCE;
        }
        return this.province;
    }

    public String getCity() {
        if (this.city == null) {
            return DEFAULT_CITY;
        }
        return this.city;
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    public Long getUpdateTs() {
        if (this.update_ts == null) {
            return DEFAULT_UPDATE_TS;
        }
        return this.update_ts;
    }

    /**
     * True only when a value was set or decoded, even if that value equals the default, such as
     * 0.0.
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
     * Fields can be set directly or through the chained setters. Nothing is checked, and build()
     * passes nulls straight through.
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
            // Builds with whatever unknown fields were added to this builder, either by
            // newBuilder() or by the default branch of decode.
            return new Location(lon, lat, country, province, city, type, update_ts, super.buildUnknownFields());
        }
    }

    /**
     * The LENGTH_DELIMITED encoding means that, when this message is a field inside another
     * message, its body is written as a length-prefixed run of bytes.
     */
    private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
        ProtoAdapter_Location() {
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        @Override
        public int encodedSize(Location value) {
            // This must add up to exactly what encode writes, because the writer relies on it for
            // length prefixes; a null field adds 0. For example, a set lon gives 1 key byte plus 8
            // fixed bytes, which is 9. A city of "abc" gives 1 key byte, 1 length byte and 3 data
            // bytes, which is 5.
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
            // Fields are written in tag order and a null one is skipped. A non-null field is
            // written even when it equals its default. The raw unknown bytes are appended last.
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.lon);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lat);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.province);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.city);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.update_ts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Location decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must wrap the loop as a pair. The token marks where this
            // message ends, so reading stops at this message's own length.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag appears twice, its setter
            // runs twice and the later value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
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
                    case 7:
                        builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Location redact(Location value) {
            // Copies every known field unchanged and drops only unknownFields, since no field here
            // is marked for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
