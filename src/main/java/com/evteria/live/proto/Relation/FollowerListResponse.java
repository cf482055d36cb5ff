/*
 * Carries the result of a follower query: a numeric code, a list of UserInfo entries and an
 * optional total, and converts it to and from protobuf bytes. The nested adapter decodes by
 * appending each tag 2 occurrence to the builder's mutable list and keeps unrecognized tags as
 * unknown fields. Encoding writes tags 1 to 3 in order and then those unknown bytes. Readers can
 * combine the get* methods, which substitute defaults for null values, with the has* methods to
 * tell an absent field from one set to its default.
 */
package com.evteria.live.proto.Relation;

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

public final class FollowerListResponse extends Message<FollowerListResponse, FollowerListResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<FollowerListResponse> ADAPTER = new FollowerListResponseAdapter();

  public static final Integer DEFAULT_CODE = 0;

  public static final Integer DEFAULT_TOTAL = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer code;

  /**
   * Each element is written as its own length-delimited tag 2 entry in list order, and an empty
   * list writes nothing.
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Relation.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserInfo> users;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total;

  public FollowerListResponse(Integer code, List<UserInfo> users, Integer total) {
    this(code, users, total, ByteString.EMPTY);
  }

  public FollowerListResponse(Integer code, List<UserInfo> users, Integer total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.users = Internal.immutableCopyOf("users", users);
    this.total = total;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.users = Internal.copyOf("users", users);
    builder.total = total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FollowerListResponse)) return false;
    FollowerListResponse o = (FollowerListResponse) other;
    // The lists are compared with List.equals, which is order-sensitive, so the same users in a
    // different order make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && code.equals(o.code)
        && users.equals(o.users)
        && Internal.equals(total, o.total);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. The list
    // contributes its order-dependent List hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + code.hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", code=").append(code);
    // An empty users list is left out of the text. code always comes first, so replace(0, 2, ...)
    // always finds a leading ", " to overwrite, as in FollowerListResponse{code=0, total=3}.
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (total != null) builder.append(", total=").append(total);
    return builder.replace(0, 2, "FollowerListResponse{").append('}').toString();
  }

  public static final FollowerListResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * A null code reads as DEFAULT_CODE, which is 0, so only hasCode tells a missing code from an
   * explicit 0.
   */
  public Integer getCode() {
    if (this.code == null) {
      return FollowerListResponse.DEFAULT_CODE;
    }
    return this.code;
  }

  /**
   * When users is null, a fresh empty ArrayList is returned, and changes made to it are not
   * reflected in this message.
   */
  public List<UserInfo> getUsersList() {
    if (this.users == null) {
      return new ArrayList<UserInfo>();
    }
    return this.users;
  }

  public Integer getTotal() {
    if (this.total == null) {
      return FollowerListResponse.DEFAULT_TOTAL;
    }
    return this.total;
  }

  public boolean hasCode() {
    return this.code != null;
  }

  public boolean hasUsersList() {
    return this.users != null;
  }

  public boolean hasTotal() {
    return this.total != null;
  }

  public static final class Builder extends Message.Builder<FollowerListResponse, Builder> {
    public Integer code;

    public List<UserInfo> users;

    public Integer total;

    /**
     * Starts with an empty mutable list so that decode can add to builder.users directly without
     * going through a setter.
     */
    public Builder() {
      users = Internal.newMutableList();
    }

    public Builder setCode(Integer code) {
      this.code = code;
      return this;
    }

    /**
     * Checks the given list for null elements and then replaces the builder's list with it rather
     * than appending to it.
     */
    public Builder addAllUsers(List<UserInfo> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder setTotal(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public FollowerListResponse build() {
      return new FollowerListResponse(code, users, total, super.buildUnknownFields());
    }
  }

  private static final class FollowerListResponseAdapter extends ProtoAdapter<FollowerListResponse> {
    FollowerListResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, FollowerListResponse.class);
    }

    @Override
    public int encodedSize(FollowerListResponse value) {
      // UserInfo entries are sized through the repeated adapter, which adds a tag byte and a
      // length prefix per element. Two users of 5 bytes each therefore cost (1 + 1 + 5) * 2 = 14
      // bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FollowerListResponse value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FollowerListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 occurrence decodes one UserInfo and appends it, so repeated entries build
          // up in wire order.
          case 2: builder.users.add(UserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.setTotal(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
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
    public FollowerListResponse redact(FollowerListResponse value) {
      Builder builder = value.newBuilder();
      // Each UserInfo is replaced by its own redacted form, so UserInfo's redaction rules apply
      // inside the list.
      Internal.redactElements(builder.users, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
