/*
 * Holds an immutable response message with an unsigned return code, three optional strings and an
 * optional unsigned type, and converts it to and from the protobuf wire format through the Wire
 * library. Decoding runs through the nested adapter, which fills a Builder tag by tag and then
 * calls build(), while newBuilder() copies a message back into a Builder for edits. Absent fields
 * stay null; the get methods substitute defaults and the has methods report presence. Unrecognised
 * tags are kept as unknown fields, so a decode followed by an encode passes them through.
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

public final class HisRoomRsp extends Message<HisRoomRsp, HisRoomRsp.Builder> {
  /**
   * Shared codec handed to every instance through super(ADAPTER, ...), so encoding any message
   * routes back to ProtoAdapter_HisRoomRsp.
   */
  public static final ProtoAdapter<HisRoomRsp> ADAPTER = new ProtoAdapter_HisRoomRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETCODE = 0;

  public static final String DEFAULT_LIVEID = "";

  public static final String DEFAULT_SHAREURL = "";

  public static final String DEFAULT_VIEWURL = "";

  public static final Integer DEFAULT_TYPE = 0;

  /**
   * Although labelled REQUIRED, it can be null: build() passes it through as is, and getRetCode()
   * then returns 0.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String liveId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String shareUrl;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String viewUrl;

  /**
   * Unsigned on the wire but held in a signed Integer, so a value above 2147483647 reads back
   * negative; for example, 4294967295 becomes -1. The same holds for retCode.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer type;

  public HisRoomRsp(Integer retCode, String liveId, String shareUrl, String viewUrl, Integer type) {
    this(retCode, liveId, shareUrl, viewUrl, type, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of unrecognised tags so they survive a round trip; the shorter
   * constructor passes ByteString.EMPTY.
   */
  public HisRoomRsp(Integer retCode, String liveId, String shareUrl, String viewUrl, Integer type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.liveId = liveId;
    this.shareUrl = shareUrl;
    this.viewUrl = viewUrl;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.liveId = liveId;
    builder.shareUrl = shareUrl;
    builder.viewUrl = viewUrl;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HisRoomRsp)) return false;
    HisRoomRsp o = (HisRoomRsp) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retCode, o.retCode)
        && Internal.equals(liveId, o.liveId)
        && Internal.equals(shareUrl, o.shareUrl)
        && Internal.equals(viewUrl, o.viewUrl)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that works out to exactly 0 is recomputed on each call, giving the same value since all
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
      result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
      result = result * 37 + (shareUrl != null ? shareUrl.hashCode() : 0);
      result = result * 37 + (viewUrl != null ? viewUrl.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // retCode is appended even when null, printing retCode=null, while the other fields are
    // skipped when null; replace(0, 2, ...) then overwrites the leading ", ", so retCode 0 with
    // liveId a gives HisRoomRsp{retCode=0, liveId=a}.
    builder.append(", retCode=").append(retCode);
    if (liveId != null) builder.append(", liveId=").append(liveId);
    if (shareUrl != null) builder.append(", shareUrl=").append(shareUrl);
    if (viewUrl != null) builder.append(", viewUrl=").append(viewUrl);
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "HisRoomRsp{").append('}').toString();
  }

  public static final HisRoomRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // Returns 0 for an absent field; hasRetCode() tells an absent code from an explicit 0.
    return this.retCode == null?DEFAULT_RETCODE:this.retCode;
  }

  public String getLiveId() {
    // An absent string reads as empty; a field sent as an empty string also reads as empty, but
    // hasLiveId() is then true.
    return this.liveId == null?"":this.liveId;
  }

  public String getShareUrl() {
    return this.shareUrl == null?"":this.shareUrl;
  }

  public String getViewUrl() {
    return this.viewUrl == null?"":this.viewUrl;
  }

  public Integer getType() {
    return this.type == null?DEFAULT_TYPE:this.type;
  }

  public boolean hasRetCode() {
    return this.retCode != null;
  }

  public boolean hasLiveId() {
    return this.liveId != null;
  }

  public boolean hasShareUrl() {
    return this.shareUrl != null;
  }

  public boolean hasViewUrl() {
    return this.viewUrl != null;
  }

  public boolean hasType() {
    return this.type != null;
  }

  /**
   * Mutable staging area whose public fields may also be assigned directly; build() copies them,
   * plus any collected unknown fields, into a new immutable message.
   */
  public static final class Builder extends Message.Builder<HisRoomRsp, Builder> {
    public Integer retCode;

    public String liveId;

    public String shareUrl;

    public String viewUrl;

    public Integer type;

    public Builder() {
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    public Builder setLiveId(String liveId) {
      this.liveId = liveId;
      return this;
    }

    public Builder setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    public Builder setViewUrl(String viewUrl) {
      this.viewUrl = viewUrl;
      return this;
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    public HisRoomRsp build() {
      return new HisRoomRsp(retCode, liveId, shareUrl, viewUrl, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HisRoomRsp extends ProtoAdapter<HisRoomRsp> {
    ProtoAdapter_HisRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, HisRoomRsp.class);
    }

    @Override
    public int encodedSize(HisRoomRsp value) {
      // Null fields add 0 bytes because Wire skips null values, so the total covers only present
      // fields plus the raw unknown-field bytes, matching what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.shareUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.viewUrl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HisRoomRsp value) throws IOException {
      // Writes tags 1 to 5 in order and appends the unknown fields last; absent fields write
      // nothing.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.shareUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.viewUrl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HisRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a tag seen twice keeps the later
      // value because each case simply calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setShareUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setViewUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is decoded by its wire encoding alone and stored, so encode can emit
            // it again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HisRoomRsp redact(HisRoomRsp value) {
      // No field is marked for redaction, so only the unknown fields are dropped and the known
      // values stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
