/*
 * Models a request carrying a location fix at tags 1 to 8, with its Wire protobuf codec: two
 * doubles for longitude and latitude, four place-name strings and two numeric type codes. Every
 * field is optional and may be null. encodedSize, encode and toString all skip null fields, while
 * equals and hashCode compare them null-safely. Callers fill a Builder through chained setters,
 * build an immutable message and serialize it with toByteArray. The adapter's decode reverses
 * this, sending each tag to its setter and keeping unrecognized tags as unknown bytes that encode
 * appends after tag 8.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class GetCountryCodeReq extends Message<GetCountryCodeReq, GetCountryCodeReq.Builder> {
    public static final ProtoAdapter<GetCountryCodeReq> ADAPTER = new GetCountryCodeReqAdapter();
    public static final Double DEFAULT_GPS_LON = Double.valueOf(0.0d);
    public static final Double DEFAULT_GPS_LAT = Double.valueOf(0.0d);
    public static final String DEFAULT_GPS_COUNTRY = "";
    public static final String DEFAULT_GPS_COUNTRY_CODE = "";
    public static final String DEFAULT_GPS_PROVINCE = "";
    public static final String DEFAULT_GPS_CITY = "";
    public static final Integer DEFAULT_GPS_TYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_GPS_LANG_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * 经度
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 1)
    public final Double gps_lon;
    /**
     * 纬度
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 2)
    public final Double gps_lat;
    /**
     * 国家
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String gps_country;
    /**
     * 国家码
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String gps_country_code;
    /**
     * 省份
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String gps_province;
    /**
     * 城市
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String gps_city;
    /**
     * gps类型
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer gps_type;
    /**
     * 语言
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer gps_lang_type;

    public GetCountryCodeReq(Double gps_lon, Double gps_lat, String gps_country, String gps_country_code, String gps_province, String gps_city, Integer gps_type, Integer gps_lang_type) {
        this(gps_lon, gps_lat, gps_country, gps_country_code, gps_province, gps_city, gps_type, gps_lang_type, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no null check or validation; unknownFields is the byte tail
     * kept from decoding, or ByteString.EMPTY from the shorter constructor.
     */
    public GetCountryCodeReq(Double gps_lon, Double gps_lat, String gps_country, String gps_country_code, String gps_province, String gps_city, Integer gps_type, Integer gps_lang_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gps_lon = gps_lon;
        this.gps_lat = gps_lat;
        this.gps_country = gps_country;
        this.gps_country_code = gps_country_code;
        this.gps_province = gps_province;
        this.gps_city = gps_city;
        this.gps_type = gps_type;
        this.gps_lang_type = gps_lang_type;
    }

    @Override
    public Builder newBuilder() {
        // Copies all eight fields and the unknown bytes, so changing one field on the builder and
        // calling build leaves the rest as they were.
        Builder builder = new Builder();
        builder.gps_lon = this.gps_lon;
        builder.gps_lat = this.gps_lat;
        builder.gps_country = this.gps_country;
        builder.gps_country_code = this.gps_country_code;
        builder.gps_province = this.gps_province;
        builder.gps_city = this.gps_city;
        builder.gps_type = this.gps_type;
        builder.gps_lang_type = this.gps_lang_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetCountryCodeReq)) {
            return false;
        }
        GetCountryCodeReq o = (GetCountryCodeReq) other;
        // Internal.equals counts two nulls as equal and null against a value as different. Doubles
        // compare through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ. Unknown
        // bytes count too: the same known values with different extra tags are not equal.
        if (unknownFields().equals(o.unknownFields()) && com.squareup.wire.internal.Internal.equals(this.gps_lon, o.gps_lon) && com.squareup.wire.internal.Internal.equals(this.gps_lat, o.gps_lat) && com.squareup.wire.internal.Internal.equals(this.gps_country, o.gps_country) && com.squareup.wire.internal.Internal.equals(this.gps_country_code, o.gps_country_code) && com.squareup.wire.internal.Internal.equals(this.gps_province, o.gps_province) && com.squareup.wire.internal.Internal.equals(this.gps_city, o.gps_city) && com.squareup.wire.internal.Internal.equals(this.gps_type, o.gps_type) && com.squareup.wire.internal.Internal.equals(this.gps_lang_type, o.gps_lang_type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int gpsTypeHash;
        int gpsLangTypeHash = 0;
        // The inherited hashCode field caches the result, and 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the fields in tag order, multiplying by 37 before each addition; with
        // unknown-field hash u and only gps_lang_type = 3 set, the result is u*37^8 + 3, wrapping
        // on int overflow.
        int hashCode = ((((((((((((unknownFields().hashCode() * 37) + (this.gps_lon != null ? this.gps_lon.hashCode() : 0)) * 37) + (this.gps_lat != null ? this.gps_lat.hashCode() : 0)) * 37) + (this.gps_country != null ? this.gps_country.hashCode() : 0)) * 37) + (this.gps_country_code != null ? this.gps_country_code.hashCode() : 0)) * 37) + (this.gps_province != null ? this.gps_province.hashCode() : 0)) * 37) + (this.gps_city != null ? this.gps_city.hashCode() : 0)) * 37;
        // gps_type and gps_lang_type follow the same null-to-0 rule as the fields above, only
        // split into separate statements.
        if (this.gps_type != null) {
            gpsTypeHash = this.gps_type.hashCode();
        } else {
            gpsTypeHash = 0;
        }
        hashCode = (hashCode + gpsTypeHash) * 37;
        if (this.gps_lang_type != null) {
            gpsLangTypeHash = this.gps_lang_type.hashCode();
        }
        result = hashCode + gpsLangTypeHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are listed, each with a leading ", "; the first of these is
        // overwritten by the class prefix below.
        if (this.gps_lon != null) {
            builder.append(", gps_lon=").append(this.gps_lon);
        }
        if (this.gps_lat != null) {
            builder.append(", gps_lat=").append(this.gps_lat);
        }
        if (this.gps_country != null) {
            builder.append(", gps_country=").append(this.gps_country);
        }
        if (this.gps_country_code != null) {
            builder.append(", gps_country_code=").append(this.gps_country_code);
        }
        if (this.gps_province != null) {
            builder.append(", gps_province=").append(this.gps_province);
        }
        if (this.gps_city != null) {
            builder.append(", gps_city=").append(this.gps_city);
        }
        if (this.gps_type != null) {
            builder.append(", gps_type=").append(this.gps_type);
        }
        if (this.gps_lang_type != null) {
            builder.append(", gps_lang_type=").append(this.gps_lang_type);
        }
        // If every field is null the builder is empty; replace clamps its end to the length, so
        // the result is GetCountryCodeReq{} rather than an exception.
        return builder.replace(0, 2, "GetCountryCodeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Null fields produce no bytes, so a message with nothing set and no unknown fields
        // encodes to an empty array.
        return ADAPTER.encode(this);
    }

    /**
     * A mutable staging area whose fields can be set directly or through the chained setters;
     * build takes the current values, so one builder can produce several messages.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetCountryCodeReq, Builder> {
        public String gps_city;
        public String gps_country;
        public String gps_country_code;
        public Integer gps_lang_type;
        public Double gps_lat;
        public Double gps_lon;
        public String gps_province;
        public Integer gps_type;

        public Builder setGpsLon(Double gps_lon) {
            this.gps_lon = gps_lon;
            return this;
        }

        public Builder setGpsLat(Double gps_lat) {
            this.gps_lat = gps_lat;
            return this;
        }

        public Builder setGpsCountry(String gps_country) {
            this.gps_country = gps_country;
            return this;
        }

        public Builder setGpsCountryCode(String gps_country_code) {
            this.gps_country_code = gps_country_code;
            return this;
        }

        public Builder setGpsProvince(String gps_province) {
            this.gps_province = gps_province;
            return this;
        }

        public Builder setGpsCity(String gps_city) {
            this.gps_city = gps_city;
            return this;
        }

        public Builder setGpsType(Integer gps_type) {
            this.gps_type = gps_type;
            return this;
        }

        public Builder setGpsLangType(Integer gps_lang_type) {
            this.gps_lang_type = gps_lang_type;
            return this;
        }

        @Override
        public GetCountryCodeReq build() {
            // Unknown bytes gathered by addUnknownField during decode, or copied in by newBuilder,
            // are attached here.
            return new GetCountryCodeReq(this.gps_lon, this.gps_lat, this.gps_country, this.gps_country_code, this.gps_province, this.gps_city, this.gps_type, this.gps_lang_type, super.buildUnknownFields());
        }
    }

    private static final class GetCountryCodeReqAdapter extends ProtoAdapter<GetCountryCodeReq> {
        public GetCountryCodeReqAdapter() {
            // LENGTH_DELIMITED is how this message is framed when it is itself a field of another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetCountryCodeReq.class);
        }

        @Override
        public int encodedSize(GetCountryCodeReq value) {
            // Must equal what encode writes. A set double costs 9 bytes: a one-byte key plus 8
            // fixed bytes. A string costs its key, a varint length and its UTF-8 bytes, so a
            // gps_country_code of "CN" adds 1 + 1 + 2 = 4.
            return (((((((ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.gps_lon) + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.gps_lat)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.gps_country)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.gps_country_code)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.gps_province)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.gps_city)) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.gps_type)) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.gps_lang_type)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCountryCodeReq value) throws IOException {
            // Fields are written in tag order 1 to 8, but decode accepts them in any order.
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lon);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lat);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gps_country);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gps_country_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gps_province);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.gps_city);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.gps_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.gps_lang_type);
            // Unknown bytes go last, after every known field, whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCountryCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // endMessage closes the scope opened by beginMessage with its token, and only
                    // then is the builder turned into a message.
                    reader.endMessage(token);
                    return builder.build();
                }
                // A tag seen more than once overwrites the earlier value through its setter, so
                // the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.setGpsLon(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 2:
                        builder.setGpsLat(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.setGpsCountry(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setGpsCountryCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setGpsProvince(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setGpsCity(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setGpsType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setGpsLangType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded as raw values of their wire type and kept,
                        // so encode writes them back and equals still compares them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public GetCountryCodeReq redact(GetCountryCodeReq value) {
            // All eight location fields are kept; only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
