/*
 * Holds a protobuf message about a user's first-recharge status: a required result code, a
 * first-recharge flag, two URL strings, a toast flag and three nested CouponToastInfo messages,
 * all immutable once built. Builder collects field values and build() produces the message, and
 * newBuilder() copies an instance back into a Builder for edits. The private adapter converts
 * instances to and from protobuf bytes: encode and encodedSize walk tags 1 to 8 in the same order,
 * decode fills a Builder tag by tag, and redact recurses into the nested messages. Getters
 * substitute defaults for absent fields, while the has methods report whether each field was
 * actually set.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserFirstRechargeStatusC2sRsp extends Message<GetUserFirstRechargeStatusC2sRsp, GetUserFirstRechargeStatusC2sRsp.Builder> {
  /**
   * The DEFAULT_ constants are what the getters return when the matching field is null; the
   * adapter never writes them to the wire.
   */
  public static final String DEFAULT_REDIRECTURL = "";

  public static final String DEFAULT_TOP5LIVEURL = "";

  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type; both constructors hand it to Message, and parseFrom decodes
   * through it.
   */
  public static final ProtoAdapter<GetUserFirstRechargeStatusC2sRsp> ADAPTER = new GetUserFirstRechargeStatusAdapter();

  public static final Integer DEFAULT_RETCODE = 0;

  public static final Boolean DEFAULT_STATUS = false;

  public static final Boolean DEFAULT_ISSHOWCOUPONTOAST = false;

  /**
   * equals and hashCode call methods on this field directly, so both need it non-null, whereas
   * getRetCode and hasRetCode tolerate null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  /**
   * 首充标志 true：首充 false：非首充
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirectUrl;

  /**
   * 是否显示toast
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isShowCouponToast;

  /**
   * 直播间内显示信息
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.User.CouponToastInfo#ADAPTER"
  )
  public final CouponToastInfo inRoom;

  /**
   * 直播间外显示信息（首页）
   */
  @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.User.CouponToastInfo#ADAPTER"
  )
  public final CouponToastInfo firstPage;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String top5LiveUrl;

  /**
   * 充值成功后展示
   */
  @WireField(
      tag = 8,
      adapter = "com.evteria.live.proto.User.CouponToastInfo#ADAPTER"
  )
  public final CouponToastInfo afterRecharge;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public GetUserFirstRechargeStatusC2sRsp(Integer retCode, Boolean status, String redirectUrl,
      Boolean isShowCouponToast, CouponToastInfo inRoom, CouponToastInfo firstPage,
      String top5LiveUrl, CouponToastInfo afterRecharge) {
    this(retCode, status, redirectUrl, isShowCouponToast, inRoom, firstPage, top5LiveUrl, afterRecharge, ByteString.EMPTY);
  }

  /**
   * Stores each reference as given, without null checks; unknownFields carries tags this class
   * does not define, so re-encoding the instance writes them back out.
   */
  public GetUserFirstRechargeStatusC2sRsp(Integer retCode, Boolean status, String redirectUrl,
      Boolean isShowCouponToast, CouponToastInfo inRoom, CouponToastInfo firstPage,
      String top5LiveUrl, CouponToastInfo afterRecharge, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.status = status;
    this.redirectUrl = redirectUrl;
    this.isShowCouponToast = isShowCouponToast;
    this.inRoom = inRoom;
    this.firstPage = firstPage;
    this.top5LiveUrl = top5LiveUrl;
    this.afterRecharge = afterRecharge;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so edits on it never touch
   * this immutable instance; redact depends on this.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.status = status;
    builder.redirectUrl = redirectUrl;
    builder.isShowCouponToast = isShowCouponToast;
    builder.inRoom = inRoom;
    builder.firstPage = firstPage;
    builder.top5LiveUrl = top5LiveUrl;
    builder.afterRecharge = afterRecharge;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetUserFirstRechargeStatusC2sRsp)) return false;
    GetUserFirstRechargeStatusC2sRsp other = (GetUserFirstRechargeStatusC2sRsp) o;
    // Unknown fields are compared first, then each field in tag order; Internal.equals treats two
    // nulls as equal, but retCode is compared with equals directly and so must be non-null on this
    // instance.
    return unknownFields().equals(other.unknownFields())
        && retCode.equals(other.retCode)
        && Internal.equals(status, other.status)
        && Internal.equals(redirectUrl, other.redirectUrl)
        && Internal.equals(isShowCouponToast, other.isShowCouponToast)
        && Internal.equals(inRoom, other.inRoom)
        && Internal.equals(firstPage, other.firstPage)
        && Internal.equals(top5LiveUrl, other.top5LiveUrl)
        && Internal.equals(afterRecharge, other.afterRecharge);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that truly comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash, a null counting as 0: for example a running value r with retCode 5
    // becomes r*37+5, since an Integer hashes to its own value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + retCode.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (redirectUrl != null ? redirectUrl.hashCode() : 0);
      result = result * 37 + (isShowCouponToast != null ? isShowCouponToast.hashCode() : 0);
      result = result * 37 + (inRoom != null ? inRoom.hashCode() : 0);
      result = result * 37 + (firstPage != null ? firstPage.hashCode() : 0);
      result = result * 37 + (top5LiveUrl != null ? top5LiveUrl.hashCode() : 0);
      result = result * 37 + (afterRecharge != null ? afterRecharge.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", " and the first two characters are then replaced by the class name
    // and brace, so retCode 0 with status true gives GetUserFirstRechargeStatusC2sRsp{retCode=0,
    // status=true}. retCode is always printed, even as null, while the other fields appear only
    // when set.
    StringBuilder builder = new StringBuilder();
    builder.append(", retCode=");
    builder.append(retCode);
    if (status != null) {
      builder.append(", status=");
      builder.append(status);
    }
    if (redirectUrl != null) {
      builder.append(", redirectUrl=");
      builder.append(redirectUrl);
    }
    if (isShowCouponToast != null) {
      builder.append(", isShowCouponToast=");
      builder.append(isShowCouponToast);
    }
    if (inRoom != null) {
      builder.append(", inRoom=");
      builder.append(inRoom);
    }
    if (firstPage != null) {
      builder.append(", firstPage=");
      builder.append(firstPage);
    }
    if (top5LiveUrl != null) {
      builder.append(", top5LiveUrl=");
      builder.append(top5LiveUrl);
    }
    if (afterRecharge != null) {
      builder.append(", afterRecharge=");
      builder.append(afterRecharge);
    }
    return builder.replace(0, 2, "GetUserFirstRechargeStatusC2sRsp{").append('}').toString();
  }

  /**
   * Decodes a complete byte array through ADAPTER; the result goes through Builder.build() like
   * any other decode.
   */
  public static final GetUserFirstRechargeStatusC2sRsp parseFrom(byte[] data) throws
      IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Each getter returns the stored value or, when the field is absent, its DEFAULT_ constant, so a
   * caller cannot tell an absent field from one holding the default; the has methods make that
   * distinction.
   */
  public Integer getRetCode() {
    if(retCode == null) return DEFAULT_RETCODE;
    return retCode;
  }

  public Boolean getStatus() {
    if(status == null) return DEFAULT_STATUS;
    return status;
  }

  public String getRedirectUrl() {
    if(redirectUrl == null) return DEFAULT_REDIRECTURL;
    return redirectUrl;
  }

  public Boolean getIsShowCouponToast() {
    if(isShowCouponToast == null) return DEFAULT_ISSHOWCOUPONTOAST;
    return isShowCouponToast;
  }

  /**
   * An absent nested message yields a new, empty CouponToastInfo built on every call rather than a
   * shared instance, so two calls return different objects.
   */
  public CouponToastInfo getInRoom() {
    if(inRoom == null) return new CouponToastInfo.Builder().build();
    return inRoom;
  }

  public CouponToastInfo getFirstPage() {
    if(firstPage == null) return new CouponToastInfo.Builder().build();
    return firstPage;
  }

  public String getTop5LiveUrl() {
    if(top5LiveUrl == null) return DEFAULT_TOP5LIVEURL;
    return top5LiveUrl;
  }

  public CouponToastInfo getAfterRecharge() {
    if(afterRecharge == null) return new CouponToastInfo.Builder().build();
    return afterRecharge;
  }

  /**
   * Each has method checks only for non-null, so a status decoded as false counts as present while
   * a status never sent does not.
   */
  public boolean hasRetCode() {
    return this.retCode != null;
  }

  public boolean hasStatus() {
    return this.status != null;
  }

  public boolean hasRedirectUrl() {
    return this.redirectUrl != null;
  }

  public boolean hasIsShowCouponToast() {
    return this.isShowCouponToast != null;
  }

  public boolean hasInRoom() {
    return this.inRoom != null;
  }

  public boolean hasFirstPage() {
    return this.firstPage != null;
  }

  public boolean hasTop5LiveUrl() {
    return this.top5LiveUrl != null;
  }

  public boolean hasAfterRecharge() {
    return this.afterRecharge != null;
  }

  /**
   * Mutable staging area with public fields and chaining setters; decode and newBuilder both fill
   * it before build() is called.
   */
  public static final class Builder extends Message.Builder<GetUserFirstRechargeStatusC2sRsp, Builder> {
    public Integer retCode;

    public Boolean status;

    public String redirectUrl;

    public Boolean isShowCouponToast;

    public CouponToastInfo inRoom;

    public CouponToastInfo firstPage;

    public String top5LiveUrl;

    public CouponToastInfo afterRecharge;

    public Builder() {
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * 首充标志 true：首充 false：非首充
     */
    public Builder setStatus(Boolean status) {
      this.status = status;
      return this;
    }

    public Builder setRedirectUrl(String redirectUrl) {
      this.redirectUrl = redirectUrl;
      return this;
    }

    /**
     * 是否显示toast
     */
    public Builder setIsShowCouponToast(Boolean isShowCouponToast) {
      this.isShowCouponToast = isShowCouponToast;
      return this;
    }

    /**
     * 直播间内显示信息
     */
    public Builder setInRoom(CouponToastInfo inRoom) {
      this.inRoom = inRoom;
      return this;
    }

    /**
     * 直播间外显示信息（首页）
     */
    public Builder setFirstPage(CouponToastInfo firstPage) {
      this.firstPage = firstPage;
      return this;
    }

    public Builder setTop5LiveUrl(String top5LiveUrl) {
      this.top5LiveUrl = top5LiveUrl;
      return this;
    }

    /**
     * 充值成功后展示
     */
    public Builder setAfterRecharge(CouponToastInfo afterRecharge) {
      this.afterRecharge = afterRecharge;
      return this;
    }

    @Override
    public GetUserFirstRechargeStatusC2sRsp build() {
      // Builds even when fields are null, retCode included, and attaches the unknown fields
      // gathered through addUnknownField and addUnknownFields.
      return new GetUserFirstRechargeStatusC2sRsp(retCode, status, redirectUrl, isShowCouponToast, inRoom, firstPage, top5LiveUrl, afterRecharge, super.buildUnknownFields());
    }
  }

  /**
   * Codec using the LENGTH_DELIMITED encoding, which is how this message is embedded when it
   * appears as a field of another message.
   */
  private static final class GetUserFirstRechargeStatusAdapter extends ProtoAdapter<GetUserFirstRechargeStatusC2sRsp> {
    public GetUserFirstRechargeStatusAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserFirstRechargeStatusC2sRsp.class);
    }

    @Override
    public int encodedSize(GetUserFirstRechargeStatusC2sRsp value) {
      // Must add up to exactly the bytes that encode writes; Wire's encodedSizeWithTag gives 0 for
      // a null value, matching encodeWithTag, which writes nothing for null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.redirectUrl)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isShowCouponToast)
          + CouponToastInfo.ADAPTER.encodedSizeWithTag(5, value.inRoom)
          + CouponToastInfo.ADAPTER.encodedSizeWithTag(6, value.firstPage)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.top5LiveUrl)
          + CouponToastInfo.ADAPTER.encodedSizeWithTag(8, value.afterRecharge)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserFirstRechargeStatusC2sRsp value) throws
        IOException {
      // Fields are written in tag order 1 to 8, null ones skipped, with the retained unknown
      // fields appended last as raw bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.redirectUrl);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isShowCouponToast);
      CouponToastInfo.ADAPTER.encodeWithTag(writer, 5, value.inRoom);
      CouponToastInfo.ADAPTER.encodeWithTag(writer, 6, value.firstPage);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.top5LiveUrl);
      CouponToastInfo.ADAPTER.encodeWithTag(writer, 8, value.afterRecharge);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserFirstRechargeStatusC2sRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at their
      // end, so the loop reads only this message even when it is nested inside another.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through its setter, so the last occurrence
          // wins; for the nested messages this means replacement, not merge.
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setStatus(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.setRedirectUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setIsShowCouponToast(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.setInRoom(CouponToastInfo.ADAPTER.decode(reader)); break;
          case 6: builder.setFirstPage(CouponToastInfo.ADAPTER.decode(reader)); break;
          case 7: builder.setTop5LiveUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setAfterRecharge(CouponToastInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and kept as unknown fields, so
            // re-encoding the message preserves fields this class does not define.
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
    public GetUserFirstRechargeStatusC2sRsp redact(GetUserFirstRechargeStatusC2sRsp value) {
      // Starts from a copy, replaces each present nested message with its redacted form and drops
      // unknown fields; scalar and string fields pass through unchanged because none of them is
      // marked redacted.
      Builder builder = value.newBuilder();
      if (builder.inRoom != null) builder.inRoom = CouponToastInfo.ADAPTER.redact(builder.inRoom);
      if (builder.firstPage != null) builder.firstPage = CouponToastInfo.ADAPTER.redact(builder.firstPage);
      if (builder.afterRecharge != null) builder.afterRecharge = CouponToastInfo.ADAPTER.redact(builder.afterRecharge);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
