/*
 * Holds a user ID and a role type, which Gson maps to the JSON keys UserID and RoleType. Only
 * isValid checks anything, and it accepts any positive user ID whatever the role type holds.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

public class CRoleTypeSettingJSON
{
	@SerializedName("UserID")
	protected long m_lUserID = 0;
	
	@SerializedName("RoleType")
	protected long m_lRoleType = 1;
	
	public CRoleTypeSettingJSON( long lUserID , long lRoleType )
	{
		m_lUserID = lUserID;
		m_lRoleType = lRoleType;
	}
	
	public long getUserID()
	{
		return m_lUserID;
	}
	
	public void setUserID( long lUserID)
	{
		m_lUserID = lUserID;
	}
	
	public long getRoleType()
	{
		return m_lRoleType;
	}
	
	public void setRoleType( long lRoleType )
	{
		m_lRoleType = lRoleType;
	}
	
	public boolean isValid()
	{
		return ( m_lUserID > 0 );
	}
}
