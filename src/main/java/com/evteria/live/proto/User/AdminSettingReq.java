/*
 * Holds a request with a required unsigned 64-bit adminUid, a required unsigned 32-bit operation
 * and an optional roomId string, and converts it to and from protobuf wire bytes. Instances are
 * immutable. Callers fill a Builder, whose build() rejects a missing adminUid or operation. The
 * nested adapter writes tags 1 to 3 in order, then any unknown fields kept from decoding. Decoding
 * reads tags into a fresh Builder, so the same required-field check guards parsed input, and
 * newBuilder() copies every field plus unknown fields back into a Builder for editing.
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

/**
 * 管理直播间功能
 */
public final class AdminSettingReq extends Message<AdminSettingReq, AdminSettingReq.Builder> {
  /**
   * Single shared codec; the constructor hands it to Message, so each instance encodes through the
   * same adapter.
   */
  public static final ProtoAdapter<AdminSettingReq> ADAPTER = new ProtoAdapter_AdminSettingReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ADMINUID = 0L;

  public static final Integer DEFAULT_OPERATION = 0;

  public static final String DEFAULT_ROOMID = "";

  /**
   * user id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Long adminUid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer operation;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String roomId;

  /**
   * Starts with an empty unknown-field set, so messages made here re-encode only tags 1 to 3.
   */
  public AdminSettingReq(Long adminUid, Integer operation, String roomId) {
    this(adminUid, operation, roomId, ByteString.EMPTY);
  }

  public AdminSettingReq(Long adminUid, Integer operation, String roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.adminUid = adminUid;
    this.operation = operation;
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.adminUid = adminUid;
    builder.operation = operation;
    builder.roomId = roomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminSettingReq)) return false;
    AdminSettingReq o = (AdminSettingReq) other;
    // Compares adminUid and operation with plain equals, which presumes both are non-null, as
    // build() ensures; roomId may be null, hence the null-tolerant helper.
    return unknownFields().equals(o.unknownFields())
        && adminUid.equals(o.adminUid)
        && operation.equals(o.operation)
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and zero means not yet computed, so a hash that
    // truly sums to zero is recomputed on each call. Example: with unknown-field hash u, adminUid
    // 7, operation 2 and roomId null, the result is ((u*37+7)*37+2)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + adminUid.hashCode();
      result = result * 37 + operation.hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", adminUid=").append(adminUid);
    builder.append(", operation=").append(operation);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // Each part starts with ", ", and replacing the first two characters swaps that leading
    // separator for the class name, giving for example "AdminSettingReq{adminUid=7, operation=2}".
    return builder.replace(0, 2, "AdminSettingReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return AdminSettingReq.ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<AdminSettingReq, Builder> {
    public Long adminUid;

    public Integer operation;

    public String roomId;

    /**
     * user id
     */
    public Builder setAdminUid(Long adminUid) {
      this.adminUid = adminUid;
      return this;
    }

    public Builder setOperation(Integer operation) {
      this.operation = operation;
      return this;
    }

    public Builder setRoomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public AdminSettingReq build() {
      // Both required fields must be set before building; otherwise Internal.missingRequiredFields
      // builds the exception naming the absent ones, which the decoder also hits on input lacking
      // tag 1 or 2.
      if (adminUid == null
          || operation == null) {
        throw Internal.missingRequiredFields(adminUid, "adminUid",
            operation, "operation");
      }
      return new AdminSettingReq(adminUid, operation, roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminSettingReq extends ProtoAdapter<AdminSettingReq> {
    ProtoAdapter_AdminSettingReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminSettingReq.class);
    }

    @Override
    public int encodedSize(AdminSettingReq value) {
      // Null fields add nothing. Example: adminUid 300, operation 2 and roomId "abc" cost 1+2
      // bytes for tag 1, 1+1 for tag 2 and 1+1+3 for tag 3, so 10 bytes plus unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.adminUid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operation)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminSettingReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.adminUid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operation);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminSettingReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, and unrecognized tags are kept raw so that re-encoding preserves them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setAdminUid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setOperation(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to close this message's scope before build()
      // validates the required fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AdminSettingReq redact(AdminSettingReq value) {
      // Only unknown fields are dropped; no field here is marked redacted, so adminUid, operation
      // and roomId stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
