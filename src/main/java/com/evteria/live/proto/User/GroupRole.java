/*
 * Defines group role codes 0 to 3 as a protobuf enum and maps wire integers back to constants for
 * decoding through ADAPTER.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupRole implements WireEnum {
   NONE(0),
   OWNER(1),
   ADMIN(2),
   COMMON(3);

   public static final ProtoAdapter<GroupRole> ADAPTER = new GroupRole.GroupRoleAdapter();
   private final int value;

   private GroupRole(int value) {
      this.value = value;
   }

   /**
    * Returns null for any value outside 0 to 3; EnumAdapter treats that null as an unknown enum
    * constant.
    */
   public static GroupRole fromValue(int value) {
      switch(value) {
      case 0:
         return NONE;
      case 1:
         return OWNER;
      case 2:
         return ADMIN;
      case 3:
         return COMMON;
      default:
         return null;
      }
   }

   public int getValue() {
      return this.value;
   }

   public static final class Builder {
      /**
       * Always yields NONE, the constant for 0.
       */
      public GroupRole build() {
         return GroupRole.NONE;
      }
   }

   private static final class GroupRoleAdapter extends EnumAdapter<GroupRole> {
      GroupRoleAdapter() {
         super(GroupRole.class);
      }

      protected GroupRole fromValue(int value) {
         return GroupRole.fromValue(value);
      }
   }
}
