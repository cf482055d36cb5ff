/*
 * Holds one blacklist entry made of two unsigned 64-bit ids, and converts it to and from protobuf
 * bytes through the Wire library. toByteArray and parseFrom both go through the shared ADAPTER.
 * Its decode fills a Builder tag by tag, and its encode writes tag 1, then tag 2, then any unread
 * tags kept in unknownFields. newBuilder and Builder carry the same two fields plus the unknown
 * fields, so a message can be rebuilt with one value changed. Getters turn an absent field into 0,
 * while the has methods report whether the field was set at all.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupMemBlackInfo extends Message<GroupMemBlackInfo, GroupMemBlackInfo.Builder> {
   public static final ProtoAdapter<GroupMemBlackInfo> ADAPTER = new BlackInfoAdapter();
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final Long DEFAULT_ADMIN_UID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * Sent as an unsigned varint and held in a signed Long, so wire values above Long.MAX_VALUE
    * read back as negative numbers.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Long uuid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long admin_uid;

   public GroupMemBlackInfo(Long uuid, Long admin_uid) {
      this(uuid, admin_uid, ByteString.EMPTY);
   }

   /**
    * The constructor does not check that the required uuid is set; equals and hashCode treat a
    * null uuid null-safely.
    */
   public GroupMemBlackInfo(Long uuid, Long admin_uid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.admin_uid = admin_uid;
   }

   public GroupMemBlackInfo.Builder newBuilder() {
      GroupMemBlackInfo.Builder builder = new GroupMemBlackInfo.Builder();
      builder.uuid = this.uuid;
      builder.admin_uid = this.admin_uid;
      // Unknown fields go into the builder so that build keeps them and re-encoding reproduces
      // tags this class does not read.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GroupMemBlackInfo)) {
         return false;
      } else {
         GroupMemBlackInfo o = (GroupMemBlackInfo)other;
         // Unknown fields take part in equality, so two messages with the same uuid and admin_uid
         // but different unread tags are not equal. uuid and admin_uid may both be null.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.uuid, o.uuid)?false:Internal.equals(this.admin_uid, o.admin_uid));
      }
   }

   public int hashCode() {
      // this.hashCode is the cache inherited from Message, and 0 means not yet computed, so a hash
      // that happens to be 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies by 37 and adds the next field, with null counting as 0; with
         // unknown-field hash U, uuid 5 and no admin_uid the result is (U*37+5)*37.
         result = result * 37 + (this.uuid != null?this.uuid.hashCode():0);
         result = result * 37 + (this.admin_uid != null?this.admin_uid.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The leading ", " is always written and later replaced by the class name, so uuid 7 with no
      // admin_uid prints GroupMemBlackInfo{uuid=7}.
      builder.append(", uuid=").append(this.uuid);
      if(this.admin_uid != null) {
         builder.append(", admin_uid=").append(this.admin_uid);
      }

      return builder.replace(0, 2, "GroupMemBlackInfo{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final GroupMemBlackInfo parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Long getUuid() {
      return this.uuid == null?DEFAULT_UUID:this.uuid;
   }

   public Long getAdminUid() {
      return this.admin_uid == null?DEFAULT_ADMIN_UID:this.admin_uid;
   }

   public boolean hasUuid() {
      return this.uuid != null;
   }

   public boolean hasAdminUid() {
      return this.admin_uid != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GroupMemBlackInfo, GroupMemBlackInfo.Builder> {
      public Long admin_uid;
      public Long uuid;

      public GroupMemBlackInfo.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public GroupMemBlackInfo.Builder setAdminUid(Long adminUid) {
         this.admin_uid = adminUid;
         return this;
      }

      public GroupMemBlackInfo build() {
         return new GroupMemBlackInfo(this.uuid, this.admin_uid, super.buildUnknownFields());
      }
   }

   private static final class BlackInfoAdapter extends ProtoAdapter<GroupMemBlackInfo> {
      public BlackInfoAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GroupMemBlackInfo.class);
      }

      public int encodedSize(GroupMemBlackInfo value) {
         // A null field adds 0 here and is skipped by encode, so this size matches the bytes
         // encode writes; the raw unknown bytes are counted as they are.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.admin_uid) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GroupMemBlackInfo value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.admin_uid);
         writer.writeBytes(value.unknownFields());
      }

      public GroupMemBlackInfo decode(ProtoReader reader) throws IOException {
         GroupMemBlackInfo.Builder builder = new GroupMemBlackInfo.Builder();
         // beginMessage returns a token that endMessage needs once nextTag reports -1, the end of
         // this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            case 1:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setAdminUid(ProtoAdapter.UINT64.decode(reader));
               break;
            // Other tags are read with the raw adapter for their wire type and kept on the
            // builder, so they survive a decode-then-encode round trip.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Both known fields are kept; only the unknown fields are dropped.
       */
      public GroupMemBlackInfo redact(GroupMemBlackInfo value) {
         GroupMemBlackInfo.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
