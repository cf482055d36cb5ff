/*
 * Immutable protobuf request that pairs a required string feed id with a required nested
 * CreateFeedsRequest, plus a Builder and a nested adapter for the wire format. Encoding writes the
 * id as tag 1 and the nested message as length-delimited tag 2 through CreateFeedsRequest.ADAPTER.
 * Decoding reads them back into a Builder whose build refuses either one being absent. Unknown
 * tags survive a decode and re-encode round trip.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.CreateFeedsRequest;

import java.io.IOException;

import okio.ByteString;

public final class ModifyFeedsRequest extends Message<ModifyFeedsRequest, ModifyFeedsRequest.Builder> {
  public static final ProtoAdapter<ModifyFeedsRequest> ADAPTER = new ProtoAdapter_ModifyFeedsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FEED_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String feed_id;

  /**
   * The nested message is embedded whole; its own adapter supplies its size, bytes and redaction.
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Feeds.CreateFeedsRequest#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final CreateFeedsRequest feeds_info;

  /**
   * This constructor and the next do not check for null, unlike Builder.build, so direct callers
   * must pass both values.
   */
  public ModifyFeedsRequest(String feed_id, CreateFeedsRequest feeds_info) {
    this(feed_id, feeds_info, ByteString.EMPTY);
  }

  public ModifyFeedsRequest(String feed_id, CreateFeedsRequest feeds_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feed_id = feed_id;
    this.feeds_info = feeds_info;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feed_id = feed_id;
    // The nested message is shared by reference rather than copied, which works because messages
    // are immutable.
    builder.feeds_info = feeds_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyFeedsRequest)) return false;
    ModifyFeedsRequest o = (ModifyFeedsRequest) other;
    // Plain equals calls without null checks, which rely on both fields being set as build
    // enforces; feeds_info equality is delegated to CreateFeedsRequest.
    return unknownFields().equals(o.unknownFields())
        && feed_id.equals(o.feed_id)
        && feeds_info.equals(o.feeds_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + feed_id.hashCode();
      result = result * 37 + feeds_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", feed_id=").append(feed_id);
    // The nested message is printed through its own toString.
    builder.append(", feeds_info=").append(feeds_info);
    return builder.replace(0, 2, "ModifyFeedsRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<ModifyFeedsRequest, Builder> {
    public String feed_id;

    public CreateFeedsRequest feeds_info;

    public Builder() {
    }

    public Builder setFeedId(String feed_id) {
      this.feed_id = feed_id;
      return this;
    }

    public Builder setFeedsInfo(CreateFeedsRequest feeds_info) {
      this.feeds_info = feeds_info;
      return this;
    }

    @Override
    public ModifyFeedsRequest build() {
      // An empty string passes this check, since only null counts as missing.
      if (feed_id == null
          || feeds_info == null) {
        throw Internal.missingRequiredFields(feed_id, "feed_id",
            feeds_info, "feeds_info");
      }
      return new ModifyFeedsRequest(feed_id, feeds_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyFeedsRequest extends ProtoAdapter<ModifyFeedsRequest> {
    ProtoAdapter_ModifyFeedsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyFeedsRequest.class);
    }

    @Override
    public int encodedSize(ModifyFeedsRequest value) {
      // A string costs a key byte, a length varint and its UTF-8 bytes; for example, feed_id "ab"
      // takes 1 + 1 + 2 = 4 bytes. The nested message adds a key, a length prefix and its own
      // encodedSize.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id)
          + CreateFeedsRequest.ADAPTER.encodedSizeWithTag(2, value.feeds_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyFeedsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
      CreateFeedsRequest.ADAPTER.encodeWithTag(writer, 2, value.feeds_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyFeedsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 2 replaces the earlier nested message instead of merging the two.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setFeedsInfo(CreateFeedsRequest.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Both tags must have appeared somewhere in the input, or build throws while decoding.
      return builder.build();
    }

    @Override
    public ModifyFeedsRequest redact(ModifyFeedsRequest value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter before unknown fields are cleared, so
      // any redacted fields inside it are also dropped.
      builder.feeds_info = CreateFeedsRequest.ADAPTER.redact(builder.feeds_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
