/*
 * Holds a chat location as three optional strings, by, latitude and longitude, stored on the wire
 * as protobuf string fields 1, 2 and 3. Instances are immutable. Changes go through newBuilder,
 * which copies the fields and unknown fields into a Builder, and build then creates a new
 * instance. ProtoAdapter_Location converts between bytes and instances, and toByteArray and
 * parseFrom are thin wrappers over its encode and decode. Fields with tags other than 1–3 survive
 * a decode and re-encode because they are kept in unknownFields.
 */
package com.evteria.live.proto.ChatMessage;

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
   * Single shared adapter; the constructors pass it to Message so the base class can serialize any
   * instance.
   */
  public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

  private static final long serialVersionUID = 0L;

  /**
   * Only the getters use these defaults; a null field stays null and is left out of the encoding.
   */
  public static final String DEFAULT_BY = "";

  public static final String DEFAULT_LATITUDE = "";

  public static final String DEFAULT_LONGITUDE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String by;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String latitude;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String longitude;

  /**
   * Convenience constructor for new values that carry no unknown fields.
   */
  public Location(String by, String latitude, String longitude) {
    this(by, latitude, longitude, ByteString.EMPTY);
  }

  public Location(String by, String latitude, String longitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.by = by;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public Builder newBuilder() {
    // Unknown fields are copied too, so a newBuilder().build() round trip keeps them.
    Builder builder = new Builder();
    builder.by = by;
    builder.latitude = latitude;
    builder.longitude = longitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Location)) return false;
    Location o = (Location) other;
    // Unknown fields take part in equality, so two messages with the same three strings but
    // different unread extra fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(by, o.by)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(longitude, o.longitude);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value kept in the Message base, and 0 means it has not been computed
    // yet. A value whose hash really comes out 0 is therefore recomputed on each call. Each step
    // multiplies by 37 and adds the field's hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (by != null ? by.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (by != null) builder.append(", by=").append(by);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    // Each present field adds a ", name=value" piece, and replacing the first two characters drops
    // the leading ", ". So by="a" alone yields Location{by=a}, and with all fields null the empty
    // builder yields Location{}.
    return builder.replace(0, 2, "Location{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final Location parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Never returns null, because an absent by reads as the empty DEFAULT_BY; use hasBy to tell
   * absent from empty.
   */
  public String getBy() {
    if (by != null) {
      return by;
    } else {
      return DEFAULT_BY;
    }
  }

  public String getLatitude() {
    if (latitude != null) {
      return latitude;
    } else {
      return DEFAULT_LATITUDE;
    }
  }

  public String getLongitude() {
    if (longitude != null) {
      return longitude;
    } else {
      return DEFAULT_LONGITUDE;
    }
  }

  public boolean hasBy() {
    return by != null;
  }

  public boolean hasLatitude() {
    return latitude != null;
  }

  public boolean hasLongitude() {
    return longitude != null;
  }

  /**
   * Mutable counterpart with public fields whose setters return this for chaining. build copies
   * whatever is set, including null, into a new Location along with the unknown fields collected
   * so far.
   */
  public static final class Builder extends Message.Builder<Location, Builder> {
    public String by;

    public String latitude;

    public String longitude;

    public Builder() {
    }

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

    @Override
    public Location build() {
      return new Location(by, latitude, longitude, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
    ProtoAdapter_Location() {
      super(FieldEncoding.LENGTH_DELIMITED, Location.class);
    }

    @Override
    public int encodedSize(Location value) {
      // A null field adds 0 because Wire omits null values. Unknown fields add their raw byte
      // count because they are written back as is.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.by)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.latitude)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.longitude)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Location value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.by);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.latitude);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.longitude);
      // Unknown fields are appended after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Location decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag calls the setter again, so
      // the last occurrence of a field wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setBy(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setLatitude(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setLongitude(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1–3 are read raw, using the wire type peeked from the stream, and are
          // kept as unknown fields so they can be written back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; both calls must pair with the same token.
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
