/*
 * Holds an optional country and province as an immutable Wire protobuf message, with a Builder to
 * assemble it and a private adapter for the wire format. Decoding fills a Builder one field at a
 * time and builds the message once its bytes end. Encoding writes tag 1, then tag 2, then replays
 * any unknown fields kept from decoding. The getters turn an unset field into an empty string,
 * while the has methods tell an unset field apart from an empty one, and the hash is cached in the
 * inherited hashCode field after its first computation.
 */
package com.evteria.live.proto.Effect;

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
     * Shared codec used by toByteArray, parseFrom and the Message superclass; it is assigned once
     * in the static block below.
     */
    public static final ProtoAdapter<Location> ADAPTER;
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_PROVINCE = "";
    private static final long serialVersionUID = 0;
    /**
     * Both strings are optional: null means the field was absent on the wire, and the adapter
     * leaves a null field out of the encoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String country;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String province;

    /**
     * Mutable counterpart of the message; setters return the builder for chaining and accept null
     * to leave a field unset.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Location, Builder> {
        public String country;
        public String province;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        @Override
        public Location build() {
            return new Location(this.country, this.province, super.buildUnknownFields());
        }
    }

    private static final class LocationAdapter extends ProtoAdapter<Location> {
        public LocationAdapter() {
            // LENGTH_DELIMITED because this message is written as a length prefix followed by its
            // bytes wherever it is nested.
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        @Override
        public Location decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Location value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public Location redact(Location value) {
            return redactMessage(value);
        }

        /**
         * Must agree byte for byte with encodeTo, since the length prefix is sized from it. For
         * country "ab" and no province: one key byte 10 (tag 1, wire type 2), one length byte 2,
         * then 2 bytes, so 4 in all, and the null province adds 0.
         */
        @Override
        public int encodedSize(Location value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.province) + value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, Location value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.province);
            // Unknown fields go after the known ones, so a message decoded with an unrecognised
            // tag re-encodes it instead of dropping it.
            writer.writeBytes(value.unknownFields());
        }

        public Location decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this call to the current nesting level and must be handed back to
            // endMessage; nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setCountry(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setProvince(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The wire type of the unrecognised field picks the raw adapter that
                        // consumes exactly its bytes, which are then kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction only strips unknown fields; both strings are kept as they are.
         */
        public Location redactMessage(Location value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new LocationAdapter();
    }

    public Location(String country, String province) {
        this(country, province, ByteString.EMPTY);
    }

    public Location(String country, String province, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.country = country;
        this.province = province;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes, so building again straight away yields an
        // equal message.
        Builder builder = new Builder();
        builder.country = this.country;
        builder.province = this.province;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location o = (Location) other;
        // Internal.equals is null-safe, so two messages with the same field unset compare equal;
        // unknown fields take part in equality too.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.country, o.country) && Internal.equals(this.province, o.province))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int provinceHash = 0;
        // A cached 0 means "not yet computed", so a hash whose true value is 0 is recomputed on
        // every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Starts from the unknown fields' hash and folds in each field with a factor of 37,
        // counting a null field as 0.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.country != null ? this.country.hashCode() : 0)) * 37;
        if (this.province != null) {
            provinceHash = this.province.hashCode();
        }
        result = hashCode + provinceHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.country != null) {
            builder.append(", country=");
            builder.append(this.country);
        }
        if (this.province != null) {
            builder.append(", province=");
            builder.append(this.province);
        }
        // Each part begins with ", ", so the first two characters are swapped for the prefix:
        // country "X" with no province turns ", country=X" into "Location{country=X}". When both
        // are null the builder is empty, replace clamps its end to the length, and the result is
        // "Location{}".
        StringBuilder replace = builder.replace(0, 2, "Location{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Location parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" for an unset country, matching DEFAULT_COUNTRY; use hasCountry to tell an unset
     * field from an empty string.
     */
    public String getCountry() {
        return this.country == null ? "" : this.country;
    }

    public String getProvince() {
        return this.province == null ? "" : this.province;
    }

    public boolean hasCountry() {
        return this.country != null;
    }

    public boolean hasProvince() {
        return this.province != null;
    }
}
