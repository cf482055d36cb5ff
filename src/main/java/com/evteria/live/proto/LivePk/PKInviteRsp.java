/*
 * Defines a protobuf response message on the Wire runtime, with a 32-bit code at tag 1 and an
 * optional 64-bit sequence at tag 4. Messages are built through Builder or decoded by the nested
 * adapter via parseFrom, and every instance uses ADAPTER for encoding. The has methods report
 * whether a field was present, while the get methods fall back to the DEFAULT_ constants of 0, so
 * callers can tell an absent field from an explicit 0.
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

public final class PKInviteRsp extends Message<PKInviteRsp, PKInviteRsp.Builder> {
   public static final ProtoAdapter<PKInviteRsp> ADAPTER = new PKInviteRsp.PKInviteRspAdapter();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
   public static final Long DEFAULT_PK_SEQ = Long.valueOf(0L);
   /**
    * ret_code can still be null: the constructors and Builder.build() accept null, and
    * getRetCode() then returns 0.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer ret_code;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long pk_seq;

   public PKInviteRsp(Integer ret_code, Long pk_seq) {
      this(ret_code, pk_seq, ByteString.EMPTY);
   }

   /**
    * unknownFields carries the raw bytes of tags the adapter did not recognize, tags 2 and 3
    * included, so re-encoding keeps them.
    */
   public PKInviteRsp(Integer ret_code, Long pk_seq, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret_code = ret_code;
      this.pk_seq = pk_seq;
   }

   /**
    * Copies both fields and the unknown bytes into a new Builder, leaving this message unchanged.
    */
   public PKInviteRsp.Builder newBuilder() {
      PKInviteRsp.Builder builder = new PKInviteRsp.Builder();
      builder.ret_code = this.ret_code;
      builder.pk_seq = this.pk_seq;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PKInviteRsp)) {
         return false;
      } else {
         PKInviteRsp o = (PKInviteRsp)other;
         // ret_code and pk_seq may be null and both go through the
         // null-safe Internal.equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret_code, o.ret_code)?false:Internal.equals(this.pk_seq, o.pk_seq));
      }
   }

   public int hashCode() {
      // Cached in the inherited hashCode field, with 0 meaning not yet computed; a null field adds
      // 0 after the multiply by 37.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.ret_code != null?this.ret_code.hashCode():0);
         result = result * 37 + (this.pk_seq != null?this.pk_seq.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The leading ", " is swapped for the class name by the final replace. ret_code is printed
      // even when null, and pk_seq only when set, e.g. PKInviteRsp{ret_code=0, pk_seq=12}.
      builder.append(", ret_code=");
      builder.append(this.ret_code);
      if(this.pk_seq != null) {
         builder.append(", pk_seq=");
         builder.append(this.pk_seq);
      }

      return builder.replace(0, 2, "PKInviteRsp{").append('}').toString();
   }

   /**
    * Decodes a whole byte array through ADAPTER; malformed input raises IOException.
    */
   public static final PKInviteRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // An absent code reads as 0 here, the same as an explicit 0; hasRetCode tells the two apart.
      return this.ret_code != null?this.ret_code:DEFAULT_RET_CODE;
   }

   public Long getPkSeq() {
      return this.pk_seq != null?this.pk_seq:DEFAULT_PK_SEQ;
   }

   public boolean hasRetCode() {
      return this.ret_code != null;
   }

   public boolean hasPkSeq() {
      return this.pk_seq != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PKInviteRsp, PKInviteRsp.Builder> {
      public Integer ret_code;
      public Long pk_seq;

      public PKInviteRsp.Builder setRetCode(Integer ret_code) {
         this.ret_code = ret_code;
         return this;
      }

      public PKInviteRsp.Builder setPkSeq(Long pk_seq) {
         this.pk_seq = pk_seq;
         return this;
      }

      /**
       * No field is checked, so an empty builder produces a message with both fields null.
       */
      public PKInviteRsp build() {
         return new PKInviteRsp(this.ret_code, this.pk_seq, super.buildUnknownFields());
      }
   }

   private static final class PKInviteRspAdapter extends ProtoAdapter<PKInviteRsp> {
      public PKInviteRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PKInviteRsp.class);
      }

      public int encodedSize(PKInviteRsp value) {
         // Sums the tag 1 and tag 4 sizes (0 for a null field) plus the unknown byte length, which
         // must equal what encode writes.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.pk_seq) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PKInviteRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
         ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.pk_seq);
         writer.writeBytes(value.unknownFields());
      }

      public PKInviteRsp decode(ProtoReader reader) throws IOException {
         PKInviteRsp.Builder builder = new PKInviteRsp.Builder();

         long token;
         int tag;
         // Only tags 1 and 4 are known; any other tag, 2 and 3 included, goes to the default
         // branch and is kept as an unknown field. A repeated tag keeps the last value.
         for(token = reader.beginMessage(); (tag = reader.nextTag()) != -1; ) {
            switch(tag) {
            case 1:
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 4:
               builder.setPkSeq(ProtoAdapter.UINT64.decode(reader));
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

      public PKInviteRsp redact(PKInviteRsp value) {
         // Only the unknown fields are removed; both known fields are kept.
         PKInviteRsp.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
