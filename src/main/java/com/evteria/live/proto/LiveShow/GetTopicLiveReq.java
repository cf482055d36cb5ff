/*
 * Holds a request made of a required topic string and three optional UINT32 values (liveType,
 * pageNum and sortType), and converts it to and from the protobuf wire format with the Wire
 * library. Callers fill a Builder, whose build refuses to run without a topic, and then call
 * toByteArray, which encodes through the nested adapter. Decoding reads each tag into a fresh
 * Builder and ends with the same build. As a result, incoming bytes that lack tag 1 fail to
 * decode. newBuilder copies an instance back into a mutable Builder.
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

import okio.ByteString;

public final class GetTopicLiveReq extends Message<GetTopicLiveReq, GetTopicLiveReq.Builder> {
   /**
    * Created during class initialization and passed to every instance through super, so
    * toByteArray, decoding and redaction all go through the nested adapter.
    */
   public static final ProtoAdapter<GetTopicLiveReq> ADAPTER = new GetTopicLiveReq.GetTopicLiveReqAdapter();
   public static final String DEFAULT_TOPIC = "";
   public static final Integer DEFAULT_LIVETYPE = Integer.valueOf(0);
   public static final Integer DEFAULT_PAGENUM = Integer.valueOf(0);
   public static final Integer DEFAULT_SORTTYPE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final String topic;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
   )
   public final Integer liveType;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
   )
   public final Integer pageNum;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
   )
   public final Integer sortType;

   public GetTopicLiveReq(String topic, Integer liveType, Integer pageNum, Integer sortType) {
      this(topic, liveType, pageNum, sortType, ByteString.EMPTY);
   }

   public GetTopicLiveReq(String topic, Integer liveType, Integer pageNum, Integer sortType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Optional values are stored as given, and null means the field is absent; this constructor
      // does not check topic, only Builder.build does.
      this.topic = topic;
      this.liveType = liveType;
      this.pageNum = pageNum;
      this.sortType = sortType;
   }

   public GetTopicLiveReq.Builder newBuilder() {
      GetTopicLiveReq.Builder builder = new GetTopicLiveReq.Builder();
      builder.topic = this.topic;
      builder.liveType = this.liveType;
      builder.pageNum = this.pageNum;
      builder.sortType = this.sortType;
      // Unknown fields are carried into the builder, so a message rebuilt from it keeps fields
      // this class does not recognise.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetTopicLiveReq)) {
         return false;
      } else {
         GetTopicLiveReq o = (GetTopicLiveReq)other;
         // Compares unknown fields, then topic, then the three optional values with null-tolerant
         // checks; the first mismatch ends the comparison with false.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.topic.equals(o.topic)?false:(!Internal.equals(this.liveType, o.liveType)?false:(!Internal.equals(this.pageNum, o.pageNum)?false:Internal.equals(this.sortType, o.sortType))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited field, and 0 means not yet computed; each step
      // multiplies by 37 and adds the next field's hash, with absent optional fields counting as
      // 0.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.topic.hashCode();
         result = result * 37 + (this.liveType != null?this.liveType.hashCode():0);
         result = result * 37 + (this.pageNum != null?this.pageNum.hashCode():0);
         result = result * 37 + (this.sortType != null?this.sortType.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // topic is always written and each optional value only when present; the replace at the end
      // turns the leading ", " into the class prefix, so topic=news with pageNum=2 gives
      // "GetTopicLiveReq{topic=news, pageNum=2}".
      builder.append(", topic=").append(this.topic);
      if(this.liveType != null) {
         builder.append(", liveType=").append(this.liveType);
      }

      if(this.pageNum != null) {
         builder.append(", pageNum=").append(this.pageNum);
      }

      if(this.sortType != null) {
         builder.append(", sortType=").append(this.sortType);
      }

      return builder.replace(0, 2, "GetTopicLiveReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      // Writes fields in tag order 1 to 4, followed by any unknown bytes.
      return ADAPTER.encode(this);
   }

   private static final class GetTopicLiveReqAdapter extends ProtoAdapter<GetTopicLiveReq> {
      public GetTopicLiveReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetTopicLiveReq.class);
      }

      public int encodedSize(GetTopicLiveReq value) {
         // Adds the tagged size of each field to the raw unknown bytes; Wire counts a null field
         // as 0 bytes. The total must match what encode writes.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.topic) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.liveType) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pageNum) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sortType) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetTopicLiveReq value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.liveType);
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pageNum);
         ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sortType);
         // Unknown fields go last, so they are written back unchanged after the known ones.
         writer.writeBytes(value.unknownFields());
      }

      public GetTopicLiveReq decode(ProtoReader reader) throws IOException {
         GetTopicLiveReq.Builder builder = new GetTopicLiveReq.Builder();
         // The token marks the bounds of this message and is passed back to endMessage once
         // nextTag returns -1.
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  // build throws here if tag 1 never arrived, so incomplete input fails instead of
                  // producing a message without a topic.
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  // The setters overwrite, so if a tag appears twice the last value wins; for
                  // example, pageNum 1 followed by pageNum 3 decodes as 3.
                  builder.setTopic(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.setLiveType(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 3:
                  builder.setPageNum(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 4:
                  builder.setSortType(ProtoAdapter.UINT32.decode(reader));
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

      public GetTopicLiveReq redact(GetTopicLiveReq value) {
         GetTopicLiveReq.Builder builder = value.newBuilder();
         // No field of this message is marked for redaction, so only the unknown fields are
         // dropped and all four values stay.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetTopicLiveReq, GetTopicLiveReq.Builder> {
      /**
       * These fields are public, so callers can also assign them directly without the setters;
       * build still checks topic either way.
       */
      public Integer liveType;
      public Integer pageNum;
      public Integer sortType;
      public String topic;

      public Builder() {
      }

      public GetTopicLiveReq.Builder setTopic(String topic) {
         this.topic = topic;
         return this;
      }

      public GetTopicLiveReq.Builder setLiveType(Integer liveType) {
         this.liveType = liveType;
         return this;
      }

      public GetTopicLiveReq.Builder setPageNum(Integer pageNum) {
         this.pageNum = pageNum;
         return this;
      }

      public GetTopicLiveReq.Builder setSortType(Integer sortType) {
         this.sortType = sortType;
         return this;
      }

      public GetTopicLiveReq build() {
         // A missing topic raises an exception that names the field, and no message is built; the
         // optional fields may stay null.
         if(this.topic == null) {
            throw Internal.missingRequiredFields(this.topic, "topic");
         } else {
            return new GetTopicLiveReq(this.topic, this.liveType, this.pageNum, this.sortType, super.buildUnknownFields());
         }
      }
   }
}
