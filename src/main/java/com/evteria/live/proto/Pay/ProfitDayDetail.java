/*
 * Immutable protobuf message that pairs an optional day number (tag 1) with a repeated list of
 * ProfitDayDetailInfo entries (tag 2), and keeps any unrecognized fields as raw bytes. The nested
 * adapter sizes, encodes, decodes and redacts it. Decoding fills a Builder one field at a time,
 * and build() then freezes the list into an immutable copy. newBuilder goes the other way: it
 * gives a mutable copy, so a changed message can be rebuilt without touching this one.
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

public final class ProfitDayDetail
  extends Message<ProfitDayDetail, ProfitDayDetail.Builder>
{
  public static final ProtoAdapter<ProfitDayDetail> ADAPTER = new ProfitDayDetailAdapter();
  public static final Integer DEFAULT_DAY = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer day;
  @WireField(adapter="com.evteria.live.proto.Pay.ProfitDayDetailInfo#ADAPTER", label=WireField.Label.REPEATED, tag=2)
  public final List<ProfitDayDetailInfo> profitDayDetailInfo;
  
  public ProfitDayDetail(Integer day, List<ProfitDayDetailInfo> list)
  {
    this(day, list, ByteString.EMPTY);
  }
  
  /**
   * The list is copied into an immutable list here, so later changes to the caller's list or a
   * builder's list do not reach this message.
   */
  public ProfitDayDetail(Integer day, List<ProfitDayDetailInfo> list, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.day = day;
    this.profitDayDetailInfo = Internal.immutableCopyOf("profitDayDetailInfo", list);
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.day = this.day;
    builder.profitDayDetailInfo = Internal.copyOf("profitDayDetailInfo", this.profitDayDetailInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfitDayDetail)) {
      return false;
    }
    o = (ProfitDayDetail)o;
    // Unknown fields take part in equality, so two messages with the same day and entries but
    // different unrecognized bytes are not equal; day is compared null-safely.
    return (unknownFields().equals(((ProfitDayDetail)o).unknownFields())) && (Internal.equals(this.day, ((ProfitDayDetail)o).day)) && (this.profitDayDetailInfo.equals(((ProfitDayDetail)o).profitDayDetailInfo));
  }
  
  public int hashCode()
  {
    // The hash is cached in the inherited field, where 0 means not yet computed; a result that
    // happens to be 0 is therefore recomputed on every call.
    int hashCode = this.hashCode;
    if (hashCode == 0)
    {
      hashCode = (unknownFields().hashCode() * 37 + (this.day != null ? this.day.hashCode() : 0)) * 37 + this.profitDayDetailInfo.hashCode();
      this.hashCode = hashCode;
    }
    return hashCode;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.day != null)
    {
      builder.append(", day=");
      builder.append(this.day);
    }
    if (!this.profitDayDetailInfo.isEmpty())
    {
      builder.append(", profitDayDetailInfo=");
      builder.append(this.profitDayDetailInfo);
    }
    // Each set field was appended with a leading ", ", so replacing the first two characters turns
    // ", day=5" into "ProfitDayDetail{day=5}" once the brace is added; with nothing set the buffer
    // is empty and the result is "ProfitDayDetail{}".
    builder.replace(0, 2, "ProfitDayDetail{");
    builder.append('}');
    return builder.toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final ProfitDayDetail parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  /**
   * An unset day reads as 0 here; hasDay is how a caller tells an unset day apart from an explicit
   * 0.
   */
  public Integer getDay()
  {
    if (this.day == null) {
      return DEFAULT_DAY;
    }
    return this.day;
  }
  
  public List<ProfitDayDetailInfo> getProfitDayDetailInfoList()
  {
    if (this.profitDayDetailInfo == null) {
      return new ArrayList();
    }
    return this.profitDayDetailInfo;
  }
  
  public boolean hasDay()
  {
    return this.day != null;
  }
  
  public boolean hasProfitDayDetailInfoList()
  {
    return this.profitDayDetailInfo != null;
  }
  
  private static final class ProfitDayDetailAdapter
    extends ProtoAdapter<ProfitDayDetail>
  {
    public ProfitDayDetailAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ProfitDayDetail.class);
    }
    
    public int encodedSize(ProfitDayDetail detail)
    {
      // Must add up to exactly the bytes that encode writes, field for field, because this size is
      // the length that precedes the message when it is nested inside another.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, detail.day) + ProfitDayDetailInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, detail.profitDayDetailInfo) + detail.unknownFields().size();
    }
    
    public ProfitDayDetail decode(ProtoReader reader)
      throws IOException
    {
      ProfitDayDetail.Builder builder = new ProfitDayDetail.Builder();
      long beginMessage = reader.beginMessage();
      for (;;)
      {
        // -1 marks the end of this message's bytes; inside the loop a second tag 1 overwrites the
        // earlier day, while every tag 2 appends one more entry.
        int nextTag = reader.nextTag();
        if (nextTag == -1) {
          break;
        }
        switch (nextTag)
        {
        case 1: 
          builder.setDay(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          builder.profitDayDetailInfo.add(ProfitDayDetailInfo.ADAPTER.decode(reader));
          break;
        default: 
          // Fields with unknown tags are read in their raw wire form and kept, so encoding the
          // result writes them back unchanged.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(beginMessage);
      return builder.build();
    }
    
    public ProfitDayDetail redact(ProfitDayDetail detail)
    {
      ProfitDayDetail.Builder builder = detail.newBuilder();
      // Only the nested entries are redacted and the unknown bytes dropped; day passes through as
      // is.
      Internal.redactElements(builder.profitDayDetailInfo, ProfitDayDetailInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, ProfitDayDetail detail)
      throws IOException
    {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, detail.day);
      ProfitDayDetailInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, detail.profitDayDetailInfo);
      writer.writeBytes(detail.unknownFields());
    }
  }
  
  public static final class Builder
    extends Message.Builder<ProfitDayDetail, Builder>
  {
    public Integer day;
    public List<ProfitDayDetailInfo> profitDayDetailInfo = Internal.newMutableList();
    
    public Builder addAllProfitDayDetailInfo(List<ProfitDayDetailInfo> profitDayDetailInfo)
    {
      Internal.checkElementsNotNull(profitDayDetailInfo);
      // Stores the given list itself rather than appending to or copying into the current one, so
      // entries added before this call are replaced.
      this.profitDayDetailInfo = profitDayDetailInfo;
      return this;
    }
    
    public ProfitDayDetail build()
    {
      return new ProfitDayDetail(this.day, this.profitDayDetailInfo, super.buildUnknownFields());
    }
    
    public Builder setDay(Integer day)
    {
      this.day = day;
      return this;
    }
  }
}
