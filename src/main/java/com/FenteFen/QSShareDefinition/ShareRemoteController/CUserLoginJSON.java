/*
 * Holds the login and conference-entry settings that Gson maps to and from JSON, with nested
 * classes that name the allowed constant values. Each set*LoginInfo method writes the fields that
 * one login type needs, sets that type and returns isValid(). Each compare*LoginInfo method checks
 * the caller's credentials against the stored ones and returns 0 on a match. It returns 3 when the
 * stored login type differs or the object is invalid, 1003 when the conference code differs, and
 * 1004 when the credentials differ. The extended UMS type is reached only by calling
 * adjustLoginInfo after the join type is set.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//登陆相关配置
public class CUserLoginJSON implements Serializable
{
	@SerializedName("EnterpriseURL")
	protected String m_clENPURL = null;
	
	@SerializedName("Phone")
	protected String m_clPhone = null;
	
	@SerializedName("CountryCode")
	protected String m_clCountryCode = null;
	
	@SerializedName("User")
	protected String m_clUserName = null;
	
	@SerializedName("Pwd")
	protected String m_clUserPW = null;
	
	@SerializedName("ConfCode")
	protected String m_clConferenceCode = null;
	
	@SerializedName("NickName")
	protected String m_clNickName = null;
	//当前加入的会议标题
	@SerializedName("CurConfTitle")
	protected String m_clCurConfTitle = null;
	
	@SerializedName("From")
	protected String m_clFrom = null;
	
	@SerializedName("UCDomain")
	protected String m_clUCDomain = null;
	
	/**
	 * For phone login, a positive value here skips the phone, password and country code checks.
	 * Both UMS login types need it to be positive.
	 */
	@SerializedName("UMSUserID")
	protected long m_lUMSUserID = 0;
	
	@SerializedName("UserID")
	protected long m_lUserID = 0;
	
	/**
	 * Values for m_lAllowUserVideo, set through setAUV; nothing in this class checks that range.
	 */
	public class CAllowUserVideo
	{
		public static final long AUV_PSTN_AND_VOIP = 0;
		public static final long AUV_PSTN = 1;
		public static final long AUV_VOIP = 2;
		public static final long AUV_VOIP_AND_LOC = 3;
	}
	
	/**
	 * Values for m_iIdentity; new objects start as ACCOUNT_IDENTITY.
	 */
	public class CIdentity
	{
		public static final int NORMARL_IDENTITY = 0;
		public static final int ACCOUNT_IDENTITY = 1;
	}
	
	@SerializedName("ConferenceID")
	protected long m_lConfID = 0;
	
	/**
	 * isValid accepts only LGNT_USER_NORMAL (0) through LGNT_UMSUSERID_EX (5).
	 */
	@SerializedName("LoginType")
	protected long m_lLoginType = 0;
	
	/**
	 * Only 0 or 1 pass isValid; ENTT_USER_ENTERED (1) skips every credential and conference-code
	 * check.
	 */
	@SerializedName("EnterType")
	protected long m_lEnterType = 0;
	
	/**
	 * A nonzero value makes adjustLoginInfo switch to LGNT_UMSUSERID_EX. When both sides hold
	 * nonzero values, compareUMSUserIDExLoginInfo returns a match before it compares anything
	 * else.
	 */
	@SerializedName("JoinType")
	protected int m_iJoinType = 0;
	
	/**
	 * The code here only tells zero apart from nonzero join types.
	 */
	public class CJoinType
	{
		public static final int DEFAULT = 0;
		public static final int IGNORE_PCODE_MASTER = 1;
		public static final int IGNORE_PCODE_ATTENDEE = 2;
	}
	
	@SerializedName("LeaveConfReason")
	protected long m_lLeaveConfReason = 0;			//离开会议原因
	
	@SerializedName("Identity")
	protected int m_iIdentity = CIdentity.ACCOUNT_IDENTITY;
	
	@SerializedName("AUV")
	protected long m_lAllowUserVideo = CAllowUserVideo.AUV_PSTN_AND_VOIP;			//见 CAllowUserVideo
	
	@SerializedName("Timestamp")
	protected String m_clTimestamp = null;			//时间戳参数
	
	public class CEnterType
	{
		public static final long ENTT_USER_LOGIN = 0;
		public static final long ENTT_USER_ENTERED = 1;
	}
	
	public class CLoginType
	{
		public static final long LGNT_USER_NORMAL = 0;
		public static final long LGNT_USER_ENTERPRISE = 1;
		public static final long LGNT_IMMEDIATELY = 2;
		public static final long LGNT_USER_PHONE = 3;
		public static final long LGNT_UMSUSERID = 4;
		public static final long LGNT_UMSUSERID_EX = 5;
	}
	
	
	/**
	 * Gives a "user_confcode" key only for a valid object whose enter type is ENTT_USER_LOGIN. For
	 * example, user "alice" with code "123" gives "alice_123". An entered or invalid object gives
	 * "".
	 */
	@Override
	public String toString()
	{
		if( isValid() )
		{
			if( CEnterType.ENTT_USER_LOGIN == m_lEnterType )
			{
				return m_clUserName + "_" + m_clConferenceCode;
			}
		}
		
		return "";
	}
	
	/**
	 * Range checks on the enter and login types run first, so an unknown value fails before any
	 * field is read.
	 */
	public boolean isValid()
	{
		if( (m_lEnterType < CEnterType.ENTT_USER_LOGIN) || (m_lEnterType > CEnterType.ENTT_USER_ENTERED) )
		{
			return false;
		}
		
		if( (m_lLoginType < CLoginType.LGNT_USER_NORMAL) || (m_lLoginType > CLoginType.LGNT_UMSUSERID_EX) )
		{
			return false;
		}
		
		// An entered user needs no credentials or conference code, so it is valid once both types
		// are in range.
		if( CEnterType.ENTT_USER_ENTERED != m_lEnterType )
		{
			// Normal login needs a non-empty user name and password.
			if( CLoginType.LGNT_USER_NORMAL == m_lLoginType )
			{
				if( (null == m_clUserName) || m_clUserName.isEmpty() || (null == m_clUserPW) || m_clUserPW.isEmpty() )
				{
					return false;
				}
			}
			else if( CLoginType.LGNT_USER_ENTERPRISE == m_lLoginType )
			{
				// Enterprise login needs the same fields as normal login plus a non-empty
				// enterprise URL.
				if( (null == m_clENPURL) || m_clENPURL.isEmpty() || (null == m_clUserName) || m_clUserName.isEmpty() ||
						(null == m_clUserPW) || m_clUserPW.isEmpty() )
				{
					return false;
				}
			}
			else if( CLoginType.LGNT_USER_PHONE == m_lLoginType )
			{
				// Phone login needs the phone number, password and country code only when no
				// positive UMS user ID is stored.
				if( 0 >= m_lUMSUserID )
				{
					if( (null == m_clPhone) || m_clPhone.isEmpty() || (null == m_clUserPW) || m_clUserPW.isEmpty() || (null == m_clCountryCode) || m_clCountryCode.isEmpty() )
					{
						return false;
					}
				}
			}
			else if( CLoginType.LGNT_UMSUSERID == m_lLoginType || CLoginType.LGNT_UMSUSERID_EX == m_lLoginType )
			{
				// Both UMS types need a positive ID. LGNT_IMMEDIATELY (2) has no credential branch
				// and goes straight to the conference-code check.
				if( 0 >= m_lUMSUserID )
				{
					return false;
				}
			}
			
			// Every login that is not yet entered needs a conference code, whatever its login
			// type.
			if( (null == m_clConferenceCode) || m_clConferenceCode.isEmpty() )
			{
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Adds to isValid the rule that the user ID and the conference ID must both be positive. These
	 * come from setUserID and setConferenceID, not from any set*LoginInfo method.
	 */
	public boolean isValidEx()
	{
		if( !isValid() )
		{
			return false;
		}
		
		if( m_lUserID <= 0 )
		{
			return false;
		}
		
		if( m_lConfID <= 0 )
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * The checks run in a fixed order: type and validity give 3, the conference code gives 1003,
	 * and the name and password give 1004. So a wrong code with a wrong password returns 1003.
	 */
	public long compareNormalLoginInfo(String szUserName , String szUserPW , String szConfCode)
	{
		if( CLoginType.LGNT_USER_NORMAL != m_lLoginType || !isValid() )
		{
			return 3;
		}
		
		if( (null == szConfCode) || !szConfCode.equals( m_clConferenceCode ) )
		{
			return 1003;
		}
		
		if( (null == szUserName || !szUserName.equals(m_clUserName)) || (null == szUserPW || !szUserPW.equals(m_clUserPW)) )
		{
			return 1004;
		}
		
		return 0;
	}
	
	/**
	 * Same order as the normal-login comparison, with the enterprise URL also compared in the 1004
	 * step.
	 */
	public long compareEnterpriseLoginInfo(String szENPURL , String szUserName , String szUserPW , String szConfCode)
	{
		if( CLoginType.LGNT_USER_ENTERPRISE != m_lLoginType || !isValid() )
		{
			return 3;
		}
		
		if( (null == szConfCode) || !szConfCode.equals( m_clConferenceCode ) )
		{
			return 1003;
		}
		
		if( (null == szENPURL || !szENPURL.equals(m_clENPURL)) || (null == szUserName || !szUserName.equals(m_clUserName)) || (null == szUserPW || !szUserPW.equals(m_clUserPW)) )
		{
			return 1004;
		}
		
		return 0;
	}
	
	public long comparePhoneLoginInfo(String szPhoneNumber , String szUserPW , String szCountryCode , long lUMSUserID , String szConfCode)
	{
		if( CLoginType.LGNT_USER_PHONE != m_lLoginType || !isValid() )
		{
			return 3;
		}
		
		if( (null == szConfCode) || !szConfCode.equals( m_clConferenceCode ) )
		{
			return 1003;
		}
		
		// If the caller's UMS ID is zero or negative, the phone, password and country code are
		// compared. Otherwise only the IDs are compared. For example, caller 42 against stored 42
		// matches whatever the phone number is.
		if( lUMSUserID <= 0 )
		{
			if( (null == szPhoneNumber || !szPhoneNumber.equals(m_clPhone)) || (null == szUserPW || !szUserPW.equals(m_clUserPW)
					|| (null == szCountryCode || !szCountryCode.equals(m_clCountryCode))) )
			{
				return 1004;
			}
		}
		else if( lUMSUserID != m_lUMSUserID )
		{
			return 1004;
		}
		
		return 0;
	}
	
	/**
	 * Only the login type, validity and conference code are checked.
	 */
	public long compareImmediatelyLoginInfo(String szConfCode)
	{
		if( CLoginType.LGNT_IMMEDIATELY != m_lLoginType || !isValid() )
		{
			return 3;
		}
		
		if( (null == szConfCode) || !szConfCode.equals( m_clConferenceCode ) )
		{
			return 1003;
		}
		
		return 0;
	}
	
	public long compareUMSUserIDLoginInfo(long lUMSUserID , String szConfCode)
	{
		if(  CLoginType.LGNT_UMSUSERID != m_lLoginType || !isValid() )
		{
			return 3;
		}
		
		if( (null == szConfCode) || !szConfCode.equals( m_clConferenceCode ) )
		{
			return 1003;
		}
		
		// A zero on either side skips the ID comparison, so a caller ID of 0 matches any stored
		// ID. Negative IDs are compared directly.
		if( 0 != lUMSUserID && 0 != m_lUMSUserID )
		{
			if( lUMSUserID != m_lUMSUserID )
			{
				return 1004;
			}
		}
		
		return 0;
	}
	
	public long compareUMSUserIDExLoginInfo(long lUMSUserID , int iJoinType , String szConfCode)
	{
		if(  CLoginType.LGNT_UMSUSERID_EX != m_lLoginType || !isValid() )
		{
			return 3;
		}

		// This check comes before the conference code, so two nonzero join types match even when
		// the codes differ.
		if( 0 != m_iJoinType && 0 != iJoinType )
		{
			return 0;
		}
		
		if( (null == szConfCode) || !szConfCode.equals( m_clConferenceCode ) )
		{
			return 1003;
		}
		
		if( 0 != lUMSUserID && 0 != m_lUMSUserID )
		{
			if( lUMSUserID != m_lUMSUserID )
			{
				return 1004;
			}
		}
		
		return 0;
	}
	
	/**
	 * Fields used by other login types, and the enter type, are left unchanged. If the enter type
	 * is ENTT_USER_ENTERED, this returns true whatever values are passed.
	 */
	public boolean setNormalLoginInfo(String szUserName , String szUserPW , String szConfCode)
	{
		setUserName( szUserName );
		setUserPW( szUserPW );
		setConferenceCode( szConfCode );
		setLoginType( CLoginType.LGNT_USER_NORMAL );
		
		return isValid();
	}
	
	public boolean setEnterpriseLoginInfo(String szENPURL , String szUserName , String szUserPW , String szConfCode)
	{
		setENPURL( szENPURL );
		setUserName( szUserName );
		setUserPW( szUserPW );
		setConferenceCode( szConfCode );
		setLoginType( CLoginType.LGNT_USER_ENTERPRISE );
		
		return isValid();
	}
	
	public boolean setPhoneLoginInfo(String szPhoneNumber , String szUserPW , String szCountryCode , long lUMSUserID, String szConfCode)
	{
		setPhone( szPhoneNumber );
		setUserPW( szUserPW );
		setCountryCode( szCountryCode );
		setUMSUserID( lUMSUserID );
		setConferenceCode( szConfCode );
		setLoginType( CLoginType.LGNT_USER_PHONE );
		
		return isValid();
	}
	
	/**
	 * Only the conference code matters for immediate login, so an empty or null code makes this
	 * return false.
	 */
	public boolean setImmediatelyLoginInfo(String szConfCode)
	{
		setConferenceCode( szConfCode );
		setLoginType( CLoginType.LGNT_IMMEDIATELY );
		
		return isValid();
	}
	
	public boolean setUMSUserIDLoginInfo(long lUMSUserID , String szConfCode )
	{
		setUMSUserID( lUMSUserID );
		setConferenceCode( szConfCode );
		setLoginType( CLoginType.LGNT_UMSUSERID );

		return isValid();
	}
	
	// The login type becomes LGNT_UMSUSERID_EX only through adjustLoginInfo().
	public boolean setUMSUserIDExLoginInfo(long lUMSUserID , int iJoinType , String szConfCode  )
	{
		// isValid therefore runs under the plain UMS type. It needs the same positive ID and
		// conference code as the extended type, so the result matches the one after
		// adjustLoginInfo.
		setUMSUserID( lUMSUserID );
		setJoinType( iJoinType );
		setConferenceCode( szConfCode );
		setLoginType( CLoginType.LGNT_UMSUSERID );
		
		return isValid();
	}
	
	/**
	 * With a join type of 0 the login type is left as it was. Returning this lets callers chain it
	 * after deserializing or after a set call.
	 */
	public CUserLoginJSON adjustLoginInfo()
	{
		if( 0 != m_iJoinType )
		{
			setLoginType( CLoginType.LGNT_UMSUSERID_EX );
		}
		return this;
	}
	
	/**
	 * This and the other string setters keep null as null and store a new String for any other
	 * value.
	 */
	public void setENPURL(String szENPURL)
	{
		if( null == szENPURL )
		{
			m_clENPURL = null;
		}
		else
		{
			m_clENPURL = new String( szENPURL );
		}
	}
	
	public void setPhone(String szPhone)
	{
		if( null == szPhone )
		{
			m_clPhone = null;
		}
		else
		{
			m_clPhone = new String( szPhone );
		}
	}
	
	public void setCountryCode(String szCountryCode)
	{
		if( null == szCountryCode )
		{
			m_clCountryCode = null;
		}
		else
		{
			m_clCountryCode = new String( szCountryCode );
		}
	}
	
	public void setUserName(String szUserName)
	{
		if( null == szUserName )
		{
			m_clUserName = null;
		}
		else
		{
			m_clUserName = new String( szUserName );
		}
	}
	
	public void setUserPW(String szUserPW)
	{
		if( null == szUserPW )
		{
			m_clUserPW = null;
		}
		else
		{
			m_clUserPW = new String( szUserPW );
		}
	}
	
	public void setConferenceCode(String szConfCode)
	{
		if( null == szConfCode )
		{
			m_clConferenceCode = null;
		}
		else
		{
			m_clConferenceCode = new String( szConfCode );
		}
	}
	
	public void setNickName(String szNickName)
	{
		if( null == szNickName )
		{
			m_clNickName = null;
		}
		else
		{
			m_clNickName = new String( szNickName );
		}
	}
	public void setCurConfTitle(String szCurConfTitle)
	{
		if(szCurConfTitle == null)
		{
			m_clCurConfTitle = null;
		}
		else
		{
			m_clCurConfTitle = new String(szCurConfTitle);
		}
	}
	public void setFrom(String szFrom)
	{
		if( null == szFrom )
		{
			m_clFrom = null;
		}
		else
		{
			m_clFrom = new String( szFrom );
		}
	}
	
	public void setUCDomain(String szUCDomain)
	{
		if( null == szUCDomain )
		{
			m_clUCDomain = null;
		}
		else
		{
			m_clUCDomain = new String( szUCDomain );
		}
	}
	
	public void setUMSUserID( long lUMSUserID )
	{
		m_lUMSUserID = lUMSUserID;
	}
	
	public void setJoinType( int iJoinType )
	{
		m_iJoinType = iJoinType;
	}
	
	public void setUserID( long lUserID )
	{
		m_lUserID = lUserID;
	}
	
	public void setConferenceID( long lConfID )
	{
		m_lConfID = lConfID;
	}
	
	public String getENPURL()
	{
		return m_clENPURL;
	}
	
	public String getPhone()
	{
		return m_clPhone;
	}
	
	public String getCountryCode()
	{
		return m_clCountryCode;
	}
	
	public String getUserName()
	{
		return m_clUserName;
	}
	
	public String getUserPW()
	{
		return m_clUserPW;
	}
	
	public String getConferenceCode()
	{
		return m_clConferenceCode;
	}

	public String getNickName()
	{
		return m_clNickName;
	}
	
	public String getCurConfTitle(){return m_clCurConfTitle; }

	/**
	 * Unlike most getters here, this one returns "" instead of null.
	 */
	public String getFrom()
	{
		if( null != m_clFrom )
		{
			return m_clFrom;
		}
		return "";
	}
	
	/**
	 * Returns "" instead of null, the same as getFrom.
	 */
	public String getUCDomain()
	{
		if( null != m_clUCDomain )
		{
			return m_clUCDomain;
		}
		return "";
	}

	public long getUMSUserID()
	{
		return m_lUMSUserID;
	}
	
	public int getJoinType()
	{
		return m_iJoinType;
	}
	
	public long getUserID()
	{
		return m_lUserID;
	}
	
	public long getConfID()
	{
		return m_lConfID;
	}
	
	/**
	 * Stores any value without checks; isValid later rejects values outside 0 to 5.
	 */
	public void setLoginType( long lLoginType )
	{
		m_lLoginType = lLoginType;
	}
	
	public final long getLoginType()
	{
		return m_lLoginType;
	}
	
	public void setEnterType( long lEnterType )
	{
		m_lEnterType = lEnterType;
	}
	
	public long getEnterType()
	{
		return m_lEnterType;
	}
	
	public void setLeaveConfReason( long lLeaveConfReason )
	{
		this.m_lLeaveConfReason = lLeaveConfReason;
	}
	
	public long getLeaveConfReason()
	{
		return m_lLeaveConfReason;
	}
	
	public void setIdentity( int iIdentity )
	{
		m_iIdentity = iIdentity;
	}
	
	public int getIdentity()
	{
		return m_iIdentity;
	}
	
	/**
	 * Stores the value without checking it against CAllowUserVideo.
	 */
	public void setAUV( long iAllowUserVideo )
	{
		m_lAllowUserVideo = iAllowUserVideo;
	}
	
	public long getAUV()
	{
		return m_lAllowUserVideo;
	}

	public String getM_clTimestamp() {
		return m_clTimestamp;
	}

	/**
	 * Stores the caller's reference as given. No validity or comparison method reads the
	 * timestamp.
	 */
	public void setM_clTimestamp(String m_clTimestamp) {
		this.m_clTimestamp = m_clTimestamp;
	}

}
