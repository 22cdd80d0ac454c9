package com.sellelor.imlib.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct MediaContent of the IM protocol.
 */
public class MediaContent implements TBase<MediaContent, MediaContent._Fields>, java.io.Serializable, Cloneable, Comparable<MediaContent> {
  private static final TStruct STRUCT_DESC = new TStruct("MediaContent");
  private static final TField MEDIA_TYPE_FIELD_DESC = new TField("media_type", TType.I32, (short)1);
  private static final TField MEDIA_DOWN_URL_FIELD_DESC = new TField("media_down_url", TType.STRING, (short)2);
  private static final TField MEDIA_THUMB_FIELD_DESC = new TField("media_thumb", TType.STRING, (short)3);
  private static final TField MEDIA_FILESIZE_FIELD_DESC = new TField("media_filesize", TType.I32, (short)4);
  private static final TField MEDIA_FILENAME_FIELD_DESC = new TField("media_filename", TType.STRING, (short)5);
  private static final TField MEDIA_DURATION_FIELD_DESC = new TField("media_duration", TType.I32, (short)6);
  private static final TField MEDIA_ID_FIELD_DESC = new TField("media_id", TType.STRING, (short)7);
  private static final TField MEDIA_THUMB_URL_FIELD_DESC = new TField("media_thumb_url", TType.STRING, (short)8);
  private static final TField MEDIA_PWD_FIELD_DESC = new TField("media_pwd", TType.STRING, (short)9);
  private static final TField MEDIA_PAGE_URL_FIELD_DESC = new TField("media_page_url", TType.STRING, (short)10);
  private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", TType.I32, (short)11);

  public ChatMediaType media_type; // required
  public String media_down_url; // required
  public String media_thumb; // required
  public int media_filesize; // required
  public String media_filename; // required
  public int media_duration; // required
  public String media_id; // required
  public String media_thumb_url; // required
  public String media_pwd; // required
  public String media_page_url; // required
  public int operatorId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MEDIA_TYPE((short)1, "media_type"),
    MEDIA_DOWN_URL((short)2, "media_down_url"),
    MEDIA_THUMB((short)3, "media_thumb"),
    MEDIA_FILESIZE((short)4, "media_filesize"),
    MEDIA_FILENAME((short)5, "media_filename"),
    MEDIA_DURATION((short)6, "media_duration"),
    MEDIA_ID((short)7, "media_id"),
    MEDIA_THUMB_URL((short)8, "media_thumb_url"),
    MEDIA_PWD((short)9, "media_pwd"),
    MEDIA_PAGE_URL((short)10, "media_page_url"),
    OPERATOR_ID((short)11, "operatorId");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // MEDIA_TYPE
          return MEDIA_TYPE;
        case 2: // MEDIA_DOWN_URL
          return MEDIA_DOWN_URL;
        case 3: // MEDIA_THUMB
          return MEDIA_THUMB;
        case 4: // MEDIA_FILESIZE
          return MEDIA_FILESIZE;
        case 5: // MEDIA_FILENAME
          return MEDIA_FILENAME;
        case 6: // MEDIA_DURATION
          return MEDIA_DURATION;
        case 7: // MEDIA_ID
          return MEDIA_ID;
        case 8: // MEDIA_THUMB_URL
          return MEDIA_THUMB_URL;
        case 9: // MEDIA_PWD
          return MEDIA_PWD;
        case 10: // MEDIA_PAGE_URL
          return MEDIA_PAGE_URL;
        case 11: // OPERATOR_ID
          return OPERATOR_ID;
        default:
          return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __MEDIAFILESIZE_ISSET_ID = 0;
  private static final int __MEDIADURATION_ISSET_ID = 1;
  private static final int __OPERATORID_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_TYPE, new FieldMetaData("media_type", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, ChatMediaType.class)));
    tmpMap.put(_Fields.MEDIA_DOWN_URL, new FieldMetaData("media_down_url", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEDIA_THUMB, new FieldMetaData("media_thumb", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEDIA_FILESIZE, new FieldMetaData("media_filesize", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MEDIA_FILENAME, new FieldMetaData("media_filename", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEDIA_DURATION, new FieldMetaData("media_duration", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEDIA_THUMB_URL, new FieldMetaData("media_thumb_url", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEDIA_PWD, new FieldMetaData("media_pwd", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEDIA_PAGE_URL, new FieldMetaData("media_page_url", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MediaContent.class, metaDataMap);
  }

  public MediaContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MediaContent(MediaContent other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetMedia_type()) {
      this.media_type = other.media_type;
    }
    if (other.isSetMedia_down_url()) {
      this.media_down_url = other.media_down_url;
    }
    if (other.isSetMedia_thumb()) {
      this.media_thumb = other.media_thumb;
    }
    this.media_filesize = other.media_filesize;
    if (other.isSetMedia_filename()) {
      this.media_filename = other.media_filename;
    }
    this.media_duration = other.media_duration;
    if (other.isSetMedia_id()) {
      this.media_id = other.media_id;
    }
    if (other.isSetMedia_thumb_url()) {
      this.media_thumb_url = other.media_thumb_url;
    }
    if (other.isSetMedia_pwd()) {
      this.media_pwd = other.media_pwd;
    }
    if (other.isSetMedia_page_url()) {
      this.media_page_url = other.media_page_url;
    }
    this.operatorId = other.operatorId;
  }

  public MediaContent deepCopy() {
    return new MediaContent(this);
  }

  @Override
  public void clear() {
    this.media_type = null;
    this.media_down_url = null;
    this.media_thumb = null;
    setMedia_filesizeIsSet(false);
    this.media_filesize = 0;
    this.media_filename = null;
    setMedia_durationIsSet(false);
    this.media_duration = 0;
    this.media_id = null;
    this.media_thumb_url = null;
    this.media_pwd = null;
    this.media_page_url = null;
    setOperatorIdIsSet(false);
    this.operatorId = 0;
  }

  public ChatMediaType getMedia_type() {
    return this.media_type;
  }

  public MediaContent setMedia_type(ChatMediaType media_type) {
    this.media_type = media_type;
    return this;
  }

  public void unsetMedia_type() {
    this.media_type = null;
  }

  /** Returns true if field media_type is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_type() {
    return this.media_type != null;
  }

  public void setMedia_typeIsSet(boolean value) {
    if (!value) {
      this.media_type = null;
    }
  }

  public String getMedia_down_url() {
    return this.media_down_url;
  }

  public MediaContent setMedia_down_url(String media_down_url) {
    this.media_down_url = media_down_url;
    return this;
  }

  public void unsetMedia_down_url() {
    this.media_down_url = null;
  }

  /** Returns true if field media_down_url is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_down_url() {
    return this.media_down_url != null;
  }

  public void setMedia_down_urlIsSet(boolean value) {
    if (!value) {
      this.media_down_url = null;
    }
  }

  public String getMedia_thumb() {
    return this.media_thumb;
  }

  public MediaContent setMedia_thumb(String media_thumb) {
    this.media_thumb = media_thumb;
    return this;
  }

  public void unsetMedia_thumb() {
    this.media_thumb = null;
  }

  /** Returns true if field media_thumb is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_thumb() {
    return this.media_thumb != null;
  }

  public void setMedia_thumbIsSet(boolean value) {
    if (!value) {
      this.media_thumb = null;
    }
  }

  public int getMedia_filesize() {
    return this.media_filesize;
  }

  public MediaContent setMedia_filesize(int media_filesize) {
    this.media_filesize = media_filesize;
    setMedia_filesizeIsSet(true);
    return this;
  }

  public void unsetMedia_filesize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEDIAFILESIZE_ISSET_ID);
  }

  /** Returns true if field media_filesize is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_filesize() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIAFILESIZE_ISSET_ID);
  }

  public void setMedia_filesizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIAFILESIZE_ISSET_ID, value);
  }

  public String getMedia_filename() {
    return this.media_filename;
  }

  public MediaContent setMedia_filename(String media_filename) {
    this.media_filename = media_filename;
    return this;
  }

  public void unsetMedia_filename() {
    this.media_filename = null;
  }

  /** Returns true if field media_filename is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_filename() {
    return this.media_filename != null;
  }

  public void setMedia_filenameIsSet(boolean value) {
    if (!value) {
      this.media_filename = null;
    }
  }

  public int getMedia_duration() {
    return this.media_duration;
  }

  public MediaContent setMedia_duration(int media_duration) {
    this.media_duration = media_duration;
    setMedia_durationIsSet(true);
    return this;
  }

  public void unsetMedia_duration() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEDIADURATION_ISSET_ID);
  }

  /** Returns true if field media_duration is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_duration() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIADURATION_ISSET_ID);
  }

  public void setMedia_durationIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIADURATION_ISSET_ID, value);
  }

  public String getMedia_id() {
    return this.media_id;
  }

  public MediaContent setMedia_id(String media_id) {
    this.media_id = media_id;
    return this;
  }

  public void unsetMedia_id() {
    this.media_id = null;
  }

  /** Returns true if field media_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_id() {
    return this.media_id != null;
  }

  public void setMedia_idIsSet(boolean value) {
    if (!value) {
      this.media_id = null;
    }
  }

  public String getMedia_thumb_url() {
    return this.media_thumb_url;
  }

  public MediaContent setMedia_thumb_url(String media_thumb_url) {
    this.media_thumb_url = media_thumb_url;
    return this;
  }

  public void unsetMedia_thumb_url() {
    this.media_thumb_url = null;
  }

  /** Returns true if field media_thumb_url is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_thumb_url() {
    return this.media_thumb_url != null;
  }

  public void setMedia_thumb_urlIsSet(boolean value) {
    if (!value) {
      this.media_thumb_url = null;
    }
  }

  public String getMedia_pwd() {
    return this.media_pwd;
  }

  public MediaContent setMedia_pwd(String media_pwd) {
    this.media_pwd = media_pwd;
    return this;
  }

  public void unsetMedia_pwd() {
    this.media_pwd = null;
  }

  /** Returns true if field media_pwd is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_pwd() {
    return this.media_pwd != null;
  }

  public void setMedia_pwdIsSet(boolean value) {
    if (!value) {
      this.media_pwd = null;
    }
  }

  public String getMedia_page_url() {
    return this.media_page_url;
  }

  public MediaContent setMedia_page_url(String media_page_url) {
    this.media_page_url = media_page_url;
    return this;
  }

  public void unsetMedia_page_url() {
    this.media_page_url = null;
  }

  /** Returns true if field media_page_url is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_page_url() {
    return this.media_page_url != null;
  }

  public void setMedia_page_urlIsSet(boolean value) {
    if (!value) {
      this.media_page_url = null;
    }
  }

  public int getOperatorId() {
    return this.operatorId;
  }

  public MediaContent setOperatorId(int operatorId) {
    this.operatorId = operatorId;
    setOperatorIdIsSet(true);
    return this;
  }

  public void unsetOperatorId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  /** Returns true if field operatorId is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorId() {
    return EncodingUtils.testBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  public void setOperatorIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OPERATORID_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_TYPE:
      if (value == null) {
        unsetMedia_type();
      } else {
        setMedia_type((ChatMediaType)value);
      }
      break;

    case MEDIA_DOWN_URL:
      if (value == null) {
        unsetMedia_down_url();
      } else {
        setMedia_down_url((String)value);
      }
      break;

    case MEDIA_THUMB:
      if (value == null) {
        unsetMedia_thumb();
      } else {
        setMedia_thumb((String)value);
      }
      break;

    case MEDIA_FILESIZE:
      if (value == null) {
        unsetMedia_filesize();
      } else {
        setMedia_filesize((Integer)value);
      }
      break;

    case MEDIA_FILENAME:
      if (value == null) {
        unsetMedia_filename();
      } else {
        setMedia_filename((String)value);
      }
      break;

    case MEDIA_DURATION:
      if (value == null) {
        unsetMedia_duration();
      } else {
        setMedia_duration((Integer)value);
      }
      break;

    case MEDIA_ID:
      if (value == null) {
        unsetMedia_id();
      } else {
        setMedia_id((String)value);
      }
      break;

    case MEDIA_THUMB_URL:
      if (value == null) {
        unsetMedia_thumb_url();
      } else {
        setMedia_thumb_url((String)value);
      }
      break;

    case MEDIA_PWD:
      if (value == null) {
        unsetMedia_pwd();
      } else {
        setMedia_pwd((String)value);
      }
      break;

    case MEDIA_PAGE_URL:
      if (value == null) {
        unsetMedia_page_url();
      } else {
        setMedia_page_url((String)value);
      }
      break;

    case OPERATOR_ID:
      if (value == null) {
        unsetOperatorId();
      } else {
        setOperatorId((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_TYPE:
      return getMedia_type();

    case MEDIA_DOWN_URL:
      return getMedia_down_url();

    case MEDIA_THUMB:
      return getMedia_thumb();

    case MEDIA_FILESIZE:
      return getMedia_filesize();

    case MEDIA_FILENAME:
      return getMedia_filename();

    case MEDIA_DURATION:
      return getMedia_duration();

    case MEDIA_ID:
      return getMedia_id();

    case MEDIA_THUMB_URL:
      return getMedia_thumb_url();

    case MEDIA_PWD:
      return getMedia_pwd();

    case MEDIA_PAGE_URL:
      return getMedia_page_url();

    case OPERATOR_ID:
      return getOperatorId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_TYPE:
      return isSetMedia_type();
    case MEDIA_DOWN_URL:
      return isSetMedia_down_url();
    case MEDIA_THUMB:
      return isSetMedia_thumb();
    case MEDIA_FILESIZE:
      return isSetMedia_filesize();
    case MEDIA_FILENAME:
      return isSetMedia_filename();
    case MEDIA_DURATION:
      return isSetMedia_duration();
    case MEDIA_ID:
      return isSetMedia_id();
    case MEDIA_THUMB_URL:
      return isSetMedia_thumb_url();
    case MEDIA_PWD:
      return isSetMedia_pwd();
    case MEDIA_PAGE_URL:
      return isSetMedia_page_url();
    case OPERATOR_ID:
      return isSetOperatorId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MediaContent)
      return this.equals((MediaContent)that);
    return false;
  }

  public boolean equals(MediaContent that) {
    if (that == null)
      return false;

    boolean this_present_media_type = this.isSetMedia_type();
    boolean that_present_media_type = that.isSetMedia_type();
    if (this_present_media_type || that_present_media_type) {
      if (!(this_present_media_type && that_present_media_type))
        return false;
      if (!this.media_type.equals(that.media_type))
        return false;
    }

    boolean this_present_media_down_url = this.isSetMedia_down_url();
    boolean that_present_media_down_url = that.isSetMedia_down_url();
    if (this_present_media_down_url || that_present_media_down_url) {
      if (!(this_present_media_down_url && that_present_media_down_url))
        return false;
      if (!this.media_down_url.equals(that.media_down_url))
        return false;
    }

    boolean this_present_media_thumb = this.isSetMedia_thumb();
    boolean that_present_media_thumb = that.isSetMedia_thumb();
    if (this_present_media_thumb || that_present_media_thumb) {
      if (!(this_present_media_thumb && that_present_media_thumb))
        return false;
      if (!this.media_thumb.equals(that.media_thumb))
        return false;
    }

    boolean this_present_media_filesize = this.isSetMedia_filesize();
    boolean that_present_media_filesize = that.isSetMedia_filesize();
    if (this_present_media_filesize || that_present_media_filesize) {
      if (!(this_present_media_filesize && that_present_media_filesize))
        return false;
      if (this.media_filesize != that.media_filesize)
        return false;
    }

    boolean this_present_media_filename = this.isSetMedia_filename();
    boolean that_present_media_filename = that.isSetMedia_filename();
    if (this_present_media_filename || that_present_media_filename) {
      if (!(this_present_media_filename && that_present_media_filename))
        return false;
      if (!this.media_filename.equals(that.media_filename))
        return false;
    }

    boolean this_present_media_duration = this.isSetMedia_duration();
    boolean that_present_media_duration = that.isSetMedia_duration();
    if (this_present_media_duration || that_present_media_duration) {
      if (!(this_present_media_duration && that_present_media_duration))
        return false;
      if (this.media_duration != that.media_duration)
        return false;
    }

    boolean this_present_media_id = this.isSetMedia_id();
    boolean that_present_media_id = that.isSetMedia_id();
    if (this_present_media_id || that_present_media_id) {
      if (!(this_present_media_id && that_present_media_id))
        return false;
      if (!this.media_id.equals(that.media_id))
        return false;
    }

    boolean this_present_media_thumb_url = this.isSetMedia_thumb_url();
    boolean that_present_media_thumb_url = that.isSetMedia_thumb_url();
    if (this_present_media_thumb_url || that_present_media_thumb_url) {
      if (!(this_present_media_thumb_url && that_present_media_thumb_url))
        return false;
      if (!this.media_thumb_url.equals(that.media_thumb_url))
        return false;
    }

    boolean this_present_media_pwd = this.isSetMedia_pwd();
    boolean that_present_media_pwd = that.isSetMedia_pwd();
    if (this_present_media_pwd || that_present_media_pwd) {
      if (!(this_present_media_pwd && that_present_media_pwd))
        return false;
      if (!this.media_pwd.equals(that.media_pwd))
        return false;
    }

    boolean this_present_media_page_url = this.isSetMedia_page_url();
    boolean that_present_media_page_url = that.isSetMedia_page_url();
    if (this_present_media_page_url || that_present_media_page_url) {
      if (!(this_present_media_page_url && that_present_media_page_url))
        return false;
      if (!this.media_page_url.equals(that.media_page_url))
        return false;
    }

    boolean this_present_operatorId = this.isSetOperatorId();
    boolean that_present_operatorId = that.isSetOperatorId();
    if (this_present_operatorId || that_present_operatorId) {
      if (!(this_present_operatorId && that_present_operatorId))
        return false;
      if (this.operatorId != that.operatorId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_media_type = isSetMedia_type();
    list.add(present_media_type);
    if (present_media_type)
      list.add(media_type.getValue());

    boolean present_media_down_url = isSetMedia_down_url();
    list.add(present_media_down_url);
    if (present_media_down_url)
      list.add(media_down_url);

    boolean present_media_thumb = isSetMedia_thumb();
    list.add(present_media_thumb);
    if (present_media_thumb)
      list.add(media_thumb);

    boolean present_media_filesize = isSetMedia_filesize();
    list.add(present_media_filesize);
    if (present_media_filesize)
      list.add(media_filesize);

    boolean present_media_filename = isSetMedia_filename();
    list.add(present_media_filename);
    if (present_media_filename)
      list.add(media_filename);

    boolean present_media_duration = isSetMedia_duration();
    list.add(present_media_duration);
    if (present_media_duration)
      list.add(media_duration);

    boolean present_media_id = isSetMedia_id();
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    boolean present_media_thumb_url = isSetMedia_thumb_url();
    list.add(present_media_thumb_url);
    if (present_media_thumb_url)
      list.add(media_thumb_url);

    boolean present_media_pwd = isSetMedia_pwd();
    list.add(present_media_pwd);
    if (present_media_pwd)
      list.add(media_pwd);

    boolean present_media_page_url = isSetMedia_page_url();
    list.add(present_media_page_url);
    if (present_media_page_url)
      list.add(media_page_url);

    boolean present_operatorId = isSetOperatorId();
    list.add(present_operatorId);
    if (present_operatorId)
      list.add(operatorId);

    return list.hashCode();
  }

  @Override
  public int compareTo(MediaContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMedia_type()).compareTo(other.isSetMedia_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_type()) {
      lastComparison = TBaseHelper.compareTo(this.media_type, other.media_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_down_url()).compareTo(other.isSetMedia_down_url());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_down_url()) {
      lastComparison = TBaseHelper.compareTo(this.media_down_url, other.media_down_url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_thumb()).compareTo(other.isSetMedia_thumb());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_thumb()) {
      lastComparison = TBaseHelper.compareTo(this.media_thumb, other.media_thumb);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_filesize()).compareTo(other.isSetMedia_filesize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_filesize()) {
      lastComparison = TBaseHelper.compareTo(this.media_filesize, other.media_filesize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_filename()).compareTo(other.isSetMedia_filename());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_filename()) {
      lastComparison = TBaseHelper.compareTo(this.media_filename, other.media_filename);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_duration()).compareTo(other.isSetMedia_duration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_duration()) {
      lastComparison = TBaseHelper.compareTo(this.media_duration, other.media_duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_id()) {
      lastComparison = TBaseHelper.compareTo(this.media_id, other.media_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_thumb_url()).compareTo(other.isSetMedia_thumb_url());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_thumb_url()) {
      lastComparison = TBaseHelper.compareTo(this.media_thumb_url, other.media_thumb_url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_pwd()).compareTo(other.isSetMedia_pwd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_pwd()) {
      lastComparison = TBaseHelper.compareTo(this.media_pwd, other.media_pwd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia_page_url()).compareTo(other.isSetMedia_page_url());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_page_url()) {
      lastComparison = TBaseHelper.compareTo(this.media_page_url, other.media_page_url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorId()) {
      lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) { 
        break;
      }
      switch (schemeField.id) {
        case 1: // MEDIA_TYPE
          if (schemeField.type == TType.I32) {
            this.media_type = ChatMediaType.findByValue(iprot.readI32());
            setMedia_typeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // MEDIA_DOWN_URL
          if (schemeField.type == TType.STRING) {
            this.media_down_url = iprot.readString();
            setMedia_down_urlIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // MEDIA_THUMB
          if (schemeField.type == TType.STRING) {
            this.media_thumb = iprot.readString();
            setMedia_thumbIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // MEDIA_FILESIZE
          if (schemeField.type == TType.I32) {
            this.media_filesize = iprot.readI32();
            setMedia_filesizeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // MEDIA_FILENAME
          if (schemeField.type == TType.STRING) {
            this.media_filename = iprot.readString();
            setMedia_filenameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // MEDIA_DURATION
          if (schemeField.type == TType.I32) {
            this.media_duration = iprot.readI32();
            setMedia_durationIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // MEDIA_ID
          if (schemeField.type == TType.STRING) {
            this.media_id = iprot.readString();
            setMedia_idIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // MEDIA_THUMB_URL
          if (schemeField.type == TType.STRING) {
            this.media_thumb_url = iprot.readString();
            setMedia_thumb_urlIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // MEDIA_PWD
          if (schemeField.type == TType.STRING) {
            this.media_pwd = iprot.readString();
            setMedia_pwdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10: // MEDIA_PAGE_URL
          if (schemeField.type == TType.STRING) {
            this.media_page_url = iprot.readString();
            setMedia_page_urlIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11: // OPERATOR_ID
          if (schemeField.type == TType.I32) {
            this.operatorId = iprot.readI32();
            setOperatorIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // check for required fields of primitive type, which can't be checked in the validate method
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetMedia_type()) {
      oprot.writeFieldBegin(MEDIA_TYPE_FIELD_DESC);
      oprot.writeI32(this.media_type.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetMedia_down_url()) {
      oprot.writeFieldBegin(MEDIA_DOWN_URL_FIELD_DESC);
      oprot.writeString(this.media_down_url);
      oprot.writeFieldEnd();
    }
    if (isSetMedia_thumb()) {
      oprot.writeFieldBegin(MEDIA_THUMB_FIELD_DESC);
      oprot.writeString(this.media_thumb);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(MEDIA_FILESIZE_FIELD_DESC);
      oprot.writeI32(this.media_filesize);
      oprot.writeFieldEnd();
    }
    if (isSetMedia_filename()) {
      oprot.writeFieldBegin(MEDIA_FILENAME_FIELD_DESC);
      oprot.writeString(this.media_filename);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(MEDIA_DURATION_FIELD_DESC);
      oprot.writeI32(this.media_duration);
      oprot.writeFieldEnd();
    }
    if (isSetMedia_id()) {
      oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
      oprot.writeString(this.media_id);
      oprot.writeFieldEnd();
    }
    if (isSetMedia_thumb_url()) {
      oprot.writeFieldBegin(MEDIA_THUMB_URL_FIELD_DESC);
      oprot.writeString(this.media_thumb_url);
      oprot.writeFieldEnd();
    }
    if (isSetMedia_pwd()) {
      oprot.writeFieldBegin(MEDIA_PWD_FIELD_DESC);
      oprot.writeString(this.media_pwd);
      oprot.writeFieldEnd();
    }
    if (isSetMedia_page_url()) {
      oprot.writeFieldBegin(MEDIA_PAGE_URL_FIELD_DESC);
      oprot.writeString(this.media_page_url);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
      oprot.writeI32(this.operatorId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MediaContent(");
    boolean first = true;

    if (isSetMedia_type()) {
      if (!first) sb.append(", ");
      sb.append("media_type:");
      sb.append(this.media_type);
      first = false;
    }

    if (isSetMedia_down_url()) {
      if (!first) sb.append(", ");
      sb.append("media_down_url:");
      sb.append(this.media_down_url);
      first = false;
    }

    if (isSetMedia_thumb()) {
      if (!first) sb.append(", ");
      sb.append("media_thumb:");
      sb.append(this.media_thumb);
      first = false;
    }

    if (isSetMedia_filesize()) {
      if (!first) sb.append(", ");
      sb.append("media_filesize:");
      sb.append(this.media_filesize);
      first = false;
    }

    if (isSetMedia_filename()) {
      if (!first) sb.append(", ");
      sb.append("media_filename:");
      sb.append(this.media_filename);
      first = false;
    }

    if (isSetMedia_duration()) {
      if (!first) sb.append(", ");
      sb.append("media_duration:");
      sb.append(this.media_duration);
      first = false;
    }

    if (isSetMedia_id()) {
      if (!first) sb.append(", ");
      sb.append("media_id:");
      sb.append(this.media_id);
      first = false;
    }

    if (isSetMedia_thumb_url()) {
      if (!first) sb.append(", ");
      sb.append("media_thumb_url:");
      sb.append(this.media_thumb_url);
      first = false;
    }

    if (isSetMedia_pwd()) {
      if (!first) sb.append(", ");
      sb.append("media_pwd:");
      sb.append(this.media_pwd);
      first = false;
    }

    if (isSetMedia_page_url()) {
      if (!first) sb.append(", ");
      sb.append("media_page_url:");
      sb.append(this.media_page_url);
      first = false;
    }

    if (isSetOperatorId()) {
      if (!first) sb.append(", ");
      sb.append("operatorId:");
      sb.append(this.operatorId);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    // check for sub-struct validity
  }

}
