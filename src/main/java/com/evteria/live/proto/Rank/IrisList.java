/*
 * Defines a protobuf message holding a repeated string field, keys, under tag 1, on the Wire
 * runtime. The adapter writes each key as its own tag-1 entry, followed by the unknown fields.
 * Decoding appends each tag-1 string to the Builder's list in arrival order, and build wraps that
 * list as an immutable one. toByteArray and parseFrom convert to and from byte arrays through the
 * shared adapter.
 */
package com.evteria.live.proto.Rank;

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

public final class IrisList extends Message<IrisList, IrisList.Builder> {
   public static final ProtoAdapter<IrisList> ADAPTER = new IrisListAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * Order and duplicates are kept exactly as decoded or supplied.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
   )
   public final List<String> keys;

   public IrisList(List<String> keys) {
      this(keys, ByteString.EMPTY);
   }

   public IrisList(List<String> keys, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The message gets its own unmodifiable list, separate from the list the builder or caller
      // passed in.
      this.keys = Internal.immutableCopyOf("keys", keys);
   }

   public Builder newBuilder() {
      IrisList.Builder builder = new IrisList.Builder();
      // The builder gets a mutable list so that decode can append to it.
      builder.keys = Internal.copyOf("keys", this.keys);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof IrisList)) {
         return false;
      } else {
         IrisList o = (IrisList)other;
         return !this.unknownFields().equals(o.unknownFields())?false:this.keys.equals(o.keys);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // The list hash depends on element order, so [a, b] and [b, a] hash differently and
         // compare unequal.
         result = result * 37 + this.keys.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // With no keys the buffer stays empty, and replace(0, 2, ...) is clamped to the empty
      // content, giving IrisList{}; keys [a, b] give IrisList{keys=[a, b]}.
      if(!this.keys.isEmpty()) {
         builder.append(", keys=").append(this.keys);
      }

      return builder.replace(0, 2, "IrisList{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final IrisList parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public List<String> getKeysList() {
      return this.keys == null?new ArrayList<String>():this.keys;
   }

   public boolean hasKeysList() {
      return this.keys != null;
   }

   private static final class IrisListAdapter extends ProtoAdapter<IrisList> {
      public IrisListAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, IrisList.class);
      }

      public int encodedSize(IrisList value) {
         // Each key costs one key byte, a varint length and its UTF-8 bytes, so keys ["ab"] encode
         // to 1 + 1 + 2 = 4 bytes.
         return STRING.asRepeated().encodedSizeWithTag(1, value.keys) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, IrisList value) throws IOException {
         STRING.asRepeated().encodeWithTag(writer, 1, value.keys);
         writer.writeBytes(value.unknownFields());
      }

      public IrisList decode(ProtoReader reader) throws IOException {
         IrisList.Builder builder = new IrisList.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  // Strings are never packed, so each tag-1 entry carries exactly one key, and
                  // repeated tags add to the list.
                  builder.keys.add(STRING.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            reader.endMessage(token);
            return builder.build();
         }
      }

      public IrisList redact(IrisList value) {
         IrisList.Builder builder = value.newBuilder();
         // Keys are kept as they are; only unknown fields are removed.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<IrisList, IrisList.Builder> {
      public List<String> keys = Internal.newMutableList();

      public Builder() {
      }

      public IrisList.Builder addAllKeys(List<String> keys) {
         // Rejects a list that contains null elements, then stores the caller's list itself in
         // place of the current one.
         Internal.checkElementsNotNull(keys);
         this.keys = keys;
         return this;
      }

      public IrisList build() {
         return new IrisList(this.keys, this.buildUnknownFields());
      }
   }
}
