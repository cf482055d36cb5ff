/*
 * Holds an immutable message of four optional values (two text fields, one unsigned number and one
 * more text field) and converts it to and from the protobuf wire format through the Wire library.
 * Messages come either from the constructors or from Builder, whose build() hands the collected
 * values and any gathered unknown fields to the full constructor. newBuilder() goes the other way,
 * for copy-and-change. The nested adapter is the single codec: toByteArray and parseFrom delegate
 * to ADAPTER, decode fills a Builder tag by tag, and encodedSize must agree with encode for every
 * field. A null field means absent; the get methods turn absence into a default, while the has
 * methods report it.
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

public final class WeixinPay extends Message<WeixinPay, WeixinPay.Builder> {

  /**
   * Single shared codec; every constructor passes it to the Message base so the base class can
   * serialize the instance.
   */
  public static final ProtoAdapter<WeixinPay> ADAPTER = new ProtoAdapter_WeixinPay();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_NAME = "";

  public static final String DEFAULT_HEADIMGURL = "";

  public static final Integer DEFAULT_VERTIFICATION = 0;

  public static final String DEFAULT_UNIONID = "";

  /**
   * 用户昵称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_name;

  /**
   * 用户头像
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String headimgurl;

  /**
   * 是否认证标志
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer vertification;

  /**
   * 用户统一id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unionid;

  /**
   * Starts with no unknown fields; use the other constructor to carry bytes from unrecognised
   * tags.
   */
  public WeixinPay(String user_name, String headimgurl, Integer vertification, String unionid) {
    this(user_name, headimgurl, vertification, unionid, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null check, so any field may be absent; Builder.build
   * and decode both end here.
   */
  public WeixinPay(String user_name, String headimgurl, Integer vertification, String unionid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_name = user_name;
    this.headimgurl = headimgurl;
    this.vertification = vertification;
    this.unionid = unionid;
  }

  @Override
  public Builder newBuilder() {
    // Copies unknown fields too, so re-encoding a changed copy still writes tags this class does
    // not know.
    Builder builder = new Builder();
    builder.user_name = user_name;
    builder.headimgurl = headimgurl;
    builder.vertification = vertification;
    builder.unionid = unionid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WeixinPay)) return false;
    WeixinPay o = (WeixinPay) other;
    // Unknown bytes take part in equality: two messages with the same four values but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(headimgurl, o.headimgurl)
        && Internal.equals(vertification, o.vertification)
        && Internal.equals(unionid, o.unionid);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache, where 0 means not yet computed; a message whose real
    // hash is 0 recomputes each call but always gets the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (headimgurl != null ? headimgurl.hashCode() : 0);
      result = result * 37 + (vertification != null ? vertification.hashCode() : 0);
      result = result * 37 + (unionid != null ? unionid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (headimgurl != null) builder.append(", headimgurl=").append(headimgurl);
    if (vertification != null) builder.append(", vertification=").append(vertification);
    if (unionid != null) builder.append(", unionid=").append(unionid);
    // Each field adds a leading ", ", and the first two characters are swapped for the prefix:
    // with only vertification=1 set, ", vertification=1" becomes "WeixinPay{vertification=1}", and
    // with nothing set the result is "WeixinPay{}".
    return builder.replace(0, 2, "WeixinPay{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final WeixinPay parseFrom(byte[] data) throws IOException {
    // Throws IOException on malformed input; tags it does not recognise are kept as unknown fields
    // rather than rejected.
    return ADAPTER.decode(data);
  }

  /**
   * 用户昵称
   */
  public String getUserName() {
    if (user_name == null) {
      return "";
    }
    return user_name;
  }

  /**
   * 用户头像
   */
  public String getHeadimgurl() {
    if (headimgurl == null) {
      return "";
    }
    return headimgurl;
  }

  /**
   * 是否认证标志
   */
  public Integer getVertification() {
    // Returns 0 for an absent flag, so only hasVertification can tell an unset value from an
    // explicit 0.
    if (vertification == null) {
      return DEFAULT_VERTIFICATION;
    }
    return vertification;
  }

  /**
   * 用户统一id
   */
  public String getUnionid() {
    if (unionid == null) {
      return "";
    }
    return unionid;
  }

  /**
   * The has methods test only for null, so a field set explicitly to its default still counts as
   * present.
   */
  public boolean hasUserName() {
    return user_name != null;
  }

  public boolean hasHeadimgurl() {
    return headimgurl != null;
  }

  public boolean hasVertification() {
    return vertification != null;
  }

  public boolean hasUnionid() {
    return unionid != null;
  }

  private static final class ProtoAdapter_WeixinPay extends ProtoAdapter<WeixinPay> {
    ProtoAdapter_WeixinPay() {
      // Length-delimited because a message is embedded in another as a byte run with a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, WeixinPay.class);
    }

    @Override
    public int encodedSize(WeixinPay value) {
      // Must cover exactly the fields encode writes, or the length prefix of a nested message is
      // wrong. For example, vertification=3 at tag 3 costs 2 bytes: key (3<<3)|0 = 24 in one byte,
      // plus one varint byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.headimgurl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vertification)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.unionid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WeixinPay value) throws IOException {
      // Fields are written in ascending tag order, and the retained unknown bytes are appended
      // after them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.headimgurl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vertification);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unionid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WeixinPay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, and nextTag returns -1 once
      // the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter replaces the earlier value, so the last occurrence wins.
          case 1: builder.setUserName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setHeadimgurl(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 is held in a signed Integer, so values above Integer.MAX_VALUE read back
          // negative: 4294967295 becomes -1.
          case 3: builder.setVertification(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.setUnionid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire encoding and stored, so it
            // survives a decode/encode round trip.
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
    public WeixinPay redact(WeixinPay value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; all four known values are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unsynchronised; build() may be called more than once, and each call makes a new
   * message from the current values.
   */
  public static final class Builder extends Message.Builder<WeixinPay, Builder> {
    public String user_name;

    public String headimgurl;

    public Integer vertification;

    public String unionid;

    public Builder() {
    }

    /**
     * 用户昵称
     */
    public Builder setUserName(String user_name) {
      this.user_name = user_name;
      return this;
    }

    /**
     * 用户头像
     */
    public Builder setHeadimgurl(String headimgurl) {
      this.headimgurl = headimgurl;
      return this;
    }

    /**
     * 是否认证标志
     */
    public Builder setVertification(Integer vertification) {
      this.vertification = vertification;
      return this;
    }

    /**
     * 用户统一id
     */
    public Builder setUnionid(String unionid) {
      this.unionid = unionid;
      return this;
    }

    @Override
    public WeixinPay build() {
      // buildUnknownFields returns what addUnknownField and addUnknownFields have collected on
      // this builder.
      return new WeixinPay(user_name, headimgurl, vertification, unionid, super.buildUnknownFields());
    }
  }
}
