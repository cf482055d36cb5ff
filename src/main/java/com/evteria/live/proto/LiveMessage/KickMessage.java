/*
 * Describes one kick event as an immutable Wire protobuf message of seven optional scalar fields:
 * three uint64 ids (zuid, op_id, kicked_id), two uint32 codes (op_type, operation_type) and two
 * strings (liveid, kicked_nickname). Callers, or the adapter's decode, fill the nested Builder,
 * and build freezes the values into a message. Encoding writes tags 1 to 7 in order and then
 * appends any unknown bytes kept from decoding. Each getter turns a missing field into 0 or an
 * empty string, while the hasX methods report whether the field was really present. No field is
 * repeated or nested, so redaction only strips unknown fields.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class KickMessage extends com.squareup.wire.Message<KickMessage, KickMessage.Builder> {
   /**
    * This shared adapter is used by toByteArray, parseFrom and the base Message constructor.
    */
   public static final ProtoAdapter<KickMessage> ADAPTER = new KickMessage.KickMessageAdapter();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_ZUID = Long.valueOf(0L);
   public static final String DEFAULT_LIVEID = "";
   public static final Long DEFAULT_OP_ID = Long.valueOf(0L);
   public static final Integer DEFAULT_OP_TYPE = Integer.valueOf(0);
   public static final Long DEFAULT_KICKED_ID = Long.valueOf(0L);
   public static final Integer DEFAULT_OPERATION_TYPE = Integer.valueOf(0);
   public static final String DEFAULT_KICKED_NICKNAME = "";
   /**
    * Wire carries uint64 in a Java Long by bit pattern, so values from 2^63 upward read back
    * negative; for example 18446744073709551615 becomes -1L. Tags 3 and 5 behave the same way.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long zuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String liveid;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long op_id;
   /**
    * The uint32 codes in tags 4 and 6 sit in an Integer by bit pattern, so 4294967295 on the wire
    * reads back as -1.
    */
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer op_type;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long kicked_id;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer operation_type;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String kicked_nickname;

   public KickMessage(Long zuid, String liveid, Long op_id, Integer op_type, Long kicked_id, Integer operation_type, String kicked_nickname) {
      this(zuid, liveid, op_id, op_type, kicked_id, operation_type, kicked_nickname, ByteString.EMPTY);
   }

   /**
    * Stores each argument as given, with no defaulting, so a null stays null and marks the field
    * as absent both when encoding and for the hasX methods.
    */
   public KickMessage(Long zuid, String liveid, Long op_id, Integer op_type, Long kicked_id, Integer operation_type, String kicked_nickname, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
      this.liveid = liveid;
      this.op_id = op_id;
      this.op_type = op_type;
      this.kicked_id = kicked_id;
      this.operation_type = operation_type;
      this.kicked_nickname = kicked_nickname;
   }

   /**
    * All seven values are immutable Long, String or Integer objects, so the builder can share them
    * with this message without copying. The unknown bytes are carried over so that a rebuilt
    * message still re-encodes them.
    */
   public KickMessage.Builder newBuilder() {
      KickMessage.Builder builder = new KickMessage.Builder();
      builder.zuid = this.zuid;
      builder.liveid = this.liveid;
      builder.op_id = this.op_id;
      builder.op_type = this.op_type;
      builder.kicked_id = this.kicked_id;
      builder.operation_type = this.operation_type;
      builder.kicked_nickname = this.kicked_nickname;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof KickMessage)) {
         return false;
      } else {
         KickMessage o = (KickMessage)other;
         // Unknown bytes are compared first, then the seven fields in tag order. An explicit 0 and
         // an absent value count as different here, even though they hash the same.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.zuid, o.zuid)?false:(!Internal.equals(this.liveid, o.liveid)?false:(!Internal.equals(this.op_id, o.op_id)?false:(!Internal.equals(this.op_type, o.op_type)?false:(!Internal.equals(this.kicked_id, o.kicked_id)?false:(!Internal.equals(this.operation_type, o.operation_type)?false:Internal.equals(this.kicked_nickname, o.kicked_nickname)))))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // field set to 0 and the same field left null both add 0 at their step, which only makes
      // their hashes collide, while equals still tells them apart.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.zuid != null?this.zuid.hashCode():0);
         result = result * 37 + (this.liveid != null?this.liveid.hashCode():0);
         result = result * 37 + (this.op_id != null?this.op_id.hashCode():0);
         result = result * 37 + (this.op_type != null?this.op_type.hashCode():0);
         result = result * 37 + (this.kicked_id != null?this.kicked_id.hashCode():0);
         result = result * 37 + (this.operation_type != null?this.operation_type.hashCode():0);
         result = result * 37 + (this.kicked_nickname != null?this.kicked_nickname.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Only present fields are listed, and the leading ", " is replaced by the prefix. For
      // example, zuid 7 and liveid abc give "KickMessage{zuid=7, liveid=abc}", with strings left
      // unquoted.
      StringBuilder builder = new StringBuilder();
      if(this.zuid != null) {
         builder.append(", zuid=");
         builder.append(this.zuid);
      }

      if(this.liveid != null) {
         builder.append(", liveid=");
         builder.append(this.liveid);
      }

      if(this.op_id != null) {
         builder.append(", op_id=");
         builder.append(this.op_id);
      }

      if(this.op_type != null) {
         builder.append(", op_type=");
         builder.append(this.op_type);
      }

      if(this.kicked_id != null) {
         builder.append(", kicked_id=");
         builder.append(this.kicked_id);
      }

      if(this.operation_type != null) {
         builder.append(", operation_type=");
         builder.append(this.operation_type);
      }

      if(this.kicked_nickname != null) {
         builder.append(", kicked_nickname=");
         builder.append(this.kicked_nickname);
      }

      return builder.replace(0, 2, "KickMessage{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final KickMessage parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Long getZuid() {
      if(this.zuid == null) {
         return DEFAULT_ZUID;
      }
      return zuid;
   }

   public boolean hasZuid() {
      return this.zuid != null;
   }

   /**
    * Returns an empty string when the field is absent; hasLiveid separates that case from an empty
    * string that was actually sent.
    */
   public String getLiveid() {
      if(this.liveid == null) {
         return "";
      }
      return liveid;
   }

   public boolean hasLiveid() {
      return this.liveid != null;
   }

   public Long getOpId() {
      if(this.op_id == null) {
         return DEFAULT_OP_ID;
      }
      return op_id;
   }

   public boolean hasOpId() {
      return this.op_id != null;
   }

   public Integer getOpType() {
      if(this.op_type == null) {
         return DEFAULT_OP_TYPE;
      }
      return op_type;
   }

   public boolean hasOpType() {
      return this.op_type != null;
   }

   public Long getKickedId() {
      if(this.kicked_id == null) {
         return DEFAULT_KICKED_ID;
      }
      return kicked_id;
   }

   public boolean hasKickedId() {
      return this.kicked_id != null;
   }

   public Integer getOperationType() {
      if(this.operation_type == null) {
         return DEFAULT_OPERATION_TYPE;
      }
      return operation_type;
   }

   public boolean hasOperationType() {
      return this.operation_type != null;
   }

   /**
    * Same as getLiveid: an absent nickname reads as an empty string, and hasKickedNickname reports
    * whether one was sent.
    */
   public String getKickedNickname() {
      if(this.kicked_nickname == null) {
         return "";
      }
      return kicked_nickname;
   }

   public boolean hasKickedNickname() {
      return this.kicked_nickname != null;
   }

   /**
    * Length-delimited encoding lets this message be nested inside others. encodedSize, encode and
    * decode must list the same seven tags with the same adapters.
    */
   private static final class KickMessageAdapter extends ProtoAdapter<KickMessage> {
      KickMessageAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, KickMessage.class);
      }

      public int encodedSize(KickMessage value) {
         // Adds up each field's tag and value size plus the raw unknown bytes; a null field adds
         // nothing, matching encode, which writes nothing for it.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.op_id) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.op_type) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.kicked_id) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.operation_type) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.kicked_nickname) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, KickMessage value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.op_id);
         ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.op_type);
         ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.kicked_id);
         ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.operation_type);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, value.kicked_nickname);
         // Writing the kept unknown bytes last means fields under tags this class does not know
         // survive a decode-then-encode round trip.
         writer.writeBytes(value.unknownFields());
      }

      public KickMessage decode(ProtoReader reader) throws IOException {
         KickMessage.Builder builder = new KickMessage.Builder();
         // nextTag returns -1 at the end of this message's bytes, and the token from beginMessage
         // must then be handed to endMessage before building.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch (tag) {
               case 1:
                  // Each case overwrites the builder field, so if a tag appears more than once,
                  // the last value read wins.
                  builder.zuid = ProtoAdapter.UINT64.decode(reader);
                  break;
               case 2:
                  builder.liveid = ProtoAdapter.STRING.decode(reader);
                  break;
               case 3:
                  builder.op_id = ProtoAdapter.UINT64.decode(reader);
                  break;
               case 4:
                  builder.op_type = ProtoAdapter.UINT32.decode(reader);
                  break;
               case 5:
                  builder.kicked_id = ProtoAdapter.UINT64.decode(reader);
                  break;
               case 6:
                  builder.operation_type = ProtoAdapter.UINT32.decode(reader);
                  break;
               case 7:
                  builder.kicked_nickname = ProtoAdapter.STRING.decode(reader);
                  break;
               default:
                  // An unrecognised tag is decoded raw according to its wire type and kept as an
                  // unknown field instead of being skipped.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * None of the seven fields is treated as redactable, so all known values, including the
       * nickname, stay as they are and only the unknown bytes are removed.
       */
      public KickMessage redact(KickMessage value) {
         KickMessage.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * The fields start null because there is no constructor to set defaults, so any field left
    * unset is absent in the built message and is not encoded.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<KickMessage, KickMessage.Builder> {
      public Long zuid;
      public String liveid;
      public Long op_id;
      public Integer op_type;
      public Long kicked_id;
      public Integer operation_type;
      public String kicked_nickname;

      public KickMessage.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public KickMessage.Builder setLiveid(String liveid) {
         this.liveid = liveid;
         return this;
      }

      public KickMessage.Builder setOpId(Long op_id) {
         this.op_id = op_id;
         return this;
      }

      public KickMessage.Builder setOpType(Integer op_type) {
         this.op_type = op_type;
         return this;
      }

      public KickMessage.Builder setKickedId(Long kicked_id) {
         this.kicked_id = kicked_id;
         return this;
      }

      public KickMessage.Builder setOperationType(Integer operation_type) {
         this.operation_type = operation_type;
         return this;
      }

      public KickMessage.Builder setKickedNickname(String kicked_nickname) {
         this.kicked_nickname = kicked_nickname;
         return this;
      }

      /**
       * Passes the unknown fields collected through addUnknownField or addUnknownFields to the
       * full constructor along with the seven values.
       */
      public KickMessage build() {
         return new KickMessage(this.zuid, this.liveid, this.op_id, this.op_type, this.kicked_id, this.operation_type, this.kicked_nickname, this.buildUnknownFields());
      }
   }
}
