/*
 * Maps the protobuf enum numbers 0, 1 and 2 to three constants and back. getValue gives a
 * constant's number, and fromValue, which the nested ADAPTER uses, turns a number into a constant.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GetFriendType implements WireEnum {
  FULL(0),

  FRIEND_IN(1),

  FRIEND_OUT(2);

  public static final ProtoAdapter<GetFriendType> ADAPTER = new GetFriendTypeAdapter();

  private final int value;

  private GetFriendType(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0, 1 or 2 returns null instead of throwing, so callers must check for
   * null.
   */
  public static GetFriendType fromValue(int value) {
    switch (value) {
      case 0: return FULL;
      case 1: return FRIEND_IN;
      case 2: return FRIEND_OUT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class GetFriendTypeAdapter extends EnumAdapter<GetFriendType> {
    GetFriendTypeAdapter() {
      super(GetFriendType.class);
    }

    @Override
    protected GetFriendType fromValue(int value) {
      return GetFriendType.fromValue(value);
    }
  }

  public static final class Builder {
    public GetFriendType build() {
      // Always yields FULL, the constant whose value is 0.
      return GetFriendType.FULL;
    }
  }
}
