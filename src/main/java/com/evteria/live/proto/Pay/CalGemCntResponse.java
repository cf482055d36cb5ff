/*
 * A reply carrying an error code, the number of recharge diamonds the price converts to, and the
 * number of bonus diamonds granted, each an unsigned 32-bit value. parseFrom feeds bytes to
 * ADAPTER.decode, which fills a Builder tag by tag and calls build. build sets no requirement on
 * which fields are present. The getters substitute 0 for unset fields, so use the has methods or
 * the raw fields to tell absence from an explicit 0. Unrecognised tags are kept and re-encoded.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CalGemCntResponse extends Message<CalGemCntResponse, CalGemCntResponse.Builder> {
  public static final ProtoAdapter<CalGemCntResponse> ADAPTER = new ProtoAdapter_CalGemCntResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are returned by the getters when a field is unset; encode never writes them to
   * the wire.
   */
  public static final Integer DEFAULT_RET_CODE = 0;

  public static final Integer DEFAULT_GEM_CNT = 0;

  public static final Integer DEFAULT_GIVE_GEM_CNT = 0;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret_code;

  /**
   * 该价格可换的充值钻石数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gem_cnt;

  /**
   * 可获得赠送砖石数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer give_gem_cnt;

  /**
   * Convenience constructor with empty unknown fields.
   */
  public CalGemCntResponse(Integer ret_code, Integer gem_cnt, Integer give_gem_cnt) {
    this(ret_code, gem_cnt, give_gem_cnt, ByteString.EMPTY);
  }

  public CalGemCntResponse(Integer ret_code, Integer gem_cnt, Integer give_gem_cnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.gem_cnt = gem_cnt;
    this.give_gem_cnt = give_gem_cnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.gem_cnt = gem_cnt;
    builder.give_gem_cnt = give_gem_cnt;
    // Carries unknown fields into the builder so that a modified copy still re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CalGemCntResponse)) return false;
    CalGemCntResponse o = (CalGemCntResponse) other;
    // ret_code is compared with equals directly, while the optional counts go through
    // Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && ret_code.equals(o.ret_code)
        && Internal.equals(gem_cnt, o.gem_cnt)
        && Internal.equals(give_gem_cnt, o.give_gem_cnt);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. An unset
    // count contributes 0 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ret_code.hashCode();
      result = result * 37 + (gem_cnt != null ? gem_cnt.hashCode() : 0);
      result = result * 37 + (give_gem_cnt != null ? give_gem_cnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // ret_code is always printed and the counts only when set. For example, ret_code 0 and gem_cnt
    // 60 give "CalGemCntResponse{ret_code=0, gem_cnt=60}".
    builder.append(", ret_code=").append(ret_code);
    if (gem_cnt != null) builder.append(", gem_cnt=").append(gem_cnt);
    if (give_gem_cnt != null) builder.append(", give_gem_cnt=").append(give_gem_cnt);
    return builder.replace(0, 2, "CalGemCntResponse{").append('}').toString();
  }

  /**
   * Decodes a complete byte array; malformed input surfaces as an IOException.
   */
  public static final CalGemCntResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Returns the value of the <code>ret_code</code> field.
   *
   * <p>If the field is not set, returns <code>DEFAULT_RET_CODE</code>.
   */
  public Integer getRetCode() {
    return ret_code == null ? DEFAULT_RET_CODE : ret_code;
  }

  /**
   * Returns the value of the <code>gem_cnt</code> field.
   *
   * <p>If the field is not set, returns <code>DEFAULT_GEM_CNT</code>.
   */
  public Integer getGemCnt() {
    // Returns 0 when unset, the same as an explicitly sent 0, so check hasGemCnt when absence
    // matters.
    return gem_cnt == null ? DEFAULT_GEM_CNT : gem_cnt;
  }

  /**
   * Returns the value of the <code>give_gem_cnt</code> field.
   *
   * <p>If the field is not set, returns <code>DEFAULT_GIVE_GEM_CNT</code>.
   */
  public Integer getGiveGemCnt() {
    return give_gem_cnt == null ? DEFAULT_GIVE_GEM_CNT : give_gem_cnt;
  }

  /**
   * Returns true if the <code>ret_code</code> field is set.
   */
  public boolean hasRetCode() {
    return ret_code != null;
  }

  /**
   * Returns true if the <code>gem_cnt</code> field is set.
   */
  public boolean hasGemCnt() {
    return gem_cnt != null;
  }

  /**
   * Returns true if the <code>give_gem_cnt</code> field is set.
   */
  public boolean hasGiveGemCnt() {
    return give_gem_cnt != null;
  }

  public static final class Builder extends Message.Builder<CalGemCntResponse, Builder> {
    public Integer ret_code;

    public Integer gem_cnt;

    public Integer give_gem_cnt;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    /**
     * 该价格可换的充值钻石数量
     */
    public Builder setGemCnt(Integer gem_cnt) {
      this.gem_cnt = gem_cnt;
      return this;
    }

    /**
     * 可获得赠送砖石数量
     */
    public Builder setGiveGemCnt(Integer give_gem_cnt) {
      this.give_gem_cnt = give_gem_cnt;
      return this;
    }

    @Override
    public CalGemCntResponse build() {
      // There is no required-field check, so a decoded reply without tag 1 still builds.
      return new CalGemCntResponse(ret_code, gem_cnt, give_gem_cnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CalGemCntResponse extends ProtoAdapter<CalGemCntResponse> {
    public ProtoAdapter_CalGemCntResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CalGemCntResponse.class);
    }

    @Override
    public int encodedSize(CalGemCntResponse value) {
      // Each term is 0 for a null field, and the total must equal the bytes encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gem_cnt)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.give_gem_cnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalGemCntResponse value) throws IOException {
      // Writes fields in tag order, and a null count produces no bytes. Unknown fields follow as
      // raw bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gem_cnt);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.give_gem_cnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalGemCntResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setGiveGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Decodes unknown tags with the raw adapter for their wire type and keeps them for
            // re-encoding.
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
    public CalGemCntResponse redact(CalGemCntResponse value) {
      // No field is treated as sensitive here, so redaction only strips unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
