/*
 * Carries a notice text and an unsigned 64-bit timestamp, and converts them to and from protobuf
 * bytes through the shared Wire ADAPTER. Decoding fills a Builder tag by tag and keeps unread tags
 * in unknownFields; encoding writes tag 1, then tag 2, then those saved bytes. newBuilder copies
 * the fields and unknown bytes back into a Builder, so a notice can be rebuilt with a change. The
 * getters substitute an empty string and 0 for absent fields, and the has methods tell whether
 * each was set.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class GroupNotice extends Message<GroupNotice, GroupNotice.Builder> {
   public static final ProtoAdapter<GroupNotice> ADAPTER = new NoticeAdapter();
   /**
    * Fallbacks for absent fields; getNoticeMsg returns an equal empty literal rather than this
    * constant.
    */
   public static final String DEFAULT_NOTICE_MSG = "";
   public static final Long DEFAULT_TIME_STAMP = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final String notice_msg;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 2
   )
   public final Long time_stamp;

   public GroupNotice(String notice_msg, Long time_stamp) {
      this(notice_msg, time_stamp, ByteString.EMPTY);
   }

   public GroupNotice(String notice_msg, Long time_stamp, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.notice_msg = notice_msg;
      this.time_stamp = time_stamp;
   }

   public GroupNotice.Builder newBuilder() {
      GroupNotice.Builder builder = new GroupNotice.Builder();
      builder.notice_msg = this.notice_msg;
      builder.time_stamp = this.time_stamp;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GroupNotice)) {
         return false;
      } else {
         GroupNotice o = (GroupNotice)other;
         // Equal only when the unknown bytes, the text and the timestamp all match.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.notice_msg.equals(o.notice_msg)?false:this.time_stamp.equals(o.time_stamp));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // Cached in the hashCode field from Message; for unknown hash U, text hash T and time hash S
      // the result is (U*37+T)*37+S.
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.notice_msg.hashCode();
         result = result * 37 + this.time_stamp.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both fields are always printed, so the text hi at time 100 shows as
      // GroupNotice{notice_msg=hi, time_stamp=100} once the first two characters are swapped for
      // the prefix.
      builder.append(", notice_msg=").append(this.notice_msg);
      builder.append(", time_stamp=").append(this.time_stamp);
      return builder.replace(0, 2, "GroupNotice{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final GroupNotice parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public String getNoticeMsg() {
      return this.notice_msg == null?"":this.notice_msg;
   }

   public Long getTimeStamp() {
      return this.time_stamp == null?DEFAULT_TIME_STAMP:this.time_stamp;
   }

   public boolean hasNoticeMsg() {
      return this.notice_msg != null;
   }

   public boolean hasTimeStamp() {
      return this.time_stamp != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GroupNotice, GroupNotice.Builder> {
      public String notice_msg;
      public Long time_stamp;

      public GroupNotice.Builder setNoticeMsg(String notice_msg) {
         this.notice_msg = notice_msg;
         return this;
      }

      public GroupNotice.Builder setTimeStamp(Long time_stamp) {
         this.time_stamp = time_stamp;
         return this;
      }

      public GroupNotice build() {
         return new GroupNotice(this.notice_msg, this.time_stamp, super.buildUnknownFields());
      }
   }

   private static final class NoticeAdapter extends ProtoAdapter<GroupNotice> {
      public NoticeAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GroupNotice.class);
      }

      public int encodedSize(GroupNotice value) {
         // Tag 1 is a length-delimited UTF-8 string and tag 2 a varint; the total must equal the
         // bytes encode writes.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.notice_msg) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.time_stamp) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GroupNotice value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notice_msg);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.time_stamp);
         // Saved unknown tags are appended after the known ones, so their original position in the
         // input is not kept.
         writer.writeBytes(value.unknownFields());
      }

      public GroupNotice decode(ProtoReader reader) throws IOException {
         GroupNotice.Builder builder = new GroupNotice.Builder();
         long token = reader.beginMessage();

         while(true) {
            // -1 marks the end of this message, after which endMessage must get the token from
            // beginMessage.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setNoticeMsg(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.setTimeStamp(ProtoAdapter.UINT64.decode(reader));
               break;
            // Unread tags are decoded with the raw adapter of their wire type and stored, so
            // re-encoding keeps them.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Keeps the text and the timestamp; only the unknown fields are cleared.
       */
      public GroupNotice redact(GroupNotice value) {
         GroupNotice.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
