/*
 * Maps protobuf enum numbers 0, 1 and 2 to three constants and back. getValue exposes a constant's
 * number, and fromValue, which the nested ADAPTER delegates to, finds the constant for a number.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum JoinFGItentionType implements WireEnum {
  /**
   * 未知
   */
  UNKNOWN(0),

  /**
   * 主动
   */
  ACTIVE(1),

  /**
   * 被邀请
   */
  INVITE(2);

  public static final ProtoAdapter<JoinFGItentionType> ADAPTER = new JoinFGItentionTypeAdapter();

  private final int value;

  private JoinFGItentionType(int value) {
    this.value = value;
  }

  /**
   * Numbers other than 0, 1 or 2 produce null, not an exception, so callers need a null check
   * before using the result.
   */
  public static JoinFGItentionType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ACTIVE;
      case 2: return INVITE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class JoinFGItentionTypeAdapter extends EnumAdapter<JoinFGItentionType> {
    JoinFGItentionTypeAdapter() {
      super(JoinFGItentionType.class);
    }

    @Override
    protected JoinFGItentionType fromValue(int value) {
      return JoinFGItentionType.fromValue(value);
    }
  }

  public static final class Builder {
    public JoinFGItentionType build() {
      // Yields UNKNOWN, the constant with value 0, regardless of input.
      return JoinFGItentionType.UNKNOWN;
    }
  }
}
