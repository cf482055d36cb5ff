/*
 * Immutable protobuf message identified by a required unsigned 64-bit uuid, carrying optional real
 * name, account, card id, oauth code, withdraw type, platform, service id and category. Builder
 * assembles it and refuses to build without a uuid. The nested adapter encodes fields in tag order
 * 1 to 9 and decodes by feeding each tag into a Builder. Codes that WithdrawType or Platform do
 * not know are kept as raw unknown varints instead of failing the decode, and bytes for unmodeled
 * tags are written back after the known fields.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AuthAndWithdrawRequest
  extends Message<AuthAndWithdrawRequest, AuthAndWithdrawRequest.Builder>
{
  /**
   * One adapter shared by every instance; each constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<AuthAndWithdrawRequest> ADAPTER = new ProtoAdapter_AuthAndWithdrawRequest();
  public static final String DEFAULT_ACCOUNT = "";
  public static final String DEFAULT_CARD_ID = "";
  public static final Integer DEFAULT_CATEGORY = Integer.valueOf(0);
  public static final String DEFAULT_OAUTH_CODE = "";
  public static final Platform DEFAULT_PLATFORM = Platform.IOS;
  public static final String DEFAULT_REAL_NAME = "";
  public static final Integer DEFAULT_SERVICE_ID = Integer.valueOf(0);
  public static final WithdrawType DEFAULT_TYPE = WithdrawType.ALIPAY_WITHDRAW;
  public static final Long DEFAULT_UUID = Long.valueOf(0L);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=3)
  public final String account;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=9)
  public final Integer category;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String card_id;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=5)
  public final String oauth_code;
  @WireField(adapter="com.evteria.live.proto.Pay.Platform#ADAPTER", tag=7)
  public final Platform platform;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String real_name;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=8)
  public final Integer service_id;
  @WireField(adapter="com.evteria.live.proto.Pay.WithdrawType#ADAPTER", tag=6)
  public final WithdrawType type;
  /**
   * The only REQUIRED field: Builder.build throws without it, and equals and hashCode dereference
   * it without a null check.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", label=WireField.Label.REQUIRED, tag=1)
  public final Long uuid;
  
  public AuthAndWithdrawRequest(Long uuid, String real_name, String account, String card_id, String oauth_code, WithdrawType type, Platform platform, Integer service_id, Integer category)
  {
    this(uuid, real_name, account, card_id, oauth_code, type, platform, service_id, category, ByteString.EMPTY);
  }
  
  /**
   * Parameter order follows tag numbers 1 to 9, not the alphabetical order of the field
   * declarations.
   */
  public AuthAndWithdrawRequest(Long uuid, String real_name, String account, String card_id, String oauth_code, WithdrawType type, Platform platform, Integer service_id, Integer category, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.real_name = real_name;
    this.account = account;
    this.card_id = card_id;
    this.oauth_code = oauth_code;
    this.type = type;
    this.platform = platform;
    this.service_id = service_id;
    this.category = category;
  }
  
  @Override
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.uuid = this.uuid;
    builder.real_name = this.real_name;
    builder.account = this.account;
    builder.card_id = this.card_id;
    builder.oauth_code = this.oauth_code;
    builder.type = this.type;
    builder.platform = this.platform;
    builder.service_id = this.service_id;
    builder.category = this.category;
    // Copies unknown fields so edits made through the builder keep bytes the message does not
    // model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof AuthAndWithdrawRequest)) {
      return false;
    }
    AuthAndWithdrawRequest other = (AuthAndWithdrawRequest)object;
    // uuid is compared with equals directly because build guarantees it is set; every other field
    // may be null and goes through Internal.equals.
    return (unknownFields().equals(other.unknownFields())) && (this.uuid.equals(other.uuid)) && (Internal.equals(this.real_name, other.real_name)) && (Internal.equals(this.account, other.account)) && (Internal.equals(this.card_id, other.card_id)) && (Internal.equals(this.oauth_code, other.oauth_code)) && (Internal.equals(this.type, other.type)) && (Internal.equals(this.platform, other.platform)) && (Internal.equals(this.service_id, other.service_id)) && (Internal.equals(this.category, other.category));
  }
  
  @Override
  public int hashCode()
  {
    // Computed once and cached in the inherited hashCode field
    int result = this.hashCode;
    // A cached value of 0 marks the hash as not yet computed; after the first call the stored
    // value is reused, which works because every field is final.
    if (result == 0)
    {
      result = unknownFields().hashCode();
      // uuid is folded in without a null branch, relying on the required-field check in build.
      result = result * 37 + this.uuid.hashCode();
      result = result * 37 + (this.real_name != null ? this.real_name.hashCode() : 0);
      result = result * 37 + (this.account != null ? this.account.hashCode() : 0);
      result = result * 37 + (this.card_id != null ? this.card_id.hashCode() : 0);
      result = result * 37 + (this.oauth_code != null ? this.oauth_code.hashCode() : 0);
      result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
      result = result * 37 + (this.platform != null ? this.platform.hashCode() : 0);
      result = result * 37 + (this.service_id != null ? this.service_id.hashCode() : 0);
      result = result * 37 + (this.category != null ? this.category.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // uuid is printed unconditionally while optional fields appear only when non-null; replace
    // later turns this first ", " into "AuthAndWithdrawRequest{".
    builder.append(", uuid=").append(this.uuid);
    if (this.real_name != null) {
      builder.append(", real_name=").append(this.real_name);
    }
    if (this.account != null) {
      builder.append(", account=").append(this.account);
    }
    if (this.card_id != null) {
      builder.append(", card_id=").append(this.card_id);
    }
    if (this.oauth_code != null) {
      builder.append(", oauth_code=").append(this.oauth_code);
    }
    if (this.type != null) {
      builder.append(", type=").append(this.type);
    }
    if (this.platform != null) {
      builder.append(", platform=").append(this.platform);
    }
    if (this.service_id != null) {
      builder.append(", service_id=").append(this.service_id);
    }
    if (this.category != null) {
      builder.append(", category=").append(this.category);
    }
    return builder.replace(0, 2, "AuthAndWithdrawRequest{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    // Serializes through ADAPTER, which sizes the output with encodedSize and then writes it with
    // encode.
    return ADAPTER.encode(this);
  }
  
  private static final class ProtoAdapter_AuthAndWithdrawRequest
    extends ProtoAdapter<AuthAndWithdrawRequest>
  {
    public ProtoAdapter_AuthAndWithdrawRequest()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AuthAndWithdrawRequest.class);
    }
    
    @Override
    public int encodedSize(AuthAndWithdrawRequest value)
    {
      // Null fields contribute 0 bytes and the enum adapters size their numeric code as a varint;
      // this total has to stay in step with encode.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.real_name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.card_id) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.oauth_code) + WithdrawType.ADAPTER.encodedSizeWithTag(6, value.type) + Platform.ADAPTER.encodedSizeWithTag(7, value.platform) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.service_id) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.category) + value.unknownFields().size();
    }
    
    @Override
    public void encode(ProtoWriter writer, AuthAndWithdrawRequest value)
      throws IOException
    {
      // Fields are written in tag order 1 to 9, and the retained unknown bytes come last.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.real_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.oauth_code);
      WithdrawType.ADAPTER.encodeWithTag(writer, 6, value.type);
      Platform.ADAPTER.encodeWithTag(writer, 7, value.platform);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.service_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.category);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public AuthAndWithdrawRequest decode(ProtoReader reader)
      throws IOException
    {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        // nextTag returns -1 once this message's bytes are used up.
        if (tag == -1) {
          break;
        }
        // A tag seen twice overwrites the earlier value in the builder, so the last occurrence
        // wins.
        switch (tag)
        {
        case 1: 
          builder.setUuid(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2: 
          builder.setRealName(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.setAccount(ProtoAdapter.STRING.decode(reader));
          break;
        case 4: 
          builder.setCardId(ProtoAdapter.STRING.decode(reader));
          break;
        case 5: 
          builder.setOauthCode(ProtoAdapter.STRING.decode(reader));
          break;
        case 6: 
          // When the varint under tag 6 has no WithdrawType constant, the exception is thrown
          // after the code has been read; type stays unset and the raw code is re-encoded later
          // with the unknown fields.
          try
          {
            builder.setType(WithdrawType.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            // Keep unrecognized enum values as unknown varint fields
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
          }
          break;
        case 7: 
          // Same recovery for tag 7, so an unrecognized platform code leaves platform null instead
          // of aborting the whole decode.
          try
          {
            builder.setPlatform(Platform.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
          }
          break;
        case 8: 
          builder.setServiceId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 9: 
          builder.setCategory(ProtoAdapter.UINT32.decode(reader));
          break;
        default: 
          // Unrecognized tags are read with their own wire encoding and stored raw rather than
          // dropped.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      // endMessage takes the token from beginMessage to close this message's read.
      reader.endMessage(token);
      // build runs the uuid check, so input that lacks tag 1 makes decode throw instead of
      // returning a message.
      return builder.build();
    }
    
    @Override
    public AuthAndWithdrawRequest redact(AuthAndWithdrawRequest value)
    {
      // Redaction here only drops unknown fields; real_name, card_id and oauth_code are kept as
      // they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder<AuthAndWithdrawRequest, Builder>
  {
    public String account;
    public Integer category;
    public String card_id;
    public String oauth_code;
    public Platform platform;
    public String real_name;
    public Integer service_id;
    public WithdrawType type;
    public Long uuid;
    
    @Override
    public AuthAndWithdrawRequest build()
    {
      // The check lives in the builder, not the constructor, so the uuid guarantee covers messages
      // from build and from decode.
      if (this.uuid == null) {
        // Internal.missingRequiredFields builds an exception naming the unset field, and that
        // exception is thrown here.
        throw Internal.missingRequiredFields(this.uuid, "uuid");
      }
      return new AuthAndWithdrawRequest(this.uuid, this.real_name, this.account, this.card_id, this.oauth_code, this.type, this.platform, this.service_id, this.category, super.buildUnknownFields());
    }
    
    /**
     * Each setter stores the value as given, null included, and returns this so calls can be
     * chained.
     */
    public Builder setAccount(String account)
    {
      this.account = account;
      return this;
    }
    
    public Builder setCardId(String card_id)
    {
      this.card_id = card_id;
      return this;
    }
    
    public Builder setCategory(Integer category)
    {
      this.category = category;
      return this;
    }
    
    public Builder setOauthCode(String oauth_code)
    {
      this.oauth_code = oauth_code;
      return this;
    }
    
    public Builder setPlatform(Platform platform)
    {
      this.platform = platform;
      return this;
    }
    
    public Builder setRealName(String real_name)
    {
      this.real_name = real_name;
      return this;
    }
    
    public Builder setServiceId(Integer service_id)
    {
      this.service_id = service_id;
      return this;
    }
    
    public Builder setType(WithdrawType type)
    {
      this.type = type;
      return this;
    }
    
    public Builder setUuid(Long uuid)
    {
      this.uuid = uuid;
      return this;
    }
  }
}
