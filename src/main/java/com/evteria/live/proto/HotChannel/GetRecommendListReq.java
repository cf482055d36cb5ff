/*
 * Defines a protobuf request message for fetching a recommendation list, built on the Wire
 * runtime, with one required unsigned 64-bit uid and nine optional fields. Instances are immutable
 * and are built through the nested Builder, whose build() rejects a missing uid. The private
 * Adapter handles the wire format: encode writes each non-null field under its tag and then
 * replays unknown fields, while decode reads tags into a Builder until the message ends. Unknown
 * fields survive a decode/encode round trip, and redact drops them and redacts the nested
 * location.
 */
package com.evteria.live.proto.HotChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;

import okio.ByteString;

/**
 * Field values are final references, so an instance is read-only once built; change one through
 * newBuilder() and build().
 */
public final class GetRecommendListReq extends Message<GetRecommendListReq, GetRecommendListReq.Builder> {
   /**
    * Shared codec used by the super constructor, toByteArray() and by any enclosing message that
    * embeds this type.
    */
   public static final ProtoAdapter<GetRecommendListReq> ADAPTER = new GetRecommendListReq.Adapter();
   /**
    * Declared per-field defaults; build() and decode leave absent optional fields null, so callers
    * that want a default read these constants themselves.
    */
   public static final Long DEFAULT_UID = Long.valueOf(0L);
   public static final Integer DEFAULT_CHANNELID = Integer.valueOf(0);
   public static final Integer DEFAULT_SOURCE = Integer.valueOf(0);
   public static final Integer DEFAULT_OPER_TYPE = Integer.valueOf(0);
   /**
    * Assigned in the static initializer at the bottom of the class.
    */
   public static final ByteString DEFAULT_PARAM;
   public static final String DEFAULT_HDID = "";
   public static final Integer DEFAULT_ADSDKVERSION = Integer.valueOf(0);
   public static final String DEFAULT_FROMPUSHSCHEMA = "";
   public static final Integer DEFAULT_CITYID = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   /**
    * Tag 1 is the only REQUIRED field; equals, hashCode and toString use it without a null check.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Long uid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
   )
   public final Integer channelId;
   @WireField(
      adapter = "com.evteria.live.proto.Common.Location#ADAPTER",
      tag = 3
   )
   public final Location location;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
   )
   public final Integer source;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
   )
   public final Integer oper_type;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 6
   )
   public final ByteString param;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
   )
   public final String hdid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
   )
   public final Integer adSdkVersion;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
   )
   public final String fromPushSchema;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 10
   )
   public final Integer cityId;

   /**
    * Convenience constructor for callers with no unknown fields to carry; it passes an empty
    * ByteString.
    */
   public GetRecommendListReq(Long uid, Integer channelId, Location location, Integer source, Integer oper_type, ByteString param, String hdid, Integer adSdkVersion, String fromPushSchema, Integer cityId) {
      this(uid, channelId, location, source, oper_type, param, hdid, adSdkVersion, fromPushSchema, cityId, ByteString.EMPTY);
   }

   /**
    * Full constructor used by Builder.build(); it stores the arguments as given, and the non-null
    * uid rule is enforced only in build().
    */
   public GetRecommendListReq(Long uid, Integer channelId, Location location, Integer source, Integer oper_type, ByteString param, String hdid, Integer adSdkVersion, String fromPushSchema, Integer cityId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.channelId = channelId;
      this.location = location;
      this.source = source;
      this.oper_type = oper_type;
      this.param = param;
      this.hdid = hdid;
      this.adSdkVersion = adSdkVersion;
      this.fromPushSchema = fromPushSchema;
      this.cityId = cityId;
   }

   /**
    * Copies every field reference plus the unknown fields into a fresh Builder, so a modified copy
    * can be built without touching this instance.
    */
   public GetRecommendListReq.Builder newBuilder() {
      GetRecommendListReq.Builder builder = new GetRecommendListReq.Builder();
      builder.uid = this.uid;
      builder.channelId = this.channelId;
      builder.location = this.location;
      builder.source = this.source;
      builder.oper_type = this.oper_type;
      builder.param = this.param;
      builder.hdid = this.hdid;
      builder.adSdkVersion = this.adSdkVersion;
      builder.fromPushSchema = this.fromPushSchema;
      builder.cityId = this.cityId;
      // Without this, a message decoded with unrecognized tags would lose them when rebuilt from
      // its builder.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only when the unknown fields and all ten declared fields match.
    */
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetRecommendListReq)) {
         return false;
      } else {
         GetRecommendListReq o = (GetRecommendListReq)other;
         // The nested ternaries stop at the first mismatch; uid is compared with equals directly,
         // and each optional field goes through Internal.equals, which treats two nulls as equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uid.equals(o.uid)?false:(!Internal.equals(this.channelId, o.channelId)?false:(!Internal.equals(this.location, o.location)?false:(!Internal.equals(this.source, o.source)?false:(!Internal.equals(this.oper_type, o.oper_type)?false:(!Internal.equals(this.param, o.param)?false:(!Internal.equals(this.hdid, o.hdid)?false:(!Internal.equals(this.adSdkVersion, o.adSdkVersion)?false:(!Internal.equals(this.fromPushSchema, o.fromPushSchema)?false:Internal.equals(this.cityId, o.cityId))))))))));
      }
   }

   /**
    * The result is cached in the inherited hashCode field; because 0 means "not computed yet", a
    * message whose hash works out to 0 is recomputed on every call.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
         // null; for example, a running value of 2 and a field hash of 5 give 2*37+5 = 79.
         result = result * 37 + this.uid.hashCode();
         result = result * 37 + (this.channelId != null?this.channelId.hashCode():0);
         result = result * 37 + (this.location != null?this.location.hashCode():0);
         result = result * 37 + (this.source != null?this.source.hashCode():0);
         result = result * 37 + (this.oper_type != null?this.oper_type.hashCode():0);
         result = result * 37 + (this.param != null?this.param.hashCode():0);
         result = result * 37 + (this.hdid != null?this.hdid.hashCode():0);
         result = result * 37 + (this.adSdkVersion != null?this.adSdkVersion.hashCode():0);
         result = result * 37 + (this.fromPushSchema != null?this.fromPushSchema.hashCode():0);
         result = result * 37 + (this.cityId != null?this.cityId.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Lists uid always and each optional field only when non-null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every part starts with ", ", and since uid is always written first, the string always
      // begins with those two characters.
      builder.append(", uid=").append(this.uid);
      if(this.channelId != null) {
         builder.append(", channelId=").append(this.channelId);
      }

      if(this.location != null) {
         builder.append(", location=").append(this.location);
      }

      if(this.source != null) {
         builder.append(", source=").append(this.source);
      }

      if(this.oper_type != null) {
         builder.append(", oper_type=").append(this.oper_type);
      }

      if(this.param != null) {
         builder.append(", param=").append(this.param);
      }

      if(this.hdid != null) {
         builder.append(", hdid=").append(this.hdid);
      }

      if(this.adSdkVersion != null) {
         builder.append(", adSdkVersion=").append(this.adSdkVersion);
      }

      if(this.fromPushSchema != null) {
         builder.append(", fromPushSchema=").append(this.fromPushSchema);
      }

      if(this.cityId != null) {
         builder.append(", cityId=").append(this.cityId);
      }

      // Replaces that leading ", " with the class prefix; with uid 5 and nothing else set, ",
      // uid=5" becomes "GetRecommendListReq{uid=5}".
      return builder.replace(0, 2, "GetRecommendListReq{").append('}').toString();
   }

   /**
    * Serializes through ADAPTER; the bytes are exactly what Adapter.encode writes.
    */
   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   static {
      DEFAULT_PARAM = ByteString.EMPTY;
   }

   /**
    * Mutable staging area with public fields; setters return this so calls can be chained, and
    * nothing is checked until build().
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<GetRecommendListReq, GetRecommendListReq.Builder> {
      public Long uid;
      public Integer channelId;
      public Location location;
      public Integer source;
      public Integer oper_type;
      public ByteString param;
      public String hdid;
      public Integer adSdkVersion;
      public String fromPushSchema;
      public Integer cityId;

      public Builder() {
      }

      public GetRecommendListReq.Builder setUid(Long uid) {
         this.uid = uid;
         return this;
      }

      public GetRecommendListReq.Builder setChannelId(Integer channelId) {
         this.channelId = channelId;
         return this;
      }

      public GetRecommendListReq.Builder setLocation(Location location) {
         this.location = location;
         return this;
      }

      public GetRecommendListReq.Builder setSource(Integer source) {
         this.source = source;
         return this;
      }

      public GetRecommendListReq.Builder setOperType(Integer oper_type) {
         this.oper_type = oper_type;
         return this;
      }

      public GetRecommendListReq.Builder setParam(ByteString param) {
         this.param = param;
         return this;
      }

      public GetRecommendListReq.Builder setHdid(String hdid) {
         this.hdid = hdid;
         return this;
      }

      public GetRecommendListReq.Builder setAdSdkVersion(Integer adSdkVersion) {
         this.adSdkVersion = adSdkVersion;
         return this;
      }

      public GetRecommendListReq.Builder setFromPushSchema(String fromPushSchema) {
         this.fromPushSchema = fromPushSchema;
         return this;
      }

      public GetRecommendListReq.Builder setCityId(Integer cityId) {
         this.cityId = cityId;
         return this;
      }

      /**
       * Snapshots the current fields and any accumulated unknown fields into an immutable message.
       */
      public GetRecommendListReq build() {
         // A missing uid makes Internal.missingRequiredFields produce an exception naming "uid",
         // which is thrown here; decoding input that lacks tag 1 fails this way too.
         if(this.uid == null) {
            throw Internal.missingRequiredFields(this.uid, new Object[]{"uid"});
         } else {
            return new GetRecommendListReq(this.uid, this.channelId, this.location, this.source, this.oper_type, this.param, this.hdid, this.adSdkVersion, this.fromPushSchema, this.cityId, super.buildUnknownFields());
         }
      }
   }

   /**
    * Codec for the wire format; encodedSize and encode must walk the same fields in step, or the
    * size written ahead of an embedded copy of this message will not match its bytes.
    */
   private static final class Adapter extends ProtoAdapter<GetRecommendListReq> {
      public Adapter() {
         // LENGTH_DELIMITED means that when this message is nested in another it is written as a
         // length prefix followed by its bytes.
         super(FieldEncoding.LENGTH_DELIMITED, GetRecommendListReq.class);
      }

      /**
       * Sums the tagged size of every field, where Wire counts a null field as 0 bytes, plus the
       * raw length of the preserved unknown fields.
       */
      public int encodedSize(GetRecommendListReq value) {
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.channelId) + Location.ADAPTER.encodedSizeWithTag(3, value.location) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.source) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.oper_type) + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.param) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.hdid) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.adSdkVersion) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.fromPushSchema) + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.cityId) + value.unknownFields().size();
      }

      /**
       * Fields are written in tag order 1 to 10, and Wire skips any field whose value is null.
       */
      public void encode(ProtoWriter writer, GetRecommendListReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.channelId);
         Location.ADAPTER.encodeWithTag(writer, 3, value.location);
         ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.source);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.oper_type);
         ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.param);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, value.hdid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.adSdkVersion);
         ProtoAdapter.STRING.encodeWithTag(writer, 9, value.fromPushSchema);
         ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.cityId);
         // Unknown fields were kept as already-encoded bytes, so they are copied verbatim after
         // the known fields.
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tag/value pairs into a Builder; if a tag repeats, the setter simply overwrites, so
       * the last occurrence wins.
       */
      public GetRecommendListReq decode(ProtoReader reader) throws IOException {
         GetRecommendListReq.Builder builder = new GetRecommendListReq.Builder();
         // The token from beginMessage must be handed back to endMessage so the reader can confirm
         // the message boundary was consumed correctly.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up; only then is the builder
            // finished, which is where a missing uid raises.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setUid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
               break;
            case 3:
               builder.setLocation(Location.ADAPTER.decode(reader));
               break;
            case 4:
               builder.setSource(ProtoAdapter.UINT32.decode(reader));
               break;
            case 5:
               builder.setOperType(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.setParam(ProtoAdapter.BYTES.decode(reader));
               break;
            case 7:
               builder.setHdid(ProtoAdapter.STRING.decode(reader));
               break;
            case 8:
               builder.setAdSdkVersion(ProtoAdapter.UINT32.decode(reader));
               break;
            case 9:
               builder.setFromPushSchema(ProtoAdapter.STRING.decode(reader));
               break;
            case 10:
               builder.setCityId(ProtoAdapter.UINT32.decode(reader));
               break;
            default:
               // For an unrecognized tag, the field's wire encoding decides how to read the raw
               // value, which is stored with its tag so encode can write it back.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Returns a copy that is safe to log: the nested location goes through its own adapter's
       * redact, and the unknown fields are removed.
       */
      public GetRecommendListReq redact(GetRecommendListReq value) {
         GetRecommendListReq.Builder builder = value.newBuilder();
         if(builder.location != null) {
            builder.location = Location.ADAPTER.redact(builder.location);
         }

         // Unknown fields are opaque bytes that cannot be inspected for sensitive content, so they
         // are dropped rather than copied.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
