/*
 * Holds a uint32 return code in field 1 and an optional nested FeeList message in field 2 as a
 * Wire protobuf message. Instances come from parseFrom, which runs the nested adapter's decode, or
 * from a Builder; unlike the request types here, build does no presence check, so either field may
 * be null. The get methods replace a null with a default value, while the has methods report
 * whether the field was actually set. The adapter writes retCode, then feeList, then any preserved
 * unknown bytes.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PayChatGetFeeListRsp extends Message<PayChatGetFeeListRsp, PayChatGetFeeListRsp.Builder> {
   public static final ProtoAdapter<PayChatGetFeeListRsp> ADAPTER = new PayChatGetFeeListRsp.ProtoAdapter_PayChatGetFeeListRsp();
   private static final long serialVersionUID = 0L;
   /**
    * getRetCode returns this when retCode is null.
    */
   public static final Integer DEFAULT_RETCODE = 0;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer retCode;
   /**
    * Without the REQUIRED label, a null feeList is simply left out: Wire's encodeWithTag skips
    * null values and encodedSizeWithTag counts them as 0.
    */
   @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.VideoChat.FeeList#ADAPTER"
   )
   public final FeeList feeList;

   public PayChatGetFeeListRsp(Integer retCode, FeeList feeList) {
      this(retCode, feeList, ByteString.EMPTY);
   }

   public PayChatGetFeeListRsp(Integer retCode, FeeList feeList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.feeList = feeList;
   }

   public PayChatGetFeeListRsp.Builder newBuilder() {
      PayChatGetFeeListRsp.Builder builder = new PayChatGetFeeListRsp.Builder();
      builder.retCode = this.retCode;
      builder.feeList = this.feeList;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PayChatGetFeeListRsp)) {
         return false;
      } else {
         PayChatGetFeeListRsp o = (PayChatGetFeeListRsp)other;
         // Internal.equals treats two null feeLists as equal, while retCode is dereferenced
         // directly.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:Internal.equals(this.feeList, o.feeList));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.retCode.hashCode();
         // An absent feeList contributes 0 to the hash, so (hash so far)*37 + 0.
         result = result * 37 + (this.feeList != null?this.feeList.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", retCode=").append(this.retCode);
      // With no feeList the text stops at retCode, e.g. "PayChatGetFeeListRsp{retCode=0}".
      if(this.feeList != null) {
         builder.append(", feeList=").append(this.feeList);
      }

      return builder.replace(0, 2, "PayChatGetFeeListRsp{").append('}').toString();
   }

   public static final PayChatGetFeeListRsp parseFrom(byte[] data) throws IOException {
      // Malformed bytes surface as the IOException thrown by the adapter's decode.
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public FeeList getFeeList() {
      // When feeList is absent, a new empty FeeList is built on each call and not stored, so only
      // hasFeeList tells absence apart from an empty list.
      return this.feeList == null?(new FeeList.Builder()).build():this.feeList;
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasFeeList() {
      return this.feeList != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PayChatGetFeeListRsp, PayChatGetFeeListRsp.Builder> {
      public Integer retCode;
      public FeeList feeList;

      public Builder() {
      }

      public PayChatGetFeeListRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      public PayChatGetFeeListRsp.Builder setFeeList(FeeList feeList) {
         this.feeList = feeList;
         return this;
      }

      public PayChatGetFeeListRsp build() {
         // build does no null check, so a decode that never saw tag 1 still yields an instance
         // whose hasRetCode is false.
         return new PayChatGetFeeListRsp(this.retCode, this.feeList, this.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_PayChatGetFeeListRsp extends ProtoAdapter<PayChatGetFeeListRsp> {
      ProtoAdapter_PayChatGetFeeListRsp() {
         super(FieldEncoding.LENGTH_DELIMITED, PayChatGetFeeListRsp.class);
      }

      public int encodedSize(PayChatGetFeeListRsp value) {
         // The result must match what encode writes; a null feeList adds 0 bytes here, just as it
         // is skipped in encode.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + FeeList.ADAPTER.encodedSizeWithTag(2, value.feeList) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PayChatGetFeeListRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         FeeList.ADAPTER.encodeWithTag(writer, 2, value.feeList);
         writer.writeBytes(value.unknownFields());
      }

      public PayChatGetFeeListRsp decode(ProtoReader reader) throws IOException {
         PayChatGetFeeListRsp.Builder builder = new PayChatGetFeeListRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A uint32 is held in a signed Integer, so codes above Integer.MAX_VALUE read back
               // as negative numbers.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               // The nested adapter reads the length-delimited sub-message; a second tag 2
               // replaces the earlier FeeList rather than merging with it.
               builder.setFeeList(FeeList.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public PayChatGetFeeListRsp redact(PayChatGetFeeListRsp value) {
         PayChatGetFeeListRsp.Builder builder = value.newBuilder();
         // The nested FeeList is redacted through its own adapter before this message's unknown
         // fields are cleared.
         if(builder.feeList != null) {
            builder.feeList = FeeList.ADAPTER.redact(builder.feeList);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
