/*
 * Holds a reply with a numeric return code, an optional identifier string and up to three optional
 * nested payment messages, and converts it to and from protobuf bytes through the shared ADAPTER.
 * parseFrom hands bytes to ProtoAdapter_BindResponse.decode, which fills a Builder tag by tag and
 * ends in build, so decoded instances come out of the same constructor. The fields are final, so
 * to change a value you call newBuilder, then the setters, then build. Tags the adapter does not
 * recognise are kept as unknown fields and written back unchanged on encode.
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

public final class BindResponse extends Message<BindResponse, BindResponse.Builder> {
  /**
   * One adapter instance, used by the constructor, parseFrom and the nested codec. The adapter
   * strings in the WireField annotations below match the adapters that encode and decode call for
   * each tag.
   */
  public static final ProtoAdapter<BindResponse> ADAPTER = new ProtoAdapter_BindResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET_CODE = 0;

  public static final String DEFAULT_OPENID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.Pay.AliPay#ADAPTER"
  )
  public final AliPay alipay;

  @WireField(
      tag = 4,
      adapter = "com.evteria.live.proto.Pay.WeixinPay#ADAPTER"
  )
  public final WeixinPay wxpay;

  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.Pay.PaypalPay#ADAPTER"
  )
  public final PaypalPay paypal;

  /**
   * Convenience constructor with no unknown fields, so encoding writes only the known tags that
   * are set.
   */
  public BindResponse(Integer ret_code, String openid, AliPay alipay, WeixinPay wxpay, PaypalPay paypal) {
    this(ret_code, openid, alipay, wxpay, paypal, ByteString.EMPTY);
  }

  public BindResponse(Integer ret_code, String openid, AliPay alipay, WeixinPay wxpay, PaypalPay paypal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.openid = openid;
    this.alipay = alipay;
    this.wxpay = wxpay;
    this.paypal = paypal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.openid = openid;
    builder.alipay = alipay;
    builder.wxpay = wxpay;
    builder.paypal = paypal;
    // Copies unknown fields into the builder so that a rebuilt copy still re-encodes bytes this
    // class could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BindResponse)) return false;
    BindResponse o = (BindResponse) other;
    // Unknown fields count toward equality. Two messages with the same known values but different
    // unrecognised tags are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && ret_code.equals(o.ret_code)
        && Internal.equals(openid, o.openid)
        && Internal.equals(alipay, o.alipay)
        && Internal.equals(wxpay, o.wxpay)
        && Internal.equals(paypal, o.paypal);
  }

  @Override
  public int hashCode() {
    // Caches the result in the hashCode field inherited from Message. Zero doubles as "not yet
    // computed", so a message whose hash works out to 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ret_code.hashCode();
      // An unset optional field adds 0 at its step of the multiply-by-37 chain.
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (alipay != null ? alipay.hashCode() : 0);
      result = result * 37 + (wxpay != null ? wxpay.hashCode() : 0);
      result = result * 37 + (paypal != null ? paypal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry, the first included, starts with ", ". Because ret_code is always appended,
    // those two leading characters always exist and are replaced by the prefix. With ret_code 0
    // and openid "ab", the buffer ", ret_code=0, openid=ab" becomes "BindResponse{ret_code=0,
    // openid=ab}".
    builder.append(", ret_code=").append(ret_code);
    if (openid != null) builder.append(", openid=").append(openid);
    if (alipay != null) builder.append(", alipay=").append(alipay);
    if (wxpay != null) builder.append(", wxpay=").append(wxpay);
    if (paypal != null) builder.append(", paypal=").append(paypal);
    return builder.replace(0, 2, "BindResponse{").append('}').toString();
  }

  /**
   * Decodes the whole array as one message; an IOException from the adapter propagates to the
   * caller.
   */
  public static final BindResponse parseFrom(byte[] data) throws IOException {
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
   * Returns the value of the <code>openid</code> field.
   *
   * <p>If the field is not set, returns empty defaultValue.
   */
  public String getOpenid() {
    return openid == null ? DEFAULT_OPENID : openid;
  }

  /**
   * Returns the value of the <code>alipay</code> field.
   *
   * <p>If the field is not set, returns an immutable empty {@link AliPay} instance.
   */
  public AliPay getAlipay() {
    // When unset, this builds a fresh empty AliPay on every call, so two calls do not return the
    // same object. Use hasAlipay to tell an unset field from an empty one.
    return alipay == null ? new AliPay.Builder().build() : alipay;
  }

  /**
   * Returns the value of the <code>wxpay</code> field.
   *
   * <p>If the field is not set, returns an immutable empty {@link WeixinPay} instance.
   */
  public WeixinPay getWxpay() {
    // Same as getAlipay: a new empty WeixinPay is built on each call while the field is unset.
    return wxpay == null ? new WeixinPay.Builder().build() : wxpay;
  }

  /**
   * Returns the value of the <code>paypal</code> field.
   *
   * <p>If the field is not set, returns an immutable empty {@link PaypalPay} instance.
   */
  public PaypalPay getPaypal() {
    // Same as getAlipay: a new empty PaypalPay is built on each call while the field is unset.
    return paypal == null ? new PaypalPay.Builder().build() : paypal;
  }

  /**
   * Returns true if the <code>ret_code</code> field is set.
   */
  public boolean hasRetCode() {
    return ret_code != null;
  }

  /**
   * Returns true if the <code>openid</code> field is set.
   */
  public boolean hasOpenid() {
    return openid != null;
  }

  /**
   * Returns true if the <code>alipay</code> field is set.
   */
  public boolean hasAlipay() {
    return alipay != null;
  }

  /**
   * Returns true if the <code>wxpay</code> field is set.
   */
  public boolean hasWxpay() {
    return wxpay != null;
  }

  /**
   * Returns true if the <code>paypal</code> field is set.
   */
  public boolean hasPaypal() {
    return paypal != null;
  }

  /**
   * Mutable staging area filled by newBuilder, the setters or decode; its public fields can also
   * be assigned directly.
   */
  public static final class Builder extends Message.Builder<BindResponse, Builder> {
    public Integer ret_code;

    public String openid;

    public AliPay alipay;

    public WeixinPay wxpay;

    public PaypalPay paypal;

    public Builder() {
    }

    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    public Builder setOpenid(String openid) {
      this.openid = openid;
      return this;
    }

    public Builder setAlipay(AliPay alipay) {
      this.alipay = alipay;
      return this;
    }

    public Builder setWxpay(WeixinPay wxpay) {
      this.wxpay = wxpay;
      return this;
    }

    public Builder setPaypal(PaypalPay paypal) {
      this.paypal = paypal;
      return this;
    }

    @Override
    public BindResponse build() {
      // Performs no null checks, so any field, ret_code included, may be left unset. Unknown
      // fields gathered by addUnknownField are attached here.
      return new BindResponse(ret_code, openid, alipay, wxpay, paypal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BindResponse extends ProtoAdapter<BindResponse> {
    public ProtoAdapter_BindResponse() {
      // LENGTH_DELIMITED because, when nested inside another message, this one is written as a
      // length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, BindResponse.class);
    }

    @Override
    public int encodedSize(BindResponse value) {
      // A null field adds nothing, since the sized-with-tag helpers return 0 for null. The total
      // must equal what encode writes, so both methods must list the same tags and adapters.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid)
          + AliPay.ADAPTER.encodedSizeWithTag(3, value.alipay)
          + WeixinPay.ADAPTER.encodedSizeWithTag(4, value.wxpay)
          + PaypalPay.ADAPTER.encodedSizeWithTag(5, value.paypal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BindResponse value) throws IOException {
      // Writes fields in tag order and skips null values. Unknown fields are appended last as raw
      // bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      AliPay.ADAPTER.encodeWithTag(writer, 3, value.alipay);
      WeixinPay.ADAPTER.encodeWithTag(writer, 4, value.wxpay);
      PaypalPay.ADAPTER.encodeWithTag(writer, 5, value.paypal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BindResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop so the reader
      // returns to the enclosing message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, its setter runs
      // twice and the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setOpenid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAlipay(AliPay.ADAPTER.decode(reader)); break;
          case 4: builder.setWxpay(WeixinPay.ADAPTER.decode(reader)); break;
          case 5: builder.setPaypal(PaypalPay.ADAPTER.decode(reader)); break;
          default: {
            // Reads an unrecognised tag with the raw adapter for its wire type and stores it, so
            // it survives a decode and re-encode.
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
    public BindResponse redact(BindResponse value) {
      // Recurses into each nested payment message that is present, keeps ret_code and openid as
      // they are, and drops unknown fields.
      Builder builder = value.newBuilder();
      if (builder.alipay != null) builder.alipay = AliPay.ADAPTER.redact(builder.alipay);
      if (builder.wxpay != null) builder.wxpay = WeixinPay.ADAPTER.redact(builder.wxpay);
      if (builder.paypal != null) builder.paypal = PaypalPay.ADAPTER.redact(builder.paypal);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
