/*
 * Lists six constants with wire numbers 1 to 6 and maps between numbers and constants for the Wire
 * enum adapter.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupMemType implements WireEnum {
   OWNER(1),
   ADMIN(2),
   DEPUTY_ADMIN(3),
   MASS(4),
   NONE(5),
   BLACK(6);

   public static final ProtoAdapter<GroupMemType> ADAPTER = new GroupMemType.MemTypeAdapter();
   /**
    * Wire number returned by getValue, which the adapter writes when encoding.
    */
   private final int value;

   private GroupMemType(int value) {
      this.value = value;
   }

   /**
    * Numbers outside 1 to 6, such as 0 or 7, give null rather than an exception.
    */
   public static GroupMemType fromValue(int value) {
      switch(value) {
      case 1:
         return OWNER;
      case 2:
         return ADMIN;
      case 3:
         return DEPUTY_ADMIN;
      case 4:
         return MASS;
      case 5:
         return NONE;
      case 6:
         return BLACK;
      default:
         return null;
      }
   }

   public int getValue() {
      return this.value;
   }

   private static final class MemTypeAdapter extends EnumAdapter<GroupMemType> {
      MemTypeAdapter() {
         super(GroupMemType.class);
      }

      protected GroupMemType fromValue(int value) {
         return GroupMemType.fromValue(value);
      }
   }

   public static final class Builder {
      /**
       * Ignores any state and always returns OWNER, wire number 1.
       */
      public GroupMemType build() {
         return GroupMemType.OWNER;
      }
   }
}
