package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

/*
 * @brief Class For Parse Remote Controller Command Json String. 
 */
public final class CRCCommandWrapper<CommandDataType>
{
	/**
	 * Gson reads and writes these JSON keys, so renaming the fields does not change the wire
	 * format.
	 */
	@SerializedName("CommandID")
	private int m_iCommandID = 0;
	
	/**
	 * Null by default and may stay null.
	 */
	@SerializedName("CommandData")
	private CommandDataType m_clCommandData = null;
	
	/*
	 * @param iCommandID - Command ID to initilize this command wrapper; 
	 * @param clCommandData - Command Data to initilize this command wrapper.
	 */
	public CRCCommandWrapper( int iCommandID , CommandDataType clCommandData )
	{
		setCommandID( iCommandID );
		setCommandData( clCommandData );
	}
	
	public final int getCommandID()
	{
		return m_iCommandID;
	}
	
	public final void setCommandID( int iCommandID )
	{
		m_iCommandID = iCommandID;
	}
	
	public final CommandDataType getCommandData()
	{
		return m_clCommandData;
	}
	
	public final void setCommandData( CommandDataType clCommandData )
	{
		m_clCommandData = clCommandData;
	}
}
