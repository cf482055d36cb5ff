/*
 * Holds an immutable protobuf request with a required unsigned 64-bit zuid, a required liveId
 * string, and five optional fields: a nested LiveCover, a game package name, two mic flags and a
 * title. The nested adapter writes these as tags 1 through 7 and reads them back through the
 * Builder, which is the only path that checks the two required fields. Tags it does not know are
 * kept as raw bytes in the message's unknown fields. Those bytes are written out again by encode,
 * copied by newBuilder and included in equals and hashCode.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChangeRoomInfoReq extends Message<ChangeRoomInfoReq, ChangeRoomInfoReq.Builder> {
   /**
    * The single codec instance for this type. The constructor passes it to the Message base, and
    * toByteArray and the nested encodes all go through it.
    */
   public static final ProtoAdapter<ChangeRoomInfoReq> ADAPTER = new ChangeRoomInfoReq.ChangeRoomInfoReqAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * Neither build nor decode substitutes these values for absent fields, so an optional field
    * that was never set stays null.
    */
   public static final Long DEFAULT_ZUID = 0L;
   public static final String DEFAULT_LIVEID = "";
   public static final String DEFAULT_GAMEPACKNAME = "";
   public static final Boolean DEFAULT_ENABLEVIEWERMIC = Boolean.valueOf(false);
   public static final Boolean DEFAULT_ISMICBUSY = Boolean.valueOf(false);
   public static final String DEFAULT_LIVETITLE = "";
   /**
    * Required: Builder.build rejects a null zuid. equals and hashCode call methods on it directly
    * on that basis.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long zuid;
   /**
    * Required like zuid and dereferenced the same way in equals and hashCode.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
   )
   public final String liveId;
   @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.Live2.LiveCover#ADAPTER"
   )
   public final LiveCover liveCover;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String gamePackName;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean enableViewerMic;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean isMicBusy;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String liveTitle;

   /**
    * Builds a message with no unknown fields attached, for callers creating a fresh request.
    */
   public ChangeRoomInfoReq(Long zuid, String liveId, LiveCover liveCover, String gamePackName, Boolean enableViewerMic, Boolean isMicBusy, String liveTitle) {
      this(zuid, liveId, liveCover, gamePackName, enableViewerMic, isMicBusy, liveTitle, ByteString.EMPTY);
   }

   /**
    * Stores each argument as given. The unknown-field bytes are handed to the Message base, which
    * later supplies them to unknownFields().
    */
   public ChangeRoomInfoReq(Long zuid, String liveId, LiveCover liveCover, String gamePackName, Boolean enableViewerMic, Boolean isMicBusy, String liveTitle, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
      this.liveId = liveId;
      this.liveCover = liveCover;
      this.gamePackName = gamePackName;
      this.enableViewerMic = enableViewerMic;
      this.isMicBusy = isMicBusy;
      this.liveTitle = liveTitle;
   }

   /**
    * Copies every field plus the unknown bytes, so a request edited through the builder still
    * re-encodes tags this class does not recognise.
    */
   public ChangeRoomInfoReq.Builder newBuilder() {
      ChangeRoomInfoReq.Builder builder = new ChangeRoomInfoReq.Builder();
      builder.zuid = this.zuid;
      builder.liveId = this.liveId;
      builder.liveCover = this.liveCover;
      builder.gamePackName = this.gamePackName;
      builder.enableViewerMic = this.enableViewerMic;
      builder.isMicBusy = this.isMicBusy;
      builder.liveTitle = this.liveTitle;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Checks unknown fields first, then the two required fields with plain equals. The optional
    * ones go through Internal.equals so that two nulls compare equal.
    */
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ChangeRoomInfoReq)) {
         return false;
      } else {
         ChangeRoomInfoReq o = (ChangeRoomInfoReq)other;
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.zuid.equals(o.zuid)?false:(!this.liveId.equals(o.liveId)?false:(!Internal.equals(this.liveCover, o.liveCover)?false:(!Internal.equals(this.gamePackName, o.gamePackName)?false:(!Internal.equals(this.enableViewerMic, o.enableViewerMic)?false:(!Internal.equals(this.isMicBusy, o.isMicBusy)?false:Internal.equals(this.liveTitle, o.liveTitle)))))));
      }
   }

   /**
    * The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
    * field is folded in as result*37+h, with null optionals adding 0. For example, unknown-field
    * hash 1 and zuid hash 2 give 1*37+2 = 39 before liveId is added.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.zuid.hashCode();
         result = result * 37 + this.liveId.hashCode();
         result = result * 37 + (this.liveCover != null?this.liveCover.hashCode():0);
         result = result * 37 + (this.gamePackName != null?this.gamePackName.hashCode():0);
         result = result * 37 + (this.enableViewerMic != null?this.enableViewerMic.hashCode():0);
         result = result * 37 + (this.isMicBusy != null?this.isMicBusy.hashCode():0);
         result = result * 37 + (this.liveTitle != null?this.liveTitle.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Each part is appended with a leading ", ", and replace(0, 2, ...) then swaps the first one
    * for the class prefix. Because zuid is always appended first, that prefix is always ", ". With
    * zuid 5 and liveId "a" the result is ChangeRoomInfoReq{zuid=5, liveId=a}.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", zuid=");
      builder.append(this.zuid);
      builder.append(", liveId=");
      builder.append(this.liveId);
      if(this.liveCover != null) {
         builder.append(", liveCover=");
         builder.append(this.liveCover);
      }

      if(this.gamePackName != null) {
         builder.append(", gamePackName=");
         builder.append(this.gamePackName);
      }

      if(this.enableViewerMic != null) {
         builder.append(", enableViewerMic=");
         builder.append(this.enableViewerMic);
      }

      if(this.isMicBusy != null) {
         builder.append(", isMicBusy=");
         builder.append(this.isMicBusy);
      }

      if(this.liveTitle != null) {
         builder.append(", liveTitle=");
         builder.append(this.liveTitle);
      }

      return builder.replace(0, 2, "ChangeRoomInfoReq{").append('}').toString();
   }

   /**
    * Encodes the whole message, unknown fields included, via ADAPTER.
    */
   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Uses length-delimited encoding because a protobuf message is framed by a length prefix when
    * it is nested in another message.
    */
   private static final class ChangeRoomInfoReqAdapter extends ProtoAdapter<ChangeRoomInfoReq> {
      public ChangeRoomInfoReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, ChangeRoomInfoReq.class);
      }

      /**
       * Sums the tag-plus-value size of each field, plus the raw unknown bytes. Null optionals add
       * nothing in Wire, so this stays equal to what encode writes, which length prefixes depend
       * on.
       */
      public int encodedSize(ChangeRoomInfoReq value) {
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId) + LiveCover.ADAPTER.encodedSizeWithTag(3, value.liveCover) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.gamePackName) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enableViewerMic) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isMicBusy) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.liveTitle) + value.unknownFields().size();
      }

      /**
       * Writes fields in tag order, and Wire skips null optionals. Unknown bytes are appended
       * last, unchanged.
       */
      public void encode(ProtoWriter writer, ChangeRoomInfoReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
         LiveCover.ADAPTER.encodeWithTag(writer, 3, value.liveCover);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gamePackName);
         ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enableViewerMic);
         ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isMicBusy);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, value.liveTitle);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until nextTag returns -1 and only then closes the message with the token from
       * beginMessage. A tag seen twice overwrites the earlier value.
       */
      public ChangeRoomInfoReq decode(ProtoReader reader) throws IOException {
         ChangeRoomInfoReq.Builder builder = new ChangeRoomInfoReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setLiveId(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setLiveCover(LiveCover.ADAPTER.decode(reader));
               break;
            case 4:
               builder.setGamePackName(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.setEnableViewerMic(ProtoAdapter.BOOL.decode(reader));
               break;
            case 6:
               builder.setIsMicBusy(ProtoAdapter.BOOL.decode(reader));
               break;
            case 7:
               builder.setLiveTitle(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // Reads an unrecognised tag with the raw adapter for its wire type, so it can be
               // written back byte-for-byte later.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Keeps every scalar field, passes the nested cover through its own redact, and discards all
       * unknown fields.
       */
      public ChangeRoomInfoReq redact(ChangeRoomInfoReq value) {
         ChangeRoomInfoReq.Builder builder = value.newBuilder();
         if(builder.liveCover != null) {
            builder.liveCover = LiveCover.ADAPTER.redact(builder.liveCover);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging object used by decode and newBuilder. Setters return this so calls can be
    * chained.
    */
   public static final class Builder extends Message.Builder<ChangeRoomInfoReq, ChangeRoomInfoReq.Builder> {
      public Boolean enableViewerMic;
      public String gamePackName;
      public Boolean isMicBusy;
      public LiveCover liveCover;
      public String liveId;
      public String liveTitle;
      public Long zuid;

      public ChangeRoomInfoReq.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public ChangeRoomInfoReq.Builder setLiveId(String liveId) {
         this.liveId = liveId;
         return this;
      }

      public ChangeRoomInfoReq.Builder setLiveCover(LiveCover liveCover) {
         this.liveCover = liveCover;
         return this;
      }

      public ChangeRoomInfoReq.Builder setGamePackName(String gamePackName) {
         this.gamePackName = gamePackName;
         return this;
      }

      public ChangeRoomInfoReq.Builder setEnableViewerMic(Boolean enableViewerMic) {
         this.enableViewerMic = enableViewerMic;
         return this;
      }

      public ChangeRoomInfoReq.Builder setIsMicBusy(Boolean isMicBusy) {
         this.isMicBusy = isMicBusy;
         return this;
      }

      public ChangeRoomInfoReq.Builder setLiveTitle(String liveTitle) {
         this.liveTitle = liveTitle;
         return this;
      }

      /**
       * Throws the exception produced by Internal.missingRequiredFields, which names whichever of
       * zuid and liveId is null. Otherwise it attaches the unknown fields collected by
       * addUnknownField.
       */
      public ChangeRoomInfoReq build() {
         if(this.zuid == null || this.liveId == null) {
            throw Internal.missingRequiredFields(this.zuid, "zuid", this.liveId, "liveId");
         }

         return new ChangeRoomInfoReq(this.zuid, this.liveId, this.liveCover, this.gamePackName, this.enableViewerMic, this.isMicBusy, this.liveTitle, super.buildUnknownFields());
      }
   }
}
