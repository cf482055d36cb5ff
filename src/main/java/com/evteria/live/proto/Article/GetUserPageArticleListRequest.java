/*
 * Immutable protobuf message carrying two required unsigned 64-bit numbers, a user id and a
 * timestamp, with a Builder that assembles it and a nested adapter that converts it to and from
 * bytes. Callers fill a Builder and call build, which rejects missing values; toByteArray hands
 * the instance to the shared ADAPTER. Decoding drives the same Builder, so both ways of creating
 * an instance end in build's check. Tags other than 1 and 2 are kept as unknown fields and written
 * back out on encode.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserPageArticleListRequest extends Message<GetUserPageArticleListRequest, GetUserPageArticleListRequest.Builder> {
  public static final ProtoAdapter<GetUserPageArticleListRequest> ADAPTER = new ProtoAdapter_GetUserPageArticleListRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long userId;

  /**
   * Required unsigned 64-bit value carried as a signed Long, so wire values above Long.MAX_VALUE
   * read back as negative numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long timestamp;

  /**
   * Convenience form with no unknown fields; it does no null check, unlike Builder.build.
   */
  public GetUserPageArticleListRequest(Long userId, Long timestamp) {
    this(userId, timestamp, ByteString.EMPTY);
  }

  public GetUserPageArticleListRequest(Long userId, Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.timestamp = timestamp;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.timestamp = timestamp;
    // Carries over unrecognised tags so that a rebuilt copy encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserPageArticleListRequest)) return false;
    GetUserPageArticleListRequest o = (GetUserPageArticleListRequest) other;
    // Compares the fields without null checks, which relies on build having refused null values.
    return unknownFields().equals(o.unknownFields())
        && userId.equals(o.userId)
        && timestamp.equals(o.timestamp);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field starts at 0 and caches the result, so it is computed once; a
    // result that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userId.hashCode();
      result = result * 37 + timestamp.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", userId=").append(userId);
    builder.append(", timestamp=").append(timestamp);
    // Every field is appended with a leading comma and space, and the first two characters are
    // then replaced by the class name. For example, userId 5 and timestamp 7 give
    // GetUserPageArticleListRequest{userId=5, timestamp=7}.
    return builder.replace(0, 2, "GetUserPageArticleListRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetUserPageArticleListRequest, Builder> {
    public Long userId;

    public Long timestamp;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public GetUserPageArticleListRequest build() {
      // Both fields are required, so an absent one makes build throw the exception returned by
      // missingRequiredFields, which names the missing fields.
      if (userId == null || timestamp == null) {
        throw Internal.missingRequiredFields(userId, "userId", timestamp, "timestamp");
      }
      return new GetUserPageArticleListRequest(userId, timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserPageArticleListRequest extends ProtoAdapter<GetUserPageArticleListRequest> {
    ProtoAdapter_GetUserPageArticleListRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserPageArticleListRequest.class);
    }

    @Override
    public int encodedSize(GetUserPageArticleListRequest value) {
      // Each field is a one-byte key plus its varint. For example, userId 5 and timestamp 7 take 2
      // + 2 = 4 bytes, plus the unknown-field bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserPageArticleListRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      // Unknown fields go last, after the known tags, in the form in which they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserPageArticleListRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag simply overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The field's wire encoding is peeked so that an unrecognised value can be read raw
            // and stored with that encoding for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUserPageArticleListRequest redact(GetUserPageArticleListRequest value) {
      // No field is marked redacted, so redaction only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
