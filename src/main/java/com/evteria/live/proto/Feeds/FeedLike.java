/*
 * Defines a small Wire protobuf message with a required unsigned 64-bit zuid (tag 1), an optional
 * unsigned 64-bit ts (tag 2) and an optional userName string (tag 3). The static ADAPTER encodes
 * the fields in tag order, then any unknown fields. It decodes through the Builder, keeping
 * unrecognised tags so they survive a round trip. Getters fall back to 0 or an empty string, and
 * the has methods report whether a field is non-null.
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

import okio.ByteString;

public final class FeedLike extends Message<FeedLike, FeedLike.Builder> {
   public static final ProtoAdapter<FeedLike> ADAPTER = new FeedLike.FeedLikeAdapter();
   public static final Long DEFAULT_ZUID = Long.valueOf(0L);
   public static final Long DEFAULT_TS = Long.valueOf(0L);
   public static final String DEFAULT_USERNAME = "";
   private static final long serialVersionUID = 0L;
   /**
    * REQUIRED is not checked by decode or build, so a message without tag 1 gets zuid null and
    * getZuid returns 0.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long zuid;
   /**
    * UINT64 values at or above 2^63 read back as negative Longs.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long ts;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userName;

   public FeedLike(Long zuid, Long ts, String userName) {
      this(zuid, ts, userName, ByteString.EMPTY);
   }

   /**
    * Keeps the references as given; unknownFields holds the raw bytes of tags this class does not
    * define.
    */
   public FeedLike(Long zuid, Long ts, String userName, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
      this.ts = ts;
      this.userName = userName;
   }

   @Override
   public FeedLike.Builder newBuilder() {
      // Copies the three values and appends the unknown fields, so a rebuilt message encodes them
      // again.
      FeedLike.Builder builder = new FeedLike.Builder();
      builder.zuid = this.zuid;
      builder.ts = this.ts;
      builder.userName = this.userName;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      // Unknown fields are compared before the named fields. Two messages with equal values but
      // different unrecognised tags are therefore not equal.
      if(other == this) {
         return true;
      } else if(!(other instanceof FeedLike)) {
         return false;
      } else {
         FeedLike o = (FeedLike)other;
         // zuid, ts and userName are all compared null-safely.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.zuid, o.zuid)?false:(!Internal.equals(this.ts, o.ts)?false:Internal.equals(this.userName, o.userName)));
      }
   }

   @Override
   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet".
      // Like equals, this handles a null zuid.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.zuid != null?this.zuid.hashCode():0);
         result = result * 37 + (this.ts != null?this.ts.hashCode():0);
         result = result * 37 + (this.userName != null?this.userName.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // zuid is printed unconditionally, which guarantees the leading comma and space that the
      // final replace swaps for the prefix. For example, zuid=7, ts=9 and no userName give
      // FeedLike{zuid=7, ts=9}, while a null zuid prints as zuid=null.
      builder.append(", zuid=");
      builder.append(this.zuid);
      if(this.ts != null) {
         builder.append(", ts=");
         builder.append(this.ts);
      }

      if(this.userName != null) {
         builder.append(", userName=");
         builder.append(this.userName);
      }

      return builder.replace(0, 2, "FeedLike{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final FeedLike parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Long getZuid() {
      return this.zuid == null?DEFAULT_ZUID:this.zuid;
   }

   public Long getTs() {
      // Returns 0 when absent, so use hasTs to tell a missing timestamp from an explicit zero.
      return this.ts == null?DEFAULT_TS:this.ts;
   }

   public String getUserName() {
      return this.userName == null?"":this.userName;
   }

   public boolean hasZuid() {
      return this.zuid != null;
   }

   public boolean hasTs() {
      return this.ts != null;
   }

   public boolean hasUserName() {
      return this.userName != null;
   }

   private static final class FeedLikeAdapter extends ProtoAdapter<FeedLike> {
      FeedLikeAdapter() {
         // LENGTH_DELIMITED because a FeedLike embedded in another message is written as a
         // length-prefixed block.
         super(FieldEncoding.LENGTH_DELIMITED, FeedLike.class);
      }

      @Override
      public int encodedSize(FeedLike value) {
         // Must match exactly what encode writes, unknown fields included; a null field
         // contributes 0 bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ts) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userName) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FeedLike value) throws IOException {
         // Nulls are skipped and the raw unknown-field bytes go last; keep this in step with
         // encodedSize.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ts);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userName);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public FeedLike decode(ProtoReader reader) throws IOException {
         FeedLike.Builder builder = new FeedLike.Builder();

         // The token pairs beginMessage with endMessage. nextTag returns -1 at this message's end,
         // and a repeated tag overwrites the earlier value.
         long token = reader.beginMessage();
         int tag;
         while((tag = reader.nextTag()) != -1) {
            switch(tag) {
            case 1:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setTs(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setUserName(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // An unknown tag is decoded raw by its wire type and kept for re-encoding.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      @Override
      public FeedLike redact(FeedLike value) {
         // With no nested messages to redact, redaction only drops unknown fields; zuid, ts and
         // userName are kept.
         FeedLike.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable builder with public fields. Setters chain, and build copies the current values into a
    * new FeedLike, leaving null fields null.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<FeedLike, FeedLike.Builder> {
      public Long zuid;
      public Long ts;
      public String userName;

      public Builder() {
      }

      public FeedLike.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public FeedLike.Builder setTs(Long ts) {
         this.ts = ts;
         return this;
      }

      public FeedLike.Builder setUserName(String userName) {
         this.userName = userName;
         return this;
      }

      @Override
      public FeedLike build() {
         return new FeedLike(this.zuid, this.ts, this.userName, super.buildUnknownFields());
      }
   }
}
