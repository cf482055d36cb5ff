/*
 * Immutable Wire protobuf message for a replay request: a required unsigned 64-bit uuid plus
 * optional video id, limit, page id and timestamp. Instances come from Builder, whose build()
 * rejects a missing uuid. The nested adapter encodes fields in tag order 1 to 5, followed by any
 * preserved unknown bytes. It decodes by feeding each tag into a Builder, so decoding enforces the
 * uuid requirement too. Unknown tags read off the wire are written back out unchanged, except
 * after redact, which rebuilds the message without them.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VideoReplayMessageRequest extends com.squareup.wire.Message<VideoReplayMessageRequest, VideoReplayMessageRequest.Builder> {
   /**
    * The adapter is handed to every instance through the super constructor and does all encoding,
    * decoding and sizing for this type.
    */
   public static final ProtoAdapter<VideoReplayMessageRequest> ADAPTER = new VideoReplayMessageRequest.VideoReplayMessageRequestAdapter();
   /**
    * Nothing in this class substitutes these defaults: an unset field stays null and Wire writes
    * nothing for it when encoding.
    */
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final String DEFAULT_VIDEO_ID = "";
   public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);
   public static final String DEFAULT_PAGE_ID = "";
   public static final Long DEFAULT_TIMESTAMP = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * The only required field; equals and hashCode call its methods without a null check.
    */
   @WireField(
   adapter = "com.squareup.wire.ProtoAdapter#UINT64",
   label = WireField.Label.REQUIRED,
   tag = 1
)
   public final Long uuid;
   @WireField(
   adapter = "com.squareup.wire.ProtoAdapter#STRING",
   tag = 2
)
   public final String video_id;
   /**
    * Declared uint32 but held in a Java Integer, so wire values above 2147483647 read back as
    * negative numbers with the same bits.
    */
   @WireField(
   adapter = "com.squareup.wire.ProtoAdapter#UINT32",
   tag = 3
)
   public final Integer limit;
   @WireField(
   adapter = "com.squareup.wire.ProtoAdapter#STRING",
   tag = 4
)
   public final String page_id;
   @WireField(
   adapter = "com.squareup.wire.ProtoAdapter#UINT64",
   tag = 5
)
   public final Long timestamp;

   public VideoReplayMessageRequest(Long uuid, String video_id, Integer limit, String page_id, Long timestamp) {
      // Messages built directly this way carry no unknown fields.
      this(uuid, video_id, limit, page_id, timestamp, ByteString.EMPTY);
   }

   public VideoReplayMessageRequest(Long uuid, String video_id, Integer limit, String page_id, Long timestamp, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.video_id = video_id;
      this.limit = limit;
      this.page_id = page_id;
      this.timestamp = timestamp;
   }

   /**
    * Copies known and unknown fields alike, so newBuilder().build() yields a message equal to this
    * one.
    */
   public VideoReplayMessageRequest.Builder newBuilder() {
      VideoReplayMessageRequest.Builder builder = new VideoReplayMessageRequest.Builder();
      builder.uuid = this.uuid;
      builder.video_id = this.video_id;
      builder.limit = this.limit;
      builder.page_id = this.page_id;
      builder.timestamp = this.timestamp;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof VideoReplayMessageRequest)) {
         return false;
      } else {
         VideoReplayMessageRequest o = (VideoReplayMessageRequest)other;
         // Unknown fields are compared first, so two messages with identical known fields but
         // different extra wire bytes are not equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!Internal.equals(this.video_id, o.video_id)?false:(!Internal.equals(this.limit, o.limit)?false:(!Internal.equals(this.page_id, o.page_id)?false:Internal.equals(this.timestamp, o.timestamp)))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
      // whose hash really is 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step is result times 37 plus the next field's hash, and absent optional fields
         // contribute 0. With empty unknown fields the start is the hash of an empty byte string.
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + (this.video_id != null?this.video_id.hashCode():0);
         result = result * 37 + (this.limit != null?this.limit.hashCode():0);
         result = result * 37 + (this.page_id != null?this.page_id.hashCode():0);
         result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every part starts with ", ". The final replace swaps the leading ", " for the class
      // prefix, so uuid=7 and limit=3 give "VideoReplayMessageRequest{uuid=7, limit=3}". Because
      // uuid is always appended, there are always at least two characters to replace.
      builder.append(", uuid=").append(this.uuid);
      if(this.video_id != null) {
         builder.append(", video_id=").append(this.video_id);
      }

      if(this.limit != null) {
         builder.append(", limit=").append(this.limit);
      }

      if(this.page_id != null) {
         builder.append(", page_id=").append(this.page_id);
      }

      if(this.timestamp != null) {
         builder.append(", timestamp=").append(this.timestamp);
      }

      return builder.replace(0, 2, "VideoReplayMessageRequest{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Mutable counterpart used by both callers and the decoder; setters return the builder for
    * chaining, and nothing is checked until build().
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<VideoReplayMessageRequest, VideoReplayMessageRequest.Builder> {
      public Long uuid;
      public String video_id;
      public Integer limit;
      public String page_id;
      public Long timestamp;

      public VideoReplayMessageRequest.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public VideoReplayMessageRequest.Builder setVideoId(String video_id) {
         this.video_id = video_id;
         return this;
      }

      public VideoReplayMessageRequest.Builder setLimit(Integer limit) {
         this.limit = limit;
         return this;
      }

      public VideoReplayMessageRequest.Builder setPageId(String page_id) {
         this.page_id = page_id;
         return this;
      }

      public VideoReplayMessageRequest.Builder setTimestamp(Long timestamp) {
         this.timestamp = timestamp;
         return this;
      }

      public VideoReplayMessageRequest build() {
         // The same check makes decoding fail for any input that never carried tag 1.
         if(this.uuid == null) {
            throw Internal.missingRequiredFields(this.uuid, new Object[]{"uuid"});
         }

         return new VideoReplayMessageRequest(this.uuid, this.video_id, this.limit, this.page_id, this.timestamp, this.buildUnknownFields());
      }
   }

   private static final class VideoReplayMessageRequestAdapter extends ProtoAdapter<VideoReplayMessageRequest> {
      public VideoReplayMessageRequestAdapter() {
         // Length-delimited because an embedded message is written as a length prefix followed by
         // its bytes.
         super(FieldEncoding.LENGTH_DELIMITED, VideoReplayMessageRequest.class);
      }

      @Override
      public VideoReplayMessageRequest decode(ProtoReader reader) throws IOException {
         return readRequest(reader);
      }

      @Override
      public void encode(ProtoWriter writer, VideoReplayMessageRequest value) throws IOException {
         writeRequest(writer, value);
      }

      @Override
      public int encodedSize(VideoReplayMessageRequest value) {
         return computeEncodedSize(value);
      }

      @Override
      public VideoReplayMessageRequest redact(VideoReplayMessageRequest value) {
         return stripUnknownFields(value);
      }

      public int computeEncodedSize(VideoReplayMessageRequest value) {
         // Must match exactly the bytes writeRequest emits; a null field adds 0, mirroring the
         // nothing that is written for it.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_id) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.page_id) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp) + value.unknownFields().size();
      }

      public void writeRequest(ProtoWriter writer, VideoReplayMessageRequest request) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, request.uuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, request.video_id);
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, request.limit);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, request.page_id);
         ProtoAdapter.UINT64.encodeWithTag(writer, 5, request.timestamp);
         // Unknown fields always go after the known ones, so a round trip keeps their bytes but
         // can move them relative to the original order.
         writer.writeBytes(request.unknownFields());
      }

      public VideoReplayMessageRequest readRequest(ProtoReader reader) throws IOException {
         VideoReplayMessageRequest.Builder builder = new VideoReplayMessageRequest.Builder();
         // The token returned here must be passed to endMessage once the tags run out, which
         // closes this message's span within the reader.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // -1 signals no more fields in this message, so the builder is finalised here and
            // missing-uuid errors surface at this point.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A tag that appears twice simply overwrites the earlier value, so the last
               // occurrence wins.
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setVideoId(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setLimit(ProtoAdapter.UINT32.decode(reader));
               break;
            case 4:
               builder.setPageId(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               // Tags this type does not define are read by their wire encoding and kept raw,
               // which lets writeRequest emit them again.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public VideoReplayMessageRequest stripUnknownFields(VideoReplayMessageRequest value) {
         // Only unknown fields are dropped; all five known fields, including identifiers, pass
         // through unchanged.
         VideoReplayMessageRequest.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
