/*
 * Holds a protobuf message with an optional unsigned 32-bit source (tag 1) and a repeated string
 * list (tag 2), and converts it to and from the wire format through the Wire library. Instances
 * are immutable: changes go through newBuilder, which hands out mutable copies, and build, which
 * makes a new message from them. The nested adapter writes the known fields in tag order and then
 * any unknown fields kept from decoding. Its decode fills a Builder tag by tag before calling
 * build, so fields this class does not know survive a decode and re-encode round trip.
 */
package com.evteria.live.proto.Live;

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

public final class TitleInfo extends Message<TitleInfo, TitleInfo.Builder> {
   /**
    * Single shared adapter that the Message base class, toByteArray and parseFrom all use for
    * encoding and decoding.
    */
   public static final ProtoAdapter<TitleInfo> ADAPTER = new TitleInfoAdapter();
   public static final Integer DEFAULT_SOURCE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 2
   )
   public final List<String> title_list;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
   )
   public final Integer source;

   public TitleInfo(Integer source, List<String> title_list) {
      this(source, title_list, ByteString.EMPTY);
   }

   public TitleInfo(Integer source, List<String> title_list, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.source = source;
      // The list is copied into an immutable list, so later changes to the caller's list or a
      // builder's list do not alter this message.
      this.title_list = Internal.immutableCopyOf("title_list", title_list);
   }

   public TitleInfo.Builder newBuilder() {
      TitleInfo.Builder builder = new TitleInfo.Builder();
      builder.source = this.source;
      // Gives the builder a mutable copy, so editing the builder leaves this message's immutable
      // list untouched.
      builder.title_list = Internal.copyOf("title_list", this.title_list);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TitleInfo)) {
         return false;
      } else {
         TitleInfo o = (TitleInfo)other;
         // Unknown fields are compared first, so two messages with equal known fields but
         // different unrecognised bytes are unequal; source may be null, hence the null-safe
         // Internal.equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.source, o.source)?false:this.title_list.equals(o.title_list));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
      // hash that really comes out as 0 is simply recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.source != null?this.source.hashCode():0);
         result = result * 37 + this.title_list.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.source != null) {
         builder.append(", source=").append(this.source);
      }

      if(!this.title_list.isEmpty()) {
         builder.append(", title_list=").append(this.title_list);
      }

      // Each part starts with ", " and the first two characters are then replaced by the prefix,
      // e.g. source 5 and list [a] give "TitleInfo{source=5, title_list=[a]}"; with nothing
      // appended the replace only inserts the prefix, giving "TitleInfo{}".
      return builder.replace(0, 2, "TitleInfo{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final TitleInfo parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getSource() {
      // An unset source reads as DEFAULT_SOURCE (0); use hasSource to tell that apart from an
      // explicit 0.
      return this.source == null?DEFAULT_SOURCE:this.source;
   }

   public List<String> getTitleListList() {
      return this.title_list == null?new ArrayList():this.title_list;
   }

   public boolean hasSource() {
      return this.source != null;
   }

   public boolean hasTitleListList() {
      return this.title_list != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<TitleInfo, TitleInfo.Builder> {
      public Integer source;
      public List<String> title_list = Internal.newMutableList();

      public TitleInfo.Builder setSource(Integer source) {
         this.source = source;
         return this;
      }

      /**
       * Replaces the builder's list with the given one instead of appending to it, after rejecting
       * any null element; the list is copied only when build runs.
       */
      public TitleInfo.Builder addAllTitleList(List<String> title_list) {
         Internal.checkElementsNotNull(title_list);
         this.title_list = title_list;
         return this;
      }

      public TitleInfo build() {
         return new TitleInfo(this.source, this.title_list, this.buildUnknownFields());
      }
   }

   private static final class TitleInfoAdapter extends ProtoAdapter<TitleInfo> {
      TitleInfoAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, TitleInfo.class);
      }

      public int encodedSize(TitleInfo value) {
         // Sums tag plus value bytes for each field and the raw unknown bytes, and each list
         // element carries its own tag: source 5 costs 2 bytes, the string "a" costs 3 (tag,
         // length, one byte), and an unset source adds nothing.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.source) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.title_list) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, TitleInfo value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.source);
         ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.title_list);
         // Unknown fields go last, after the known ones in tag order, matching the byte count that
         // encodedSize reports.
         writer.writeBytes(value.unknownFields());
      }

      public TitleInfo decode(ProtoReader reader) throws IOException {
         TitleInfo.Builder builder = new TitleInfo.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of this message, and endMessage must get the token from
            // beginMessage before the builder is built.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setSource(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               // Each occurrence of tag 2 appends one string, so the list keeps wire order; a
               // repeated tag 1 instead overwrites the earlier value.
               builder.title_list.add(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Unrecognised tags are read raw in their own encoding and kept on the builder, so
               // encode writes them back.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public TitleInfo redact(TitleInfo value) {
         TitleInfo.Builder builder = value.newBuilder();
         // No field here is marked redacted, so redaction only drops the unknown fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
