/*
 * Defines a protobuf request with three required fields: an unsigned 64-bit zuid (tag 1), a string
 * liveId (tag 2) and a nested MsgRule message (tag 3). Encoding and decoding go through the Wire
 * library. Builder.build rejects any unset field, and both the decoder and redact end in build, so
 * every message they produce has all three fields non-null. The adapter writes the fields in tag
 * order, with the nested rule written by MsgRule's own adapter, and then appends any unknown
 * fields kept from decoding.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.MsgRule;

import java.io.IOException;

import okio.ByteString;

public final class UpdateMsgRuleReq extends Message<UpdateMsgRuleReq, UpdateMsgRuleReq.Builder> {
   public static final ProtoAdapter<UpdateMsgRuleReq> ADAPTER = new UpdateMsgRuleReqAdapter();
   public static final Long DEFAULT_ZUID = Long.valueOf(0L);
   public static final String DEFAULT_LIVEID = "";
   private static final long serialVersionUID = 0L;
   /**
    * Declared ahead of the other fields, but its place on the wire is fixed by tag 3, not by
    * declaration order.
    */
   @WireField(
      adapter = "com.evteria.live.proto.LiveCommon.MsgRule#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 3
   )
   public final MsgRule msgRule;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Long zuid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
   )
   public final String liveId;

   public UpdateMsgRuleReq(Long zuid, String liveId, MsgRule msgRule) {
      this(zuid, liveId, msgRule, ByteString.EMPTY);
   }

   public UpdateMsgRuleReq(Long zuid, String liveId, MsgRule msgRule, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
      this.liveId = liveId;
      this.msgRule = msgRule;
   }

   public UpdateMsgRuleReq.Builder newBuilder() {
      UpdateMsgRuleReq.Builder builder = new UpdateMsgRuleReq.Builder();
      builder.zuid = this.zuid;
      builder.liveId = this.liveId;
      builder.msgRule = this.msgRule;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof UpdateMsgRuleReq)) {
         return false;
      } else {
         UpdateMsgRuleReq o = (UpdateMsgRuleReq)other;
         // Equal only when unknown fields, zuid, liveId and msgRule all match, checked in that
         // order, with the first mismatch returning false.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.zuid.equals(o.zuid)?false:(!this.liveId.equals(o.liveId)?false:this.msgRule.equals(o.msgRule)));
      }
   }

   public int hashCode() {
      // Cached after the first call; starting from the unknown-field hash, each field is folded in
      // as result * 37 + its hash, in tag order.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.zuid.hashCode();
         result = result * 37 + this.liveId.hashCode();
         result = result * 37 + this.msgRule.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", zuid=").append(this.zuid);
      builder.append(", liveId=").append(this.liveId);
      builder.append(", msgRule=").append(this.msgRule);
      // All three fields are printed unconditionally, and the leading ", " of the first is swapped
      // for the prefix, e.g. zuid 7 and liveId x give "UpdateMsgRuleReq{zuid=7, liveId=x,
      // msgRule=...}".
      return builder.replace(0, 2, "UpdateMsgRuleReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Mutable holder whose public fields may be set directly or through the chaining setters;
    * nothing is checked until build.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<UpdateMsgRuleReq, UpdateMsgRuleReq.Builder> {
      public String liveId;
      public MsgRule msgRule;
      public Long zuid;

      public UpdateMsgRuleReq.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public UpdateMsgRuleReq.Builder setLiveId(String liveId) {
         this.liveId = liveId;
         return this;
      }

      public UpdateMsgRuleReq.Builder setMsgRule(MsgRule msgRule) {
         this.msgRule = msgRule;
         return this;
      }

      public UpdateMsgRuleReq build() {
         // A null in any required field fails the build; Internal.missingRequiredFields receives
         // value and name pairs and reports the names whose value is null.
         if(this.zuid == null || this.liveId == null || this.msgRule == null) {
            throw Internal.missingRequiredFields(new Object[]{this.zuid, "zuid", this.liveId, "liveId", this.msgRule, "msgRule"});
         } else {
            return new UpdateMsgRuleReq(this.zuid, this.liveId, this.msgRule, this.buildUnknownFields());
         }
      }
   }

   private static final class UpdateMsgRuleReqAdapter extends ProtoAdapter<UpdateMsgRuleReq> {
      UpdateMsgRuleReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, UpdateMsgRuleReq.class);
      }

      public int encodedSize(UpdateMsgRuleReq value) {
         // zuid is an unsigned varint, so 300 takes one tag byte plus two varint bytes; the nested
         // rule is length-delimited, so its size includes its tag and its own length prefix.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId) + MsgRule.ADAPTER.encodedSizeWithTag(3, value.msgRule) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, UpdateMsgRuleReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
         // MsgRule's adapter writes the nested rule as a length-prefixed block under tag 3.
         MsgRule.ADAPTER.encodeWithTag(writer, 3, value.msgRule);
         writer.writeBytes(value.unknownFields());
      }

      public UpdateMsgRuleReq decode(ProtoReader reader) throws IOException {
         UpdateMsgRuleReq.Builder builder = new UpdateMsgRuleReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               // build runs the required-field check here, so input lacking tag 1, 2 or 3 makes
               // decode throw rather than return a partial request.
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setLiveId(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               // Reads the nested rule from its length-delimited bytes; a second tag 3 replaces
               // the first rather than merging with it.
               builder.setMsgRule(MsgRule.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Unrecognised tags are kept raw with their encoding, so a decode and re-encode
               // preserves them.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public UpdateMsgRuleReq redact(UpdateMsgRuleReq value) {
         UpdateMsgRuleReq.Builder builder = value.newBuilder();
         // The nested rule is redacted through its own adapter before the outer unknown fields are
         // dropped; build then checks the required fields again.
         builder.msgRule = MsgRule.ADAPTER.redact(builder.msgRule);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
