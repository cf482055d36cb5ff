/*
 * Holds a response made of a numeric return code and a list of keyword strings as an immutable
 * Wire protobuf message. Bytes enter through parseFrom, which hands them to the nested adapter.
 * The adapter reads each tag into a Builder and then calls build, which passes the fields and any
 * unread tags to the constructor. Encoding runs the other way: tag 1, then one tag 2 entry per
 * keyword, then the kept unknown bytes. newBuilder turns a message back into a Builder for edits.
 */
package com.evteria.live.proto.Music;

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

public final class RecommendMusicRsp extends Message<RecommendMusicRsp, RecommendMusicRsp.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RecommendMusicRsp> ADAPTER = new ProtoAdapter_RecommendMusicRsp();

  /**
   * getRetCode returns this when ret_code is unset, and hasRetCode tells that case apart from an
   * explicit 0.
   */
  public static final Integer DEFAULT_RET_CODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> keyword;

  public RecommendMusicRsp(Integer ret_code, List<String> keyword) {
    this(ret_code, keyword, ByteString.EMPTY);
  }

  public RecommendMusicRsp(Integer ret_code, List<String> keyword, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.keyword = Internal.immutableCopyOf("keyword", keyword);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.keyword = Internal.copyOf("keyword", keyword);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecommendMusicRsp)) return false;
    RecommendMusicRsp o = (RecommendMusicRsp) other;
    // ret_code is compared null-safely here and in hashCode, since a message may be built with a
    // null ret_code.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret_code, o.ret_code)
        && keyword.equals(o.keyword);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 there means not yet computed, so a
    // message whose hash really comes out as 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
      result = result * 37 + keyword.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ret_code=").append(ret_code);
    if (!keyword.isEmpty()) builder.append(", keyword=").append(keyword);
    // Each part starts with ", ", so the first two characters are swapped for the class prefix.
    // For ret_code 5 and keywords [a, b] this gives RecommendMusicRsp{ret_code=5, keyword=[a, b]}.
    // ret_code is printed even when null, and an empty keyword list is left out.
    return builder.replace(0, 2, "RecommendMusicRsp{").append('}').toString();
  }

  public static final RecommendMusicRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
        return (ret_code == null) ? DEFAULT_RET_CODE : ret_code;
    }

  public List<String> getKeywordList() {
        return (keyword == null) ? new ArrayList<String>() : keyword;
    }

  public boolean hasRetCode() {
        return ret_code != null;
    }

  public boolean hasKeywordList() {
        return keyword != null;
    }

  public static final class Builder extends Message.Builder<RecommendMusicRsp, Builder> {
    public Integer ret_code;

    public List<String> keyword;

    public Builder() {
      keyword = Internal.newMutableList();
    }

    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    /**
     * Replaces the builder's list with the given one rather than appending to it; the elements are
     * checked first, and build later wraps whichever list is held.
     */
    public Builder addAllKeyword(List<String> keyword) {
      Internal.checkElementsNotNull(keyword);
      this.keyword = keyword;
      return this;
    }

    @Override
    public RecommendMusicRsp build() {
      // build does not check that the required ret_code was set, so a null ret_code passes through
      // to the message.
      return new RecommendMusicRsp(ret_code, keyword, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecommendMusicRsp extends ProtoAdapter<RecommendMusicRsp> {
    public ProtoAdapter_RecommendMusicRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RecommendMusicRsp.class);
    }

    @Override
    public int encodedSize(RecommendMusicRsp value) {
      // Must add up to exactly what encode writes, field by field. Null fields add nothing, and
      // unknown fields add their raw byte count.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.keyword)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecommendMusicRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.keyword);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecommendMusicRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message, so each turn reads one field. Each keyword on
      // the wire is appended to the list the Builder constructor made, and any other tag is kept
      // raw so that encode writes it back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.keyword.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public RecommendMusicRsp redact(RecommendMusicRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
