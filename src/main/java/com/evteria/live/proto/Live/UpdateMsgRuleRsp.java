/*
 * Defines a protobuf response holding a single unsigned 32-bit retCode under tag 1, encoded and
 * decoded by a nested Wire adapter that also keeps unrecognised fields. The field is labelled
 * required, but Builder.build does not check it, so decoding bytes without tag 1 yields a message
 * whose retCode is null. getRetCode reads the code with a default of 0, and hasRetCode tells
 * whether it was present.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class UpdateMsgRuleRsp extends Message<UpdateMsgRuleRsp, UpdateMsgRuleRsp.Builder> {
   public static final ProtoAdapter<UpdateMsgRuleRsp> ADAPTER = new UpdateMsgRuleRspAdapter();
   /**
    * The value getRetCode reports when retCode is unset.
    */
   public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Integer retCode;

   public UpdateMsgRuleRsp(Integer retCode) {
      this(retCode, ByteString.EMPTY);
   }

   public UpdateMsgRuleRsp(Integer retCode, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
   }

   public UpdateMsgRuleRsp.Builder newBuilder() {
      UpdateMsgRuleRsp.Builder builder = new UpdateMsgRuleRsp.Builder();
      builder.retCode = this.retCode;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof UpdateMsgRuleRsp)) {
         return false;
      } else {
         UpdateMsgRuleRsp o = (UpdateMsgRuleRsp)other;
         // Unknown fields are compared before retCode, so differing unrecognised bytes alone make
         // two responses unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:this.retCode.equals(o.retCode);
      }
   }

   public int hashCode() {
      // Cached in the inherited field; the result is the unknown-field hash times 37 plus the
      // retCode hash, and since an Integer hashes to its own value, retCode 3 adds exactly 3.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.retCode.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // retCode is appended even when null, which prints "retCode=null"; code 3 gives
      // "UpdateMsgRuleRsp{retCode=3}" once the leading ", " is swapped for the prefix.
      builder.append(", retCode=").append(this.retCode);
      return builder.replace(0, 2, "UpdateMsgRuleRsp{").append('}').toString();
   }

   public static final UpdateMsgRuleRsp parseFrom(byte[] data) throws IOException {
      // Decodes the whole array as one message; malformed input surfaces as the declared
      // IOException.
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // Falls back to 0 when unset; hasRetCode separates that case from an explicit 0 sent on the
      // wire.
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<UpdateMsgRuleRsp, UpdateMsgRuleRsp.Builder> {
      public Integer retCode;

      public UpdateMsgRuleRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      public UpdateMsgRuleRsp build() {
         // No required-field check is made here, so retCode may be null in the result.
         return new UpdateMsgRuleRsp(this.retCode, this.buildUnknownFields());
      }
   }

   private static final class UpdateMsgRuleRspAdapter extends ProtoAdapter<UpdateMsgRuleRsp> {
      UpdateMsgRuleRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, UpdateMsgRuleRsp.class);
      }

      public int encodedSize(UpdateMsgRuleRsp value) {
         // One tag byte plus the varint of retCode: 0 gives 2 bytes and 200 gives 3, while an
         // unset code leaves only the unknown bytes.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, UpdateMsgRuleRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         // Unknown fields follow the known one, matching the total from encodedSize.
         writer.writeBytes(value.unknownFields());
      }

      public UpdateMsgRuleRsp decode(ProtoReader reader) throws IOException {
         UpdateMsgRuleRsp.Builder builder = new UpdateMsgRuleRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               // endMessage closes the scope opened by beginMessage, and the builder is then built
               // from whatever was read.
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A later tag 1 overwrites an earlier one.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Unrecognised tags are kept raw with their encoding, so encode writes them back
               // unchanged.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public UpdateMsgRuleRsp redact(UpdateMsgRuleRsp value) {
         UpdateMsgRuleRsp.Builder builder = value.newBuilder();
         // Nothing is marked redacted, so only the unknown fields are removed.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
