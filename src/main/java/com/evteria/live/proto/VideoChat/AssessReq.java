/*
 * Defines an immutable Wire protobuf request for one assessment: who assesses whom (two unsigned
 * ids), the room and order ids, an optional star rating, repeated nested TagInfo messages and an
 * optional type. Values are gathered in the nested Builder, from setters or from
 * AssessReqAdapter.decodeFrom. build() refuses to produce a message while any of the four required
 * fields is null, so decoding bytes that lack one of them fails too. encodeBody and encodedSize
 * must agree field for field, and unrecognized tags travel along as unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class AssessReq extends Message<AssessReq, AssessReq.Builder> {
   /**
    * Created during class initialization; every instance passes it to the Message superclass, and
    * toByteArray delegates to it.
    */
   public static final ProtoAdapter<AssessReq> ADAPTER = new AssessReq.AssessReqAdapter();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_ASSESSFROM = 0L;
   public static final Long DEFAULT_ASSESSTO = 0L;
   public static final String DEFAULT_ROOMID = "";
   public static final String DEFAULT_ORDERID = "";
   public static final Float DEFAULT_STARLEVEL = 0.0F;
   public static final Integer DEFAULT_ASSESSTYPE = 0;
   /**
    * Builder.build guarantees that required tags 1 to 4 are non-null, which is why equals,
    * hashCode and toString use them without null checks.
    */
   @WireField(
           tag = 1,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64",
           label = WireField.Label.REQUIRED
   )
   public final Long assessFrom;
   @WireField(
           tag = 2,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64",
           label = WireField.Label.REQUIRED
   )
   public final Long assessTo;
   @WireField(
           tag = 3,
           adapter = "com.squareup.wire.ProtoAdapter#STRING",
           label = WireField.Label.REQUIRED
   )
   public final String roomId;
   @WireField(
           tag = 4,
           adapter = "com.squareup.wire.ProtoAdapter#STRING",
           label = WireField.Label.REQUIRED
   )
   public final String orderId;
   @WireField(
           tag = 5,
           adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
   )
   public final Float starLevel;
   /**
    * Each TagInfo is written as a nested message under tag 6, one entry per element, and
    * TagInfo.ADAPTER handles its contents.
    */
   @WireField(
           tag = 6,
           adapter = "com.evteria.live.proto.VideoChat.TagInfo#ADAPTER",
           label = WireField.Label.REPEATED
   )
   public final List<TagInfo> tagInfos;
   /**
    * Sent as an unsigned 32-bit varint but held in a signed Integer.
    */
   @WireField(
           tag = 7,
           adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer assessType;

   public AssessReq(Long assessFrom, Long assessTo, String roomId, String orderId, Float starLevel, List<TagInfo> tagInfos, Integer assessType) {
      this(assessFrom, assessTo, roomId, orderId, starLevel, tagInfos, assessType, ByteString.EMPTY);
   }

   /**
    * The tagInfos list is stored as an immutable copy, so later edits to the source list cannot
    * reach this message.
    */
   public AssessReq(Long assessFrom, Long assessTo, String roomId, String orderId, Float starLevel, List<TagInfo> tagInfos, Integer assessType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.assessFrom = assessFrom;
      this.assessTo = assessTo;
      this.roomId = roomId;
      this.orderId = orderId;
      this.starLevel = starLevel;
      this.tagInfos = Internal.immutableCopyOf("tagInfos", tagInfos);
      this.assessType = assessType;
   }

   /**
    * Gives the builder its own mutable copy of tagInfos and carries over the unknown fields;
    * redactCopy depends on that copy to edit elements without touching this message.
    */
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.assessFrom = this.assessFrom;
      builder.assessTo = this.assessTo;
      builder.roomId = this.roomId;
      builder.orderId = this.orderId;
      builder.starLevel = this.starLevel;
      builder.tagInfos = Internal.copyOf("tagInfos", this.tagInfos);
      builder.assessType = this.assessType;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Compares the unknown fields and all seven known fields. Required fields are compared directly
    * and optional ones through Internal.equals, where two nulls count as equal; tagInfos relies on
    * the list comparing TagInfo elements one by one.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof AssessReq)) {
          return false;
      } else {
         AssessReq req = (AssessReq)other;
         return !this.unknownFields().equals(req.unknownFields()) ||
                 !this.assessFrom.equals(req.assessFrom) ||
                 !this.assessTo.equals(req.assessTo) ||
                 !this.roomId.equals(req.roomId) ||
                 !this.orderId.equals(req.orderId) ||
                 !Internal.equals(this.starLevel, req.starLevel) ||
                 !this.tagInfos.equals(req.tagInfos) ||
                 !Internal.equals(this.assessType, req.assessType) ? false : true;
      }
   }

   /**
    * The hash is cached in the inherited field, with zero meaning not yet computed. Unknown fields
    * come first, then each field in tag order multiplied by 37, and null optional fields count as
    * 0.
    */
   public int hashCode() {
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = ((((((result * 37 + this.assessFrom.hashCode()) * 37 + this.assessTo.hashCode()) * 37 + this.roomId.hashCode()) * 37 + this.orderId.hashCode()) * 37 + (this.starLevel != null ? this.starLevel.hashCode() : 0)) * 37 + this.tagInfos.hashCode()) * 37 + (this.assessType != null ? this.assessType.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * assessFrom is always written first, so there is always a leading ", " for replace to
    * overwrite. With assessFrom=1, assessTo=2, roomId=r, orderId=o and nothing else set, the
    * output is AssessReq{assessFrom=1, assessTo=2, roomId=r, orderId=o}.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", assessFrom=");
      builder.append(this.assessFrom);
      builder.append(", assessTo=");
      builder.append(this.assessTo);
      builder.append(", roomId=");
      builder.append(this.roomId);
      builder.append(", orderId=");
      builder.append(this.orderId);
      if (this.starLevel != null) {
         builder.append(", starLevel=");
         builder.append(this.starLevel);
      }

      if (!this.tagInfos.isEmpty()) {
         builder.append(", tagInfos=");
         builder.append(this.tagInfos);
      }

      if (this.assessType != null) {
         builder.append(", assessType=");
         builder.append(this.assessType);
      }

      StringBuilder result = builder.replace(0, 2, "AssessReq{");
      result.append('}');
      return result.toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * decode, encode and redact forward to decodeFrom, encodeBody and redactCopy, and the message
    * is encoded as a LENGTH_DELIMITED byte run.
    */
   private static final class AssessReqAdapter extends ProtoAdapter<AssessReq> {
      public AssessReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, AssessReq.class);
      }

      @Override
      public AssessReq decode(ProtoReader reader) throws IOException {
         return decodeFrom(reader);
      }

      @Override
      public void encode(ProtoWriter writer, AssessReq value) throws IOException {
         encodeBody(writer, value);
      }

      @Override
      public AssessReq redact(AssessReq value) {
         return redactCopy(value);
      }

      @Override
      public int encodedSize(AssessReq value) {
         // Null fields add nothing, and repeated TagInfo entries each count their own key and
         // length prefix. For assessFrom=1, assessTo=2, roomId "r" and orderId "o": 2 + 2 bytes
         // for the varints, plus 3 + 3 for the key, length and one character of each string, gives
         // 10.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.assessFrom) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.assessTo) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.orderId) + ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.starLevel) + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tagInfos) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.assessType) + value.unknownFields().size();
      }

      /**
       * Writes the known fields in tag order, skips nulls and writes one tag-6 entry per TagInfo,
       * then copies the unknown bytes unchanged.
       */
      public void encodeBody(ProtoWriter writer, AssessReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.assessFrom);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.assessTo);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.orderId);
         ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.starLevel);
         TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tagInfos);
         ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.assessType);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * When nextTag returns -1 the message is closed and build() runs, so a payload missing any
       * of tags 1 to 4 throws instead of returning a partial request. Each occurrence of tag 6
       * decodes one nested TagInfo and appends it. Unrecognized tags are read by their wire
       * encoding and kept as unknown fields.
       */
      public AssessReq decodeFrom(ProtoReader reader) throws IOException {
         AssessReq.Builder builder = new AssessReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               if (tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
                  case 1:
                     builder.setAssessFrom(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 2:
                     builder.setAssessTo(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 3:
                     builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 4:
                     builder.setOrderId(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 5:
                     builder.setStarLevel(ProtoAdapter.FLOAT.decode(reader));
                     break;
                  case 6:
                     builder.tagInfos.add(TagInfo.ADAPTER.decode(reader));
                     break;
                  case 7:
                     builder.setAssessType(ProtoAdapter.UINT32.decode(reader));
                     break;
                  default:
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      /**
       * Internal.redactElements replaces each TagInfo in the builder's copied list with
       * TagInfo.ADAPTER's redacted form, so the input message is left unchanged; the unknown
       * fields are then dropped.
       */
      public AssessReq redactCopy(AssessReq value) {
         AssessReq.Builder builder = value.newBuilder();
         Internal.redactElements(builder.tagInfos, TagInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Fields are public so that decodeFrom can append to tagInfos directly.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<AssessReq, AssessReq.Builder> {
      public Long assessFrom;
      public Long assessTo;
      public String roomId;
      public String orderId;
      public Float starLevel;
      public List<TagInfo> tagInfos = Internal.newMutableList();
      public Integer assessType;

      public AssessReq.Builder setAssessFrom(Long assessFrom) {
         this.assessFrom = assessFrom;
         return this;
      }

      public AssessReq.Builder setAssessTo(Long assessTo) {
         this.assessTo = assessTo;
         return this;
      }

      public AssessReq.Builder setRoomId(String roomId) {
         this.roomId = roomId;
         return this;
      }

      public AssessReq.Builder setOrderId(String orderId) {
         this.orderId = orderId;
         return this;
      }

      public AssessReq.Builder setStarLevel(Float starLevel) {
         this.starLevel = starLevel;
         return this;
      }

      /**
       * Replaces the whole list rather than appending to it, after rejecting null elements. The
       * caller's list is held until the constructor copies it.
       */
      public AssessReq.Builder addAllTagInfos(List<TagInfo> tagInfos) {
         Internal.checkElementsNotNull(tagInfos);
         this.tagInfos = tagInfos;
         return this;
      }

      public AssessReq.Builder setAssessType(Integer assessType) {
         this.assessType = assessType;
         return this;
      }

      /**
       * Throws the exception built by Internal.missingRequiredFields, which names each of
       * assessFrom, assessTo, roomId and orderId that is still null. Optional fields may stay
       * null.
       */
      public AssessReq build() {
         if (this.assessFrom != null && this.assessTo != null && this.roomId != null && this.orderId != null) {
            return new AssessReq(this.assessFrom, this.assessTo, this.roomId, this.orderId, this.starLevel, this.tagInfos, this.assessType, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.assessFrom, "assessFrom", this.assessTo, "assessTo", this.roomId, "roomId", this.orderId, "orderId");
         }
      }
   }
}
