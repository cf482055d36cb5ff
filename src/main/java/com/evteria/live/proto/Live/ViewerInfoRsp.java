/*
 * Holds a protobuf response with a required uint32 result code, a viewer count, repeated Viewer
 * entries, an optional Location, a type, a share URL string, two repeated uint64 lists and a
 * uint64 timestamp, all in final fields. The nested Adapter defines the wire format. parseFrom
 * hands bytes to decode, which fills a Builder tag by tag and then calls build. encode and
 * encodedSize walk the same nine tags in ascending order and then append any unknown fields kept
 * from decoding. Builder is the mutable stage, and newBuilder seeds one from an existing message
 * so that an edited copy can be built. Getters substitute defaults for absent fields, while the
 * has methods report null directly.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;
import com.evteria.live.proto.LiveCommon.Viewer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ViewerInfoRsp extends Message<ViewerInfoRsp, ViewerInfoRsp.Builder> {
   /**
    * Shared by every instance through the superclass constructor and used by parseFrom; it is
    * declared first so it is initialised before anything else in the class uses it.
    */
   public static final ProtoAdapter<ViewerInfoRsp> ADAPTER = new ViewerInfoRsp.Adapter();
   /**
    * Values the getters return when a field is null; nothing in the encoding path reads them.
    */
   public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
   public static final Integer DEFAULT_VIEWERCNT = Integer.valueOf(0);
   public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
   public static final String DEFAULT_SHAREURL = "";
   public static final Long DEFAULT_TIMESTAMP = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * Builder.build does not check this field, so it can be null despite the REQUIRED label;
    * getRetCode then returns 0 and hasRetCode returns false.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer retCode;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer viewerCnt;
   /**
    * Each Viewer is written as its own tag 3 entry, and decode appends one element per occurrence
    * in wire order.
    */
   @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.LiveCommon.Viewer#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<Viewer> viewer;
   @WireField(
      tag = 4,
      adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
   )
   public final Location location;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer type;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String shareUrl;
   /**
    * Written with asRepeated, so each value carries its own tag 7 rather than sharing one packed
    * block; adminUuid under tag 8 works the same way.
    */
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
   )
   public final List<Long> banSpeaker;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
   )
   public final List<Long> adminUuid;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long timestamp;

   public ViewerInfoRsp(Integer retCode, Integer viewerCnt, List<Viewer> viewer, Location location, Integer type, String shareUrl, List<Long> banSpeaker, List<Long> adminUuid, Long timestamp) {
      // Uses ByteString.EMPTY for the unknown fields, for callers that compose a message in code
      // rather than from decoded bytes.
      this(retCode, viewerCnt, viewer, location, type, shareUrl, banSpeaker, adminUuid, timestamp, ByteString.EMPTY);
   }

   public ViewerInfoRsp(Integer retCode, Integer viewerCnt, List<Viewer> viewer, Location location, Integer type, String shareUrl, List<Long> banSpeaker, List<Long> adminUuid, Long timestamp, ByteString unknownFields) {
      // Builder.build calls this with the unknown fields gathered during decoding, so they survive
      // a decode and re-encode round trip; list fields pass through Internal.immutableCopyOf under
      // their field names.
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.viewerCnt = viewerCnt;
      this.viewer = Internal.immutableCopyOf("viewer", viewer);
      this.location = location;
      this.type = type;
      this.shareUrl = shareUrl;
      this.banSpeaker = Internal.immutableCopyOf("banSpeaker", banSpeaker);
      this.adminUuid = Internal.immutableCopyOf("adminUuid", adminUuid);
      this.timestamp = timestamp;
   }

   /**
    * Seeds a Builder with every field and the unknown fields, so changing one field and calling
    * build keeps the rest; the Adapter's redact depends on this.
    */
   public ViewerInfoRsp.Builder newBuilder() {
      ViewerInfoRsp.Builder builder = new ViewerInfoRsp.Builder();
      builder.retCode = this.retCode;
      builder.viewerCnt = this.viewerCnt;
      builder.viewer = Internal.copyOf("viewer", this.viewer);
      builder.location = this.location;
      builder.type = this.type;
      builder.shareUrl = this.shareUrl;
      builder.banSpeaker = Internal.copyOf("banSpeaker", this.banSpeaker);
      builder.adminUuid = Internal.copyOf("adminUuid", this.adminUuid);
      builder.timestamp = this.timestamp;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ViewerInfoRsp)) {
         return false;
      } else {
         ViewerInfoRsp o = (ViewerInfoRsp)other;
         // Unknown fields are compared first, so two messages with equal known fields but
         // different unrecognised data are not equal. retCode, like the optional fields, goes
         // through the null-tolerant Internal.equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.retCode, o.retCode)?false:(!Internal.equals(this.viewerCnt, o.viewerCnt)?false:(!this.viewer.equals(o.viewer)?false:(!Internal.equals(this.location, o.location)?false:(!Internal.equals(this.type, o.type)?false:(!Internal.equals(this.shareUrl, o.shareUrl)?false:(!this.banSpeaker.equals(o.banSpeaker)?false:(!this.adminUuid.equals(o.adminUuid)?false:Internal.equals(this.timestamp, o.timestamp)))))))));
      }
   }

   public int hashCode() {
      // Caches the result in the inherited hashCode field. A computed value of exactly 0 looks
      // uncached and is recomputed on every call. Each step is result = result * 37 + field hash,
      // with 0 for null scalars, so field order affects the outcome.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.retCode != null?this.retCode.hashCode():0);
         result = result * 37 + (this.viewerCnt != null?this.viewerCnt.hashCode():0);
         result = result * 37 + this.viewer.hashCode();
         result = result * 37 + (this.location != null?this.location.hashCode():0);
         result = result * 37 + (this.type != null?this.type.hashCode():0);
         result = result * 37 + (this.shareUrl != null?this.shareUrl.hashCode():0);
         result = result * 37 + this.banSpeaker.hashCode();
         result = result * 37 + this.adminUuid.hashCode();
         result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every entry starts with ", ". retCode is always appended first, so replace(0, 2, ...) at
      // the end swaps that leading separator for the class name. A null retCode prints as
      // retCode=null.
      builder.append(", retCode=");
      builder.append(this.retCode);
      if(this.viewerCnt != null) {
         builder.append(", viewerCnt=");
         builder.append(this.viewerCnt);
      }

      // Empty lists and null fields are left out, so retCode 0 and type 3 with nothing else set
      // print as ViewerInfoRsp{retCode=0, type=3}.
      if(!this.viewer.isEmpty()) {
         builder.append(", viewer=");
         builder.append(this.viewer);
      }

      if(this.location != null) {
         builder.append(", location=");
         builder.append(this.location);
      }

      if(this.type != null) {
         builder.append(", type=");
         builder.append(this.type);
      }

      if(this.shareUrl != null) {
         builder.append(", shareUrl=");
         builder.append(this.shareUrl);
      }

      if(!this.banSpeaker.isEmpty()) {
         builder.append(", banSpeaker=");
         builder.append(this.banSpeaker);
      }

      if(!this.adminUuid.isEmpty()) {
         builder.append(", adminUuid=");
         builder.append(this.adminUuid);
      }

      if(this.timestamp != null) {
         builder.append(", timestamp=");
         builder.append(this.timestamp);
      }

      return builder.replace(0, 2, "ViewerInfoRsp{").append('}').toString();
   }

   public static final ViewerInfoRsp parseFrom(byte[] data) throws IOException {
      // Decodes the whole array through ADAPTER; read errors reach the caller as IOException.
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // Falls back to 0, so a caller cannot tell an explicit 0 from an absent field without
      // hasRetCode.
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public Integer getViewerCnt() {
      return this.viewerCnt == null?DEFAULT_VIEWERCNT:this.viewerCnt;
   }

   public List<Viewer> getViewerList() {
      // Returns a new empty ArrayList only when the field is null; otherwise it returns the
      // message's own list.
      return this.viewer == null?new ArrayList<>():this.viewer;
   }

   public Location getLocation() {
      // When the field is absent, builds a new empty Location on each call, so repeated calls
      // return distinct objects.
      return this.location == null?(new Location.Builder()).build():this.location;
   }

   public Integer getType() {
      return this.type == null?DEFAULT_TYPE:this.type;
   }

   public String getShareUrl() {
      // Falls back to an empty string, so a null shareUrl is not distinguishable from "" through
      // this getter.
      return this.shareUrl == null?"":this.shareUrl;
   }

   public List<Long> getBanSpeakerList() {
      return this.banSpeaker == null?new ArrayList<>():this.banSpeaker;
   }

   public List<Long> getAdminUuidList() {
      return this.adminUuid == null?new ArrayList<>():this.adminUuid;
   }

   public Long getTimestamp() {
      return this.timestamp == null?DEFAULT_TIMESTAMP:this.timestamp;
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasViewerCnt() {
      return this.viewerCnt != null;
   }

   public boolean hasViewerList() {
      // Like the other has methods, this tests only for null; for list fields an empty list still
      // counts as present.
      return this.viewer != null;
   }

   public boolean hasLocation() {
      return this.location != null;
   }

   public boolean hasType() {
      return this.type != null;
   }

   public boolean hasShareUrl() {
      return this.shareUrl != null;
   }

   public boolean hasBanSpeakerList() {
      return this.banSpeaker != null;
   }

   public boolean hasAdminUuidList() {
      return this.adminUuid != null;
   }

   public boolean hasTimestamp() {
      return this.timestamp != null;
   }

   /**
    * Declared LENGTH_DELIMITED, so when this message is nested in another it is written as a
    * length-prefixed block.
    */
   private static final class Adapter extends ProtoAdapter<ViewerInfoRsp> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, ViewerInfoRsp.class);
      }

      public int encodedSize(ViewerInfoRsp value) {
         // Must total exactly the bytes encode writes, because an enclosing writer uses this size
         // as the length prefix. Null scalar fields add nothing, and unknown fields add their raw
         // byte count.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.viewerCnt) + Viewer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.viewer) + Location.ADAPTER.encodedSizeWithTag(4, value.location) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.shareUrl) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(7, value.banSpeaker) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(8, value.adminUuid) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.timestamp) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ViewerInfoRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.viewerCnt);
         Viewer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.viewer);
         Location.ADAPTER.encodeWithTag(writer, 4, value.location);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
         ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shareUrl);
         ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 7, value.banSpeaker);
         ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 8, value.adminUuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.timestamp);
         // Raw unknown-field bytes go last, so tags this class does not recognise are passed
         // through unchanged.
         writer.writeBytes(value.unknownFields());
      }

      public ViewerInfoRsp decode(ProtoReader reader) throws IOException {
         ViewerInfoRsp.Builder builder = new ViewerInfoRsp.Builder();
         // Reads tags until nextTag returns -1, which marks the end of this message's bounds.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            switch(tag) {
            case -1:
               // Must receive the token from beginMessage before returning, so that the reader's
               // limit is restored for any enclosing message.
               reader.endMessage(token);
               return builder.build();
            case 1:
               // Scalar fields use setters, so if a tag appears twice the later value overwrites
               // the earlier one, while list fields append.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 3:
               builder.viewer.add(Viewer.ADAPTER.decode(reader));
               break;
            case 4:
               builder.setLocation(Location.ADAPTER.decode(reader));
               break;
            case 5:
               builder.setType(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 7:
               builder.banSpeaker.add(ProtoAdapter.UINT64.decode(reader));
               break;
            case 8:
               builder.adminUuid.add(ProtoAdapter.UINT64.decode(reader));
               break;
            case 9:
               builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               // Any other tag is read with the raw adapter for its wire encoding and kept as an
               // unknown field, which encode then writes back out.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Produces a copy for logging: Viewer entries and the Location are redacted by their own
       * adapters, unknown fields are dropped, and the scalar and uint64 list fields stay as they
       * are.
       */
      public ViewerInfoRsp redact(ViewerInfoRsp value) {
         ViewerInfoRsp.Builder builder = value.newBuilder();
         Internal.redactElements(builder.viewer, Viewer.ADAPTER);
         // The null check is needed because redact is called on the Location value directly.
         if(builder.location != null) {
            builder.location = Location.ADAPTER.redact(builder.location);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable holder filled by decode or by callers; list fields start as empty mutable lists so
    * decode can add to them directly.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ViewerInfoRsp, ViewerInfoRsp.Builder> {
      public Integer retCode;
      public Integer viewerCnt;
      public List<Viewer> viewer = Internal.newMutableList();
      public Location location;
      public Integer type;
      public String shareUrl;
      public List<Long> banSpeaker = Internal.newMutableList();
      public List<Long> adminUuid = Internal.newMutableList();
      public Long timestamp;

      public Builder() {
      }

      public ViewerInfoRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      public ViewerInfoRsp.Builder setViewerCnt(Integer viewerCnt) {
         this.viewerCnt = viewerCnt;
         return this;
      }

      public ViewerInfoRsp.Builder addAllViewer(List<Viewer> viewer) {
         // Rejects null elements and then replaces the builder's list with the caller's list
         // instead of appending; addAllBanSpeaker and addAllAdminUuid behave the same way.
         Internal.checkElementsNotNull(viewer);
         this.viewer = viewer;
         return this;
      }

      public ViewerInfoRsp.Builder setLocation(Location location) {
         this.location = location;
         return this;
      }

      public ViewerInfoRsp.Builder setType(Integer type) {
         this.type = type;
         return this;
      }

      public ViewerInfoRsp.Builder setShareUrl(String shareUrl) {
         this.shareUrl = shareUrl;
         return this;
      }

      public ViewerInfoRsp.Builder addAllBanSpeaker(List<Long> banSpeaker) {
         Internal.checkElementsNotNull(banSpeaker);
         this.banSpeaker = banSpeaker;
         return this;
      }

      public ViewerInfoRsp.Builder addAllAdminUuid(List<Long> adminUuid) {
         Internal.checkElementsNotNull(adminUuid);
         this.adminUuid = adminUuid;
         return this;
      }

      public ViewerInfoRsp.Builder setTimestamp(Long timestamp) {
         this.timestamp = timestamp;
         return this;
      }

      public ViewerInfoRsp build() {
         // Passes every field through without a required-field check and attaches the unknown
         // fields collected through addUnknownField.
         return new ViewerInfoRsp(this.retCode, this.viewerCnt, this.viewer, this.location, this.type, this.shareUrl, this.banSpeaker, this.adminUuid, this.timestamp, super.buildUnknownFields());
      }
   }
}
