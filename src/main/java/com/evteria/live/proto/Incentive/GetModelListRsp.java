/*
 * Immutable Wire protobuf message that carries a return code and a repeated list of ModelInfo
 * entries. It comes with a Builder for assembly and a private adapter for the wire format. A
 * message is built either through the Builder, whose build() passes its fields to the full
 * constructor, or through parseFrom, which runs the adapter's decode loop into a fresh Builder and
 * then builds. newBuilder hands the fields back for further edits. Getters substitute defaults for
 * absent fields, and the has-methods report whether a field was actually set.
 */
package com.evteria.live.proto.Incentive;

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

/**
 * 获取机型列表 回包
 */
public final class GetModelListRsp extends Message<GetModelListRsp, GetModelListRsp.Builder> {
  public static final ProtoAdapter<GetModelListRsp> ADAPTER = new GetModelListRspAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETCODE = 0;

  /**
   * 返回码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer retCode;

  /**
   * model 详细信息
   */
  @WireField(
      adapter = "com.evteria.live.proto.Incentive.ModelInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<ModelInfo> modelInfo;

  public GetModelListRsp(Integer retCode, List<ModelInfo> modelInfo) {
    this(retCode, modelInfo, ByteString.EMPTY);
  }

  public GetModelListRsp(Integer retCode, List<ModelInfo> modelInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.modelInfo = Internal.immutableCopyOf("modelInfo", modelInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.modelInfo = Internal.copyOf("modelInfo", modelInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetModelListRsp)) return false;
    GetModelListRsp o = (GetModelListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retCode, o.retCode)
        && modelInfo.equals(o.modelInfo);
  }

  @Override
  public int hashCode() {
    // The result is memoised in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose mix comes out as 0 is recomputed on each call. The mix is u*37*37 + r*37 + m
    // over the unknown-field hash, the retCode hash (0 when null) and the list hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
      result = result * 37 + modelInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // those two characters for the class prefix. With retCode 5 and no models this gives
    // GetModelListRsp{retCode=5}, and with nothing set it gives GetModelListRsp{}.
    StringBuilder builder = new StringBuilder();
    if (retCode != null) builder.append(", retCode=").append(retCode);
    if (!modelInfo.isEmpty()) builder.append(", modelInfo=").append(modelInfo);
    return builder.replace(0, 2, "GetModelListRsp{").append('}').toString();
  }

  public static final GetModelListRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // Returns 0 both for an absent code and for an explicit 0; hasRetCode tells them apart.
    return this.retCode == null?DEFAULT_RETCODE:this.retCode;
  }

  public List<ModelInfo> getModelInfoList() {
    return this.modelInfo == null?new ArrayList<>():this.modelInfo;
  }

  public boolean hasRetCode() {
    return this.retCode != null;
  }

  public boolean hasModelInfoList() {
    return this.modelInfo != null;
  }

  public static final class Builder extends Message.Builder<GetModelListRsp, Builder> {
    public Integer retCode;

    public List<ModelInfo> modelInfo;

    public Builder() {
      modelInfo = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * model 详细信息
     */
    public Builder addAllModelInfo(List<ModelInfo> modelInfo) {
      // After the null-element check, the given list replaces the builder's list instead of being
      // appended to it, so models added earlier are dropped.
      Internal.checkElementsNotNull(modelInfo);
      this.modelInfo = modelInfo;
      return this;
    }

    @Override
    public GetModelListRsp build() {
      return new GetModelListRsp(retCode, modelInfo, super.buildUnknownFields());
    }
  }

  private static final class GetModelListRspAdapter extends ProtoAdapter<GetModelListRsp> {
    public GetModelListRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetModelListRsp.class);
    }

    @Override
    public int encodedSize(GetModelListRsp value) {
      // Must sum the same fields as encode writes. Each ModelInfo counts as its own tagged tag-2
      // entry, and the retained unknown bytes are added as-is.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ModelInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modelInfo) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetModelListRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ModelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modelInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetModelListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage closes this message's bounds in endMessage; nextTag returns -1
      // once the message is exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 lands in a Java Integer, so codes of 2^31 and above read back negative.
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 occurrence adds one decoded ModelInfo, so the list keeps the order of the
          // wire.
          case 2: builder.modelInfo.add(ModelInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire encoding and kept as unknown
            // fields, which encode writes back after the known ones.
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
    public GetModelListRsp redact(GetModelListRsp value) {
      Builder builder = value.newBuilder();
      // Each ModelInfo is redacted through its own adapter and unknown fields are dropped; retCode
      // is kept.
      Internal.redactElements(builder.modelInfo, ModelInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
