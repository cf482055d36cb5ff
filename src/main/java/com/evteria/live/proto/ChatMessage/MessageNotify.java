/*
 * Carries a notification as a NotifyType enum in field 1 and an opaque byte payload in field 2,
 * using the same immutable message, Builder and adapter arrangement as Location. Decoding sends
 * field 1 through NotifyType.ADAPTER and field 2 through the bytes adapter. Anything else,
 * including enum numbers NotifyType does not map, is kept in unknownFields, so a decode then
 * encode loses nothing. The getters hand back a fallback value instead of null, while the has
 * methods report whether a field was actually set.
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

public final class MessageNotify extends Message<MessageNotify, MessageNotify.Builder> {
  public static final ProtoAdapter<MessageNotify> ADAPTER = new ProtoAdapter_MessageNotify();

  private static final long serialVersionUID = 0L;

  /**
   * getNotifyType does not read this constant; its fallback comes from NotifyType.Builder instead.
   */
  public static final NotifyType DEFAULT_NOTIFY_TYPE = NotifyType.SYNC_CHAT;

  public static final ByteString DEFAULT_NOTIFY_EXT = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.ChatMessage.NotifyType#ADAPTER"
  )
  public final NotifyType notify_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString notify_ext;

  public MessageNotify(NotifyType notify_type, ByteString notify_ext) {
    this(notify_type, notify_ext, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw encoded fields this class does not declare; Message keeps them, and
   * the adapter writes them after the known fields.
   */
  public MessageNotify(NotifyType notify_type, ByteString notify_ext, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.notify_type = notify_type;
    this.notify_ext = notify_ext;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.notify_type = notify_type;
    builder.notify_ext = notify_ext;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageNotify)) return false;
    MessageNotify o = (MessageNotify) other;
    // Unknown fields count in equality. A message holding an unmapped notify type number therefore
    // differs from one without it, even when both have notify_type null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(notify_type, o.notify_type)
        && Internal.equals(notify_ext, o.notify_ext);
  }

  @Override
  public int hashCode() {
    // Cached in the base-class field; 0 means not yet computed, with a multiply-by-37 mix and 0
    // for null fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (notify_type != null ? notify_type.hashCode() : 0);
      result = result * 37 + (notify_ext != null ? notify_ext.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (notify_type != null) builder.append(", notify_type=").append(notify_type);
    if (notify_ext != null) builder.append(", notify_ext=").append(notify_ext);
    // Uses the same trimming as Location, so with both fields null the result is MessageNotify{}.
    return builder.replace(0, 2, "MessageNotify{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final MessageNotify parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public NotifyType getNotifyType() {
    if (notify_type != null) {
      return notify_type;
    } else {
      // When notify_type is absent, the fallback is whatever NotifyType.Builder builds, not
      // DEFAULT_NOTIFY_TYPE.
      return new NotifyType.Builder().build();
    }
  }

  public ByteString getNotifyExt() {
    if (notify_ext != null) {
      return notify_ext;
    } else {
      // ByteString.of() with no arguments yields an empty byte string, so an absent payload and an
      // empty one read the same here; hasNotifyExt tells them apart.
      return ByteString.of();
    }
  }

  public boolean hasNotifyType() {
    return notify_type != null;
  }

  public boolean hasNotifyExt() {
    return notify_ext != null;
  }

  public static final class Builder extends Message.Builder<MessageNotify, Builder> {
    public NotifyType notify_type;

    public ByteString notify_ext;

    public Builder() {
    }

    public Builder setNotifyType(NotifyType notify_type) {
      this.notify_type = notify_type;
      return this;
    }

    public Builder setNotifyExt(ByteString notify_ext) {
      this.notify_ext = notify_ext;
      return this;
    }

    @Override
    public MessageNotify build() {
      return new MessageNotify(notify_type, notify_ext, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessageNotify extends ProtoAdapter<MessageNotify> {
    ProtoAdapter_MessageNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageNotify.class);
    }

    @Override
    public int encodedSize(MessageNotify value) {
      // NotifyType.ADAPTER sizes the enum by its wire number, and null fields contribute 0.
      return NotifyType.ADAPTER.encodedSizeWithTag(1, value.notify_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.notify_ext)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageNotify value) throws IOException {
      NotifyType.ADAPTER.encodeWithTag(writer, 1, value.notify_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.notify_ext);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An enum number NotifyType does not map makes the adapter throw
          // EnumConstantNotFoundException. The raw number is then kept as an unknown varint field
          // under tag 1, so notify_type stays null but re-encoding writes the number back. For
          // example, if 7 were not a NotifyType value, hasNotifyType would be false and 7 would
          // sit in unknownFields.
          case 1: {
            try {
              builder.setNotifyType(NotifyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The payload is stored as read, without interpretation.
          case 2: builder.setNotifyExt(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read raw by its peeked wire type and preserved as an unknown field.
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
    public MessageNotify redact(MessageNotify value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
