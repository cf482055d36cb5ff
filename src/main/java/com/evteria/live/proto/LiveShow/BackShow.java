/*
 * Pairs one user record with an ordered list of replay entries as an immutable Wire protobuf
 * message and converts it to and from bytes. The adapter hands each field to UserShow.ADAPTER or
 * BackInfo.ADAPTER: decode sets the user and appends one BackInfo per occurrence of tag 2, and
 * encode writes the user followed by each list element under tag 2. The message holds its list as
 * an immutable one, while Builder works on a mutable list that decode appends to directly.
 */
package com.evteria.live.proto.LiveShow;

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

public final class BackShow extends Message<BackShow, BackShow.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<BackShow> ADAPTER = new ProtoAdapter_BackShow();

  /**
   * Declared REQUIRED, but not enforced on construction, so user may be null. equals and hashCode
   * treat a null user as a value.
   */
  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final UserShow user;

  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.LiveShow.BackInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BackInfo> infos;

  public BackShow(UserShow user, List<BackInfo> infos) {
    this(user, infos, ByteString.EMPTY);
  }

  public BackShow(UserShow user, List<BackInfo> infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.infos = Internal.immutableCopyOf("infos", infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.infos = Internal.copyOf("infos", infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BackShow)) return false;
    BackShow o = (BackShow) other;
    // infos are compared with List.equals, so the same entries in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && (user == null ? o.user == null : user.equals(o.user))
        && infos.equals(o.infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", user=").append(user);
    // An empty list is left out of the text, whereas user is always printed, as "null" when
    // absent.
    if (!infos.isEmpty()) builder.append(", infos=").append(infos);
    return builder.replace(0, 2, "BackShow{").append('}').toString();
  }

  public byte[] toByteArray() {
    return BackShow.ADAPTER.encode(this);
  }

  public static final BackShow parseFrom(byte[] data) throws IOException {
    return BackShow.ADAPTER.decode(data);
  }

  /**
   * Returns a newly built UserShow on each call rather than null when no user was set.
   */
  public UserShow getUser() {
    if (this.user == null) {
      return new UserShow.Builder().build();
    }
    return user;
  }

  public boolean hasUser() {
    return this.user != null;
  }

  public List<BackInfo> getInfosList() {
    if (this.infos == null) {
      return new ArrayList<BackInfo>();
    }
    return infos;
  }

  public boolean hasInfosList() {
    return this.infos != null;
  }

  public static final class Builder extends Message.Builder<BackShow, Builder> {
    public UserShow user;

    public List<BackInfo> infos;

    /**
     * Starts with an empty mutable list so decode can append to builder.infos directly.
     */
    public Builder() {
      this.infos = Internal.newMutableList();
    }

    public Builder setUser(UserShow user) {
      this.user = user;
      return this;
    }

    /**
     * Replaces, rather than extends, the builder's current list with the one passed in, so entries
     * added earlier are dropped.
     */
    public Builder addAllInfos(List<BackInfo> infos) {
      Internal.checkElementsNotNull(infos);
      this.infos = infos;
      return this;
    }

    @Override
    public BackShow build() {
      return new BackShow(user, infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BackShow extends ProtoAdapter<BackShow> {

    public ProtoAdapter_BackShow() {
      super(FieldEncoding.LENGTH_DELIMITED, BackShow.class);
    }

    @Override
    public int encodedSize(BackShow value) {
      // asRepeated sizes each element as its own tag-2 record, so an empty list contributes
      // nothing.
      return UserShow.ADAPTER.encodedSizeWithTag(1, value.user)
          + BackInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BackShow value) throws IOException {
      UserShow.ADAPTER.encodeWithTag(writer, 1, value.user);
      BackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BackShow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier user rather than merging into it, while each tag 2
          // appends, keeping input order.
          case 1: builder.setUser(UserShow.ADAPTER.decode(reader)); break;
          case 2: builder.infos.add(BackInfo.ADAPTER.decode(reader)); break;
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
    public BackShow redact(BackShow value) {
      Builder builder = value.newBuilder();
      // Unlike BackInfo's adapter, this one also redacts nested messages, the user through
      // UserShow.ADAPTER and each list entry in place through BackInfo.ADAPTER, before dropping
      // unknown fields.
      builder.user = UserShow.ADAPTER.redact(builder.user);
      Internal.redactElements(builder.infos, BackInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
