/*
 * Defines the response to finishing a group job: an int32 error code at tag 1 and an optional
 * error message at tag 2. Unlike the requests, its Builder.build() checks nothing, so either field
 * may be null, even after decoding. The has methods report presence, and the get methods
 * substitute 0 or an empty string. parseFrom runs bytes through the shared ADAPTER, whose decode
 * loop fills a Builder tag by tag and keeps unrecognized tags as unknown fields, which encode
 * writes back after the known ones.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FinishGroupJobRsp extends Message<FinishGroupJobRsp, FinishGroupJobRsp.Builder> {
   /**
    * Shared codec for this message, used by parseFrom and handed to Message by the constructor.
    */
   public static final ProtoAdapter<FinishGroupJobRsp> ADAPTER;
   public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);
   public static final String DEFAULT_ERR_MSG = "";
   private static final long serialVersionUID = 0L;
   /**
    * The annotation marks tag 1 as required, but nothing in this class checks it, so the value can
    * still be null.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = Label.REQUIRED
   )
   public final Integer err_code;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String err_msg;

   /**
    * Passes empty unknown fields. Both values are stored as given, including null.
    */
   public FinishGroupJobRsp(Integer err_code, String err_msg) {
      this(err_code, err_msg, ByteString.EMPTY);
   }

   public FinishGroupJobRsp(Integer err_code, String err_msg, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.err_code = err_code;
      this.err_msg = err_msg;
   }

   /**
    * Copies the values and the unknown fields, so an unchanged rebuild is equal to this message.
    */
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.err_code = this.err_code;
      builder.err_msg = this.err_msg;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof FinishGroupJobRsp)) {
         return false;
      } else {
         FinishGroupJobRsp o = (FinishGroupJobRsp)other;
         // err_code is compared with a null-safe equals call. build()
         // does not require err_code, so a decoded response without tag 1 reaches this path with a
         // null err_code.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.err_code, o.err_code)?false:Internal.equals(this.err_msg, o.err_msg));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // err_code is hashed with a null check. A response built or decoded without err_code
         // contributes 0 for it here.
         result = result * 37 + (this.err_code != null?this.err_code.hashCode():0);
         result = result * 37 + (this.err_msg != null?this.err_msg.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // err_code is always printed, as "null" when absent, while err_msg appears only when set.
      // replace(0, 2, ...) then swaps the first ", " for the class prefix.
      builder.append(", err_code=").append(this.err_code);
      if(this.err_msg != null) {
         builder.append(", err_msg=").append(this.err_msg);
      }

      return builder.replace(0, 2, "FinishGroupJobRsp{").append('}').toString();
   }

   /**
    * Decoding reaches Builder.build(), which never throws for missing fields, so input lacking
    * both tags still yields a message with both values null.
    */
   public static final FinishGroupJobRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Returns 0 when the code is absent. Use hasErrCode to tell an absent code from an explicit 0.
    */
   public Integer getErrCode() {
      return this.err_code == null?DEFAULT_ERR_CODE:this.err_code;
   }

   public String getErrMsg() {
      return this.err_msg == null?"":this.err_msg;
   }

   /**
    * True only when tag 1 was set or decoded. An encoded 0 still counts as present.
    */
   public boolean hasErrCode() {
      return this.err_code != null;
   }

   public boolean hasErrMsg() {
      return this.err_msg != null;
   }

   static {
      // Runs at class initialization, before any constructor can pass ADAPTER to Message.
      ADAPTER = new FinishGroupJobRsp.Adapter();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<FinishGroupJobRsp, Builder> {
      public Integer err_code;
      public String err_msg;

      public FinishGroupJobRsp.Builder setErrCode(Integer err_code) {
         this.err_code = err_code;
         return this;
      }

      public FinishGroupJobRsp.Builder setErrMsg(String err_msg) {
         this.err_msg = err_msg;
         return this;
      }

      /**
       * No required-field check, unlike the request builders.
       */
      public FinishGroupJobRsp build() {
         return new FinishGroupJobRsp(this.err_code, this.err_msg, super.buildUnknownFields());
      }
   }

   private static final class Adapter extends ProtoAdapter<FinishGroupJobRsp> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, FinishGroupJobRsp.class);
      }

      /**
       * Null fields add 0 bytes through encodedSizeWithTag, plus the raw length of the unknown
       * fields.
       */
      public int encodedSize(FinishGroupJobRsp value) {
         return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) + value.unknownFields().size();
      }

      /**
       * encodeWithTag writes nothing for a null value, so an absent err_code produces no tag 1.
       */
      public void encode(ProtoWriter writer, FinishGroupJobRsp value) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
         writer.writeBytes(value.unknownFields());
      }

      public FinishGroupJobRsp decode(ProtoReader reader) throws IOException {
         FinishGroupJobRsp.Builder builder = new FinishGroupJobRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            // -1 marks the end of this message's bytes. The token from beginMessage closes it.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setErrCode(ProtoAdapter.INT32.decode(reader));
               break;
            case 2:
               builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
               break;
            // Unrecognized tags are decoded with the raw adapter for their wire encoding and kept,
            // so re-encoding preserves them.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Only the unknown fields are dropped. Both known values are kept.
       */
      public FinishGroupJobRsp redact(FinishGroupJobRsp value) {
         FinishGroupJobRsp.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
