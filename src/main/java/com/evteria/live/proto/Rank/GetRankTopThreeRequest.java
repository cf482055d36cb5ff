/*
 * Defines a protobuf message with one required unsigned 64-bit field, zuid, on the Wire runtime.
 * The nested adapter writes zuid under tag 1 and then any unknown fields. It decodes by filling a
 * Builder tag by tag, so decoding a payload with no tag 1 fails in build(). newBuilder and redact
 * both take an instance through a Builder and back.
 */
package com.evteria.live.proto.Rank;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRankTopThreeRequest extends Message<GetRankTopThreeRequest, GetRankTopThreeRequest.Builder> {
   /**
    * Shared codec passed to the superclass by every constructor and used by toByteArray; it is
    * created once when the class loads.
    */
   public static final ProtoAdapter<GetRankTopThreeRequest> ADAPTER = new GetRankTopThreeRequestAdapter();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_ZUID = 0L;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long zuid;

   public GetRankTopThreeRequest(Long zuid) {
      this(zuid, ByteString.EMPTY);
   }

   public GetRankTopThreeRequest(Long zuid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
   }

   public Builder newBuilder() {
      GetRankTopThreeRequest.Builder builder = new GetRankTopThreeRequest.Builder();
      builder.zuid = this.zuid;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetRankTopThreeRequest)) {
         return false;
      } else {
         GetRankTopThreeRequest o = (GetRankTopThreeRequest)other;
         // Unknown fields are compared first, then zuid. zuid is dereferenced directly, relying on
         // Builder.build having rejected null.
         return !this.unknownFields().equals(o.unknownFields())?false:this.zuid.equals(o.zuid);
      }
   }

   public int hashCode() {
      // Message caches the hash in an inherited field where 0 means not yet computed, so a hash
      // that really is 0 is recomputed on each call. For zuid 5 the result is the unknown-field
      // hash times 37, plus 5.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.zuid.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", zuid=").append(this.zuid);
      // Replaces the leading ", " with the type name, so zuid 7 yields
      // GetRankTopThreeRequest{zuid=7}.
      return builder.replace(0, 2, "GetRankTopThreeRequest{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class GetRankTopThreeRequestAdapter extends ProtoAdapter<GetRankTopThreeRequest> {
      public GetRankTopThreeRequestAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetRankTopThreeRequest.class);
      }

      public int encodedSize(GetRankTopThreeRequest value) {
         // The key for tag 1 with varint wire type takes one byte, so zuid 300 needs 1 + 2 = 3
         // bytes; unknown fields count at their stored length.
         return UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetRankTopThreeRequest value) throws IOException {
         UINT64.encodeWithTag(writer, 1, value.zuid);
         // Unknown fields go after the known field, so fields from a newer schema are written back
         // unchanged.
         writer.writeBytes(value.unknownFields());
      }

      public GetRankTopThreeRequest decode(ProtoReader reader) throws IOException {
         GetRankTopThreeRequest.Builder builder = new GetRankTopThreeRequest.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            // nextTag returns -1 at the end of this message's bytes; the surrounding while(true)
            // runs only once, because the return follows.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  // If tag 1 appears more than once, the later value overwrites the earlier one.
                  builder.setZuid(UINT64.decode(reader));
                  break;
               default:
                  // Other tags are read with the raw adapter for their wire type and kept as
                  // unknown fields, so encode can write them back.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            // endMessage takes the token from beginMessage and must be called before building, to
            // close this nested read.
            reader.endMessage(token);
            return builder.build();
         }
      }

      public GetRankTopThreeRequest redact(GetRankTopThreeRequest value) {
         GetRankTopThreeRequest.Builder builder = value.newBuilder();
         // zuid is kept; only unknown fields are dropped.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetRankTopThreeRequest, GetRankTopThreeRequest.Builder> {
      public Long zuid;

      public Builder() {
      }

      public GetRankTopThreeRequest.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public GetRankTopThreeRequest build() {
         if(this.zuid == null) {
            // Reached when setZuid was never called or a decoded payload lacked tag 1; the
            // exception names zuid as the missing field.
            throw Internal.missingRequiredFields(this.zuid, new Object[]{"zuid"});
         } else {
            return new GetRankTopThreeRequest(this.zuid, this.buildUnknownFields());
         }
      }
   }
}
