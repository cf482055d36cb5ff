/*
 * Maps the wire codes 0 and 1 onto the two enum constants for the Wire runtime; ADAPTER routes
 * decoding through fromValue.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AppType
  implements WireEnum
{
  ZHIBO(0),  ZHIBO_ZHUSHOU(1);
  
  public static final ProtoAdapter<AppType> ADAPTER = new ProtoAdapter_AppType();
  private final int value;
  
  private AppType(int value)
  {
    this.value = value;
  }
  
  /**
   * Numbering starts at 0, so 0 decodes to ZHIBO; any other code yields null, which the adapter
   * reports as an unknown enum constant.
   */
  public static AppType fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return ZHIBO;
    case 1: 
      return ZHIBO_ZHUSHOU;
    default: 
      return null;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
  
  private static final class ProtoAdapter_AppType
    extends EnumAdapter<AppType>
  {
    ProtoAdapter_AppType()
    {
      super(AppType.class);
    }
    
    @Override
    protected AppType fromValue(int value)
    {
      return AppType.fromValue(value);
    }
  }
  
  public static final class Builder
  {
    public AppType build()
    {
      return AppType.ZHIBO;
    }
  }
}
