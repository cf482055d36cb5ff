/*
 * Holds a response message with two 32-bit unsigned codes, a login time, a list of RuleText
 * entries, a coin count and a nested MaaUserInfo, and converts it to and from the protobuf wire
 * format through the Wire library. Values are built with the mutable Builder and frozen by
 * build(), while ADAPTER encodes, decodes and redacts them. Every scalar field may be null,
 * meaning "not present on the wire"; the get* accessors substitute zero or an empty value and the
 * has* methods report presence. Tags the schema does not know are kept as unknown fields, so
 * re-encoding a decoded message carries them along.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetRedPacketStatusRsp extends Message<GetRedPacketStatusRsp, GetRedPacketStatusRsp.Builder> {
   /**
    * Shared codec instance used by the superclass, parseFrom and every nested reference to this
    * type; tag numbers and wire types live only in the adapter below.
    */
   public static final ProtoAdapter<GetRedPacketStatusRsp> ADAPTER = new GetRedPacketStatusRspAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * Defaults returned by the getters when a field is absent; they are not written to the wire.
    */
   public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
   public static final Integer DEFAULT_MAASTATUS = Integer.valueOf(0);
   public static final Long DEFAULT_LOGINTIME = Long.valueOf(0L);
   public static final Long DEFAULT_COINCNT = Long.valueOf(0L);
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
   )
   public final Integer retCode;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
   )
   public final Integer maaStatus;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
   )
   public final Long loginTime;
   /**
    * Repeated field: on the wire each element is its own tag-4 record, and decoding appends them
    * in arrival order.
    */
   @WireField(
      adapter = "com.evteria.live.proto.Apprentice.RuleText#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
   )
   public final List<RuleText> rule;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
   )
   public final Long coinCnt;
   @WireField(
      adapter = "com.evteria.live.proto.Apprentice.MaaUserInfo#ADAPTER",
      tag = 6
   )
   public final MaaUserInfo userinfo;

   public GetRedPacketStatusRsp(Integer retCode, Integer maaStatus, Long loginTime, List<RuleText> rule, Long coinCnt, MaaUserInfo userinfo) {
      this(retCode, maaStatus, loginTime, rule, coinCnt, userinfo, ByteString.EMPTY);
   }

   /**
    * Main constructor that build() uses; unknownFields holds raw bytes of unrecognized tags so
    * they survive a decode/encode round trip.
    */
   public GetRedPacketStatusRsp(Integer retCode, Integer maaStatus, Long loginTime, List<RuleText> rule, Long coinCnt, MaaUserInfo userinfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.maaStatus = maaStatus;
      this.loginTime = loginTime;
      // Stores an unmodifiable copy, so the builder's list can be changed later without altering
      // this message.
      this.rule = Internal.immutableCopyOf("rule", rule);
      this.coinCnt = coinCnt;
      this.userinfo = userinfo;
   }

   public GetRedPacketStatusRsp.Builder newBuilder() {
      GetRedPacketStatusRsp.Builder builder = new GetRedPacketStatusRsp.Builder();
      builder.retCode = this.retCode;
      builder.maaStatus = this.maaStatus;
      builder.loginTime = this.loginTime;
      // Copies the list into a fresh mutable one so edits made through the builder never reach
      // this immutable message.
      builder.rule = Internal.copyOf("rule", this.rule);
      builder.coinCnt = this.coinCnt;
      builder.userinfo = this.userinfo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetRedPacketStatusRsp)) {
         return false;
      } else {
         GetRedPacketStatusRsp o = (GetRedPacketStatusRsp)other;
         // Unknown fields are compared first, so two messages with the same known values but
         // different unrecognized bytes are not equal; null and absent compare equal via
         // Internal.equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.retCode, o.retCode)?false:(!Internal.equals(this.maaStatus, o.maaStatus)?false:(!Internal.equals(this.loginTime, o.loginTime)?false:(!this.rule.equals(o.rule)?false:(!Internal.equals(this.coinCnt, o.coinCnt)?false:Internal.equals(this.userinfo, o.userinfo))))));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // The hash is cached in the superclass field; a combination that truly hashes to 0 is
      // recomputed on every call, which is harmless.
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.retCode != null?this.retCode.hashCode():0);
         result = result * 37 + (this.maaStatus != null?this.maaStatus.hashCode():0);
         result = result * 37 + (this.loginTime != null?this.loginTime.hashCode():0);
         result = result * 37 + this.rule.hashCode();
         result = result * 37 + (this.coinCnt != null?this.coinCnt.hashCode():0);
         result = result * 37 + (this.userinfo != null?this.userinfo.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.retCode != null) {
         builder.append(", retCode=").append(this.retCode);
      }

      if(this.maaStatus != null) {
         builder.append(", maaStatus=").append(this.maaStatus);
      }

      if(this.loginTime != null) {
         builder.append(", loginTime=").append(this.loginTime);
      }

      if(!this.rule.isEmpty()) {
         builder.append(", rule=").append(this.rule);
      }

      if(this.coinCnt != null) {
         builder.append(", coinCnt=").append(this.coinCnt);
      }

      if(this.userinfo != null) {
         builder.append(", userinfo=").append(this.userinfo);
      }

      // Each present field was appended with a leading ", "; replacing the first two characters
      // swaps that separator for the class name, e.g. ", retCode=0, coinCnt=5" becomes
      // "GetRedPacketStatusRsp{retCode=0, coinCnt=5}". With nothing present the builder is empty
      // and the result is just "GetRedPacketStatusRsp{}".
      return builder.replace(0, 2, "GetRedPacketStatusRsp{").append('}').toString();
   }

   public static final GetRedPacketStatusRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * UINT32 values sit in a signed Integer, so a wire value of 4294967295 reads back as -1.
    */
   public Integer getRetCode() {
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public Integer getMaaStatus() {
      return this.maaStatus == null?DEFAULT_MAASTATUS:this.maaStatus;
   }

   public Long getLoginTime() {
      return this.loginTime == null?DEFAULT_LOGINTIME:this.loginTime;
   }

   /**
    * Returns a new empty list when rule is null, so callers can iterate without a null check.
    */
   public List<RuleText> getRuleList() {
      return this.rule == null?new ArrayList<>():this.rule;
   }

   public Long getCoinCnt() {
      return this.coinCnt == null?DEFAULT_COINCNT:this.coinCnt;
   }

   public MaaUserInfo getUserinfo() {
      // When userinfo is absent a new empty MaaUserInfo is built on each call, so repeated calls
      // return distinct but equal objects.
      return this.userinfo == null?(new MaaUserInfo.Builder()).build():this.userinfo;
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasMaaStatus() {
      return this.maaStatus != null;
   }

   public boolean hasLoginTime() {
      return this.loginTime != null;
   }

   public boolean hasRuleList() {
      return this.rule != null;
   }

   public boolean hasCoinCnt() {
      return this.coinCnt != null;
   }

   public boolean hasUserinfo() {
      return this.userinfo != null;
   }

   /**
    * Encodes fields in tag order 1 to 6 and then the raw unknown bytes; encodedSize must add up to
    * exactly what encode writes, or the length prefixes of enclosing messages would be wrong.
    */
   private static final class GetRedPacketStatusRspAdapter extends ProtoAdapter<GetRedPacketStatusRsp> {
      public GetRedPacketStatusRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetRedPacketStatusRsp.class);
      }

      /**
       * Null fields contribute zero bytes, matching encode, which writes nothing for them.
       */
      public int encodedSize(GetRedPacketStatusRsp value) {
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.maaStatus) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.loginTime) + RuleText.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rule) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.coinCnt) + MaaUserInfo.ADAPTER.encodedSizeWithTag(6, value.userinfo) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetRedPacketStatusRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.maaStatus);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.loginTime);
         RuleText.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rule);
         ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.coinCnt);
         MaaUserInfo.ADAPTER.encodeWithTag(writer, 6, value.userinfo);
         // Unknown fields are appended unchanged after the known tags, which preserves data from
         // newer schemas.
         writer.writeBytes(value.unknownFields());
      }

      public GetRedPacketStatusRsp decode(ProtoReader reader) throws IOException {
         GetRedPacketStatusRsp.Builder builder = new GetRedPacketStatusRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            // nextTag returns -1 at the end of this message's bytes; endMessage(token) must pair
            // with beginMessage before returning.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // For singular fields a later occurrence of the same tag overwrites an earlier one.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setMaaStatus(ProtoAdapter.UINT32.decode(reader));
               break;
            case 3:
               builder.setLoginTime(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               // Appends to the builder's list instead of replacing it, so every tag-4 record is
               // kept.
               builder.rule.add(RuleText.ADAPTER.decode(reader));
               break;
            case 5:
               builder.setCoinCnt(ProtoAdapter.UINT64.decode(reader));
               break;
            case 6:
               builder.setUserinfo(MaaUserInfo.ADAPTER.decode(reader));
               break;
            // An unrecognized tag is read with the raw adapter for its wire type and stored, not
            // dropped.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Recursively redacts each rule element and the nested userinfo; the scalar fields carry no
       * redaction marking here, so they are kept as they are.
       */
      public GetRedPacketStatusRsp redact(GetRedPacketStatusRsp value) {
         GetRedPacketStatusRsp.Builder builder = value.newBuilder();
         Internal.redactElements(builder.rule, RuleText.ADAPTER);
         if(builder.userinfo != null) {
            builder.userinfo = MaaUserInfo.ADAPTER.redact(builder.userinfo);
         }

         // Unknown fields are removed because their meaning, and whether they need redacting,
         // cannot be known.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetRedPacketStatusRsp, GetRedPacketStatusRsp.Builder> {
      public Integer retCode;
      public Integer maaStatus;
      public Long loginTime;
      /**
       * Starts non-null so decode can append to it right away.
       */
      public List<RuleText> rule = Internal.newMutableList();
      public Long coinCnt;
      public MaaUserInfo userinfo;

      public Builder() {
      }

      public GetRedPacketStatusRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      public GetRedPacketStatusRsp.Builder setMaaStatus(Integer maaStatus) {
         this.maaStatus = maaStatus;
         return this;
      }

      public GetRedPacketStatusRsp.Builder setLoginTime(Long loginTime) {
         this.loginTime = loginTime;
         return this;
      }

      /**
       * Replaces the current list with the given one rather than appending to it; any element
       * added before is lost.
       */
      public GetRedPacketStatusRsp.Builder addAllRule(List<RuleText> rule) {
         Internal.checkElementsNotNull(rule);
         this.rule = rule;
         return this;
      }

      public GetRedPacketStatusRsp.Builder setCoinCnt(Long coinCnt) {
         this.coinCnt = coinCnt;
         return this;
      }

      public GetRedPacketStatusRsp.Builder setUserinfo(MaaUserInfo userinfo) {
         this.userinfo = userinfo;
         return this;
      }

      /**
       * The constructor takes an immutable copy of rule, so the builder can be reused after
       * build().
       */
      public GetRedPacketStatusRsp build() {
         return new GetRedPacketStatusRsp(this.retCode, this.maaStatus, this.loginTime, this.rule, this.coinCnt, this.userinfo, this.buildUnknownFields());
      }
   }
}
