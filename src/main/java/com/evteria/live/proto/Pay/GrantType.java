/*
 * Lists the grant kinds with fixed wire numbers, 1 for card and 2 for gem, and supplies an
 * EnumAdapter that maps wire integers back through fromValue.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GrantType implements WireEnum {
    /**
     * 卡片
     */
  CARD(1),
    /**
     * 钻石
     */
  GEM(2)
  ;

  public static final ProtoAdapter<GrantType> ADAPTER = new EnumAdapter<GrantType>(GrantType.class) {
    @Override
    protected GrantType fromValue(int value) {
      // For numbers other than 1 and 2 this returns null, and the adapter then handles the unknown
      // value.
      return GrantType.fromValue(value);
    }
  };

  private final int value;

  private GrantType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static GrantType fromValue(int value) {
    switch (value) {
      case 1: return CARD;
      case 2: return GEM;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class Builder {

    public Builder() {
    }

    public GrantType build() {
      // Takes no input and returns CARD every time.
      return GrantType.CARD;
    }
  }
}
