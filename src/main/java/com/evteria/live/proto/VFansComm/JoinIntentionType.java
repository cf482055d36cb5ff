/*
 * Defines three constants numbered 0 to 2 and maps between wire numbers and constants for the Wire
 * enum adapter.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum JoinIntentionType implements WireEnum {
   UNKNOWN(0),
   ACTIVE(1),
   INVITE(2);

   public static final ProtoAdapter<JoinIntentionType> ADAPTER = new JoinIntentionType.JoinIntentionTypeAdapter();
   private final int value;

   private JoinIntentionType(int value) {
      this.value = value;
   }

   /**
    * Numbers other than 0, 1 and 2 give null, while 0 maps to UNKNOWN rather than null.
    */
   public static JoinIntentionType fromValue(int value) {
      switch(value) {
      case 0:
         return UNKNOWN;
      case 1:
         return ACTIVE;
      case 2:
         return INVITE;
      default:
         return null;
      }
   }

   public int getValue() {
      return this.value;
   }

   /**
    * Delegates decoding to the static fromValue, so it shares the null result for unmapped
    * numbers.
    */
   private static final class JoinIntentionTypeAdapter extends EnumAdapter<JoinIntentionType> {
      JoinIntentionTypeAdapter() {
         super(JoinIntentionType.class);
      }

      protected JoinIntentionType fromValue(int value) {
         return JoinIntentionType.fromValue(value);
      }
   }

   public static final class Builder {
      /**
       * Always returns UNKNOWN, the constant numbered 0.
       */
      public JoinIntentionType build() {
         return JoinIntentionType.UNKNOWN;
      }
   }
}
