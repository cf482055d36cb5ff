/*
 * Wire protobuf message holding a required int32 error code (tag 1), a repeated list of
 * NotifyUserMsg entries (tag 2) and an optional has_more flag (tag 3). Messages are produced by
 * the nested Builder, either filled by hand or by the private adapter's decode loop, and
 * newBuilder turns a message back into an editable Builder. The static ADAPTER handles all size
 * calculation, encoding, decoding and redaction, and parseFrom delegates to it. Tags the adapter
 * does not recognise are carried as unknown fields, so a decode-then-encode round trip keeps them.
 */
package com.evteria.live.proto.FeedsNotify;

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

public final class PullToMeMessageResponse extends Message<PullToMeMessageResponse, PullToMeMessageResponse.Builder> {
   public static final ProtoAdapter<PullToMeMessageResponse> ADAPTER = new PullToMeMessageResponse.PullToMeMessageResponseAdapter();
   /**
    * Fallbacks that getErrCode and getHasMore return when the field was never set; the has*
    * methods tell such a fallback apart from a real zero or false.
    */
   public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);
   public static final Boolean DEFAULT_HAS_MORE = Boolean.valueOf(false);
   private static final long serialVersionUID = 0L;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer err_code;
   @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.FeedsNotify.NotifyUserMsg#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<NotifyUserMsg> msg;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean has_more;

   public PullToMeMessageResponse(Integer err_code, List<NotifyUserMsg> msg, Boolean has_more) {
      this(err_code, msg, has_more, ByteString.EMPTY);
   }

   public PullToMeMessageResponse(Integer err_code, List<NotifyUserMsg> msg, Boolean has_more, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.err_code = err_code;
      this.msg = Internal.immutableCopyOf("msg", msg);
      this.has_more = has_more;
   }

   public PullToMeMessageResponse.Builder newBuilder() {
      PullToMeMessageResponse.Builder builder = new PullToMeMessageResponse.Builder();
      builder.err_code = this.err_code;
      builder.msg = Internal.copyOf("msg", this.msg);
      builder.has_more = this.has_more;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof PullToMeMessageResponse)) {
         return false;
      } else {
         PullToMeMessageResponse o = (PullToMeMessageResponse)other;
         // Unknown fields are compared first, then the three declared fields. err_code is compared
         // with its own equals, so it must be non-null here, while has_more goes through the
         // null-tolerant Internal.equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.err_code.equals(o.err_code)?false:(!this.msg.equals(o.msg)?false:Internal.equals(this.has_more, o.has_more)));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
      // message whose real hash is 0 is recomputed on every call but gives the same value each
      // time.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.err_code.hashCode();
         result = result * 37 + this.msg.hashCode();
         result = result * 37 + (this.has_more != null?this.has_more.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // err_code is appended even when null, unlike the other two fields, which are skipped when
      // empty or unset.
      builder.append(", err_code=").append(this.err_code);
      if(!this.msg.isEmpty()) {
         builder.append(", msg=").append(this.msg);
      }

      if(this.has_more != null) {
         builder.append(", has_more=").append(this.has_more);
      }

      // Each part starts with ", ", so the first two characters are swapped for the class prefix.
      // For example, err_code 0, no messages and has_more unset give ", err_code=0", which becomes
      // "PullToMeMessageResponse{err_code=0}".
      return builder.replace(0, 2, "PullToMeMessageResponse{").append('}').toString();
   }

   public static final PullToMeMessageResponse parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getErrCode() {
      return this.err_code == null?DEFAULT_ERR_CODE:this.err_code;
   }

   public List<NotifyUserMsg> getMsgList() {
      // Returns a new empty list only if msg is null; otherwise it returns the stored list itself.
      return this.msg == null?new ArrayList<>():this.msg;
   }

   public Boolean getHasMore() {
      return this.has_more == null?DEFAULT_HAS_MORE:this.has_more;
   }

   public boolean hasErrCode() {
      return this.err_code != null;
   }

   public boolean hasMsgList() {
      return this.msg != null;
   }

   public boolean hasHasMore() {
      return this.has_more != null;
   }

   private static final class PullToMeMessageResponseAdapter extends ProtoAdapter<PullToMeMessageResponse> {
      public PullToMeMessageResponseAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PullToMeMessageResponse.class);
      }

      public int encodedSize(PullToMeMessageResponse value) {
         // Each encodedSizeWithTag call covers the tag, the value and any length prefix, and adds
         // nothing for a null value. The repeated adapter counts one tagged entry per list
         // element, and the preserved unknown bytes are added as they are.
         return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + NotifyUserMsg.ADAPTER.asRepeated().encodedSizeWithTag(2, value.msg) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_more) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PullToMeMessageResponse value) throws IOException {
         // Fields are written in tag order, then the unknown-field bytes. The repeated adapter
         // emits one tag-2 record per element, in list order.
         ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
         NotifyUserMsg.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.msg);
         ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_more);
         writer.writeBytes(value.unknownFields());
      }

      public PullToMeMessageResponse decode(ProtoReader reader) throws IOException {
         PullToMeMessageResponse.Builder builder = new PullToMeMessageResponse.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            // Reads tags until nextTag returns -1 at the end of this message. A repeated err_code
            // or has_more tag overwrites the earlier value, so the last one wins.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                  break;
               case 2:
                  // Each tag-2 record appends one element, so the decoded list keeps the wire
                  // order. This relies on the fresh Builder's mutable list.
                  builder.msg.add(NotifyUserMsg.ADAPTER.decode(reader));
                  break;
               case 3:
                  builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                  break;
               default:
                  // Unrecognised tags are decoded raw with their wire encoding and stored on the
                  // builder, so encode writes them back.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            // Must be paired with the token from beginMessage; it closes this message's bounds
            // before the builder is turned into a message.
            reader.endMessage(token);
            return builder.build();
         }
      }

      public PullToMeMessageResponse redact(PullToMeMessageResponse value) {
         PullToMeMessageResponse.Builder builder = value.newBuilder();
         // Redaction works on a copy through newBuilder. Each list element is redacted with
         // NotifyUserMsg's adapter and the unknown fields are dropped, while err_code and has_more
         // are kept.
         Internal.redactElements(builder.msg, NotifyUserMsg.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PullToMeMessageResponse, PullToMeMessageResponse.Builder> {
      public Integer err_code;
      public List<NotifyUserMsg> msg;
      public Boolean has_more;

      public Builder() {
         // Starts with an empty mutable list so decode can call msg.add directly.
         this.msg = Internal.newMutableList();
      }

      public PullToMeMessageResponse.Builder setErrCode(Integer err_code) {
         this.err_code = err_code;
         return this;
      }

      public PullToMeMessageResponse.Builder addAllMsg(List<NotifyUserMsg> msg) {
         // Rejects null elements, then replaces the current list with the caller's list rather
         // than appending to it.
         Internal.checkElementsNotNull(msg);
         this.msg = msg;
         return this;
      }

      public PullToMeMessageResponse.Builder setHasMore(Boolean has_more) {
         this.has_more = has_more;
         return this;
      }

      public PullToMeMessageResponse build() {
         return new PullToMeMessageResponse(this.err_code, this.msg, this.has_more, super.buildUnknownFields());
      }
   }
}
