/*
 * Holds a short user record as an immutable Wire protobuf message, with its nine fields keyed by
 * wire tags 1 through 9. Messages come from the Builder, either filled by hand or by the nested
 * adapter's decode loop, which reads tags into a builder and then calls build(). The same adapter
 * does encoding, sizing and redaction, and toByteArray and parseFrom only wrap it. Getters put
 * defaults in place of absent fields, while the has methods show whether a field was actually set.
 * Unknown tags are kept on the message, so they survive a decode and re-encode round trip.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserBrief
  extends Message<UserBrief, UserBrief.Builder>
{
  /**
   * One shared adapter, passed to Message by every constructor call and used by toByteArray and
   * parseFrom.
   */
  public static final ProtoAdapter<UserBrief> ADAPTER = new ProtoAdapter_UserBrief();
  /**
   * Four defaults are declared here without a value and assigned in the static block; the rest get
   * a value inline. Both happen during class initialisation, before any getter can run.
   */
  public static final Integer DEFAULT_CERTTYPE;
  public static final Long DEFAULT_AVATAR = Long.valueOf(0L);
  public static final Integer DEFAULT_GENDER;
  public static final Boolean DEFAULT_ISFOLLOWING;
  public static final Integer DEFAULT_LEVEL;
  public static final String DEFAULT_NAMECARDDESC = "";
  public static final String DEFAULT_NICKNAME = "";
  public static final String DEFAULT_OPENID = "";
  public static final Long DEFAULT_UID = Long.valueOf(0L);
  private static final long serialVersionUID = 0L;
  /**
   * Declaration order differs from tag order. The encoded layout follows the tags, and encode
   * writes them in order 1 to 9.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=5)
  public final Integer certType;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=3)
  public final Long avatar;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=9)
  public final Integer gender;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=7)
  public final Boolean isFollowing;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=4)
  public final Integer level;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=6)
  public final String nameCardDesc;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String nickname;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=8)
  public final String openid;
  /**
   * Tag 1 is the only field labelled REQUIRED. toString prints it even when it is null.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", label=WireField.Label.REQUIRED, tag=1)
  public final Long uId;
  
  static
  {
    DEFAULT_LEVEL = Integer.valueOf(0);
    DEFAULT_CERTTYPE = Integer.valueOf(0);
    DEFAULT_ISFOLLOWING = Boolean.valueOf(false);
    DEFAULT_GENDER = Integer.valueOf(0);
  }
  
  /**
   * Builds a message with no unknown fields, for one made by hand rather than decoded.
   */
  public UserBrief(Long uId, String nickname, Long avatar, Integer level, Integer certType, String nameCardDesc, Boolean isFollowing, String openid, Integer gender)
  {
    this(uId, nickname, avatar, level, certType, nameCardDesc, isFollowing, openid, gender, ByteString.EMPTY);
  }
  
  /**
   * Stores each argument as given, with no checks or defaults, so a null stays null and the
   * getters supply defaults later.
   */
  public UserBrief(Long uId, String nickname, Long avatar, Integer level, Integer certType, String nameCardDesc, Boolean isFollowing, String openid, Integer gender, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.uId = uId;
    this.nickname = nickname;
    this.avatar = avatar;
    this.level = level;
    this.certType = certType;
    this.nameCardDesc = nameCardDesc;
    this.isFollowing = isFollowing;
    this.openid = openid;
    this.gender = gender;
  }
  
  @Override
  public Builder newBuilder()
  {
    // Copies every field and the unknown fields, so calling build() on the untouched builder gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.uId = this.uId;
    builder.nickname = this.nickname;
    builder.avatar = this.avatar;
    builder.level = this.level;
    builder.certType = this.certType;
    builder.nameCardDesc = this.nameCardDesc;
    builder.isFollowing = this.isFollowing;
    builder.openid = this.openid;
    builder.gender = this.gender;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof UserBrief)) {
      return false;
    }
    UserBrief brief = (UserBrief)other;
    // uId, like every other field, goes through the null-tolerant Internal.equals, so a message
    // whose uId is null still compares.
    return unknownFields().equals(brief.unknownFields())
      && Internal.equals(this.uId, brief.uId)
      && Internal.equals(this.nickname, brief.nickname)
      && Internal.equals(this.avatar, brief.avatar)
      && Internal.equals(this.level, brief.level)
      && Internal.equals(this.certType, brief.certType)
      && Internal.equals(this.nameCardDesc, brief.nameCardDesc)
      && Internal.equals(this.isFollowing, brief.isFollowing)
      && Internal.equals(this.openid, brief.openid)
      && Internal.equals(this.gender, brief.gender);
  }
  
  @Override
  public int hashCode()
  {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed. A
    // message whose hash really comes out as 0 is recomputed on each call, and it gets the same
    // value every time because the fields are final.
    int result = this.hashCode;
    if (result == 0)
    {
      // Each later step multiplies the running value by 37 and adds the next field's hash, with
      // null counting as 0. For example, if the unknown fields hash to h and only uId = 1 is set,
      // the next step gives h*37 + 1, and each following null field multiplies that by 37 again.
      result = unknownFields().hashCode();
      // uId may be null, because the Builder accepts null and build() never checks it, so it is
      // hashed with the same null guard as the other fields.
      result = result * 37 + (this.uId != null ? this.uId.hashCode() : 0);
      result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
      result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
      result = result * 37 + (this.level != null ? this.level.hashCode() : 0);
      result = result * 37 + (this.certType != null ? this.certType.hashCode() : 0);
      result = result * 37 + (this.nameCardDesc != null ? this.nameCardDesc.hashCode() : 0);
      result = result * 37 + (this.isFollowing != null ? this.isFollowing.hashCode() : 0);
      result = result * 37 + (this.openid != null ? this.openid.hashCode() : 0);
      result = result * 37 + (this.gender != null ? this.gender.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // uId is appended unconditionally, so the buffer is never empty and always starts with the two
    // characters ", ".
    builder.append(", uId=").append(this.uId);
    if (this.nickname != null) {
      builder.append(", nickname=").append(this.nickname);
    }
    if (this.avatar != null) {
      builder.append(", avatar=").append(this.avatar);
    }
    if (this.level != null) {
      builder.append(", level=").append(this.level);
    }
    if (this.certType != null) {
      builder.append(", certType=").append(this.certType);
    }
    if (this.nameCardDesc != null) {
      builder.append(", nameCardDesc=").append(this.nameCardDesc);
    }
    if (this.isFollowing != null) {
      builder.append(", isFollowing=").append(this.isFollowing);
    }
    if (this.openid != null) {
      builder.append(", openid=").append(this.openid);
    }
    if (this.gender != null) {
      builder.append(", gender=").append(this.gender);
    }
    // Replaces the leading ", " with the opening text. For example, uId 5 and nickname a build ",
    // uId=5, nickname=a", which becomes "UserBrief{uId=5, nickname=a}".
    return builder.replace(0, 2, "UserBrief{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    // Writes the known fields in tag order, then any unknown bytes that were kept.
    return ADAPTER.encode(this);
  }
  
  public static final UserBrief parseFrom(byte[] bytes) throws IOException
  {
    // Throws IOException on malformed bytes. Absent fields, tag 1 included, come back null rather
    // than causing a failure.
    return ADAPTER.decode(bytes);
  }
  
  public Long getUId()
  {
    // A null field reads as its default here, so use hasUId to tell an unset uId from one set
    // explicitly to 0.
    if (this.uId == null) {
      return DEFAULT_UID;
    }
    return this.uId;
  }
  
  public String getNickname()
  {
    if (this.nickname == null) {
      return "";
    }
    return this.nickname;
  }
  
  public Long getAvatar()
  {
    if (this.avatar == null) {
      return DEFAULT_AVATAR;
    }
    return this.avatar;
  }
  
  public Integer getLevel()
  {
    if (this.level == null) {
      return DEFAULT_LEVEL;
    }
    return this.level;
  }
  
  public Integer getCertType()
  {
    if (this.certType == null) {
      return DEFAULT_CERTTYPE;
    }
    return this.certType;
  }
  
  public String getNameCardDesc()
  {
    if (this.nameCardDesc == null) {
      return "";
    }
    return this.nameCardDesc;
  }
  
  public Boolean getIsFollowing()
  {
    if (this.isFollowing == null) {
      return DEFAULT_ISFOLLOWING;
    }
    return this.isFollowing;
  }
  
  public String getOpenid()
  {
    if (this.openid == null) {
      return "";
    }
    return this.openid;
  }
  
  public Integer getGender()
  {
    if (this.gender == null) {
      return DEFAULT_GENDER;
    }
    return this.gender;
  }
  
  /**
   * The has methods only test for null, so a field set explicitly to its default, such as level 0,
   * still reports true.
   */
  public boolean hasUId()
  {
    return this.uId != null;
  }
  
  public boolean hasNickname()
  {
    return this.nickname != null;
  }
  
  public boolean hasAvatar()
  {
    return this.avatar != null;
  }
  
  public boolean hasLevel()
  {
    return this.level != null;
  }
  
  public boolean hasCertType()
  {
    return this.certType != null;
  }
  
  public boolean hasNameCardDesc()
  {
    return this.nameCardDesc != null;
  }
  
  public boolean hasIsFollowing()
  {
    return this.isFollowing != null;
  }
  
  public boolean hasOpenid()
  {
    return this.openid != null;
  }
  
  public boolean hasGender()
  {
    return this.gender != null;
  }
  
  private static final class ProtoAdapter_UserBrief
    extends ProtoAdapter<UserBrief>
  {
    public ProtoAdapter_UserBrief()
    {
      // LENGTH_DELIMITED is the framing used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserBrief.class);
    }
    
    @Override
    public int encodedSize(UserBrief brief)
    {
      // Must list the same fields, tags and adapters as encode, so that the computed size matches
      // the bytes encode actually writes. The unknown fields add their raw byte count.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, brief.uId)
        + ProtoAdapter.STRING.encodedSizeWithTag(2, brief.nickname)
        + ProtoAdapter.UINT64.encodedSizeWithTag(3, brief.avatar)
        + ProtoAdapter.UINT32.encodedSizeWithTag(4, brief.level)
        + ProtoAdapter.UINT32.encodedSizeWithTag(5, brief.certType)
        + ProtoAdapter.STRING.encodedSizeWithTag(6, brief.nameCardDesc)
        + ProtoAdapter.BOOL.encodedSizeWithTag(7, brief.isFollowing)
        + ProtoAdapter.STRING.encodedSizeWithTag(8, brief.openid)
        + ProtoAdapter.UINT32.encodedSizeWithTag(9, brief.gender)
        + brief.unknownFields().size();
    }
    
    @Override
    public void encode(ProtoWriter writer, UserBrief brief) throws IOException
    {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, brief.uId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, brief.nickname);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, brief.avatar);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, brief.level);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, brief.certType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, brief.nameCardDesc);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, brief.isFollowing);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, brief.openid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, brief.gender);
      // Unknown fields are written last as raw bytes that already carry their own tags, so a
      // decoded message re-encodes with them intact.
      writer.writeBytes(brief.unknownFields());
    }
    
    @Override
    public UserBrief decode(ProtoReader reader) throws IOException
    {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair around the loop; the token marks where this
      // message's bytes end in the stream.
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        // nextTag returns -1 once this message's bytes are used up, which ends the loop.
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        // If a tag appears twice, both are read and the later value overwrites the earlier one
        // through the setter.
        case 1:
          builder.setUId(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2:
          builder.setNickname(ProtoAdapter.STRING.decode(reader));
          break;
        case 3:
          builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
          break;
        case 4:
          builder.setLevel(ProtoAdapter.UINT32.decode(reader));
          break;
        case 5:
          builder.setCertType(ProtoAdapter.UINT32.decode(reader));
          break;
        case 6:
          builder.setNameCardDesc(ProtoAdapter.STRING.decode(reader));
          break;
        case 7:
          builder.setIsFollowing(ProtoAdapter.BOOL.decode(reader));
          break;
        case 8:
          builder.setOpenid(ProtoAdapter.STRING.decode(reader));
          break;
        case 9:
          builder.setGender(ProtoAdapter.UINT32.decode(reader));
          break;
        default:
          // Tags outside 1 to 9 are read by their own wire encoding and kept on the builder
          // instead of being thrown away.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        }
      }
      reader.endMessage(token);
      // build() does not enforce the REQUIRED label on uId, so input without tag 1 decodes into a
      // message whose uId is null. equals and hashCode tolerate the null.
      return builder.build();
    }
    
    @Override
    public UserBrief redact(UserBrief brief)
    {
      // No field is marked for redaction, so only the unknown fields are dropped and all nine
      // known fields stay.
      Builder builder = brief.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder<UserBrief, Builder>
  {
    /**
     * These are public mutable fields that can be set directly or through the chaining setters,
     * and nothing is validated when they are assigned.
     */
    public Long avatar;
    public Integer certType;
    public Integer gender;
    public Boolean isFollowing;
    public Integer level;
    public String nameCardDesc;
    public String nickname;
    public String openid;
    public Long uId;
    
    @Override
    public UserBrief build()
    {
      // Each call makes a new message from the field values at that moment, together with the
      // unknown fields gathered so far.
      return new UserBrief(this.uId, this.nickname, this.avatar, this.level, this.certType, this.nameCardDesc, this.isFollowing, this.openid, this.gender, super.buildUnknownFields());
    }
    
    public Builder setAvatar(Long avatar)
    {
      this.avatar = avatar;
      return this;
    }
    
    public Builder setCertType(Integer certType)
    {
      this.certType = certType;
      return this;
    }
    
    public Builder setGender(Integer gender)
    {
      this.gender = gender;
      return this;
    }
    
    public Builder setIsFollowing(Boolean isFollowing)
    {
      this.isFollowing = isFollowing;
      return this;
    }
    
    public Builder setLevel(Integer level)
    {
      this.level = level;
      return this;
    }
    
    public Builder setNameCardDesc(String nameCardDesc)
    {
      this.nameCardDesc = nameCardDesc;
      return this;
    }
    
    public Builder setNickname(String nickname)
    {
      this.nickname = nickname;
      return this;
    }
    
    public Builder setOpenid(String openid)
    {
      this.openid = openid;
      return this;
    }
    
    /**
     * Accepts null, which leaves uId unset. The decoder itself always passes a decoded value here.
     */
    public Builder setUId(Long uId)
    {
      this.uId = uId;
      return this;
    }
  }
}
