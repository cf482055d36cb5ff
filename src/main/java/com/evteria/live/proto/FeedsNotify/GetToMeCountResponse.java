/*
 * Defines the reply message with a status code (tag 1), a count (tag 2) and an unsigned 64-bit
 * value (tag 3), plus its Builder and codec. Every field may be absent. Getters substitute the
 * `DEFAULT_` constants for absent fields, and the `has` methods report which fields were actually
 * present. `Adapter.readFrom` decodes into a Builder, and `writeTo` emits fields in tag order
 * followed by any unknown fields kept from decoding. `parseFrom` is the byte-array entry point.
 * `equals` and `hashCode` both cover the unknown fields as well as the three known ones.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetToMeCountResponse extends Message<GetToMeCountResponse, GetToMeCountResponse.Builder> {
   public static final ProtoAdapter<GetToMeCountResponse> ADAPTER;
   /**
    * These defaults are only what the getters return for absent fields. Nothing writes them onto
    * the wire.
    */
   public static final Integer DEFAULT_COUNT = Integer.valueOf(0);
   public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);
   public static final Long DEFAULT_LATEST_FROM_AVATAR = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
   public final Integer count;
   /**
    * The label is `REQUIRED`, but `Builder.build` here performs no presence check, so a built
    * instance can hold a null `err_code`. `getErrCode` and `hasErrCode` cover that case.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
   public final Integer err_code;
   /**
    * UINT64 is unsigned on the wire but carried in a signed `Long`, so wire values above
    * `Long.MAX_VALUE` appear here as negative numbers.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
   public final Long latest_from_avatar;


   static {
      ADAPTER = new GetToMeCountResponse.Adapter();
   }

   public GetToMeCountResponse(Integer errCode, Integer count, Long latestFromAvatar) {
      this(errCode, count, latestFromAvatar, ByteString.EMPTY);
   }

   public GetToMeCountResponse(Integer errCode, Integer count, Long latestFromAvatar, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.err_code = errCode;
      this.count = count;
      this.latest_from_avatar = latestFromAvatar;
   }

   /**
    * Decodes an entire byte array through `ADAPTER` and throws `IOException` when the bytes are
    * not a well-formed message.
    */
   public static final GetToMeCountResponse parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public GetToMeCountResponse.Builder newBuilder() {
      GetToMeCountResponse.Builder builder = new GetToMeCountResponse.Builder();
      builder.err_code = this.err_code;
      builder.count = this.count;
      builder.latest_from_avatar = this.latest_from_avatar;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetToMeCountResponse)) {
         return false;
      } else {
         // Two responses with the same three fields but different retained unknown bytes compare
         // unequal, because unknown fields are checked first.
         GetToMeCountResponse response = (GetToMeCountResponse)other;
         // All three fields go through the null-tolerant Internal.equals.
         return !this.unknownFields().equals(response.unknownFields())?false:(!Internal.equals(this.err_code, response.err_code)?false:(!Internal.equals(this.count, response.count)?false:Internal.equals(this.latest_from_avatar, response.latest_from_avatar)));
      }
   }

   /**
    * When `count` is absent this returns 0, which matches an explicit 0. Use `hasCount` to tell
    * the two apart.
    */
   public Integer getCount() {
      Integer result;
      if(this.count == null) {
         result = DEFAULT_COUNT;
      } else {
         result = this.count;
      }

      return result;
   }

   public Integer getErrCode() {
      Integer result;
      if(this.err_code == null) {
         result = DEFAULT_ERR_CODE;
      } else {
         result = this.err_code;
      }

      return result;
   }

   public Long getLatestFromAvatar() {
      Long result;
      if(this.latest_from_avatar == null) {
         result = DEFAULT_LATEST_FROM_AVATAR;
      } else {
         result = this.latest_from_avatar;
      }

      return result;
   }

   public boolean hasCount() {
      boolean result;
      if(this.count != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasErrCode() {
      boolean result;
      if(this.err_code != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasLatestFromAvatar() {
      boolean result;
      if(this.latest_from_avatar != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Absent fields contribute 0 to the hash, so null and a value whose hash is 0 mix in the
         // same way.
         int latestFromAvatarHash = 0;
         int unknownHash = this.unknownFields().hashCode();
         int errCodeHash = this.err_code != null ? this.err_code.hashCode() : 0;
         int countHash;
         if(this.count != null) {
            countHash = this.count.hashCode();
         } else {
            countHash = 0;
         }

         if(this.latest_from_avatar != null) {
            latestFromAvatarHash = this.latest_from_avatar.hashCode();
         }

         // Each step multiplies by 37 before adding, so field order matters. Example: unknownHash
         // 1, err_code 0, count 3 and latest_from_avatar absent give ((1*37+0)*37+3)*37+0 = 50764.
         result = ((unknownHash * 37 + errCodeHash) * 37 + countHash) * 37 + latestFromAvatarHash;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // `err_code` is appended unconditionally, so the ", " replaced below is always there and an
      // absent code prints as err_code=null. Example: code 0 with count 3 prints
      // GetToMeCountResponse{err_code=0, count=3}.
      builder.append(", err_code=");
      builder.append(this.err_code);
      if(this.count != null) {
         builder.append(", count=");
         builder.append(this.count);
      }

      if(this.latest_from_avatar != null) {
         builder.append(", latest_from_avatar=");
         builder.append(this.latest_from_avatar);
      }

      return builder.replace(0, 2, "GetToMeCountResponse{").append('}').toString();
   }

   public static final class Builder extends Message.Builder<GetToMeCountResponse, GetToMeCountResponse.Builder> {
      public Integer count;
      public Integer err_code;
      public Long latest_from_avatar;


      public GetToMeCountResponse build() {
         // No field is checked, so `build()` never throws and any of the three values may be null.
         return new GetToMeCountResponse(this.err_code, this.count, this.latest_from_avatar, this.buildUnknownFields());
      }

      public GetToMeCountResponse.Builder setCount(Integer count) {
         this.count = count;
         return this;
      }

      public GetToMeCountResponse.Builder setErrCode(Integer errCode) {
         this.err_code = errCode;
         return this;
      }

      public GetToMeCountResponse.Builder setLatestFromAvatar(Long latestFromAvatar) {
         this.latest_from_avatar = latestFromAvatar;
         return this;
      }
   }

   private static final class Adapter extends ProtoAdapter {

      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetToMeCountResponse.class);
      }

      public int computeSize(GetToMeCountResponse response) {
         int errCodeSize = ProtoAdapter.INT32.encodedSizeWithTag(1, response.err_code);
         int countSize = ProtoAdapter.INT32.encodedSizeWithTag(2, response.count);
         int latestFromAvatarSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, response.latest_from_avatar);
         // Absent fields add nothing because `encodedSizeWithTag` yields 0 for null. The parts
         // summed here must stay in step with what `writeTo` emits.
         return response.unknownFields().size() + (errCodeSize + countSize) + latestFromAvatarSize;
      }

      public Object decode(ProtoReader reader) throws IOException {
         return this.readFrom(reader);
      }

      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.writeTo(writer, (GetToMeCountResponse)value);
      }

      public int encodedSize(Object value) {
         return this.computeSize((GetToMeCountResponse)value);
      }

      public Object redact(Object value) {
         return this.stripUnknownFields((GetToMeCountResponse)value);
      }

      public GetToMeCountResponse readFrom(ProtoReader reader) throws IOException {
         GetToMeCountResponse.Builder builder = new GetToMeCountResponse.Builder();

         long token;
         for(token = reader.beginMessage(); true; ) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A repeated tag overwrites the earlier value through its setter, so the last
            // occurrence wins.
            switch(tag) {
            case 1:
               builder.setErrCode(ProtoAdapter.INT32.decode(reader));
               break;
            case 2:
               builder.setCount(ProtoAdapter.INT32.decode(reader));
               break;
            case 3:
               builder.setLatestFromAvatar(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               // Unrecognized tags are kept as unknown fields
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public GetToMeCountResponse stripUnknownFields(GetToMeCountResponse response) {
         GetToMeCountResponse.Builder builder = response.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      public void writeTo(ProtoWriter writer, GetToMeCountResponse response) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, response.err_code);
         ProtoAdapter.INT32.encodeWithTag(writer, 2, response.count);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, response.latest_from_avatar);
         // Fields go out in tag order 1, 2, 3, then the unknown bytes. Null fields are skipped by
         // `encodeWithTag`.
         writer.writeBytes(response.unknownFields());
      }
   }
}
