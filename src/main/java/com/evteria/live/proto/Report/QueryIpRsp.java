/*
 * Holds a response made of an unsigned status and a repeated list of strings, and decodes it from
 * protobuf bytes through parseFrom and the nested Wire adapter. Decoding starts from a Builder
 * whose list is mutable and appends one string per tag-2 field. build then hands that list to the
 * constructor, which stores an immutable copy. The has and get accessors let callers tell an unset
 * status from zero and read the list without a null check. Unknown tags are kept and written back
 * when the message is re-encoded.
 */
package com.evteria.live.proto.Report;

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

public final class QueryIpRsp extends Message<QueryIpRsp, QueryIpRsp.Builder> {
  public static final ProtoAdapter<QueryIpRsp> ADAPTER = new ProtoAdapter_QueryIpRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ip_list;

  public QueryIpRsp(Integer ret, List<String> ip_list) {
    this(ret, ip_list, ByteString.EMPTY);
  }

  public QueryIpRsp(Integer ret, List<String> ip_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    // The message keeps its own unmodifiable copy, so later changes to the builder's or the
    // caller's list do not reach it; a null list is rejected here with the name ip_list.
    this.ip_list = Internal.immutableCopyOf("ip_list", ip_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    // A mutable copy, so editing the builder's list cannot change this message.
    builder.ip_list = Internal.copyOf("ip_list", ip_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryIpRsp)) return false;
    QueryIpRsp o = (QueryIpRsp) other;
    return unknownFields().equals(o.unknownFields())
        && ret.equals(o.ret)
        && ip_list.equals(o.ip_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ret.hashCode();
      result = result * 37 + ip_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ret=").append(ret);
    // ret is printed even when null, while an empty list is omitted: ret 0 with list [a] gives
    // "QueryIpRsp{ret=0, ip_list=[a]}".
    if (!ip_list.isEmpty()) builder.append(", ip_list=").append(ip_list);
    return builder.replace(0, 2, "QueryIpRsp{").append('}').toString();
  }

  public static final QueryIpRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRet() {
    // Falls back to 0 when ret is unset; hasRet tells that case apart from a real 0.
    return ret == null? DEFAULT_RET : ret;
  }

  public List<String> getIpListList() {
    return ip_list == null? new ArrayList<String>() : ip_list;
  }

  public boolean hasRet() {
    return ret != null;
  }

  public boolean hasIpListList() {
    return ip_list != null;
  }

  public static final class Builder extends Message.Builder<QueryIpRsp, Builder> {
    public Integer ret;

    public List<String> ip_list;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      ip_list = Internal.newMutableList();
    }

    public Builder setRet(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder addAllIpList(List<String> ip_list) {
      // Throws if any element is null. The given list replaces the current one rather than being
      // merged into it, and build copies it.
      Internal.checkElementsNotNull(ip_list);
      this.ip_list = ip_list;
      return this;
    }

    @Override
    public QueryIpRsp build() {
      return new QueryIpRsp(ret, ip_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryIpRsp extends ProtoAdapter<QueryIpRsp> {
    ProtoAdapter_QueryIpRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryIpRsp.class);
    }

    @Override
    public int encodedSize(QueryIpRsp value) {
      // The repeated adapter counts one tag and one length prefix per element; an empty list adds
      // nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ip_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryIpRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ip_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryIpRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 field appends one string, so the order in the bytes is the order in the
          // list.
          case 2: builder.ip_list.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public QueryIpRsp redact(QueryIpRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; ret and the list are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
