/*
 * Defines an immutable geographic location message (longitude, latitude, country, province, city,
 * a numeric type and an update timestamp) that is encoded and decoded in the protobuf wire format
 * through the Wire library. Each field may be null, meaning it was absent on the wire; the getters
 * substitute the DEFAULT_ constants and the has methods report presence. New values are assembled
 * with the nested Builder, and the private LocationAdapter turns bytes into a Builder and then
 * into a Location. Tags the adapter does not recognise are kept as unknown fields, so they survive
 * a decode and re-encode round trip.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

final public class Location extends Message<Location, Location.Builder> {
    /**
     * Single shared adapter used by the constructors, parseFrom and toByteArray; it is declared
     * before the field constants and has no dependence on them.
     */
    public static final ProtoAdapter<Location> ADAPTER = new LocationAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only what the getters return for an absent field; the adapter
     * never writes them to the wire.
     */
    public static final Double DEFAULT_LON = 0.0;

    public static final Double DEFAULT_LAT = 0.0;

    public static final String DEFAULT_COUNTRY = "";

    public static final String DEFAULT_PROVINCE = "";

    public static final String DEFAULT_CITY = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_UPDATE_TS = 0L;

    /**
     * 经度
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double lon;

    /**
     * 纬度
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double lat;

    /**
     * 国家
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;

    /**
     * 省份
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String province;

    /**
     * 城市
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city;

    /**
     * Carried as uint32 in a Java Integer, so it holds the raw 32-bit pattern: a wire value of
     * 4294967295 reads back as -1.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * Carried as uint64 in a Java Long, so values above Long.MAX_VALUE appear negative.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long update_ts;

    /**
     * Convenience form for messages with no unknown fields.
     */
    public Location(Double lon, Double lat, String country, String province, String city, Integer type, Long update_ts) {
        this(lon, lat, country, province, city, type, update_ts, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given with no validation; null means the field is absent and will
     * not be encoded.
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

    /**
     * Copies every field and the unknown fields, so calling build() on the result without changes
     * yields a Location equal to this one.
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
     * Two locations with identical known fields but different unknown fields are not equal.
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

    /**
     * The computed hash is cached in the inherited hashCode field, with 0 meaning not yet
     * computed; a message whose hash happens to be 0 is simply recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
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

    /**
     * Each present field adds a ", name=value" piece and the leading ", " is then replaced:
     * lon=1.5 and city=X give "Location{lon=1.5, city=X}". With every field null the builder is
     * empty, replace clamps its end index, and the result is "Location{}".
     */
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
        return builder.replace(0, 2, "Location{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final Location parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * 经度
     */
    public Double getLon() {
        // An absent longitude and an explicit 0.0 both return 0.0 here; use hasLon to tell them
        // apart.
        return lon == null ? DEFAULT_LON : lon;
    }

    /**
     * 纬度
     */
    public Double getLat() {
        return lat == null ? DEFAULT_LAT : lat;
    }

    /**
     * 国家
     */
    public String getCountry() {
        return country == null ? DEFAULT_COUNTRY : country;
    }

    /**
     * 省份
     */
    public String getProvince() {
        return province == null ? DEFAULT_PROVINCE : province;
    }

    /**
     * 城市
     */
    public String getCity() {
        return city == null ? DEFAULT_CITY : city;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public Long getUpdateTs() {
        return update_ts == null ? DEFAULT_UPDATE_TS : update_ts;
    }

    /**
     * Presence checks return true whenever the field is non-null, including when it holds a
     * default-looking value such as 0.0 or an empty string.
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

    public boolean hasUpdateTs() {
        return update_ts != null;
    }

    /**
     * Mutable builder whose public fields start as null; it does no checking, so build() accepts
     * any combination of set and unset fields.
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

        /**
         * 经度
         */
        public Builder setLon(Double lon) {
            this.lon = lon;
            return this;
        }

        /**
         * 纬度
         */
        public Builder setLat(Double lat) {
            this.lat = lat;
            return this;
        }

        /**
         * 国家
         */
        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        /**
         * 省份
         */
        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        /**
         * 城市
         */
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

        /**
         * Unknown fields gathered through addUnknownField during decoding are attached here.
         */
        @Override
        public Location build() {
            return new Location(lon, lat, country, province, city, type, update_ts, super.buildUnknownFields());
        }
    }

    /**
     * Uses length-delimited encoding because a message nested in another message is written as a
     * length-prefixed byte run.
     */
    private static final class LocationAdapter extends ProtoAdapter<Location> {
        public LocationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        /**
         * Null fields contribute 0 bytes, mirroring encode, which skips them; the two methods must
         * stay in step or the length prefix of a nested Location would be wrong.
         */
        @Override
        public int encodedSize(Location value) {
            return DOUBLE.encodedSizeWithTag(1, value.lon)
                    + DOUBLE.encodedSizeWithTag(2, value.lat)
                    + STRING.encodedSizeWithTag(3, value.country)
                    + STRING.encodedSizeWithTag(4, value.province)
                    + STRING.encodedSizeWithTag(5, value.city)
                    + UINT32.encodedSizeWithTag(6, value.type)
                    + UINT64.encodedSizeWithTag(7, value.update_ts)
                    + value.unknownFields().size();
        }

        /**
         * Known fields are written in tag order 1 to 7, and the preserved unknown fields are
         * appended after them, so unknown fields that were interleaved in the input end up at the
         * end.
         */
        @Override
        public void encode(ProtoWriter writer, Location value) throws IOException {
            DOUBLE.encodeWithTag(writer, 1, value.lon);
            DOUBLE.encodeWithTag(writer, 2, value.lat);
            STRING.encodeWithTag(writer, 3, value.country);
            STRING.encodeWithTag(writer, 4, value.province);
            STRING.encodeWithTag(writer, 5, value.city);
            UINT32.encodeWithTag(writer, 6, value.type);
            UINT64.encodeWithTag(writer, 7, value.update_ts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Location decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // When a tag repeats, its setter runs again and the later value replaces the
                // earlier one.
                switch (tag) {
                    case 1:
                        builder.setLon(DOUBLE.decode(reader));
                        break;
                    case 2:
                        builder.setLat(DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.setCountry(STRING.decode(reader));
                        break;
                    case 4:
                        builder.setProvince(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setCity(STRING.decode(reader));
                        break;
                    case 6:
                        builder.setType(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setUpdateTs(UINT64.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // kept, so they are re-emitted when the message is encoded again.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is marked redacted, so redaction only removes the unknown fields and keeps all
         * seven known values.
         */
        @Override
        public Location redact(Location value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
