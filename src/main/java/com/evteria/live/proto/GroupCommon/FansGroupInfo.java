/*
 * Carries a fan group's id, creator, name, introduction, icon and member count as an immutable
 * protobuf message, read and written through ADAPTER. The three strings match FansGroupBaseInfo
 * but sit under tags 3 to 5 here instead of 1 to 3, so bytes of one message decode into the wrong
 * fields of the other. Builders collect values, build() fixes them, and decode fills a Builder tag
 * by tag. Null means absent everywhere: getters substitute zero or an empty string, has methods
 * report the null, and unknown tags are kept and written back after the known ones.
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

public final class FansGroupInfo extends Message<FansGroupInfo, FansGroupInfo.Builder> {
  public static final ProtoAdapter<FansGroupInfo> ADAPTER = new FansGroupInfoAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are returned only by the getters; encode reads the raw nullable fields, so a
   * default is never written to the wire.
   */
  public static final Long DEFAULT_FGID = 0L;

  public static final Long DEFAULT_FGOWNER = 0L;

  public static final String DEFAULT_FGNAME = "";

  public static final String DEFAULT_FGINTRO = "";

  public static final String DEFAULT_FGICON = "";

  public static final Integer DEFAULT_FGNUM = 0;

  /**
   * 粉丝团id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long fgId;

  /**
   * 粉丝团创建者
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long fgOwner;

  /**
   * 粉丝团名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String fgName;

  /**
   * 粉丝团简介
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String fgIntro;

  /**
   * 粉丝团图标
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String fgIcon;

  /**
   * 粉丝团人数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer fgNum;

  public FansGroupInfo(Long fgId, Long fgOwner, String fgName, String fgIntro, String fgIcon, Integer fgNum) {
    // Starts with no unknown fields, so the encoded form holds only tags 1 to 6.
    this(fgId, fgOwner, fgName, fgIntro, fgIcon, fgNum, ByteString.EMPTY);
  }

  public FansGroupInfo(Long fgId, Long fgOwner, String fgName, String fgIntro, String fgIcon, Integer fgNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fgId = fgId;
    this.fgOwner = fgOwner;
    this.fgName = fgName;
    this.fgIntro = fgIntro;
    this.fgIcon = fgIcon;
    this.fgNum = fgNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fgId = fgId;
    builder.fgOwner = fgOwner;
    builder.fgName = fgName;
    builder.fgIntro = fgIntro;
    builder.fgIcon = fgIcon;
    builder.fgNum = fgNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FansGroupInfo)) return false;
    FansGroupInfo o = (FansGroupInfo) other;
    // Unknown fields count toward equality, so messages with the same six values differ if one
    // carried extra tags; Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fgId, o.fgId)
        && Internal.equals(fgOwner, o.fgOwner)
        && Internal.equals(fgName, o.fgName)
        && Internal.equals(fgIntro, o.fgIntro)
        && Internal.equals(fgIcon, o.fgIcon)
        && Internal.equals(fgNum, o.fgNum);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so the hash is stored in the inherited hashCode
    // field after the first call. Each field is folded in by multiplying by 37 and adding its
    // hash, with null counting as 0, in the same order as equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fgId != null ? fgId.hashCode() : 0);
      result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
      result = result * 37 + (fgName != null ? fgName.hashCode() : 0);
      result = result * 37 + (fgIntro != null ? fgIntro.hashCode() : 0);
      result = result * 37 + (fgIcon != null ? fgIcon.hashCode() : 0);
      result = result * 37 + (fgNum != null ? fgNum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value", and replace swaps the leading ", " for the class
    // name. With only fgNum 5 set: ", fgNum=5" becomes "FansGroupInfo{fgNum=5}". Unknown fields
    // are not shown.
    StringBuilder builder = new StringBuilder();
    if (fgId != null) builder.append(", fgId=").append(fgId);
    if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
    if (fgName != null) builder.append(", fgName=").append(fgName);
    if (fgIntro != null) builder.append(", fgIntro=").append(fgIntro);
    if (fgIcon != null) builder.append(", fgIcon=").append(fgIcon);
    if (fgNum != null) builder.append(", fgNum=").append(fgNum);
    return builder.replace(0, 2, "FansGroupInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final FansGroupInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * 粉丝团id
   */
  public Long getFgId() {
    // The id is an unsigned 64-bit value held in a signed Long, so an id of 2^63 or more reads
    // back negative; an absent id and an id of 0 both return 0 here.
    return this.fgId == null ? DEFAULT_FGID : this.fgId;
  }

  /**
   * 粉丝团创建者
   */
  public Long getFgOwner() {
    return this.fgOwner == null ? DEFAULT_FGOWNER : this.fgOwner;
  }

  /**
   * 粉丝团名称
   */
  public String getFgName() {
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

  /**
   * 粉丝团人数
   */
  public Integer getFgNum() {
    // The count is an unsigned 32-bit value held in a signed Integer, so a count of 2^31 or more
    // reads back negative.
    return this.fgNum == null ? DEFAULT_FGNUM : this.fgNum;
  }

  public boolean hasFgId() {
    return this.fgId != null;
  }

  public boolean hasFgOwner() {
    return this.fgOwner != null;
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

  public boolean hasFgNum() {
    return this.fgNum != null;
  }

  /**
   * Mutable holder filled by callers or by decode; setters return this for chaining, and setting
   * null marks a field absent.
   */
  public static final class Builder extends Message.Builder<FansGroupInfo, Builder> {
    public Long fgId;

    public Long fgOwner;

    public String fgName;

    public String fgIntro;

    public String fgIcon;

    public Integer fgNum;

    public Builder() {
    }

    /**
     * 粉丝团id
     */
    public Builder setFgId(Long fgId) {
      this.fgId = fgId;
      return this;
    }

    /**
     * 粉丝团创建者
     */
    public Builder setFgOwner(Long fgOwner) {
      this.fgOwner = fgOwner;
      return this;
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

    /**
     * 粉丝团人数
     */
    public Builder setFgNum(Integer fgNum) {
      this.fgNum = fgNum;
      return this;
    }

    @Override
    public FansGroupInfo build() {
      // Unknown fields gathered by decode or copied by newBuilder are passed into the new message.
      return new FansGroupInfo(fgId, fgOwner, fgName, fgIntro, fgIcon, fgNum, super.buildUnknownFields());
    }
  }

  private static final class FansGroupInfoAdapter extends ProtoAdapter<FansGroupInfo> {
    FansGroupInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, FansGroupInfo.class);
    }

    @Override
    public int encodedSize(FansGroupInfo value) {
      // Must equal the bytes encode writes, with null fields adding nothing. With only fgId 300
      // and fgName "abc": tag 1 takes 1 key byte plus a 2-byte varint, tag 3 takes 1 key byte, 1
      // length byte and 3 text bytes, giving 8.
      return UINT64.encodedSizeWithTag(1, value.fgId)
          + UINT64.encodedSizeWithTag(2, value.fgOwner)
          + STRING.encodedSizeWithTag(3, value.fgName)
          + STRING.encodedSizeWithTag(4, value.fgIntro)
          + STRING.encodedSizeWithTag(5, value.fgIcon)
          + UINT32.encodedSizeWithTag(6, value.fgNum) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FansGroupInfo value) throws IOException {
      // Fields are written in tag order, null ones produce no bytes, and the unknown-field bytes
      // follow unchanged.
      UINT64.encodeWithTag(writer, 1, value.fgId);
      UINT64.encodeWithTag(writer, 2, value.fgOwner);
      STRING.encodeWithTag(writer, 3, value.fgName);
      STRING.encodeWithTag(writer, 4, value.fgIntro);
      STRING.encodeWithTag(writer, 5, value.fgIcon);
      UINT32.encodeWithTag(writer, 6, value.fgNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FansGroupInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes end; a repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFgId(UINT64.decode(reader)); break;
          case 2: builder.setFgOwner(UINT64.decode(reader)); break;
          case 3: builder.setFgName(STRING.decode(reader)); break;
          case 4: builder.setFgIntro(STRING.decode(reader)); break;
          case 5: builder.setFgIcon(STRING.decode(reader)); break;
          case 6: builder.setFgNum(UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
            // it is re-emitted on the next encode.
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
    public FansGroupInfo redact(FansGroupInfo value) {
      // Only unknown fields are removed; all six known fields are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
