/*
 * Maps two platform constants to protobuf enum numbers 1 and 2, and supplies a Wire EnumAdapter
 * that decodes through the static fromValue lookup.
 */
package com.evteria.live.proto.RedEnvelope;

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
   * Any number other than 1 or 2, including 0, yields null.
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
  
  public static final class Builder
  {
    public Platform build()
    {
      // Always returns IOS, the constant numbered 1.
      return Platform.IOS;
    }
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
}
