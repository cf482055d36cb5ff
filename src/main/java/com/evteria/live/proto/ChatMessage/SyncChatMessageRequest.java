/*
 * Immutable Wire protobuf message with five optional fields: three unsigned 64-bit values (from,
 * to, cid), an unsigned 32-bit limit and a nested MiliaoCompatibleField. The nested adapter writes
 * the fields to bytes in tag order and reads them back. Decoding fills a Builder tag by tag, and
 * its build() gathers the fields and any unrecognised tags into a new message. A field that never
 * appears on the wire stays null, because neither the constructor nor the decoder applies the
 * DEFAULT_ constants.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncChatMessageRequest extends Message<SyncChatMessageRequest, SyncChatMessageRequest.Builder> {
   public static final ProtoAdapter<SyncChatMessageRequest> ADAPTER = new SyncChatMessageRequest.SyncChatMessageRequestAdapter();
   /**
    * The constructor, decoder and toString never read these constants, so an absent field is null,
    * not zero.
    */
   public static final Long DEFAULT_FROM = Long.valueOf(0L);
   public static final Long DEFAULT_TO = Long.valueOf(0L);
   public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);
   public static final Long DEFAULT_CID = Long.valueOf(0L);
   /**
    * UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
    * negative number; the same holds for to and cid.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
   )
   public final Long from;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long to;
   /**
    * UINT32 is held in a signed Integer, so a wire value above Integer.MAX_VALUE reads back as
    * negative.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
   )
   public final Integer limit;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 4
   )
   public final Long cid;
   @WireField(
      adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER",
      tag = 5
   )
   public final MiliaoCompatibleField compatible;
   private static final long serialVersionUID = 0L;

   /**
    * For messages built in code: no unknown fields are attached.
    */
   public SyncChatMessageRequest(Long from, Long to, Integer limit, Long cid, MiliaoCompatibleField compatible) {
      this(from, to, limit, cid, compatible, ByteString.EMPTY);
   }

   public SyncChatMessageRequest(Long from, Long to, Integer limit, Long cid, MiliaoCompatibleField compatible, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.from = from;
      this.to = to;
      this.limit = limit;
      this.cid = cid;
      this.compatible = compatible;
   }

   /**
    * Copies every field and the unknown fields, so calling build() on an unchanged builder gives a
    * message equal to this one.
    */
   public SyncChatMessageRequest.Builder newBuilder() {
      SyncChatMessageRequest.Builder builder = new SyncChatMessageRequest.Builder();
      builder.from = this.from;
      builder.to = this.to;
      builder.limit = this.limit;
      builder.cid = this.cid;
      builder.compatible = this.compatible;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SyncChatMessageRequest)) {
         return false;
      } else {
         SyncChatMessageRequest o = (SyncChatMessageRequest)other;
         // Unknown fields count, so two messages with the same known fields but different
         // unrecognised tags are not equal; Internal.equals lets two null fields compare equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.from, o.from)?false:(!Internal.equals(this.to, o.to)?false:(!Internal.equals(this.limit, o.limit)?false:(!Internal.equals(this.cid, o.cid)?false:Internal.equals(this.compatible, o.compatible)))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
      // message whose real hash is 0 is recomputed on each call, which gives the same answer since
      // all fields are final.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.from != null?this.from.hashCode():0);
         result = result * 37 + (this.to != null?this.to.hashCode():0);
         result = result * 37 + (this.limit != null?this.limit.hashCode():0);
         result = result * 37 + (this.cid != null?this.cid.hashCode():0);
         result = result * 37 + (this.compatible != null?this.compatible.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.from != null) {
         builder.append(", from=").append(this.from);
      }

      if(this.to != null) {
         builder.append(", to=").append(this.to);
      }

      if(this.limit != null) {
         builder.append(", limit=").append(this.limit);
      }

      if(this.cid != null) {
         builder.append(", cid=").append(this.cid);
      }

      if(this.compatible != null) {
         builder.append(", compatible=").append(this.compatible);
      }

      // Each field that is present is appended with a leading ", ", and then the first two
      // characters are swapped for the prefix; e.g. from=5, limit=10 builds ", from=5, limit=10"
      // and becomes "SyncChatMessageRequest{from=5, limit=10}". With no fields the buffer is
      // empty, replace clamps to it and the result is "SyncChatMessageRequest{}".
      return builder.replace(0, 2, "SyncChatMessageRequest{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class SyncChatMessageRequestAdapter extends ProtoAdapter<SyncChatMessageRequest> {
      public SyncChatMessageRequestAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, SyncChatMessageRequest.class);
      }

      /**
       * Must match encode byte for byte: the same five tags, plus the raw unknown-field bytes; a
       * null field adds nothing here and is not written there.
       */
      public int encodedSize(SyncChatMessageRequest value) {
         return UINT64.encodedSizeWithTag(1, value.from) + UINT64.encodedSizeWithTag(2, value.to) + UINT32.encodedSizeWithTag(3, value.limit) + UINT64.encodedSizeWithTag(4, value.cid) + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(5, value.compatible) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SyncChatMessageRequest value) throws IOException {
         UINT64.encodeWithTag(writer, 1, value.from);
         UINT64.encodeWithTag(writer, 2, value.to);
         UINT32.encodeWithTag(writer, 3, value.limit);
         UINT64.encodeWithTag(writer, 4, value.cid);
         MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 5, value.compatible);
         // Unknown bytes go after the known fields, so a message that is decoded and then
         // re-encoded keeps tags this class does not recognise.
         writer.writeBytes(value.unknownFields());
      }

      public SyncChatMessageRequest decode(ProtoReader reader) throws IOException {
         SyncChatMessageRequest.Builder builder = new SyncChatMessageRequest.Builder();
         // The token from beginMessage must go back to endMessage when nextTag returns -1, which
         // closes this length-delimited scope.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated tag calls the setter again and overwrites, so the last occurrence
               // wins; for tag 5 the last nested message replaces the earlier ones.
               builder.setFrom(UINT64.decode(reader));
               break;
            case 2:
               builder.setTo(UINT64.decode(reader));
               break;
            case 3:
               builder.setLimit(UINT32.decode(reader));
               break;
            case 4:
               builder.setCid(UINT64.decode(reader));
               break;
            case 5:
               builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
               break;
            default:
               // Any other tag is read with the raw adapter for its wire type and kept as an
               // unknown field.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Returns a copy whose nested compatible field is redacted by its own adapter and whose
       * unknown fields are dropped; the four numeric fields are kept unchanged.
       */
      public SyncChatMessageRequest redact(SyncChatMessageRequest value) {
         SyncChatMessageRequest.Builder builder = value.newBuilder();
         if(builder.compatible != null) {
            builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Public fields with chained setters; the decoder fills it as tags arrive, and build() takes a
    * snapshot of the fields with the unknown fields gathered so far.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<SyncChatMessageRequest, SyncChatMessageRequest.Builder> {
      public Long from;
      public Long to;
      public Integer limit;
      public Long cid;
      public MiliaoCompatibleField compatible;

      public SyncChatMessageRequest.Builder setFrom(Long from) {
         this.from = from;
         return this;
      }

      public SyncChatMessageRequest.Builder setTo(Long to) {
         this.to = to;
         return this;
      }

      public SyncChatMessageRequest.Builder setLimit(Integer limit) {
         this.limit = limit;
         return this;
      }

      public SyncChatMessageRequest.Builder setCid(Long cid) {
         this.cid = cid;
         return this;
      }

      public SyncChatMessageRequest.Builder setCompatible(MiliaoCompatibleField compatible) {
         this.compatible = compatible;
         return this;
      }

      public SyncChatMessageRequest build() {
         return new SyncChatMessageRequest(this.from, this.to, this.limit, this.cid, this.compatible, this.buildUnknownFields());
      }
   }
}
