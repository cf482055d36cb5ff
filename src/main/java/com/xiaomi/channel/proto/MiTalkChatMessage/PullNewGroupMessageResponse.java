/*
 * Holds a uint64 under tag 1, a string under tag 2 and a repeated list of GroupMessage values
 * under tag 3 as a Wire protobuf message, and turns it to and from bytes. Decoding goes through
 * the nested adapter, which fills a Builder and then builds the immutable message. Each tag 3
 * record is decoded by GroupMessage.ADAPTER and appended to the builder's list. The message keeps
 * an immutable copy of that list and newBuilder hands back a mutable copy, so builder and message
 * never share one list. parseFrom is the byte entry point, and the get methods supply 0, an empty
 * string or a list in place of absent values.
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

public final class PullNewGroupMessageResponse extends Message<PullNewGroupMessageResponse, PullNewGroupMessageResponse.Builder> {
  /**
   * Shared adapter handed to the base Message; encoding, decoding and redaction of this type go
   * through it.
   */
  public static final ProtoAdapter<PullNewGroupMessageResponse> ADAPTER = new ProtoAdapter_PullNewGroupMessageResponse();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_RET = 0L;

  public static final String DEFAULT_ERROR_MSG = "";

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

  /**
   * A decoded message with no tag 3 records gets an empty list, since the builder starts with one.
   */
  @WireField(
      tag = 3,
      adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupMessage> group_message;

  public PullNewGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message) {
    this(ret, error_msg, group_message, ByteString.EMPTY);
  }

  public PullNewGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.error_msg = error_msg;
    // Takes an immutable copy, so later changes to the caller's or builder's list do not reach
    // this message.
    this.group_message = Internal.immutableCopyOf("group_message", group_message);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.error_msg = error_msg;
    // Mutable copy, so adding to the builder's list does not alter this message's list.
    builder.group_message = Internal.copyOf("group_message", group_message);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PullNewGroupMessageResponse)) return false;
    PullNewGroupMessageResponse o = (PullNewGroupMessageResponse) other;
    // List equality compares entries in order, so the same GroupMessage values in a different
    // order are unequal; unknown bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(error_msg, o.error_msg)
        && group_message.equals(o.group_message);
  }

  /**
   * Cached in the inherited hashCode field and recomputed only while the stored value is 0; the
   * list's hash depends on element order. Example with unknown hash u, ret 0, error_msg null and
   * list hash L: ((u*37+0)*37+0)*37+L.
   */
  @Override
  public int hashCode() {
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

  /**
   * Null fields and an empty list are left out, and replace drops the leading ", " of the first
   * printed entry, giving PullNewGroupMessageResponse{} when nothing is printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (!group_message.isEmpty()) builder.append(", group_message=").append(group_message);
    return builder.replace(0, 2, "PullNewGroupMessageResponse{").append('}').toString();
  }

  public static final PullNewGroupMessageResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Long getRet() {
    return ret == null ? DEFAULT_RET : ret;
  }

  /**
   * Returns "" for an absent text; hasErrorMsg tells absent from an explicit empty string.
   */
  public String getErrorMsg() {
    return error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
  }

  /**
   * When the field is null, a new empty ArrayList is returned on each call, so adding to it
   * changes nothing in the message.
   */
  public List<GroupMessage> getGroupMessageList() {
    return group_message == null ? new ArrayList<GroupMessage>() : group_message;
  }

  public boolean hasRet() {
    return ret != null;
  }

  public boolean hasErrorMsg() {
    return error_msg != null;
  }

  public boolean hasGroupMessageList() {
    return group_message != null;
  }

  public static final class Builder extends Message.Builder<PullNewGroupMessageResponse, Builder> {
    public Long ret;

    public String error_msg;

    public List<GroupMessage> group_message;

    /**
     * Starts with an empty mutable list so decode can append tag 3 entries straight away.
     */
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
     * Throws if any element is null, then keeps the given list itself in place of the builder's
     * list. Entries collected earlier are replaced rather than added to, and changes to that list
     * before build are still seen.
     */
    public Builder addAllGroupMessage(List<GroupMessage> group_message) {
      Internal.checkElementsNotNull(group_message);
      this.group_message = group_message;
      return this;
    }

    @Override
    public PullNewGroupMessageResponse build() {
      return new PullNewGroupMessageResponse(ret, error_msg, group_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PullNewGroupMessageResponse extends ProtoAdapter<PullNewGroupMessageResponse> {
    public ProtoAdapter_PullNewGroupMessageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PullNewGroupMessageResponse.class);
    }

    @Override
    public int encodedSize(PullNewGroupMessageResponse value) {
      // Each list entry is sized as a tag 3 byte plus a length prefix plus the entry's own
      // encoding; an empty list adds 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.ret)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
          + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PullNewGroupMessageResponse value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      // Entries are written as one tag 3 record each, in list order, after ret and error_msg and
      // before the unknown bytes.
      GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PullNewGroupMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's byte
      // range.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.setRet(ProtoAdapter.UINT64.decode(reader)); break;
          }
          case 2: {
            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 3: {
            // Appends rather than sets, so each tag 3 record in the input adds one entry and their
            // order is kept.
            builder.group_message.add(GroupMessage.ADAPTER.decode(reader)); break;
          }
          default: {
            // Unrecognised tags are decoded by their wire type and kept on the builder so
            // re-encoding writes them back.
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
    public PullNewGroupMessageResponse redact(PullNewGroupMessageResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each list entry with its redacted form from GroupMessage.ADAPTER before unknown
      // fields are dropped; ret and error_msg are kept.
      Internal.redactElements(builder.group_message, GroupMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
