/*
 * Holds the response to the anchor-info request: a retCode and an optional nested AnchorInfo
 * message, with protobuf encoding and decoding through the nested adapter. The adapter writes tag
 * 1 and then tag 2, handing the nested message to AnchorInfo.ADAPTER. Decode fills a Builder whose
 * build() takes whatever tags arrived. Callers parse bytes with parseFrom and read values through
 * getters that fall back to defaults, while hasRetCode and hasAnchorInfo tell a missing field from
 * a default one.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetYYAnchorInfoC2sRsp extends Message<GetYYAnchorInfoC2sRsp, GetYYAnchorInfoC2sRsp.Builder> {
   public static final ProtoAdapter<GetYYAnchorInfoC2sRsp> ADAPTER = new GetYYAnchorInfoC2sRspAdapter();
   /**
    * This is the value getRetCode returns when retCode is absent.
    */
   public static final Integer DEFAULT_RETCODE = 0;
   private static final long serialVersionUID = 0L;
   /**
    * Marked required on the wire; equals, hashCode and toString read it without a null check.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer retCode;
   /**
    * Nested message; it is null when the response carried no tag 2.
    */
   @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.User.AnchorInfo#ADAPTER"
   )
   public final AnchorInfo anchorInfo;

   public GetYYAnchorInfoC2sRsp(Integer retCode, AnchorInfo anchorInfo) {
      this(retCode, anchorInfo, ByteString.EMPTY);
   }

   public GetYYAnchorInfoC2sRsp(Integer retCode, AnchorInfo anchorInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.anchorInfo = anchorInfo;
   }

   /**
    * The nested AnchorInfo is shared with the builder by reference, not copied.
    */
   public GetYYAnchorInfoC2sRsp.Builder newBuilder() {
      GetYYAnchorInfoC2sRsp.Builder builder = new GetYYAnchorInfoC2sRsp.Builder();
      builder.retCode = this.retCode;
      builder.anchorInfo = this.anchorInfo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetYYAnchorInfoC2sRsp)) {
         return false;
      } else {
         GetYYAnchorInfoC2sRsp o = (GetYYAnchorInfoC2sRsp)other;
         // Internal.equals lets two absent anchorInfo values compare equal; a present value is
         // compared with its own equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:Internal.equals(this.anchorInfo, o.anchorInfo));
      }
   }

   public int hashCode() {
      // Cached the same way as in other messages: 0 means not yet computed, and a null anchorInfo
      // contributes 0.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.retCode.hashCode();
         result = result * 37 + (this.anchorInfo != null?this.anchorInfo.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Uses the same ", " prefix swap as the request class; the nested message is printed with its
    * own toString.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", retCode=");
      builder.append(this.retCode);
      if(this.anchorInfo != null) {
         builder.append(", anchorInfo=");
         builder.append(this.anchorInfo);
      }

      return builder.replace(0, 2, "GetYYAnchorInfoC2sRsp{").append('}').toString();
   }

   /**
    * Decodes the whole array as a single message through ADAPTER, keeping any unknown tags.
    */
   public static final GetYYAnchorInfoC2sRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // Returns 0 for an absent retCode; use hasRetCode to tell absence from a real 0.
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public AnchorInfo getAnchorInfo() {
      // When the field is absent, each call builds a new AnchorInfo from an empty builder, so
      // repeated calls return distinct instances.
      return this.anchorInfo == null?(new AnchorInfo.Builder()).build():this.anchorInfo;
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasAnchorInfo() {
      return this.anchorInfo != null;
   }

   private static final class GetYYAnchorInfoC2sRspAdapter extends ProtoAdapter<GetYYAnchorInfoC2sRsp> {
      public GetYYAnchorInfoC2sRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetYYAnchorInfoC2sRsp.class);
      }

      public int encodedSize(GetYYAnchorInfoC2sRsp value) {
         // The nested size from AnchorInfo.ADAPTER includes its tag and length prefix, because the
         // field is length-delimited.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + AnchorInfo.ADAPTER.encodedSizeWithTag(2, value.anchorInfo) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetYYAnchorInfoC2sRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         AnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.anchorInfo);
         writer.writeBytes(value.unknownFields());
      }

      public GetYYAnchorInfoC2sRsp decode(ProtoReader reader) throws IOException {
         GetYYAnchorInfoC2sRsp.Builder builder = new GetYYAnchorInfoC2sRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               // The message is built from the tags that arrived; any that did not arrive stay
               // null.
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setAnchorInfo(AnchorInfo.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public GetYYAnchorInfoC2sRsp redact(GetYYAnchorInfoC2sRsp value) {
         GetYYAnchorInfoC2sRsp.Builder builder = value.newBuilder();
         // Redaction recurses into the nested message so that its own redaction rules apply;
         // unknown fields are then dropped at this level.
         if(builder.anchorInfo != null) {
            builder.anchorInfo = AnchorInfo.ADAPTER.redact(builder.anchorInfo);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetYYAnchorInfoC2sRsp, GetYYAnchorInfoC2sRsp.Builder> {
      public AnchorInfo anchorInfo;
      public Integer retCode;

      public GetYYAnchorInfoC2sRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      public GetYYAnchorInfoC2sRsp.Builder setAnchorInfo(AnchorInfo anchorInfo) {
         this.anchorInfo = anchorInfo;
         return this;
      }

      public GetYYAnchorInfoC2sRsp build() {
         return new GetYYAnchorInfoC2sRsp(this.retCode, this.anchorInfo, super.buildUnknownFields());
      }
   }
}
