/*
 * Carries one required unsigned 64-bit id, zuid, as a protobuf message. Builder.build() refuses to
 * produce an instance without zuid, and the private adapter's decode goes through that builder, so
 * bytes lacking tag 1 fail to decode, while unrecognized tags are kept as unknown fields.
 * toByteArray encodes through the same adapter, whose encodedSize and encode cover tag 1 followed
 * by the retained unknown bytes.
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

public final class GetUserInfoByIdReq extends Message<GetUserInfoByIdReq, GetUserInfoByIdReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetUserInfoByIdReq> ADAPTER = new GetUserInfoByIdReqAdapter();

  public static final Long DEFAULT_ZUID = 0L;

  /**
   * A uint64 on the wire is held in a signed Long, so ids above Long.MAX_VALUE appear here as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long zuid;

  public GetUserInfoByIdReq(Long zuid) {
    this(zuid, ByteString.EMPTY);
  }

  /**
   * Unlike Builder.build(), the constructors accept a null zuid, but equals and hashCode
   * dereference zuid and so need it set.
   */
  public GetUserInfoByIdReq(Long zuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.zuid = zuid;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.zuid = zuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetUserInfoByIdReq)) return false;
    GetUserInfoByIdReq other = (GetUserInfoByIdReq) o;
    return unknownFields().equals(other.unknownFields())
        && zuid.equals(other.zuid);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; for zuid 7 the unknown-fields hash is
    // multiplied by 37 and 7 is added, since Long.hashCode of 7 is 7.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + zuid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", zuid=").append(zuid);
    // Replaces the leading ", " so the output reads, for example, GetUserInfoByIdReq{zuid=42}.
    return builder.replace(0, 2, "GetUserInfoByIdReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetUserInfoByIdReq, Builder> {
    public Long zuid;

    public Builder() {
    }

    public Builder setZuid(Long zuid) {
      this.zuid = zuid;
      return this;
    }

    @Override
    public GetUserInfoByIdReq build() {
      // Internal.missingRequiredFields builds the exception naming zuid, and because decode ends
      // in build(), input without tag 1 fails here.
      if (zuid == null) {
        throw Internal.missingRequiredFields(zuid, "zuid");
      }
      return new GetUserInfoByIdReq(zuid, super.buildUnknownFields());
    }
  }

  private static final class GetUserInfoByIdReqAdapter extends ProtoAdapter<GetUserInfoByIdReq> {
    public GetUserInfoByIdReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoByIdReq.class);
    }

    @Override
    public int encodedSize(GetUserInfoByIdReq value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserInfoByIdReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserInfoByIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The last occurrence of tag 1 wins; every other tag goes to the unknown fields.
          case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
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
    public GetUserInfoByIdReq redact(GetUserInfoByIdReq value) {
      // Keeps zuid and drops only the unknown fields; build() still checks zuid, which newBuilder
      // copied across.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
