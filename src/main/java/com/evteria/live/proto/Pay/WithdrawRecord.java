/*
 * Holds an immutable withdrawal message with eight optional values: an identifier, an amount, a
 * timestamp, a status code, a key, a status text, an amount in another currency and an enum
 * method. It converts that message to and from protobuf wire format through Wire. Builder gathers
 * the values and build() passes them with any unknown fields to the full constructor, and
 * newBuilder() copies a message back into a Builder. The nested adapter does all encoding and
 * decoding, writing tags 1 and 3 to 9 in order. It keeps unrecognised tags, including tag 2 and
 * enum numbers that have no constant, as unknown fields so they survive a round trip. Absent
 * values stay null; the get methods supply defaults and the has methods report presence.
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

/**
 * 取款记录
 */
public final class WithdrawRecord extends Message<WithdrawRecord, WithdrawRecord.Builder> {

  /**
   * Shared codec, handed to the Message base by every constructor and used by toByteArray and
   * parseFrom.
   */
  public static final ProtoAdapter<WithdrawRecord> ADAPTER = new ProtoAdapter_WithdrawRecord();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ITEM_ID = "";

  public static final Integer DEFAULT_AMOUNT = 0;

  /**
   * Returned by getTimestamp when no timestamp was set or decoded.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  public static final String DEFAULT_ITEM_KEY = "";

  public static final String DEFAULT_STATUS_MSG = "";

  public static final Integer DEFAULT_ORTHER_CURRENCY_AMOUNT = 0;

  public static final WithdrawType DEFAULT_WITHDRAW_TYPE = WithdrawType.ALIPAY_WITHDRAW;

  /**
   * 取款流水号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * Numbering jumps from tag 1 to tag 3; no field uses tag 2, so a tag 2 on the wire goes to the
   * default decode branch and is kept as an unknown field.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer amount;

  /**
   * 操作时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * Unsigned on the wire but held in a signed Integer; getStatus maps absence to 0, and hasStatus
   * separates that from an explicit 0.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  /**
   * A string read from tag 6; getItemKey returns a default when it is absent.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_key;

  /**
   * 取款操作信息
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status_msg;

  /**
   * 其他类型货币金额
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer orther_currency_amount;

  /**
   * 提现方式
   */
  @WireField(
      tag = 9,
      adapter = "com.evteria.live.proto.Pay.WithdrawType#ADAPTER"
  )
  public final WithdrawType withdraw_type;

  /**
   * Creates a message with no unknown fields.
   */
  public WithdrawRecord(String item_id, Integer amount, Long timestamp, Integer status, String item_key, String status_msg, Integer orther_currency_amount, WithdrawType withdraw_type) {
    this(item_id, amount, timestamp, status, item_key, status_msg, orther_currency_amount, withdraw_type, ByteString.EMPTY);
  }

  /**
   * Keeps every reference as given without null checks; decode, Builder.build and the shorter
   * constructor all go through here.
   */
  public WithdrawRecord(String item_id, Integer amount, Long timestamp, Integer status, String item_key, String status_msg, Integer orther_currency_amount, WithdrawType withdraw_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_id = item_id;
    this.amount = amount;
    this.timestamp = timestamp;
    this.status = status;
    this.item_key = item_key;
    this.status_msg = status_msg;
    this.orther_currency_amount = orther_currency_amount;
    this.withdraw_type = withdraw_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eight values and the unknown fields, so a changed copy still re-encodes tags this
    // class ignored.
    Builder builder = new Builder();
    builder.item_id = item_id;
    builder.amount = amount;
    builder.timestamp = timestamp;
    builder.status = status;
    builder.item_key = item_key;
    builder.status_msg = status_msg;
    builder.orther_currency_amount = orther_currency_amount;
    builder.withdraw_type = withdraw_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WithdrawRecord)) return false;
    WithdrawRecord o = (WithdrawRecord) other;
    // Unknown bytes count toward equality, and withdraw_type is compared as an enum constant
    // through Internal.equals, which accepts nulls.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(amount, o.amount)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(status, o.status)
        && Internal.equals(item_key, o.item_key)
        && Internal.equals(status_msg, o.status_msg)
        && Internal.equals(orther_currency_amount, o.orther_currency_amount)
        && Internal.equals(withdraw_type, o.withdraw_type);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the base class's hashCode field; 0 marks it as not yet computed,
    // so a true hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0; int
      // overflow just wraps.
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (item_key != null ? item_key.hashCode() : 0);
      result = result * 37 + (status_msg != null ? status_msg.hashCode() : 0);
      result = result * 37 + (orther_currency_amount != null ? orther_currency_amount.hashCode() : 0);
      result = result * 37 + (withdraw_type != null ? withdraw_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_id != null) builder.append(", item_id=").append(item_id);
    if (amount != null) builder.append(", amount=").append(amount);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (status != null) builder.append(", status=").append(status);
    if (item_key != null) builder.append(", item_key=").append(item_key);
    if (status_msg != null) builder.append(", status_msg=").append(status_msg);
    if (orther_currency_amount != null) builder.append(", orther_currency_amount=").append(orther_currency_amount);
    if (withdraw_type != null) builder.append(", withdraw_type=").append(withdraw_type);
    // Drops the ", " before the first present field: with amount=100 and status=2 set, the result
    // is "WithdrawRecord{amount=100, status=2}".
    return builder.replace(0, 2, "WithdrawRecord{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Fields left null are not written, so a message with nothing set encodes to its unknown bytes
    // alone.
    return ADAPTER.encode(this);
  }

  public static final WithdrawRecord parseFrom(byte[] data) throws IOException {
    // Reads a whole array as one message and throws IOException when the bytes are malformed.
    return ADAPTER.decode(data);
  }

  /**
   * 取款流水号
   */
  public String getItemId() {
    if (item_id == null) {
      return "";
    }
    return item_id;
  }

  public Integer getAmount() {
    // Returns 0 when absent; use hasAmount to tell that case from an explicit 0.
    if (amount == null) {
      return DEFAULT_AMOUNT;
    }
    return amount;
  }

  /**
   * 操作时间
   */
  public Long getTimestamp() {
    // The value is UINT64 in a signed Long, so numbers above Long.MAX_VALUE read back negative;
    // absent maps to 0L.
    if (timestamp == null) {
      return DEFAULT_TIMESTAMP;
    }
    return timestamp;
  }

  /**
   * Returns 0 when no status was set.
   */
  public Integer getStatus() {
    if (status == null) {
      return DEFAULT_STATUS;
    }
    return status;
  }

  public String getItemKey() {
    if (item_key == null) {
      return "";
    }
    return item_key;
  }

  /**
   * 取款操作信息
   */
  public String getStatusMsg() {
    if (status_msg == null) {
      return "";
    }
    return status_msg;
  }

  /**
   * 其他类型货币金额
   */
  public Integer getOrtherCurrencyAmount() {
    // Returns 0 when absent, just as getAmount does.
    if (orther_currency_amount == null) {
      return DEFAULT_ORTHER_CURRENCY_AMOUNT;
    }
    return orther_currency_amount;
  }

  /**
   * 提现方式
   */
  public WithdrawType getWithdrawType() {
    if (withdraw_type == null) {
      return new WithdrawType.Builder().build();
    }
    return withdraw_type;
  }

  /**
   * Each has method checks only for null; a value equal to its default is still reported as
   * present.
   */
  public boolean hasItemId() {
    return item_id != null;
  }

  public boolean hasAmount() {
    return amount != null;
  }

  public boolean hasTimestamp() {
    return timestamp != null;
  }

  public boolean hasStatus() {
    return status != null;
  }

  public boolean hasItemKey() {
    return item_key != null;
  }

  public boolean hasStatusMsg() {
    return status_msg != null;
  }

  public boolean hasOrtherCurrencyAmount() {
    return orther_currency_amount != null;
  }

  /**
   * Also false after decoding a withdraw_type number with no matching constant, because decode
   * stores such a number as an unknown field and leaves this field null.
   */
  public boolean hasWithdrawType() {
    return withdraw_type != null;
  }

  private static final class ProtoAdapter_WithdrawRecord extends ProtoAdapter<WithdrawRecord> {
    ProtoAdapter_WithdrawRecord() {
      // Length-delimited so that the message can nest inside another message behind a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, WithdrawRecord.class);
    }

    @Override
    public int encodedSize(WithdrawRecord value) {
      // Has to count the same fields and adapters as encode, or nested length prefixes go wrong.
      // Example: timestamp=1 at tag 4 costs 2 bytes, key (4<<3)|0 = 32 in one byte plus one varint
      // byte; a large UINT64 can take up to 10 varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.amount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.item_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.status_msg)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.orther_currency_amount)
          + WithdrawType.ADAPTER.encodedSizeWithTag(9, value.withdraw_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WithdrawRecord value) throws IOException {
      // Writes in ascending tag order; a tag 2 appears only if it was carried in the unknown bytes
      // appended at the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.amount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.item_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.status_msg);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.orther_currency_amount);
      // The enum is written as a varint through its own adapter.
      WithdrawType.ADAPTER.encodeWithTag(writer, 9, value.withdraw_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WithdrawRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, and beginMessage's token must be passed to endMessage
      // afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice ends up with the value of its last occurrence, because each setter
          // overwrites.
          case 1: builder.setItemId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAmount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.setItemKey(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setStatusMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setOrtherCurrencyAmount(ProtoAdapter.UINT32.decode(reader)); break;
          // A number with no matching enum constant throws EnumConstantNotFoundException. Catching
          // it keeps that number under tag 9 as a VARINT unknown field instead of failing the
          // whole decode, and withdraw_type stays null.
          case 9: {
            try {
              builder.setWithdrawType(WithdrawType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Handles tag 2 and any other unlisted tag by reading a raw value of the peeked wire
            // type and storing it for re-encoding.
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
    public WithdrawRecord redact(WithdrawRecord value) {
      // Strips only the unknown fields and keeps all eight known values as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields let newBuilder fill it directly; the setters return this so calls can be
   * chained.
   */
  public static final class Builder extends Message.Builder<WithdrawRecord, Builder> {
    public String item_id;

    public Integer amount;

    public Long timestamp;

    public Integer status;

    public String item_key;

    public String status_msg;

    public Integer orther_currency_amount;

    public WithdrawType withdraw_type;

    public Builder() {
    }

    /**
     * 取款流水号
     */
    public Builder setItemId(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder setAmount(Integer amount) {
      this.amount = amount;
      return this;
    }

    /**
     * 操作时间
     */
    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setStatus(Integer status) {
      this.status = status;
      return this;
    }

    public Builder setItemKey(String item_key) {
      this.item_key = item_key;
      return this;
    }

    /**
     * 取款操作信息
     */
    public Builder setStatusMsg(String status_msg) {
      this.status_msg = status_msg;
      return this;
    }

    /**
     * 其他类型货币金额
     */
    public Builder setOrtherCurrencyAmount(Integer orther_currency_amount) {
      this.orther_currency_amount = orther_currency_amount;
      return this;
    }

    /**
     * 提现方式
     */
    public Builder setWithdrawType(WithdrawType withdraw_type) {
      // Passing null clears the method, and build() then produces a message whose hasWithdrawType
      // is false.
      this.withdraw_type = withdraw_type;
      return this;
    }

    @Override
    public WithdrawRecord build() {
      // Combines the current values with the unknown fields collected through addUnknownField,
      // including any enum numbers decode could not map.
      return new WithdrawRecord(item_id, amount, timestamp, status, item_key, status_msg, orther_currency_amount, withdraw_type, super.buildUnknownFields());
    }
  }
}
