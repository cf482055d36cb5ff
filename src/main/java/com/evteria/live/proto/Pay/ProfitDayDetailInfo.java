/*
 * Immutable protobuf message describing one profit change: two unsigned numeric codes (tags 1 and
 * 2), two signed 64-bit amounts (tags 3 and 4) and a repeated list of Languages entries (tag 5),
 * with unrecognized fields kept as raw bytes. It is the element type of the list in
 * ProfitDayDetail, whose adapter calls ADAPTER here for each entry it sizes, encodes, decodes or
 * redacts. Decoding fills a Builder one field at a time, and build() freezes the language list.
 * newBuilder copies everything back into a mutable builder so that a modified copy can be
 * produced.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ProfitDayDetailInfo
  extends Message<ProfitDayDetailInfo, ProfitDayDetailInfo.Builder>
{
  public static final ProtoAdapter<ProfitDayDetailInfo> ADAPTER = new ProfitDayDetailInfoAdapter();
  /**
   * Values the getters return when a field is unset; encode works from the fields themselves, so
   * these defaults never reach the wire.
   */
  public static final Long DEFAULT_PROFITCHANGEDOLLAR = Long.valueOf(0L);
  public static final Long DEFAULT_PROFITCHANGERMB = Long.valueOf(0L);
  public static final Integer DEFAULT_PROFITTYPE = Integer.valueOf(0);
  public static final Integer DEFAULT_SOURCE_TYPE = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.evteria.live.proto.Pay.Languages#ADAPTER", label=WireField.Label.REPEATED, tag=5)
  public final List<Languages> language;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT64", tag=4)
  public final Long profitChangeDollar;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT64", tag=3)
  public final Long profitChangeRMB;
  /**
   * UINT32 decodes into a Java int, so wire values above 2147483647 come back negative; for
   * example, 4294967295 is read as -1.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=2)
  public final Integer profitType;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer source_type;
  
  /**
   * The parameters follow tag order 1 to 4 and then the language list; sourceType is stored in the
   * source_type field.
   */
  public ProfitDayDetailInfo(Integer sourceType, Integer profitType, Long profitChangeRMB, Long profitChangeDollar, List<Languages> list)
  {
    this(sourceType, profitType, profitChangeRMB, profitChangeDollar, list, ByteString.EMPTY);
  }
  
  public ProfitDayDetailInfo(Integer sourceType, Integer profitType, Long profitChangeRMB, Long profitChangeDollar, List<Languages> list, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.source_type = sourceType;
    this.profitType = profitType;
    this.profitChangeRMB = profitChangeRMB;
    this.profitChangeDollar = profitChangeDollar;
    // Copied into an immutable list, so changes to the caller's or a builder's list after
    // construction do not show here.
    this.language = Internal.immutableCopyOf("language", list);
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.source_type = this.source_type;
    builder.profitType = this.profitType;
    builder.profitChangeRMB = this.profitChangeRMB;
    builder.profitChangeDollar = this.profitChangeDollar;
    builder.language = Internal.copyOf("language", this.language);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfitDayDetailInfo)) {
      return false;
    }
    o = (ProfitDayDetailInfo)o;
    // All five fields and the unknown bytes must match; scalars compare null-safely, so two unset
    // amounts are equal, but an unset amount and an explicit 0 are not.
    return (unknownFields().equals(((ProfitDayDetailInfo)o).unknownFields())) && (Internal.equals(this.source_type, ((ProfitDayDetailInfo)o).source_type)) && (Internal.equals(this.profitType, ((ProfitDayDetailInfo)o).profitType)) && (Internal.equals(this.profitChangeRMB, ((ProfitDayDetailInfo)o).profitChangeRMB)) && (Internal.equals(this.profitChangeDollar, ((ProfitDayDetailInfo)o).profitChangeDollar)) && (this.language.equals(((ProfitDayDetailInfo)o).language));
  }
  
  public int hashCode()
  {
    // Cached in the inherited field, where 0 means not yet computed; fields are folded in tag
    // order with factor 37 and null counting as 0, and a final result of 0 is recomputed on every
    // call.
    int hashCode = this.hashCode;
    if (hashCode == 0)
    {
      hashCode = ((((unknownFields().hashCode() * 37 + (this.source_type != null ? this.source_type.hashCode() : 0)) * 37
          + (this.profitType != null ? this.profitType.hashCode() : 0)) * 37
          + (this.profitChangeRMB != null ? this.profitChangeRMB.hashCode() : 0)) * 37
          + (this.profitChangeDollar != null ? this.profitChangeDollar.hashCode() : 0)) * 37 + this.language.hashCode();
      this.hashCode = hashCode;
    }
    return hashCode;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.source_type != null)
    {
      builder.append(", source_type=");
      builder.append(this.source_type);
    }
    if (this.profitType != null)
    {
      builder.append(", profitType=");
      builder.append(this.profitType);
    }
    if (this.profitChangeRMB != null)
    {
      builder.append(", profitChangeRMB=");
      builder.append(this.profitChangeRMB);
    }
    if (this.profitChangeDollar != null)
    {
      builder.append(", profitChangeDollar=");
      builder.append(this.profitChangeDollar);
    }
    if (!this.language.isEmpty())
    {
      builder.append(", language=");
      builder.append(this.language);
    }
    // Each set field was appended with a leading ", ", so ", profitType=2" becomes
    // "ProfitDayDetailInfo{profitType=2}" after the closing brace; with nothing set the output is
    // "ProfitDayDetailInfo{}".
    builder.replace(0, 2, "ProfitDayDetailInfo{");
    builder.append('}');
    return builder.toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final ProfitDayDetailInfo parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  /**
   * The getters return 0 for an unset field so callers always get a non-null number; the has
   * methods below tell an unset field apart from an explicit 0.
   */
  public Long getProfitChangeDollar()
  {
    if (this.profitChangeDollar == null) {
      return DEFAULT_PROFITCHANGEDOLLAR;
    }
    return this.profitChangeDollar;
  }
  
  public Long getProfitChangeRMB()
  {
    if (this.profitChangeRMB == null) {
      return DEFAULT_PROFITCHANGERMB;
    }
    return this.profitChangeRMB;
  }
  
  public Integer getProfitType()
  {
    if (this.profitType == null) {
      return DEFAULT_PROFITTYPE;
    }
    return this.profitType;
  }
  
  public Integer getSourceType()
  {
    if (this.source_type == null) {
      return DEFAULT_SOURCE_TYPE;
    }
    return this.source_type;
  }
  
  public List<Languages> getLanguageList()
  {
    if (this.language == null) {
      return new ArrayList();
    }
    return this.language;
  }
  
  public boolean hasProfitChangeDollar()
  {
    return this.profitChangeDollar != null;
  }
  
  public boolean hasProfitChangeRMB()
  {
    return this.profitChangeRMB != null;
  }
  
  public boolean hasProfitType()
  {
    return this.profitType != null;
  }
  
  public boolean hasSourceType()
  {
    return this.source_type != null;
  }
  
  public boolean hasLanguageList()
  {
    return this.language != null;
  }
  
  private static final class ProfitDayDetailInfoAdapter
    extends ProtoAdapter<ProfitDayDetailInfo>
  {
    public ProfitDayDetailInfoAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ProfitDayDetailInfo.class);
    }
    
    public int encodedSize(ProfitDayDetailInfo info)
    {
      // Must equal what encode writes, field for field; the INT64 amounts are varints, so a
      // negative amount such as -1 takes 10 bytes of value, while a small positive amount takes 1.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, info.source_type) + ProtoAdapter.UINT32.encodedSizeWithTag(2, info.profitType) + ProtoAdapter.INT64.encodedSizeWithTag(3, info.profitChangeRMB) + ProtoAdapter.INT64.encodedSizeWithTag(4, info.profitChangeDollar) + Languages.ADAPTER.asRepeated().encodedSizeWithTag(5, info.language) + info.unknownFields().size();
    }
    
    public ProfitDayDetailInfo decode(ProtoReader reader)
      throws IOException
    {
      ProfitDayDetailInfo.Builder builder = new ProfitDayDetailInfo.Builder();
      long beginMessage = reader.beginMessage();
      for (;;)
      {
        int nextTag = reader.nextTag();
        if (nextTag == -1) {
          break;
        }
        switch (nextTag)
        {
        // Unknown tags are kept as raw values in the builder, and encode writes them after all
        // known fields, so they survive a decode and re-encode.
        default: 
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        // For tags 1 to 4, a tag seen again overwrites the earlier value, while each occurrence of
        // tag 5 appends one more Languages entry.
        case 1: 
          builder.setSourceType(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          builder.setProfitType(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3: 
          builder.setProfitChangeRMB(ProtoAdapter.INT64.decode(reader));
          break;
        case 4: 
          builder.setProfitChangeDollar(ProtoAdapter.INT64.decode(reader));
          break;
        case 5: 
          builder.language.add(Languages.ADAPTER.decode(reader));
        }
      }
      // Closes the bounds opened by beginMessage above; the two calls must stay paired around the
      // loop.
      reader.endMessage(beginMessage);
      return builder.build();
    }
    
    public ProfitDayDetailInfo redact(ProfitDayDetailInfo info)
    {
      // Starts from a full copy; only the language entries are redacted and the unknown fields
      // dropped, while the four scalar fields pass through unchanged.
      ProfitDayDetailInfo.Builder builder = info.newBuilder();
      Internal.redactElements(builder.language, Languages.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, ProfitDayDetailInfo info)
      throws IOException
    {
      // Writes the fields in tag order 1 to 5 and the unknown bytes last, mirroring the sum in
      // encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, info.source_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, info.profitType);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, info.profitChangeRMB);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, info.profitChangeDollar);
      Languages.ADAPTER.asRepeated().encodeWithTag(writer, 5, info.language);
      writer.writeBytes(info.unknownFields());
    }
  }
  
  public static final class Builder
    extends Message.Builder<ProfitDayDetailInfo, Builder>
  {
    public Long profitChangeDollar;
    public Long profitChangeRMB;
    public Integer profitType;
    public Integer source_type;
    public List<Languages> language = Internal.newMutableList();
    
    public Builder addAllLanguage(List<Languages> language)
    {
      Internal.checkElementsNotNull(language);
      // Replaces the builder's list with the given one instead of adding to it, after checking
      // that no element is null.
      this.language = language;
      return this;
    }
    
    public ProfitDayDetailInfo build()
    {
      // The mutable list is handed to the constructor, which makes its own immutable copy, so the
      // builder can keep being changed and reused after build.
      return new ProfitDayDetailInfo(this.source_type, this.profitType, this.profitChangeRMB, this.profitChangeDollar, this.language, super.buildUnknownFields());
    }
    
    public Builder setProfitChangeDollar(Long profitChangeDollar)
    {
      this.profitChangeDollar = profitChangeDollar;
      return this;
    }
    
    public Builder setProfitChangeRMB(Long profitChangeRMB)
    {
      this.profitChangeRMB = profitChangeRMB;
      return this;
    }
    
    public Builder setProfitType(Integer profitType)
    {
      this.profitType = profitType;
      return this;
    }
    
    public Builder setSourceType(Integer sourceType)
    {
      this.source_type = sourceType;
      return this;
    }
  }
}
