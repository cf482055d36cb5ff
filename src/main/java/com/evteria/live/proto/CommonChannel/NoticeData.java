/*
 * Holds one notice record (noticeId, zuid, beginTime and title) as an immutable protobuf message
 * handled by the Wire library. Instances come from the constructors or from the Builder. The
 * nested adapter turns them into bytes and back: encode writes tags 1 to 4 in order and then any
 * preserved unknown fields, while decode fills a Builder tag by tag and calls build at the end.
 * Any field may be null, which means absent on the wire; the get methods substitute defaults for
 * absent fields, and the has methods report presence. The single ADAPTER instance ties the
 * message, its byte form and redaction together.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NoticeData extends Message<NoticeData, NoticeData.Builder> {
   /**
    * Both constructors pass this adapter to the Message superclass, which keeps it as the
    * message's adapter, so it is declared before any instance can exist.
    */
   public static final ProtoAdapter<NoticeData> ADAPTER = new NoticeData.NoticeDataAdapter();
   public static final String DEFAULT_NOTICEID = "";
   /**
    * getZuid returns this when zuid is absent; only hasZuid tells an absent zuid apart from an
    * explicit 0.
    */
   public static final Long DEFAULT_ZUID = 0L;
   public static final Long DEFAULT_BEGINTIME = 0L;
   public static final String DEFAULT_TITLE = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String noticeId;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long zuid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
   )
   public final Long beginTime;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
   )
   public final String title;

   public NoticeData(String noticeId, Long zuid, Long beginTime, String title) {
      // Starts with no unknown fields, so a message built this way re-encodes only tags 1 to 4.
      this(noticeId, zuid, beginTime, title, ByteString.EMPTY);
   }

   public NoticeData(String noticeId, Long zuid, Long beginTime, String title, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.noticeId = noticeId;
      this.zuid = zuid;
      this.beginTime = beginTime;
      this.title = title;
   }

   /**
    * Copies every field plus the unknown-field bytes, so calling build() on an untouched builder
    * yields a message equal to this one.
    */
   public NoticeData.Builder newBuilder() {
      NoticeData.Builder builder = new NoticeData.Builder();
      builder.noticeId = this.noticeId;
      builder.zuid = this.zuid;
      builder.beginTime = this.beginTime;
      builder.title = this.title;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NoticeData)) {
         return false;
      } else {
         NoticeData o = (NoticeData)other;
         // Unknown fields are compared first, so two messages with identical known fields but
         // different preserved unknown tags are not equal; Internal.equals treats two nulls as
         // equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.noticeId, o.noticeId)?false:(!Internal.equals(this.zuid, o.zuid)?false:(!Internal.equals(this.beginTime, o.beginTime)?false:Internal.equals(this.title, o.title))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, and zero marks it as not yet computed,
      // so a message whose real hash is zero recomputes it on each call.
      int result = this.hashCode;
      if(result == 0) {
         // Starting from the unknown-field bytes, each step multiplies the running value by 37 and
         // adds the next field's hash, with an absent field counting as 0.
         result = (((this.unknownFields().hashCode() * 37 + (this.noticeId != null?this.noticeId.hashCode():0)) * 37 + (this.zuid != null?this.zuid.hashCode():0)) * 37 + (this.beginTime != null?this.beginTime.hashCode():0)) * 37 + (this.title != null?this.title.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.noticeId != null) {
         builder.append(", noticeId=");
         builder.append(this.noticeId);
      }

      if(this.zuid != null) {
         builder.append(", zuid=");
         builder.append(this.zuid);
      }

      if(this.beginTime != null) {
         builder.append(", beginTime=");
         builder.append(this.beginTime);
      }

      if(this.title != null) {
         builder.append(", title=");
         builder.append(this.title);
      }

      // Every appended part begins with ", ", and replacing the first two characters swaps that
      // leading separator for the class prefix; with all fields null the builder is empty, the
      // replace only inserts the prefix, and the result is NoticeData{}.
      return builder.replace(0, 2, "NoticeData{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final NoticeData parseFrom(byte[] data) throws IOException {
      // Throws IOException when the bytes are not a well-formed message of this shape.
      return ADAPTER.decode(data);
   }

   public String getNoticeId() {
      if(this.noticeId == null) {
         return "";
      } else {
         return this.noticeId;
      }
   }

   public Long getZuid() {
      if(this.zuid == null) {
         return DEFAULT_ZUID;
      } else {
         return this.zuid;
      }
   }

   public Long getBeginTime() {
      if(this.beginTime == null) {
         return DEFAULT_BEGINTIME;
      } else {
         return this.beginTime;
      }
   }

   public String getTitle() {
      if(this.title == null) {
         return "";
      } else {
         return this.title;
      }
   }

   /**
    * True only when a value was set or decoded, which is the way to distinguish an explicit 0 or
    * empty-string value from an absent field.
    */
   public boolean hasNoticeId() {
      return this.noticeId != null;
   }

   public boolean hasZuid() {
      return this.zuid != null;
   }

   public boolean hasBeginTime() {
      return this.beginTime != null;
   }

   public boolean hasTitle() {
      return this.title != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<NoticeData, NoticeData.Builder> {
      public String noticeId;
      public Long zuid;
      public Long beginTime;
      public String title;

      public NoticeData.Builder setNoticeId(String noticeId) {
         this.noticeId = noticeId;
         return this;
      }

      public NoticeData.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public NoticeData.Builder setBeginTime(Long beginTime) {
         this.beginTime = beginTime;
         return this;
      }

      public NoticeData.Builder setTitle(String title) {
         this.title = title;
         return this;
      }

      /**
       * No field is required, so build accepts any combination of nulls, and the collected unknown
       * fields are attached as-is.
       */
      public NoticeData build() {
         return new NoticeData(this.noticeId, this.zuid, this.beginTime, this.title, this.buildUnknownFields());
      }
   }

   private static final class NoticeDataAdapter extends ProtoAdapter<NoticeData> {
      public NoticeDataAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, NoticeData.class);
      }

      public int encodedSize(NoticeData value) {
         // Must agree with encode field for field; a null field contributes zero bytes, and the
         // unknown fields add their raw length.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.noticeId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.beginTime) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, NoticeData value) throws IOException {
         // Fields go out in tag order; encodeWithTag writes nothing for a null value, so absent
         // fields stay absent after a round trip.
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.noticeId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.beginTime);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
         writer.writeBytes(value.unknownFields());
      }

      public NoticeData decode(ProtoReader reader) throws IOException {
         NoticeData.Builder builder = new NoticeData.Builder();
         // The token from beginMessage must be handed to endMessage once nextTag signals the end
         // of this message with -1.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setNoticeId(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // UINT64 is read into a signed Long, so a wire value above Long.MAX_VALUE comes
               // back negative; a repeated tag simply overwrites the earlier value.
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setTitle(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // Unrecognised tags are read with the raw adapter for their wire type and kept on
               // the builder, so encode writes them back after the known fields.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public NoticeData redact(NoticeData value) {
         NoticeData.Builder builder = value.newBuilder();
         // No field here is marked for redaction, so redacting only drops the unknown fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
