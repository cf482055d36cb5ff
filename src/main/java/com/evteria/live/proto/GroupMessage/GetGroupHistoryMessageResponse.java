/*
 * Holds a reply as an immutable Wire protobuf message: a numeric status ret, an error text, a
 * repeated list of GroupMessage values, and two unsigned 64-bit numbers, cid and ts. The nested
 * adapter decodes by appending each tag-3 entry to the Builder's list and then building. It
 * encodes fields 1 to 5 and then the unknown fields. The get* accessors replace a null field with
 * its DEFAULT_ constant, while the has* accessors report only whether the field is null, so
 * callers can tell an absent value from a zero one.
 */
package com.evteria.live.proto.GroupMessage;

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

public final class GetGroupHistoryMessageResponse extends Message<GetGroupHistoryMessageResponse, GetGroupHistoryMessageResponse.Builder> {
  public static final ProtoAdapter<GetGroupHistoryMessageResponse> ADAPTER = new ProtoAdapter_GetGroupHistoryMessageResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are returned only by the get* accessors; encode never writes them in place of a
   * null field.
   */
  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  public static final Long DEFAULT_CID = 0L;

  public static final Long DEFAULT_TS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  /**
   * On the wire each element is its own tag-3 entry, encoded by GroupMessage.ADAPTER, and list
   * order is the wire order.
   */
  @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.GroupMessage.GroupMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupMessage> group_msg;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long cid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long ts;

  public GetGroupHistoryMessageResponse(Integer ret, String error_msg, List<GroupMessage> group_msg, Long cid, Long ts) {
    this(ret, error_msg, group_msg, cid, ts, ByteString.EMPTY);
  }

  public GetGroupHistoryMessageResponse(Integer ret, String error_msg, List<GroupMessage> group_msg, Long cid, Long ts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.error_msg = error_msg;
    // Copied into an immutable list, so changes made later to the caller's or the builder's list
    // do not reach the message.
    this.group_msg = Internal.immutableCopyOf("group_msg", group_msg);
    this.cid = cid;
    this.ts = ts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.error_msg = error_msg;
    // The builder gets its own mutable copy, so it can append without touching this message's
    // list.
    builder.group_msg = Internal.copyOf("group_msg", group_msg);
    builder.cid = cid;
    builder.ts = ts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetGroupHistoryMessageResponse, Builder> {
    public Integer ret;

    public String error_msg;

    public List<GroupMessage> group_msg;

    public Long cid;

    public Long ts;

    public Builder() {
      // Starts with an empty mutable list so that decode can append elements straight into it.
      group_msg = Internal.newMutableList();
    }

    public Builder setRet(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder setErrorMsg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    /**
     * Replaces the builder's current list with the given one rather than appending to it, after
     * rejecting any null element. The list is stored as given and is copied only at build.
     */
    public Builder addAllGroupMsg(List<GroupMessage> group_msg) {
      Internal.checkElementsNotNull(group_msg);
      this.group_msg = group_msg;
      return this;
    }

    public Builder setCid(Long cid) {
      this.cid = cid;
      return this;
    }

    public Builder setTs(Long ts) {
      this.ts = ts;
      return this;
    }

    @Override
    public GetGroupHistoryMessageResponse build() {
      // Every field may be null; the list is copied into an immutable one by the constructor.
      return new GetGroupHistoryMessageResponse(ret, error_msg, group_msg, cid, ts, super.buildUnknownFields());
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupHistoryMessageResponse)) return false;
    GetGroupHistoryMessageResponse o = (GetGroupHistoryMessageResponse) other;
    // The list is compared with List.equals, so the same messages in a different order make two
    // responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(error_msg, o.error_msg)
        && group_msg.equals(o.group_msg)
        && Internal.equals(cid, o.cid)
        && Internal.equals(ts, o.ts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      // The list hash depends on element order, matching equals.
      result = result * 37 + group_msg.hashCode();
      result = result * 37 + (cid != null ? cid.hashCode() : 0);
      result = result * 37 + (ts != null ? ts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // An empty list is left out of the text, just as a null scalar is.
    if (!group_msg.isEmpty()) builder.append(", group_msg=").append(group_msg);
    if (cid != null) builder.append(", cid=").append(cid);
    if (ts != null) builder.append(", ts=").append(ts);
    return builder.replace(0, 2, "GetGroupHistoryMessageResponse{").append('}').toString();
  }

  /**
   * Decodes a whole byte array through ADAPTER; errors while reading are thrown as IOException.
   */
  public static final GetGroupHistoryMessageResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * For example, a response whose bytes carry no tag 1 gives getRet() 0 while hasRet() is false.
   */
  public Integer getRet() {
    return ret == null ? DEFAULT_RET : ret;
  }

  public String getErrorMsg() {
    return error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
  }

  public List<GroupMessage> getGroupMsgList() {
    // A null list yields a new empty ArrayList, so adding to that result does not change the
    // message.
    return group_msg == null ? new ArrayList<>() : group_msg;
  }

  public Long getCid() {
    return cid == null ? DEFAULT_CID : cid;
  }

  public Long getTs() {
    return ts == null ? DEFAULT_TS : ts;
  }

  public boolean hasRet() {
    return this.ret != null;
  }

  public boolean hasErrorMsg() {
    return this.error_msg != null;
  }

  /**
   * Tests only for null, not for emptiness, so an empty list counts as present.
   */
  public boolean hasGroupMsgList() {
    return this.group_msg != null;
  }

  public boolean hasCid() {
    return this.cid != null;
  }

  public boolean hasTs() {
    return this.ts != null;
  }

  private static final class ProtoAdapter_GetGroupHistoryMessageResponse extends ProtoAdapter<GetGroupHistoryMessageResponse> {
    ProtoAdapter_GetGroupHistoryMessageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupHistoryMessageResponse.class);
    }

    @Override
    public int encodedSize(GetGroupHistoryMessageResponse value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
          + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_msg)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupHistoryMessageResponse value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_msg);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupHistoryMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 field carries one element, appended in wire order; tag-3 entries need not
          // be adjacent on the wire.
          case 3: builder.group_msg.add(GroupMessage.ADAPTER.decode(reader)); break;
          case 4: builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags other than 1 to 5 are read in their own encoding and kept as unknown fields.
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
    public GetGroupHistoryMessageResponse redact(GetGroupHistoryMessageResponse value) {
      Builder builder = value.newBuilder();
      // Runs GroupMessage's own redaction over each element of the builder's mutable copy before
      // the unknown fields are dropped.
      Internal.redactElements(builder.group_msg, GroupMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
