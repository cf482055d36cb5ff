/*
 * Maps protobuf enum numbers 0 through 3 to four result constants and back. getValue returns a
 * constant's number, and fromValue, which the nested ADAPTER delegates to, returns the constant
 * for a number.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 处理申请结果
 */
public enum HandleFGResultType implements WireEnum {
  UNDO(0),

  /**
   * 通过
   */
  PASS(1),

  /**
   * 拒绝
   */
  REFUSE(2),

  DONE(3);

  public static final ProtoAdapter<HandleFGResultType> ADAPTER = new HandleFGResultTypeAdapter();

  private final int value;

  private HandleFGResultType(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 3 return null rather than throwing, so any caller that switches on the
   * result has to handle null first.
   */
  public static HandleFGResultType fromValue(int value) {
    switch (value) {
      case 0: return UNDO;
      case 1: return PASS;
      case 2: return REFUSE;
      case 3: return DONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class HandleFGResultTypeAdapter extends EnumAdapter<HandleFGResultType> {
    HandleFGResultTypeAdapter() {
      super(HandleFGResultType.class);
    }

    @Override
    protected HandleFGResultType fromValue(int value) {
      return HandleFGResultType.fromValue(value);
    }
  }

  public static final class Builder {
    public HandleFGResultType build() {
      // Yields UNDO, the constant with value 0, as the builder's only result.
      return HandleFGResultType.UNDO;
    }
  }
}
