/*
 * Holds an immutable Wire protocol-buffer message with a uint32 ret, a uint64 start and a repeated
 * list of FeedInfo entries, plus an adapter for the binary form and a Builder to assemble
 * instances. Decoding runs through the adapter, which fills a Builder tag by tag and then calls
 * build, which hands the values and the collected unknown-field bytes to the four-argument
 * constructor. newBuilder copies the fields back into a fresh Builder, and redact starts from that
 * copy before stripping unknown fields. Getters replace null fields with defaults, while the has
 * methods report whether a field was actually set.
 */
package com.evteria.live.proto.Feeds;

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

public final class GetVideoFeedListResponse extends Message<GetVideoFeedListResponse, GetVideoFeedListResponse.Builder> {
   /**
    * The single shared adapter; parseFrom, the Message superclass and FeedInfo-style nesting all
    * go through it.
    */
   public static final ProtoAdapter<GetVideoFeedListResponse> ADAPTER = new GetVideoFeedListResponse.GetVideoFeedListResponseAdapter();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_RET = Integer.valueOf(0);
   public static final Long DEFAULT_START = Long.valueOf(0L);
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Integer ret;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 2
   )
   public final Long start;
   @WireField(
      adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
   )
   public final List<FeedInfo> feedInfoList;

   public GetVideoFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList) {
      this(ret, start, feedInfoList, ByteString.EMPTY);
   }

   /**
    * The unknownFields bytes keep tags this class does not know, so a decode followed by an encode
    * does not drop them.
    */
   public GetVideoFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret = ret;
      this.start = start;
      this.feedInfoList = (List)Internal.immutableCopyOf("feedInfoList", feedInfoList);
   }

   public GetVideoFeedListResponse.Builder newBuilder() {
      GetVideoFeedListResponse.Builder builder = new GetVideoFeedListResponse.Builder();
      builder.ret = this.ret;
      builder.start = this.start;
      // The Builder gets its own mutable copy, so adding to builder.feedInfoList does not touch
      // this immutable instance.
      builder.feedInfoList = Internal.copyOf("feedInfoList", this.feedInfoList);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GetVideoFeedListResponse)) {
         return false;
      } else {
         GetVideoFeedListResponse o = (GetVideoFeedListResponse)other;
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.ret.equals(o.ret)?false:(!this.start.equals(o.start)?false:this.feedInfoList.equals(o.feedInfoList)));
      }
   }

   /**
    * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    * hash that really comes out as 0 is recomputed on every call.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = ((this.unknownFields().hashCode() * 37 + this.ret.hashCode()) * 37 + this.start.hashCode()) * 37 + this.feedInfoList.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", ret=");
      builder.append(this.ret);
      builder.append(", start=");
      builder.append(this.start);
      if(!this.feedInfoList.isEmpty()) {
         builder.append(", feedInfoList=");
         builder.append(this.feedInfoList);
      }

      // Each field is written with a leading ", ", and the first two characters are then swapped
      // for the class prefix, so ret=0 and start=5 give "GetVideoFeedListResponse{ret=0,
      // start=5}".
      return builder.replace(0, 2, "GetVideoFeedListResponse{").append('}').toString();
   }

   public static final GetVideoFeedListResponse parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRet() {
      return this.ret == null?DEFAULT_RET:this.ret;
   }

   public Long getStart() {
      return this.start == null?DEFAULT_START:this.start;
   }

   public List<FeedInfo> getFeedInfoListList() {
      return (List)(this.feedInfoList == null?new ArrayList():this.feedInfoList);
   }

   /**
    * The getters hide null behind defaults, so only these methods tell an unset field apart from
    * one set to 0.
    */
   public boolean hasRet() {
      return this.ret != null;
   }

   public boolean hasStart() {
      return this.start != null;
   }

   public boolean hasFeedInfoListList() {
      return this.feedInfoList != null;
   }

   private static final class GetVideoFeedListResponseAdapter extends ProtoAdapter<GetVideoFeedListResponse> {
      public GetVideoFeedListResponseAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetVideoFeedListResponse.class);
      }

      /**
       * Must match exactly what encode writes: a null field adds 0 bytes, and ret=300 adds 3 (a
       * one-byte key plus a two-byte varint).
       */
      public int encodedSize(GetVideoFeedListResponse value) {
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start) + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList) + value.unknownFields().size();
      }

      /**
       * Fields are written in tag order, then the retained unknown bytes are appended as they are.
       */
      public void encode(ProtoWriter writer, GetVideoFeedListResponse value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
         FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
         writer.writeBytes(value.unknownFields());
      }

      public GetVideoFeedListResponse decode(ProtoReader reader) throws IOException {
         GetVideoFeedListResponse.Builder builder = new GetVideoFeedListResponse.Builder();
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               // nextTag returns -1 once the message's bytes are used up, and endMessage then
               // closes the region opened by beginMessage.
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
                  builder.setStart(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 3:
                  // Each occurrence of tag 3 appends one FeedInfo, so the list order follows the
                  // order on the wire.
                  builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader));
                  break;
               default:
                  // Unrecognized tags are read as raw values of their wire type and kept, so a
                  // later encode writes them back.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      /**
       * Each FeedInfo is redacted through its own adapter, and all unknown fields are discarded.
       */
      public GetVideoFeedListResponse redact(GetVideoFeedListResponse value) {
         GetVideoFeedListResponse.Builder builder = value.newBuilder();
         Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetVideoFeedListResponse, GetVideoFeedListResponse.Builder> {
      public Integer ret;
      public Long start;
      public List<FeedInfo> feedInfoList = Internal.newMutableList();

      public GetVideoFeedListResponse.Builder setRet(Integer ret) {
         this.ret = ret;
         return this;
      }

      public GetVideoFeedListResponse.Builder setStart(Long start) {
         this.start = start;
         return this;
      }

      /**
       * Assigns the caller's list in place of the current one rather than appending to it; a null
       * element causes an exception before anything is assigned.
       */
      public GetVideoFeedListResponse.Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
         Internal.checkElementsNotNull(feedInfoList);
         this.feedInfoList = feedInfoList;
         return this;
      }

      public GetVideoFeedListResponse build() {
         return new GetVideoFeedListResponse(this.ret, this.start, this.feedInfoList, super.buildUnknownFields());
      }
   }
}
