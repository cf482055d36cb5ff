/*
 * Holds an immutable protobuf message with three REQUIRED-labelled fields (user, room and envelope
 * ids) and six optional ones, read and written by a Wire ProtoAdapter. The nested Builder collects
 * values, and build() passes them with any retained unknown fields to the full constructor;
 * newBuilder() copies an instance back into a Builder. The adapter's decode loop feeds tags into a
 * Builder, encode writes each field by tag and then appends the unknown-field bytes, and
 * encodedSize must agree with encode. Getters substitute fallbacks for absent fields, while the
 * has-methods report whether a field is non-null.
 */
package com.evteria.live.proto.RedEnvelope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NotifyRedEnvelop
  extends Message<NotifyRedEnvelop, NotifyRedEnvelop.Builder>
{
  public static final ProtoAdapter<NotifyRedEnvelop> ADAPTER = new NotifyRedEnvelopAdapter();
  public static final String DEFAULT_CLIENT_ID = "";
  /**
   * Fallbacks returned by the numeric getters when the matching field is null.
   */
  public static final Integer DEFAULT_GEM_CNT = Integer.valueOf(0);
  public static final Long DEFAULT_AVATAR = Long.valueOf(0L);
  public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
  public static final String DEFAULT_MSG = "";
  public static final String DEFAULT_NICKNAME = "";
  public static final String DEFAULT_REDENVELOPID = "";
  public static final String DEFAULT_ROOMID = "";
  public static final Long DEFAULT_USERID = Long.valueOf(0L);
  private static final long serialVersionUID = 0L;
  /**
   * Tag numbers and adapters declared here must stay in step with the hard-coded tags in
   * NotifyRedEnvelopAdapter's decode, encode and encodedSize.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=8)
  public final String client_id;
  /**
   * Protobuf uint32 is held in a signed Integer, so wire values above 2147483647 read as negative,
   * e.g. 4294967295 becomes -1; the uint64 fields behave the same way in Long.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=9)
  public final Integer gem_cnt;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=7)
  public final Long avatar;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=6)
  public final Integer level;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String msg;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=5)
  public final String nickname;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REQUIRED, tag=3)
  public final String redEnvelopId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REQUIRED, tag=2)
  public final String roomId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", label=WireField.Label.REQUIRED, tag=1)
  public final Long userId;
  
  /**
   * Convenience form that records no unknown fields.
   */
  public NotifyRedEnvelop(Long userId, String roomId, String redEnvelopId, String msg, String nickname, Integer level, Long avatar, String client_id, Integer gem_cnt)
  {
    this(userId, roomId, redEnvelopId, msg, nickname, level, avatar, client_id, gem_cnt, ByteString.EMPTY);
  }
  
  /**
   * Stores each argument as given; unknownFields carries tags this class does not model so they
   * survive a decode/encode round trip.
   */
  public NotifyRedEnvelop(Long userId, String roomId, String redEnvelopId, String msg, String nickname, Integer level, Long avatar, String client_id, Integer gem_cnt, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.roomId = roomId;
    this.redEnvelopId = redEnvelopId;
    this.msg = msg;
    this.nickname = nickname;
    this.level = level;
    this.avatar = avatar;
    this.client_id = client_id;
    this.gem_cnt = gem_cnt;
  }
  
  /**
   * Copies every field and the unknown fields, so build() on an unmodified builder yields a
   * message equal to this one.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.userId = this.userId;
    builder.roomId = this.roomId;
    builder.redEnvelopId = this.redEnvelopId;
    builder.msg = this.msg;
    builder.nickname = this.nickname;
    builder.level = this.level;
    builder.avatar = this.avatar;
    builder.client_id = this.client_id;
    builder.gem_cnt = this.gem_cnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Equal only when the unknown-field bytes and all nine fields match; the optional fields go
   * through Internal.equals, which treats two nulls as equal.
   */
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof NotifyRedEnvelop)) {
      return false;
    }
    NotifyRedEnvelop envelop = (NotifyRedEnvelop)other;
    return unknownFields().equals(envelop.unknownFields())
      && this.userId.equals(envelop.userId)
      && this.roomId.equals(envelop.roomId)
      && this.redEnvelopId.equals(envelop.redEnvelopId)
      && Internal.equals(this.msg, envelop.msg)
      && Internal.equals(this.nickname, envelop.nickname)
      && Internal.equals(this.level, envelop.level)
      && Internal.equals(this.avatar, envelop.avatar)
      && Internal.equals(this.client_id, envelop.client_id)
      && Internal.equals(this.gem_cnt, envelop.gem_cnt);
  }
  
  public int hashCode()
  {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      // Each step folds in one more field as result*37 + fieldHash, with null optional fields
      // adding 0; e.g. a start of 1 and a field hash of 5 give 42.
      result = unknownFields().hashCode();
      result = result * 37 + this.userId.hashCode();
      result = result * 37 + this.roomId.hashCode();
      result = result * 37 + this.redEnvelopId.hashCode();
      result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
      result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
      result = result * 37 + (this.level != null ? this.level.hashCode() : 0);
      result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
      result = result * 37 + (this.client_id != null ? this.client_id.hashCode() : 0);
      result = result * 37 + (this.gem_cnt != null ? this.gem_cnt.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Serializes through ADAPTER; parseFrom is the inverse and throws IOException on malformed
   * bytes.
   */
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final NotifyRedEnvelop parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  /**
   * Each getter returns its field or a fallback when null, so a caller can't tell an absent field
   * from one sent with the fallback value without the matching has-method.
   */
  public Long getUserId()
  {
    if (this.userId == null) {
      return DEFAULT_USERID;
    }
    return this.userId;
  }
  
  public String getRoomId()
  {
    if (this.roomId == null) {
      return "";
    }
    return this.roomId;
  }
  
  public String getRedEnvelopId()
  {
    if (this.redEnvelopId == null) {
      return "";
    }
    return this.redEnvelopId;
  }
  
  public String getMsg()
  {
    if (this.msg == null) {
      return "";
    }
    return this.msg;
  }
  
  public String getNickname()
  {
    if (this.nickname == null) {
      return "";
    }
    return this.nickname;
  }
  
  public Integer getLevel()
  {
    if (this.level == null) {
      return DEFAULT_LEVEL;
    }
    return this.level;
  }
  
  public Long getAvatar()
  {
    if (this.avatar == null) {
      return DEFAULT_AVATAR;
    }
    return this.avatar;
  }
  
  public String getClientId()
  {
    if (this.client_id == null) {
      return "";
    }
    return this.client_id;
  }
  
  public Integer getGemCnt()
  {
    if (this.gem_cnt == null) {
      return DEFAULT_GEM_CNT;
    }
    return this.gem_cnt;
  }
  
  /**
   * Reports only whether the field is non-null; it does not compare the value with any default.
   */
  public boolean hasUserId()
  {
    return this.userId != null;
  }
  
  public boolean hasRoomId()
  {
    return this.roomId != null;
  }
  
  public boolean hasRedEnvelopId()
  {
    return this.redEnvelopId != null;
  }
  
  public boolean hasMsg()
  {
    return this.msg != null;
  }
  
  public boolean hasNickname()
  {
    return this.nickname != null;
  }
  
  public boolean hasLevel()
  {
    return this.level != null;
  }
  
  public boolean hasAvatar()
  {
    return this.avatar != null;
  }
  
  public boolean hasClientId()
  {
    return this.client_id != null;
  }
  
  public boolean hasGemCnt()
  {
    return this.gem_cnt != null;
  }
  
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    // Every segment starts with ", ", and the first two characters are later swapped for the class
    // prefix; e.g. ", userId=5, roomId=r, redEnvelopId=x" becomes "NotifyRedEnvelop{userId=5,
    // roomId=r, redEnvelopId=x}".
    stringBuilder.append(", userId=");
    stringBuilder.append(this.userId);
    stringBuilder.append(", roomId=");
    stringBuilder.append(this.roomId);
    stringBuilder.append(", redEnvelopId=");
    stringBuilder.append(this.redEnvelopId);
    // Optional fields are printed only when non-null, whereas the first three are always printed,
    // as "null" if unset.
    if (this.msg != null)
    {
      stringBuilder.append(", msg=");
      stringBuilder.append(this.msg);
    }
    if (this.nickname != null)
    {
      stringBuilder.append(", nickname=");
      stringBuilder.append(this.nickname);
    }
    if (this.level != null)
    {
      stringBuilder.append(", level=");
      stringBuilder.append(this.level);
    }
    if (this.avatar != null)
    {
      stringBuilder.append(", avatar=");
      stringBuilder.append(this.avatar);
    }
    if (this.client_id != null)
    {
      stringBuilder.append(", client_id=");
      stringBuilder.append(this.client_id);
    }
    if (this.gem_cnt != null)
    {
      stringBuilder.append(", gem_cnt=");
      stringBuilder.append(this.gem_cnt);
    }
    stringBuilder.replace(0, 2, "NotifyRedEnvelop{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
  
  /**
   * Mutable and chainable, with public fields that newBuilder and the adapter set directly or
   * through setters.
   */
  public static final class Builder
    extends Message.Builder<NotifyRedEnvelop, Builder>
  {
    public Long avatar;
    public String client_id;
    public Integer gem_cnt;
    public Integer level;
    public String msg;
    public String nickname;
    public String redEnvelopId;
    public String roomId;
    public Long userId;
    
    public NotifyRedEnvelop build()
    {
      // buildUnknownFields supplies the unknown fields gathered by addUnknownField or
      // addUnknownFields.
      return new NotifyRedEnvelop(this.userId, this.roomId, this.redEnvelopId, this.msg, this.nickname, this.level, this.avatar, this.client_id, this.gem_cnt, super.buildUnknownFields());
    }
    
    public Builder setAvatar(Long avatar)
    {
      this.avatar = avatar;
      return this;
    }
    
    public Builder setClientId(String client_id)
    {
      this.client_id = client_id;
      return this;
    }
    
    public Builder setGemCnt(Integer gem_cnt)
    {
      this.gem_cnt = gem_cnt;
      return this;
    }
    
    public Builder setLevel(Integer level)
    {
      this.level = level;
      return this;
    }
    
    public Builder setMsg(String msg)
    {
      this.msg = msg;
      return this;
    }
    
    public Builder setNickname(String nickname)
    {
      this.nickname = nickname;
      return this;
    }
    
    public Builder setRedEnvelopId(String redEnvelopId)
    {
      this.redEnvelopId = redEnvelopId;
      return this;
    }
    
    public Builder setRoomId(String roomId)
    {
      this.roomId = roomId;
      return this;
    }
    
    public Builder setUserId(Long userId)
    {
      this.userId = userId;
      return this;
    }
  }
  
  private static final class NotifyRedEnvelopAdapter
    extends ProtoAdapter<NotifyRedEnvelop>
  {
    NotifyRedEnvelopAdapter()
    {
      // LENGTH_DELIMITED is the encoding used when this message is nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, NotifyRedEnvelop.class);
    }
    
    public NotifyRedEnvelop decode(ProtoReader reader)
      throws IOException
    {
      // beginMessage returns a token that must be handed back to endMessage once the loop ends,
      // which checks that the reader is positioned at the message boundary.
      NotifyRedEnvelop.Builder builder = new NotifyRedEnvelop.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        // nextTag returns -1 at the end of this message. Setters overwrite, so if a tag repeats,
        // the last value read wins.
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          // Unrecognised tags are decoded raw by their wire encoding and kept as unknown fields,
          // so re-encoding writes them back rather than dropping them.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setUserId(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2: 
          builder.setRoomId(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader));
          break;
        case 4: 
          builder.setMsg(ProtoAdapter.STRING.decode(reader));
          break;
        case 5: 
          builder.setNickname(ProtoAdapter.STRING.decode(reader));
          break;
        case 6: 
          builder.setLevel(ProtoAdapter.UINT32.decode(reader));
          break;
        case 7: 
          builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
          break;
        case 8: 
          builder.setClientId(ProtoAdapter.STRING.decode(reader));
          break;
        case 9: 
          // As the last case, it needs no break to avoid falling through.
          builder.setGemCnt(ProtoAdapter.UINT32.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, NotifyRedEnvelop envelop)
      throws IOException
    {
      // Fields are written in ascending tag order, and null fields are skipped by encodeWithTag.
      // Unknown-field bytes go last, verbatim.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, envelop.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, envelop.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, envelop.redEnvelopId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, envelop.msg);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, envelop.nickname);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, envelop.level);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, envelop.avatar);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, envelop.client_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, envelop.gem_cnt);
      writer.writeBytes(envelop.unknownFields());
    }
    
    public int encodedSize(NotifyRedEnvelop envelop)
    {
      // Sums the same per-tag sizes that encode writes, with null fields counting 0, plus the raw
      // unknown-field length. Any tag added to encode must be added here too.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, envelop.userId) + ProtoAdapter.STRING.encodedSizeWithTag(2, envelop.roomId) + ProtoAdapter.STRING.encodedSizeWithTag(3, envelop.redEnvelopId) + ProtoAdapter.STRING.encodedSizeWithTag(4, envelop.msg) + ProtoAdapter.STRING.encodedSizeWithTag(5, envelop.nickname) + ProtoAdapter.UINT32.encodedSizeWithTag(6, envelop.level) + ProtoAdapter.UINT64.encodedSizeWithTag(7, envelop.avatar) + ProtoAdapter.STRING.encodedSizeWithTag(8, envelop.client_id) + ProtoAdapter.UINT32.encodedSizeWithTag(9, envelop.gem_cnt) + envelop.unknownFields().size();
    }
    
    public NotifyRedEnvelop redact(NotifyRedEnvelop envelop)
    {
      // Drops only the unknown fields; every declared field is kept unchanged.
      NotifyRedEnvelop.Builder builder = envelop.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
