/*
 * Carries the reply to an authentication request as a Wire protobuf message: an unsigned 32-bit
 * code at tag 1 and an enum type at tag 2. Both fields are labeled required, but Builder.build()
 * does not check them, so a message may hold nulls. equals, hashCode and toString handle those
 * nulls, getCode and getType substitute fallback values, and hasCode and hasType report whether
 * each field is present. parseFrom and toByteArray both go through the nested adapter, which keeps
 * unrecognized fields as unknown bytes.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class UserAuthenticationResp extends Message<UserAuthenticationResp, UserAuthenticationResp.Builder> {
  public static final ProtoAdapter<UserAuthenticationResp> ADAPTER = new ProtoAdapter_UserAuthenticationResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CODE = 0;

  public static final AuthenticationTypeEnum DEFAULT_TYPE = AuthenticationTypeEnum.OBTAIN_CAPTCHA;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer code;

  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Live.AuthenticationTypeEnum#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final AuthenticationTypeEnum type;

  public UserAuthenticationResp(Integer code, AuthenticationTypeEnum type) {
    this(code, type, ByteString.EMPTY);
  }

  public UserAuthenticationResp(Integer code, AuthenticationTypeEnum type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAuthenticationResp)) return false;
    UserAuthenticationResp o = (UserAuthenticationResp) other;
    // code and type may be null when a message was built without them, so they are compared
    // null-safely.
    return unknownFields().equals(o.unknownFields())
        && (code == null ? o.code == null : code.equals(o.code))
        && (type == null ? o.type == null : type.equals(o.type));
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. Null fields
    // contribute 0 before the multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", code=").append(code);
    builder.append(", type=").append(type);
    // The leading ", " of the first entry is replaced by the class name, and null fields print as
    // null, for example UserAuthenticationResp{code=null, type=null}.
    return builder.replace(0, 2, "UserAuthenticationResp{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * This decodes a whole byte array as one message and throws IOException when the bytes cannot be
   * read as this message.
   */
  public static final UserAuthenticationResp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Returns 0 for an absent code, so callers that must tell an absent code from a real zero use
   * hasCode().
   */
  public Integer getCode() {
    if (code == null) {
      return UserAuthenticationResp.DEFAULT_CODE;
    }
    return code;
  }

  /**
   * When type is absent, a fresh value is built on every call, and hasType() tells this fallback
   * apart from a set type.
   */
  public AuthenticationTypeEnum getType() {
    if (type == null) {
      return new AuthenticationTypeEnum.Builder().build();
    }
    return type;
  }

  public boolean hasCode() {
    return code != null;
  }

  public boolean hasType() {
    return type != null;
  }

  public static final class Builder extends Message.Builder<UserAuthenticationResp, Builder> {
    public Integer code;

    public AuthenticationTypeEnum type;

    public Builder() {
    }

    public Builder setCode(Integer code) {
      this.code = code;
      return this;
    }

    public Builder setType(AuthenticationTypeEnum type) {
      this.type = type;
      return this;
    }

    @Override
    public UserAuthenticationResp build() {
      // The required fields are not checked here, unlike in the request builder. A missing code or
      // type yields a message holding null, and encode then omits that field.
      return new UserAuthenticationResp(code, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAuthenticationResp extends ProtoAdapter<UserAuthenticationResp> {
    public ProtoAdapter_UserAuthenticationResp() {
      super(FieldEncoding.LENGTH_DELIMITED, UserAuthenticationResp.class);
    }

    @Override
    public int encodedSize(UserAuthenticationResp value) {
      // The result must agree with what encode writes, and null fields count as 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
          + AuthenticationTypeEnum.ADAPTER.encodedSizeWithTag(2, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAuthenticationResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
      AuthenticationTypeEnum.ADAPTER.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAuthenticationResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 is decoded into a signed Integer, so wire values above Integer.MAX_VALUE come
          // back negative.
          case 1: builder.setCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.setType(AuthenticationTypeEnum.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmatched enum number is stored as a varint unknown field under tag 2 while
              // type stays null. The message still builds, and the raw number is re-encoded
              // through unknownFields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserAuthenticationResp redact(UserAuthenticationResp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, and code and type are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
