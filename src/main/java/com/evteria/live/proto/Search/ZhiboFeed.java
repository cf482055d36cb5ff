/*
 * Defines an immutable Wire protobuf message for a feed entry with eight fields, four of them
 * (tags 1 to 4) labelled required, plus the adapter that sizes, writes, reads and redacts it.
 * decode fills a Builder tag by tag, stores unrecognised tags as unknown fields, and calls build
 * to produce the instance; encode writes the fields in tag order followed by those unknown fields.
 * Getters substitute a default constant or a freshly built empty nested message for an absent
 * field, while the has methods show whether it was present.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.FeedContent;
import com.evteria.live.proto.LiveShow.UserShow;

import java.io.IOException;

import okio.ByteString;

public final class ZhiboFeed extends com.squareup.wire.Message<ZhiboFeed, ZhiboFeed.Builder> {
  public static final String DEFAULT_FEEDID = "";

  public static final Integer DEFAULT_TYPE = 0;

  /**
   * Used only by getFeedCteateTime for an absent field; like the other defaults it is never filled
   * in at build or encode time.
   */
  public static final Long DEFAULT_FEEDCTEATETIME = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  /**
   * getViewCnt returns 0 for an absent count, so only hasViewCnt separates a missing count from a
   * zero one.
   */
  public static final Integer DEFAULT_VIEW_CNT = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Every constructor passes this codec to the superclass, and toByteArray and parseFrom delegate
   * to it.
   */
  public static final com.squareup.wire.ProtoAdapter<ZhiboFeed> ADAPTER = new ProtoAdapter_ZhiboFeed();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String feedId;

  /**
   * A UINT64 held in a Long: a wire value above Long.MAX_VALUE reads back as a negative Long, and
   * encoding writes the same 64 bits again.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long feedCteateTime;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long userId;

  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.Feeds.FeedContent#ADAPTER"
  )
  public final FeedContent feedContent;

  /**
   * 用户信息
   */
  @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER"
  )
  public final UserShow userShow;

  /**
   * 客户端id
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientId;

  /**
   * A UINT32 held in an Integer: a count above Integer.MAX_VALUE arrives as a negative Integer.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer view_cnt;

  public ZhiboFeed(Integer type, String feedId, Long feedCteateTime, Long userId, FeedContent feedContent, UserShow userShow, String clientId, Integer view_cnt) {
    this(type, feedId, feedCteateTime, userId, feedContent, userShow, clientId, view_cnt, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no check, so required tags 1 to 4 may be null; the
   * unknownFields bytes are re-emitted after tag 8 by encode.
   */
  public ZhiboFeed(Integer type, String feedId, Long feedCteateTime, Long userId, FeedContent feedContent, UserShow userShow, String clientId, Integer view_cnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.feedId = feedId;
    this.feedCteateTime = feedCteateTime;
    this.userId = userId;
    this.feedContent = feedContent;
    this.userShow = userShow;
    this.clientId = clientId;
    this.view_cnt = view_cnt;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eight fields and the unknown-field bytes into a new Builder; feedContent and
    // userShow are shared by reference, and building from an edited builder leaves this instance
    // as it was.
    Builder builder = new Builder();
    builder.type = type;
    builder.feedId = feedId;
    builder.feedCteateTime = feedCteateTime;
    builder.userId = userId;
    builder.feedContent = feedContent;
    builder.userShow = userShow;
    builder.clientId = clientId;
    builder.view_cnt = view_cnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ZhiboFeed)) return false;
    ZhiboFeed o = (ZhiboFeed) other;
    // All fields, the four required ones included, compare null-safely. Unknown fields also count
    // toward equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(feedId, o.feedId)
        && Internal.equals(feedCteateTime, o.feedCteateTime)
        && Internal.equals(userId, o.userId)
        && Internal.equals(feedContent, o.feedContent)
        && Internal.equals(userShow, o.userShow)
        && Internal.equals(clientId, o.clientId)
        && Internal.equals(view_cnt, o.view_cnt);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning uncomputed. A null field, required
    // or not, adds 0.
    int result = hashCode;
    if (result == 0) {
      // The chain runs over unknown fields, then tags 1 to 8 in order, each step being result*37
      // plus the field hash; e.g. a running 10 and userId 4L give 10*37+4 = 374, as Long.hashCode
      // of a small positive value is the value itself.
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      result = result * 37 + (feedCteateTime != null ? feedCteateTime.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (feedContent != null ? feedContent.hashCode() : 0);
      result = result * 37 + (userShow != null ? userShow.hashCode() : 0);
      result = result * 37 + (clientId != null ? clientId.hashCode() : 0);
      result = result * 37 + (view_cnt != null ? view_cnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The four required fields are appended even when null and print as null, whereas the optional
    // ones appear only when set; the leading ", " is then replaced by ZhiboFeed{.
    builder.append(", type=").append(type);
    builder.append(", feedId=").append(feedId);
    builder.append(", feedCteateTime=").append(feedCteateTime);
    builder.append(", userId=").append(userId);
    if (feedContent != null) builder.append(", feedContent=").append(feedContent);
    if (userShow != null) builder.append(", userShow=").append(userShow);
    if (clientId != null) builder.append(", clientId=").append(clientId);
    if (view_cnt != null) builder.append(", view_cnt=").append(view_cnt);
    return builder.replace(0, 2, "ZhiboFeed{").append('}').toString();
  }

  public byte[] toByteArray() {
      // Absent fields, required ones included, produce no bytes; unknown fields follow the
      // declared ones.
      return ADAPTER.encode(this);
  }

  public static final ZhiboFeed parseFrom(byte[] data)
          throws IOException {
      // Input lacking any of tags 1 to 4 is not rejected; those fields stay null and the getters
      // then report the DEFAULT constants.
      return ADAPTER.decode(data);
  }

  public Integer getType() {
      if (type == null) {
          return DEFAULT_TYPE;
      } else {
          return type;
      }
  }

  public String getFeedId() {
      if (feedId == null) {
          return DEFAULT_FEEDID;
      } else {
          return feedId;
      }
  }

  public Long getFeedCteateTime() {
      if (feedCteateTime == null) {
          return DEFAULT_FEEDCTEATETIME;
      } else {
          return feedCteateTime;
      }
  }

  public Long getUserId() {
      if (userId == null) {
          return DEFAULT_USERID;
      } else {
          return userId;
      }
  }

  public FeedContent getFeedContent() {
      if (feedContent == null) {
          // Builds a new empty FeedContent on each call when absent and does not store it, so two
          // calls return distinct objects.
          return new FeedContent.Builder().build();
      } else {
          return feedContent;
      }
  }

  /**
   * 用户信息
   */
  public UserShow getUserShow() {
      if (userShow == null) {
          // Same pattern as getFeedContent: a new empty UserShow per call when the field is
          // absent.
          return new UserShow.Builder().build();
      } else {
          return userShow;
      }
  }

  /**
   * 客户端id
   */
  public String getClientId() {
      if (clientId == null) {
          return DEFAULT_CLIENTID;
      } else {
          return clientId;
      }
  }

  public Integer getViewCnt() {
      if (view_cnt == null) {
          return DEFAULT_VIEW_CNT;
      } else {
          return view_cnt;
      }
  }

  /**
   * The has methods read the raw fields, so hasType is false while getType returns 0 for the same
   * instance.
   */
  public boolean hasType() {
      return type != null;
  }

  public boolean hasFeedId() {
      return feedId != null;
  }

  public boolean hasFeedCteateTime() {
      return feedCteateTime != null;
  }

  public boolean hasUserId() {
      return userId != null;
  }

  public boolean hasFeedContent() {
      return feedContent != null;
  }

  public boolean hasUserShow() {
      return userShow != null;
  }

  public boolean hasClientId() {
      return clientId != null;
  }

  public boolean hasViewCnt() {
      return view_cnt != null;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ZhiboFeed, Builder> {
    public Integer type;

    public String feedId;

    public Long feedCteateTime;

    public Long userId;

    public FeedContent feedContent;

    public UserShow userShow;

    public String clientId;

    public Integer view_cnt;

    public Builder() {
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    public Builder setFeedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    public Builder setFeedCteateTime(Long feedCteateTime) {
      this.feedCteateTime = feedCteateTime;
      return this;
    }

    public Builder setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder setFeedContent(FeedContent feedContent) {
      this.feedContent = feedContent;
      return this;
    }

    /**
     * 用户信息
     */
    public Builder setUserShow(UserShow userShow) {
      this.userShow = userShow;
      return this;
    }

    /**
     * 客户端id
     */
    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder setViewCnt(Integer view_cnt) {
      this.view_cnt = view_cnt;
      return this;
    }

    @Override
    public ZhiboFeed build() {
      // Performs no required-field check. Building with any of tags 1 to 4 unset succeeds, and
      // equals and hashCode on the result treat those fields null-safely.
      return new ZhiboFeed(type, feedId, feedCteateTime, userId, feedContent, userShow, clientId, view_cnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ZhiboFeed extends ProtoAdapter<ZhiboFeed> {
    ProtoAdapter_ZhiboFeed() {
      // LENGTH_DELIMITED because a nested ZhiboFeed is written as a length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, ZhiboFeed.class);
    }

    @Override
    public int encodedSize(ZhiboFeed value) {
      // When a ZhiboFeed is nested, this sum becomes its length prefix before encode runs, so it
      // must list the same fields with the same adapters as encode; null fields add 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.feedCteateTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.userId)
          + FeedContent.ADAPTER.encodedSizeWithTag(5, value.feedContent)
          + UserShow.ADAPTER.encodedSizeWithTag(6, value.userShow)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.clientId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.view_cnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ZhiboFeed value) throws IOException {
      // Null fields, required ones included, are skipped, so encoding does not fail for a missing
      // tag 1 to 4; unknown fields are written last, after tag 8.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.feedCteateTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.userId);
      FeedContent.ADAPTER.encodeWithTag(writer, 5, value.feedContent);
      UserShow.ADAPTER.encodeWithTag(writer, 6, value.userShow);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.clientId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.view_cnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ZhiboFeed decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed to endMessage after the loop to
      // restore the enclosing reader limit.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag keeps its last value because
      // each case overwrites the builder field; feedContent and userShow are replaced, not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setFeedCteateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setFeedContent(FeedContent.ADAPTER.decode(reader)); break;
          case 6: builder.setUserShow(UserShow.ADAPTER.decode(reader)); break;
          case 7: builder.setClientId(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setViewCnt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is decoded with the raw adapter for its wire encoding and kept as an
            // unknown field, so it is re-emitted on encode and counts in equals.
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
    public ZhiboFeed redact(ZhiboFeed value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the two nested messages through their own adapters; the six scalar
      // fields, userId and clientId included, pass through unchanged, and unknown fields are
      // dropped.
      if (builder.feedContent != null) builder.feedContent = FeedContent.ADAPTER.redact(builder.feedContent);
      if (builder.userShow != null) builder.userShow = UserShow.ADAPTER.redact(builder.userShow);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
