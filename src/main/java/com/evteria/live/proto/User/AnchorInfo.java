/*
 * Describes an anchor as seven optional protobuf fields: unsigned 64-bit miId, yyNum, uid, sid and
 * ssid, an unsigned 32-bit liveOnStatus, and a token string. Any field may be null. The getters
 * substitute the DEFAULT_ constants for null, and the has methods report whether a value was
 * actually set. Messages are built through the Builder, encoded by toByteArray() and decoded by
 * parseFrom(), both via the nested adapter, which writes tags 1 to 7 in declaration order followed
 * by any unknown fields retained from decoding.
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

/**
 * 主播信息
 */
public final class AnchorInfo extends Message<AnchorInfo, AnchorInfo.Builder> {
  /**
   * Shared codec, passed to Message by the constructor and used by toByteArray() and parseFrom().
   */
  public static final ProtoAdapter<AnchorInfo> ADAPTER = new ProtoAdapter_AnchorInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MIID = 0L;

  public static final Long DEFAULT_YYNUM = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Integer DEFAULT_LIVEONSTATUS = 0;

  public static final Long DEFAULT_SID = 0L;

  public static final Long DEFAULT_SSID = 0L;

  public static final String DEFAULT_TOKEN = "";

  /**
   * 小米id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long miId;

  /**
   * yy账号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long yyNum;

  /**
   * 主播uid
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long uid;

  /**
   * 是否正在直播
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer liveOnStatus;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
  )
  public final Long sid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
  )
  public final Long ssid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String token;

  /**
   * Starts with no unknown fields, so the message encodes exactly the non-null fields given.
   */
  public AnchorInfo(Long miId, Long yyNum, Long uid, Integer liveOnStatus, Long sid, Long ssid,
      String token) {
    this(miId, yyNum, uid, liveOnStatus, sid, ssid, token, ByteString.EMPTY);
  }

  public AnchorInfo(Long miId, Long yyNum, Long uid, Integer liveOnStatus, Long sid, Long ssid,
      String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.miId = miId;
    this.yyNum = yyNum;
    this.uid = uid;
    this.liveOnStatus = liveOnStatus;
    this.sid = sid;
    this.ssid = ssid;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.miId = miId;
    builder.yyNum = yyNum;
    builder.uid = uid;
    builder.liveOnStatus = liveOnStatus;
    builder.sid = sid;
    builder.ssid = ssid;
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnchorInfo)) return false;
    AnchorInfo o = (AnchorInfo) other;
    // Every field is optional, so each comparison goes through the null-tolerant helper. Two
    // messages also differ if their preserved unknown fields differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(miId, o.miId)
        && Internal.equals(yyNum, o.yyNum)
        && Internal.equals(uid, o.uid)
        && Internal.equals(liveOnStatus, o.liveOnStatus)
        && Internal.equals(sid, o.sid)
        && Internal.equals(ssid, o.ssid)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode, and each null field contributes 0 at its
    // step. Example: with unknown-field hash u and only uid 9 set, the seven steps give u*37^7 +
    // 9*37^4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (miId != null ? miId.hashCode() : 0);
      result = result * 37 + (yyNum != null ? yyNum.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (liveOnStatus != null ? liveOnStatus.hashCode() : 0);
      result = result * 37 + (sid != null ? sid.hashCode() : 0);
      result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (miId != null) builder.append(", miId=").append(miId);
    if (yyNum != null) builder.append(", yyNum=").append(yyNum);
    if (uid != null) builder.append(", uid=").append(uid);
    if (liveOnStatus != null) builder.append(", liveOnStatus=").append(liveOnStatus);
    if (sid != null) builder.append(", sid=").append(sid);
    if (ssid != null) builder.append(", ssid=").append(ssid);
    if (token != null) builder.append(", token=").append(token);
    // Only non-null fields are listed. With none set the builder is empty, replace clamps its end
    // to length 0, and the result is "AnchorInfo{}"; with uid 9 alone it prints
    // "AnchorInfo{uid=9}".
    return builder.replace(0, 2, "AnchorInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return AnchorInfo.ADAPTER.encode(this);
  }

  public static final AnchorInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * 小米id
   */
  public Long getMiId() {
    // Null reads as DEFAULT_MIID, which is 0, so pair this with hasMiId() when 0 could be a real
    // value.
    return this.miId == null ? DEFAULT_MIID : this.miId;
  }

  public boolean hasMiId() {
    return this.miId != null;
  }

  /**
   * yy账号
   */
  public Long getYyNum() {
    // Null reads as 0, the same as an explicit 0; hasYyNum() separates the cases.
    return this.yyNum == null ? DEFAULT_YYNUM : this.yyNum;
  }

  public boolean hasYyNum() {
    return this.yyNum != null;
  }

  /**
   * 主播uid
   */
  public Long getUid() {
    // Null reads as 0; check hasUid() before treating the result as a real uid.
    return this.uid == null ? DEFAULT_UID : this.uid;
  }

  public boolean hasUid() {
    return this.uid != null;
  }

  /**
   * 是否正在直播
   */
  public Integer getLiveOnStatus() {
    // Null reads as 0, the same as an explicit 0; hasLiveOnStatus() separates the cases.
    return this.liveOnStatus == null ? DEFAULT_LIVEONSTATUS : this.liveOnStatus;
  }

  public boolean hasLiveOnStatus() {
    return this.liveOnStatus != null;
  }

  public Long getSid() {
    return this.sid == null ? DEFAULT_SID : this.sid;
  }

  public boolean hasSid() {
    return this.sid != null;
  }

  public Long getSsid() {
    return this.ssid == null ? DEFAULT_SSID : this.ssid;
  }

  public boolean hasSsid() {
    return this.ssid != null;
  }

  /**
   * Null reads as DEFAULT_TOKEN; hasToken() shows whether a token was actually set or decoded.
   */
  public String getToken() {
    return this.token == null ? DEFAULT_TOKEN : this.token;
  }

  public boolean hasToken() {
    return this.token != null;
  }

  /**
   * Mutable public fields mirror the message, and setters return this for chaining. build() reads
   * the current values into a new message, so one Builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<AnchorInfo, Builder> {
    public Long miId;

    public Long yyNum;

    public Long uid;

    public Integer liveOnStatus;

    public Long sid;

    public Long ssid;

    public String token;

    /**
     * 小米id
     */
    public Builder setMiId(Long miId) {
      this.miId = miId;
      return this;
    }

    /**
     * yy账号
     */
    public Builder setYyNum(Long yyNum) {
      this.yyNum = yyNum;
      return this;
    }

    /**
     * 主播uid
     */
    public Builder setUid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 是否正在直播
     */
    public Builder setLiveOnStatus(Integer liveOnStatus) {
      this.liveOnStatus = liveOnStatus;
      return this;
    }

    public Builder setSid(Long sid) {
      this.sid = sid;
      return this;
    }

    public Builder setSsid(Long ssid) {
      this.ssid = ssid;
      return this;
    }

    public Builder setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public AnchorInfo build() {
      // Performs no required-field check, so any combination of null fields is accepted.
      return new AnchorInfo(miId, yyNum, uid, liveOnStatus, sid, ssid, token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnchorInfo extends ProtoAdapter<AnchorInfo> {
    ProtoAdapter_AnchorInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AnchorInfo.class);
    }

    @Override
    public int encodedSize(AnchorInfo value) {
      // Null fields add 0 bytes. Example: with only uid 300 and token "ab" set, tag 3 takes 1+2
      // bytes and tag 7 takes 1+1+2, 7 bytes before unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.miId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.yyNum)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.liveOnStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.sid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.ssid)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnchorInfo value) throws IOException {
      // Fields go out in tag order, then unknown fields are appended raw. encodedSize must stay in
      // step with this sequence so that the length prefix written for an embedded AnchorInfo
      // matches.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.miId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.yyNum);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.liveOnStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.sid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.ssid);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnchorInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. The last occurrence of a repeated tag wins, and any tag
      // other than 1 to 7 is decoded by its wire type and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setMiId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setYyNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setLiveOnStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setSid(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.setSsid(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.setToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage before building, so a nested AnchorInfo stops at
      // its own length.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AnchorInfo redact(AnchorInfo value) {
      // Keeps all seven fields, token included, and strips only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
