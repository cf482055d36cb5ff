/*
 * Immutable protobuf message holding an account string, a real name and an unsigned 32-bit count,
 * plus raw bytes for any fields it does not recognize. Instances come from Builder, either built
 * directly or filled by the nested adapter while decoding, and newBuilder copies a message back
 * into a Builder for edits. ADAPTER writes fields in tag order 1, 2, 3 followed by the retained
 * unknown bytes, and toByteArray and parseFrom are thin wrappers over it. The get methods
 * substitute defaults for absent fields, while the has methods report whether a field was actually
 * set.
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

public final class AliPay
  extends Message<AliPay, AliPay.Builder>
{
  /**
   * One adapter shared by every instance; each constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<AliPay> ADAPTER = new ProtoAdapter_AliPay();
  public static final String DEFAULT_ACCOUNT = "";
  public static final Integer DEFAULT_MAX_CASH_CNT_ONETIME = Integer.valueOf(0);
  public static final String DEFAULT_REAL_NAME = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String account;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String real_name;
  /**
   * Declared UINT32 but held in a signed Integer, so wire values above 2147483647 read back as
   * negative numbers.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=3)
  public final Integer max_cash_cnt_onetime;
  
  public AliPay(String account, String real_name, Integer max_cash_cnt_onetime)
  {
    this(account, real_name, max_cash_cnt_onetime, ByteString.EMPTY);
  }
  
  public AliPay(String account, String real_name, Integer max_cash_cnt_onetime, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.account = account;
    this.real_name = real_name;
    this.max_cash_cnt_onetime = max_cash_cnt_onetime;
  }
  
  @Override
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.account = this.account;
    builder.real_name = this.real_name;
    builder.max_cash_cnt_onetime = this.max_cash_cnt_onetime;
    // Carries unrecognized fields over so a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof AliPay)) {
      return false;
    }
    AliPay other = (AliPay)object;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    return (unknownFields().equals(other.unknownFields())) && (Internal.equals(this.account, other.account)) && (Internal.equals(this.real_name, other.real_name)) && (Internal.equals(this.max_cash_cnt_onetime, other.max_cash_cnt_onetime));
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
      result = result * 37 + (this.account != null ? this.account.hashCode() : 0);
      result = result * 37 + (this.real_name != null ? this.real_name.hashCode() : 0);
      result = result * 37 + (this.max_cash_cnt_onetime != null ? this.max_cash_cnt_onetime.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.account != null) {
      builder.append(", account=").append(this.account);
    }
    if (this.real_name != null) {
      builder.append(", real_name=").append(this.real_name);
    }
    if (this.max_cash_cnt_onetime != null) {
      builder.append(", max_cash_cnt_onetime=").append(this.max_cash_cnt_onetime);
    }
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first separator
    // for the type name, so only account=x gives AliPay{account=x}; with nothing set the buffer is
    // empty and the result is AliPay{}.
    return builder.replace(0, 2, "AliPay{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final AliPay parseFrom(byte[] bytes)
    throws IOException
  {
    // Throws IOException on malformed input; the message is produced by the adapter's decode loop.
    return ADAPTER.decode(bytes);
  }
  
  public String getAccount()
  {
    // An absent account reads as "", so hasAccount is the only way to tell absent from an
    // explicitly empty string.
    if (this.account == null) {
      return "";
    }
    return this.account;
  }
  
  public boolean hasAccount()
  {
    return this.account != null;
  }
  
  public String getRealName()
  {
    if (this.real_name == null) {
      return "";
    }
    return this.real_name;
  }
  
  public boolean hasRealName()
  {
    return this.real_name != null;
  }
  
  public Integer getMaxCashCntOnetime()
  {
    // An absent count reads as 0 through DEFAULT_MAX_CASH_CNT_ONETIME.
    if (this.max_cash_cnt_onetime == null) {
      return DEFAULT_MAX_CASH_CNT_ONETIME;
    }
    return this.max_cash_cnt_onetime;
  }
  
  public boolean hasMaxCashCntOnetime()
  {
    return this.max_cash_cnt_onetime != null;
  }
  
  private static final class ProtoAdapter_AliPay
    extends ProtoAdapter<AliPay>
  {
    public ProtoAdapter_AliPay()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AliPay.class);
    }
    
    @Override
    public int encodedSize(AliPay value)
    {
      // encodedSizeWithTag returns 0 for a null field, so absent fields add no bytes; this sum has
      // to agree with what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.account) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.real_name) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max_cash_cnt_onetime) + value.unknownFields().size();
    }
    
    @Override
    public void encode(ProtoWriter writer, AliPay value)
      throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.real_name);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_cash_cnt_onetime);
      // Unknown bytes go after the known fields, so fields the message does not model survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public AliPay decode(ProtoReader reader)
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
          builder.setAccount(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.setRealName(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.setMaxCashCntOnetime(ProtoAdapter.UINT32.decode(reader));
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
      return builder.build();
    }
    
    @Override
    public AliPay redact(AliPay value)
    {
      // Redaction here only drops unknown fields; account and real_name are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder<AliPay, Builder>
  {
    public String account;
    public Integer max_cash_cnt_onetime;
    public String real_name;
    
    @Override
    public AliPay build()
    {
      // There are no required fields, so build never throws; unset fields stay null.
      return new AliPay(this.account, this.real_name, this.max_cash_cnt_onetime, super.buildUnknownFields());
    }
    
    public Builder setAccount(String account)
    {
      this.account = account;
      return this;
    }
    
    public Builder setMaxCashCntOnetime(Integer max_cash_cnt_onetime)
    {
      this.max_cash_cnt_onetime = max_cash_cnt_onetime;
      return this;
    }
    
    public Builder setRealName(String real_name)
    {
      this.real_name = real_name;
      return this;
    }
  }
}
