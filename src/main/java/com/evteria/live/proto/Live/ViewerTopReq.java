/*
 * Holds a protobuf request with three required fields, two uint64 values and one string, and turns
 * it into bytes with toByteArray. Builder collects the fields, and its build refuses to create a
 * message unless all three are set. decode goes through the same build, so input missing any of
 * these tags fails to decode. The nested Adapter encodes tags 1 to 3 in order and keeps
 * unrecognised tags as unknown fields.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ViewerTopReq extends Message<ViewerTopReq, ViewerTopReq.Builder> {
   public static final ProtoAdapter<ViewerTopReq> ADAPTER = new ViewerTopReq.Adapter();
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final Long DEFAULT_ZUID = Long.valueOf(0L);
   public static final String DEFAULT_LIVEID = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long uuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long zuid;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
   )
   public final String liveId;

   public ViewerTopReq(Long uuid, Long zuid, String liveId) {
      // Uses ByteString.EMPTY for the unknown fields; unlike build, this constructor does not
      // check the fields for null.
      this(uuid, zuid, liveId, ByteString.EMPTY);
   }

   public ViewerTopReq(Long uuid, Long zuid, String liveId, ByteString unknownFields) {
      // Builder.build calls this with the unknown fields it gathered, so they are written back by
      // encode.
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.zuid = zuid;
      this.liveId = liveId;
   }

   public ViewerTopReq.Builder newBuilder() {
      // Copies all three fields and the unknown fields, so a changed copy built from it keeps
      // whatever was not edited.
      ViewerTopReq.Builder builder = new ViewerTopReq.Builder();
      builder.uuid = this.uuid;
      builder.zuid = this.zuid;
      builder.liveId = this.liveId;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ViewerTopReq)) {
         return false;
      } else {
         ViewerTopReq o = (ViewerTopReq)other;
         // Unknown fields are compared first. The direct equals calls rely on uuid and zuid being
         // non-null, which Builder.build enforces.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!this.zuid.equals(o.zuid)?false:this.liveId.equals(o.liveId)));
      }
   }

   public int hashCode() {
      // Caches the result in the inherited hashCode field the same way ViewerInfoRsp does, and
      // recomputes on every call if the result happens to be 0.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + this.zuid.hashCode();
         result = result * 37 + this.liveId.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // All three fields are always printed, and the leading ", " is replaced by the class name:
      // uuid 1, zuid 2 and liveId abc print as ViewerTopReq{uuid=1, zuid=2, liveId=abc}.
      builder.append(", uuid=");
      builder.append(this.uuid);
      builder.append(", zuid=");
      builder.append(this.zuid);
      builder.append(", liveId=");
      builder.append(this.liveId);
      return builder.replace(0, 2, "ViewerTopReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      // Serialises through ADAPTER; the array length matches encodedSize for this message.
      return ADAPTER.encode(this);
   }

   private static final class Adapter extends ProtoAdapter<ViewerTopReq> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, ViewerTopReq.class);
      }

      public int encodedSize(ViewerTopReq value) {
         // Sums each field's tagged size plus the raw unknown bytes; encode must write exactly
         // this many bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ViewerTopReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
         writer.writeBytes(value.unknownFields());
      }

      public ViewerTopReq decode(ProtoReader reader) throws IOException {
         ViewerTopReq.Builder builder = new ViewerTopReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            // A repeated tag overwrites the earlier value; if a required tag never appears,
            // builder.build throws instead of returning a partial request.
            int tag = reader.nextTag();
            switch(tag) {
            case -1:
               reader.endMessage(token);
               return builder.build();
            case 1:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setLiveId(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public ViewerTopReq redact(ViewerTopReq value) {
         // No fields are marked as redacted, so the only change is dropping the unknown fields.
         ViewerTopReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ViewerTopReq, ViewerTopReq.Builder> {
      public Long uuid;
      public Long zuid;
      public String liveId;

      public Builder() {
      }

      public ViewerTopReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public ViewerTopReq.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public ViewerTopReq.Builder setLiveId(String liveId) {
         this.liveId = liveId;
         return this;
      }

      public ViewerTopReq build() {
         // All three fields must be non-null. For example, with uuid and liveId set but zuid null,
         // missingRequiredFields reports zuid as missing.
         if(this.uuid != null && this.zuid != null && this.liveId != null) {
            return new ViewerTopReq(this.uuid, this.zuid, this.liveId, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.uuid, "uuid", this.zuid, "zuid", this.liveId, "liveId");
         }
      }
   }
}
