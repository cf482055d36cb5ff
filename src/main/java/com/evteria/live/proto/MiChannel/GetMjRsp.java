/*
 * Holds a response with a required numeric result code (tag 1) and two repeated lists, MjBanner
 * entries (tag 2) and MjInfo entries (tag 3), and converts it to and from bytes with Wire through
 * a private Adapter. The message stores immutable copies of the lists, and newBuilder hands out
 * mutable copies, so edits to one never reach the other. Decoding appends every tag-2 and tag-3
 * record to the Builder's lists in wire order, then builds once the message ends. Accessors give
 * null-safe defaults and presence checks for each field.
 */
package com.evteria.live.proto.MiChannel;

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

public final class GetMjRsp extends Message<GetMjRsp, GetMjRsp.Builder> {
   public static final ProtoAdapter<GetMjRsp> ADAPTER = new GetMjRsp.Adapter();
   public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Integer ret_code;
   @WireField(
      adapter = "com.evteria.live.proto.MiChannel.MjBanner#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
   )
   public final List<MjBanner> mj_banner;
   @WireField(
      adapter = "com.evteria.live.proto.MiChannel.MjInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
   )
   public final List<MjInfo> mj_infos;

   public GetMjRsp(Integer ret_code, List<MjBanner> mj_banner, List<MjInfo> mj_infos) {
      this(ret_code, mj_banner, mj_infos, ByteString.EMPTY);
   }

   public GetMjRsp(Integer ret_code, List<MjBanner> mj_banner, List<MjInfo> mj_infos, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret_code = ret_code;
      // Copies into immutable lists, so changes to the lists a caller passed in cannot alter this
      // message afterwards.
      this.mj_banner = Internal.immutableCopyOf("mj_banner", mj_banner);
      this.mj_infos = Internal.immutableCopyOf("mj_infos", mj_infos);
   }

   public GetMjRsp.Builder newBuilder() {
      GetMjRsp.Builder builder = new GetMjRsp.Builder();
      builder.ret_code = this.ret_code;
      // Gives the builder fresh mutable copies, so adding to or removing from its lists leaves
      // this message untouched.
      builder.mj_banner = Internal.copyOf("mj_banner", this.mj_banner);
      builder.mj_infos = Internal.copyOf("mj_infos", this.mj_infos);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetMjRsp)) {
         return false;
      } else {
         GetMjRsp o = (GetMjRsp)other;
         // Lists are compared with List.equals, element by element. The same banners in a
         // different order therefore make two responses unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.ret_code.equals(o.ret_code)?false:(!this.mj_banner.equals(o.mj_banner)?false:this.mj_infos.equals(o.mj_infos)));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // ret_code is dereferenced directly, so it must be non-null when the hash is first
         // computed.
         result = result * 37 + this.ret_code.hashCode();
         result = result * 37 + this.mj_banner.hashCode();
         result = result * 37 + this.mj_infos.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", ret_code=");
      builder.append(this.ret_code);
      // Empty lists are left out of the text. For example, ret_code 0 with one banner and no infos
      // prints "GetMjRsp{ret_code=0, mj_banner=[...]}".
      if(!this.mj_banner.isEmpty()) {
         builder.append(", mj_banner=");
         builder.append(this.mj_banner);
      }

      if(!this.mj_infos.isEmpty()) {
         builder.append(", mj_infos=");
         builder.append(this.mj_infos);
      }

      return builder.replace(0, 2, "GetMjRsp{").append('}').toString();
   }

   public static final GetMjRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // Falls back to DEFAULT_RET_CODE (0) when no code was set.
      return this.ret_code == null?DEFAULT_RET_CODE:this.ret_code;
   }

   public List<MjBanner> getMjBannerList() {
      // Returns a new empty list when the field is null, so the result is not always the stored
      // list.
      return this.mj_banner == null?new ArrayList<>():this.mj_banner;
   }

   public List<MjInfo> getMjInfosList() {
      return this.mj_infos == null?new ArrayList<>():this.mj_infos;
   }

   public boolean hasRetCode() {
      return this.ret_code != null;
   }

   /**
    * Reports only whether the list reference is non-null. An empty list still gives true.
    */
   public boolean hasMjBannerList() {
      return this.mj_banner != null;
   }

   public boolean hasMjInfosList() {
      return this.mj_infos != null;
   }

   private static final class Adapter extends ProtoAdapter<GetMjRsp> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetMjRsp.class);
      }

      public int encodedSize(GetMjRsp value) {
         // asRepeated sizes each element as its own tag-2 or tag-3 record. The total must match
         // what encode writes.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + MjBanner.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mj_banner) + MjInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.mj_infos) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetMjRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
         // Each banner is written as a separate tag-2 record, in list order.
         MjBanner.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mj_banner);
         MjInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mj_infos);
         writer.writeBytes(value.unknownFields());
      }

      public GetMjRsp decode(ProtoReader reader) throws IOException {
         GetMjRsp.Builder builder = new GetMjRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A later tag 1 overwrites an earlier one.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               // Each tag-2 record is one element, appended so wire order and duplicates are kept.
               builder.mj_banner.add(MjBanner.ADAPTER.decode(reader));
               break;
            case 3:
               builder.mj_infos.add(MjInfo.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Works on newBuilder's mutable copies, so redactElements can replace each banner and info
       * with its redacted form in place. Unknown fields are then dropped.
       */
      public GetMjRsp redact(GetMjRsp value) {
         GetMjRsp.Builder builder = value.newBuilder();
         Internal.redactElements(builder.mj_banner, MjBanner.ADAPTER);
         Internal.redactElements(builder.mj_infos, MjInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetMjRsp, GetMjRsp.Builder> {
      /**
       * Starts empty rather than null, so decode can append without checks.
       */
      public List<MjBanner> mj_banner = Internal.newMutableList();
      public List<MjInfo> mj_infos = Internal.newMutableList();
      public Integer ret_code;

      public Builder() {
      }

      public GetMjRsp.Builder setRetCode(Integer ret_code) {
         this.ret_code = ret_code;
         return this;
      }

      /**
       * Replaces the whole list rather than appending to it, after rejecting null elements. The
       * caller's list is held until build makes the immutable copy.
       */
      public GetMjRsp.Builder addAllMjBanner(List<MjBanner> mj_banner) {
         Internal.checkElementsNotNull(mj_banner);
         this.mj_banner = mj_banner;
         return this;
      }

      public GetMjRsp.Builder addAllMjInfos(List<MjInfo> mj_infos) {
         Internal.checkElementsNotNull(mj_infos);
         this.mj_infos = mj_infos;
         return this;
      }

      public GetMjRsp build() {
         // Unknown fields gathered on this builder are attached here, and the constructor copies
         // both lists.
         return new GetMjRsp(this.ret_code, this.mj_banner, this.mj_infos, super.buildUnknownFields());
      }
   }
}
