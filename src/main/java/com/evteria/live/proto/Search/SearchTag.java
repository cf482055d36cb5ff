/*
 * Defines an immutable Wire protobuf message with six fields, tag 1 labelled required, along with
 * the adapter that sizes, writes, reads and redacts it. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and keeps unrecognised
 * tags as unknown fields. Those unknown-field bytes travel with the instance into encode, equals,
 * hashCode and newBuilder, while redact drops them. Getters substitute defaults for absent fields
 * and the has methods report actual presence.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.User.PersonalInfo;

import java.io.IOException;

import okio.ByteString;

public final class SearchTag extends com.squareup.wire.Message<SearchTag, SearchTag.Builder> {
  public static final String DEFAULT_TOPIC = "";

  /**
   * Only getType reads this; a null type is never replaced at build or encode time, so callers see
   * 1 but nothing is sent on the wire.
   */
  public static final Integer DEFAULT_TYPE = 1;

  public static final String DEFAULT_KEYWORD = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_URL_TEXT = "";

  private static final long serialVersionUID = 0L;

  /**
   * Every constructor passes this codec to the superclass, and toByteArray and parseFrom delegate
   * to it.
   */
  public static final com.squareup.wire.ProtoAdapter<SearchTag> ADAPTER = new ProtoAdapter_SearchTag();

  /**
   * The required label is not enforced here: decode leaves type null when tag 1 is missing, and
   * getType then reports 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String topic;

  /**
   * 用户信息
   */
  @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER"
  )
  public final PersonalInfo userinfo;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * 内容url
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_text;

  public SearchTag(Integer type, String topic, PersonalInfo userinfo, String keyword, String url, String url_text) {
    this(type, topic, userinfo, keyword, url, url_text, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, nulls included, with no validation; the unknownFields bytes are
   * written back after tag 6 by encode.
   */
  public SearchTag(Integer type, String topic, PersonalInfo userinfo, String keyword, String url, String url_text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.topic = topic;
    this.userinfo = userinfo;
    this.keyword = keyword;
    this.url = url;
    this.url_text = url_text;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown fields into a new Builder, so setting values on it and
    // calling build yields a modified copy while this instance is unchanged; userinfo is carried
    // over by reference.
    Builder builder = new Builder();
    builder.type = type;
    builder.topic = topic;
    builder.userinfo = userinfo;
    builder.keyword = keyword;
    builder.url = url;
    builder.url_text = url_text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchTag)) return false;
    SearchTag o = (SearchTag) other;
    // Unknown fields take part in equality, so two tags with equal declared fields still differ if
    // one came with extra wire data. All declared fields, type included, compare null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(topic, o.topic)
        && Internal.equals(userinfo, o.userinfo)
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(url, o.url)
        && Internal.equals(url_text, o.url_text);
  }

  @Override
  public int hashCode() {
    // The cached value is inherited from Message, with 0 meaning not yet computed, so a hash that
    // comes out as 0 is recomputed on each call. Each step is result*37 plus the field hash, e.g.
    // a running 5 followed by type 2 gives 5*37+2 = 187.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (url_text != null ? url_text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // type is appended even when null, so the buffer always starts with ", " and the replace below
    // always has two characters to swap. For type 2 and topic news alone the result is
    // SearchTag{type=2, topic=news}.
    builder.append(", type=").append(type);
    if (topic != null) builder.append(", topic=").append(topic);
    if (userinfo != null) builder.append(", userinfo=").append(userinfo);
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (url != null) builder.append(", url=").append(url);
    if (url_text != null) builder.append(", url_text=").append(url_text);
    return builder.replace(0, 2, "SearchTag{").append('}').toString();
  }

  public byte[] toByteArray() {
      // Absent fields produce no bytes, and stored unknown fields are appended unchanged.
      return ADAPTER.encode(this);
  }

  public static final SearchTag parseFrom(byte[] data)
          throws IOException {
      // Throws IOException on malformed input; a missing tag 1 is not an error and leaves type
      // null.
      return ADAPTER.decode(data);
  }

  public Integer getType() {
      if (type == null) {
          return DEFAULT_TYPE;
      } else {
          return type;
      }
  }

  public String getTopic() {
      if (topic == null) {
          return DEFAULT_TOPIC;
      } else {
          return topic;
      }
  }

  /**
   * 用户信息
   */
  public PersonalInfo getUserinfo() {
      if (userinfo == null) {
          // When userinfo is absent, a new empty PersonalInfo is built on every call and not
          // stored, so the result is never null; hasUserinfo tells absence apart.
          return new PersonalInfo.Builder().build();
      } else {
          return userinfo;
      }
  }

  public String getKeyword() {
      if (keyword == null) {
          return DEFAULT_KEYWORD;
      } else {
          return keyword;
      }
  }

  /**
   * 内容url
   */
  public String getUrl() {
      if (url == null) {
          return DEFAULT_URL;
      } else {
          return url;
      }
  }

  public String getUrlText() {
      if (url_text == null) {
          return DEFAULT_URL_TEXT;
      } else {
          return url_text;
      }
  }

  /**
   * The has methods test the raw field, unlike the getters, so hasType is false even while getType
   * returns 1.
   */
  public boolean hasType() {
      return type != null;
  }

  public boolean hasTopic() {
      return topic != null;
  }

  public boolean hasUserinfo() {
      return userinfo != null;
  }

  public boolean hasKeyword() {
      return keyword != null;
  }

  public boolean hasUrl() {
      return url != null;
  }

  public boolean hasUrlText() {
      return url_text != null;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SearchTag, Builder> {
    public Integer type;

    public String topic;

    public PersonalInfo userinfo;

    public String keyword;

    public String url;

    public String url_text;

    public Builder() {
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    public Builder setTopic(String topic) {
      this.topic = topic;
      return this;
    }

    /**
     * 用户信息
     */
    public Builder setUserinfo(PersonalInfo userinfo) {
      this.userinfo = userinfo;
      return this;
    }

    public Builder setKeyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    /**
     * 内容url
     */
    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setUrlText(String url_text) {
      this.url_text = url_text;
      return this;
    }

    @Override
    public SearchTag build() {
      // Turns the accumulated unknown fields into bytes for the new instance; no field is checked,
      // so building without type succeeds.
      return new SearchTag(type, topic, userinfo, keyword, url, url_text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchTag extends ProtoAdapter<SearchTag> {
    ProtoAdapter_SearchTag() {
      // LENGTH_DELIMITED because a SearchTag nested in another message is written as a
      // length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, SearchTag.class);
    }

    @Override
    public int encodedSize(SearchTag value) {
      // encodedSizeWithTag counts tag plus value and gives 0 for a null field, so the sum equals
      // what encode writes, unknown fields included; the two methods must list the same fields
      // with the same adapters.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.topic)
          + PersonalInfo.ADAPTER.encodedSizeWithTag(3, value.userinfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.keyword)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.url_text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchTag value) throws IOException {
      // Fields go out in tag order, each skipped when null, and the unknown-field bytes follow
      // last, so a decode-then-encode round trip keeps tags this class does not know.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.topic);
      PersonalInfo.ADAPTER.encodeWithTag(writer, 3, value.userinfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.keyword);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url_text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchTag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; endMessage(token) must be reached afterwards to
      // restore the enclosing reader limit, so every loop iteration must consume its whole field.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are exhausted. A repeated tag keeps its last
      // value because each case overwrites the builder field; userinfo is replaced, not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setTopic(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUserinfo(PersonalInfo.ADAPTER.decode(reader)); break;
          case 4: builder.setKeyword(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setUrlText(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field rather than skipped, so it survives re-encoding and takes part in
            // equals.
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
    public SearchTag redact(SearchTag value) {
      Builder builder = value.newBuilder();
      // Only the nested userinfo is redacted, through its own adapter; the five scalar fields are
      // kept, and the unknown fields are removed, so the result differs from an input that carried
      // any.
      if (builder.userinfo != null) builder.userinfo = PersonalInfo.ADAPTER.redact(builder.userinfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
