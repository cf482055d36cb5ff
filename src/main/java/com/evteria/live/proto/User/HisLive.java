/*
 * Holds one past live session record as an immutable protobuf message: an identifier, viewer
 * count, stream and share addresses, start and end times, title, a nested cover and user message,
 * and a type code. Instances come from the constructors, from Builder.build, or from
 * ProtoAdapter_HisLive.decode, which feeds each wire tag into a Builder. encode and encodedSize
 * walk the same ten tags in ascending order and append unknown fields last. newBuilder copies
 * every field back into a Builder so a changed copy can be made without touching the original.
 * Getters substitute defaults for absent fields, while the has methods report absence.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HisLive
  extends Message<HisLive, HisLive.Builder>
{
  /**
   * Shared codec for this type, used by the constructor, toByteArray, parseFrom and the redact
   * path, and by any enclosing message that embeds a HisLive.
   */
  public static final ProtoAdapter<HisLive> ADAPTER = new ProtoAdapter_HisLive();
  /**
   * These defaults are returned only by the getters and are never stored in the fields, so an
   * absent field stays null and is left out of encoding.
   */
  public static final Long DEFAULT_ENDTIME = Long.valueOf(0L);
  public static final String DEFAULT_LIVEID = "";
  public static final String DEFAULT_LIVETITLE = "";
  public static final String DEFAULT_SHAREURL = "";
  public static final Long DEFAULT_STARTTIME = Long.valueOf(0L);
  public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
  public static final String DEFAULT_URL = "";
  public static final Integer DEFAULT_VIEWERCNT = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  /**
   * Declaration order differs from tag order, but the adapter always reads and writes by tag, so
   * the wire layout runs from tag 1 to tag 10.
   */
  @WireField(adapter="com.evteria.live.proto.User.LiveCover#ADAPTER", tag=8)
  public final LiveCover liveCover;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REQUIRED, tag=1)
  public final String liveId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=6)
  public final String liveTitle;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=7)
  public final String shareUrl;
  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE show up
   * as negative numbers in Java.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=4)
  public final Long startTime;
  /**
   * Unsigned 32-bit on the wire held in a signed Integer, so values above Integer.MAX_VALUE appear
   * negative.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=10)
  public final Integer type;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=3)
  public final String url;
  @WireField(adapter="com.evteria.live.proto.User.PersonalInfo#ADAPTER", tag=9)
  public final PersonalInfo user;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=2)
  public final Integer viewerCnt;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=5)
  public final Long endTime;
  
  /**
   * For messages with no unknown fields; delegates with an empty byte string.
   */
  public HisLive(String liveId, Integer viewerCnt, String url, Long startTime, Long endTime, String liveTitle, String shareUrl, LiveCover liveCover, PersonalInfo user, Integer type)
  {
    this(liveId, viewerCnt, url, startTime, endTime, liveTitle, shareUrl, liveCover, user, type, ByteString.EMPTY);
  }
  
  /**
   * Stores each reference as given, with no validation. unknownFields holds the raw bytes of tags
   * this class does not recognize, so they survive a decode and re-encode round trip.
   */
  public HisLive(String liveId, Integer viewerCnt, String url, Long startTime, Long endTime, String liveTitle, String shareUrl, LiveCover liveCover, PersonalInfo user, Integer type, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.liveId = liveId;
    this.viewerCnt = viewerCnt;
    this.url = url;
    this.startTime = startTime;
    this.endTime = endTime;
    this.liveTitle = liveTitle;
    this.shareUrl = shareUrl;
    this.liveCover = liveCover;
    this.user = user;
    this.type = type;
  }
  
  /**
   * Copies every field plus the unknown-field bytes, so calling build on the result yields an
   * equal message. redact relies on this to get a mutable copy.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.liveId = this.liveId;
    builder.viewerCnt = this.viewerCnt;
    builder.url = this.url;
    builder.startTime = this.startTime;
    builder.endTime = this.endTime;
    builder.liveTitle = this.liveTitle;
    builder.shareUrl = this.shareUrl;
    builder.liveCover = this.liveCover;
    builder.user = this.user;
    builder.type = this.type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Compares unknown fields first, then each declared field. Internal.equals treats two nulls as
   * equal, so an absent field matches only another absent field.
   */
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof HisLive)) {
      return false;
    }
    HisLive live = (HisLive)other;
    return (unknownFields().equals(live.unknownFields()))
      && (this.liveId.equals(live.liveId))
      && (Internal.equals(this.viewerCnt, live.viewerCnt))
      && (Internal.equals(this.url, live.url))
      && (Internal.equals(this.startTime, live.startTime))
      && (Internal.equals(this.endTime, live.endTime))
      && (Internal.equals(this.liveTitle, live.liveTitle))
      && (Internal.equals(this.shareUrl, live.shareUrl))
      && (Internal.equals(this.liveCover, live.liveCover))
      && (Internal.equals(this.user, live.user))
      && (Internal.equals(this.type, live.type));
  }
  
  /**
   * The result is cached in the inherited hashCode field, with zero meaning not yet computed. A
   * message whose hash works out to zero is recomputed on every call, which still gives the same
   * value because all fields are final. Each step multiplies by 37 and adds the next field's hash,
   * with null counting as 0.
   */
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + this.liveId.hashCode();
      result = result * 37 + (this.viewerCnt != null ? this.viewerCnt.hashCode() : 0);
      result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
      result = result * 37 + (this.startTime != null ? this.startTime.hashCode() : 0);
      result = result * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
      result = result * 37 + (this.liveTitle != null ? this.liveTitle.hashCode() : 0);
      result = result * 37 + (this.shareUrl != null ? this.shareUrl.hashCode() : 0);
      result = result * 37 + (this.liveCover != null ? this.liveCover.hashCode() : 0);
      result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
      result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Each present field is appended with a leading comma and space, and the first two characters
   * are then swapped for the class prefix. For example, liveId a and viewerCnt 3 build ",
   * liveId=a, viewerCnt=3", which becomes "HisLive{liveId=a, viewerCnt=3}".
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // liveId is appended unconditionally, so the buffer always starts with the two characters that
    // the replace call below overwrites.
    builder.append(", liveId=");
    builder.append(this.liveId);
    if (this.viewerCnt != null)
    {
      builder.append(", viewerCnt=");
      builder.append(this.viewerCnt);
    }
    if (this.url != null)
    {
      builder.append(", url=");
      builder.append(this.url);
    }
    if (this.startTime != null)
    {
      builder.append(", startTime=");
      builder.append(this.startTime);
    }
    if (this.endTime != null)
    {
      builder.append(", endTime=");
      builder.append(this.endTime);
    }
    if (this.liveTitle != null)
    {
      builder.append(", liveTitle=");
      builder.append(this.liveTitle);
    }
    if (this.shareUrl != null)
    {
      builder.append(", shareUrl=");
      builder.append(this.shareUrl);
    }
    if (this.liveCover != null)
    {
      builder.append(", liveCover=");
      builder.append(this.liveCover);
    }
    if (this.user != null)
    {
      builder.append(", user=");
      builder.append(this.user);
    }
    if (this.type != null)
    {
      builder.append(", type=");
      builder.append(this.type);
    }
    builder.replace(0, 2, "HisLive{");
    builder.append('}');
    return builder.toString();
  }
  
  /**
   * Serializes through ADAPTER, which writes only non-null fields in tag order, followed by the
   * unknown fields.
   */
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  /**
   * Throws IOException on malformed input; fields missing from the bytes stay null in the result.
   */
  public static final HisLive parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  /**
   * An absent value comes back as an empty string; hasLiveId is the only way to tell absent from
   * empty.
   */
  public String getLiveId()
  {
    if (this.liveId == null) {
      return "";
    }
    return this.liveId;
  }
  
  /**
   * Falls back to zero, so a caller cannot tell a zero count from an absent one without
   * hasViewerCnt.
   */
  public Integer getViewerCnt()
  {
    if (this.viewerCnt == null) {
      return DEFAULT_VIEWERCNT;
    }
    return this.viewerCnt;
  }
  
  public String getUrl()
  {
    if (this.url == null) {
      return "";
    }
    return this.url;
  }
  
  public Long getStartTime()
  {
    if (this.startTime == null) {
      return DEFAULT_STARTTIME;
    }
    return this.startTime;
  }
  
  public Long getEndTime()
  {
    if (this.endTime == null) {
      return DEFAULT_ENDTIME;
    }
    return this.endTime;
  }
  
  public String getLiveTitle()
  {
    if (this.liveTitle == null) {
      return "";
    }
    return this.liveTitle;
  }
  
  public String getShareUrl()
  {
    if (this.shareUrl == null) {
      return "";
    }
    return this.shareUrl;
  }
  
  /**
   * When absent, builds a new empty LiveCover on every call, so repeated calls return distinct but
   * equal objects.
   */
  public LiveCover getLiveCover()
  {
    if (this.liveCover == null) {
      return new LiveCover.Builder().build();
    }
    return this.liveCover;
  }
  
  /**
   * As with getLiveCover, an absent user yields a freshly built empty PersonalInfo each time.
   */
  public PersonalInfo getUser()
  {
    if (this.user == null) {
      return new PersonalInfo.Builder().build();
    }
    return this.user;
  }
  
  public Integer getType()
  {
    if (this.type == null) {
      return DEFAULT_TYPE;
    }
    return this.type;
  }
  
  /**
   * The has methods simply test for null, which is how absence is represented in every field of
   * this message.
   */
  public boolean hasLiveId()
  {
    return this.liveId != null;
  }
  
  public boolean hasViewerCnt()
  {
    return this.viewerCnt != null;
  }
  
  public boolean hasUrl()
  {
    return this.url != null;
  }
  
  public boolean hasStartTime()
  {
    return this.startTime != null;
  }
  
  public boolean hasEndTime()
  {
    return this.endTime != null;
  }
  
  public boolean hasLiveTitle()
  {
    return this.liveTitle != null;
  }
  
  public boolean hasShareUrl()
  {
    return this.shareUrl != null;
  }
  
  public boolean hasLiveCover()
  {
    return this.liveCover != null;
  }
  
  public boolean hasUser()
  {
    return this.user != null;
  }
  
  public boolean hasType()
  {
    return this.type != null;
  }
  
  /**
   * Mutable staging area for a HisLive. Its fields are public and may be set directly, as redact
   * does, or through the chaining setters. build performs no null checks, so any mix of absent
   * fields is accepted.
   */
  public static final class Builder
    extends Message.Builder<HisLive, Builder>
  {
    public Long endTime;
    public LiveCover liveCover;
    public String liveId;
    public String liveTitle;
    public String shareUrl;
    public Long startTime;
    public Integer type;
    public String url;
    public PersonalInfo user;
    public Integer viewerCnt;
    
    public HisLive build()
    {
      // buildUnknownFields supplies the bytes gathered by addUnknownField during decode, so
      // unrecognized tags are carried into the message.
      return new HisLive(this.liveId, this.viewerCnt, this.url, this.startTime, this.endTime, this.liveTitle, this.shareUrl, this.liveCover, this.user, this.type, super.buildUnknownFields());
    }
    
    public Builder setEndTime(Long endTime)
    {
      this.endTime = endTime;
      return this;
    }
    
    public Builder setLiveCover(LiveCover liveCover)
    {
      this.liveCover = liveCover;
      return this;
    }
    
    public Builder setLiveId(String liveId)
    {
      this.liveId = liveId;
      return this;
    }
    
    public Builder setLiveTitle(String liveTitle)
    {
      this.liveTitle = liveTitle;
      return this;
    }
    
    public Builder setShareUrl(String shareUrl)
    {
      this.shareUrl = shareUrl;
      return this;
    }
    
    public Builder setStartTime(Long startTime)
    {
      this.startTime = startTime;
      return this;
    }
    
    public Builder setType(Integer type)
    {
      this.type = type;
      return this;
    }
    
    public Builder setUrl(String url)
    {
      this.url = url;
      return this;
    }
    
    public Builder setUser(PersonalInfo user)
    {
      this.user = user;
      return this;
    }
    
    public Builder setViewerCnt(Integer viewerCnt)
    {
      this.viewerCnt = viewerCnt;
      return this;
    }
  }
  
  /**
   * Codec that turns wire bytes into HisLive through a Builder and writes instances back out. Its
   * encode and encodedSize methods must stay in step.
   */
  private static final class ProtoAdapter_HisLive
    extends ProtoAdapter<HisLive>
  {
    public ProtoAdapter_HisLive()
    {
      // Length-delimited encoding means that when this message is nested in another, it is written
      // as a length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, HisLive.class);
    }
    
    /**
     * Reads tag and value pairs until nextTag returns -1 at the end of the message. A repeated tag
     * overwrites the earlier value because each case just calls a setter. Unknown tags are decoded
     * raw according to their wire encoding and stashed, so encode can write them back.
     */
    public HisLive decode(ProtoReader reader)
      throws IOException
    {
      HisLive.Builder builder = new HisLive.Builder();
      // beginMessage and the matching endMessage(token) bound the read to this message's own
      // length, which matters when it is embedded inside another message.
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
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setLiveId(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3: 
          builder.setUrl(ProtoAdapter.STRING.decode(reader));
          break;
        case 4: 
          builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
          break;
        case 5: 
          builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
          break;
        case 6: 
          builder.setLiveTitle(ProtoAdapter.STRING.decode(reader));
          break;
        case 7: 
          builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
          break;
        case 8: 
          builder.setLiveCover(LiveCover.ADAPTER.decode(reader));
          break;
        case 9: 
          builder.setUser(PersonalInfo.ADAPTER.decode(reader));
          break;
        case 10: 
          builder.setType(ProtoAdapter.UINT32.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    /**
     * Writes fields in ascending tag order. encodeWithTag emits nothing for a null value, so
     * absent fields take no bytes. Unknown fields are appended raw at the end.
     */
    public void encode(ProtoWriter writer, HisLive live)
      throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, live.liveId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, live.viewerCnt);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, live.url);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, live.startTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, live.endTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, live.liveTitle);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, live.shareUrl);
      LiveCover.ADAPTER.encodeWithTag(writer, 8, live.liveCover);
      PersonalInfo.ADAPTER.encodeWithTag(writer, 9, live.user);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, live.type);
      writer.writeBytes(live.unknownFields());
    }
    
    /**
     * Must match the byte count that encode writes, because an enclosing message takes its length
     * prefix from this size. Null fields contribute 0.
     */
    public int encodedSize(HisLive live)
    {
      int liveIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, live.liveId);
      int viewerCntSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, live.viewerCnt);
      int urlSize = ProtoAdapter.STRING.encodedSizeWithTag(3, live.url);
      int startTimeSize = ProtoAdapter.UINT64.encodedSizeWithTag(4, live.startTime);
      int endTimeSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, live.endTime);
      int liveTitleSize = ProtoAdapter.STRING.encodedSizeWithTag(6, live.liveTitle);
      int shareUrlSize = ProtoAdapter.STRING.encodedSizeWithTag(7, live.shareUrl);
      int liveCoverSize = LiveCover.ADAPTER.encodedSizeWithTag(8, live.liveCover);
      int userSize = PersonalInfo.ADAPTER.encodedSizeWithTag(9, live.user);
      int typeSize = ProtoAdapter.UINT32.encodedSizeWithTag(10, live.type);
      return live.unknownFields().size() + (liveIdSize + viewerCntSize + urlSize + startTimeSize + endTimeSize + liveTitleSize + shareUrlSize + liveCoverSize + userSize + typeSize);
    }
    
    /**
     * Returns a copy whose nested messages are passed through their own redact and whose unknown
     * fields are dropped. Scalar fields are kept, because none of them is marked redacted in its
     * annotation.
     */
    public HisLive redact(HisLive live)
    {
      HisLive.Builder builder = live.newBuilder();
      if (builder.liveCover != null) {
        builder.liveCover = LiveCover.ADAPTER.redact(builder.liveCover);
      }
      if (builder.user != null) {
        builder.user = PersonalInfo.ADAPTER.redact(builder.user);
      }
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
