/*
 * Wraps a uuid and a Platform value in a Wire protobuf message, with field 1 an unsigned 64-bit
 * varint and field 2 the Platform enum. Callers fill a Builder and call build, which rejects a
 * message missing either field. toByteArray then runs the nested adapter, whose encode writes tag
 * 1, tag 2 and any preserved unknown bytes, in that order. Decoding runs the other way: the
 * adapter reads tags into a fresh Builder until the reader reports the end, then calls the same
 * build, so bytes lacking either field fail to decode.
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

public final class PayChatGetFeeListReq extends Message<PayChatGetFeeListReq, PayChatGetFeeListReq.Builder> {
   /**
    * One adapter is shared by every instance, and each constructor passes it to the Message base,
    * so encoding and decoding of this type all run through it.
    */
   public static final ProtoAdapter<PayChatGetFeeListReq> ADAPTER = new PayChatGetFeeListReq.ProtoAdapter_PayChatGetFeeListReq();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_UUID = 0L;
   /**
    * The static block below assigns Platform.IOS; build never reads this constant, so an unset
    * platform still makes build throw.
    */
   public static final Platform DEFAULT_PLATFORM;
   /**
    * A uint64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative
    * numbers while keeping the same bits.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long uuid;
   @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.VideoChat.Platform#ADAPTER",
      label = WireField.Label.REQUIRED
   )
   public final Platform platform;

   public PayChatGetFeeListReq(Long uuid, Platform platform) {
      this(uuid, platform, ByteString.EMPTY);
   }

   /**
    * unknownFields holds the bytes of tags this type does not recognise, so a decode followed by
    * an encode keeps them.
    */
   public PayChatGetFeeListReq(Long uuid, Platform platform, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.platform = platform;
   }

   public PayChatGetFeeListReq.Builder newBuilder() {
      PayChatGetFeeListReq.Builder builder = new PayChatGetFeeListReq.Builder();
      builder.uuid = this.uuid;
      builder.platform = this.platform;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PayChatGetFeeListReq)) {
         return false;
      } else {
         PayChatGetFeeListReq o = (PayChatGetFeeListReq)other;
         // Unknown fields are compared first, so equal uuid and platform with different unknown
         // bytes still give false; uuid and platform are dereferenced directly, which holds for
         // instances from build since it rejects nulls.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:this.platform.equals(o.platform));
      }
   }

   public int hashCode() {
      // The Message base's hashCode field caches the result, with 0 meaning not yet computed; a
      // real hash of 0 is recomputed on each call. Example: unknown hash 0 and uuid 5 give 0*37+5
      // = 5, then 5*37 plus the platform hash.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + this.platform.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each field starts with ", " and replace(0, 2, ...) swaps the first pair for the type name,
      // so ", uuid=5, ..." becomes "PayChatGetFeeListReq{uuid=5, ...}".
      builder.append(", uuid=").append(this.uuid);
      builder.append(", platform=").append(this.platform);
      return builder.replace(0, 2, "PayChatGetFeeListReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   static {
      DEFAULT_PLATFORM = Platform.IOS;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PayChatGetFeeListReq, PayChatGetFeeListReq.Builder> {
      public Long uuid;
      public Platform platform;

      public Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public Builder setPlatform(Platform platform) {
         this.platform = platform;
         return this;
      }

      public PayChatGetFeeListReq build() {
         // Both fields carry the REQUIRED label; missingRequiredFields builds the exception naming
         // whichever of them is null.
         if(this.uuid == null || this.platform == null) {
            throw Internal.missingRequiredFields(this.uuid, "uuid", this.platform, "platform");
         } else {
            return new PayChatGetFeeListReq(this.uuid, this.platform, this.buildUnknownFields());
         }
      }
   }

   private static final class ProtoAdapter_PayChatGetFeeListReq extends ProtoAdapter<PayChatGetFeeListReq> {
      ProtoAdapter_PayChatGetFeeListReq() {
         super(FieldEncoding.LENGTH_DELIMITED, PayChatGetFeeListReq.class);
      }

      public int encodedSize(PayChatGetFeeListReq value) {
         // This must count exactly the bytes encode writes: each sizeWithTag covers the tag plus
         // the value, and the unknown bytes are added as they are.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + Platform.ADAPTER.encodedSizeWithTag(2, value.platform) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PayChatGetFeeListReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
         writer.writeBytes(value.unknownFields());
      }

      public PayChatGetFeeListReq decode(ProtoReader reader) throws IOException {
         PayChatGetFeeListReq.Builder builder = new PayChatGetFeeListReq.Builder();
         // The token from beginMessage must be handed back to endMessage so the reader can leave
         // this message's bounds.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated tag simply calls the setter again, so the last value read wins.
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               try {
                  builder.setPlatform(Platform.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            default:
               // Other tags are read raw by their wire encoding and kept, so they are written back
               // out on encode.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public PayChatGetFeeListReq redact(PayChatGetFeeListReq value) {
         // Only the unknown fields are dropped; uuid and platform are carried over unchanged.
         PayChatGetFeeListReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
