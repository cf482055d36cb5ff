/*
 * Holds a response made of a UINT32 result code, an optional UINT64 id and a repeated list of
 * TagShow entries, and converts it to and from the protobuf wire format with the Wire library.
 * Bytes enter through parseFrom, which hands them to the nested adapter. The adapter reads each
 * field into a Builder and then calls build, which yields an immutable instance. newBuilder goes
 * the other way and copies the fields back into a mutable Builder. The getters return the DEFAULT_
 * constants when a field is absent.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetTagLivesRsp extends Message<GetTagLivesRsp, GetTagLivesRsp.Builder> {
   /**
    * Created during class initialization and passed to every instance through super, so encoding,
    * decoding and redaction of each instance go through the nested adapter.
    */
   public static final ProtoAdapter<GetTagLivesRsp> ADAPTER = new GetTagLivesRsp.GetTagLivesRspAdapter();
   public static final Integer DEFAULT_RET = Integer.valueOf(0);
   public static final Long DEFAULT_CID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Integer ret;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long cId;
   @WireField(
      adapter = "com.evteria.live.proto.LiveShow.TagShow#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
   )
   public final List<TagShow> tags;

   public GetTagLivesRsp(Integer ret, Long cId, List<TagShow> tags) {
      this(ret, cId, tags, ByteString.EMPTY);
   }

   public GetTagLivesRsp(Integer ret, Long cId, List<TagShow> tags, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret = ret;
      this.cId = cId;
      // The list is copied into an immutable one, so changes made to the Builder's list after
      // build do not show through this message.
      this.tags = Internal.immutableCopyOf("tags", tags);
   }

   public GetTagLivesRsp.Builder newBuilder() {
      GetTagLivesRsp.Builder builder = new GetTagLivesRsp.Builder();
      builder.ret = this.ret;
      builder.cId = this.cId;
      // The builder gets its own mutable copy of tags, so editing it leaves this message
      // unchanged.
      builder.tags = Internal.copyOf("tags", this.tags);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetTagLivesRsp)) {
         return false;
      } else {
         GetTagLivesRsp o = (GetTagLivesRsp)other;
         // Compares unknown fields first, then ret, then cId with a null-tolerant check, then
         // tags; two messages that differ only in unknown fields are unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.ret.equals(o.ret)?false:(!Internal.equals(this.cId, o.cId)?false:this.tags.equals(o.tags)));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited field, and 0 means not yet computed; starting from the
      // unknown-fields hash h, the result is ((h*37+ret)*37+cIdHash)*37+tagsHash, with an absent
      // cId counting as 0.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.ret.hashCode();
         result = result * 37 + (this.cId != null?this.cId.hashCode():0);
         result = result * 37 + this.tags.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every field is written with a leading ", "; the replace at the end swaps the first
      // separator for the class prefix, so ret=0 and cId=5 give "GetTagLivesRsp{ret=0, cId=5}".
      builder.append(", ret=").append(this.ret);
      if(this.cId != null) {
         builder.append(", cId=").append(this.cId);
      }

      // An empty tag list is left out of the text entirely.
      if(!this.tags.isEmpty()) {
         builder.append(", tags=").append(this.tags);
      }

      return builder.replace(0, 2, "GetTagLivesRsp{").append('}').toString();
   }

   public static final GetTagLivesRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRet() {
      // An absent value is reported as the default 0, so use hasRet to tell a missing field from a
      // real 0.
      return this.ret == null?DEFAULT_RET:this.ret;
   }

   public Long getCId() {
      return this.cId == null?DEFAULT_CID:this.cId;
   }

   public List<TagShow> getTagsList() {
      return this.tags == null?new ArrayList<>():this.tags;
   }

   public boolean hasRet() {
      return this.ret != null;
   }

   public boolean hasCId() {
      return this.cId != null;
   }

   public boolean hasTagsList() {
      return this.tags != null;
   }

   private static final class GetTagLivesRspAdapter extends ProtoAdapter<GetTagLivesRsp> {
      public GetTagLivesRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetTagLivesRsp.class);
      }

      public int encodedSize(GetTagLivesRsp value) {
         // Adds the tagged size of each field to the raw unknown bytes; Wire counts a null field
         // as 0 bytes. The total must match what encode writes byte for byte.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.cId) + TagShow.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tags) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetTagLivesRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.cId);
         TagShow.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tags);
         // Unknown fields are written after the known ones, so fields this class does not
         // recognise survive a decode and re-encode round trip.
         writer.writeBytes(value.unknownFields());
      }

      public GetTagLivesRsp decode(ProtoReader reader) throws IOException {
         GetTagLivesRsp.Builder builder = new GetTagLivesRsp.Builder();
         // The token marks the bounds of this message; nextTag returns -1 at its end, and
         // endMessage is then called with the same token.
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.setRet(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 2:
                  builder.setCId(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 3:
                  // Each occurrence of tag 3 holds one element, so repeated occurrences append
                  // TagShow entries in the order they arrive.
                  builder.tags.add(TagShow.ADAPTER.decode(reader));
                  break;
               default:
                  // For a tag this class does not know, the encoding is peeked and the value read
                  // with the raw adapter, so the reader moves past it; the value is then kept for
                  // re-encoding.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }
         }
      }

      public GetTagLivesRsp redact(GetTagLivesRsp value) {
         GetTagLivesRsp.Builder builder = value.newBuilder();
         // Each TagShow is redacted by its own adapter and unknown fields are dropped, while ret
         // and cId keep their values.
         Internal.redactElements(builder.tags, TagShow.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetTagLivesRsp, GetTagLivesRsp.Builder> {
      public Long cId;
      public Integer ret;
      /**
       * Starts as an empty mutable list, so decode can append elements without a null check.
       */
      public List<TagShow> tags = Internal.newMutableList();

      public Builder() {
      }

      public GetTagLivesRsp.Builder setRet(Integer ret) {
         this.ret = ret;
         return this;
      }

      public GetTagLivesRsp.Builder setCId(Long cId) {
         this.cId = cId;
         return this;
      }

      public GetTagLivesRsp.Builder addAllTags(List<TagShow> tags) {
         // After the null-element check, the given list becomes the builder's list and replaces
         // any entries already there.
         Internal.checkElementsNotNull(tags);
         this.tags = tags;
         return this;
      }

      public GetTagLivesRsp build() {
         return new GetTagLivesRsp(this.ret, this.cId, this.tags, super.buildUnknownFields());
      }
   }
}
