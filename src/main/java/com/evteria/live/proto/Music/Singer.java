/*
 * Holds a singer's name and avatar string as an immutable Wire protobuf message; both fields are
 * optional. parseFrom and toByteArray hand bytes to and from the nested adapter. That adapter
 * reads tags into a Builder, and build passes them, together with any unread tags, to the
 * constructor. Track embeds this message under its tag 3 through the same adapter.
 */
package com.evteria.live.proto.Music;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Singer extends Message<Singer, Singer.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Singer> ADAPTER = new ProtoAdapter_Singer();

  /**
   * getName and getAvatar return these empty strings when a field is unset, and hasName and
   * hasAvatar separate unset from an explicit empty string.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_AVATAR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  public Singer(String name, String avatar) {
    this(name, avatar, ByteString.EMPTY);
  }

  public Singer(String name, String avatar, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.avatar = avatar;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.avatar = avatar;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Singer)) return false;
    Singer o = (Singer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(avatar, o.avatar);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached as in the other messages, with 0 meaning not yet computed. Each field is
    // folded in as result * 37 plus its hash, or plus 0 when null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    // With both fields null the builder is empty; replace then clamps its end to the length, so
    // the result is Singer{}.
    return builder.replace(0, 2, "Singer{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final Singer parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public String getName() {
        return (name == null) ? DEFAULT_NAME : name;
    }

  public String getAvatar() {
        return (avatar == null) ? DEFAULT_AVATAR : avatar;
    }

  public boolean hasName() {
        return name != null;
    }

  public boolean hasAvatar() {
        return avatar != null;
    }

  public static final class Builder extends Message.Builder<Singer, Builder> {
    public String name;

    public String avatar;

    public Builder() {
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    @Override
    public Singer build() {
      return new Singer(name, avatar, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Singer extends ProtoAdapter<Singer> {
    public ProtoAdapter_Singer() {
      // Length-delimited encoding lets Track write this message as one embedded field with a
      // length prefix under its tag 3.
      super(FieldEncoding.LENGTH_DELIMITED, Singer.class);
    }

    @Override
    public int encodedSize(Singer value) {
      // Sums the same fields that encode writes. A null field adds nothing, so an empty Singer
      // with no unknown fields has size 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatar)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Singer value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Singer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag replaces the earlier value through its setter, so the last name or avatar
      // read wins. Unknown tags are kept in the builder so that a later encode writes them back
      // after tag 2.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAvatar(ProtoAdapter.STRING.decode(reader)); break;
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
    public Singer redact(Singer value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
