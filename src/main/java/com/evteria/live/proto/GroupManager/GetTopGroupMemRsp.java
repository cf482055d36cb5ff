/*
 * Defines a protobuf response message, built with the Wire library, that holds a uint32 retCode
 * under tag 1, an optional retMsg string under tag 2 and a repeated list of FansGroupMemInfo
 * entries under tag 3. The nested adapter decodes by filling a Builder field by field and
 * appending each tag-3 entry to the builder's list. build() then hands that list to the
 * constructor, which stores an immutable copy. parseFrom is the entry point from raw bytes. The
 * get methods substitute defaults for absent scalars so callers need not test for null, and the
 * has methods report whether a value is present.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetTopGroupMemRsp extends Message<GetTopGroupMemRsp, GetTopGroupMemRsp.Builder> {
  public static final ProtoAdapter<GetTopGroupMemRsp> ADAPTER = new ProtoAdapter_GetTopGroupMemRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETCODE = 0;

  public static final String DEFAULT_RETMSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String retMsg;

  @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FansGroupMemInfo> fgMemInfos;

  public GetTopGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfos) {
    this(retCode, retMsg, fgMemInfos, ByteString.EMPTY);
  }

  public GetTopGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.retMsg = retMsg;
    // The message keeps an immutable copy, so later changes to the list passed in do not show
    // through, and the message's list cannot be changed by callers.
    this.fgMemInfos = Internal.immutableCopyOf("fgMemInfos", fgMemInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.retMsg = retMsg;
    // The builder gets a mutable copy, so adding entries to it leaves this message's list
    // untouched.
    builder.fgMemInfos = Internal.copyOf("fgMemInfos", fgMemInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTopGroupMemRsp)) return false;
    GetTopGroupMemRsp o = (GetTopGroupMemRsp) other;
    // retCode and retMsg are both compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retCode, o.retCode)
        && Internal.equals(retMsg, o.retMsg)
        && fgMemInfos.equals(o.fgMemInfos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
      result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
      // A list's hash depends on element order, so the same members in a different order give a
      // different hash and, through equals, compare unequal.
      result = result * 37 + fgMemInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", retCode=").append(retCode);
    if (retMsg != null) builder.append(", retMsg=").append(retMsg);
    // An empty member list is left out of the text, while retCode is always printed, appearing as
    // retCode=null when it is absent.
    if (!fgMemInfos.isEmpty()) builder.append(", fgMemInfos=").append(fgMemInfos);
    return builder.replace(0, 2, "GetTopGroupMemRsp{").append('}').toString();
  }

  public static final GetTopGroupMemRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // An absent retCode reads as 0 and an absent retMsg reads as the empty string, so hasRetCode
    // or hasRetMsg is needed to tell a missing value from a default one that was actually sent.
    if(retCode == null) return DEFAULT_RETCODE;
    return retCode;
  }

  public String getRetMsg() {
    if(retMsg == null) return DEFAULT_RETMSG;
    return retMsg;
  }

  public List<FansGroupMemInfo> getFgMemInfosList() {
    // In the null case a fresh empty list is returned, so adding to it has no effect on the
    // message.
    if(fgMemInfos == null) return new ArrayList<FansGroupMemInfo>();
    return fgMemInfos;
  }

  public boolean hasRetCode() {
    return retCode != null;
  }

  public boolean hasRetMsg() {
    return retMsg != null;
  }

  public boolean hasFgMemInfosList() {
    return fgMemInfos != null;
  }

  public static final class Builder extends Message.Builder<GetTopGroupMemRsp, Builder> {
    public Integer retCode;

    public String retMsg;

    public List<FansGroupMemInfo> fgMemInfos;

    public Builder() {
      // Starting with a mutable list lets the decoder append entries one at a time.
      fgMemInfos = Internal.newMutableList();
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    public Builder setRetMsg(String retMsg) {
      this.retMsg = retMsg;
      return this;
    }

    /**
     * Despite its name, this replaces the builder's list with the given one instead of appending
     * to it, after rejecting null elements; the builder then holds the caller's list itself.
     */
    public Builder addAllFgMemInfos(List<FansGroupMemInfo> fgMemInfos) {
      Internal.checkElementsNotNull(fgMemInfos);
      this.fgMemInfos = fgMemInfos;
      return this;
    }

    @Override
    public GetTopGroupMemRsp build() {
      return new GetTopGroupMemRsp(retCode, retMsg, fgMemInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTopGroupMemRsp extends ProtoAdapter<GetTopGroupMemRsp> {
    ProtoAdapter_GetTopGroupMemRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTopGroupMemRsp.class);
    }

    @Override
    public int encodedSize(GetTopGroupMemRsp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
          + FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fgMemInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTopGroupMemRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
      // Each member is written as its own tag-3 field in list order, so decoding restores the same
      // order.
      FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fgMemInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTopGroupMemRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 decodes one FansGroupMemInfo and appends it, so entries keep
          // their wire order, whereas a repeated tag 1 or tag 2 overwrites the earlier value.
          case 3: builder.fgMemInfos.add(FansGroupMemInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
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
    public GetTopGroupMemRsp redact(GetTopGroupMemRsp value) {
      Builder builder = value.newBuilder();
      // Besides dropping the unknown fields, redaction replaces each member entry with the
      // redacted form produced by that entry's own adapter.
      Internal.redactElements(builder.fgMemInfos, FansGroupMemInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
