/*
 * Maps the four wire integers 0 to 3 to constants so Wire can encode and decode this enum; the
 * private adapter's fromValue delegates to the public lookup.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ApplyJoinResult implements WireEnum {
  UNDO(0),

  PASS(1),

  REFUSE(2),

  DONE(3);

  public static final ProtoAdapter<ApplyJoinResult> ADAPTER = new ProtoAdapter_ApplyJoinResult();

  private final int value;

  private ApplyJoinResult(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ApplyJoinResult fromValue(int value) {
    switch (value) {
      case 0: return UNDO;
      case 1: return PASS;
      case 2: return REFUSE;
      case 3: return DONE;
      // Any other number, such as 4 or -1, yields null, which EnumAdapter reports as an
      // EnumConstantNotFoundException while decoding.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class Builder {
    public ApplyJoinResult build() {
      // Always yields UNDO, the value-0 constant.
      return UNDO;
    }
  }

  private static final class ProtoAdapter_ApplyJoinResult extends EnumAdapter<ApplyJoinResult> {
    ProtoAdapter_ApplyJoinResult() {
      super(ApplyJoinResult.class);
    }

    @Override
    protected ApplyJoinResult fromValue(int value) {
      return ApplyJoinResult.fromValue(value);
    }
  }
}
