/*
 * Defines the request message for finishing a group job. It carries three required fields, two
 * unsigned 64-bit ids and a GroupJobType, and two optional ones, a room id and a view type.
 * Callers fill a Builder, whose build() rejects any missing required field, then serialize with
 * toByteArray through the shared ADAPTER. The Adapter writes tags 1 to 5 in order, followed by any
 * unknown fields. Its decode loop feeds each tag into a Builder, so decoded messages pass the same
 * required-field check. Instances are immutable, and hashCode caches its result once computed.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.GroupJobType;

import java.io.IOException;

import okio.ByteString;

public final class FinishGroupJobReq extends Message<FinishGroupJobReq, FinishGroupJobReq.Builder> {
   /**
    * Shared codec for this message. The constructor hands it to Message, and toByteArray calls it
    * to encode.
    */
   public static final ProtoAdapter<FinishGroupJobReq> ADAPTER;
   /**
    * Neither build() nor decode substitutes these defaults, so an unset field stays null rather
    * than taking one of these values.
    */
   public static final Long DEFAULT_ZUID = Long.valueOf(0L);
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final GroupJobType DEFAULT_JOB_TYPE;
   public static final String DEFAULT_ROOM_ID = "";
   public static final Integer DEFAULT_VIEW_TYPE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   /**
    * Tags 1 to 3 are required. build() refuses to produce an instance while any of them is null.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = Label.REQUIRED
   )
   public final Long zuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = Label.REQUIRED
   )
   public final Long uuid;
   @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.VFansComm.GroupJobType#ADAPTER",
      label = Label.REQUIRED
   )
   public final GroupJobType job_type;
   /**
    * Optional fields. Null means absent, and encode then writes nothing for the tag.
    */
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String room_id;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer view_type;

   /**
    * Passes empty unknown fields. Neither constructor checks the required fields; only
    * Builder.build() does.
    */
   public FinishGroupJobReq(Long zuid, Long uuid, GroupJobType job_type, String room_id, Integer view_type) {
      this(zuid, uuid, job_type, room_id, view_type, ByteString.EMPTY);
   }

   public FinishGroupJobReq(Long zuid, Long uuid, GroupJobType job_type, String room_id, Integer view_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
      this.uuid = uuid;
      this.job_type = job_type;
      this.room_id = room_id;
      this.view_type = view_type;
   }

   /**
    * Copies every field and the unknown fields, so building the result unchanged gives a message
    * equal to this one.
    */
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.zuid = this.zuid;
      builder.uuid = this.uuid;
      builder.job_type = this.job_type;
      builder.room_id = this.room_id;
      builder.view_type = this.view_type;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Unknown fields must match too. The required fields are compared directly, because build()
    * never creates an instance without them, while the optional ones go through Internal.equals,
    * which treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof FinishGroupJobReq)) {
         return false;
      } else {
         FinishGroupJobReq o = (FinishGroupJobReq)other;
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.zuid.equals(o.zuid)?false:(!this.uuid.equals(o.uuid)?false:(!this.job_type.equals(o.job_type)?false:(!Internal.equals(this.room_id, o.room_id)?false:Internal.equals(this.view_type, o.view_type)))));
      }
   }

   /**
    * The result is stored in the inherited hashCode field, and 0 means not yet computed, so a
    * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
    * adds the next field's hash, with null optional fields adding 0.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.zuid.hashCode();
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + this.job_type.hashCode();
         result = result * 37 + (this.room_id != null?this.room_id.hashCode():0);
         result = result * 37 + (this.view_type != null?this.view_type.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Every append starts with ", ", and absent optional fields are skipped.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", zuid=").append(this.zuid);
      builder.append(", uuid=").append(this.uuid);
      builder.append(", job_type=").append(this.job_type);
      if(this.room_id != null) {
         builder.append(", room_id=").append(this.room_id);
      }

      if(this.view_type != null) {
         builder.append(", view_type=").append(this.view_type);
      }

      // Swaps the leading ", " for the class prefix. For example, ", zuid=5, uuid=7, job_type=X"
      // becomes "FinishGroupJobReq{zuid=5, uuid=7, job_type=X}".
      return builder.replace(0, 2, "FinishGroupJobReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   static {
      // Runs at class initialization, before any constructor can pass ADAPTER to Message.
      ADAPTER = new FinishGroupJobReq.Adapter();
      DEFAULT_JOB_TYPE = GroupJobType.VIEW_LIVE;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<FinishGroupJobReq, Builder> {
      public Long zuid;
      public Long uuid;
      public GroupJobType job_type;
      public String room_id;
      public Integer view_type;

      public FinishGroupJobReq.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public FinishGroupJobReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public FinishGroupJobReq.Builder setJobType(GroupJobType job_type) {
         this.job_type = job_type;
         return this;
      }

      public FinishGroupJobReq.Builder setRoomId(String room_id) {
         this.room_id = room_id;
         return this;
      }

      public FinishGroupJobReq.Builder setViewType(Integer view_type) {
         this.view_type = view_type;
         return this;
      }

      /**
       * Optional fields may stay null, and any unknown fields collected by decode are attached.
       */
      public FinishGroupJobReq build() {
         if(this.zuid != null && this.uuid != null && this.job_type != null) {
            return new FinishGroupJobReq(this.zuid, this.uuid, this.job_type, this.room_id, this.view_type, super.buildUnknownFields());
         } else {
            // Takes value and name pairs and builds an exception naming each field whose value is
            // null. For example, if only uuid is unset, the message names uuid.
            throw Internal.missingRequiredFields(new Object[]{this.zuid, "zuid", this.uuid, "uuid", this.job_type, "job_type"});
         }
      }
   }

   private static final class Adapter extends ProtoAdapter<FinishGroupJobReq> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, FinishGroupJobReq.class);
      }

      /**
       * Wire's encodedSizeWithTag counts 0 for a null value, so absent optional fields add
       * nothing. The raw length of the unknown fields is added at the end.
       */
      public int encodedSize(FinishGroupJobReq value) {
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid) + GroupJobType.ADAPTER.encodedSizeWithTag(3, value.job_type) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.room_id) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.view_type) + value.unknownFields().size();
      }

      /**
       * Null optional values are skipped by encodeWithTag. Unknown fields kept from decoding are
       * written back unchanged after the known tags.
       */
      public void encode(ProtoWriter writer, FinishGroupJobReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
         GroupJobType.ADAPTER.encodeWithTag(writer, 3, value.job_type);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.room_id);
         ProtoAdapter.INT32.encodeWithTag(writer, 5, value.view_type);
         writer.writeBytes(value.unknownFields());
      }

      public FinishGroupJobReq decode(ProtoReader reader) throws IOException {
         FinishGroupJobReq.Builder builder = new FinishGroupJobReq.Builder();
         // The token from beginMessage must be passed to endMessage to close this message's bounds
         // in the stream.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once this message's bytes are used up, so the builder is
            // validated only at the end.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               // A job type number with no matching constant is kept as an unknown varint field,
               // so re-encoding preserves it. job_type stays null, so unless another tag 3 with a
               // known value follows, build() throws for the missing field.
               try {
                  builder.setJobType(GroupJobType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long)e.value));
               }
               break;
            case 4:
               builder.setRoomId(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.setViewType(ProtoAdapter.INT32.decode(reader));
               break;
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept as
            // unknown fields, rather than being dropped.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Drops only the unknown fields. No field here is marked for redaction, so every known value
       * is kept, and build() still enforces the required fields.
       */
      public FinishGroupJobReq redact(FinishGroupJobReq value) {
         FinishGroupJobReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
