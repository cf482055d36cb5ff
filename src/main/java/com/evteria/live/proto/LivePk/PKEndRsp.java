/*
 * Holds an immutable response with an unsigned 32-bit ret_code and two optional unsigned 64-bit
 * values, score and pk_score, and moves it to and from the protobuf wire format through the Wire
 * library. parseFrom() passes bytes to the shared ADAPTER, whose decode fills a Builder tag by tag
 * and calls build(); encode writes the three fields and then any unknown fields kept from
 * decoding. build() enforces nothing, so every field, ret_code included, may be null. The getter
 * methods turn a null into its DEFAULT_ constant, while the has methods report whether the field
 * is present.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKEndRsp extends Message<PKEndRsp, PKEndRsp.Builder> {
   public static final ProtoAdapter<PKEndRsp> ADAPTER = new PKEndRsp.PKEndRspAdapter();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_RET_CODE = 0;
   public static final Long DEFAULT_SCORE = 0L;
   public static final Long DEFAULT_PK_SCORE = 0L;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer ret_code;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long score;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long pk_score;

   /**
    * Creates a message with no unknown fields and performs no checks, so any argument may be null.
    */
   public PKEndRsp(Integer ret_code, Long score, Long pk_score) {
      this(ret_code, score, pk_score, ByteString.EMPTY);
   }

   public PKEndRsp(Integer ret_code, Long score, Long pk_score, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret_code = ret_code;
      this.score = score;
      this.pk_score = pk_score;
   }

   public PKEndRsp.Builder newBuilder() {
      PKEndRsp.Builder builder = new PKEndRsp.Builder();
      builder.ret_code = this.ret_code;
      builder.score = this.score;
      builder.pk_score = this.pk_score;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PKEndRsp)) {
         return false;
      } else {
         PKEndRsp o = (PKEndRsp)other;
         // ret_code is compared null-safely. Unlike the request, build() does not check it, so a
         // message built without ret_code may reach here with it null.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret_code, o.ret_code)?false:(!Internal.equals(this.score, o.score)?false:Internal.equals(this.pk_score, o.pk_score)));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The cached value is reused once it is non-zero; a combination that comes out as 0 is
         // recomputed on each call.
         result = this.unknownFields().hashCode();
         // ret_code may be null, which build() allows.
         result = result * 37 + (this.ret_code != null?this.ret_code.hashCode():0);
         result = result * 37 + (this.score != null?this.score.hashCode():0);
         result = result * 37 + (this.pk_score != null?this.pk_score.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", ret_code=");
      // ret_code is printed even when null, giving ret_code=null, while an absent score or
      // pk_score is left out; for example, ret_code 0 and score 5 give PKEndRsp{ret_code=0,
      // score=5}.
      builder.append(this.ret_code);
      if(this.score != null) {
         builder.append(", score=");
         builder.append(this.score);
      }

      if(this.pk_score != null) {
         builder.append(", pk_score=");
         builder.append(this.pk_score);
      }

      return builder.replace(0, 2, "PKEndRsp{").append('}').toString();
   }

   public static final PKEndRsp parseFrom(byte[] data) throws IOException {
      // Decodes the whole array as one message through the shared adapter; because build() checks
      // nothing, bytes without tag 1 still produce a message, with ret_code null.
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // Returns 0 when ret_code is absent, so a caller that must tell a missing code from a real 0
      // has to use hasRetCode().
      return this.ret_code == null?DEFAULT_RET_CODE:this.ret_code;
   }

   public Long getScore() {
      return this.score == null?DEFAULT_SCORE:this.score;
   }

   public Long getPkScore() {
      return this.pk_score == null?DEFAULT_PK_SCORE:this.pk_score;
   }

   public boolean hasRetCode() {
      return this.ret_code != null;
   }

   public boolean hasScore() {
      return this.score != null;
   }

   public boolean hasPkScore() {
      return this.pk_score != null;
   }

   /**
    * Unlike the request builder, this builder treats no field as required.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<PKEndRsp, PKEndRsp.Builder> {
      public Integer ret_code;
      public Long score;
      public Long pk_score;

      public Builder() {
      }

      public PKEndRsp.Builder setRetCode(Integer ret_code) {
         this.ret_code = ret_code;
         return this;
      }

      public PKEndRsp.Builder setScore(Long score) {
         this.score = score;
         return this;
      }

      public PKEndRsp.Builder setPkScore(Long pk_score) {
         this.pk_score = pk_score;
         return this;
      }

      public PKEndRsp build() {
         // Fields are passed through unchanged, and none is checked for null.
         return new PKEndRsp(this.ret_code, this.score, this.pk_score, super.buildUnknownFields());
      }
   }

   private static final class PKEndRspAdapter extends ProtoAdapter<PKEndRsp> {
      public PKEndRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PKEndRsp.class);
      }

      public int encodedSize(PKEndRsp value) {
         // A null field adds 0 to the size and is not written by encode, so a response built
         // without ret_code is encoded with no tag 1 at all.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.score) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.pk_score) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PKEndRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.score);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.pk_score);
         // Unknown fields go last, after the known ones, so bytes from an unrecognised tag are
         // kept through a round trip.
         writer.writeBytes(value.unknownFields());
      }

      public PKEndRsp decode(ProtoReader reader) throws IOException {
         PKEndRsp.Builder builder = new PKEndRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            // Loops until nextTag() reports -1 at the end of the message; if a tag appears twice,
            // the later value overwrites the earlier one in the builder.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 2:
                  builder.setScore(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 3:
                  builder.setPkScore(ProtoAdapter.UINT64.decode(reader));
                  break;
               default:
                  // An unrecognised tag is decoded as a raw value of its wire type and kept as an
                  // unknown field instead of being dropped.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            reader.endMessage(token);
            return builder.build();
         }
      }

      public PKEndRsp redact(PKEndRsp value) {
         PKEndRsp.Builder builder = value.newBuilder();
         // Strips only the unknown fields; ret_code, score and pk_score are copied unchanged.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
