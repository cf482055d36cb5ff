/*
 * Holds one province record as an immutable Wire protocol buffer message: a uint32 id at tag 1, a
 * name string at tag 2 and a repeated list of City messages at tag 3. The nested Adapter reads
 * bytes into a Builder and then a Province, and writes a Province back out in tag order, followed
 * by any unknown fields kept from decoding. Builder is the mutable side: newBuilder copies an
 * instance into one, and build freezes the city list into an immutable copy. The get methods
 * return defaults in place of null, so callers can read absent fields without null checks.
 */
package com.evteria.live.proto.Nearby;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class Province extends Message<Province, Province.Builder> {
    /**
     * Single adapter instance, passed to super by every constructor and used by toByteArray,
     * parseFrom and the Builder-based decode below.
     */
    public static final ProtoAdapter<Province> ADAPTER = new Adapter();

    public static final Integer DEFAULT_PROID = 0;
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer proId;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;
    @WireField(
            label = WireField.Label.REPEATED,
            tag = 3,
            adapter = "com.evteria.live.proto.Nearby.City#ADAPTER"
    )
    public final List<City> cities;

    public Province(Integer proId, String name, List<City> cities) {
        this(proId, name, cities, ByteString.EMPTY);
    }

    public Province(Integer proId, String name, List<City> cities, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.proId = proId;
        this.name = name;
        // Copies into an immutable list, so later changes to the builder's or caller's list do not
        // reach this message.
        this.cities = Internal.immutableCopyOf("cities", cities);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.proId = this.proId;
        builder.name = this.name;
        // A mutable copy, so the builder, and redact through it, can change the cities without
        // touching this immutable instance.
        builder.cities = Internal.copyOf("cities", this.cities);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Province)) {
            return false;
        } else {
            Province o = (Province) other;
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.proId, o.proId) || !Internal.equals(this.name, o.name) || !this.cities.equals(o.cities) ? false : true;
        }
    }

    public int hashCode() {
        // hashCode is a cache field inherited from Message where 0 means not yet computed, so a
        // hash that really comes out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.proId != null ? this.proId.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + this.cities.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.proId != null) {
            builder.append(", proId=").append(this.proId);
        }

        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (!this.cities.isEmpty()) {
            builder.append(", cities=").append(this.cities);
        }

        // Each part starts with ", ", and replacing the first two characters with the prefix turns
        // ", proId=5, name=A" into "Province{proId=5, name=A}"; with nothing set, the empty
        // builder becomes "Province{}".
        return builder.replace(0, 2, "Province{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Province parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getProId() {
        // Falls back to 0 for an absent id, so use hasProId to tell absent from an explicit 0.
        return this.proId == null ? DEFAULT_PROID : this.proId;
    }

    public java.lang.String getName() {
        return this.name == null ? "" : this.name;
    }

    public java.util.List<City> getCitiesList() {
        return this.cities == null ? new ArrayList<City>() : this.cities;
    }

    public boolean hasProId() {
        return this.proId != null;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasCitiesList() {
        return this.cities != null;
    }

    private static final class Adapter extends ProtoAdapter<Province> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Province.class);
        }

        public int encodedSize(Province value) {
            // Sum of each tagged field's encoded size plus the raw unknown-field bytes; it must
            // agree with what encode writes, since the adapter uses it to size the length prefix
            // when this message is nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.proId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + City.ADAPTER.asRepeated().encodedSizeWithTag(3, value.cities) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Province value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.proId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            City.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cities);
            // Unknown fields captured during decode are written after the known tags, so relaying
            // a message keeps fields this class does not model.
            writer.writeBytes(value.unknownFields());
        }

        public Province decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token for this length-delimited scope, and the same token
            // must be passed to endMessage once nextTag reports the end with -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setProId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each occurrence of tag 3 appends one city, keeping their wire order;
                        // this relies on the fresh Builder's mutable list rather than going
                        // through addAllCities.
                        builder.cities.add(City.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read by its wire encoding and stored on the builder, so
                        // it survives a later re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public Province redact(Province value) {
            Builder builder = value.newBuilder();
            // Redacts each city in place through City's adapter and drops unknown fields; proId
            // and name are copied unchanged.
            Internal.redactElements(builder.cities, City.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Province, Builder> {
        public Integer proId;
        public String name;
        public List<City> cities;

        public Builder() {
            this.cities = Internal.newMutableList();
        }

        public Builder setProId(Integer proId) {
            this.proId = proId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it; null
         * elements are rejected before the swap.
         */
        public Builder addAllCities(List<City> cities) {
            Internal.checkElementsNotNull(cities);
            this.cities = cities;
            return this;
        }

        public Province build() {
            // Passes along unknown fields gathered by addUnknownField or addUnknownFields so
            // encode can write them back.
            return new Province(this.proId, this.name, this.cities, super.buildUnknownFields());
        }
    }
}
