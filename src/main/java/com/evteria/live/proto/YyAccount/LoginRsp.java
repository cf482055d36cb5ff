/*
 * Holds one login response as an immutable protocol-buffer message with thirteen
 * optional-by-presence fields, and converts it to and from the wire format through the Wire
 * library. Bytes enter through parseFrom or the nested adapter's decode, which fills a Builder tag
 * by tag and calls build to produce the immutable instance. Going the other way, the adapter's
 * encode writes each non-null field under its tag, followed by any unknown fields kept from
 * decoding. Each field is null when it was absent, so the has methods report presence while the
 * get methods substitute a default. Tag numbers must stay identical across the field annotations,
 * encodedSize, encode and decode, or round-trips will misplace values.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LoginRsp extends Message<LoginRsp, LoginRsp.Builder> {
   /**
    * Shared codec instance, initialised before the defaults below; every constructor passes it to
    * the Message superclass, so decoding, encoding and sizing all route through one
    * LoginRspAdapter.
    */
   public static final ProtoAdapter<LoginRsp> ADAPTER = new LoginRsp.LoginRspAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * Defaults returned by the getters when a field is null; they are not written to the wire and
    * do not make the has methods return true.
    */
   public static final Integer DEFAULT_RETCODE = 0;
   public static final Long DEFAULT_UUID = 0L;
   public static final String DEFAULT_SERVICETOKEN = "";
   public static final String DEFAULT_SECURITYKEY = "";
   public static final String DEFAULT_PASSTOKEN = "";
   public static final String DEFAULT_NICKNAME = "";
   public static final String DEFAULT_HEADIMGURL = "";
   public static final Integer DEFAULT_SEX = 0;
   public static final Integer DEFAULT_LOGINSTATUS = 0;
   public static final Boolean DEFAULT_HASINNERAVATAR = false;
   public static final Boolean DEFAULT_HASINNERNICKNAME = false;
   public static final Boolean DEFAULT_HASINNERSEX = false;
   public static final Boolean DEFAULT_ISSETGUIDE = false;
   /**
    * Only field whose annotation is labeled REQUIRED; toString prints it even when null, unlike
    * the other fields.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer retCode;
   /**
    * Unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE read
    * back as negative numbers.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uuid;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String serviceToken;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String securityKey;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String passToken;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String nickname;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String headimgurl;
   /**
    * Unsigned 32-bit on the wire but held in a signed Integer, so a wire value of 4294967295 reads
    * back as -1; the same applies to loginStatus.
    */
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer sex;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer loginStatus;
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean hasInnerAvatar;
   @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean hasInnerNickname;
   @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean hasInnerSex;
   @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean isSetGuide;

   /**
    * Convenience constructor for locally built messages: it supplies ByteString.EMPTY, so the
    * instance carries no unknown fields and encodes only the thirteen known tags.
    */
   public LoginRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headimgurl, Integer sex, Integer loginStatus, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, Boolean isSetGuide) {
      this(retCode, uuid, serviceToken, securityKey, passToken, nickname, headimgurl, sex, loginStatus, hasInnerAvatar, hasInnerNickname, hasInnerSex, isSetGuide, ByteString.EMPTY);
   }

   /**
    * Stores each argument as given, nulls included; a null here means the field is absent and is
    * skipped by encode, toString and the has methods.
    */
   public LoginRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headimgurl, Integer sex, Integer loginStatus, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, Boolean isSetGuide, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      this.uuid = uuid;
      this.serviceToken = serviceToken;
      this.securityKey = securityKey;
      this.passToken = passToken;
      this.nickname = nickname;
      this.headimgurl = headimgurl;
      this.sex = sex;
      this.loginStatus = loginStatus;
      this.hasInnerAvatar = hasInnerAvatar;
      this.hasInnerNickname = hasInnerNickname;
      this.hasInnerSex = hasInnerSex;
      this.isSetGuide = isSetGuide;
   }

   /**
    * Getters never return null: an absent field yields its default, so a field absent from the
    * wire and one explicitly set to 0 read the same here; only hasRetCode tells them apart.
    */
   public Integer getRetCode() {
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public Long getUuid() {
      return this.uuid == null?DEFAULT_UUID:this.uuid;
   }

   /**
    * The string getters fall back to an empty-string literal rather than to the DEFAULT constants,
    * so an absent token or name reads as "" while hasServiceToken and the other has methods still
    * report false.
    */
   public String getServiceToken() {
      return this.serviceToken == null?"":this.serviceToken;
   }

   public String getSecurityKey() {
      return this.securityKey == null?"":this.securityKey;
   }

   public String getPassToken() {
      return this.passToken == null?"":this.passToken;
   }

   public String getNickname() {
      return this.nickname == null?"":this.nickname;
   }

   public String getHeadimgurl() {
      return this.headimgurl == null?"":this.headimgurl;
   }

   public Integer getSex() {
      return this.sex == null?DEFAULT_SEX:this.sex;
   }

   public Integer getLoginStatus() {
      return this.loginStatus == null?DEFAULT_LOGINSTATUS:this.loginStatus;
   }

   public Boolean getHasInnerAvatar() {
      return this.hasInnerAvatar == null?DEFAULT_HASINNERAVATAR:this.hasInnerAvatar;
   }

   public Boolean getHasInnerNickname() {
      return this.hasInnerNickname == null?DEFAULT_HASINNERNICKNAME:this.hasInnerNickname;
   }

   public Boolean getHasInnerSex() {
      return this.hasInnerSex == null?DEFAULT_HASINNERSEX:this.hasInnerSex;
   }

   public Boolean getIsSetGuide() {
      return this.isSetGuide == null?DEFAULT_ISSETGUIDE:this.isSetGuide;
   }

   /**
    * Presence checks compare the raw field with null; they are the only way to learn whether a
    * value was actually received, since every getter fills in a default.
    */
   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasUuid() {
      return this.uuid != null;
   }

   public boolean hasServiceToken() {
      return this.serviceToken != null;
   }

   public boolean hasSecurityKey() {
      return this.securityKey != null;
   }

   public boolean hasPassToken() {
      return this.passToken != null;
   }

   public boolean hasNickname() {
      return this.nickname != null;
   }

   public boolean hasHeadimgurl() {
      return this.headimgurl != null;
   }

   public boolean hasSex() {
      return this.sex != null;
   }

   public boolean hasLoginStatus() {
      return this.loginStatus != null;
   }

   public boolean hasHasInnerAvatar() {
      return this.hasInnerAvatar != null;
   }

   public boolean hasHasInnerNickname() {
      return this.hasInnerNickname != null;
   }

   public boolean hasHasInnerSex() {
      return this.hasInnerSex != null;
   }

   public boolean hasIsSetGuide() {
      return this.isSetGuide != null;
   }

   /**
    * Copies every field reference and the unknown-field bytes into a fresh Builder, so building it
    * unchanged gives an equal message that re-encodes the same unknown tags; changes to the
    * builder do not affect this instance.
    */
   public LoginRsp.Builder newBuilder() {
      LoginRsp.Builder builder = new LoginRsp.Builder();
      builder.retCode = this.retCode;
      builder.uuid = this.uuid;
      builder.serviceToken = this.serviceToken;
      builder.securityKey = this.securityKey;
      builder.passToken = this.passToken;
      builder.nickname = this.nickname;
      builder.headimgurl = this.headimgurl;
      builder.sex = this.sex;
      builder.loginStatus = this.loginStatus;
      builder.hasInnerAvatar = this.hasInnerAvatar;
      builder.hasInnerNickname = this.hasInnerNickname;
      builder.hasInnerSex = this.hasInnerSex;
      builder.isSetGuide = this.isSetGuide;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only when their unknown-field bytes and all thirteen fields match;
    * Internal.equals treats two nulls as equal, so absent matches absent but not a present default
    * such as 0.
    */
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LoginRsp)) {
         return false;
      } else {
         LoginRsp o = (LoginRsp)other;
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.serviceToken, o.serviceToken) && Internal.equals(this.securityKey, o.securityKey) && Internal.equals(this.passToken, o.passToken) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.headimgurl, o.headimgurl) && Internal.equals(this.sex, o.sex) && Internal.equals(this.loginStatus, o.loginStatus) && Internal.equals(this.hasInnerAvatar, o.hasInnerAvatar) && Internal.equals(this.hasInnerNickname, o.hasInnerNickname) && Internal.equals(this.hasInnerSex, o.hasInnerSex) && Internal.equals(this.isSetGuide, o.isSetGuide);
      }
   }

   /**
    * Computes the hash once and caches it in the inherited hashCode field, using 0 as the "not yet
    * computed" marker; a message whose hash really works out to 0 is simply recomputed on each
    * call.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Seeds with the unknown-field hash, then for each field multiplies the running total by
         // 37 and adds that field's hash, or 0 for null; the fixed order means swapping two
         // fields' values normally changes the result.
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.retCode != null?this.retCode.hashCode():0);
         result = result * 37 + (this.uuid != null?this.uuid.hashCode():0);
         result = result * 37 + (this.serviceToken != null?this.serviceToken.hashCode():0);
         result = result * 37 + (this.securityKey != null?this.securityKey.hashCode():0);
         result = result * 37 + (this.passToken != null?this.passToken.hashCode():0);
         result = result * 37 + (this.nickname != null?this.nickname.hashCode():0);
         result = result * 37 + (this.headimgurl != null?this.headimgurl.hashCode():0);
         result = result * 37 + (this.sex != null?this.sex.hashCode():0);
         result = result * 37 + (this.loginStatus != null?this.loginStatus.hashCode():0);
         result = result * 37 + (this.hasInnerAvatar != null?this.hasInnerAvatar.hashCode():0);
         result = result * 37 + (this.hasInnerNickname != null?this.hasInnerNickname.hashCode():0);
         result = result * 37 + (this.hasInnerSex != null?this.hasInnerSex.hashCode():0);
         result = result * 37 + (this.isSetGuide != null?this.isSetGuide.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each part is added with a leading ", " and the first two characters are swapped for the
      // class name at the end.
      StringBuilder builder = new StringBuilder();
      // retCode is appended unconditionally, so a missing value prints as "retCode=null".
      builder.append(", retCode=");
      builder.append(this.retCode);
      if(this.uuid != null) {
         builder.append(", uuid=");
         builder.append(this.uuid);
      }

      if(this.serviceToken != null) {
         builder.append(", serviceToken=");
         builder.append(this.serviceToken);
      }

      if(this.securityKey != null) {
         builder.append(", securityKey=");
         builder.append(this.securityKey);
      }

      if(this.passToken != null) {
         builder.append(", passToken=");
         builder.append(this.passToken);
      }

      if(this.nickname != null) {
         builder.append(", nickname=");
         builder.append(this.nickname);
      }

      if(this.headimgurl != null) {
         builder.append(", headimgurl=");
         builder.append(this.headimgurl);
      }

      if(this.sex != null) {
         builder.append(", sex=");
         builder.append(this.sex);
      }

      if(this.loginStatus != null) {
         builder.append(", loginStatus=");
         builder.append(this.loginStatus);
      }

      if(this.hasInnerAvatar != null) {
         builder.append(", hasInnerAvatar=");
         builder.append(this.hasInnerAvatar);
      }

      if(this.hasInnerNickname != null) {
         builder.append(", hasInnerNickname=");
         builder.append(this.hasInnerNickname);
      }

      if(this.hasInnerSex != null) {
         builder.append(", hasInnerSex=");
         builder.append(this.hasInnerSex);
      }

      if(this.isSetGuide != null) {
         builder.append(", isSetGuide=");
         builder.append(this.isSetGuide);
      }

      // Replaces the first ", " with the prefix: for retCode 0 and uuid 5 the buffer ", retCode=0,
      // uuid=5" becomes "LoginRsp{retCode=0, uuid=5}". This depends on the first append always
      // beginning with two separator characters.
      return builder.replace(0, 2, "LoginRsp{").append('}').toString();
   }

   /**
    * Decodes a complete byte array through ADAPTER; malformed or truncated input surfaces as an
    * IOException and no partial message is returned.
    */
   public static final LoginRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Codec declared LENGTH_DELIMITED, so when this message is nested in another it is framed with
    * a byte length before its contents.
    */
   private static final class LoginRspAdapter extends ProtoAdapter<LoginRsp> {
      public LoginRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, LoginRsp.class);
      }

      /**
       * Must return exactly the number of bytes encode writes: each encodedSizeWithTag counts tag
       * plus value and contributes 0 for a null field, then the raw unknown-field bytes are added
       * as-is.
       */
      public int encodedSize(LoginRsp value) {
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.serviceToken) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.securityKey) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.passToken) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.headimgurl) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.sex) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.loginStatus) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hasInnerAvatar) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.hasInnerNickname) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.hasInnerSex) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isSetGuide) + value.unknownFields().size();
      }

      /**
       * Writes fields in ascending tag order; Wire's encodeWithTag writes nothing for a null
       * value, so absent fields stay absent after a round trip rather than turning into defaults.
       */
      public void encode(ProtoWriter writer, LoginRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serviceToken);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.securityKey);
         ProtoAdapter.STRING.encodeWithTag(writer, 5, value.passToken);
         ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, value.headimgurl);
         ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.sex);
         ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.loginStatus);
         ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hasInnerAvatar);
         ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.hasInnerNickname);
         ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.hasInnerSex);
         ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isSetGuide);
         // Unknown fields are appended after the known ones as the bytes that were read, which
         // keeps tags this class does not know about intact when the message is forwarded.
         writer.writeBytes(value.unknownFields());
      }

      public LoginRsp decode(ProtoReader reader) throws IOException {
         LoginRsp.Builder builder = new LoginRsp.Builder();
         // The token from beginMessage must be handed back to endMessage once the tags run out, so
         // the reader can check it consumed exactly this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message's bytes; only then is the builder
            // turned into the result.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // If a tag appears more than once, the setter overwrites the earlier value, so the
               // last occurrence in the input wins.
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setServiceToken(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.setSecurityKey(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.setPassToken(ProtoAdapter.STRING.decode(reader));
               break;
            case 6:
               builder.setNickname(ProtoAdapter.STRING.decode(reader));
               break;
            case 7:
               builder.setHeadimgurl(ProtoAdapter.STRING.decode(reader));
               break;
            case 8:
               builder.setSex(ProtoAdapter.UINT32.decode(reader));
               break;
            case 9:
               builder.setLoginStatus(ProtoAdapter.UINT32.decode(reader));
               break;
            case 10:
               builder.setHasInnerAvatar(ProtoAdapter.BOOL.decode(reader));
               break;
            case 11:
               builder.setHasInnerNickname(ProtoAdapter.BOOL.decode(reader));
               break;
            case 12:
               builder.setHasInnerSex(ProtoAdapter.BOOL.decode(reader));
               break;
            case 13:
               builder.setIsSetGuide(ProtoAdapter.BOOL.decode(reader));
               break;
            default:
               // For any tag outside 1 to 13, peekFieldEncoding reports how the value is framed,
               // the matching raw adapter reads it, and the builder keeps it with its tag so
               // encode can write it back later.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Redaction copies every known field, tokens and security key included, and drops only the
       * unknown fields, because no field here is marked for removal.
       */
      public LoginRsp redact(LoginRsp value) {
         LoginRsp.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging area used both by decode and by callers; fields are public and may be
    * assigned directly, and the setters return this so calls can be chained.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<LoginRsp, LoginRsp.Builder> {
      public Integer retCode;
      public Long uuid;
      public String serviceToken;
      public String securityKey;
      public String passToken;
      public String nickname;
      public String headimgurl;
      public Integer sex;
      public Integer loginStatus;
      public Boolean hasInnerAvatar;
      public Boolean hasInnerNickname;
      public Boolean hasInnerSex;
      public Boolean isSetGuide;

      /**
       * Setters store the value without checks; passing null clears the field so it is absent in
       * the built message.
       */
      public LoginRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      public LoginRsp.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public LoginRsp.Builder setServiceToken(String serviceToken) {
         this.serviceToken = serviceToken;
         return this;
      }

      public LoginRsp.Builder setSecurityKey(String securityKey) {
         this.securityKey = securityKey;
         return this;
      }

      public LoginRsp.Builder setPassToken(String passToken) {
         this.passToken = passToken;
         return this;
      }

      public LoginRsp.Builder setNickname(String nickname) {
         this.nickname = nickname;
         return this;
      }

      public LoginRsp.Builder setHeadimgurl(String headimgurl) {
         this.headimgurl = headimgurl;
         return this;
      }

      public LoginRsp.Builder setSex(Integer sex) {
         this.sex = sex;
         return this;
      }

      public LoginRsp.Builder setLoginStatus(Integer loginStatus) {
         this.loginStatus = loginStatus;
         return this;
      }

      public LoginRsp.Builder setHasInnerAvatar(Boolean hasInnerAvatar) {
         this.hasInnerAvatar = hasInnerAvatar;
         return this;
      }

      public LoginRsp.Builder setHasInnerNickname(Boolean hasInnerNickname) {
         this.hasInnerNickname = hasInnerNickname;
         return this;
      }

      public LoginRsp.Builder setHasInnerSex(Boolean hasInnerSex) {
         this.hasInnerSex = hasInnerSex;
         return this;
      }

      public LoginRsp.Builder setIsSetGuide(Boolean isSetGuide) {
         this.isSetGuide = isSetGuide;
         return this;
      }

      /**
       * Builds a new immutable message from the current field values plus any collected unknown
       * fields; it does not check that retCode was set, so a missing tag 1 yields a message whose
       * retCode is null.
       */
      public LoginRsp build() {
         return new LoginRsp(this.retCode, this.uuid, this.serviceToken, this.securityKey, this.passToken, this.nickname, this.headimgurl, this.sex, this.loginStatus, this.hasInnerAvatar, this.hasInnerNickname, this.hasInnerSex, this.isSetGuide, this.buildUnknownFields());
      }
   }
}
