/*
 * Defines an immutable protobuf message of twelve optional scalar and string fields, with Wire
 * adapters to encode it to bytes and decode it back. Callers fill a Builder, call build(), then
 * call toByteArray(); parseFrom runs the nested adapter, which reads tags into a fresh Builder.
 * Each field stays null when absent. The get* methods swap null for a type default, and the has*
 * methods report whether a value was set. Tags that no declared field owns are kept as unknown
 * fields, so a decode followed by an encode carries them through.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ContestNoticeInfo extends Message<ContestNoticeInfo, ContestNoticeInfo.Builder> {
   /**
    * Defaults returned by the getters when a field is null; they are not written on the wire,
    * since encoding uses the raw fields and skips nulls.
    */
   public static final Integer DEFAULT_STATUS = 0;
   public static final Float DEFAULT_BONUS = 0.0F;
   public static final Long DEFAULT_START_TIME = 0L;
   public static final Boolean DEFAULT_HAS_INVITE_CODE = Boolean.valueOf(false);
   public static final Integer DEFAULT_REVIVAL_NUM = 0;
   public static final Float DEFAULT_TOTAL_INCOME = 0.0F;
   public static final Integer DEFAULT_RANK = 0;
   public static final Long DEFAULT_ZUID = 0L;
   public static final String DEFAULT_LIVEID = "";
   public static final Long DEFAULT_TS = 0L;
   public static final String DEFAULT_VIEWURL = "";
   public static final String DEFAULT_CONTEST_ID = "";
   private static final long serialVersionUID = 0L;
   /**
    * Single shared adapter that every encode, decode, size and redact call goes through; the
    * constructor also passes it to the Message base.
    */
   public static final ProtoAdapter<ContestNoticeInfo> ADAPTER = new ProtoAdapter_ContestNoticeInfo();
   /**
    * Decoded as UINT32 into a signed Integer, so wire values above Integer.MAX_VALUE read back as
    * negative numbers in Java.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer status;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
   )
   public final Float bonus;
   /**
    * UINT64 held in a signed Long, so values above Long.MAX_VALUE appear negative in Java.
    */
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long start_time;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean has_invite_code;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer revival_num;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
   )
   public final Float total_income;
   /**
    * The only signed INT32 field; under protobuf varint rules a negative value costs ten bytes on
    * the wire.
    */
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer rank;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long zuid;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String liveid;
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long ts;
   @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String viewurl;
   @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String contest_id;

   /**
    * Convenience form that records no unknown fields by passing ByteString.EMPTY.
    */
   public ContestNoticeInfo(Integer status, Float bonus, Long start_time, Boolean has_invite_code, Integer revival_num, Float total_income, Integer rank, Long zuid, String liveid, Long ts, String viewurl, String contest_id) {
      this(status, bonus, start_time, has_invite_code, revival_num, total_income, rank, zuid, liveid, ts, viewurl, contest_id, ByteString.EMPTY);
   }

   /**
    * Stores the references as given with no null checks, because null means the field is absent;
    * the Builder and decode() both arrive here.
    */
   public ContestNoticeInfo(Integer status, Float bonus, Long start_time, Boolean has_invite_code, Integer revival_num, Float total_income, Integer rank, Long zuid, String liveid, Long ts, String viewurl, String contest_id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.bonus = bonus;
      this.start_time = start_time;
      this.has_invite_code = has_invite_code;
      this.revival_num = revival_num;
      this.total_income = total_income;
      this.rank = rank;
      this.zuid = zuid;
      this.liveid = liveid;
      this.ts = ts;
      this.viewurl = viewurl;
      this.contest_id = contest_id;
   }

   /**
    * Copies every field reference and the unknown-field bytes into a new Builder, so editing it
    * leaves this instance unchanged; the boxed values and Strings are themselves immutable.
    */
   public ContestNoticeInfo.Builder newBuilder() {
      ContestNoticeInfo.Builder builder = new ContestNoticeInfo.Builder();
      builder.status = this.status;
      builder.bonus = this.bonus;
      builder.start_time = this.start_time;
      builder.has_invite_code = this.has_invite_code;
      builder.revival_num = this.revival_num;
      builder.total_income = this.total_income;
      builder.rank = this.rank;
      builder.zuid = this.zuid;
      builder.liveid = this.liveid;
      builder.ts = this.ts;
      builder.viewurl = this.viewurl;
      builder.contest_id = this.contest_id;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only when their unknown-field bytes and all twelve fields match,
    * comparing unknown fields first.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ContestNoticeInfo)) {
         return false;
      } else {
         ContestNoticeInfo o = (ContestNoticeInfo)other;
         // Internal.equals treats two nulls as equal, so an absent field equals only another
         // absent field, never an explicit default; status null versus status 0 compares unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.status, o.status)?false:(!Internal.equals(this.bonus, o.bonus)?false:(!Internal.equals(this.start_time, o.start_time)?false:(!Internal.equals(this.has_invite_code, o.has_invite_code)?false:(!Internal.equals(this.revival_num, o.revival_num)?false:(!Internal.equals(this.total_income, o.total_income)?false:(!Internal.equals(this.rank, o.rank)?false:(!Internal.equals(this.zuid, o.zuid)?false:(!Internal.equals(this.liveid, o.liveid)?false:(!Internal.equals(this.ts, o.ts)?false:(!Internal.equals(this.viewurl, o.viewurl)?false:Internal.equals(this.contest_id, o.contest_id))))))))))));
      }
   }

   /**
    * Caches the hash in the inherited hashCode field; a computed result of exactly 0 cannot be
    * told apart from "not yet computed" and is recomputed on each call.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Starts from the unknown fields and then folds in each field as result*37 plus its hash,
         // with 0 for null; with result 2 and status 5 the next value is 2*37+5=79.
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.status != null?this.status.hashCode():0);
         result = result * 37 + (this.bonus != null?this.bonus.hashCode():0);
         result = result * 37 + (this.start_time != null?this.start_time.hashCode():0);
         result = result * 37 + (this.has_invite_code != null?this.has_invite_code.hashCode():0);
         result = result * 37 + (this.revival_num != null?this.revival_num.hashCode():0);
         result = result * 37 + (this.total_income != null?this.total_income.hashCode():0);
         result = result * 37 + (this.rank != null?this.rank.hashCode():0);
         result = result * 37 + (this.zuid != null?this.zuid.hashCode():0);
         result = result * 37 + (this.liveid != null?this.liveid.hashCode():0);
         result = result * 37 + (this.ts != null?this.ts.hashCode():0);
         result = result * 37 + (this.viewurl != null?this.viewurl.hashCode():0);
         result = result * 37 + (this.contest_id != null?this.contest_id.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Prints only the non-null fields, each with a leading ", " separator.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.status != null) {
         builder.append(", status=").append(this.status);
      }

      if(this.bonus != null) {
         builder.append(", bonus=").append(this.bonus);
      }

      if(this.start_time != null) {
         builder.append(", start_time=").append(this.start_time);
      }

      if(this.has_invite_code != null) {
         builder.append(", has_invite_code=").append(this.has_invite_code);
      }

      if(this.revival_num != null) {
         builder.append(", revival_num=").append(this.revival_num);
      }

      if(this.total_income != null) {
         builder.append(", total_income=").append(this.total_income);
      }

      if(this.rank != null) {
         builder.append(", rank=").append(this.rank);
      }

      if(this.zuid != null) {
         builder.append(", zuid=").append(this.zuid);
      }

      if(this.liveid != null) {
         builder.append(", liveid=").append(this.liveid);
      }

      if(this.ts != null) {
         builder.append(", ts=").append(this.ts);
      }

      if(this.viewurl != null) {
         builder.append(", viewurl=").append(this.viewurl);
      }

      if(this.contest_id != null) {
         builder.append(", contest_id=").append(this.contest_id);
      }

      // Swaps the first ", " for the class name and brace; with only status=3 set, ", status=3"
      // becomes "ContestNoticeInfo{status=3}", and with no fields the replace on an empty buffer
      // yields "ContestNoticeInfo{}".
      return builder.replace(0, 2, "ContestNoticeInfo{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Throws IOException when the bytes are not a well-formed message; tags it does not know are
    * kept as unknown fields instead of failing.
    */
   public static final ContestNoticeInfo parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Returns DEFAULT_STATUS when absent, so a missing status and an explicit 0 both read as 0; use
    * hasStatus() to tell them apart.
    */
   public Integer getStatus() {
      return this.status == null?DEFAULT_STATUS:this.status;
   }

   public Float getBonus() {
      return this.bonus == null?DEFAULT_BONUS:this.bonus;
   }

   public Long getStartTime() {
      return this.start_time == null?DEFAULT_START_TIME:this.start_time;
   }

   public Boolean getHasInviteCode() {
      return this.has_invite_code == null?DEFAULT_HAS_INVITE_CODE:this.has_invite_code;
   }

   public Integer getRevivalNum() {
      return this.revival_num == null?DEFAULT_REVIVAL_NUM:this.revival_num;
   }

   public Float getTotalIncome() {
      return this.total_income == null?DEFAULT_TOTAL_INCOME:this.total_income;
   }

   public Integer getRank() {
      return this.rank == null?DEFAULT_RANK:this.rank;
   }

   public Long getZuid() {
      return this.zuid == null?DEFAULT_ZUID:this.zuid;
   }

   /**
    * The String getters fall back to an empty string literal rather than the DEFAULT_ constants,
    * which hold the same value.
    */
   public String getLiveid() {
      return this.liveid == null?"":this.liveid;
   }

   public Long getTs() {
      return this.ts == null?DEFAULT_TS:this.ts;
   }

   public String getViewurl() {
      return this.viewurl == null?"":this.viewurl;
   }

   public String getContestId() {
      return this.contest_id == null?"":this.contest_id;
   }

   /**
    * True whenever the field was set, including when set to its default value, because only null
    * counts as absent.
    */
   public boolean hasStatus() {
      return this.status != null;
   }

   public boolean hasBonus() {
      return this.bonus != null;
   }

   public boolean hasStartTime() {
      return this.start_time != null;
   }

   public boolean hasHasInviteCode() {
      return this.has_invite_code != null;
   }

   public boolean hasRevivalNum() {
      return this.revival_num != null;
   }

   public boolean hasTotalIncome() {
      return this.total_income != null;
   }

   public boolean hasRank() {
      return this.rank != null;
   }

   public boolean hasZuid() {
      return this.zuid != null;
   }

   public boolean hasLiveid() {
      return this.liveid != null;
   }

   public boolean hasTs() {
      return this.ts != null;
   }

   public boolean hasViewurl() {
      return this.viewurl != null;
   }

   public boolean hasContestId() {
      return this.contest_id != null;
   }

   /**
    * Nested adapter carrying all the wire logic; LENGTH_DELIMITED means that, embedded in another
    * message, this one is written with a length prefix.
    */
   private static final class ProtoAdapter_ContestNoticeInfo extends ProtoAdapter<ContestNoticeInfo> {
      public ProtoAdapter_ContestNoticeInfo() {
         super(FieldEncoding.LENGTH_DELIMITED, ContestNoticeInfo.class);
      }

      /**
       * Adds the tagged size of each field, where a null field contributes nothing, plus the raw
       * length of the unknown-field bytes; it must match what encode() writes, or the length
       * prefixes of enclosing messages will be wrong.
       */
      public int encodedSize(ContestNoticeInfo value) {
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.status) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.bonus) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_time) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_invite_code) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.revival_num) + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.total_income) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.rank) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.liveid) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.ts) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.viewurl) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.contest_id) + value.unknownFields().size();
      }

      /**
       * Writes the fields in tag order 1 to 12 and then appends the stored unknown-field bytes
       * unchanged, so those fields come after all known tags.
       */
      public void encode(ProtoWriter writer, ContestNoticeInfo value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.status);
         ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.bonus);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_time);
         ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_invite_code);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.revival_num);
         ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.total_income);
         ProtoAdapter.INT32.encodeWithTag(writer, 7, value.rank);
         ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.zuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 9, value.liveid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.ts);
         ProtoAdapter.STRING.encodeWithTag(writer, 11, value.viewurl);
         ProtoAdapter.STRING.encodeWithTag(writer, 12, value.contest_id);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tag by tag into a new Builder until the reader reports the end of this message.
       */
      public ContestNoticeInfo decode(ProtoReader reader) throws IOException {
         ContestNoticeInfo.Builder builder = new ContestNoticeInfo.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag() returns -1 at the end of the current message; endMessage(token) then
            // closes the scope that beginMessage opened before the Builder is built.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A repeated tag overwrites the earlier value through its setter, so the last
            // occurrence wins.
            switch(tag) {
            case 1:
               builder.setStatus(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setBonus(ProtoAdapter.FLOAT.decode(reader));
               break;
            case 3:
               builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setHasInviteCode(ProtoAdapter.BOOL.decode(reader));
               break;
            case 5:
               builder.setRevivalNum(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.setTotalIncome(ProtoAdapter.FLOAT.decode(reader));
               break;
            case 7:
               builder.setRank(ProtoAdapter.INT32.decode(reader));
               break;
            case 8:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 9:
               builder.setLiveid(ProtoAdapter.STRING.decode(reader));
               break;
            case 10:
               builder.setTs(ProtoAdapter.UINT64.decode(reader));
               break;
            case 11:
               builder.setViewurl(ProtoAdapter.STRING.decode(reader));
               break;
            case 12:
               builder.setContestId(ProtoAdapter.STRING.decode(reader));
               break;
            // Unknown tags are read with the raw adapter for their wire type and stored on the
            // Builder, so re-encoding the result reproduces them.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Drops only the unknown fields and keeps all twelve declared fields, since this message
       * marks none of them as redacted.
       */
      public ContestNoticeInfo redact(ContestNoticeInfo value) {
         ContestNoticeInfo.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable builder whose public fields start out null; a field set to null stays absent in the
    * built message.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ContestNoticeInfo, ContestNoticeInfo.Builder> {
      public Integer status;
      public Float bonus;
      public Long start_time;
      public Boolean has_invite_code;
      public Integer revival_num;
      public Float total_income;
      public Integer rank;
      public Long zuid;
      public String liveid;
      public Long ts;
      public String viewurl;
      public String contest_id;

      /**
       * Each setter returns this so calls can be chained; none of them validates or copies its
       * argument.
       */
      public ContestNoticeInfo.Builder setStatus(Integer status) {
         this.status = status;
         return this;
      }

      public ContestNoticeInfo.Builder setBonus(Float bonus) {
         this.bonus = bonus;
         return this;
      }

      public ContestNoticeInfo.Builder setStartTime(Long start_time) {
         this.start_time = start_time;
         return this;
      }

      public ContestNoticeInfo.Builder setHasInviteCode(Boolean has_invite_code) {
         this.has_invite_code = has_invite_code;
         return this;
      }

      public ContestNoticeInfo.Builder setRevivalNum(Integer revival_num) {
         this.revival_num = revival_num;
         return this;
      }

      public ContestNoticeInfo.Builder setTotalIncome(Float total_income) {
         this.total_income = total_income;
         return this;
      }

      public ContestNoticeInfo.Builder setRank(Integer rank) {
         this.rank = rank;
         return this;
      }

      public ContestNoticeInfo.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public ContestNoticeInfo.Builder setLiveid(String liveid) {
         this.liveid = liveid;
         return this;
      }

      public ContestNoticeInfo.Builder setTs(Long ts) {
         this.ts = ts;
         return this;
      }

      public ContestNoticeInfo.Builder setViewurl(String viewurl) {
         this.viewurl = viewurl;
         return this;
      }

      public ContestNoticeInfo.Builder setContestId(String contest_id) {
         this.contest_id = contest_id;
         return this;
      }

      /**
       * Passes the current field values and any collected unknown fields to the full constructor;
       * the Builder can be changed and built again without affecting earlier results.
       */
      public ContestNoticeInfo build() {
         return new ContestNoticeInfo(this.status, this.bonus, this.start_time, this.has_invite_code, this.revival_num, this.total_income, this.rank, this.zuid, this.liveid, this.ts, this.viewurl, this.contest_id, this.buildUnknownFields());
      }
   }
}
