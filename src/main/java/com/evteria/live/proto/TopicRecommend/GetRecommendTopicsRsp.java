/*
 * Holds a Wire protobuf response for recommended topics: a required unsigned 32-bit result code
 * and a repeated list of topic strings. The builder holds a mutable list, which decode appends to
 * once per tag 2 field. The constructor turns it into an unmodifiable copy, so a built message
 * never shares the builder's list. The adapter writes retCode, then each topic as its own tag 2
 * field, then the unknown bytes. redact changes nothing but the unknown fields.
 */
package com.evteria.live.proto.TopicRecommend;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetRecommendTopicsRsp extends Message<GetRecommendTopicsRsp, GetRecommendTopicsRsp.Builder> {
  public static final ProtoAdapter<GetRecommendTopicsRsp> ADAPTER = new ProtoAdapter_GetRecommendTopicsRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Returned by getRetCode when retCode is null.
   */
  public static final Integer DEFAULT_RETCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  /**
   * 返回的标签列表
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> topic;

  public GetRecommendTopicsRsp(Integer retCode, List<String> topic) {
    this(retCode, topic, ByteString.EMPTY);
  }

  public GetRecommendTopicsRsp(Integer retCode, List<String> topic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    // Copies the list into an unmodifiable one, so later changes to the caller's or builder's list
    // don't reach this message.
    this.topic = Internal.immutableCopyOf("topic", topic);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    // Makes a mutable copy so edits through the builder cannot affect this message's list.
    builder.topic = Internal.copyOf("topic", topic);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecommendTopicsRsp)) return false;
    GetRecommendTopicsRsp o = (GetRecommendTopicsRsp) other;
    // List equality is element by element and in order, so the same topics in a different order
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && retCode.equals(o.retCode)
        && topic.equals(o.topic);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + retCode.hashCode();
      result = result * 37 + topic.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", retCode=").append(retCode);
    // Topics are printed only when the list has at least one element.
    if (!topic.isEmpty()) builder.append(", topic=").append(topic);
    return builder.replace(0, 2, "GetRecommendTopicsRsp{").append('}').toString();
  }

  /**
   * Decodes through ADAPTER; malformed bytes raise IOException.
   */
  public static final GetRecommendTopicsRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    if (retCode == null) {
      return DEFAULT_RETCODE;
    }
    return retCode;
  }

  /**
   * Returns the stored unmodifiable list directly, so callers cannot add to it. The ArrayList
   * fallback applies only when the field is null.
   */
  public List<String> getTopicList() {
    if (topic == null) {
      return new ArrayList<String>();
    }
    return topic;
  }

  public boolean hasRetCode() {
    return retCode != null;
  }

  public boolean hasTopicList() {
    return topic != null;
  }

  public static final class Builder extends Message.Builder<GetRecommendTopicsRsp, Builder> {
    public Integer retCode;

    public List<String> topic;

    public Builder() {
      // Starts with an empty mutable list so decode can append topics one at a time.
      topic = Internal.newMutableList();
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * 返回的标签列表
     */
    public Builder addAllTopic(List<String> topic) {
      // Rejects null elements, then replaces the builder's list with the given list object rather
      // than appending to it. That object is held until build() copies it.
      Internal.checkElementsNotNull(topic);
      this.topic = topic;
      return this;
    }

    @Override
    public GetRecommendTopicsRsp build() {
      return new GetRecommendTopicsRsp(retCode, topic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecommendTopicsRsp extends ProtoAdapter<GetRecommendTopicsRsp> {
    public ProtoAdapter_GetRecommendTopicsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendTopicsRsp.class);
    }

    @Override
    public int encodedSize(GetRecommendTopicsRsp value) {
      // Each element counts as a separate tag 2 field. For ["ab", "c"], that is 1 tag byte, 1
      // length byte and 2 bytes, then 1 + 1 + 1, for 7 bytes in total. An empty list adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.topic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendTopicsRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.topic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendTopicsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 occurrence appends one string, so topics keep their wire order.
          case 2: builder.topic.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public GetRecommendTopicsRsp redact(GetRecommendTopicsRsp value) {
      // No fields here are redacted, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
