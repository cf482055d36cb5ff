/*
 * Defines the request message that carries one required 64-bit `uid` under tag 1, along with its
 * Builder and its binary codec. Callers fill a Builder and call `build()`, which refuses to
 * produce a request without `uid`. `Adapter.readFrom` decodes bytes through that same Builder, so
 * a payload without tag 1 also fails. `writeTo` and `computeSize` emit and measure the same parts
 * in the same order, and tags the code does not recognise are kept and written back out.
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

public final class GetToMeCountRequest extends Message<GetToMeCountRequest, GetToMeCountRequest.Builder> {
   public static final ProtoAdapter<GetToMeCountRequest> ADAPTER;
   public static final Long DEFAULT_UID;
   private static final long serialVersionUID = 0L;
   /**
    * Unlike the constructors, which store whatever they are given, `Builder.build()` checks that
    * this field is present.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 1)
   public final Long uid;


   static {
      ADAPTER = new GetToMeCountRequest.Adapter();
      DEFAULT_UID = Long.valueOf(0L);
   }

   public GetToMeCountRequest(Long uid) {
      this(uid, ByteString.EMPTY);
   }

   public GetToMeCountRequest(Long uid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
   }

   public GetToMeCountRequest.Builder newBuilder() {
      GetToMeCountRequest.Builder builder = new GetToMeCountRequest.Builder();
      builder.uid = this.uid;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetToMeCountRequest)) {
         return false;
      } else {
         GetToMeCountRequest request = (GetToMeCountRequest)other;
         // Unknown fields are compared first. `uid` is compared with plain `equals`, so this
         // relies on `uid` being non-null, as `build()` and `readFrom` guarantee.
         return !this.unknownFields().equals(request.unknownFields())?false:this.uid.equals(request.uid);
      }
   }

   public int hashCode() {
      // The cached hash is 0 until first computed, so a message whose real hash is 0 recomputes it
      // on every call. Example: unknownHash 1 and uid 5 (a `Long` of 5 hashes to 5) give 1*37+5 =
      // 42.
      int result = this.hashCode;
      if(result == 0) {
         int unknownHash = this.unknownFields().hashCode();
         result = this.uid.hashCode();
         result = unknownHash * 37 + result;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", uid=");
      builder.append(this.uid);
      // The leading ", " is replaced by the class name and a brace, so uid 7 prints as
      // GetToMeCountRequest{uid=7}.
      return builder.replace(0, 2, "GetToMeCountRequest{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final class Builder extends Message.Builder<GetToMeCountRequest, GetToMeCountRequest.Builder> {
      public Long uid;


      public GetToMeCountRequest build() {
         Long currentUid = this.uid;
         if(currentUid == null) {
            // The returned exception names `uid` and is thrown here. `readFrom` ends in this call
            // too, so decoding input that lacks tag 1 fails rather than yielding a null `uid`.
            throw Internal.missingRequiredFields(currentUid, new Object[]{"uid"});
         } else {
            return new GetToMeCountRequest(this.uid, this.buildUnknownFields());
         }
      }

      public GetToMeCountRequest.Builder setUid(Long uid) {
         this.uid = uid;
         return this;
      }
   }

   private static final class Adapter extends ProtoAdapter {

      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetToMeCountRequest.class);
      }

      public int computeSize(GetToMeCountRequest request) {
         int uidSize = ProtoAdapter.INT64.encodedSizeWithTag(1, request.uid);
         return uidSize + request.unknownFields().size();
      }

      public Object decode(ProtoReader reader) throws IOException {
         return this.readFrom(reader);
      }

      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.writeTo(writer, (GetToMeCountRequest)value);
      }

      public int encodedSize(Object value) {
         return this.computeSize((GetToMeCountRequest)value);
      }

      public Object redact(Object value) {
         return this.stripUnknownFields((GetToMeCountRequest)value);
      }

      public GetToMeCountRequest readFrom(ProtoReader reader) throws IOException {
         GetToMeCountRequest.Builder builder = new GetToMeCountRequest.Builder();

         long token;
         for(token = reader.beginMessage(); true; ) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of this message. `endMessage` must receive the token from
            // `beginMessage` before the loop returns.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if(tag != 1) {
               // Unrecognized tags are kept as unknown fields
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               // If tag 1 appears more than once, each decode overwrites the last, so the final
               // value wins.
               builder.setUid(ProtoAdapter.INT64.decode(reader));
            }
         }
      }

      /**
       * `redact` reaches this method, and because it goes through `build()`, a request with a null
       * `uid` throws here as well.
       */
      public GetToMeCountRequest stripUnknownFields(GetToMeCountRequest request) {
         GetToMeCountRequest.Builder builder = request.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      public void writeTo(ProtoWriter writer, GetToMeCountRequest request) throws IOException {
         ProtoAdapter.INT64.encodeWithTag(writer, 1, request.uid);
         // Retained unknown bytes are appended after the known field so they survive a round trip.
         // `computeSize` adds their size for the same reason.
         writer.writeBytes(request.unknownFields());
      }
   }
}
