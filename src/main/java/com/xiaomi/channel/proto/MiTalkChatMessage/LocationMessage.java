/*
 * Immutable protobuf message holding three optional string fields under tags 1 to 3. Callers
 * either use a constructor or fill a Builder and call build(), and newBuilder() copies the fields
 * and unknown fields back into a fresh Builder for edited copies. toByteArray and parseFrom go
 * through the nested adapter, which writes fields in tag order and keeps unrecognized tags as
 * unknown fields, so a decode-then-encode round trip does not lose them. Getters turn null into an
 * empty string, while the has methods tell an absent field from an empty one.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LocationMessage extends Message<LocationMessage, LocationMessage.Builder> {
    /**
     * One adapter shared by every instance: it is passed to the Message superclass in the
     * constructor, and toByteArray and parseFrom use it.
     */
    public static final ProtoAdapter<LocationMessage> ADAPTER = new ProtoAdapter_LocationMessage();
    public static final String DEFAULT_BY = "";
    public static final String DEFAULT_LATITUDE = "";
    public static final String DEFAULT_LONGITUDE = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String by;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String latitude;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String longitude;

    public LocationMessage(String by, String latitude, String longitude) {
        this(by, latitude, longitude, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know; the shorter constructor
     * passes an empty ByteString.
     */
    public LocationMessage(String by, String latitude, String longitude, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.by = by;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.by = this.by;
        builder.latitude = this.latitude;
        builder.longitude = this.longitude;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown-field bytes and all three strings match, with null equal only to
     * null; so a message decoded with an extra tag differs from one built without it.
     */
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationMessage)) {
            return false;
        }
        LocationMessage locationMessage = (LocationMessage) obj;
        if (unknownFields().equals(locationMessage.unknownFields()) && Internal.equals(this.by, locationMessage.by) && Internal.equals(this.latitude, locationMessage.latitude) && Internal.equals(this.longitude, locationMessage.longitude)) {
            return result;
        }
        result = false;
        return result;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field; a computed value of 0 looks the
        // same as "not yet computed" and is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds the unknown fields and each string with multiplier 37, counting null as 0; with
        // unknown hash u and only by set to hash b, the result is (u*37+b)*37*37.
        int hashCode = ((((((unknownFields().hashCode() * 37) + (this.by != null ? this.by.hashCode() : 0)) * 37) + (this.latitude != null ? this.latitude.hashCode() : 0)) * 37) + (this.longitude != null ? this.longitude.hashCode() : 0));
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present field adds a ", name=value" piece; absent fields are left out rather than
        // printed as null.
        if (this.by != null) {
            sb.append(", by=");
            sb.append(this.by);
        }
        if (this.latitude != null) {
            sb.append(", latitude=");
            sb.append(this.latitude);
        }
        if (this.longitude != null) {
            sb.append(", longitude=");
            sb.append(this.longitude);
        }
        // Swaps the leading ", " for the class name and brace, so by=a alone becomes
        // "LocationMessage{by=a}"; with no fields the builder is empty, replace clamps the end
        // index, and the result is "LocationMessage{}".
        StringBuilder replace = sb.replace(0, 2, "LocationMessage{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LocationMessage parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public String getBy() {
        // An unset field and an explicitly empty string both read as ""; hasBy tells them apart.
        return this.by == null ? "" : this.by;
    }

    public String getLatitude() {
        return this.latitude == null ? "" : this.latitude;
    }

    public String getLongitude() {
        return this.longitude == null ? "" : this.longitude;
    }

    public boolean hasBy() {
        return this.by != null;
    }

    public boolean hasLatitude() {
        return this.latitude != null;
    }

    public boolean hasLongitude() {
        return this.longitude != null;
    }

    private static final class ProtoAdapter_LocationMessage extends ProtoAdapter<LocationMessage> {
        public ProtoAdapter_LocationMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, LocationMessage.class);
        }

        public int encodedSize(LocationMessage locationMessage) {
            // A null field contributes zero bytes because encodedSizeWithTag skips nulls, which
            // matches what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, locationMessage.by) + ProtoAdapter.STRING.encodedSizeWithTag(2, locationMessage.latitude) + ProtoAdapter.STRING.encodedSizeWithTag(3, locationMessage.longitude) + locationMessage.unknownFields().size();
        }

        /**
         * Known fields are written in ascending tag order and the unknown bytes are appended last,
         * so unknown fields always follow the known ones, wherever they appeared in the input.
         */
        public void encode(ProtoWriter protoWriter, LocationMessage locationMessage) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, locationMessage.by);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, locationMessage.latitude);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, locationMessage.longitude);
            protoWriter.writeBytes(locationMessage.unknownFields());
        }

        public LocationMessage decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message's bytes, and endMessage then
                // closes the scope opened by beginMessage.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    builder.setBy(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.setLatitude(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    // Unrecognized tags are read raw by their wire encoding and stored on the
                    // builder instead of being skipped, which lets encode write them out again.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setLongitude(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * No field is marked for redaction, so this only drops unknown fields and keeps all three
         * strings.
         */
        public LocationMessage redact(LocationMessage locationMessage) {
            Builder newBuilder = locationMessage.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LocationMessage, Builder> {
        public String by;
        public String latitude;
        public String longitude;

        public Builder setBy(String by) {
            this.by = by;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * build does no validation, so any mix of null fields is accepted.
         */
        public LocationMessage build() {
            return new LocationMessage(this.by, this.latitude, this.longitude, super.buildUnknownFields());
        }
    }
}
