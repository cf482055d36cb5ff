/*
 * Holds an immutable record of three optional fields, cityId, proId and name, and converts it to
 * and from the protocol buffer wire format through the nested adapter. Instances come from the
 * constructors or from Builder, and newBuilder copies an instance back into a builder so it can be
 * changed. parseFrom and toByteArray hand off to the shared ADAPTER. Its decode fills a Builder
 * tag by tag, and its encode writes tags 1 to 3 followed by the unknown fields kept from decoding.
 * A null field means absent: it is skipped on the wire, and the getters substitute zero or the
 * empty string.
 */
package com.evteria.live.proto.Nearby;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class City
  extends Message<City, City.Builder>
{
  /**
   * Every instance passes this single adapter to the superclass, so encoding, decoding and size
   * calculation all go through CityAdapter.
   */
  public static final ProtoAdapter<City> ADAPTER = new CityAdapter();
  public static final Integer DEFAULT_CITYID = Integer.valueOf(0);
  public static final String DEFAULT_NAME = "";
  public static final Integer DEFAULT_PROID = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  /**
   * The tag numbers here must match the switch in CityAdapter.decode and the calls in encode, or
   * data already encoded will be read into the wrong fields.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer cityId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=2)
  public final Integer proId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=3)
  public final String name;
  
  public City(Integer cityId, Integer proId, String name)
  {
    this(cityId, proId, name, ByteString.EMPTY);
  }
  
  /**
   * unknownFields holds the bytes of tags this class does not recognise, so a decode followed by
   * an encode keeps them.
   */
  public City(Integer cityId, Integer proId, String name, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.cityId = cityId;
    this.proId = proId;
    this.name = name;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.cityId = this.cityId;
    builder.proId = this.proId;
    builder.name = this.name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof City)) {
      return false;
    }
    City other = (City)o;
    // Unknown fields take part in equality, so two cities with the same three values but different
    // preserved unknown bytes are not equal.
    return (unknownFields().equals(other.unknownFields())) && (Internal.equals(this.cityId, other.cityId)) && (Internal.equals(this.proId, other.proId)) && (Internal.equals(this.name, other.name));
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public int hashCode()
  {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a record that
    // really hashes to 0 is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.cityId != null ? this.cityId.hashCode() : 0);
      result = result * 37 + (this.proId != null ? this.proId.hashCode() : 0);
      result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final City parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  public Integer getCityId()
  {
    // An absent cityId and an explicit 0 look the same through this getter; use hasCityId to tell
    // them apart.
    if (this.cityId == null) {
      return DEFAULT_CITYID;
    }
    return this.cityId;
  }
  
  public Integer getProId()
  {
    if (this.proId == null) {
      return DEFAULT_PROID;
    }
    return this.proId;
  }
  
  public String getName()
  {
    if (this.name == null) {
      return "";
    }
    return this.name;
  }
  
  public boolean hasCityId()
  {
    return this.cityId != null;
  }
  
  public boolean hasName()
  {
    return this.name != null;
  }
  
  public boolean hasProId()
  {
    return this.proId != null;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.cityId != null) {
      builder.append(", cityId=").append(this.cityId);
    }
    if (this.proId != null) {
      builder.append(", proId=").append(this.proId);
    }
    if (this.name != null) {
      builder.append(", name=").append(this.name);
    }
    // Each part starts with ", ", so replacing the first two characters turns that separator into
    // "City{". With no fields set the builder is empty, replace clamps the end index, and the
    // result is "City{}".
    builder.replace(0, 2, "City{");
    builder.append('}');
    return builder.toString();
  }
  
  public static final class Builder
    extends Message.Builder<City, Builder>
  {
    public Integer cityId;
    public String name;
    public Integer proId;
    
    public City build()
    {
      return new City(this.cityId, this.proId, this.name, super.buildUnknownFields());
    }
    
    public Builder setCityId(Integer cityId)
    {
      this.cityId = cityId;
      return this;
    }
    
    public Builder setName(String name)
    {
      this.name = name;
      return this;
    }
    
    public Builder setProId(Integer proId)
    {
      this.proId = proId;
      return this;
    }
  }
  
  private static final class CityAdapter
    extends ProtoAdapter<City>
  {
    public CityAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, City.class);
    }
    
    @Override
    public int encodedSize(City city)
    {
      // Null fields add 0 bytes. For example, cityId 5 with name "ab" costs 2 bytes for tag 1 (key
      // plus a one-byte varint) and 4 for tag 3 (key, length, two characters), 6 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, city.cityId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, city.proId) + ProtoAdapter.STRING.encodedSizeWithTag(3, city.name) + city.unknownFields().size();
    }
    
    @Override
    public City redact(City city)
    {
      Builder builder = city.newBuilder();
      // No field is marked for redaction, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
    
    @Override
    public City decode(ProtoReader reader)
      throws IOException
    {
      City.Builder builder = new City.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding encoding = reader.peekFieldEncoding();
          // Unrecognised tags are read raw by their wire encoding and kept rather than discarded,
          // so they survive re-encoding.
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          builder.setCityId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          builder.setProId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3: 
          builder.setName(ProtoAdapter.STRING.decode(reader));
          break;
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public void encode(ProtoWriter writer, City city)
      throws IOException
    {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, city.cityId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, city.proId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, city.name);
      writer.writeBytes(city.unknownFields());
    }
  }
}
