/*
 * Defines a Wire protobuf response message pairing an unsigned return code with a repeated list of
 * Account UserInfo entries. The Builder gathers the code and the users, and build() produces the
 * immutable message. The private adapter decodes tag 1 as the code, appends one UserInfo per tag-2
 * record, and keeps other tags as unknown fields that are written back after the known ones on
 * encode. getRetCode falls back to DEFAULT_RETCODE when the code is absent.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Account.UserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class AdminListRsp extends Message<AdminListRsp, AdminListRsp.Builder> {
  public static final ProtoAdapter<AdminListRsp> ADAPTER = new ProtoAdapter_AdminListRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETCODE = 0;

  /**
   * Although labelled required, this field is not checked by build(), so a decoded message without
   * tag 1 has a null retCode. Callers then get 0 from getRetCode() and false from hasRetCode().
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  /**
   * Repeated field: equals, hashCode and toString dereference users without a null check, so they
   * rely on a non-null list.
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Account.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserInfo> users;

  public AdminListRsp(Integer retCode, List<UserInfo> users) {
    this(retCode, users, ByteString.EMPTY);
  }

  public AdminListRsp(Integer retCode, List<UserInfo> users, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.users = Internal.immutableCopyOf("users", users);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    // The builder receives the list through Internal.copyOf, together with the existing unknown
    // fields, so newBuilder().build() round-trips them.
    builder.users = Internal.copyOf("users", users);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListRsp)) return false;
    AdminListRsp o = (AdminListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retCode, o.retCode)
        && users.equals(o.users);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field. A null retCode contributes 0, and the list
    // contributes its own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
      result = result * 37 + users.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // retCode is appended even when null, printing "retCode=null", while users appears only when
    // non-empty. Code 3 with no users gives "AdminListRsp{retCode=3}".
    builder.append(", retCode=").append(retCode);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    return builder.replace(0, 2, "AdminListRsp{").append('}').toString();
  }

  /**
   * Decodes a full serialized response. Malformed bytes surface as IOException.
   */
  public static final AdminListRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    if (retCode == null) {
      return DEFAULT_RETCODE;
    }
    return retCode;
  }

  /**
   * Returns the message's own list, or a new empty ArrayList only when the field is null.
   */
  public List<UserInfo> getUsersList() {
    if (users == null) {
      return new ArrayList<>();
    }
    return users;
  }

  public boolean hasRetCode() {
    return retCode != null;
  }

  /**
   * Tests for a null reference, so an empty users list still reports true.
   */
  public boolean hasUsersList() {
    return users != null;
  }

  public static final class Builder extends Message.Builder<AdminListRsp, Builder> {
    public Integer retCode;

    public List<UserInfo> users;

    public Builder() {
      // Starts with a mutable list so decode can append users one record at a time.
      users = Internal.newMutableList();
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * Replaces the list reference instead of appending, after checking that no element is null.
     * Later appends then modify the caller's list.
     */
    public Builder addAllUsers(List<UserInfo> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    @Override
    public AdminListRsp build() {
      // Builds without checking retCode, so the result may carry a null code.
      return new AdminListRsp(retCode, users, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListRsp extends ProtoAdapter<AdminListRsp> {
    public ProtoAdapter_AdminListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListRsp.class);
    }

    @Override
    public int encodedSize(AdminListRsp value) {
      // Must match encode exactly: the tagged code, each repeated UserInfo, and the raw
      // unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListRsp value) throws IOException {
      // Fields are written in tag order, then the unknown bytes are appended so unrecognized data
      // is preserved.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Several tag-2 records yield several users, in wire
      // order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.users.add(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read by its wire type and stored instead of discarded.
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
    public AdminListRsp redact(AdminListRsp value) {
      Builder builder = value.newBuilder();
      // Each user is redacted through UserInfo's adapter and unknown fields are cleared, while
      // retCode is kept unchanged.
      Internal.redactElements(builder.users, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
