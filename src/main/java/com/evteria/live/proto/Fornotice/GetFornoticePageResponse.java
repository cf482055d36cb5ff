/*
 * Holds a reply made of an integer result code and a list of UserFornoticeInfo entries, and
 * converts it to and from protobuf bytes through the Wire runtime. The nested adapter reads tags
 * into a Builder, and build() turns that into an immutable message with a copied list. newBuilder
 * copies the values back the other way, so a message can be edited and rebuilt. Fields with tags
 * the adapter does not recognise are kept as unknown-field bytes and written after the known ones,
 * so a decode-then-encode round trip keeps them.
 */
package com.evteria.live.proto.Fornotice;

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

public final class GetFornoticePageResponse extends Message<GetFornoticePageResponse, GetFornoticePageResponse.Builder> {
  public static final ProtoAdapter<GetFornoticePageResponse> ADAPTER = new ProtoAdapter_GetFornoticePageResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Returned by getRetCode when ret_code is null.
   */
  public static final Integer DEFAULT_RET_CODE = 0;

  /**
   * Can be null: Builder.build here performs no required-field check, so hasRetCode is what tells
   * an absent code apart from an explicit 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret_code;

  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Fornotice.UserFornoticeInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserFornoticeInfo> fornotices;

  public GetFornoticePageResponse(Integer ret_code, List<UserFornoticeInfo> fornotices) {
    this(ret_code, fornotices, ByteString.EMPTY);
  }

  public GetFornoticePageResponse(Integer ret_code, List<UserFornoticeInfo> fornotices, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    // Stores an unmodifiable copy, so later changes to the builder's list or the caller's list do
    // not reach this message.
    this.fornotices = Internal.immutableCopyOf("fornotices", fornotices);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    // Mutable copy, so edits made through the builder leave this message unchanged.
    builder.fornotices = Internal.copyOf("fornotices", fornotices);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFornoticePageResponse)) return false;
    GetFornoticePageResponse o = (GetFornoticePageResponse) other;
    // List equality depends on order, so the same entries in a different order compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret_code, o.ret_code)
        && fornotices.equals(o.fornotices);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a result
    // that happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
      result = result * 37 + fornotices.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ret_code=").append(ret_code);
    if (!fornotices.isEmpty()) builder.append(", fornotices=").append(fornotices);
    // Each part begins with ", ", so replacing the first two characters with the class prefix
    // gives, for example, GetFornoticePageResponse{ret_code=0} when the list is empty.
    return builder.replace(0, 2, "GetFornoticePageResponse{").append('}').toString();
  }

  public static final GetFornoticePageResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
  }

  public List<UserFornoticeInfo> getFornoticesList() {
    return this.fornotices == null?new ArrayList<>():this.fornotices;
  }

  public boolean hasRetCode() {
    return this.ret_code != null;
  }

  public boolean hasFornoticesList() {
    return this.fornotices != null;
  }

  public static final class Builder extends Message.Builder<GetFornoticePageResponse, Builder> {
    public Integer ret_code;

    public List<UserFornoticeInfo> fornotices;

    public Builder() {
      fornotices = Internal.newMutableList();
    }

    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    /**
     * Replaces the builder's list with the given one instead of appending to it, after rejecting
     * null elements; the list is only copied when build runs.
     */
    public Builder addAllFornotices(List<UserFornoticeInfo> fornotices) {
      Internal.checkElementsNotNull(fornotices);
      this.fornotices = fornotices;
      return this;
    }

    @Override
    public GetFornoticePageResponse build() {
      return new GetFornoticePageResponse(ret_code, fornotices, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFornoticePageResponse extends ProtoAdapter<GetFornoticePageResponse> {
    ProtoAdapter_GetFornoticePageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFornoticePageResponse.class);
    }

    @Override
    public int encodedSize(GetFornoticePageResponse value) {
      // Must agree with encode: tag 1 as a varint, then every list element as its own tag-2 entry,
      // then the stored unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code)
          + UserFornoticeInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fornotices)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFornoticePageResponse value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
      UserFornoticeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fornotices);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFornoticePageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-2 occurrence appends one element,
      // while a repeated tag 1 keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.fornotices.add(UserFornoticeInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire type and stored, so re-encoding writes it
            // back unchanged.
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
    public GetFornoticePageResponse redact(GetFornoticePageResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each entry with its own adapter and then drops all unknown fields.
      Internal.redactElements(builder.fornotices, UserFornoticeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
