/*
 * Defines group review and lifecycle status codes 1 to 5 as a protobuf enum and maps wire integers
 * back to constants for decoding through ADAPTER.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupStatus implements WireEnum {
   G_CREATE_UNDER_REVIEW(1),
   G_UPDATE_UNDER_REVIEW(2),
   G_PASS(3),
   G_DENY(4),
   G_DISMISS(5);

   public static final ProtoAdapter<GroupStatus> ADAPTER = new GroupStatus.GroupStatusAdapter();
   private final int value;

   private GroupStatus(int value) {
      this.value = value;
   }

   /**
    * No constant has the value 0, so 0, like any value outside 1 to 5, returns null, which
    * EnumAdapter treats as an unknown constant.
    */
   public static GroupStatus fromValue(int value) {
      switch(value) {
      case 1:
         return G_CREATE_UNDER_REVIEW;
      case 2:
         return G_UPDATE_UNDER_REVIEW;
      case 3:
         return G_PASS;
      case 4:
         return G_DENY;
      case 5:
         return G_DISMISS;
      default:
         return null;
      }
   }

   public int getValue() {
      return this.value;
   }

   public static final class Builder {
      /**
       * Always yields G_CREATE_UNDER_REVIEW (value 1), since there is no constant for 0.
       */
      public GroupStatus build() {
         return GroupStatus.G_CREATE_UNDER_REVIEW;
      }
   }

   private static final class GroupStatusAdapter extends EnumAdapter<GroupStatus> {
      GroupStatusAdapter() {
         super(GroupStatus.class);
      }

      /**
       * Delegates to the static switch, so decoding and direct lookups use the same mapping.
       */
      protected GroupStatus fromValue(int value) {
         return GroupStatus.fromValue(value);
      }
   }
}
