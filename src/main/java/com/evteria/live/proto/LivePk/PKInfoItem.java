/*
 * Defines an immutable protobuf message for one PK entry, serialized with the Wire library: three
 * uint64 numbers, two strings, and a repeated list of ContributorInfo at tag 6. New instances come
 * from the nested Builder, which the decoder also fills field by field before calling build(). The
 * nested adapter writes the known fields in tag order and then the retained unknown bytes. When
 * decoding, it keeps any unrecognised tag as an unknown field, so re-encoding a decoded message
 * loses nothing. The getters substitute defaults for absent fields, and the has methods report
 * whether a field was present.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class PKInfoItem extends Message<PKInfoItem, PKInfoItem.Builder> {
   /**
    * The constructor passes this adapter to the superclass, so it must be initialised before any
    * instance is created; static field order guarantees this.
    */
   public static final ProtoAdapter<PKInfoItem> ADAPTER = new PKInfoItem.PKInfoItemAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * These defaults are used only by the getters below; the constructor never applies them, so
    * absent fields stay null.
    */
   public static final Long DEFAULT_UUID = 0L;
   public static final String DEFAULT_LIVEID = "";
   public static final Long DEFAULT_SCORE = 0L;
   public static final String DEFAULT_NICKNAME = "";
   public static final Long DEFAULT_TICKET = 0L;
   /**
    * A uint64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative
    * numbers.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String liveid;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long score;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String nickname;
   /**
    * No field uses tag 5, so a tag-5 value on the wire is kept as an unknown field by the decoder.
    */
   @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.LivePk.ContributorInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<ContributorInfo> contributors;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long ticket;

   public PKInfoItem(Long uuid, String liveid, Long score, String nickname, List<ContributorInfo> contributors, Long ticket) {
      this(uuid, liveid, score, nickname, contributors, ticket, ByteString.EMPTY);
   }

   /**
    * The unknownFields bytes hold tags this class does not model and are written back out by
    * encode.
    */
   public PKInfoItem(Long uuid, String liveid, Long score, String nickname, List<ContributorInfo> contributors, Long ticket, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.liveid = liveid;
      this.score = score;
      this.nickname = nickname;
      // An immutable copy is stored, so later changes to the list passed in (such as a builder's
      // list) do not reach this message.
      this.contributors = Internal.immutableCopyOf("contributors", contributors);
      this.ticket = ticket;
   }

   public PKInfoItem.Builder newBuilder() {
      PKInfoItem.Builder builder = new PKInfoItem.Builder();
      builder.uuid = this.uuid;
      builder.liveid = this.liveid;
      builder.score = this.score;
      builder.nickname = this.nickname;
      // The builder gets a mutable copy so that adding contributors to it leaves this immutable
      // message untouched.
      builder.contributors = Internal.copyOf("contributors", this.contributors);
      builder.ticket = this.ticket;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PKInfoItem)) {
         return false;
      } else {
         PKInfoItem o = (PKInfoItem)other;
         // Unknown fields count toward equality, so two messages with the same known fields but
         // different extra bytes are not equal; contributors is compared without a null check,
         // unlike the other fields.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.liveid, o.liveid) && Internal.equals(this.score, o.score) && Internal.equals(this.nickname, o.nickname) && this.contributors.equals(o.contributors) && Internal.equals(this.ticket, o.ticket);
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // message whose real hash is 0 is recomputed on every call. Caching is sound only because
      // the message is immutable.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each field folds in with multiplier 37, and a null field contributes 0.
         result = result * 37 + (this.uuid != null?this.uuid.hashCode():0);
         result = result * 37 + (this.liveid != null?this.liveid.hashCode():0);
         result = result * 37 + (this.score != null?this.score.hashCode():0);
         result = result * 37 + (this.nickname != null?this.nickname.hashCode():0);
         result = result * 37 + this.contributors.hashCode();
         result = result * 37 + (this.ticket != null?this.ticket.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every part starts with ", ". For example, with only uuid=5 set, the buffer is ", uuid=5",
      // and the final replace turns it into "PKInfoItem{uuid=5}".
      if(this.uuid != null) {
         builder.append(", uuid=").append(this.uuid);
      }

      if(this.liveid != null) {
         builder.append(", liveid=").append(this.liveid);
      }

      if(this.score != null) {
         builder.append(", score=").append(this.score);
      }

      if(this.nickname != null) {
         builder.append(", nickname=").append(this.nickname);
      }

      if(!this.contributors.isEmpty()) {
         builder.append(", contributors=").append(this.contributors);
      }

      if(this.ticket != null) {
         builder.append(", ticket=").append(this.ticket);
      }

      // If no field is set, the buffer is empty, and StringBuilder.replace clamps its end to the
      // length, giving "PKInfoItem{}".
      return builder.replace(0, 2, "PKInfoItem{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Throws IOException when the bytes are not a well-formed encoding of this message.
    */
   public static final PKInfoItem parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Long getUuid() {
      // An absent uuid reads as 0; use hasUuid to tell that apart from an explicit 0 on the wire.
      return null == this.uuid?DEFAULT_UUID:this.uuid;
   }

   public boolean hasUuid() {
      return null != this.uuid;
   }

   public String getLiveid() {
      return null == this.liveid?"":this.liveid;
   }

   public boolean hasLiveid() {
      return null != this.liveid;
   }

   public Long getScore() {
      return null == this.score?DEFAULT_SCORE:this.score;
   }

   public boolean hasScore() {
      return null != this.score;
   }

   public String getNickname() {
      return null == this.nickname?"":this.nickname;
   }

   public boolean hasNickname() {
      return null != this.nickname;
   }

   public List<ContributorInfo> getContributorsList() {
      return null == this.contributors?new ArrayList<ContributorInfo>():this.contributors;
   }

   public boolean hasContributorsList() {
      return null != this.contributors;
   }

   public Long getTicket() {
      return null == this.ticket?DEFAULT_TICKET:this.ticket;
   }

   public boolean hasTicket() {
      return null != this.ticket;
   }

   private static final class PKInfoItemAdapter extends ProtoAdapter<PKInfoItem> {
      public PKInfoItemAdapter() {
         // LENGTH_DELIMITED is the wire type used when this message is embedded in another
         // message.
         super(FieldEncoding.LENGTH_DELIMITED, PKInfoItem.class);
      }

      @Override
      public int encodedSize(PKInfoItem value) {
         // This must equal exactly the number of bytes encode writes. A null field adds nothing,
         // and each contributor is counted with its own tag and length prefix.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.score) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.nickname) + ContributorInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.contributors) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.ticket) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PKInfoItem value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.score);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nickname);
         ContributorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.contributors);
         ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.ticket);
         // Unknown fields are appended after all known fields, in the same order they were read.
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public PKInfoItem decode(ProtoReader reader) throws IOException {
         PKInfoItem.Builder builder = new PKInfoItem.Builder();
         // The token from beginMessage must be handed back to endMessage once the message's bytes
         // are used up.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of this message's bytes, and only then is the builder
            // turned into a message.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setLiveid(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setScore(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setNickname(ProtoAdapter.STRING.decode(reader));
               break;
            // Tag 5 and any other unrecognised tag are read raw using their wire encoding and
            // stored as unknown fields for re-encoding.
            case 5:
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               break;
            case 6:
               // Each occurrence of tag 6 appends one element, so the list keeps wire order.
               builder.contributors.add(ContributorInfo.ADAPTER.decode(reader));
               break;
            case 7:
               // For scalar fields, a tag that appears again overwrites the earlier value, so the
               // last one wins.
               builder.setTicket(ProtoAdapter.UINT64.decode(reader));
            }
         }
      }

      @Override
      public PKInfoItem redact(PKInfoItem value) {
         // Redacting applies ContributorInfo's redaction to each contributor and drops the unknown
         // fields; the scalar fields are kept unchanged.
         PKInfoItem.Builder builder = value.newBuilder();
         Internal.redactElements(builder.contributors, ContributorInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends Message.Builder<PKInfoItem, PKInfoItem.Builder> {
      public Long uuid;
      public String liveid;
      public Long score;
      public String nickname;
      /**
       * Starts as an empty mutable list so that the decoder can append to it directly.
       */
      public List<ContributorInfo> contributors = Internal.newMutableList();
      public Long ticket;

      public Builder() {
      }

      public PKInfoItem.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public PKInfoItem.Builder setLiveid(String liveid) {
         this.liveid = liveid;
         return this;
      }

      public PKInfoItem.Builder setScore(Long score) {
         this.score = score;
         return this;
      }

      public PKInfoItem.Builder setNickname(String nickname) {
         this.nickname = nickname;
         return this;
      }

      /**
       * Replaces the current list with the given one rather than appending to it, and throws if
       * any element is null.
       */
      public PKInfoItem.Builder addAllContributors(List<ContributorInfo> contributors) {
         Internal.checkElementsNotNull(contributors);
         this.contributors = contributors;
         return this;
      }

      public PKInfoItem.Builder setTicket(Long ticket) {
         this.ticket = ticket;
         return this;
      }

      public PKInfoItem build() {
         // The constructor copies the list, so the builder can be changed or reused after build()
         // without affecting the returned message.
         return new PKInfoItem(this.uuid, this.liveid, this.score, this.nickname, this.contributors, this.ticket, super.buildUnknownFields());
      }
   }
}
