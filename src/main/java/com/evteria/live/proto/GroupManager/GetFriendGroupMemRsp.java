/*
 * Immutable Wire protobuf message for a reply holding an unsigned return code (tag 1), an optional
 * text message (tag 2) and two repeated lists of FansGroupMemInfo entries (tags 3 and 4). The
 * nested adapter turns bytes into instances by filling a Builder tag by tag and calling build, and
 * it writes instances back in tag order followed by any preserved unknown bytes. newBuilder copies
 * an instance's state into a mutable Builder so that an edited copy can be built. The getters
 * substitute defaults for absent values, and the has methods report whether a field is present.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetFriendGroupMemRsp extends Message<GetFriendGroupMemRsp, GetFriendGroupMemRsp.Builder> {
   /**
    * Single shared codec for this type; parseFrom uses it, and the superclass constructor receives
    * it so the message can serialize itself.
    */
   public static final ProtoAdapter<GetFriendGroupMemRsp> ADAPTER = new GetFriendGroupMemRsp.ProtoAdapter_GetFriendGroupMemRsp();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
   public static final String DEFAULT_RETMSG = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer retCode;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String retMsg;
   @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<FansGroupMemInfo> friendInMemInfo;
   @WireField(
      tag = 4,
      adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<FansGroupMemInfo> friendOutMemInfo;

   public GetFriendGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> friendInMemInfo, List<FansGroupMemInfo> friendOutMemInfo) {
      this(retCode, retMsg, friendInMemInfo, friendOutMemInfo, ByteString.EMPTY);
   }

   public GetFriendGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> friendInMemInfo, List<FansGroupMemInfo> friendOutMemInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.retMsg = retMsg;
      // The lists are copied into immutable lists here, so later changes to a Builder's list do
      // not reach an instance that is already built.
      this.friendInMemInfo = Internal.immutableCopyOf("friendInMemInfo", friendInMemInfo);
      this.friendOutMemInfo = Internal.immutableCopyOf("friendOutMemInfo", friendOutMemInfo);
   }

   public GetFriendGroupMemRsp.Builder newBuilder() {
      GetFriendGroupMemRsp.Builder builder = new GetFriendGroupMemRsp.Builder();
      builder.retCode = this.retCode;
      builder.retMsg = this.retMsg;
      // Mutable copies, so edits through the returned builder leave this instance unchanged.
      builder.friendInMemInfo = Internal.copyOf("friendInMemInfo", this.friendInMemInfo);
      builder.friendOutMemInfo = Internal.copyOf("friendOutMemInfo", this.friendOutMemInfo);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetFriendGroupMemRsp)) {
         return false;
      } else {
         GetFriendGroupMemRsp rsp = (GetFriendGroupMemRsp)other;
         // Unknown fields are compared first and then each field in tag order. Internal.equals
         // handles a null retCode or retMsg, while the lists use List.equals, so the same elements
         // in a different order make the messages unequal.
         return !this.unknownFields().equals(rsp.unknownFields())?false:(!Internal.equals(this.retCode, rsp.retCode)?false:(!Internal.equals(this.retMsg, rsp.retMsg)?false:(!this.friendInMemInfo.equals(rsp.friendInMemInfo)?false:this.friendOutMemInfo.equals(rsp.friendOutMemInfo))));
      }
   }

   public int hashCode() {
      // The hashCode field is inherited and starts at 0, which means not yet computed. A hash that
      // happens to equal 0 is recomputed on every call, but the result stays the same.
      int result = this.hashCode;
      if(result == 0) {
         // Each step multiplies the running value by 37 and adds the next field's hash, in tag
         // order; a null field contributes 0.
         result = this.unknownFields().hashCode() * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
         int scaled = result * 37;
         int retMsgHash;
         if(this.retMsg != null) {
            retMsgHash = this.retMsg.hashCode();
         } else {
            retMsgHash = 0;
         }

         result = (scaled + retMsgHash) * 37 + this.friendInMemInfo.hashCode();
         result = result * 37 + this.friendOutMemInfo.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every part starts with ", ", and the final replace swaps the first two characters for the
      // class name. For example, retCode 0 with no message and empty lists gives
      // "GetFriendGroupMemRsp{retCode=0}".
      builder.append(", retCode=");
      builder.append(this.retCode);
      if(this.retMsg != null) {
         builder.append(", retMsg=");
         builder.append(this.retMsg);
      }

      if(!this.friendInMemInfo.isEmpty()) {
         builder.append(", friendInMemInfo=");
         builder.append(this.friendInMemInfo);
      }

      if(!this.friendOutMemInfo.isEmpty()) {
         builder.append(", friendOutMemInfo=");
         builder.append(this.friendOutMemInfo);
      }

      return builder.replace(0, 2, "GetFriendGroupMemRsp{").append('}').toString();
   }

   public static final GetFriendGroupMemRsp parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public Integer getRetCode() {
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public String getRetMsg() {
      return this.retMsg == null?"":this.retMsg;
   }

   public List<FansGroupMemInfo> getFriendInMemInfoList() {
      // Falls back to a new empty list when the field is null. The returned list is the stored
      // immutable one when present, so callers should not try to modify it.
      return (List)(this.friendInMemInfo == null?new ArrayList():this.friendInMemInfo);
   }

   public List<FansGroupMemInfo> getFriendOutMemInfoList() {
      return (List)(this.friendOutMemInfo == null?new ArrayList():this.friendOutMemInfo);
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasRetMsg() {
      return this.retMsg != null;
   }

   public boolean hasFriendInMemInfoList() {
      return this.friendInMemInfo != null;
   }

   public boolean hasFriendOutMemInfoList() {
      return this.friendOutMemInfo != null;
   }

   private static final class ProtoAdapter_GetFriendGroupMemRsp extends ProtoAdapter<GetFriendGroupMemRsp> {
      public ProtoAdapter_GetFriendGroupMemRsp() {
         super(FieldEncoding.LENGTH_DELIMITED, GetFriendGroupMemRsp.class);
      }

      public int encodedSize(GetFriendGroupMemRsp rsp) {
         // Must agree byte for byte with encode below, since the writer relies on this size when
         // the message is nested. Unknown fields are counted at their raw byte length.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, rsp.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, rsp.retMsg) + FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, rsp.friendInMemInfo) + FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, rsp.friendOutMemInfo) + rsp.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetFriendGroupMemRsp rsp) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, rsp.retCode);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, rsp.retMsg);
         FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, rsp.friendInMemInfo);
         FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, rsp.friendOutMemInfo);
         // Unknown fields are written back unchanged, so data from tags this class does not know
         // survives a decode and re-encode.
         writer.writeBytes(rsp.unknownFields());
      }

      public GetFriendGroupMemRsp decode(ProtoReader reader) throws IOException {
         GetFriendGroupMemRsp.Builder builder = new GetFriendGroupMemRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            // nextTag returns -1 at the end of the current message; endMessage(token) then closes
            // the scope opened by beginMessage.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               // Each occurrence of tag 3 appends one decoded element, so list order follows the
               // order on the wire.
               builder.friendInMemInfo.add(FansGroupMemInfo.ADAPTER.decode(reader));
               break;
            case 4:
               builder.friendOutMemInfo.add(FansGroupMemInfo.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Unrecognized tags are read with the raw adapter for their wire encoding and kept
               // on the builder, which is what allows encode to write them out again.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Runs the element adapter's redact on each list entry and drops unknown fields. retCode and
       * retMsg are copied over unchanged.
       */
      public GetFriendGroupMemRsp redact(GetFriendGroupMemRsp rsp) {
         GetFriendGroupMemRsp.Builder builder = rsp.newBuilder();
         Internal.redactElements(builder.friendInMemInfo, FansGroupMemInfo.ADAPTER);
         Internal.redactElements(builder.friendOutMemInfo, FansGroupMemInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetFriendGroupMemRsp, GetFriendGroupMemRsp.Builder> {
      public List<FansGroupMemInfo> friendInMemInfo;
      public List<FansGroupMemInfo> friendOutMemInfo;
      public Integer retCode;
      public String retMsg;

      public Builder() {
         // The lists start out empty and mutable so that decode can append to them directly.
         this.friendInMemInfo = Internal.newMutableList();
         this.friendOutMemInfo = Internal.newMutableList();
      }

      public GetFriendGroupMemRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      public GetFriendGroupMemRsp.Builder setRetMsg(String retMsg) {
         this.retMsg = retMsg;
         return this;
      }

      public GetFriendGroupMemRsp.Builder addAllFriendInMemInfo(List<FansGroupMemInfo> friendInMemInfo) {
         // Rejects null elements. The given list then replaces the current one instead of being
         // appended to, so elements added earlier are discarded.
         Internal.checkElementsNotNull(friendInMemInfo);
         this.friendInMemInfo = friendInMemInfo;
         return this;
      }

      public GetFriendGroupMemRsp.Builder addAllFriendOutMemInfo(List<FansGroupMemInfo> friendOutMemInfo) {
         Internal.checkElementsNotNull(friendOutMemInfo);
         this.friendOutMemInfo = friendOutMemInfo;
         return this;
      }

      public GetFriendGroupMemRsp build() {
         // No field is checked for null here, so a builder with retCode unset still builds.
         return new GetFriendGroupMemRsp(this.retCode, this.retMsg, this.friendInMemInfo, this.friendOutMemInfo, super.buildUnknownFields());
      }
   }
}
