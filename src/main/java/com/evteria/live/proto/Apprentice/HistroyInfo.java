/*
 * Holds a small message with a 32-bit unsigned type code, a 64-bit unsigned coin count and a
 * nested MaaUserInfo, and converts it to and from protobuf bytes through the Wire library.
 * Instances are assembled with the Builder and become immutable after build(), while ADAPTER
 * handles size computation, encoding, decoding and redaction. Absent fields stay null; the getters
 * report them as zero or an empty MaaUserInfo, and the has* methods show whether a value was set.
 * Tags not listed in the schema are kept as unknown fields and written back out when the message
 * is re-encoded.
 */
package com.evteria.live.proto.Apprentice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HistroyInfo extends Message<HistroyInfo, HistroyInfo.Builder> {
   /**
    * Single codec used for toByteArray, parseFrom and by any message that nests this type.
    */
   public static final ProtoAdapter<HistroyInfo> ADAPTER = new HistroyInfo.HistroyInfoAdapter();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
   public static final Long DEFAULT_COINCNT = Long.valueOf(0L);
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
   )
   public final Integer type;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long coinCnt;
   @WireField(
      adapter = "com.evteria.live.proto.Apprentice.MaaUserInfo#ADAPTER",
      tag = 3
   )
   public final MaaUserInfo userinfo;

   /**
    * Convenience constructor for values built in code, with no unknown fields.
    */
   public HistroyInfo(Integer type, Long coinCnt, MaaUserInfo userinfo) {
      this(type, coinCnt, userinfo, ByteString.EMPTY);
   }

   public HistroyInfo(Integer type, Long coinCnt, MaaUserInfo userinfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.coinCnt = coinCnt;
      this.userinfo = userinfo;
   }

   /**
    * Hands the current values and unknown bytes to a new builder; userinfo is shared, which is
    * acceptable because messages are immutable.
    */
   public HistroyInfo.Builder newBuilder() {
      HistroyInfo.Builder builder = new HistroyInfo.Builder();
      builder.type = this.type;
      builder.coinCnt = this.coinCnt;
      builder.userinfo = this.userinfo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof HistroyInfo)) {
         return false;
      } else {
         HistroyInfo o = (HistroyInfo)other;
         // Unknown fields take part in equality, so a decoded message carrying extra tags differs
         // from one built by hand with the same three values.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.type, o.type)?false:(!Internal.equals(this.coinCnt, o.coinCnt)?false:Internal.equals(this.userinfo, o.userinfo)));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // Caches the hash in the superclass field; 0 doubles as "not computed", so a real hash of 0
      // is simply recomputed each call.
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.type != null?this.type.hashCode():0);
         result = result * 37 + (this.coinCnt != null?this.coinCnt.hashCode():0);
         result = result * 37 + (this.userinfo != null?this.userinfo.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.type != null) {
         builder.append(", type=").append(this.type);
      }

      if(this.coinCnt != null) {
         builder.append(", coinCnt=").append(this.coinCnt);
      }

      if(this.userinfo != null) {
         builder.append(", userinfo=").append(this.userinfo);
      }

      // Turns the leading ", " of the first present field into "HistroyInfo{", e.g. ", type=1,
      // coinCnt=20" gives "HistroyInfo{type=1, coinCnt=20}"; with no fields present the output is
      // "HistroyInfo{}".
      return builder.replace(0, 2, "HistroyInfo{").append('}').toString();
   }

   /**
    * Serializes through ADAPTER; null fields are left out of the output entirely.
    */
   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final HistroyInfo parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getType() {
      // A UINT32 value above 2147483647 appears negative here because it is held in a Java
      // Integer.
      return this.type == null?DEFAULT_TYPE:this.type;
   }

   public Long getCoinCnt() {
      return this.coinCnt == null?DEFAULT_COINCNT:this.coinCnt;
   }

   public MaaUserInfo getUserinfo() {
      // Builds a new empty MaaUserInfo on every call when none is set, rather than returning null.
      return this.userinfo == null?(new MaaUserInfo.Builder()).build():this.userinfo;
   }

   public boolean hasType() {
      return this.type != null;
   }

   public boolean hasCoinCnt() {
      return this.coinCnt != null;
   }

   public boolean hasUserinfo() {
      return this.userinfo != null;
   }

   private static final class HistroyInfoAdapter extends ProtoAdapter<HistroyInfo> {
      public HistroyInfoAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, HistroyInfo.class);
      }

      /**
       * Sum of each present field's tag and value size plus the raw unknown bytes; this must agree
       * with encode byte for byte.
       */
      public int encodedSize(HistroyInfo value) {
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.coinCnt) + MaaUserInfo.ADAPTER.encodedSizeWithTag(3, value.userinfo) + value.unknownFields().size();
      }

      /**
       * Writes tags 1, 2 and 3 in order and then the preserved unknown bytes.
       */
      public void encode(ProtoWriter writer, HistroyInfo value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.coinCnt);
         MaaUserInfo.ADAPTER.encodeWithTag(writer, 3, value.userinfo);
         writer.writeBytes(value.unknownFields());
      }

      public HistroyInfo decode(ProtoReader reader) throws IOException {
         HistroyInfo.Builder builder = new HistroyInfo.Builder();
         long token = reader.beginMessage();

         while(true) {
            // A tag of -1 marks the end of this message's bytes; endMessage closes the scope
            // opened by beginMessage.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // If a tag appears more than once, the last value read wins.
               builder.setType(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setCoinCnt(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               // The nested message is decoded in full by MaaUserInfo's own adapter.
               builder.setUserinfo(MaaUserInfo.ADAPTER.decode(reader));
               break;
            default:
               // Other tags are read with the raw adapter for their wire type and kept as unknown
               // fields, so unrecognized data survives a round trip.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Only the nested userinfo is passed to a deeper redaction; type and coinCnt are copied
       * through unchanged.
       */
      public HistroyInfo redact(HistroyInfo value) {
         HistroyInfo.Builder builder = value.newBuilder();
         if(builder.userinfo != null) {
            builder.userinfo = MaaUserInfo.ADAPTER.redact(builder.userinfo);
         }

         // Unknown fields are cleared because their contents cannot be checked.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging area; public fields may be set directly or through the chaining setters, and
    * null leaves a field absent.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<HistroyInfo, HistroyInfo.Builder> {
      public Integer type;
      public Long coinCnt;
      public MaaUserInfo userinfo;

      public Builder() {
      }

      public HistroyInfo.Builder setType(Integer type) {
         this.type = type;
         return this;
      }

      public HistroyInfo.Builder setCoinCnt(Long coinCnt) {
         this.coinCnt = coinCnt;
         return this;
      }

      public HistroyInfo.Builder setUserinfo(MaaUserInfo userinfo) {
         this.userinfo = userinfo;
         return this;
      }

      public HistroyInfo build() {
         // Creates the immutable message together with any unknown fields collected during decode.
         return new HistroyInfo(this.type, this.coinCnt, this.userinfo, this.buildUnknownFields());
      }
   }
}
