/*
 * Holds a request record with a required uid and six optional fields, including a nested Location
 * and an opaque byte payload, and converts it to and from the protocol buffer wire format.
 * Builder.build insists on uid, and ADAPTER.decode ends by calling build, so neither the builder
 * nor decoding can produce an instance without uid. Other fields stay null when absent, are
 * skipped on the wire, and count as 0 in the hash. toByteArray and the adapter's encode write the
 * fields in tag order 1 to 7, then the unknown fields kept from decoding. Redaction runs the
 * nested Location through its own adapter.
 */
package com.evteria.live.proto.Nearby;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;

import okio.ByteString;

public final class GetSiteListReq
  extends Message<GetSiteListReq, GetSiteListReq.Builder>
{
  /**
   * Every instance passes this one adapter to the superclass, so encoding, decoding, size and
   * redaction all go through GetSiteListReqAdapter.
   */
  public static final ProtoAdapter<GetSiteListReq> ADAPTER = new GetSiteListReqAdapter();
  public static final Integer DEFAULT_CHANNELID = Integer.valueOf(0);
  public static final Integer DEFAULT_CITYID = Integer.valueOf(0);
  public static final Integer DEFAULT_GENDER = Integer.valueOf(0);
  public static final Integer DEFAULT_OPER_TYPE = Integer.valueOf(0);
  public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;
  public static final Long DEFAULT_UID = Long.valueOf(0L);
  private static final long serialVersionUID = 0L;
  /**
   * The fields are declared in alphabetical order, but their tags run from uid = 1 to gender = 7;
   * the wire format follows the tags, not this order.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=2)
  public final Integer channelId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=6)
  public final Integer cityId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=7)
  public final Integer gender;
  @WireField(adapter="com.evteria.live.proto.Common.Location#ADAPTER", tag=3)
  public final Location location;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=4)
  public final Integer oper_type;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BYTES", tag=5)
  public final ByteString param;
  /**
   * uid is the only REQUIRED field, which is why build, equals, hashCode and toString treat it
   * differently from the others.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", label=WireField.Label.REQUIRED, tag=1)
  public final Long uid;
  
  public GetSiteListReq(Long uid, Integer channelId, Location location, Integer oper_type, ByteString param, Integer cityId, Integer gender)
  {
    this(uid, channelId, location, oper_type, param, cityId, gender, ByteString.EMPTY);
  }
  
  /**
   * unknownFields holds the bytes of tags this class does not recognise, so a decode followed by
   * an encode keeps them.
   */
  public GetSiteListReq(Long uid, Integer channelId, Location location, Integer oper_type, ByteString param, Integer cityId, Integer gender, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.channelId = channelId;
    this.location = location;
    this.oper_type = oper_type;
    this.param = param;
    this.cityId = cityId;
    this.gender = gender;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.uid = this.uid;
    builder.channelId = this.channelId;
    builder.location = this.location;
    builder.oper_type = this.oper_type;
    builder.param = this.param;
    builder.cityId = this.cityId;
    builder.gender = this.gender;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetSiteListReq)) {
      return false;
    }
    GetSiteListReq other = (GetSiteListReq)o;
    // uid is compared without a null check. This relies on uid being set, which build enforces for
    // instances made through the builder or by decoding.
    return (unknownFields().equals(other.unknownFields())) && (this.uid.equals(other.uid)) && (Internal.equals(this.channelId, other.channelId)) && (Internal.equals(this.location, other.location)) && (Internal.equals(this.oper_type, other.oper_type)) && (Internal.equals(this.param, other.param)) && (Internal.equals(this.cityId, other.cityId)) && (Internal.equals(this.gender, other.gender));
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // The cached value 0 means not yet computed, so a request whose hash really is 0 is recomputed
    // on every call.
    if (result == 0)
    {
      result = unknownFields().hashCode();
      // uid is hashed without a null check, on the same assumption as in equals. Each optional
      // field adds 0 when absent, so null and a value that hashes to 0 contribute alike.
      result = result * 37 + this.uid.hashCode();
      result = result * 37 + (this.channelId != null ? this.channelId.hashCode() : 0);
      result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
      result = result * 37 + (this.oper_type != null ? this.oper_type.hashCode() : 0);
      result = result * 37 + (this.param != null ? this.param.hashCode() : 0);
      result = result * 37 + (this.cityId != null ? this.cityId.hashCode() : 0);
      result = result * 37 + (this.gender != null ? this.gender.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // uid is always appended, so the leading ", " that the replace below turns into
    // "GetSiteListReq{" is always present.
    builder.append(", uid=").append(this.uid);
    if (this.channelId != null) {
      builder.append(", channelId=").append(this.channelId);
    }
    if (this.location != null) {
      builder.append(", location=").append(this.location);
    }
    if (this.oper_type != null) {
      builder.append(", oper_type=").append(this.oper_type);
    }
    if (this.param != null) {
      // param is a ByteString, so its own toString decides how the raw bytes appear here.
      builder.append(", param=").append(this.param);
    }
    if (this.cityId != null) {
      builder.append(", cityId=").append(this.cityId);
    }
    if (this.gender != null) {
      builder.append(", gender=").append(this.gender);
    }
    builder.replace(0, 2, "GetSiteListReq{");
    builder.append('}');
    return builder.toString();
  }
  
  public static final class Builder
    extends Message.Builder<GetSiteListReq, Builder>
  {
    public Integer channelId;
    public Integer cityId;
    public Integer gender;
    public Location location;
    public Integer oper_type;
    public ByteString param;
    public Long uid;
    
    public GetSiteListReq build()
    {
      // Only uid is checked. An empty builder fails here, while a builder with just uid set builds
      // a request whose other six fields are null.
      if (this.uid == null) {
        throw Internal.missingRequiredFields(this.uid, new Object[] { "uid" });
      }
      return new GetSiteListReq(this.uid, this.channelId, this.location, this.oper_type, this.param, this.cityId, this.gender, super.buildUnknownFields());
    }
    
    public Builder setChannelId(Integer channelId)
    {
      this.channelId = channelId;
      return this;
    }
    
    public Builder setCityId(Integer cityId)
    {
      this.cityId = cityId;
      return this;
    }
    
    public Builder setGender(Integer gender)
    {
      this.gender = gender;
      return this;
    }
    
    public Builder setLocation(Location location)
    {
      this.location = location;
      return this;
    }
    
    /**
     * The setter uses camel case while the field keeps oper_type, so callers of the builder and
     * readers of the field see different names.
     */
    public Builder setOperType(Integer oper_type)
    {
      this.oper_type = oper_type;
      return this;
    }
    
    public Builder setParam(ByteString param)
    {
      this.param = param;
      return this;
    }
    
    public Builder setUid(Long uid)
    {
      this.uid = uid;
      return this;
    }
  }
  
  private static final class GetSiteListReqAdapter
    extends ProtoAdapter<GetSiteListReq>
  {
    public GetSiteListReqAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, GetSiteListReq.class);
    }
    
    @Override
    public int encodedSize(GetSiteListReq req)
    {
      // Null fields add 0 bytes. For example, uid 1, channelId 3 and nothing else gives 2 bytes
      // for tag 1 and 2 for tag 2, 4 before unknown fields. A set location adds its own encoded
      // size plus its key and length prefix.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, req.uid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, req.channelId) + Location.ADAPTER.encodedSizeWithTag(3, req.location) + ProtoAdapter.UINT32.encodedSizeWithTag(4, req.oper_type) + ProtoAdapter.BYTES.encodedSizeWithTag(5, req.param) + ProtoAdapter.UINT32.encodedSizeWithTag(6, req.cityId) + ProtoAdapter.UINT32.encodedSizeWithTag(7, req.gender) + req.unknownFields().size();
    }
    
    @Override
    public GetSiteListReq redact(GetSiteListReq req)
    {
      GetSiteListReq.Builder builder = req.newBuilder();
      if (builder.location != null) {
        // The nested Location is redacted by its own adapter, so any of its fields marked for
        // redaction are stripped too. The unknown fields of this message are then cleared.
        builder.location = Location.ADAPTER.redact(builder.location);
      }
      builder.clearUnknownFields();
      return builder.build();
    }
    
    @Override
    public GetSiteListReq decode(ProtoReader reader)
      throws IOException
    {
      GetSiteListReq.Builder builder = new GetSiteListReq.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        // nextTag returns -1 at the end of this message's bytes. endMessage then closes the scope
        // opened by beginMessage with its token.
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding encoding = reader.peekFieldEncoding();
          // Unrecognised tags are read raw by their wire encoding and kept for re-encoding rather
          // than discarded.
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          // If tag 1 appears more than once, the last value wins. If it never appears, the build
          // call at the end throws, so decoding fails instead of returning a request without uid.
          builder.setUid(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2: 
          builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3: 
          // The nested message is decoded by Location's adapter inside its own length-delimited
          // scope. A repeated tag 3 replaces the earlier Location rather than merging with it.
          builder.setLocation(Location.ADAPTER.decode(reader));
          break;
        case 4: 
          builder.setOperType(ProtoAdapter.UINT32.decode(reader));
          break;
        case 5: 
          builder.setParam(ProtoAdapter.BYTES.decode(reader));
          break;
        case 6: 
          builder.setCityId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 7: 
          // Tag 7 has no break because it is the last case, and the loop continues either way.
          builder.setGender(ProtoAdapter.UINT32.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public void encode(ProtoWriter writer, GetSiteListReq req)
      throws IOException
    {
      // A null uid would be silently skipped here, since encodeWithTag writes nothing for null.
      // Instances from build always have it set.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, req.uid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, req.channelId);
      Location.ADAPTER.encodeWithTag(writer, 3, req.location);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, req.oper_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, req.param);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, req.cityId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, req.gender);
      // Unknown fields are written after all known tags, so their original position among the
      // known fields is not kept.
      writer.writeBytes(req.unknownFields());
    }
  }
}
