/*
 * Holds one reply carrying a status code, a list of anchor entries and paging values, and converts
 * it to and from the protobuf wire format through the Wire library. Bytes enter through parseFrom,
 * which hands them to the nested adapter. Its decode loop reads the tagged fields into a Builder,
 * and build produces the immutable message. Encoding runs the other way: encodedSize and encode
 * write tags 1 to 5 in order and then append any unknown fields kept from decoding. The get
 * methods fill in zero or false for absent scalar fields, and the has methods report whether a
 * field is set.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetP2pLiveRecommendListRsp extends Message<GetP2pLiveRecommendListRsp, GetP2pLiveRecommendListRsp.Builder> {
   /**
    * One shared adapter instance is passed to every message through the constructor and is used by
    * parseFrom, so all encoding and decoding of this type goes through the nested adapter class.
    */
   public static final ProtoAdapter<GetP2pLiveRecommendListRsp> ADAPTER = new GetP2pLiveRecommendListRsp.GetP2pLiveRecommendListRspAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * getRetCode returns this value when retCode is null, so an absent code reads as 0.
    */
   public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
   /**
    * Tag 2 repeats once per entry on the wire, and each occurrence carries one length-delimited
    * anchor record. The constructor stores an immutable copy, so the list cannot change after the
    * message is built.
    */
   @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<P2pLiveAnchorInfo> recommendList;
   public static final Integer DEFAULT_NEXTSTART = Integer.valueOf(0);
   public static final Boolean DEFAULT_HASMORE = Boolean.valueOf(false);
   public static final Integer DEFAULT_ONLINEANCHORNUM = Integer.valueOf(0);
   /**
    * The code is carried as an unsigned 32-bit varint under tag 1.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer retCode;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer nextStart;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean hasMore;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer onlineAnchorNum;

   public GetP2pLiveRecommendListRsp(Integer retCode, List<P2pLiveAnchorInfo> recommendList, Integer nextStart, Boolean hasMore, Integer onlineAnchorNum) {
      this(retCode, recommendList, nextStart, hasMore, onlineAnchorNum, ByteString.EMPTY);
   }

   /**
    * The unknownFields bytes keep any tags this class does not recognize, so decoding and then
    * re-encoding passes them through unchanged. The list is copied into an immutable list, so
    * later changes to the caller's list do not reach the message.
    */
   public GetP2pLiveRecommendListRsp(Integer retCode, List<P2pLiveAnchorInfo> recommendList, Integer nextStart, Boolean hasMore, Integer onlineAnchorNum, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.recommendList = Internal.immutableCopyOf("recommendList", recommendList);
      this.nextStart = nextStart;
      this.hasMore = hasMore;
      this.onlineAnchorNum = onlineAnchorNum;
   }

   public Builder newBuilder() {
      GetP2pLiveRecommendListRsp.Builder builder = new GetP2pLiveRecommendListRsp.Builder();
      builder.retCode = this.retCode;
      // The builder gets its own mutable copy, so adding to or removing from the builder's list
      // leaves this message untouched.
      builder.recommendList = Internal.copyOf("recommendList", this.recommendList);
      builder.nextStart = this.nextStart;
      builder.hasMore = this.hasMore;
      builder.onlineAnchorNum = this.onlineAnchorNum;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GetP2pLiveRecommendListRsp)) {
         return false;
      } else {
         GetP2pLiveRecommendListRsp o = (GetP2pLiveRecommendListRsp)other;
         // Unknown fields are compared first and then each field in tag order. retCode and
         // recommendList are compared with their own equals, while the three optional fields go
         // through Internal.equals, which treats two nulls as equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:(!this.recommendList.equals(o.recommendList)?false:(!Internal.equals(this.nextStart, o.nextStart)?false:(!Internal.equals(this.hasMore, o.hasMore)?false:Internal.equals(this.onlineAnchorNum, o.onlineAnchorNum)))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
      // yet. A message whose real hash is 0 is therefore recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each field is folded in as result * 37 plus its hash. Absent optional fields add 0.
         result = result * 37 + this.retCode.hashCode();
         result = result * 37 + this.recommendList.hashCode();
         result = result * 37 + (this.nextStart != null?this.nextStart.hashCode():0);
         result = result * 37 + (this.hasMore != null?this.hasMore.hashCode():0);
         result = result * 37 + (this.onlineAnchorNum != null?this.onlineAnchorNum.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every part starts with ", ", and the final replace swaps the first two characters for the
      // class prefix. For example, ", retCode=0" becomes "GetP2pLiveRecommendListRsp{retCode=0}".
      builder.append(", retCode=");
      builder.append(this.retCode);
      // An empty list is left out of the text rather than printed as [].
      if(!this.recommendList.isEmpty()) {
         builder.append(", recommendList=");
         builder.append(this.recommendList);
      }

      if(this.nextStart != null) {
         builder.append(", nextStart=");
         builder.append(this.nextStart);
      }

      if(this.hasMore != null) {
         builder.append(", hasMore=");
         builder.append(this.hasMore);
      }

      if(this.onlineAnchorNum != null) {
         builder.append(", onlineAnchorNum=");
         builder.append(this.onlineAnchorNum);
      }

      return builder.replace(0, 2, "GetP2pLiveRecommendListRsp{").append('}').toString();
   }

   /**
    * Throws IOException when the bytes are not a valid encoding of this message.
    */
   public static final GetP2pLiveRecommendListRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   /**
    * The list field is set from an immutable copy in the constructor, and the fallback to a new
    * ArrayList covers only a null field.
    */
   public List<P2pLiveAnchorInfo> getRecommendListList() {
      return this.recommendList == null?new ArrayList<>():this.recommendList;
   }

   public Integer getNextStart() {
      return this.nextStart == null?DEFAULT_NEXTSTART:this.nextStart;
   }

   public Boolean getHasMore() {
      return this.hasMore == null?DEFAULT_HASMORE:this.hasMore;
   }

   public Integer getOnlineAnchorNum() {
      return this.onlineAnchorNum == null?DEFAULT_ONLINEANCHORNUM:this.onlineAnchorNum;
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasRecommendListList() {
      return this.recommendList != null;
   }

   public boolean hasNextStart() {
      return this.nextStart != null;
   }

   public boolean hasHasMore() {
      return this.hasMore != null;
   }

   public boolean hasOnlineAnchorNum() {
      return this.onlineAnchorNum != null;
   }

   /**
    * Length-delimited encoding lets this message be nested inside another message as a single
    * field.
    */
   private static final class GetP2pLiveRecommendListRspAdapter extends ProtoAdapter<GetP2pLiveRecommendListRsp> {
      public GetP2pLiveRecommendListRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveRecommendListRsp.class);
      }

      public int encodedSize(GetP2pLiveRecommendListRsp value) {
         // The size must match exactly what encode writes. encodedSizeWithTag counts 0 for a null
         // field, each list element is counted with its own tag and length, and the unknown-field
         // bytes are added as they stand.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + P2pLiveAnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendList) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.nextStart) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasMore) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.onlineAnchorNum) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetP2pLiveRecommendListRsp value) throws IOException {
         // Fields are written in tag order and null fields are skipped. The unknown fields follow
         // last, as raw bytes that already include their tags.
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         P2pLiveAnchorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendList);
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.nextStart);
         ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasMore);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.onlineAnchorNum);
         writer.writeBytes(value.unknownFields());
      }

      public GetP2pLiveRecommendListRsp decode(ProtoReader reader) throws IOException {
         GetP2pLiveRecommendListRsp.Builder builder = new GetP2pLiveRecommendListRsp.Builder();
         // The token from beginMessage must be passed to endMessage, which marks where this
         // message's bytes end.
         long token = reader.beginMessage();

         int tag;
         // nextTag returns -1 once the message's bytes are used up, which ends the loop.
         while((tag = reader.nextTag()) != -1) {
            switch(tag) {
            case 1:
               // If a scalar tag appears more than once, each setter call overwrites the previous
               // value, so the last value wins.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               // Each tag-2 occurrence appends one decoded entry, so the list keeps the order of
               // the wire.
               builder.recommendList.add(P2pLiveAnchorInfo.ADAPTER.decode(reader));
               break;
            case 3:
               builder.setNextStart(ProtoAdapter.UINT32.decode(reader));
               break;
            case 4:
               builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
               break;
            case 5:
               builder.setOnlineAnchorNum(ProtoAdapter.UINT32.decode(reader));
               break;
            default:
               // For an unrecognized tag, the wire type is peeked so the matching raw adapter can
               // consume exactly that field. The field is then kept on the builder, which lets
               // re-encoding preserve it.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * The returned copy has each anchor entry redacted through its own adapter and no unknown
       * fields. The scalar fields are copied unchanged.
       */
      public GetP2pLiveRecommendListRsp redact(GetP2pLiveRecommendListRsp value) {
         GetP2pLiveRecommendListRsp.Builder builder = value.newBuilder();
         Internal.redactElements(builder.recommendList, P2pLiveAnchorInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends Message.Builder<GetP2pLiveRecommendListRsp, GetP2pLiveRecommendListRsp.Builder> {
      public Integer retCode;
      /**
       * Starts as an empty mutable list, so decode can append entries one at a time.
       */
      public List<P2pLiveAnchorInfo> recommendList = Internal.newMutableList();
      public Integer nextStart;
      public Boolean hasMore;
      public Integer onlineAnchorNum;

      public GetP2pLiveRecommendListRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      /**
       * Assigns the caller's list object in place of the current list instead of appending to it,
       * after checking that it has no null elements.
       */
      public GetP2pLiveRecommendListRsp.Builder addAllRecommendList(List<P2pLiveAnchorInfo> recommendList) {
         Internal.checkElementsNotNull(recommendList);
         this.recommendList = recommendList;
         return this;
      }

      public GetP2pLiveRecommendListRsp.Builder setNextStart(Integer nextStart) {
         this.nextStart = nextStart;
         return this;
      }

      public GetP2pLiveRecommendListRsp.Builder setHasMore(Boolean hasMore) {
         this.hasMore = hasMore;
         return this;
      }

      public GetP2pLiveRecommendListRsp.Builder setOnlineAnchorNum(Integer onlineAnchorNum) {
         this.onlineAnchorNum = onlineAnchorNum;
         return this;
      }

      public GetP2pLiveRecommendListRsp build() {
         // The constructor makes an immutable copy of the list, so using the builder after build
         // does not change the built message.
         return new GetP2pLiveRecommendListRsp(this.retCode, this.recommendList, this.nextStart, this.hasMore, this.onlineAnchorNum, super.buildUnknownFields());
      }
   }
}
