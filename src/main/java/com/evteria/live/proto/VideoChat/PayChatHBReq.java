/*
 * Packs a uuid, a numeric type and a session key string into a Wire protobuf message with fields 1
 * to 3, all marked required. Builder setters chain, and build refuses to create an instance unless
 * all three are non-null, naming the missing ones in the thrown error. toByteArray encodes through
 * the nested adapter in tag order, followed by any preserved unknown bytes. The adapter's decode
 * feeds each tag it reads into a Builder and ends with the same build check, so incoming bytes
 * missing any field fail to decode.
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

public final class PayChatHBReq extends Message<PayChatHBReq, PayChatHBReq.Builder> {
   public static final ProtoAdapter<PayChatHBReq> ADAPTER = new PayChatHBReq.ProtoAdapter_PayChatHBReq();
   private static final long serialVersionUID = 0L;
   /**
    * These DEFAULT constants are never read by build or decode, so an unset field is never filled
    * from them.
    */
   public static final Long DEFAULT_UUID = 0L;
   public static final Integer DEFAULT_TYPE = 0;
   public static final String DEFAULT_SESSIONKEY = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long uuid;
   /**
    * A uint32 is stored in a signed Integer, so type values above Integer.MAX_VALUE appear
    * negative in Java.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer type;
   /**
    * A STRING field is written as a length-prefixed run of UTF-8 bytes.
    */
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
   )
   public final String sessionKey;

   public PayChatHBReq(Long uuid, Integer type, String sessionKey) {
      this(uuid, type, sessionKey, ByteString.EMPTY);
   }

   /**
    * unknownFields carries tags this type does not define, so they survive a decode followed by an
    * encode.
    */
   public PayChatHBReq(Long uuid, Integer type, String sessionKey, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.type = type;
      this.sessionKey = sessionKey;
   }

   public PayChatHBReq.Builder newBuilder() {
      PayChatHBReq.Builder builder = new PayChatHBReq.Builder();
      builder.uuid = this.uuid;
      builder.type = this.type;
      builder.sessionKey = this.sessionKey;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PayChatHBReq)) {
         return false;
      } else {
         PayChatHBReq o = (PayChatHBReq)other;
         // The checks run in order: unknown bytes, uuid, type, then sessionKey, and the first
         // mismatch returns false; fields are dereferenced directly, which holds for instances
         // from build.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!this.type.equals(o.type)?false:this.sessionKey.equals(o.sessionKey)));
      }
   }

   public int hashCode() {
      // The cached value 0 means not yet computed. Example: unknown hash 0, uuid 1, type 2 and
      // sessionKey "a" (hash 97) give ((0*37+1)*37+2)*37+97 = 1540.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + this.type.hashCode();
         result = result * 37 + this.sessionKey.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each part starts with ", ", and replace(0, 2, ...) turns the first pair into
      // "PayChatHBReq{".
      builder.append(", uuid=").append(this.uuid);
      builder.append(", type=").append(this.type);
      builder.append(", sessionKey=").append(this.sessionKey);
      return builder.replace(0, 2, "PayChatHBReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PayChatHBReq, PayChatHBReq.Builder> {
      public Long uuid;
      public Integer type;
      public String sessionKey;

      public Builder() {
      }

      public PayChatHBReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public PayChatHBReq.Builder setType(Integer type) {
         this.type = type;
         return this;
      }

      public PayChatHBReq.Builder setSessionKey(String sessionKey) {
         this.sessionKey = sessionKey;
         return this;
      }

      public PayChatHBReq build() {
         // All three fields are required; when any is null, missingRequiredFields builds an
         // exception listing each null field by name.
         if(this.uuid != null && this.type != null && this.sessionKey != null) {
            return new PayChatHBReq(this.uuid, this.type, this.sessionKey, this.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.uuid, "uuid", this.type, "type", this.sessionKey, "sessionKey");
         }
      }
   }

   private static final class ProtoAdapter_PayChatHBReq extends ProtoAdapter<PayChatHBReq> {
      ProtoAdapter_PayChatHBReq() {
         super(FieldEncoding.LENGTH_DELIMITED, PayChatHBReq.class);
      }

      public int encodedSize(PayChatHBReq value) {
         // This must equal the byte count encode produces: three tagged values plus the unknown
         // bytes as they are.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sessionKey) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PayChatHBReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sessionKey);
         // Unknown bytes go last, after the known tags, exactly as they were kept on decode.
         writer.writeBytes(value.unknownFields());
      }

      public PayChatHBReq decode(ProtoReader reader) throws IOException {
         PayChatHBReq.Builder builder = new PayChatHBReq.Builder();
         // The token from beginMessage is passed back to endMessage so the reader returns to the
         // enclosing bounds.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setType(ProtoAdapter.UINT32.decode(reader));
               break;
            case 3:
               // A repeated tag calls the setter again, so the last uuid, type or sessionKey read
               // wins.
               builder.setSessionKey(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // Unrecognised tags are read raw by their wire encoding and kept on the builder
               // rather than dropped.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public PayChatHBReq redact(PayChatHBReq value) {
         // Only the unknown fields are cleared; uuid, type and sessionKey pass through unchanged.
         PayChatHBReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
