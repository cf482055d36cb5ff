/*
 * A Wire protobuf message for a response: a uint32 result code at tag 1, a repeated list of
 * WatElement at tag 2, opaque bytes at tag 3 and a bool more-flag at tag 4. Instances are
 * immutable. The nested Builder collects the fields, and build() hands them to the full
 * constructor, which freezes the list. The private adapter writes fields in tag order, then any
 * unknown fields. When decoding, it fills a Builder and keeps unrecognised tags as unknown fields,
 * so they survive a re-encode. The get* accessors substitute defaults for null, and the has*
 * methods report whether a field is non-null.
 */
package com.evteria.live.proto.CommonChannel;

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

public final class GetWaterfallSubListRsp extends Message<GetWaterfallSubListRsp, GetWaterfallSubListRsp.Builder> {
  /**
   * Shared by the constructor, parseFrom and every encode or decode of this type.
   */
  public static final ProtoAdapter<GetWaterfallSubListRsp> ADAPTER = new GetWaterfallSubListRspAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = Integer.valueOf(0);

  public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;

  public static final Boolean DEFAULT_HAS_MORE = Boolean.valueOf(false);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.CommonChannel.WatElement#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<WatElement> elem;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString param;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_more;

  public GetWaterfallSubListRsp(Integer ret, List<WatElement> elem, ByteString param, Boolean has_more) {
    this(ret, elem, param, has_more, ByteString.EMPTY);
  }

  public GetWaterfallSubListRsp(Integer ret, List<WatElement> elem, ByteString param, Boolean has_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    // Stores an immutable copy, so the message cannot be changed through the list passed in, such
    // as a Builder's list.
    this.elem = Internal.immutableCopyOf("elem", elem);
    this.param = param;
    this.has_more = has_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    // A mutable copy lets the builder be edited without touching this immutable message's list.
    builder.elem = Internal.copyOf("elem", elem);
    builder.param = param;
    builder.has_more = has_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetWaterfallSubListRsp)) return false;
    GetWaterfallSubListRsp o = (GetWaterfallSubListRsp) other;
    // ret and the optional fields go through Internal.equals, which tolerates null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && elem.equals(o.elem)
        && Internal.equals(param, o.param)
        && Internal.equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a message whose
    // real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so ret=1 with everything else
      // zero gives 37*(37*(37*(u*37+1)+e)+0)+0, where u and e are the unknown-field and list
      // hashes.
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + elem.hashCode();
      result = result * 37 + (param != null ? param.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the first two characters are later replaced; ret is always
    // printed, even as "ret=null".
    builder.append(", ret=").append(ret);
    if (!elem.isEmpty()) builder.append(", elem=").append(elem);
    if (param != null) builder.append(", param=").append(param);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    // With only ret=5 set, ", ret=5" becomes "GetWaterfallSubListRsp{ret=5}".
    return builder.replace(0, 2, "GetWaterfallSubListRsp{").append('}').toString();
  }

  public static final GetWaterfallSubListRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRet() {
    // An unset code reads as 0, so use hasRet() to tell 0 apart from absent.
    return this.ret == null ? DEFAULT_RET : this.ret;
  }

  public List<WatElement> getElemList() {
    if(this.elem == null) {
      // The fresh empty list is not stored, so changes to it are lost.
      return new ArrayList<WatElement>();
    }
    return this.elem;
  }

  public ByteString getParam() {
    if(this.param == null) {
      // Called with no arguments, this is an empty ByteString.
      return ByteString.of();
    }
    return this.param;
  }

  public Boolean getHasMore() {
    return this.has_more == null ? DEFAULT_HAS_MORE : this.has_more;
  }

  public boolean hasRet() {
    return this.ret != null;
  }

  public boolean hasElemList() {
    // True for an empty list as well, as long as the reference is non-null.
    return this.elem != null;
  }

  public boolean hasParam() {
    return this.param != null;
  }

  public boolean hasHasMore() {
    return this.has_more != null;
  }

  private static final class GetWaterfallSubListRspAdapter extends ProtoAdapter<GetWaterfallSubListRsp> {
    GetWaterfallSubListRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetWaterfallSubListRsp.class);
    }

    @Override
    public int encodedSize(GetWaterfallSubListRsp value) {
      // This must match what encode writes, field for field, because it is used to size the length
      // prefix when the message is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
          + WatElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.elem)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.param)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetWaterfallSubListRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      WatElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.elem);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.param);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
      // Unknown fields go last as raw bytes, exactly as they were captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetWaterfallSubListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 2 carries one element, which is appended in wire order; this
          // relies on the Builder's list being created in its constructor.
          case 2: builder.elem.add(WatElement.ADAPTER.decode(reader)); break;
          case 3: builder.setParam(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.setHasMore(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The wire encoding read from the tag decides how to consume the value, so fields this
            // class does not know about are still skipped correctly and kept.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token pairs this call with beginMessage, closing the nested scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetWaterfallSubListRsp redact(GetWaterfallSubListRsp value) {
      Builder builder = value.newBuilder();
      // Only the element list is redacted, in place. The scalar fields are kept, and unknown
      // fields are dropped.
      Internal.redactElements(builder.elem, WatElement.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetWaterfallSubListRsp, Builder> {
    public Integer ret;

    public List<WatElement> elem;

    public ByteString param;

    public Boolean has_more;

    public Builder() {
      elem = Internal.newMutableList();
    }

    public Builder setRet(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder addAllElem(List<WatElement> elem) {
      // The given list replaces the current one rather than being appended to, and later decode
      // adds would go into that same list.
      Internal.checkElementsNotNull(elem);
      this.elem = elem;
      return this;
    }

    public Builder setParam(ByteString param) {
      this.param = param;
      return this;
    }

    public Builder setHasMore(Boolean has_more) {
      this.has_more = has_more;
      return this;
    }

    @Override
    public GetWaterfallSubListRsp build() {
      // buildUnknownFields collects whatever was added through addUnknownField(s).
      return new GetWaterfallSubListRsp(ret, elem, param, has_more, super.buildUnknownFields());
    }
  }
}
