/*
 * An immutable protocol buffer message with five required and two optional fields, built through
 * the nested Builder and converted to and from bytes by the nested adapter. toByteArray calls
 * ADAPTER.encode, which writes tags 1 to 7 in order and then any unrecognized bytes. parseFrom
 * calls ADAPTER.decode, which fills a Builder tag by tag and then calls build. Unknown tags read
 * from input stay on the message, so they are carried through a decode-then-encode round trip. The
 * get methods hide absence behind defaults, while the has methods report it.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LikeMsg extends Message<LikeMsg, LikeMsg.Builder> {
  /**
   * A single shared codec, passed to every instance through the constructor and used by
   * toByteArray and parseFrom.
   */
  public static final ProtoAdapter<LikeMsg> ADAPTER = new LikeMsgAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FEED_ID = "";

  /**
   * These are the values the matching getters return when a field is null; encode never reads
   * them.
   */
  public static final Long DEFAULT_FEED_OWNER_ID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_CREATE_TIME = 0L;

  public static final Boolean DEFAULT_IS_CANCELED = false;

  public static final String DEFAULT_FEED_URL = "";

  public static final Integer DEFAULT_FEED_TYPE = 0;

  /**
   * The label marks this field as required, but the class still stores null when the tag is unset,
   * and hasFeedId reports that.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String feed_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  public final Long feed_owner_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  public final Long create_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean is_canceled;

  /**
   * Tags 6 and 7 are optional, and toString prints them only when they are set.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feed_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer feed_type;

  public LikeMsg(String feed_id, Long feed_owner_id, Long uid, Long create_time, Boolean is_canceled, String feed_url, Integer feed_type) {
    this(feed_id, feed_owner_id, uid, create_time, is_canceled, feed_url, feed_type, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are handed to the base class, which exposes them through unknownFields();
   * decode and Builder.build supply the bytes collected from unrecognized tags.
   */
  public LikeMsg(String feed_id, Long feed_owner_id, Long uid, Long create_time, Boolean is_canceled, String feed_url, Integer feed_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feed_id = feed_id;
    this.feed_owner_id = feed_owner_id;
    this.uid = uid;
    this.create_time = create_time;
    this.is_canceled = is_canceled;
    this.feed_url = feed_url;
    this.feed_type = feed_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.feed_id = feed_id;
    builder.feed_owner_id = feed_owner_id;
    builder.uid = uid;
    builder.create_time = create_time;
    builder.is_canceled = is_canceled;
    builder.feed_url = feed_url;
    builder.feed_type = feed_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LikeMsg)) return false;
    LikeMsg o = (LikeMsg) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal. Every field is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(feed_id, o.feed_id)
        && Internal.equals(feed_owner_id, o.feed_owner_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(is_canceled, o.is_canceled)
        && Internal.equals(feed_url, o.feed_url)
        && Internal.equals(feed_type, o.feed_type);
  }

  @Override
  public int hashCode() {
    // The inherited field caches the hash, with 0 meaning not yet computed. A message whose hash
    // really is 0 recomputes it on each call, which gives the same answer because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      // Seeding the hash with the unknown fields keeps hashCode consistent with equals, which also
      // compares them.
      result = unknownFields().hashCode();
      // Any field, required or optional, counts as 0 when absent.
      result = result * 37 + (feed_id != null ? feed_id.hashCode() : 0);
      // Each step multiplies by 37 before adding, so field order matters: with a running value of
      // 2 and a field hash of 5, the next value is 2*37+5 = 79.
      result = result * 37 + (feed_owner_id != null ? feed_owner_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (is_canceled != null ? is_canceled.hashCode() : 0);
      result = result * 37 + (feed_url != null ? feed_url.hashCode() : 0);
      result = result * 37 + (feed_type != null ? feed_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", feed_id=").append(feed_id);
    builder.append(", feed_owner_id=").append(feed_owner_id);
    builder.append(", uid=").append(uid);
    builder.append(", create_time=").append(create_time);
    builder.append(", is_canceled=").append(is_canceled);
    if (feed_url != null) builder.append(", feed_url=").append(feed_url);
    if (feed_type != null) builder.append(", feed_type=").append(feed_type);
    // Every entry begins with ", ", so replacing the first two characters turns ", feed_id=a, ..."
    // into "LikeMsg{feed_id=a, ...}". Unset required fields print as null.
    return builder.replace(0, 2, "LikeMsg{").append('}').toString();
  }

  public byte[] toByteArray() {
    return LikeMsg.ADAPTER.encode(this);
  }

  /**
   * Throws IOException when the bytes cannot be read as this message.
   */
  public static final LikeMsg parseFrom(byte[] data) throws IOException {
    return LikeMsg.ADAPTER.decode(data);
  }

  public String getFeedId() {
    // Getters never return null, so an unset field and a field set to its default look the same;
    // use the has methods to tell them apart.
    return feed_id == null ? "" : feed_id;
  }

  public Long getFeedOwnerId() {
    return feed_owner_id == null ? DEFAULT_FEED_OWNER_ID : feed_owner_id;
  }

  public Long getUid() {
    return uid == null ? DEFAULT_UID : uid;
  }

  public Long getCreateTime() {
    return create_time == null ? DEFAULT_CREATE_TIME : create_time;
  }

  public Boolean getIsCanceled() {
    return is_canceled == null ? DEFAULT_IS_CANCELED : is_canceled;
  }

  public String getFeedUrl() {
    return feed_url == null ? "" : feed_url;
  }

  public Integer getFeedType() {
    return feed_type == null ? DEFAULT_FEED_TYPE : feed_type;
  }

  /**
   * Presence checks only test for null, so a field explicitly set to its default value still
   * counts as present.
   */
  public boolean hasFeedId() {
    return feed_id != null;
  }

  public boolean hasFeedOwnerId() {
    return feed_owner_id != null;
  }

  public boolean hasUid() {
    return uid != null;
  }

  public boolean hasCreateTime() {
    return create_time != null;
  }

  public boolean hasIsCanceled() {
    return is_canceled != null;
  }

  public boolean hasFeedUrl() {
    return feed_url != null;
  }

  public boolean hasFeedType() {
    return feed_type != null;
  }

  /**
   * The mutable counterpart, used by decode and by callers. Setters overwrite the previous value,
   * so when a tag appears twice in the input the last value wins.
   */
  public static final class Builder extends Message.Builder<LikeMsg, Builder> {
    public String feed_id;

    public Long feed_owner_id;

    public Long uid;

    public Long create_time;

    public Boolean is_canceled;

    public String feed_url;

    public Integer feed_type;

    public Builder() {
    }

    public Builder setFeedId(String feed_id) {
      this.feed_id = feed_id;
      return this;
    }

    public Builder setFeedOwnerId(Long feed_owner_id) {
      this.feed_owner_id = feed_owner_id;
      return this;
    }

    public Builder setUid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder setCreateTime(Long create_time) {
      this.create_time = create_time;
      return this;
    }

    public Builder setIsCanceled(Boolean is_canceled) {
      this.is_canceled = is_canceled;
      return this;
    }

    public Builder setFeedUrl(String feed_url) {
      this.feed_url = feed_url;
      return this;
    }

    public Builder setFeedType(Integer feed_type) {
      this.feed_type = feed_type;
      return this;
    }

    @Override
    public LikeMsg build() {
      // Fields left unset stay null in the built message, and buildUnknownFields hands over
      // whatever unknown data was added to this builder.
      return new LikeMsg(feed_id, feed_owner_id, uid, create_time, is_canceled, feed_url, feed_type, super.buildUnknownFields());
    }
  }

  private static final class LikeMsgAdapter extends ProtoAdapter<LikeMsg> {
    public LikeMsgAdapter() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, LikeMsg.class);
    }

    @Override
    public int encodedSize(LikeMsg value) {
      // This size must match encode field for field, because it becomes the length prefix when the
      // message is nested. A null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.feed_owner_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.create_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_canceled)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.feed_url)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.feed_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LikeMsg value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.feed_owner_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.create_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_canceled);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.feed_url);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.feed_type);
      // Unknown bytes go last, after tags 1 to 7, so re-encoding a decoded message keeps the data
      // from tags this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LikeMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage below to close this nesting
      // level. nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setFeedOwnerId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.setUid(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.setCreateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.setIsCanceled(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.setFeedUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setFeedType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and stored
            // rather than skipped, so they survive a re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LikeMsg redact(LikeMsg value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction drops only the unknown data and keeps all
      // seven known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
