/*
 * Holds one join-room event as an immutable Wire protobuf message: a viewer count, a repeated list
 * of Viewer records, a type code, a special-effect flag, an hisViewerCnt count and an optional
 * nested AtMessage. Values reach the message only through the nested Builder, which callers fill
 * directly and which the adapter's decode fills tag by tag before calling build. toByteArray and
 * parseFrom both go through the shared static ADAPTER. The encode path writes fields in tag order
 * and then appends any unknown bytes kept from decoding, so they survive a round trip. Each getX
 * returns a default for a missing field, while hasX reports whether the field was actually set.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.Viewer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class JoinRoomMessage extends com.squareup.wire.Message<JoinRoomMessage, JoinRoomMessage.Builder> {
   /**
    * This one adapter instance does all encoding, decoding and redaction for the type, and the
    * base Message constructor is given it as well.
    */
   public static final ProtoAdapter<JoinRoomMessage> ADAPTER = new JoinRoomMessage.JoinRoomMessageAdapter();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_VIEWER_COUNT = Integer.valueOf(0);
   public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
   public static final Boolean DEFAULT_SHOWSPECIALEFFECT = Boolean.valueOf(false);
   public static final Integer DEFAULT_HISVIEWERCNT = Integer.valueOf(0);
   /**
    * Wire carries uint32 in a Java Integer by bit pattern, so a wire value above 2147483647 reads
    * back negative; for example 4294967295 becomes -1. Tags 3 and 5 behave the same way.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer viewer_count;
   /**
    * Each tag-2 record on the wire holds one Viewer, and the list keeps them in arrival order.
    */
   @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.LiveCommon.Viewer#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<Viewer> viewers;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer type;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean showSpecialEffect;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer hisViewerCnt;
   @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.LiveMessage.AtMessage#ADAPTER"
   )
   public final AtMessage atMessage;

   public JoinRoomMessage(Integer viewer_count, List<Viewer> viewers, Integer type, Boolean showSpecialEffect, Integer hisViewerCnt, AtMessage atMessage) {
      this(viewer_count, viewers, type, showSpecialEffect, hisViewerCnt, atMessage, ByteString.EMPTY);
   }

   public JoinRoomMessage(Integer viewer_count, List<Viewer> viewers, Integer type, Boolean showSpecialEffect, Integer hisViewerCnt, AtMessage atMessage, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.viewer_count = viewer_count;
      // The list is copied into an immutable list, so later edits to the caller's or the builder's
      // list do not reach this message.
      this.viewers = Internal.immutableCopyOf("viewers", viewers);
      this.type = type;
      this.showSpecialEffect = showSpecialEffect;
      this.hisViewerCnt = hisViewerCnt;
      this.atMessage = atMessage;
   }

   public JoinRoomMessage.Builder newBuilder() {
      JoinRoomMessage.Builder builder = new JoinRoomMessage.Builder();
      builder.viewer_count = this.viewer_count;
      // The builder gets a mutable copy because the message's own list is immutable; edits made
      // through the builder leave this message unchanged.
      builder.viewers = Internal.copyOf("viewers", this.viewers);
      builder.type = this.type;
      builder.showSpecialEffect = this.showSpecialEffect;
      builder.hisViewerCnt = this.hisViewerCnt;
      builder.atMessage = this.atMessage;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof JoinRoomMessage)) {
         return false;
      } else {
         JoinRoomMessage o = (JoinRoomMessage)other;
         // Unknown fields are compared first, so two messages with identical known fields but
         // different retained unknown bytes are not equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.viewer_count, o.viewer_count)?false:(!this.viewers.equals(o.viewers)?false:(!Internal.equals(this.type, o.type)?false:(!Internal.equals(this.showSpecialEffect, o.showSpecialEffect)?false:(!Internal.equals(this.hisViewerCnt, o.hisViewerCnt)?false:Internal.equals(this.atMessage, o.atMessage))))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
      // message whose hash really is 0 is recomputed on every call. Fields are folded in the same
      // order as in equals, multiplying by 37 at each step, and a null field adds 0.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.viewer_count != null?this.viewer_count.hashCode():0);
         result = result * 37 + this.viewers.hashCode();
         result = result * 37 + (this.type != null?this.type.hashCode():0);
         result = result * 37 + (this.showSpecialEffect != null?this.showSpecialEffect.hashCode():0);
         result = result * 37 + (this.hisViewerCnt != null?this.hisViewerCnt.hashCode():0);
         result = result * 37 + (this.atMessage != null?this.atMessage.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each present field appends ", name=value", and the last line swaps the leading two
      // characters for the class prefix. For example, with only type 3 set the buffer holds ",
      // type=3" and becomes "JoinRoomMessage{type=3}". With nothing set and no viewers, the empty
      // buffer gives "JoinRoomMessage{}", because StringBuilder.replace clamps the end index to
      // the length.
      StringBuilder builder = new StringBuilder();
      if(this.viewer_count != null) {
         builder.append(", viewer_count=");
         builder.append(this.viewer_count);
      }

      if(!this.viewers.isEmpty()) {
         builder.append(", viewers=");
         builder.append(this.viewers);
      }

      if(this.type != null) {
         builder.append(", type=");
         builder.append(this.type);
      }

      if(this.showSpecialEffect != null) {
         builder.append(", showSpecialEffect=");
         builder.append(this.showSpecialEffect);
      }

      if(this.hisViewerCnt != null) {
         builder.append(", hisViewerCnt=");
         builder.append(this.hisViewerCnt);
      }

      if(this.atMessage != null) {
         builder.append(", atMessage=");
         builder.append(this.atMessage);
      }

      return builder.replace(0, 2, "JoinRoomMessage{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final JoinRoomMessage parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Returns 0 when the field is absent; use hasViewerCount to tell an absent value from an
    * explicit 0.
    */
   public Integer getViewerCount() {
      if(this.viewer_count == null) {
         return DEFAULT_VIEWER_COUNT;
      }
      return viewer_count;
   }

   public boolean hasViewerCount() {
      return this.viewer_count != null;
   }

   /**
    * Returns a fresh empty ArrayList when the field is null, so anything a caller adds to that
    * result is not kept by the message.
    */
   public List<Viewer> getViewersList() {
      if(this.viewers == null) {
         return new ArrayList<>();
      }
      return viewers;
   }

   public boolean hasViewersList() {
      return this.viewers != null;
   }

   public Integer getType() {
      if(this.type == null) {
         return DEFAULT_TYPE;
      }
      return type;
   }

   public boolean hasType() {
      return this.type != null;
   }

   public Boolean getShowSpecialEffect() {
      if(this.showSpecialEffect == null) {
         return DEFAULT_SHOWSPECIALEFFECT;
      }
      return showSpecialEffect;
   }

   public boolean hasShowSpecialEffect() {
      return this.showSpecialEffect != null;
   }

   public Integer getHisViewerCnt() {
      if(this.hisViewerCnt == null) {
         return DEFAULT_HISVIEWERCNT;
      }
      return hisViewerCnt;
   }

   public boolean hasHisViewerCnt() {
      return this.hisViewerCnt != null;
   }

   /**
    * When the field is absent, a new empty AtMessage is built on every call and is not stored
    * back, so two calls return distinct objects.
    */
   public AtMessage getAtMessage() {
      if(this.atMessage == null) {
         return new AtMessage.Builder().build();
      }
      return atMessage;
   }

   public boolean hasAtMessage() {
      return this.atMessage != null;
   }

   /**
    * Length-delimited encoding lets this message be nested as a field of other messages.
    * encodedSize, encode and decode must agree on the same six tags and wire types.
    */
   private static final class JoinRoomMessageAdapter extends ProtoAdapter<JoinRoomMessage> {
      JoinRoomMessageAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, JoinRoomMessage.class);
      }

      public int encodedSize(JoinRoomMessage value) {
         // Adds up each field's tag and value size plus the raw unknown bytes; a null field adds
         // nothing, just as encode writes nothing for it.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.viewer_count) + Viewer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.viewers) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.showSpecialEffect) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.hisViewerCnt) + AtMessage.ADAPTER.encodedSizeWithTag(6, value.atMessage) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, JoinRoomMessage value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.viewer_count);
         Viewer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.viewers);
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
         ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showSpecialEffect);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.hisViewerCnt);
         AtMessage.ADAPTER.encodeWithTag(writer, 6, value.atMessage);
         // Unknown fields kept from decoding are appended verbatim after the known fields, so data
         // under unrecognised tags survives a decode-then-encode round trip.
         writer.writeBytes(value.unknownFields());
      }

      public JoinRoomMessage decode(ProtoReader reader) throws IOException {
         JoinRoomMessage.Builder builder = new JoinRoomMessage.Builder();
         // The token from beginMessage must be passed back to endMessage once nextTag returns -1,
         // which marks the end of this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch (tag) {
               case 1:
                  builder.viewer_count = ProtoAdapter.UINT32.decode(reader);
                  break;
               case 2:
                  // Each tag-2 record appends one Viewer, which relies on the Builder constructor
                  // having created a mutable list. The scalar cases overwrite instead, so when a
                  // scalar tag repeats, the last value wins.
                  builder.viewers.add(Viewer.ADAPTER.decode(reader));
                  break;
               case 3:
                  builder.type = ProtoAdapter.UINT32.decode(reader);
                  break;
               case 4:
                  builder.showSpecialEffect = ProtoAdapter.BOOL.decode(reader);
                  break;
               case 5:
                  builder.hisViewerCnt = ProtoAdapter.UINT32.decode(reader);
                  break;
               case 6:
                  builder.atMessage = AtMessage.ADAPTER.decode(reader);
                  break;
               default:
                  // An unrecognised tag is read with a raw adapter chosen by its wire type and
                  // stored in the builder's unknown fields rather than dropped.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Redacts every Viewer and the AtMessage with their own adapters and then drops the unknown
       * fields; the scalar fields are copied unchanged.
       */
      public JoinRoomMessage redact(JoinRoomMessage value) {
         JoinRoomMessage.Builder builder = value.newBuilder();
         Internal.redactElements(builder.viewers, Viewer.ADAPTER);
         if(builder.atMessage != null) {
            builder.atMessage = AtMessage.ADAPTER.redact(builder.atMessage);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<JoinRoomMessage, JoinRoomMessage.Builder> {
      public Integer viewer_count;
      public List<Viewer> viewers;
      public Integer type;
      public Boolean showSpecialEffect;
      public Integer hisViewerCnt;
      public AtMessage atMessage;

      public Builder() {
         // The list starts empty and mutable so that decode can append viewers without checking
         // for null first.
         this.viewers = Internal.newMutableList();
      }

      public JoinRoomMessage.Builder setViewerCount(Integer viewer_count) {
         this.viewer_count = viewer_count;
         return this;
      }

      /**
       * Stores the given list as the builder's list, replacing its current contents rather than
       * appending, after checking that no element is null. The list is copied only when build runs
       * the constructor.
       */
      public JoinRoomMessage.Builder addAllViewers(List<Viewer> viewers) {
         Internal.checkElementsNotNull(viewers);
         this.viewers = viewers;
         return this;
      }

      public JoinRoomMessage.Builder setType(Integer type) {
         this.type = type;
         return this;
      }

      public JoinRoomMessage.Builder setShowSpecialEffect(Boolean showSpecialEffect) {
         this.showSpecialEffect = showSpecialEffect;
         return this;
      }

      public JoinRoomMessage.Builder setHisViewerCnt(Integer hisViewerCnt) {
         this.hisViewerCnt = hisViewerCnt;
         return this;
      }

      public JoinRoomMessage.Builder setAtMessage(AtMessage atMessage) {
         this.atMessage = atMessage;
         return this;
      }

      public JoinRoomMessage build() {
         return new JoinRoomMessage(this.viewer_count, this.viewers, this.type, this.showSpecialEffect, this.hisViewerCnt, this.atMessage, this.buildUnknownFields());
      }
   }
}
