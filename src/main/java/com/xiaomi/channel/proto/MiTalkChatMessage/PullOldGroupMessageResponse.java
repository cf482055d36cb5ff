/*
 * Holds a reply to a pull of older group messages: an unsigned result code, an error text and an
 * ordered list of GroupMessage entries. Instances are immutable and are made through the nested
 * Builder, either by caller code or by the nested adapter while decoding, and the same adapter
 * turns an instance back into protobuf bytes. Tags the adapter does not know are kept as
 * unknown-field bytes, so a decode followed by an encode keeps them, written after the known
 * fields.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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

public final class PullOldGroupMessageResponse extends Message<PullOldGroupMessageResponse, PullOldGroupMessageResponse.Builder> {
  public static final ProtoAdapter<PullOldGroupMessageResponse> ADAPTER = new ProtoAdapter_PullOldGroupMessageResponse();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_RET = 0L;

  public static final String DEFAULT_ERROR_MSG = "";

  /**
   * Sent as uint64 but held in a signed Long, so values above Long.MAX_VALUE read back as negative
   * numbers; null means the tag was absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  @WireField(
      tag = 3,
      adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupMessage> group_message;

  public PullOldGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message) {
    this(ret, error_msg, group_message, ByteString.EMPTY);
  }

  public PullOldGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.error_msg = error_msg;
    // Stores an unmodifiable copy, so later changes to the builder's or caller's list do not reach
    // this message.
    this.group_message = Internal.immutableCopyOf("group_message", group_message);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.error_msg = error_msg;
    builder.group_message = Internal.copyOf("group_message", group_message);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PullOldGroupMessageResponse)) return false;
    PullOldGroupMessageResponse o = (PullOldGroupMessageResponse) other;
    // Unknown fields take part in equality, so two replies with the same result, text and messages
    // but different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
           && Internal.equals(ret, o.ret)
           && Internal.equals(error_msg, o.error_msg)
           && Internal.equals(group_message, o.group_message);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed, so a hash that really works out to 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + group_message.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (!group_message.isEmpty()) builder.append(", group_message=").append(group_message);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that into the class prefix; with nothing present, replace clamps to the empty length
    // and the result is PullOldGroupMessageResponse{}.
    return builder.replace(0, 2, "PullOldGroupMessageResponse{").append('}').toString();
  }

  public static final PullOldGroupMessageResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Returns 0 when the tag was absent; a ret sent as 0 also returns 0 but makes hasRet true, so
   * use hasRet to tell the two apart.
   */
  public Long getRet() {
    if(this.ret == null)
      return DEFAULT_RET;
    return this.ret;
  }

  public String getErrorMsg() {
    if(this.error_msg == null)
      return DEFAULT_ERROR_MSG;
    return this.error_msg;
  }

  public List<GroupMessage> getGroupMessageList() {
    if(this.group_message == null)
      return new ArrayList<GroupMessage>();
    return this.group_message;
  }

  public boolean hasRet() {
    return this.ret != null;
  }

  public boolean hasErrorMsg() {
    return this.error_msg != null;
  }

  /**
   * Tests for null, not emptiness; a decoded reply starts from the builder's non-null list, so it
   * reports true even with no tag-3 entries.
   */
  public boolean hasGroupMessageList() {
    return this.group_message != null;
  }

  private static final class ProtoAdapter_PullOldGroupMessageResponse extends ProtoAdapter<PullOldGroupMessageResponse> {
    public ProtoAdapter_PullOldGroupMessageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PullOldGroupMessageResponse.class);
    }

    @Override
    public int encodedSize(PullOldGroupMessageResponse value) {
      // Must match what encode writes: null scalars add nothing, the list adds one tagged,
      // length-delimited record per element, and the retained unknown bytes add their raw length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.ret)
           + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
           + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_message)
           + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PullOldGroupMessageResponse value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PullOldGroupMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRet(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one GroupMessage, so wire order becomes list order; a
          // repeated ret or error_msg tag instead overwrites, leaving the last value read.
          case 3: builder.group_message.add(GroupMessage.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire encoding and kept on the builder, so it
            // survives re-encoding.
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
    public PullOldGroupMessageResponse redact(PullOldGroupMessageResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each nested GroupMessage with its own adapter and drops unknown fields; ret and
      // error_msg are kept as they are.
      Internal.redactElements(builder.group_message, GroupMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PullOldGroupMessageResponse, Builder> {
    public Long ret;

    public String error_msg;

    public List<GroupMessage> group_message;

    public Builder() {
      group_message = Internal.newMutableList();
    }

    public Builder setRet(Long ret) {
      this.ret = ret;
      return this;
    }

    public Builder setErrorMsg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    /**
     * Replaces the list rather than appending to it, and holds the caller's list itself until
     * build copies it; checkElementsNotNull rejects a list with a null element.
     */
    public Builder addAllGroupMessage(List<GroupMessage> group_message) {
      Internal.checkElementsNotNull(group_message);
      this.group_message = group_message;
      return this;
    }

    @Override
    public PullOldGroupMessageResponse build() {
      return new PullOldGroupMessageResponse(ret, error_msg, group_message, super.buildUnknownFields());
    }
  }
}
