/*
 * Maps the four integer codes 1 to 4 onto enum constants so the Wire runtime can encode and decode
 * this enum; ADAPTER delegates lookups to fromValue.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ActType
  implements WireEnum
{
  NEWMAN_FIRST_RECHARGE(1),  RECHARGE_CNT_LIMIT(2),  RECHARGE_PERIOD_LIMIT(3),  NORMAL(4);
  
  public static final ProtoAdapter<ActType> ADAPTER = new ProtoAdapter_ActType();
  private final int value;
  
  private ActType(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null instead of throwing for codes outside 1..4, such as 5; during decoding
   * EnumAdapter turns that null into EnumConstantNotFoundException.
   */
  public static ActType fromValue(int value)
  {
    switch (value)
    {
    case 1: 
      return NEWMAN_FIRST_RECHARGE;
    case 2: 
      return RECHARGE_CNT_LIMIT;
    case 3: 
      return RECHARGE_PERIOD_LIMIT;
    case 4: 
      return NORMAL;
    default: 
      return null;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
  
  private static final class ProtoAdapter_ActType
    extends EnumAdapter<ActType>
  {
    ProtoAdapter_ActType()
    {
      super(ActType.class);
    }
    
    @Override
    protected ActType fromValue(int value)
    {
      return ActType.fromValue(value);
    }
  }
  
  public static final class Builder
  {
    public ActType build()
    {
      return ActType.NEWMAN_FIRST_RECHARGE;
    }
  }
}
