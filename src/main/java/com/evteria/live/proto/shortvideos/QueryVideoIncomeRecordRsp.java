/*
 * Defines an immutable Wire protobuf message with nine numbered fields (tag 1 a required uint32,
 * then doubles, unsigned integers and strings), together with its binary codec and a mutable
 * builder. Decoding runs from parseFrom into the nested adapter, whose readFrom fills a Builder
 * tag by tag and then calls build. Encoding goes through writeTo, and computeSize gives the
 * matching byte count. Every field is a nullable box, so absence stays distinct from zero: the has
 * methods report presence and the get methods substitute the DEFAULT constants. Tags the class
 * does not know pass through decode, newBuilder and encode untouched, and only
 * withoutUnknownFields drops them.
 */
package com.evteria.live.proto.shortvideos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryVideoIncomeRecordRsp extends Message<QueryVideoIncomeRecordRsp, QueryVideoIncomeRecordRsp.Builder> {
   /**
    * Single shared codec; the constructor hands it to the Message superclass, so every instance
    * encodes through this same adapter.
    */
   public static final ProtoAdapter<QueryVideoIncomeRecordRsp> ADAPTER = new QueryVideoIncomeRecordRsp.RecordRspAdapter();
   /**
    * Values the get methods return for absent fields; the numeric ones are all set to zero in the
    * static block below, and the two string defaults are empty.
    */
   public static final Integer DEFAULT_RETCODE;
   public static final Double DEFAULT_TOTALINCOME;
   public static final Double DEFAULT_TOTALWITHDRAWCNT;
   public static final Integer DEFAULT_PUBLISHVIDEOCNT;
   public static final Integer DEFAULT_RECEIVEGIFTVIDEOCNT;
   public static final Long DEFAULT_USERAVATAR;
   public static final String DEFAULT_USERNICKNAME = "";
   public static final Long DEFAULT_SIGNTS;
   public static final String DEFAULT_SIGNCOMPANYNAME = "";
   private static final long serialVersionUID = 0L;
   /**
    * Tag 1, read as UINT32 into a signed Integer, so wire values above Integer.MAX_VALUE come back
    * negative: 4294967295 reads as -1. It is labelled REQUIRED, and equals and hashCode
    * dereference it directly.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer retCode;
   /**
    * A DOUBLE is written as a one-byte key plus eight fixed bytes, so when present it adds 9 bytes
    * to computeSize.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
   )
   public final Double totalIncome;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
   )
   public final Double totalWithdrawCnt;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer publishVideoCnt;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer receiveGiftVideoCnt;
   /**
    * UINT64 stored in a signed Long, so wire values at or above 2^63 appear negative in Java.
    */
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long userAvatar;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userNickname;
   /**
    * Varint-encoded, so small values are short: a value of 100 costs one key byte plus one value
    * byte.
    */
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long signTs;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String signCompanyName;

   /**
    * Convenience constructor for messages built in code, which have no unknown fields to carry.
    */
   public QueryVideoIncomeRecordRsp(Integer retCode, Double totalIncome, Double totalWithdrawCnt, Integer publishVideoCnt, Integer receiveGiftVideoCnt, Long userAvatar, String userNickname, Long signTs, String signCompanyName) {
      this(retCode, totalIncome, totalWithdrawCnt, publishVideoCnt, receiveGiftVideoCnt, userAvatar, userNickname, signTs, signCompanyName, ByteString.EMPTY);
   }

   /**
    * Stores the references as given, with no checks; unknownFields holds the raw bytes of
    * unrecognised tags so they are written back unchanged.
    */
   public QueryVideoIncomeRecordRsp(Integer retCode, Double totalIncome, Double totalWithdrawCnt, Integer publishVideoCnt, Integer receiveGiftVideoCnt, Long userAvatar, String userNickname, Long signTs, String signCompanyName, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.totalIncome = totalIncome;
      this.totalWithdrawCnt = totalWithdrawCnt;
      this.publishVideoCnt = publishVideoCnt;
      this.receiveGiftVideoCnt = receiveGiftVideoCnt;
      this.userAvatar = userAvatar;
      this.userNickname = userNickname;
      this.signTs = signTs;
      this.signCompanyName = signCompanyName;
   }

   /**
    * Copies every field and the unknown bytes into a fresh Builder, so edits to the builder leave
    * this immutable message untouched; withoutUnknownFields relies on this copy.
    */
   public QueryVideoIncomeRecordRsp.Builder newBuilder() {
      QueryVideoIncomeRecordRsp.Builder builder = new QueryVideoIncomeRecordRsp.Builder();
      builder.retCode = this.retCode;
      builder.totalIncome = this.totalIncome;
      builder.totalWithdrawCnt = this.totalWithdrawCnt;
      builder.publishVideoCnt = this.publishVideoCnt;
      builder.receiveGiftVideoCnt = this.receiveGiftVideoCnt;
      builder.userAvatar = this.userAvatar;
      builder.userNickname = this.userNickname;
      builder.signTs = this.signTs;
      builder.signCompanyName = this.signCompanyName;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof QueryVideoIncomeRecordRsp)) {
         return false;
      } else {
         QueryVideoIncomeRecordRsp o = (QueryVideoIncomeRecordRsp)other;
         // Compares unknown fields first, then each declared field in tag order, and stops at the
         // first difference. Internal.equals treats two nulls as equal, so an absent field matches
         // only another absent field, never an explicit zero.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:(!Internal.equals(this.totalIncome, o.totalIncome)?false:(!Internal.equals(this.totalWithdrawCnt, o.totalWithdrawCnt)?false:(!Internal.equals(this.publishVideoCnt, o.publishVideoCnt)?false:(!Internal.equals(this.receiveGiftVideoCnt, o.receiveGiftVideoCnt)?false:(!Internal.equals(this.userAvatar, o.userAvatar)?false:(!Internal.equals(this.userNickname, o.userNickname)?false:(!Internal.equals(this.signTs, o.signTs)?false:Internal.equals(this.signCompanyName, o.signCompanyName)))))))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field. Zero means not yet computed, so a
      // message whose hash really is 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
         // example, a running value of 2 and a retCode of 1 give 2*37+1 = 75.
         result = result * 37 + this.retCode.hashCode();
         result = result * 37 + (this.totalIncome != null?this.totalIncome.hashCode():0);
         result = result * 37 + (this.totalWithdrawCnt != null?this.totalWithdrawCnt.hashCode():0);
         result = result * 37 + (this.publishVideoCnt != null?this.publishVideoCnt.hashCode():0);
         result = result * 37 + (this.receiveGiftVideoCnt != null?this.receiveGiftVideoCnt.hashCode():0);
         result = result * 37 + (this.userAvatar != null?this.userAvatar.hashCode():0);
         result = result * 37 + (this.userNickname != null?this.userNickname.hashCode():0);
         result = result * 37 + (this.signTs != null?this.signTs.hashCode():0);
         result = result * 37 + (this.signCompanyName != null?this.signCompanyName.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each present field is appended after a comma and space. retCode is always appended first,
      // so the first two characters are always that separator, which the final replace swaps for
      // the class prefix.
      builder.append(", retCode=");
      builder.append(this.retCode);
      if(this.totalIncome != null) {
         builder.append(", totalIncome=");
         builder.append(this.totalIncome);
      }

      if(this.totalWithdrawCnt != null) {
         builder.append(", totalWithdrawCnt=");
         builder.append(this.totalWithdrawCnt);
      }

      if(this.publishVideoCnt != null) {
         builder.append(", publishVideoCnt=");
         builder.append(this.publishVideoCnt);
      }

      if(this.receiveGiftVideoCnt != null) {
         builder.append(", receiveGiftVideoCnt=");
         builder.append(this.receiveGiftVideoCnt);
      }

      if(this.userAvatar != null) {
         builder.append(", userAvatar=");
         builder.append(this.userAvatar);
      }

      if(this.userNickname != null) {
         builder.append(", userNickname=");
         builder.append(this.userNickname);
      }

      if(this.signTs != null) {
         builder.append(", signTs=");
         builder.append(this.signTs);
      }

      if(this.signCompanyName != null) {
         builder.append(", signCompanyName=");
         builder.append(this.signCompanyName);
      }

      // For example, retCode 0 and signTs 5 build ", retCode=0, signTs=5", which becomes
      // "QueryVideoIncomeRecordRsp{retCode=0, signTs=5}".
      return builder.replace(0, 2, "QueryVideoIncomeRecordRsp{").append('}').toString();
   }

   /**
    * Decodes one complete serialized message through ADAPTER; malformed or truncated input
    * surfaces as an IOException.
    */
   public static final QueryVideoIncomeRecordRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // The get methods never return null: an absent field yields its DEFAULT constant, so use the
      // matching has method to tell absence from a real zero.
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public Double getTotalIncome() {
      return this.totalIncome == null?DEFAULT_TOTALINCOME:this.totalIncome;
   }

   public Double getTotalWithdrawCnt() {
      return this.totalWithdrawCnt == null?DEFAULT_TOTALWITHDRAWCNT:this.totalWithdrawCnt;
   }

   public Integer getPublishVideoCnt() {
      return this.publishVideoCnt == null?DEFAULT_PUBLISHVIDEOCNT:this.publishVideoCnt;
   }

   public Integer getReceiveGiftVideoCnt() {
      return this.receiveGiftVideoCnt == null?DEFAULT_RECEIVEGIFTVIDEOCNT:this.receiveGiftVideoCnt;
   }

   public Long getUserAvatar() {
      return this.userAvatar == null?DEFAULT_USERAVATAR:this.userAvatar;
   }

   public String getUserNickname() {
      // Returns the same empty value as DEFAULT_USERNICKNAME, written inline.
      return this.userNickname == null?"":this.userNickname;
   }

   public Long getSignTs() {
      return this.signTs == null?DEFAULT_SIGNTS:this.signTs;
   }

   public String getSignCompanyName() {
      return this.signCompanyName == null?"":this.signCompanyName;
   }

   public boolean hasRetCode() {
      // True only when the field was set, either by decoding its tag or through the builder; a
      // decoded 0 still counts as present.
      return this.retCode != null;
   }

   public boolean hasTotalIncome() {
      return this.totalIncome != null;
   }

   public boolean hasTotalWithdrawCnt() {
      return this.totalWithdrawCnt != null;
   }

   public boolean hasPublishVideoCnt() {
      return this.publishVideoCnt != null;
   }

   public boolean hasReceiveGiftVideoCnt() {
      return this.receiveGiftVideoCnt != null;
   }

   public boolean hasUserAvatar() {
      return this.userAvatar != null;
   }

   public boolean hasUserNickname() {
      return this.userNickname != null;
   }

   public boolean hasSignTs() {
      return this.signTs != null;
   }

   public boolean hasSignCompanyName() {
      return this.signCompanyName != null;
   }

   static {
      // Boxed zeros assigned once at class load; the getters hand out these shared instances.
      DEFAULT_RETCODE = Integer.valueOf(0);
      DEFAULT_TOTALINCOME = Double.valueOf(0.0D);
      DEFAULT_TOTALWITHDRAWCNT = Double.valueOf(0.0D);
      DEFAULT_PUBLISHVIDEOCNT = Integer.valueOf(0);
      DEFAULT_RECEIVEGIFTVIDEOCNT = Integer.valueOf(0);
      DEFAULT_USERAVATAR = Long.valueOf(0L);
      DEFAULT_SIGNTS = Long.valueOf(0L);
   }

   /**
    * Raw ProtoAdapter subclass, so the overrides take Object, cast it and delegate to the typed
    * helpers computeSize, writeTo, readFrom and withoutUnknownFields. A value of any other type
    * fails at the cast with ClassCastException.
    */
   private static final class RecordRspAdapter extends ProtoAdapter {
      public RecordRspAdapter() {
         // LENGTH_DELIMITED is the wire type used when this message is embedded in another, where
         // it is prefixed by its encoded size.
         super(FieldEncoding.LENGTH_DELIMITED, QueryVideoIncomeRecordRsp.class);
      }

      @Override
      public Object decode(ProtoReader reader) throws IOException {
         return this.readFrom(reader);
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.writeTo(writer, (QueryVideoIncomeRecordRsp)value);
      }

      @Override
      public int encodedSize(Object value) {
         return this.computeSize((QueryVideoIncomeRecordRsp)value);
      }

      @Override
      public Object redact(Object value) {
         // Redaction here drops only unknown fields; all nine declared fields are kept as they
         // are.
         return this.withoutUnknownFields((QueryVideoIncomeRecordRsp)value);
      }

      public int computeSize(QueryVideoIncomeRecordRsp value) {
         // Must stay in step with writeTo field for field, because an embedding writer uses this
         // count as the length prefix. Null fields add 0, and unknown bytes are counted as stored.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.totalIncome) + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.totalWithdrawCnt) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.publishVideoCnt) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.receiveGiftVideoCnt) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.userAvatar) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.userNickname) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.signTs) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.signCompanyName) + value.unknownFields().size();
      }

      public void writeTo(ProtoWriter writer, QueryVideoIncomeRecordRsp value) throws IOException {
         // Fields are written in ascending tag order. encodeWithTag writes nothing for a null
         // value, so absent fields take no space.
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.totalIncome);
         ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.totalWithdrawCnt);
         ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.publishVideoCnt);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.receiveGiftVideoCnt);
         ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.userAvatar);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, value.userNickname);
         ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.signTs);
         ProtoAdapter.STRING.encodeWithTag(writer, 9, value.signCompanyName);
         // Unknown tags go last, as the raw bytes captured at decode time, so a round trip keeps
         // data this class cannot interpret.
         writer.writeBytes(value.unknownFields());
      }

      public QueryVideoIncomeRecordRsp readFrom(ProtoReader reader) throws IOException {
         QueryVideoIncomeRecordRsp.Builder builder = new QueryVideoIncomeRecordRsp.Builder();
         // The token from beginMessage must be passed to endMessage after all tags are consumed;
         // it marks where this message's bytes end.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            // nextTag returns -1 at the end of this message. If a tag repeats, the setter
            // overwrites the earlier value, so the last value on the wire wins.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 2:
                  builder.setTotalIncome(ProtoAdapter.DOUBLE.decode(reader));
                  break;
               case 3:
                  builder.setTotalWithdrawCnt(ProtoAdapter.DOUBLE.decode(reader));
                  break;
               case 4:
                  builder.setPublishVideoCnt(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 5:
                  builder.setReceiveGiftVideoCnt(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 6:
                  builder.setUserAvatar(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 7:
                  builder.setUserNickname(ProtoAdapter.STRING.decode(reader));
                  break;
               case 8:
                  builder.setSignTs(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 9:
                  builder.setSignCompanyName(ProtoAdapter.STRING.decode(reader));
                  break;
               default:
                  // An unrecognised tag is decoded with the raw adapter for its wire type and
                  // stored on the builder, so writeTo can re-emit it.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            reader.endMessage(token);
            // build assembles whatever was read; any tag that never appeared stays null in the
            // resulting message.
            return builder.build();
         }
      }

      public QueryVideoIncomeRecordRsp withoutUnknownFields(QueryVideoIncomeRecordRsp value) {
         // Works on a copy from newBuilder, so the input message is not changed.
         QueryVideoIncomeRecordRsp.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable counterpart of the message: public fields and chainable setters gather values, and
    * build freezes them, with any unknown fields, into a new message. The builder can be reused,
    * and each build produces a separate instance.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<QueryVideoIncomeRecordRsp, QueryVideoIncomeRecordRsp.Builder> {
      public Integer retCode;
      public Double totalIncome;
      public Double totalWithdrawCnt;
      public Integer publishVideoCnt;
      public Integer receiveGiftVideoCnt;
      public Long userAvatar;
      public String userNickname;
      public Long signTs;
      public String signCompanyName;

      public QueryVideoIncomeRecordRsp.Builder setRetCode(Integer retCode) {
         // Setters accept null, which makes the field absent again.
         this.retCode = retCode;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setTotalIncome(Double totalIncome) {
         this.totalIncome = totalIncome;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setTotalWithdrawCnt(Double totalWithdrawCnt) {
         this.totalWithdrawCnt = totalWithdrawCnt;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setPublishVideoCnt(Integer publishVideoCnt) {
         this.publishVideoCnt = publishVideoCnt;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setReceiveGiftVideoCnt(Integer receiveGiftVideoCnt) {
         this.receiveGiftVideoCnt = receiveGiftVideoCnt;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setUserAvatar(Long userAvatar) {
         this.userAvatar = userAvatar;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setUserNickname(String userNickname) {
         this.userNickname = userNickname;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setSignTs(Long signTs) {
         this.signTs = signTs;
         return this;
      }

      public QueryVideoIncomeRecordRsp.Builder setSignCompanyName(String signCompanyName) {
         this.signCompanyName = signCompanyName;
         return this;
      }

      public QueryVideoIncomeRecordRsp build() {
         // Passes the fields as they stand, in constructor order; buildUnknownFields supplies the
         // bytes added through addUnknownField or addUnknownFields.
         return new QueryVideoIncomeRecordRsp(this.retCode, this.totalIncome, this.totalWithdrawCnt, this.publishVideoCnt, this.receiveGiftVideoCnt, this.userAvatar, this.userNickname, this.signTs, this.signCompanyName, this.buildUnknownFields());
      }
   }
}
