/*
 * Holds one group member's record as an immutable protobuf message on the Wire runtime, with 25
 * numbered fields covering identifiers, membership type, times, pet and VIP levels, experience
 * counters, two repeated job lists, one nested job, and medal and profile values. A Builder
 * gathers values, and build passes them to the full constructor, which freezes both lists.
 * newBuilder goes the other way and copies a message into a fresh mutable Builder. The private
 * adapter fills a Builder from bytes in decode and writes bytes in encode, and toByteArray and
 * parseFrom both go through that one ADAPTER. Getters replace unset fields with defaults, while
 * the has methods report whether a field actually holds a value.
 */
package com.evteria.live.proto.VFansComm;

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

/**
 * Every field is final and the lists are unmodifiable copies, so an instance never changes after
 * construction. Changes go through newBuilder, the setters and build, which yields a new message.
 */
public final class GroupMemInfo extends Message<GroupMemInfo, GroupMemInfo.Builder> {
  /**
   * This is the single codec for the type. The constructor hands it to Message, and toByteArray
   * and parseFrom call it. It is created before the DEFAULT_ constants, which causes no problem
   * because the adapter's constructor reads none of them.
   */
  public static final ProtoAdapter<GroupMemInfo> ADAPTER = new ProtoAdapter_GroupMemInfo();
  
  /**
   * The DEFAULT_ constants are only what the getters return for an unset field. encode writes the
   * fields themselves and never substitutes these values on the wire.
   */
  public static final Long DEFAULT_UUID = Long.valueOf(0L);
  
  public static final Long DEFAULT_ZUID = Long.valueOf(0L);
  
  /**
   * getMemType does not fall back on this constant; it builds a value through GroupMemType.Builder
   * instead.
   */
  public static final GroupMemType DEFAULT_MEM_TYPE = GroupMemType.OWNER;
  
  public static final Long DEFAULT_JOIN_TIME = Long.valueOf(0L);
  
  public static final Integer DEFAULT_PET_LEVEL = Integer.valueOf(0);
  
  public static final Integer DEFAULT_PET_EXP = Integer.valueOf(0);
  
  public static final Long DEFAULT_VIP_EXPIRE = Long.valueOf(0L);
  
  public static final Integer DEFAULT_VIP_LEVEL = Integer.valueOf(0);
  
  public static final Double DEFAULT_COEFFICIENT = Double.valueOf(0.0D);
  
  public static final Integer DEFAULT_TODAY_EXP = Integer.valueOf(0);
  
  public static final Long DEFAULT_UPDATE_TS = Long.valueOf(0L);
  
  public static final Boolean DEFAULT_MSG_NOTIFY = Boolean.valueOf(false);
  
  public static final Boolean DEFAULT_FORBID_NOISE = Boolean.valueOf(false);
  
  /**
   * The three string getters return an equal literal directly instead of reading the string
   * DEFAULT_ constants.
   */
  public static final String DEFAULT_MEDAL_VALUE = "";
  
  public static final Long DEFAULT_AVATAR = Long.valueOf(0L);
  
  public static final String DEFAULT_NICKNAME = "";
  
  public static final Integer DEFAULT_GENDER = Integer.valueOf(0);
  
  public static final Integer DEFAULT_CERTIFICATION_TYPE = Integer.valueOf(0);
  
  public static final String DEFAULT_CERTIFICATION_ID = "";
  
  public static final Long DEFAULT_UPDATE_USER_TS = Long.valueOf(0L);
  
  public static final Boolean DEFAULT_USE_MEDAL = Boolean.valueOf(false);
  
  public static final Integer DEFAULT_LASTDAY_EXP = Integer.valueOf(0);
  
  /**
   * This fixes the Java serialization stream version of the message.
   */
  private static final long serialVersionUID = 0L;
  
  /**
   * uuid is the only field labelled REQUIRED. equals and hashCode call its own methods without a
   * null check, so both expect it to be set.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
  public final Long uuid;
  
  /**
   * UINT64 fields such as this one are held in a Java Long, so a wire value above Long.MAX_VALUE
   * reads back as a negative number. The UINT32 fields behave the same way with Integer.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
  public final Long zuid;
  
  /**
   * Numbers that GroupMemType's adapter does not recognise are stored among the unknown fields
   * rather than here, and this field stays null.
   */
  @WireField(adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER", tag = 3)
  public final GroupMemType mem_type;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
  public final Long join_time;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
  public final Integer pet_level;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
  public final Integer pet_exp;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
  public final Long vip_expire;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
  public final Integer vip_level;
  
  /**
   * DOUBLE is sent as a fixed eight-byte value, so whenever the field is set it costs eight bytes
   * plus its one-byte tag.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 9)
  public final Double coefficient;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 10)
  public final Integer today_exp;
  
  /**
   * Each tag-11 entry on the wire adds one element in arrival order. The constructor holds an
   * unmodifiable copy of the list.
   */
  @WireField(adapter = "com.evteria.live.proto.VFansComm.GroupJobInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 11)
  public final List<GroupJobInfo> job_list;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 12)
  public final Long update_ts;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
  public final Boolean msg_notify;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
  public final Boolean forbid_noise;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
  public final String medal_value;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 16)
  public final Long avatar;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17)
  public final String nickname;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 18)
  public final Integer gender;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 19)
  public final Integer certification_type;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 20)
  public final String certification_id;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 21)
  public final Long update_user_ts;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
  public final Boolean use_medal;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 23)
  public final Integer lastday_exp;
  
  /**
   * Repeated in the same way as job_list but filled from tag 24, with each entry decoded by
   * LimitedGroupJobInfo's adapter.
   */
  @WireField(adapter = "com.evteria.live.proto.VFansComm.LimitedGroupJobInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 24)
  public final List<LimitedGroupJobInfo> limited_job_list;
  
  /**
   * This is a single nested message, although it uses the same adapter as job_list. If tag 25
   * appears twice, decode keeps only the later one.
   */
  @WireField(adapter = "com.evteria.live.proto.VFansComm.GroupJobInfo#ADAPTER", tag = 25)
  public final GroupJobInfo today_special_job;
  
  /**
   * Convenience form for building from code. It passes ByteString.EMPTY, so the message starts
   * with no unknown fields.
   */
  public GroupMemInfo(Long uuid, Long zuid, GroupMemType mem_type, Long join_time, Integer pet_level, Integer pet_exp, Long vip_expire, Integer vip_level, Double coefficient, Integer today_exp, List<GroupJobInfo> job_list, Long update_ts, Boolean msg_notify, Boolean forbid_noise, String medal_value, Long avatar, String nickname, Integer gender, Integer certification_type, String certification_id, Long update_user_ts, Boolean use_medal, Integer lastday_exp, List<LimitedGroupJobInfo> limited_job_list, GroupJobInfo today_special_job) {
    this(uuid, zuid, mem_type, join_time, pet_level, pet_exp, vip_expire, vip_level, coefficient, today_exp, job_list, update_ts, msg_notify, forbid_noise, medal_value, avatar, nickname, gender, certification_type, certification_id, update_user_ts, use_medal, lastday_exp, limited_job_list, today_special_job, ByteString.EMPTY);
  }
  
  /**
   * build and the convenience constructor both reach this constructor. unknownFields carries wire
   * fields this class could not read, so encode can write them back out.
   */
  public GroupMemInfo(Long uuid, Long zuid, GroupMemType mem_type, Long join_time, Integer pet_level, Integer pet_exp, Long vip_expire, Integer vip_level, Double coefficient, Integer today_exp, List<GroupJobInfo> job_list, Long update_ts, Boolean msg_notify, Boolean forbid_noise, String medal_value, Long avatar, String nickname, Integer gender, Integer certification_type, String certification_id, Long update_user_ts, Boolean use_medal, Integer lastday_exp, List<LimitedGroupJobInfo> limited_job_list, GroupJobInfo today_special_job, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.zuid = zuid;
    this.mem_type = mem_type;
    this.join_time = join_time;
    this.pet_level = pet_level;
    this.pet_exp = pet_exp;
    this.vip_expire = vip_expire;
    this.vip_level = vip_level;
    this.coefficient = coefficient;
    this.today_exp = today_exp;
    // The list is copied into an unmodifiable list, so later edits to the list the caller passed
    // in do not reach this message.
    this.job_list = Internal.immutableCopyOf("job_list", job_list);
    this.update_ts = update_ts;
    this.msg_notify = msg_notify;
    this.forbid_noise = forbid_noise;
    this.medal_value = medal_value;
    this.avatar = avatar;
    this.nickname = nickname;
    this.gender = gender;
    this.certification_type = certification_type;
    this.certification_id = certification_id;
    this.update_user_ts = update_user_ts;
    this.use_medal = use_medal;
    this.lastday_exp = lastday_exp;
    // Copied under the same rule as job_list.
    this.limited_job_list = Internal.immutableCopyOf("limited_job_list", limited_job_list);
    this.today_special_job = today_special_job;
  }
  
  /**
   * Returns a Builder preloaded with every field and with the unknown fields. You can change one
   * value and keep the rest, as in msg.newBuilder().setZuid(5L).build().
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = this.uuid;
    builder.zuid = this.zuid;
    builder.mem_type = this.mem_type;
    builder.join_time = this.join_time;
    builder.pet_level = this.pet_level;
    builder.pet_exp = this.pet_exp;
    builder.vip_expire = this.vip_expire;
    builder.vip_level = this.vip_level;
    builder.coefficient = this.coefficient;
    builder.today_exp = this.today_exp;
    // The Builder gets mutable copies because its public list fields may be appended to directly.
    // The message's own lists cannot be changed.
    builder.job_list = Internal.copyOf("job_list", this.job_list);
    builder.update_ts = this.update_ts;
    builder.msg_notify = this.msg_notify;
    builder.forbid_noise = this.forbid_noise;
    builder.medal_value = this.medal_value;
    builder.avatar = this.avatar;
    builder.nickname = this.nickname;
    builder.gender = this.gender;
    builder.certification_type = this.certification_type;
    builder.certification_id = this.certification_id;
    builder.update_user_ts = this.update_user_ts;
    builder.use_medal = this.use_medal;
    builder.lastday_exp = this.lastday_exp;
    builder.limited_job_list = Internal.copyOf("limited_job_list", this.limited_job_list);
    builder.today_special_job = this.today_special_job;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Two messages are equal only when all 25 fields and their unknown fields match. Nullable fields
   * are compared with Internal.equals, while uuid and the two lists call equals on themselves.
   */
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof GroupMemInfo))
      return false; 
    GroupMemInfo o = (GroupMemInfo)other;
    // Unknown fields are compared first, so two messages that differ only in fields this class
    // cannot read are still unequal.
    return (unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.zuid, o.zuid) && Internal.equals(this.mem_type, o.mem_type) && Internal.equals(this.join_time, o.join_time) && Internal.equals(this.pet_level, o.pet_level) && Internal.equals(this.pet_exp, o.pet_exp) && Internal.equals(this.vip_expire, o.vip_expire) && Internal.equals(this.vip_level, o.vip_level) && Internal.equals(this.coefficient, o.coefficient) && Internal.equals(this.today_exp, o.today_exp) && this.job_list.equals(o.job_list) && Internal.equals(this.update_ts, o.update_ts) && Internal.equals(this.msg_notify, o.msg_notify) && Internal.equals(this.forbid_noise, o.forbid_noise) && Internal.equals(this.medal_value, o.medal_value) && Internal.equals(this.avatar, o.avatar) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.gender, o.gender) && Internal.equals(this.certification_type, o.certification_type) && Internal.equals(this.certification_id, o.certification_id) && Internal.equals(this.update_user_ts, o.update_user_ts) && Internal.equals(this.use_medal, o.use_medal) && Internal.equals(this.lastday_exp, o.lastday_exp) && this.limited_job_list.equals(o.limited_job_list) && Internal.equals(this.today_special_job, o.today_special_job));
  }
  
  /**
   * The result is cached in the hashCode field inherited from Message, where 0 means not yet
   * computed. A message whose hash truly comes out as 0 is recomputed on every call. Caching holds
   * because no field can change after construction.
   */
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running 5 followed by a field hashing to 2 gives 5 * 37 + 2
      // = 187. int overflow simply wraps around.
      result = result * 37 + this.uuid.hashCode();
      result = result * 37 + ((this.zuid != null) ? this.zuid.hashCode() : 0);
      result = result * 37 + ((this.mem_type != null) ? this.mem_type.hashCode() : 0);
      result = result * 37 + ((this.join_time != null) ? this.join_time.hashCode() : 0);
      result = result * 37 + ((this.pet_level != null) ? this.pet_level.hashCode() : 0);
      result = result * 37 + ((this.pet_exp != null) ? this.pet_exp.hashCode() : 0);
      result = result * 37 + ((this.vip_expire != null) ? this.vip_expire.hashCode() : 0);
      result = result * 37 + ((this.vip_level != null) ? this.vip_level.hashCode() : 0);
      result = result * 37 + ((this.coefficient != null) ? this.coefficient.hashCode() : 0);
      result = result * 37 + ((this.today_exp != null) ? this.today_exp.hashCode() : 0);
      // The lists are hashed directly and never null-checked. An empty list still contributes its
      // own hash rather than 0.
      result = result * 37 + this.job_list.hashCode();
      result = result * 37 + ((this.update_ts != null) ? this.update_ts.hashCode() : 0);
      result = result * 37 + ((this.msg_notify != null) ? this.msg_notify.hashCode() : 0);
      result = result * 37 + ((this.forbid_noise != null) ? this.forbid_noise.hashCode() : 0);
      result = result * 37 + ((this.medal_value != null) ? this.medal_value.hashCode() : 0);
      result = result * 37 + ((this.avatar != null) ? this.avatar.hashCode() : 0);
      result = result * 37 + ((this.nickname != null) ? this.nickname.hashCode() : 0);
      result = result * 37 + ((this.gender != null) ? this.gender.hashCode() : 0);
      result = result * 37 + ((this.certification_type != null) ? this.certification_type.hashCode() : 0);
      result = result * 37 + ((this.certification_id != null) ? this.certification_id.hashCode() : 0);
      result = result * 37 + ((this.update_user_ts != null) ? this.update_user_ts.hashCode() : 0);
      result = result * 37 + ((this.use_medal != null) ? this.use_medal.hashCode() : 0);
      result = result * 37 + ((this.lastday_exp != null) ? this.lastday_exp.hashCode() : 0);
      result = result * 37 + this.limited_job_list.hashCode();
      result = result * 37 + ((this.today_special_job != null) ? this.today_special_job.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }
  
  /**
   * Only set fields and non-empty lists are printed, each preceded by a comma and a space.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // uuid is appended even when it is null and then prints as null. The text therefore always
    // begins with ", ", which the final replace relies on.
    builder.append(", uuid=").append(this.uuid);
    if (this.zuid != null)
      builder.append(", zuid=").append(this.zuid); 
    if (this.mem_type != null)
      builder.append(", mem_type=").append(this.mem_type); 
    if (this.join_time != null)
      builder.append(", join_time=").append(this.join_time); 
    if (this.pet_level != null)
      builder.append(", pet_level=").append(this.pet_level); 
    if (this.pet_exp != null)
      builder.append(", pet_exp=").append(this.pet_exp); 
    if (this.vip_expire != null)
      builder.append(", vip_expire=").append(this.vip_expire); 
    if (this.vip_level != null)
      builder.append(", vip_level=").append(this.vip_level); 
    if (this.coefficient != null)
      builder.append(", coefficient=").append(this.coefficient); 
    if (this.today_exp != null)
      builder.append(", today_exp=").append(this.today_exp); 
    if (!this.job_list.isEmpty())
      builder.append(", job_list=").append(this.job_list); 
    if (this.update_ts != null)
      builder.append(", update_ts=").append(this.update_ts); 
    if (this.msg_notify != null)
      builder.append(", msg_notify=").append(this.msg_notify); 
    if (this.forbid_noise != null)
      builder.append(", forbid_noise=").append(this.forbid_noise); 
    if (this.medal_value != null)
      builder.append(", medal_value=").append(this.medal_value); 
    if (this.avatar != null)
      builder.append(", avatar=").append(this.avatar); 
    if (this.nickname != null)
      builder.append(", nickname=").append(this.nickname); 
    if (this.gender != null)
      builder.append(", gender=").append(this.gender); 
    if (this.certification_type != null)
      builder.append(", certification_type=").append(this.certification_type); 
    if (this.certification_id != null)
      builder.append(", certification_id=").append(this.certification_id); 
    if (this.update_user_ts != null)
      builder.append(", update_user_ts=").append(this.update_user_ts); 
    if (this.use_medal != null)
      builder.append(", use_medal=").append(this.use_medal); 
    if (this.lastday_exp != null)
      builder.append(", lastday_exp=").append(this.lastday_exp); 
    if (!this.limited_job_list.isEmpty())
      builder.append(", limited_job_list=").append(this.limited_job_list); 
    if (this.today_special_job != null)
      builder.append(", today_special_job=").append(this.today_special_job); 
    // Replaces the first two characters, ", ", with the class name and an opening brace. For
    // example, ", uuid=7, zuid=9" becomes GroupMemInfo{uuid=7, zuid=9}.
    return builder.replace(0, 2, "GroupMemInfo{").append('}').toString();
  }
  
  /**
   * The bytes hold the set fields in ascending tag order, followed by any saved unknown fields.
   */
  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }
  
  /**
   * This reverses toByteArray. An IOException means the bytes do not form a readable message, and
   * input lacking tag 1 still decodes, leaving uuid null.
   */
  public static final GroupMemInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }
  
  /**
   * This getter and the other numeric and boolean getters return their DEFAULT_ constant when the
   * field is unset. A 0 from getUuid may therefore mean unset, and hasUuid tells the two cases
   * apart.
   */
  public Long getUuid() {
    if (this.uuid == null)
      return DEFAULT_UUID; 
    return this.uuid;
  }
  
  public Long getZuid() {
    if (this.zuid == null)
      return DEFAULT_ZUID; 
    return this.zuid;
  }
  
  /**
   * Falls back on a fresh value from GroupMemType.Builder rather than on DEFAULT_MEM_TYPE.
   */
  public GroupMemType getMemType() {
    if (this.mem_type == null)
      return (new GroupMemType.Builder()).build(); 
    return this.mem_type;
  }
  
  public Long getJoinTime() {
    if (this.join_time == null)
      return DEFAULT_JOIN_TIME; 
    return this.join_time;
  }
  
  public Integer getPetLevel() {
    if (this.pet_level == null)
      return DEFAULT_PET_LEVEL; 
    return this.pet_level;
  }
  
  public Integer getPetExp() {
    if (this.pet_exp == null)
      return DEFAULT_PET_EXP; 
    return this.pet_exp;
  }
  
  public Long getVipExpire() {
    if (this.vip_expire == null)
      return DEFAULT_VIP_EXPIRE; 
    return this.vip_expire;
  }
  
  public Integer getVipLevel() {
    if (this.vip_level == null)
      return DEFAULT_VIP_LEVEL; 
    return this.vip_level;
  }
  
  public Double getCoefficient() {
    if (this.coefficient == null)
      return DEFAULT_COEFFICIENT; 
    return this.coefficient;
  }
  
  public Integer getTodayExp() {
    if (this.today_exp == null)
      return DEFAULT_TODAY_EXP; 
    return this.today_exp;
  }
  
  /**
   * When the list is null, returns a new empty ArrayList on each call, so anything added to it is
   * lost. Otherwise it returns the message's own unmodifiable list.
   */
  public List<GroupJobInfo> getJobListList() {
    if (this.job_list == null)
      return new ArrayList<>(); 
    return this.job_list;
  }
  
  public Long getUpdateTs() {
    if (this.update_ts == null)
      return DEFAULT_UPDATE_TS; 
    return this.update_ts;
  }
  
  public Boolean getMsgNotify() {
    if (this.msg_notify == null)
      return DEFAULT_MSG_NOTIFY; 
    return this.msg_notify;
  }
  
  public Boolean getForbidNoise() {
    if (this.forbid_noise == null)
      return DEFAULT_FORBID_NOISE; 
    return this.forbid_noise;
  }
  
  /**
   * Returns a literal equal to DEFAULT_MEDAL_VALUE when the field is unset.
   */
  public String getMedalValue() {
    if (this.medal_value == null)
      return ""; 
    return this.medal_value;
  }
  
  public Long getAvatar() {
    if (this.avatar == null)
      return DEFAULT_AVATAR; 
    return this.avatar;
  }
  
  public String getNickname() {
    if (this.nickname == null)
      return ""; 
    return this.nickname;
  }
  
  public Integer getGender() {
    if (this.gender == null)
      return DEFAULT_GENDER; 
    return this.gender;
  }
  
  public Integer getCertificationType() {
    if (this.certification_type == null)
      return DEFAULT_CERTIFICATION_TYPE; 
    return this.certification_type;
  }
  
  public String getCertificationId() {
    if (this.certification_id == null)
      return ""; 
    return this.certification_id;
  }
  
  public Long getUpdateUserTs() {
    if (this.update_user_ts == null)
      return DEFAULT_UPDATE_USER_TS; 
    return this.update_user_ts;
  }
  
  public Boolean getUseMedal() {
    if (this.use_medal == null)
      return DEFAULT_USE_MEDAL; 
    return this.use_medal;
  }
  
  public Integer getLastdayExp() {
    if (this.lastday_exp == null)
      return DEFAULT_LASTDAY_EXP; 
    return this.lastday_exp;
  }
  
  public List<LimitedGroupJobInfo> getLimitedJobListList() {
    if (this.limited_job_list == null)
      return new ArrayList<>(); 
    return this.limited_job_list;
  }
  
  /**
   * An unset nested job is replaced by a newly built GroupJobInfo on every call, so two calls
   * return distinct objects.
   */
  public GroupJobInfo getTodaySpecialJob() {
    if (this.today_special_job == null)
      return (new GroupJobInfo.Builder()).build(); 
    return this.today_special_job;
  }
  
  /**
   * Each has method only checks for null. A field explicitly set to its default value still counts
   * as present.
   */
  public boolean hasUuid() {
    return (this.uuid != null);
  }
  
  public boolean hasZuid() {
    return (this.zuid != null);
  }
  
  public boolean hasMemType() {
    return (this.mem_type != null);
  }
  
  public boolean hasJoinTime() {
    return (this.join_time != null);
  }
  
  public boolean hasPetLevel() {
    return (this.pet_level != null);
  }
  
  public boolean hasPetExp() {
    return (this.pet_exp != null);
  }
  
  public boolean hasVipExpire() {
    return (this.vip_expire != null);
  }
  
  public boolean hasVipLevel() {
    return (this.vip_level != null);
  }
  
  public boolean hasCoefficient() {
    return (this.coefficient != null);
  }
  
  public boolean hasTodayExp() {
    return (this.today_exp != null);
  }
  
  /**
   * Checks the list reference, not its contents, so an empty list counts as present.
   */
  public boolean hasJobListList() {
    return (this.job_list != null);
  }
  
  public boolean hasUpdateTs() {
    return (this.update_ts != null);
  }
  
  public boolean hasMsgNotify() {
    return (this.msg_notify != null);
  }
  
  public boolean hasForbidNoise() {
    return (this.forbid_noise != null);
  }
  
  public boolean hasMedalValue() {
    return (this.medal_value != null);
  }
  
  public boolean hasAvatar() {
    return (this.avatar != null);
  }
  
  public boolean hasNickname() {
    return (this.nickname != null);
  }
  
  public boolean hasGender() {
    return (this.gender != null);
  }
  
  public boolean hasCertificationType() {
    return (this.certification_type != null);
  }
  
  public boolean hasCertificationId() {
    return (this.certification_id != null);
  }
  
  public boolean hasUpdateUserTs() {
    return (this.update_user_ts != null);
  }
  
  public boolean hasUseMedal() {
    return (this.use_medal != null);
  }
  
  public boolean hasLastdayExp() {
    return (this.lastday_exp != null);
  }
  
  public boolean hasLimitedJobListList() {
    return (this.limited_job_list != null);
  }
  
  public boolean hasTodaySpecialJob() {
    return (this.today_special_job != null);
  }
  
  /**
   * Mutable counterpart of the message. Its fields are public so that decode and redact can work
   * on the lists directly, and setters return the builder for chaining.
   */
  public static final class Builder extends Message.Builder<GroupMemInfo, Builder> {
    public Long uuid;
    
    public Long zuid;
    
    public GroupMemType mem_type;
    
    public Long join_time;
    
    public Integer pet_level;
    
    public Integer pet_exp;
    
    public Long vip_expire;
    
    public Integer vip_level;
    
    public Double coefficient;
    
    public Integer today_exp;
    
    public List<GroupJobInfo> job_list;
    
    public Long update_ts;
    
    public Boolean msg_notify;
    
    public Boolean forbid_noise;
    
    public String medal_value;
    
    public Long avatar;
    
    public String nickname;
    
    public Integer gender;
    
    public Integer certification_type;
    
    public String certification_id;
    
    public Long update_user_ts;
    
    public Boolean use_medal;
    
    public Integer lastday_exp;
    
    public List<LimitedGroupJobInfo> limited_job_list;
    
    public GroupJobInfo today_special_job;
    
    /**
     * Both lists start as empty mutable lists, so decode can append one element per tag without a
     * null check.
     */
    public Builder() {
      this.job_list = Internal.newMutableList();
      this.limited_job_list = Internal.newMutableList();
    }
    
    /**
     * Setters store the value as given, and null clears the field. A later call overwrites an
     * earlier one.
     */
    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }
    
    public Builder setZuid(Long zuid) {
      this.zuid = zuid;
      return this;
    }
    
    public Builder setMemType(GroupMemType mem_type) {
      this.mem_type = mem_type;
      return this;
    }
    
    public Builder setJoinTime(Long join_time) {
      this.join_time = join_time;
      return this;
    }
    
    public Builder setPetLevel(Integer pet_level) {
      this.pet_level = pet_level;
      return this;
    }
    
    public Builder setPetExp(Integer pet_exp) {
      this.pet_exp = pet_exp;
      return this;
    }
    
    public Builder setVipExpire(Long vip_expire) {
      this.vip_expire = vip_expire;
      return this;
    }
    
    public Builder setVipLevel(Integer vip_level) {
      this.vip_level = vip_level;
      return this;
    }
    
    public Builder setCoefficient(Double coefficient) {
      this.coefficient = coefficient;
      return this;
    }
    
    public Builder setTodayExp(Integer today_exp) {
      this.today_exp = today_exp;
      return this;
    }
    
    /**
     * Rejects a list that contains null elements, then replaces the builder's list with the one
     * passed in rather than appending to it. That list object is held until build copies it, so
     * editing it in between changes what build produces.
     */
    public Builder addAllJobList(List<GroupJobInfo> job_list) {
      Internal.checkElementsNotNull(job_list);
      this.job_list = job_list;
      return this;
    }
    
    public Builder setUpdateTs(Long update_ts) {
      this.update_ts = update_ts;
      return this;
    }
    
    public Builder setMsgNotify(Boolean msg_notify) {
      this.msg_notify = msg_notify;
      return this;
    }
    
    public Builder setForbidNoise(Boolean forbid_noise) {
      this.forbid_noise = forbid_noise;
      return this;
    }
    
    public Builder setMedalValue(String medal_value) {
      this.medal_value = medal_value;
      return this;
    }
    
    public Builder setAvatar(Long avatar) {
      this.avatar = avatar;
      return this;
    }
    
    public Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }
    
    public Builder setGender(Integer gender) {
      this.gender = gender;
      return this;
    }
    
    public Builder setCertificationType(Integer certification_type) {
      this.certification_type = certification_type;
      return this;
    }
    
    public Builder setCertificationId(String certification_id) {
      this.certification_id = certification_id;
      return this;
    }
    
    public Builder setUpdateUserTs(Long update_user_ts) {
      this.update_user_ts = update_user_ts;
      return this;
    }
    
    public Builder setUseMedal(Boolean use_medal) {
      this.use_medal = use_medal;
      return this;
    }
    
    public Builder setLastdayExp(Integer lastday_exp) {
      this.lastday_exp = lastday_exp;
      return this;
    }
    
    /**
     * Follows the same check-then-replace rule as addAllJobList.
     */
    public Builder addAllLimitedJobList(List<LimitedGroupJobInfo> limited_job_list) {
      Internal.checkElementsNotNull(limited_job_list);
      this.limited_job_list = limited_job_list;
      return this;
    }
    
    public Builder setTodaySpecialJob(GroupJobInfo today_special_job) {
      this.today_special_job = today_special_job;
      return this;
    }
    
    /**
     * Passes every field and the unknown fields collected so far to the full constructor, which
     * copies the lists. The builder keeps its values and can build again, and nothing here checks
     * that uuid was set.
     */
    public GroupMemInfo build() {
      return new GroupMemInfo(this.uuid, this.zuid, this.mem_type, this.join_time, this.pet_level, this.pet_exp, this.vip_expire, this.vip_level, this.coefficient, this.today_exp, this.job_list, this.update_ts, this.msg_notify, this.forbid_noise, this.medal_value, this.avatar, this.nickname, this.gender, this.certification_type, this.certification_id, this.update_user_ts, this.use_medal, this.lastday_exp, this.limited_job_list, this.today_special_job, super.buildUnknownFields());
    }
  }
  
  /**
   * Converts between GroupMemInfo and the protobuf wire format. As a message type it is framed
   * LENGTH_DELIMITED, meaning a length prefix followed by the field bytes.
   */
  private static final class ProtoAdapter_GroupMemInfo extends ProtoAdapter<GroupMemInfo> {
    public ProtoAdapter_GroupMemInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupMemInfo.class);
    }
    
    /**
     * Sums the tagged size of every field plus the raw unknown-field bytes. It must list the same
     * fields, tags and adapters as encode, or a length prefix computed here would disagree with
     * the bytes encode writes.
     */
    public int encodedSize(GroupMemInfo value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid) + GroupMemType.ADAPTER.encodedSizeWithTag(3, value.mem_type) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.join_time) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.pet_level) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.pet_exp) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.vip_expire) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.vip_level) + ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.coefficient) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.today_exp) + GroupJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(11, value.job_list) + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.update_ts) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.msg_notify) + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.forbid_noise) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.medal_value) + ProtoAdapter.UINT64.encodedSizeWithTag(16, value.avatar) + ProtoAdapter.STRING.encodedSizeWithTag(17, value.nickname) + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.gender) + ProtoAdapter.UINT32.encodedSizeWithTag(19, value.certification_type) + ProtoAdapter.STRING.encodedSizeWithTag(20, value.certification_id) + ProtoAdapter.UINT64.encodedSizeWithTag(21, value.update_user_ts) + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.use_medal) + ProtoAdapter.INT32.encodedSizeWithTag(23, value.lastday_exp) + LimitedGroupJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(24, value.limited_job_list) + GroupJobInfo.ADAPTER.encodedSizeWithTag(25, value.today_special_job) + value.unknownFields().size();
    }
    
    /**
     * Writes fields in ascending tag order and then appends the saved unknown bytes unchanged.
     * Fields this class cannot read therefore survive a decode and re-encode.
     */
    public void encode(ProtoWriter writer, GroupMemInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
      GroupMemType.ADAPTER.encodeWithTag(writer, 3, value.mem_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.join_time);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.pet_level);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.pet_exp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.vip_expire);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.vip_level);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.coefficient);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.today_exp);
      // Each element is written as its own tag-11 entry, which matches decode reading them back
      // one at a time.
      GroupJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.job_list);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.update_ts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.msg_notify);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.forbid_noise);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.medal_value);
      ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.avatar);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.nickname);
      ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.gender);
      ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.certification_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.certification_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.update_user_ts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.use_medal);
      ProtoAdapter.INT32.encodeWithTag(writer, 23, value.lastday_exp);
      LimitedGroupJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.limited_job_list);
      GroupJobInfo.ADAPTER.encodeWithTag(writer, 25, value.today_special_job);
      writer.writeBytes(value.unknownFields());
    }
    
    /**
     * Reads tag by tag into a fresh Builder until nextTag returns -1 at the end of this message.
     * The token from beginMessage is handed back to endMessage to close the same message.
     */
    public GroupMemInfo decode(ProtoReader reader) throws IOException {
      GroupMemInfo.Builder builder = new GroupMemInfo.Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          case 1:
            // The scalar cases call a setter, so when a tag repeats, the last value read wins.
            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 2:
            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 3:
            // An enum number that GroupMemType does not know raises EnumConstantNotFoundException.
            // Catching it lets decoding continue and leaves mem_type unset.
            try {
              builder.setMemType(GroupMemType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unknown enum values are kept as unknown varint fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
            }
            continue;
          case 4:
            builder.setJoinTime(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 5:
            builder.setPetLevel(ProtoAdapter.INT32.decode(reader));
            continue;
          case 6:
            builder.setPetExp(ProtoAdapter.INT32.decode(reader));
            continue;
          case 7:
            builder.setVipExpire(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 8:
            builder.setVipLevel(ProtoAdapter.INT32.decode(reader));
            continue;
          case 9:
            builder.setCoefficient(ProtoAdapter.DOUBLE.decode(reader));
            continue;
          case 10:
            builder.setTodayExp(ProtoAdapter.INT32.decode(reader));
            continue;
          case 11:
            // Repeated tags append to the builder's list instead of calling a setter, so three
            // tag-11 entries produce a three-element job_list.
            builder.job_list.add(GroupJobInfo.ADAPTER.decode(reader));
            continue;
          case 12:
            builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 13:
            builder.setMsgNotify(ProtoAdapter.BOOL.decode(reader));
            continue;
          case 14:
            builder.setForbidNoise(ProtoAdapter.BOOL.decode(reader));
            continue;
          case 15:
            builder.setMedalValue(ProtoAdapter.STRING.decode(reader));
            continue;
          case 16:
            builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 17:
            builder.setNickname(ProtoAdapter.STRING.decode(reader));
            continue;
          case 18:
            builder.setGender(ProtoAdapter.UINT32.decode(reader));
            continue;
          case 19:
            builder.setCertificationType(ProtoAdapter.UINT32.decode(reader));
            continue;
          case 20:
            builder.setCertificationId(ProtoAdapter.STRING.decode(reader));
            continue;
          case 21:
            builder.setUpdateUserTs(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 22:
            builder.setUseMedal(ProtoAdapter.BOOL.decode(reader));
            continue;
          case 23:
            builder.setLastdayExp(ProtoAdapter.INT32.decode(reader));
            continue;
          case 24:
            // Appends one element per tag-24 entry, in the same way as job_list.
            builder.limited_job_list.add(LimitedGroupJobInfo.ADAPTER.decode(reader));
            continue;
          case 25:
            // A second tag-25 entry replaces the earlier nested job instead of merging with it.
            builder.setTodaySpecialJob(GroupJobInfo.ADAPTER.decode(reader));
            continue;
        } 
        // Reached only when no case matched, because every case ends in continue. The value is
        // read with the encoding the wire declares and stored so encode can write it back; for
        // example, a varint under tag 30 is kept as an unknown field.
        fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      // Pairs with beginMessage above, and the token ties the two calls to the same message.
      reader.endMessage(token);
      // build does not require uuid, so a message read from input without tag 1 has uuid null.
      return builder.build();
    }
    
    /**
     * Returns a copy in which the nested job messages are redacted through their own adapters and
     * the unknown fields are dropped. Scalar and string fields pass through unchanged, since none
     * of their annotations marks them for redaction.
     */
    public GroupMemInfo redact(GroupMemInfo value) {
      GroupMemInfo.Builder builder = value.newBuilder();
      // Redacts the builder's list copies in place. newBuilder made those copies, so value itself
      // is left untouched.
      Internal.redactElements(builder.job_list, GroupJobInfo.ADAPTER);
      Internal.redactElements(builder.limited_job_list, LimitedGroupJobInfo.ADAPTER);
      // The null check is needed because this single nested field may be unset, unlike the two
      // lists, which the Builder always holds.
      if (builder.today_special_job != null)
        builder.today_special_job = GroupJobInfo.ADAPTER.redact(builder.today_special_job); 
      // Unknown fields are removed because this class cannot tell what they contain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
