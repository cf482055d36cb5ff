/*
 * Holds one replay entry as an immutable Wire protobuf message with ten tagged fields, and
 * converts it to and from the protobuf wire format. Instances come from the constructors or from
 * Builder, whose build passes the collected fields plus any retained unknown fields to the full
 * constructor; newBuilder goes the other way, so a message can be copied with changes. The nested
 * adapter holds the wire logic: decode fills a Builder tag by tag, encode and encodedSize walk the
 * same tags in the same order, and toByteArray and parseFrom are thin wrappers around it. The get
 * methods substitute the DEFAULT_ constants for absent fields, while the has methods report
 * whether a field was set at all.
 */
package com.evteria.live.proto.LiveShow;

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
 * 回放信息
 */
public final class BackInfo extends Message<BackInfo, BackInfo.Builder> {
  /**
   * These DEFAULT_ constants are only what the getters return when a field is null; encode reads
   * the fields themselves, so a default is never written to the wire.
   */
  public static final String DEFAULT_ADDR = "";

  public static final String DEFAULT_BAID = "";

  public static final String DEFAULT_BATITLE = "";

  public static final String DEFAULT_COVERURL = "";

  public static final String DEFAULT_SHAREURL = "";

  public static final String DEFAULT_URL = "";

  private static final long serialVersionUID = 0L;

  /**
   * Shared by the Message superclass, toByteArray, parseFrom and BackShow's adapter for its
   * repeated tag-2 field.
   */
  public static final ProtoAdapter<BackInfo> ADAPTER = new ProtoAdapter_BackInfo();

  public static final Integer DEFAULT_VIEWERCNT = 0;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Integer DEFAULT_REPLAY_TYPE = 0;

  /**
   * Declared REQUIRED, yet nothing in this class rejects a null here. equals and hashCode treat
   * a null baId null-safely, as they do the optional fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String baId;

  /**
   * Read from the wire as uint32 into a signed Integer, so values above 2147483647 come out
   * negative; for example 4294967295 on the wire reads as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewerCnt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Read as uint64 into a signed Long, so wire values above Long.MAX_VALUE appear negative;
   * endTime behaves the same.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startTime;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endTime;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String baTitle;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shareUrl;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coverUrl;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addr;

  /**
   * 回放类型
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer replay_type;

  /**
   * For messages with no unknown fields; delegates with ByteString.EMPTY.
   */
  public BackInfo(String baId, Integer viewerCnt, String url, Long startTime, Long endTime, String baTitle, String shareUrl, String coverUrl, String addr, Integer replay_type) {
    this(baId, viewerCnt, url, startTime, endTime, baTitle, shareUrl, coverUrl, addr, replay_type, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null checks, so any field, baId included, may be null;
   * the superclass keeps the adapter and unknownFields for later encoding.
   */
  public BackInfo(String baId, Integer viewerCnt, String url, Long startTime, Long endTime, String baTitle, String shareUrl, String coverUrl, String addr, Integer replay_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.baId = baId;
    this.viewerCnt = viewerCnt;
    this.url = url;
    this.startTime = startTime;
    this.endTime = endTime;
    this.baTitle = baTitle;
    this.shareUrl = shareUrl;
    this.coverUrl = coverUrl;
    this.addr = addr;
    this.replay_type = replay_type;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so calling build on it
   * unchanged yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.baId = baId;
    builder.viewerCnt = viewerCnt;
    builder.url = url;
    builder.startTime = startTime;
    builder.endTime = endTime;
    builder.baTitle = baTitle;
    builder.shareUrl = shareUrl;
    builder.coverUrl = coverUrl;
    builder.addr = addr;
    builder.replay_type = replay_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BackInfo)) return false;
    BackInfo o = (BackInfo) other;
    // Unknown fields take part in equality, so two messages with identical declared fields but
    // different unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(baId, o.baId)
        && Internal.equals(viewerCnt, o.viewerCnt)
        && Internal.equals(url, o.url)
        && Internal.equals(startTime, o.startTime)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(baTitle, o.baTitle)
        && Internal.equals(shareUrl, o.shareUrl)
        && Internal.equals(coverUrl, o.coverUrl)
        && Internal.equals(addr, o.addr)
        && Internal.equals(replay_type, o.replay_type);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message; zero means not yet computed, so a message
    // whose hash genuinely comes out 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, null counting as 0, in the same field order
      // that equals checks.
      result = result * 37 + (baId != null ? baId.hashCode() : 0);
      result = result * 37 + (viewerCnt != null ? viewerCnt.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (baTitle != null ? baTitle.hashCode() : 0);
      result = result * 37 + (shareUrl != null ? shareUrl.hashCode() : 0);
      result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
      result = result * 37 + (addr != null ? addr.hashCode() : 0);
      result = result * 37 + (replay_type != null ? replay_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // baId is appended unconditionally, printing "null" when absent, while the other fields are
    // skipped when null.
    builder.append(", baId=").append(baId);
    if (viewerCnt != null) builder.append(", viewerCnt=").append(viewerCnt);
    if (url != null) builder.append(", url=").append(url);
    if (startTime != null) builder.append(", startTime=").append(startTime);
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (baTitle != null) builder.append(", baTitle=").append(baTitle);
    if (shareUrl != null) builder.append(", shareUrl=").append(shareUrl);
    if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
    if (addr != null) builder.append(", addr=").append(addr);
    if (replay_type != null) builder.append(", replay_type=").append(replay_type);
    // The leading ", " is swapped for the class name; for baId "a" and viewerCnt 3 the buffer ",
    // baId=a, viewerCnt=3" becomes "BackInfo{baId=a, viewerCnt=3}".
    return builder.replace(0, 2, "BackInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return BackInfo.ADAPTER.encode(this);
  }

  /**
   * Throws IOException when the bytes are not valid protobuf for this layout.
   */
  public static final BackInfo parseFrom(byte[] data) throws IOException {
    return BackInfo.ADAPTER.decode(data);
  }

  /**
   * Returns the empty-string default instead of null when baId is absent; hasBaId is the only way
   * to tell absent from set-to-empty.
   */
  public String getBaId() {
    if (this.baId == null) {
      return DEFAULT_BAID;
    }
    return baId;
  }

  public boolean hasBaId() {
    return this.baId != null;
  }

  public Integer getViewerCnt() {
    if (this.viewerCnt == null) {
      return DEFAULT_VIEWERCNT;
    }
    return viewerCnt;
  }

  public boolean hasViewerCnt() {
    return this.viewerCnt != null;
  }

  public String getUrl() {
    if (this.url == null) {
      return DEFAULT_URL;
    }
    return url;
  }

  public boolean hasUrl() {
    return this.url != null;
  }

  /**
   * Absent and explicitly zero start times both read as 0L here; check hasStartTime to tell them
   * apart.
   */
  public Long getStartTime() {
    if (this.startTime == null) {
      return DEFAULT_STARTTIME;
    }
    return startTime;
  }

  public boolean hasStartTime() {
    return this.startTime != null;
  }

  public Long getEndTime() {
    if (this.endTime == null) {
      return DEFAULT_ENDTIME;
    }
    return endTime;
  }

  public boolean hasEndTime() {
    return this.endTime != null;
  }

  public String getBaTitle() {
    if (this.baTitle == null) {
      return DEFAULT_BATITLE;
    }
    return baTitle;
  }

  public boolean hasBaTitle() {
    return this.baTitle != null;
  }

  public String getShareUrl() {
    if (this.shareUrl == null) {
      return DEFAULT_SHAREURL;
    }
    return shareUrl;
  }

  public boolean hasShareUrl() {
    return this.shareUrl != null;
  }

  public String getCoverUrl() {
    if (this.coverUrl == null) {
      return DEFAULT_COVERURL;
    }
    return coverUrl;
  }

  public boolean hasCoverUrl() {
    return this.coverUrl != null;
  }

  public String getAddr() {
    if (this.addr == null) {
      return DEFAULT_ADDR;
    }
    return addr;
  }

  public boolean hasAddr() {
    return this.addr != null;
  }

  public Integer getReplayType() {
    if (this.replay_type == null) {
      return DEFAULT_REPLAY_TYPE;
    }
    return replay_type;
  }

  public boolean hasReplayType() {
    return this.replay_type != null;
  }

  /**
   * Mutable, chainable holder whose public fields may be set directly or through setters that each
   * return this; nothing is validated before build.
   */
  public static final class Builder extends Message.Builder<BackInfo, Builder> {
    public String baId;

    public Integer viewerCnt;

    public String url;

    public Long startTime;

    public Long endTime;

    public String baTitle;

    public String shareUrl;

    public String coverUrl;

    public String addr;

    public Integer replay_type;

    public Builder setBaId(String baId) {
      this.baId = baId;
      return this;
    }

    public Builder setViewerCnt(Integer viewerCnt) {
      this.viewerCnt = viewerCnt;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setStartTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder setEndTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder setBaTitle(String baTitle) {
      this.baTitle = baTitle;
      return this;
    }

    public Builder setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    public Builder setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    public Builder setAddr(String addr) {
      this.addr = addr;
      return this;
    }

    public Builder setReplayType(Integer replay_type) {
      this.replay_type = replay_type;
      return this;
    }

    @Override
    public BackInfo build() {
      // Merges the declared fields with unknown fields gathered by addUnknownField during decode
      // or copied in by newBuilder.
      return new BackInfo(baId, viewerCnt, url, startTime, endTime, baTitle, shareUrl, coverUrl, addr, replay_type, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because an embedded BackInfo, as in BackShow's tag 2, is framed with a length
   * prefix.
   */
  private static final class ProtoAdapter_BackInfo extends ProtoAdapter<BackInfo> {

    public ProtoAdapter_BackInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BackInfo.class);
    }

    @Override
    public int encodedSize(BackInfo value) {
      // Must stay in step with encode: null fields contribute 0 bytes because Wire skips absent
      // values, and unknown fields add their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.baId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.viewerCnt)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.startTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.endTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.baTitle)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.shareUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.coverUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.addr)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.replay_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BackInfo value) throws IOException {
      // Fields go out in tag order with null ones omitted, and the retained unknown bytes are
      // appended verbatim last, so a decode-then-encode round trip keeps tags this class does not
      // declare.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.baId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.viewerCnt);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.startTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.endTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.baTitle);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.shareUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.coverUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.addr);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.replay_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BackInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; a tag seen twice
      // overwrites the earlier value, since each case just calls a setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setBaId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setStartTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setEndTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.setBaTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setShareUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setCoverUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setReplayType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // they survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened with the same token; skipping it would leave the reader inside
      // this message when an enclosing message resumes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BackInfo redact(BackInfo value) {
      // No field here is marked redacted, so redaction only strips unknown fields and keeps every
      // declared value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
