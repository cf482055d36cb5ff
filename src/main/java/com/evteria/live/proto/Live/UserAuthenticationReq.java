/*
 * Carries an authentication request as a Wire protobuf message: a required unsigned 64-bit uuid
 * and an enum type at tags 1 and 2, plus optional phone number and captcha strings at tags 3 and
 * 4. Instances are immutable. Changes go through newBuilder(), which copies every field and the
 * unknown fields into a Builder whose build() rejects a missing uuid or type. The nested adapter
 * turns messages into bytes and back, and keeps fields it does not recognize as unknown fields so
 * they survive a decode and re-encode.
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

public final class UserAuthenticationReq extends Message<UserAuthenticationReq, UserAuthenticationReq.Builder> {
  public static final ProtoAdapter<UserAuthenticationReq> ADAPTER = new ProtoAdapter_UserAuthenticationReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  public static final AuthenticationTypeEnum DEFAULT_TYPE = AuthenticationTypeEnum.OBTAIN_CAPTCHA;

  public static final String DEFAULT_PHONENUMBER = "";

  public static final String DEFAULT_CAPTCHA = "";

  /**
   * This field is labeled required, so Builder.build() throws when it is null, and the adapter
   * writes it as an unsigned varint under tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Live.AuthenticationTypeEnum#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final AuthenticationTypeEnum type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phoneNumber;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String captcha;

  public UserAuthenticationReq(Long uuid, AuthenticationTypeEnum type, String phoneNumber, String captcha) {
    this(uuid, type, phoneNumber, captcha, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields read from the wire that this class has no member
   * for, and encode writes them back after the known fields.
   */
  public UserAuthenticationReq(Long uuid, AuthenticationTypeEnum type, String phoneNumber, String captcha, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.type = type;
    this.phoneNumber = phoneNumber;
    this.captcha = captcha;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.type = type;
    builder.phoneNumber = phoneNumber;
    builder.captcha = captcha;
    // Copying the unknown fields means a modified copy built from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAuthenticationReq)) return false;
    UserAuthenticationReq o = (UserAuthenticationReq) other;
    // uuid and type are dereferenced directly, so both must be non-null, as build() guarantees,
    // while the optional strings are compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid)
        && type.equals(o.type)
        && Internal.equals(phoneNumber, o.phoneNumber)
        && Internal.equals(captcha, o.captcha);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call. Fields are folded in with the
    // multiplier 37, and null strings count as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uuid.hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
      result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", uuid=").append(uuid);
    builder.append(", type=").append(type);
    if (phoneNumber != null) builder.append(", phoneNumber=").append(phoneNumber);
    if (captcha != null) builder.append(", captcha=").append(captcha);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the class name. For example, uuid=5 and type=T with both strings null
    // give UserAuthenticationReq{uuid=5, type=T}.
    return builder.replace(0, 2, "UserAuthenticationReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<UserAuthenticationReq, Builder> {
    public Long uuid;

    public AuthenticationTypeEnum type;

    public String phoneNumber;

    public String captcha;

    public Builder() {
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setType(AuthenticationTypeEnum type) {
      this.type = type;
      return this;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder setCaptcha(String captcha) {
      this.captcha = captcha;
      return this;
    }

    @Override
    public UserAuthenticationReq build() {
      // Only the two required fields are checked. phoneNumber and captcha may stay null and are
      // then left out of the encoding.
      if (uuid == null
          || type == null) {
        throw Internal.missingRequiredFields(uuid, "uuid",
            type, "type");
      }
      return new UserAuthenticationReq(uuid, type, phoneNumber, captcha, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAuthenticationReq extends ProtoAdapter<UserAuthenticationReq> {
    public ProtoAdapter_UserAuthenticationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UserAuthenticationReq.class);
    }

    @Override
    public int encodedSize(UserAuthenticationReq value) {
      // This must count exactly the bytes that encode writes. Null optional fields add nothing,
      // and unknown fields add their raw byte length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + AuthenticationTypeEnum.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phoneNumber)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.captcha)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAuthenticationReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      AuthenticationTypeEnum.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.captcha);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAuthenticationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Fields may arrive in any order, and a
      // repeated tag overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.setType(AuthenticationTypeEnum.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is stored as a varint unknown field under
              // tag 2. type then stays unset unless another tag 2 follows, and in that case
              // build() below throws for the missing type.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.setPhoneNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setCaptcha(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept, so
            // encode can copy them back out.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage closes the scope opened by beginMessage, using the token that was returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserAuthenticationReq redact(UserAuthenticationReq value) {
      Builder builder = value.newBuilder();
      // Redaction here drops only the unknown fields and keeps every known field, including
      // phoneNumber and captcha.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
