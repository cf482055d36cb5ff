/*
 * Defines a Wire protobuf message that carries up to ten optional coupon values: ids, type,
 * timestamps, diamond counts, picture URLs and a display name. Each field is nullable, and null
 * means the field is absent. The getters substitute zero or an empty string for an absent field,
 * and the has methods report whether it is present. Builder gathers values, and build() creates
 * the immutable message. ADAPTER converts between the message and wire bytes using tags 1 to 10,
 * and it keeps any other tags as unknownFields so they survive a decode followed by an encode.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ScoreMallCoupon extends Message<ScoreMallCoupon, ScoreMallCoupon.Builder> {
   /**
    * A single shared codec for this type. The constructor hands it to Message, and toByteArray and
    * parseFrom delegate to it, so it must be initialized before any instance is built; placing it
    * first among the static fields ensures that.
    */
   public static final ProtoAdapter<ScoreMallCoupon> ADAPTER = new ScoreMallCoupon.ScoreMallCouponAdapter();
   /**
    * These defaults are only what the getters return for a null field. Neither build nor encode
    * applies them, so an absent field stays null inside the message.
    */
   public static final Long DEFAULT_COUPONID = 0L;
   public static final Integer DEFAULT_COUPONTYPE = 0;
   public static final Long DEFAULT_ASSIGNTS = 0L;
   public static final Long DEFAULT_EXCHANGETS = 0L;
   public static final Integer DEFAULT_DIAMONDCNT = 0;
   public static final Long DEFAULT_EXPIRETS = 0L;
   public static final Integer DEFAULT_DIAMONDCOSTCNT = 0;
   public static final String DEFAULT_COUPONPICURL = "";
   public static final String DEFAULT_COUPONSHOWNAME = "";
   public static final String DEFAULT_COUPONEXTPICURL = "";
   /**
    * Wire maps uint64 onto a signed Long, so a wire value above Long.MAX_VALUE reads back as
    * negative. The same holds for the uint32 fields and Integer.MAX_VALUE.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
   )
   public final Long couponId;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
   )
   public final Integer couponType;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
   )
   public final Long assignTs;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 4
   )
   public final Long exchangeTs;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
   )
   public final Integer diamondCnt;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
   )
   public final Long expireTs;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
   )
   public final Integer diamondCostCnt;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
   )
   public final String couponPicUrl;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
   )
   public final String couponShowName;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
   )
   public final String couponExtPicUrl;
   /**
    * Pins the serialized form of the class, so Java serialization does not derive an id from the
    * class layout.
    */
   private static final long serialVersionUID = 0L;

   /**
    * Convenience form for messages built without unknown fields. It passes ByteString.EMPTY so
    * that unknownFields() is never null.
    */
   public ScoreMallCoupon(Long couponId, Integer couponType, Long assignTs, Long exchangeTs, Integer diamondCnt, Long expireTs, Integer diamondCostCnt, String couponPicUrl, String couponShowName, String couponExtPicUrl) {
      this(couponId, couponType, assignTs, exchangeTs, diamondCnt, expireTs, diamondCostCnt, couponPicUrl, couponShowName, couponExtPicUrl, ByteString.EMPTY);
   }

   /**
    * Stores every argument as given, nulls included, without validation or copying.
    */
   public ScoreMallCoupon(Long couponId, Integer couponType, Long assignTs, Long exchangeTs, Integer diamondCnt, Long expireTs, Integer diamondCostCnt, String couponPicUrl, String couponShowName, String couponExtPicUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.couponId = couponId;
      this.couponType = couponType;
      this.assignTs = assignTs;
      this.exchangeTs = exchangeTs;
      this.diamondCnt = diamondCnt;
      this.expireTs = expireTs;
      this.diamondCostCnt = diamondCostCnt;
      this.couponPicUrl = couponPicUrl;
      this.couponShowName = couponShowName;
      this.couponExtPicUrl = couponExtPicUrl;
   }

   /**
    * Copies each field and the unknown bytes into a new builder. Building it unchanged therefore
    * yields a message that equals this one.
    */
   public ScoreMallCoupon.Builder newBuilder() {
      ScoreMallCoupon.Builder builder = new ScoreMallCoupon.Builder();
      builder.couponId = this.couponId;
      builder.couponType = this.couponType;
      builder.assignTs = this.assignTs;
      builder.exchangeTs = this.exchangeTs;
      builder.diamondCnt = this.diamondCnt;
      builder.expireTs = this.expireTs;
      builder.diamondCostCnt = this.diamondCostCnt;
      builder.couponPicUrl = this.couponPicUrl;
      builder.couponShowName = this.couponShowName;
      builder.couponExtPicUrl = this.couponExtPicUrl;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ScoreMallCoupon)) {
         return false;
      } else {
         ScoreMallCoupon o = (ScoreMallCoupon)other;
         // Unknown bytes are compared first, then each field through a null-safe Internal.equals.
         // Two messages whose known fields match but whose unknown tags differ are not equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.couponId, o.couponId)?false:(!Internal.equals(this.couponType, o.couponType)?false:(!Internal.equals(this.assignTs, o.assignTs)?false:(!Internal.equals(this.exchangeTs, o.exchangeTs)?false:(!Internal.equals(this.diamondCnt, o.diamondCnt)?false:(!Internal.equals(this.expireTs, o.expireTs)?false:(!Internal.equals(this.diamondCostCnt, o.diamondCostCnt)?false:(!Internal.equals(this.couponPicUrl, o.couponPicUrl)?false:(!Internal.equals(this.couponShowName, o.couponShowName)?false:Internal.equals(this.couponExtPicUrl, o.couponExtPicUrl))))))))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
      // yet. If a message's real hash is 0, it is recomputed on every call; that costs time but
      // returns the same value.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies by 37 and adds the next field's hash, or 0 for null, with int
         // overflow wrapping. For example, with unknown hash h and only couponId 5 set, the result
         // is h*37 + 5 after this line, then that value is multiplied by 37 nine more times.
         result = result * 37 + (this.couponId != null?this.couponId.hashCode():0);
         result = result * 37 + (this.couponType != null?this.couponType.hashCode():0);
         result = result * 37 + (this.assignTs != null?this.assignTs.hashCode():0);
         result = result * 37 + (this.exchangeTs != null?this.exchangeTs.hashCode():0);
         result = result * 37 + (this.diamondCnt != null?this.diamondCnt.hashCode():0);
         result = result * 37 + (this.expireTs != null?this.expireTs.hashCode():0);
         result = result * 37 + (this.diamondCostCnt != null?this.diamondCostCnt.hashCode():0);
         result = result * 37 + (this.couponPicUrl != null?this.couponPicUrl.hashCode():0);
         result = result * 37 + (this.couponShowName != null?this.couponShowName.hashCode():0);
         result = result * 37 + (this.couponExtPicUrl != null?this.couponExtPicUrl.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each present field is written with a leading ", " and absent fields are skipped. Field
      // order follows tag order.
      StringBuilder builder = new StringBuilder();
      if(this.couponId != null) {
         builder.append(", couponId=");
         builder.append(this.couponId);
      }

      if(this.couponType != null) {
         builder.append(", couponType=");
         builder.append(this.couponType);
      }

      if(this.assignTs != null) {
         builder.append(", assignTs=");
         builder.append(this.assignTs);
      }

      if(this.exchangeTs != null) {
         builder.append(", exchangeTs=");
         builder.append(this.exchangeTs);
      }

      if(this.diamondCnt != null) {
         builder.append(", diamondCnt=");
         builder.append(this.diamondCnt);
      }

      if(this.expireTs != null) {
         builder.append(", expireTs=");
         builder.append(this.expireTs);
      }

      if(this.diamondCostCnt != null) {
         builder.append(", diamondCostCnt=");
         builder.append(this.diamondCostCnt);
      }

      if(this.couponPicUrl != null) {
         builder.append(", couponPicUrl=");
         builder.append(this.couponPicUrl);
      }

      if(this.couponShowName != null) {
         builder.append(", couponShowName=");
         builder.append(this.couponShowName);
      }

      if(this.couponExtPicUrl != null) {
         builder.append(", couponExtPicUrl=");
         builder.append(this.couponExtPicUrl);
      }

      // Swaps the first two characters, the leading ", ", for the type name and brace. With
      // couponId 7 alone, ", couponId=7" becomes "ScoreMallCoupon{couponId=7}". When all fields
      // are null the buffer is empty, replace treats it as an insert at 0, and the result is
      // "ScoreMallCoupon{}".
      return builder.replace(0, 2, "ScoreMallCoupon{").append('}').toString();
   }

   public byte[] toByteArray() {
      // Absent fields produce no bytes, and unknown fields are appended after the known ones.
      return ADAPTER.encode(this);
   }

   public static final ScoreMallCoupon parseFrom(byte[] data) throws IOException {
      // Throws IOException on malformed bytes. Fields missing from the data come back null, not as
      // defaults.
      return ADAPTER.decode(data);
   }

   /**
    * This getter and the nine below it never return null. Use the matching has method to tell an
    * absent field from one explicitly set to zero or an empty string.
    */
   public Long getCouponId() {
      if(this.couponId == null) {
         return DEFAULT_COUPONID;
      }
      return this.couponId;
   }

   public Integer getCouponType() {
      if(this.couponType == null) {
         return DEFAULT_COUPONTYPE;
      }
      return this.couponType;
   }

   public Long getAssignTs() {
      if(this.assignTs == null) {
         return DEFAULT_ASSIGNTS;
      }
      return this.assignTs;
   }

   public Long getExchangeTs() {
      if(this.exchangeTs == null) {
         return DEFAULT_EXCHANGETS;
      }
      return this.exchangeTs;
   }

   public Integer getDiamondCnt() {
      if(this.diamondCnt == null) {
         return DEFAULT_DIAMONDCNT;
      }
      return this.diamondCnt;
   }

   public Long getExpireTs() {
      if(this.expireTs == null) {
         return DEFAULT_EXPIRETS;
      }
      return this.expireTs;
   }

   public Integer getDiamondCostCnt() {
      if(this.diamondCostCnt == null) {
         return DEFAULT_DIAMONDCOSTCNT;
      }
      return this.diamondCostCnt;
   }

   public String getCouponPicUrl() {
      if(this.couponPicUrl == null) {
         // Returns a literal empty string rather than DEFAULT_COUPONPICURL; the two hold equal
         // text.
         return "";
      }
      return this.couponPicUrl;
   }

   public String getCouponShowName() {
      if(this.couponShowName == null) {
         return "";
      }
      return this.couponShowName;
   }

   public String getCouponExtPicUrl() {
      if(this.couponExtPicUrl == null) {
         return "";
      }
      return this.couponExtPicUrl;
   }

   /**
    * Reports whether the field was set or decoded at all. A present value of 0 still returns true.
    */
   public boolean hasCouponId() {
      return this.couponId != null;
   }

   public boolean hasCouponType() {
      return this.couponType != null;
   }

   public boolean hasAssignTs() {
      return this.assignTs != null;
   }

   public boolean hasExchangeTs() {
      return this.exchangeTs != null;
   }

   public boolean hasDiamondCnt() {
      return this.diamondCnt != null;
   }

   public boolean hasExpireTs() {
      return this.expireTs != null;
   }

   public boolean hasDiamondCostCnt() {
      return this.diamondCostCnt != null;
   }

   public boolean hasCouponPicUrl() {
      return this.couponPicUrl != null;
   }

   public boolean hasCouponShowName() {
      return this.couponShowName != null;
   }

   public boolean hasCouponExtPicUrl() {
      return this.couponExtPicUrl != null;
   }

   /**
    * A mutable, unsynchronized collector for the fields. Its public fields and setters accept
    * null, which clears a field, and build can be called repeatedly to make independent messages.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ScoreMallCoupon, ScoreMallCoupon.Builder> {
      public Long couponId;
      public Integer couponType;
      public Long assignTs;
      public Long exchangeTs;
      public Integer diamondCnt;
      public Long expireTs;
      public Integer diamondCostCnt;
      public String couponPicUrl;
      public String couponShowName;
      public String couponExtPicUrl;

      public Builder() {
      }

      public ScoreMallCoupon.Builder setCouponId(Long couponId) {
         this.couponId = couponId;
         return this;
      }

      public ScoreMallCoupon.Builder setCouponType(Integer couponType) {
         this.couponType = couponType;
         return this;
      }

      public ScoreMallCoupon.Builder setAssignTs(Long assignTs) {
         this.assignTs = assignTs;
         return this;
      }

      public ScoreMallCoupon.Builder setExchangeTs(Long exchangeTs) {
         this.exchangeTs = exchangeTs;
         return this;
      }

      public ScoreMallCoupon.Builder setDiamondCnt(Integer diamondCnt) {
         this.diamondCnt = diamondCnt;
         return this;
      }

      public ScoreMallCoupon.Builder setExpireTs(Long expireTs) {
         this.expireTs = expireTs;
         return this;
      }

      public ScoreMallCoupon.Builder setDiamondCostCnt(Integer diamondCostCnt) {
         this.diamondCostCnt = diamondCostCnt;
         return this;
      }

      public ScoreMallCoupon.Builder setCouponPicUrl(String couponPicUrl) {
         this.couponPicUrl = couponPicUrl;
         return this;
      }

      public ScoreMallCoupon.Builder setCouponShowName(String couponShowName) {
         this.couponShowName = couponShowName;
         return this;
      }

      public ScoreMallCoupon.Builder setCouponExtPicUrl(String couponExtPicUrl) {
         this.couponExtPicUrl = couponExtPicUrl;
         return this;
      }

      public ScoreMallCoupon build() {
         // Unknown fields added through addUnknownField, or copied by newBuilder, are sealed into
         // the message here.
         return new ScoreMallCoupon(this.couponId, this.couponType, this.assignTs, this.exchangeTs, this.diamondCnt, this.expireTs, this.diamondCostCnt, this.couponPicUrl, this.couponShowName, this.couponExtPicUrl, this.buildUnknownFields());
      }
   }

   /**
    * Encoder and decoder for the message. encodedSize and encode must cover the same tags with the
    * same scalar adapters, because Wire sizes a nested message before writing it.
    */
   private static final class ScoreMallCouponAdapter extends ProtoAdapter<ScoreMallCoupon> {
      public ScoreMallCouponAdapter() {
         // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed
         // by its bytes.
         super(FieldEncoding.LENGTH_DELIMITED, ScoreMallCoupon.class);
      }

      public int encodedSize(ScoreMallCoupon value) {
         // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. The
         // unknown bytes are counted at their raw length because encode writes them verbatim.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.couponId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.couponType) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.assignTs) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.exchangeTs) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.diamondCnt) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.expireTs) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.diamondCostCnt) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.couponPicUrl) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.couponShowName) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.couponExtPicUrl) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ScoreMallCoupon value) throws IOException {
         // Fields are written in ascending tag order. The decoder does not depend on that order;
         // it accepts tags in any sequence.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.couponId);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.couponType);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.assignTs);
         ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.exchangeTs);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.diamondCnt);
         ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.expireTs);
         ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.diamondCostCnt);
         ProtoAdapter.STRING.encodeWithTag(writer, 8, value.couponPicUrl);
         ProtoAdapter.STRING.encodeWithTag(writer, 9, value.couponShowName);
         ProtoAdapter.STRING.encodeWithTag(writer, 10, value.couponExtPicUrl);
         // Writes the retained unknown bytes as-is; they already include their own tags.
         writer.writeBytes(value.unknownFields());
      }

      public ScoreMallCoupon decode(ProtoReader reader) throws IOException {
         ScoreMallCoupon.Builder builder = new ScoreMallCoupon.Builder();
         // The token marks where this message's bytes end. endMessage must receive it before
         // returning so the reader resumes correctly in any enclosing message.
         long token = reader.beginMessage();

         while(true) {
            // Returns -1 once the message's bytes are used up; that is the only way out of the
            // loop.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // Each case goes through a setter, so a tag that appears twice keeps the last value
               // read.
               builder.setCouponId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setCouponType(ProtoAdapter.UINT32.decode(reader));
               break;
            case 3:
               builder.setAssignTs(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setExchangeTs(ProtoAdapter.UINT64.decode(reader));
               break;
            case 5:
               builder.setDiamondCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.setExpireTs(ProtoAdapter.UINT64.decode(reader));
               break;
            case 7:
               builder.setDiamondCostCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 8:
               builder.setCouponPicUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 9:
               builder.setCouponShowName(ProtoAdapter.STRING.decode(reader));
               break;
            case 10:
               builder.setCouponExtPicUrl(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // Any tag outside 1 to 10 is read with the raw adapter for its wire type and kept
               // on the builder. It will be re-emitted by encode instead of being discarded.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * No field of this type is marked redacted, so every known value is kept. Only the unknown
       * fields are dropped, meaning the result equals the input whenever it has no unknown tags.
       */
      public ScoreMallCoupon redact(ScoreMallCoupon value) {
         ScoreMallCoupon.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
