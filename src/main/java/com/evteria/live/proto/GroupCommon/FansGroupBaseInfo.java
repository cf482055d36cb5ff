/*
 * Holds a fan group's name, introduction and icon as an immutable protobuf message and converts it
 * to and from bytes through ADAPTER. Callers use a constructor or fill a Builder and call build();
 * decode also fills a Builder, one tag at a time. A null field means absent: the get methods
 * substitute an empty string and the has methods expose the null. Tags other than 1 to 3 are kept
 * as unknown fields, take part in equals, and are written back after the known fields on
 * re-encoding.
 */
package com.evteria.live.proto.GroupCommon;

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
 * 粉丝团基本信息
 */
public final class FansGroupBaseInfo extends Message<FansGroupBaseInfo, FansGroupBaseInfo.Builder> {
  public static final ProtoAdapter<FansGroupBaseInfo> ADAPTER = new FansGroupBaseInfoAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FGNAME = "";

  public static final String DEFAULT_FGINTRO = "";

  public static final String DEFAULT_FGICON = "";

  /**
   * 粉丝团名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String fgName;

  /**
   * 粉丝团简介
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String fgIntro;

  /**
   * 粉丝团图标
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String fgIcon;

  public FansGroupBaseInfo(String fgName, String fgIntro, String fgIcon) {
    this(fgName, fgIntro, fgIcon, ByteString.EMPTY);
  }

  public FansGroupBaseInfo(String fgName, String fgIntro, String fgIcon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fgName = fgName;
    this.fgIntro = fgIntro;
    this.fgIcon = fgIcon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fgName = fgName;
    builder.fgIntro = fgIntro;
    builder.fgIcon = fgIcon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FansGroupBaseInfo)) return false;
    FansGroupBaseInfo o = (FansGroupBaseInfo) other;
    // Unknown fields are compared first, so messages with the same three strings are unequal if
    // one carried extra tags from the wire; Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fgName, o.fgName)
        && Internal.equals(fgIntro, o.fgIntro)
        && Internal.equals(fgIcon, o.fgIcon);
  }

  @Override
  public int hashCode() {
    // A result of 0 means not yet computed, so the hash is cached in the inherited hashCode field
    // after the first call. Each step multiplies by 37 and adds the next field's hash, with null
    // counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fgName != null ? fgName.hashCode() : 0);
      result = result * 37 + (fgIntro != null ? fgIntro.hashCode() : 0);
      result = result * 37 + (fgIcon != null ? fgIcon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended after a ", " separator, and replacing the first two
    // characters turns that separator into the class name. With only fgName "a" set this gives
    // "FansGroupBaseInfo{fgName=a}"; with nothing set it gives "FansGroupBaseInfo{}". Unknown
    // fields are not printed.
    StringBuilder builder = new StringBuilder();
    if (fgName != null) builder.append(", fgName=").append(fgName);
    if (fgIntro != null) builder.append(", fgIntro=").append(fgIntro);
    if (fgIcon != null) builder.append(", fgIcon=").append(fgIcon);
    return builder.replace(0, 2, "FansGroupBaseInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final FansGroupBaseInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * 粉丝团名称
   */
  public String getFgName() {
    // An absent name and an empty one both read as "" here; only hasFgName tells them apart.
    return this.fgName == null ? DEFAULT_FGNAME : this.fgName;
  }

  /**
   * 粉丝团简介
   */
  public String getFgIntro() {
    return this.fgIntro == null ? DEFAULT_FGINTRO : this.fgIntro;
  }

  /**
   * 粉丝团图标
   */
  public String getFgIcon() {
    return this.fgIcon == null ? DEFAULT_FGICON : this.fgIcon;
  }

  public boolean hasFgName() {
    return this.fgName != null;
  }

  public boolean hasFgIntro() {
    return this.fgIntro != null;
  }

  public boolean hasFgIcon() {
    return this.fgIcon != null;
  }

  /**
   * Mutable holder used by callers and by the adapter's decode; setters return this for chaining
   * and accept null to mark a field absent.
   */
  public static final class Builder extends Message.Builder<FansGroupBaseInfo, Builder> {
    public String fgName;

    public String fgIntro;

    public String fgIcon;

    public Builder() {
    }

    /**
     * 粉丝团名称
     */
    public Builder setFgName(String fgName) {
      this.fgName = fgName;
      return this;
    }

    /**
     * 粉丝团简介
     */
    public Builder setFgIntro(String fgIntro) {
      this.fgIntro = fgIntro;
      return this;
    }

    /**
     * 粉丝团图标
     */
    public Builder setFgIcon(String fgIcon) {
      this.fgIcon = fgIcon;
      return this;
    }

    @Override
    public FansGroupBaseInfo build() {
      // Carries over unknown fields added by decode or copied in by newBuilder.
      return new FansGroupBaseInfo(fgName, fgIntro, fgIcon, super.buildUnknownFields());
    }
  }

  private static final class FansGroupBaseInfoAdapter extends ProtoAdapter<FansGroupBaseInfo> {
    FansGroupBaseInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, FansGroupBaseInfo.class);
    }

    @Override
    public int encodedSize(FansGroupBaseInfo value) {
      // Must match what encode writes: a null field adds nothing, and the stored unknown-field
      // bytes are counted as they are.
      return STRING.encodedSizeWithTag(1, value.fgName)
          + STRING.encodedSizeWithTag(2, value.fgIntro)
          + STRING.encodedSizeWithTag(3, value.fgIcon) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FansGroupBaseInfo value) throws IOException {
      // Fields are written in tag order, a null field writes no tag, and unknown fields are
      // appended raw at the end.
      STRING.encodeWithTag(writer, 1, value.fgName);
      STRING.encodeWithTag(writer, 2, value.fgIntro);
      STRING.encodeWithTag(writer, 3, value.fgIcon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FansGroupBaseInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFgName(STRING.decode(reader)); break;
          case 2: builder.setFgIntro(STRING.decode(reader)); break;
          case 3: builder.setFgIcon(STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, so it
            // survives a decode and re-encode.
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
    public FansGroupBaseInfo redact(FansGroupBaseInfo value) {
      // Only unknown fields are dropped; name, introduction and icon are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
