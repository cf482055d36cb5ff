/*
 * Enumerates three request sources under the protobuf enum numbers 0, 1 and 2. Wire's EnumAdapter
 * converts between those numbers and the constants, and its fromValue hook delegates to the static
 * lookup below.
 */
package com.evteria.live.proto.RedEnvelope;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GrabRequestSource
  implements WireEnum
{
  FIRST_GRAB(0),
  SECOND_GRAB_FROM_APP(1),
  SECOND_GRAB_FROM_SERVER(2);
  
  public static final ProtoAdapter<GrabRequestSource> ADAPTER = new GrabRequestSourceAdapter();
  private final int value;
  
  private GrabRequestSource(int value)
  {
    this.value = value;
  }
  
  /**
   * Maps a wire number back to its constant. Any number outside 0 to 2 yields null, so decoding
   * callers must handle an unrecognised value.
   */
  public static GrabRequestSource fromValue(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return FIRST_GRAB;
    case 1: 
      return SECOND_GRAB_FROM_APP;
    case 2: 
      return SECOND_GRAB_FROM_SERVER;
    }
  }
  
  public int getValue()
  {
    return this.value;
  }
  
  public static final class Builder
  {
    /**
     * Always yields the constant numbered 0.
     */
    public GrabRequestSource build()
    {
      return GrabRequestSource.FIRST_GRAB;
    }
  }
  
  private static final class GrabRequestSourceAdapter
    extends EnumAdapter<GrabRequestSource>
  {
    GrabRequestSourceAdapter()
    {
      super(GrabRequestSource.class);
    }
    
    protected GrabRequestSource fromValue(int value)
    {
      return GrabRequestSource.fromValue(value);
    }
  }
}
