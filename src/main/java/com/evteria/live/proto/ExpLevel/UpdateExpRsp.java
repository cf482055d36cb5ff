/*
 * Immutable Wire protobuf message carrying a uint32 result code (tag 1) and an optional error
 * string (tag 2). ProtoAdapter_UpdateExpRsp converts it to and from bytes: decode fills a Builder
 * tag by tag and then calls build, while encode writes tag 1, then tag 2, then any preserved
 * unknown fields. Getters substitute defaults for null fields, and the has-methods report
 * presence, so callers can tell an absent field from one sent with its default value.
 */
package com.evteria.live.proto.ExpLevel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateExpRsp extends Message<UpdateExpRsp, UpdateExpRsp.Builder> {
  /**
   * Shared adapter used by parseFrom and handed to the Message base class by every constructor, so
   * it must be initialised before any instance is created.
   */
  public static final ProtoAdapter<UpdateExpRsp> ADAPTER = new ProtoAdapter_UpdateExpRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_ERR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  public UpdateExpRsp(Integer ret, String err_msg) {
    this(ret, err_msg, ByteString.EMPTY);
  }

  /**
   * Unknown fields hold the bytes of tags this class does not know, so a message that is decoded
   * and then re-encoded keeps them.
   */
  public UpdateExpRsp(Integer ret, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateExpRsp)) return false;
    UpdateExpRsp o = (UpdateExpRsp) other;
    // ret is REQUIRED but, like err_msg, is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class cache field and starts at 0, so the hash is computed on the first
    // call and stored for later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same null rule as equals: a null ret contributes 0.
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with a comma and a space, and the replace below swaps the first two
    // characters for the class name; for example, ret=5 with no err_msg gives UpdateExpRsp{ret=5}.
    builder.append(", ret=").append(ret);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    return builder.replace(0, 2, "UpdateExpRsp{").append('}').toString();
  }

  public static final UpdateExpRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Returns 0 when ret is absent, so use hasRet to tell that case from a sent 0. A uint32 above
   * Integer.MAX_VALUE is held here as a negative Integer.
   */
  public Integer getRet() {
    return ret == null ? DEFAULT_RET : ret;
  }

  public String getErrMsg() {
    return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
  }

  public boolean hasRet() {
    return ret != null;
  }

  public boolean hasErrMsg() {
    return err_msg != null;
  }

  public static final class Builder extends Message.Builder<UpdateExpRsp, Builder> {
    public Integer ret;

    public String err_msg;

    public Builder setRet(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder setErrMsg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public UpdateExpRsp build() {
      return new UpdateExpRsp(ret, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateExpRsp extends ProtoAdapter<UpdateExpRsp> {
    ProtoAdapter_UpdateExpRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateExpRsp.class);
    }

    @Override
    public int encodedSize(UpdateExpRsp value) {
      // Must agree with encode field for field, because the adapter is length-delimited and this
      // size becomes the length prefix when the message is nested in another.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateExpRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateExpRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, so that
            // encode writes them back.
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
    public UpdateExpRsp redact(UpdateExpRsp value) {
      // Copies both known fields unchanged and drops only the unknown fields, since neither field
      // here is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
