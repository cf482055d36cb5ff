/*
 * Holds a protobuf message with three optional 32-bit integers and an optional nested
 * Html5BoxInfo, and converts it to and from wire bytes through the Wire library.
 * ProtoAdapter_BoxInfo decodes by filling a Builder tag by tag, so every decoded instance is
 * produced by Builder.build. Absent fields are held as null: the has methods report presence,
 * while the get methods substitute zero or an empty Html5BoxInfo. Fields with unrecognized tags
 * are kept as raw unknownFields and written back after the known fields on encode.
 */
package com.evteria.live.proto.Incentive;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BoxInfo extends Message<BoxInfo, BoxInfo.Builder> {
   /**
    * Created during static initialization and passed to every constructor; toByteArray, parseFrom
    * and the nested adapters of enclosing messages all go through it.
    */
   public static final ProtoAdapter<BoxInfo> ADAPTER = new BoxInfo.ProtoAdapter_BoxInfo();
   /**
    * Returned by the getters when the matching field was never set; these defaults are not written
    * to the wire.
    */
   public static final Integer DEFAULT_BOXTYPE = Integer.valueOf(0);
   public static final Integer DEFAULT_TARGETSCOPE = Integer.valueOf(0);
   public static final Integer DEFAULT_EFFECTID = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
   )
   public final Integer boxType;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
   )
   public final Integer targetScope;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
   )
   public final Integer effectId;
   /**
    * Nested message field whose own ADAPTER encodes it; redact recurses into it.
    */
   @WireField(
      adapter = "com.evteria.live.proto.Incentive.Html5BoxInfo#ADAPTER",
      tag = 4
   )
   public final Html5BoxInfo h5boxInfo;

   public BoxInfo(Integer boxType, Integer targetScope, Integer effectId, Html5BoxInfo h5boxInfo) {
      this(boxType, targetScope, effectId, h5boxInfo, ByteString.EMPTY);
   }

   /**
    * unknownFields carries the bytes of unrecognized tags so they survive a decode and re-encode;
    * the shorter constructor passes ByteString.EMPTY.
    */
   public BoxInfo(Integer boxType, Integer targetScope, Integer effectId, Html5BoxInfo h5boxInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.boxType = boxType;
      this.targetScope = targetScope;
      this.effectId = effectId;
      this.h5boxInfo = h5boxInfo;
   }

   /**
    * Copies every field and the unknown bytes into a fresh Builder, so edits to the builder leave
    * this immutable instance untouched; the nested h5boxInfo is shared by reference.
    */
   public BoxInfo.Builder newBuilder() {
      BoxInfo.Builder builder = new BoxInfo.Builder();
      builder.boxType = this.boxType;
      builder.targetScope = this.targetScope;
      builder.effectId = this.effectId;
      builder.h5boxInfo = this.h5boxInfo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         result = true;
      } else if(!(other instanceof BoxInfo)) {
         result = false;
      } else {
         BoxInfo info = (BoxInfo)other;
         // Equal only when the unknown bytes and all four fields match; Internal.equals treats two
         // nulls as equal, so an unset field matches an unset field but not an explicit 0.
         if(!this.unknownFields().equals(info.unknownFields()) || !Internal.equals(this.boxType, info.boxType) || !Internal.equals(this.targetScope, info.targetScope) || !Internal.equals(this.effectId, info.effectId) || !Internal.equals(this.h5boxInfo, info.h5boxInfo)) {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, where zero means not yet computed, so
      // a message whose hash really is zero is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         int boxTypeHash;
         if(this.boxType != null) {
            boxTypeHash = this.boxType.hashCode();
         } else {
            boxTypeHash = 0;
         }

         int targetScopeHash;
         if(this.targetScope != null) {
            targetScopeHash = this.targetScope.hashCode();
         } else {
            targetScopeHash = 0;
         }

         int effectIdHash;
         if(this.effectId != null) {
            effectIdHash = this.effectId.hashCode();
         } else {
            effectIdHash = 0;
         }

         int h5boxInfoHash;
         if(this.h5boxInfo != null) {
            h5boxInfoHash = this.h5boxInfo.hashCode();
         } else {
            h5boxInfoHash = 0;
         }

         // Example: with unknown-field hash h, boxType 2 and the rest null, the result is
         // ((((h*37+2)*37+0)*37+0)*37+0), since Integer.hashCode returns the value itself.
         result = (((this.unknownFields().hashCode() * 37 + boxTypeHash) * 37 + targetScopeHash) * 37 + effectIdHash) * 37 + h5boxInfoHash;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.boxType != null) {
         builder.append(", boxType=");
         builder.append(this.boxType);
      }

      if(this.targetScope != null) {
         builder.append(", targetScope=");
         builder.append(this.targetScope);
      }

      if(this.effectId != null) {
         builder.append(", effectId=");
         builder.append(this.effectId);
      }

      if(this.h5boxInfo != null) {
         builder.append(", h5boxInfo=");
         builder.append(this.h5boxInfo);
      }

      // Each present field was appended with a leading ", ", and replacing those first two
      // characters yields the header: boxType 5 and effectId 7 give "BoxInfo{boxType=5,
      // effectId=7}", and with nothing set the replace just inserts, giving "BoxInfo{}".
      return builder.replace(0, 2, "BoxInfo{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final BoxInfo parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public Integer getBoxType() {
      if(this.boxType == null) {
         return DEFAULT_BOXTYPE;
      }
      return this.boxType;
   }

   public Integer getTargetScope() {
      if(this.targetScope == null) {
         return DEFAULT_TARGETSCOPE;
      }
      return this.targetScope;
   }

   public Integer getEffectId() {
      if(this.effectId == null) {
         return DEFAULT_EFFECTID;
      }
      return this.effectId;
   }

   /**
    * When the field is absent, each call builds a new empty Html5BoxInfo, so repeated calls return
    * equal but distinct objects; use hasH5boxInfo to test presence.
    */
   public Html5BoxInfo getH5boxInfo() {
      if(this.h5boxInfo == null) {
         return new Html5BoxInfo.Builder().build();
      }
      return this.h5boxInfo;
   }

   public boolean hasBoxType() {
      return this.boxType != null;
   }

   public boolean hasTargetScope() {
      return this.targetScope != null;
   }

   public boolean hasEffectId() {
      return this.effectId != null;
   }

   public boolean hasH5boxInfo() {
      return this.h5boxInfo != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<BoxInfo, BoxInfo.Builder> {
      public Integer boxType;
      public Integer effectId;
      public Html5BoxInfo h5boxInfo;
      public Integer targetScope;

      /**
       * No field is required here, so build always succeeds and attaches the unknown bytes
       * collected by addUnknownField.
       */
      public BoxInfo build() {
         return new BoxInfo(this.boxType, this.targetScope, this.effectId, this.h5boxInfo, super.buildUnknownFields());
      }

      public BoxInfo.Builder setBoxType(Integer boxType) {
        this.boxType = boxType;
        return this;
      }

      public BoxInfo.Builder setEffectId(Integer effectId) {
        this.effectId = effectId;
        return this;
      }

      public BoxInfo.Builder setH5boxInfo(Html5BoxInfo h5boxInfo) {
        this.h5boxInfo = h5boxInfo;
        return this;
      }

      public BoxInfo.Builder setTargetScope(Integer targetScope) {
        this.targetScope = targetScope;
        return this;
      }
   }

   private static final class ProtoAdapter_BoxInfo extends ProtoAdapter<BoxInfo> {
      public ProtoAdapter_BoxInfo() {
         super(FieldEncoding.LENGTH_DELIMITED, BoxInfo.class);
      }

      public BoxInfo decode(ProtoReader reader) throws IOException {
         BoxInfo.Builder builder = new BoxInfo.Builder();
         // beginMessage limits the reader to this message's length-delimited bytes and returns a
         // token that endMessage needs to restore the outer limit.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // -1 marks the end of this message's bytes; only then is the builder turned into a
            // BoxInfo.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated tag calls the setter again, so the last occurrence wins; for tag 4 an
               // earlier nested message is replaced, not merged.
               builder.setBoxType(ProtoAdapter.INT32.decode(reader));
               break;
            case 2:
               builder.setTargetScope(ProtoAdapter.INT32.decode(reader));
               break;
            case 3:
               builder.setEffectId(ProtoAdapter.INT32.decode(reader));
               break;
            case 4:
               builder.setH5boxInfo(Html5BoxInfo.ADAPTER.decode(reader));
               break;
            default:
               // An unrecognized tag is read with the raw adapter for its wire type, which
               // consumes its bytes and keeps them for encode to write back.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Writes tags 1 to 4 in order, then the saved unknown bytes; encodeWithTag writes nothing
       * for a null field, which keeps absent fields absent.
       */
      public void encode(ProtoWriter writer, BoxInfo value) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, value.boxType);
         ProtoAdapter.INT32.encodeWithTag(writer, 2, value.targetScope);
         ProtoAdapter.INT32.encodeWithTag(writer, 3, value.effectId);
         Html5BoxInfo.ADAPTER.encodeWithTag(writer, 4, value.h5boxInfo);
         writer.writeBytes(value.unknownFields());
      }

      public int encodedSize(BoxInfo value) {
         // Must add up exactly what encode writes, because an enclosing message's length prefix is
         // taken from this size.
         return ProtoAdapter.INT32.encodedSizeWithTag(1, value.boxType) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.targetScope) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.effectId) + Html5BoxInfo.ADAPTER.encodedSizeWithTag(4, value.h5boxInfo) + value.unknownFields().size();
      }

      /**
       * Returns a copy with the unknown bytes dropped and the nested message passed through its
       * own redact; the three integer fields are kept as they are.
       */
      public BoxInfo redact(BoxInfo value) {
         com.evteria.live.proto.Incentive.BoxInfo.Builder builder = value.newBuilder();
         if(builder.h5boxInfo != null) {
            builder.h5boxInfo = Html5BoxInfo.ADAPTER.redact(builder.h5boxInfo);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
