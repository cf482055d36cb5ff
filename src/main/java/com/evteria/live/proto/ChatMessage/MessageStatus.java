/*
 * Enumerates message status values numbered 0 to 6 for protobuf encoding, mapping each constant to
 * its wire number through getValue and back through fromValue.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageStatus implements WireEnum {

  OK(0),

  CHAT_FROM_DEL(1),

  CHAT_TO_DEL(2),

  CHAT_BOTH_DEL(3),

  GROUP_ADMIN_DEL(4),

  GROUP_FROM_DEL(5),

  SYS_DEL(6);

  public static final ProtoAdapter<MessageStatus> ADAPTER = new ProtoAdapter_MessageStatus();

  private final int value;

  private MessageStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0–6, which is how the adapter recognizes unmapped values.
   */
  public static MessageStatus fromValue(int value) {
    switch (value) {
      case 0: return OK;
      case 1: return CHAT_FROM_DEL;
      case 2: return CHAT_TO_DEL;
      case 3: return CHAT_BOTH_DEL;
      case 4: return GROUP_ADMIN_DEL;
      case 5: return GROUP_FROM_DEL;
      case 6: return SYS_DEL;
      default: return null;
    }
  }

  /**
   * build always yields OK, the constant numbered 0.
   */
  public static final class Builder {
    public MessageStatus build() {
      return MessageStatus.OK;
    }
  }

  /**
   * Wire's EnumAdapter calls fromValue while decoding and throws EnumConstantNotFoundException
   * when it returns null; message decoders can catch that to keep the raw number.
   */
  private static final class ProtoAdapter_MessageStatus extends EnumAdapter<MessageStatus> {
    ProtoAdapter_MessageStatus() {
      super(MessageStatus.class);
    }

    @Override
    protected MessageStatus fromValue(int value) {
      return MessageStatus.fromValue(value);
    }
  }
}
