/*
 * Defines an immutable protobuf message for the Wire runtime that carries a required unsigned
 * 64-bit uuid, a required Platform and four optional strings, plus the raw bytes of any fields it
 * does not recognise. Instances come from Builder, whose build rejects a missing uuid or platform,
 * or from the nested adapter, which reads tagged fields into a Builder and then calls build. The
 * adapter's encodedSize and encode walk the same fields in tag order 1 to 6, and both end with the
 * preserved unknown bytes, so a message that is read and written again keeps the fields it did not
 * understand.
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

public final class CheckOrderRequest extends Message<CheckOrderRequest, CheckOrderRequest.Builder> {
  /**
   * One shared codec for every instance; each constructor hands it to the superclass, and
   * toByteArray and decoding both go through it.
   */
  public static final ProtoAdapter<CheckOrderRequest> ADAPTER = new ProtoAdapter_CheckOrderRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults, so an unset field stays null instead of taking
   * the value here.
   */
  public static final Long DEFAULT_UUID = 0L;

  public static final Platform DEFAULT_PLATFORM = Platform.IOS;

  public static final String DEFAULT_ORDER_ID = "";

  public static final String DEFAULT_PUID = "";

  public static final String DEFAULT_RECEIPT = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Platform platform;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String puid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receipt;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  public CheckOrderRequest(Long uuid, Platform platform, String order_id, String puid, String receipt, String transaction_id) {
    this(uuid, platform, order_id, puid, receipt, transaction_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw encoded bytes of tags this class has no field for; the
   * six-argument constructor passes an empty ByteString.
   */
  public CheckOrderRequest(Long uuid, Platform platform, String order_id, String puid, String receipt, String transaction_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.platform = platform;
    this.order_id = order_id;
    this.puid = puid;
    this.receipt = receipt;
    this.transaction_id = transaction_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.platform = platform;
    builder.order_id = order_id;
    builder.puid = puid;
    builder.receipt = receipt;
    builder.transaction_id = transaction_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckOrderRequest)) return false;
    CheckOrderRequest o = (CheckOrderRequest) other;
    // uuid and platform are compared with their own equals because build never lets them be null;
    // the optional strings go through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid)
        && platform.equals(o.platform)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(puid, o.puid)
        && Internal.equals(receipt, o.receipt)
        && Internal.equals(transaction_id, o.transaction_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose hash really comes to 0 is therefore recomputed on every call. Caching
    // is valid only because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uuid.hashCode();
      result = result * 37 + platform.hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (puid != null ? puid.hashCode() : 0);
      result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", uuid=").append(uuid);
    builder.append(", platform=").append(platform);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (puid != null) builder.append(", puid=").append(puid);
    if (receipt != null) builder.append(", receipt=").append(receipt);
    if (transaction_id != null) builder.append(", transaction_id=").append(transaction_id);
    // Every field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the class name. For example, ", uuid=5, order_id=A" becomes
    // "CheckOrderRequest{uuid=5, order_id=A}". Strings such as receipt are printed in full.
    return builder.replace(0, 2, "CheckOrderRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
      return ADAPTER.encode(this);
  }

  /**
   * A mutable holder with public fields. Each setter returns this so calls can be chained, and
   * nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<CheckOrderRequest, Builder> {
    public Long uuid;

    public Platform platform;

    public String order_id;

    public String puid;

    public String receipt;

    public String transaction_id;

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setPlatform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder setOrderId(String order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder setPuid(String puid) {
      this.puid = puid;
      return this;
    }

    public Builder setReceipt(String receipt) {
      this.receipt = receipt;
      return this;
    }

    public Builder setTransactionId(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    @Override
    public CheckOrderRequest build() {
      // Throws if either required field is still null, and the exception names each missing one.
      // The four optional strings may stay null.
      if (uuid == null
          || platform == null) {
        throw Internal.missingRequiredFields(uuid, "uuid",
            platform, "platform");
      }
      return new CheckOrderRequest(uuid, platform, order_id, puid, receipt, transaction_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckOrderRequest extends ProtoAdapter<CheckOrderRequest> {
    public ProtoAdapter_CheckOrderRequest() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, CheckOrderRequest.class);
    }

    @Override
    public int encodedSize(CheckOrderRequest value) {
      // Null optional fields add zero bytes. This sum has to match what encode writes, because the
      // length prefix of a nested message is taken from it.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.puid)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.receipt)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.transaction_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckOrderRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.puid);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.receipt);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transaction_id);
      // The unknown bytes go after all known fields, so they come out as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckOrderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If a tag appears twice, the later
      // value wins because each setter overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.setPlatform(Platform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that matches no Platform constant is kept as a VARINT unknown field
              // instead of failing the decode. platform then stays null, so build throws unless a
              // known value was also read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.setOrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setPuid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setReceipt(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setTransactionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored, so it survives
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public CheckOrderRequest redact(CheckOrderRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; all six known fields, receipt included, are kept
      // because none of them is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
