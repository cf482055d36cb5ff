/*
 * Holds one immutable protobuf message made of a nested user record, a start-time string, a nested
 * location and a follow flag, and converts it to and from wire bytes through the Wire runtime.
 * Values are gathered in the mutable Builder, and build() copies them into the final fields along
 * with any unrecognized wire fields; newBuilder() reverses that. The private adapter writes tags 1
 * to 4 in order and reads them back through a Builder, keeping unknown tags so they survive a
 * round trip. Every field may be null: the get methods substitute defaults, while the has methods
 * report real absence.
 */
package com.evteria.live.proto.MiChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;
import com.evteria.live.proto.CommonChannel.UserInfo;

import java.io.IOException;

import okio.ByteString;

public final class MjInfo extends Message<MjInfo, MjInfo.Builder> {
  /**
   * The single shared codec, which toByteArray, parseFrom and the Message base class all use.
   */
  public static final ProtoAdapter<MjInfo> ADAPTER = new ProtoAdapter_MjInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Returned by getOpenTime when the field is unset, so an unset field and an empty string look
   * the same there; hasOpenTime tells them apart.
   */
  public static final String DEFAULT_OPEN_TIME = "";

  public static final Boolean DEFAULT_IS_FOLLOWED = false;

  /**
   * 基本用户信息
   */
  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.CommonChannel.UserInfo#ADAPTER"
  )
  public final UserInfo user_info;

  /**
   * 开播时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String open_time;

  /**
   * 位置信息
   */
  @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
  )
  public final Location location;

  /**
   * 是否是关注
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_followed;

  public MjInfo(UserInfo user_info, String open_time, Location location, Boolean is_followed) {
    // Convenience form that records no unknown fields.
    this(user_info, open_time, location, is_followed, ByteString.EMPTY);
  }

  public MjInfo(UserInfo user_info, String open_time, Location location, Boolean is_followed, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes, which equals, hashCode,
    // newBuilder and encode read back.
    super(ADAPTER, unknownFields);
    this.user_info = user_info;
    this.open_time = open_time;
    this.location = location;
    this.is_followed = is_followed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_info = user_info;
    builder.open_time = open_time;
    builder.location = location;
    builder.is_followed = is_followed;
    // Carries unknown fields over, so a copy edited through the builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MjInfo)) return false;
    MjInfo o = (MjInfo) other;
    // Unknown fields take part in equality, so two messages with matching known fields but
    // different unrecognized bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_info, o.user_info)
        && Internal.equals(open_time, o.open_time)
        && Internal.equals(location, o.location)
        && Internal.equals(is_followed, o.is_followed);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from the base class in which 0 means not yet computed; a hash
    // that really is 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
      result = result * 37 + (open_time != null ? open_time.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (is_followed != null ? is_followed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_info != null) builder.append(", user_info=").append(user_info);
    if (open_time != null) builder.append(", open_time=").append(open_time);
    if (location != null) builder.append(", location=").append(location);
    if (is_followed != null) builder.append(", is_followed=").append(is_followed);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // turns that into the class prefix: with only open_time "20" the result is
    // MjInfo{open_time=20}, and with every field null the empty builder becomes MjInfo{}.
    return builder.replace(0, 2, "MjInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Throws IOException on malformed input; tags the adapter does not list are kept as unknown
   * fields rather than rejected.
   */
  public static final MjInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * 基本用户信息
   */
  public UserInfo getUserInfo() {
    if(user_info == null) {
       // When the field is unset, this builds a fresh empty UserInfo on every call, so repeated
       // calls return distinct objects and nothing is stored back into the message.
       return new UserInfo.Builder().build();
    }
    return user_info;
  }

  /**
   * 开播时间
   */
  public String getOpenTime() {
    if(open_time == null) {
       return DEFAULT_OPEN_TIME;
    }
    return open_time;
  }

  /**
   * 位置信息
   */
  public Location getLocation() {
    if(location == null) {
       return new Location.Builder().build();
    }
    return location;
  }

  /**
   * 是否是关注
   */
  public Boolean getIsFollowed() {
    if(is_followed == null) {
       return DEFAULT_IS_FOLLOWED;
    }
    return is_followed;
  }

  /**
   * 基本用户信息
   */
  public boolean hasUserInfo() {
    // Use this, not a comparison of getUserInfo with an empty record, to tell an unset field from
    // an empty one.
    return user_info != null;
  }

  /**
   * 开播时间
   */
  public boolean hasOpenTime() {
    return open_time != null;
  }

  /**
   * 位置信息
   */
  public boolean hasLocation() {
    return location != null;
  }

  /**
   * 是否是关注
   */
  public boolean hasIsFollowed() {
    return is_followed != null;
  }

  /**
   * Mutable, and its fields are public as well as settable; nothing is checked for null before
   * build.
   */
  public static final class Builder extends Message.Builder<MjInfo, Builder> {
    public UserInfo user_info;

    public String open_time;

    public Location location;

    public Boolean is_followed;

    public Builder() {
    }

    /**
     * 基本用户信息
     */
    public Builder setUserInfo(UserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    /**
     * 开播时间
     */
    public Builder setOpenTime(String open_time) {
      this.open_time = open_time;
      return this;
    }

    /**
     * 位置信息
     */
    public Builder setLocation(Location location) {
      this.location = location;
      return this;
    }

    /**
     * 是否是关注
     */
    public Builder setIsFollowed(Boolean is_followed) {
      this.is_followed = is_followed;
      return this;
    }

    @Override
    public MjInfo build() {
      // buildUnknownFields collects what was added through addUnknownField or addUnknownFields,
      // which is how decode and newBuilder keep unrecognized data.
      return new MjInfo(user_info, open_time, location, is_followed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MjInfo extends ProtoAdapter<MjInfo> {
    public ProtoAdapter_MjInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, MjInfo.class);
    }

    @Override
    public int encodedSize(MjInfo value) {
      // This must match encode byte for byte; Wire counts 0 for a null value here, just as
      // encodeWithTag writes nothing for it.
      return UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.open_time)
          + Location.ADAPTER.encodedSizeWithTag(3, value.location)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_followed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MjInfo value) throws IOException {
      UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.open_time);
      Location.ADAPTER.encodeWithTag(writer, 3, value.location);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_followed);
      // Unknown fields go after the known tags as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MjInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; if a tag appears twice its setter
      // runs twice, so the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUserInfo(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.setOpenTime(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setLocation(Location.ADAPTER.decode(reader)); break;
          case 4: builder.setIsFollowed(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown value with the raw adapter for its wire type, so it can be written
            // out again unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage to close this length-delimited region and hand the
      // reader back to the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MjInfo redact(MjInfo value) {
      Builder builder = value.newBuilder();
      // Only the two nested messages are redacted, recursively; open_time and is_followed are kept
      // as they are, and unknown fields are dropped.
      if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
      if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
