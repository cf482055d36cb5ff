/*
 * Enumerates message kinds TEXT, IMAGE and AUDIO with wire numbers 1 to 3, and has no constant for
 * 0.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageType implements WireEnum {

  TEXT(1),

  IMAGE(2),

  AUDIO(3);

  public static final ProtoAdapter<MessageType> ADAPTER = new ProtoAdapter_MessageType();

  private final int value;

  private MessageType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 1, 2 or 3, including 0, gives null, which the adapter reports as an
   * unmapped constant.
   */
  public static MessageType fromValue(int value) {
    switch (value) {
      case 1: return TEXT;
      case 2: return IMAGE;
      case 3: return AUDIO;
      default: return null;
    }
  }

  /**
   * build always returns TEXT, the lowest-numbered constant.
   */
  public static final class Builder {
    public MessageType build() {
      return MessageType.TEXT;
    }
  }

  private static final class ProtoAdapter_MessageType extends EnumAdapter<MessageType> {
    ProtoAdapter_MessageType() {
      super(MessageType.class);
    }

    @Override
    protected MessageType fromValue(int value) {
      return MessageType.fromValue(value);
    }
  }
}
