/*
 * Maps the two platform constants to their protobuf enum numbers, 1 and 2, and provides a Wire
 * adapter that turns a decoded number back into a constant through fromValue.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Platform
  implements WireEnum
{
  IOS(1),  ANDROID(2);
  
  public static final ProtoAdapter<Platform> ADAPTER = new PlatformAdapter();
  private final int value;
  
  private Platform(int value)
  {
    this.value = value;
  }
  
  /**
   * Reverse lookup for the two numbers used above; any other value, such as 0 or 3, returns null
   * rather than a constant.
   */
  public static Platform fromValue(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 1: 
      return IOS;
    case 2: 
      return ANDROID;
    }
  }
  
  public int getValue()
  {
    return this.value;
  }
  
  private static final class PlatformAdapter
    extends EnumAdapter<Platform>
  {
    PlatformAdapter()
    {
      super(Platform.class);
    }
    
    protected Platform fromValue(int value)
    {
      return Platform.fromValue(value);
    }
  }
  
  public static final class Builder
  {
    public Platform build()
    {
      return Platform.IOS;
    }
  }
}
