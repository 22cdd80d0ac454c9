/*
 * Builds and recognises camera control commands in two forms. The first is space-separated hex
 * byte strings from the getCmd_ and getCmdTpl_ methods. The second is short
 * "ptz_<code>[_param...]" tokens that formatCmd builds from the PCMD_ codes. parseNewCmdTurn and
 * parseNewCmdPosition turn a code plus a speed or preset index into the hex form, and
 * commandStringToAlias maps either form to a readable name. All state is static: the static block
 * fills a ten-entry zoom table and two alias maps at class load, and the current zoom ratio
 * changes through updateZoomRatioIfNeeded or its setter, with no synchronisation.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CCameraCtrlCmdWrapper
{
	private static final String	TAG								= "CCameraCtrlCmdWrapper";
	//我们支持的信令中
	public static final int PCMD_TURN_LEFT = 100;
	public static final int PCMD_TURN_RIGHT = 101;
	public static final int PCMD_TURN_TOP = 102;
	public static final int PCMD_TURN_BOTTOM = 103;
	public static final int PCMD_STOP = 104;
	public static final int PCMD_ZOOM_IN = 105;
	public static final int PCMD_ZOOM_OUT = 106;
	public static final int PCMD_ZOOM_STOP = 107;
	public static final int PCMD_RESET = 108;
	public static final int PCMD_RESET_FOCUS = 109;
	public static final int PCMD_POSITION_DEL = 200;
	public static final int PCMD_POSITION_ADD = 201;
	public static final int PCMD_POSITION_CALL = 202;

	/**
	 * Ratio is 1-based: ratio r corresponds to entry r-1 of m_lstDefaultZoomRatioFull.
	 */
	private static int m_CurrentZoomRatio = 1;
    public static final String CMD_REQ_CURRENT_ZOOM_RATIO = "req_zoom_ratio";
    public static final String NEW_CMD_PREFIX = "ptz_";

	/**
	 * Entries are compact hex with no spaces, and index i means ratio i+1; the list must hold at
	 * least m_nMaxRatio entries because getCmd_ZoomTo reads index nRatio-1.
	 */
	private static List<String>  m_lstDefaultZoomRatioFull = new ArrayList<>();
	private static int m_nMaxRatio = 10;
	private  static int m_nMinRatio = 1;
    /**
     * Keys are the exact spaced hex strings from the getCmd_ methods, so a command only matches if
     * its spacing and letter case are identical.
     */
    private static Map<String, String> m_mapCtrlCmdAlias = null;
    private static Map<Integer, String> m_mapCtrlIntCmdAlias = null;

	/**
	 * Runs after the field initializers, so it replaces the list created above and builds both
	 * alias maps before any static method can be called.
	 */
	static
	{
		//Update Cache
		m_lstDefaultZoomRatioFull = new ArrayList<>();
		m_lstDefaultZoomRatioFull.add("8101044700000000FF");
		m_lstDefaultZoomRatioFull.add("8101044700070904FF");
		m_lstDefaultZoomRatioFull.add("8101044701000208FF");
		m_lstDefaultZoomRatioFull.add("810104470105070eFF");
		m_lstDefaultZoomRatioFull.add("81010447010b0306FF");
		m_lstDefaultZoomRatioFull.add("8101044702000206FF");
		m_lstDefaultZoomRatioFull.add("8101044702060408FF");
		m_lstDefaultZoomRatioFull.add("81010447020d0700FF");
		m_lstDefaultZoomRatioFull.add("8101044703070504FF");
		m_lstDefaultZoomRatioFull.add("8101044704000000FF");

        //lookup table for command words.
        {
            m_mapCtrlCmdAlias = new HashMap<>();
            m_mapCtrlCmdAlias.put(getCmd_TurnLeft(), "TurnLeft");
            m_mapCtrlCmdAlias.put(getCmd_TurnRight(), "TurnRight");
            m_mapCtrlCmdAlias.put(getCmd_TurnTop(), "TurnTop");
            m_mapCtrlCmdAlias.put(getCmd_TurnBottom(), "TurnBottom");
            m_mapCtrlCmdAlias.put(getCmd_Stop(), "Stop");
            m_mapCtrlCmdAlias.put(getCmd_ZoomIn(), "ZoomIn");
            m_mapCtrlCmdAlias.put(getCmd_ZoomOut(), "ZoomOut");
            m_mapCtrlCmdAlias.put(getCmd_StopZoom(), "StopZoom");
            m_mapCtrlCmdAlias.put(getCmd_Reset(), "Reset");
            m_mapCtrlCmdAlias.put(getCmd_ResetFocus(), "ResetFocus");
        }
        {
            m_mapCtrlIntCmdAlias = new HashMap<>();
            m_mapCtrlIntCmdAlias.put(PCMD_TURN_LEFT, "TurnLeft");
            m_mapCtrlIntCmdAlias.put(PCMD_TURN_RIGHT, "TurnRight");
            m_mapCtrlIntCmdAlias.put(PCMD_TURN_TOP, "TurnTop");
            m_mapCtrlIntCmdAlias.put(PCMD_TURN_BOTTOM, "TurnBottom");
            m_mapCtrlIntCmdAlias.put(PCMD_STOP, "Stop");
            m_mapCtrlIntCmdAlias.put(PCMD_ZOOM_IN, "ZoomIn");
            m_mapCtrlIntCmdAlias.put(PCMD_ZOOM_OUT, "ZoomOut");
            m_mapCtrlIntCmdAlias.put(PCMD_ZOOM_STOP, "StopZoom");
            m_mapCtrlIntCmdAlias.put(PCMD_RESET, "Reset");
            m_mapCtrlIntCmdAlias.put(PCMD_RESET_FOCUS, "ResetFocus");
            m_mapCtrlIntCmdAlias.put(PCMD_POSITION_DEL, "PositionDel");
            m_mapCtrlIntCmdAlias.put(PCMD_POSITION_ADD, "PositionAdd");
            m_mapCtrlIntCmdAlias.put(PCMD_POSITION_CALL, "PositionCall");
        }
	}

	/**
	 * The command must start with the shared prefix at index 0, and the direction tail may appear
	 * anywhere after it. getCmd_TurnLeft matches; getCmd_Stop does not because it ends in " 03 03
	 * FF".
	 */
	public static boolean	isLeftCmd(String szCmd)
	{
		boolean bResuoot = false;
		if(null==szCmd)
			return bResuoot;
		if(0!=szCmd.indexOf("81 01 06 01") )
			return bResuoot;
		bResuoot = (szCmd.indexOf(" 01 03 FF")>=0)?true:false;
		return bResuoot;
	}
	
	public static boolean	isRightCmd(String szCmd)
	{
		boolean bResuoot = false;
		if(null==szCmd)
			return bResuoot;
		if(0!=szCmd.indexOf("81 01 06 01") )
			return bResuoot;
		bResuoot = (szCmd.indexOf(" 02 03 FF")>=0)?true:false;
		return bResuoot;
	}
	
	public static boolean	isTopCmd(String szCmd)
	{
		boolean bResuoot = false;
		if(null==szCmd)
			return bResuoot;
		if(0!=szCmd.indexOf("81 01 06 01") )
			return bResuoot;
		bResuoot = (szCmd.indexOf(" 03 01 FF")>=0)?true:false;
		return bResuoot;
	}
	
	public static boolean	isBottomCmd(String szCmd)
	{
		boolean bResuoot = false;
		if(null==szCmd)
			return bResuoot;
		if(0!=szCmd.indexOf("81 01 06 01") )
			return bResuoot;
		bResuoot = (szCmd.indexOf(" 03 02 FF")>=0)?true:false;
		return bResuoot;
	}
	
	/**
	 * Keeps the first 12 characters, replaces the next six characters (two bytes plus their
	 * spaces) and appends the rest, so szCmd must be at least 18 characters long. Example:
	 * getCmd_TurnLeft() with 8 gives "81 01 06 01 08 14 01 03 FF". The speed is written in
	 * lowercase hex.
	 */
	public static String setLeftRightSpeed(String szCmd, int nSpeedHex)
	{
		String szSpeedApedix = String.format("%02x %02x ", nSpeedHex, 0x14);
		String szResult = szCmd.substring(0,12);
		szResult += szSpeedApedix;
		szResult += szCmd.substring(18);
		return szResult;
	}
	
	/**
	 * Same splice as setLeftRightSpeed, but the speed goes into the second byte and 0x18 into the
	 * first; with 8, "81 01 06 01 18 03 03 01 FF" becomes "81 01 06 01 18 08 03 01 FF".
	 */
	public static String setTopBottomSpeed(String szCmd, int nSpeedHex)
	{
		String szSpeedApedix = String.format("%02x %02x ", 0x18, nSpeedHex);
		String szResult = szCmd.substring(0, 12);
		szResult += szSpeedApedix;
		szResult += szCmd.substring(18);
		return szResult;
	}

	/**
	 * True only when "ptz_" is at position 0, not merely contained.
	 */
	public static boolean isNewFormatCmd(String cmd) {
        if (cmd == null) return false;
        return cmd.indexOf(NEW_CMD_PREFIX) == 0;
    }

    /**
     * Produces "ptz_" plus the decimal code, with each parameter appended after an underscore;
     * formatCmd(202, 4) gives "ptz_202_4".
     */
    public static String formatCmd(int type) {
        return String.format("%s%d", NEW_CMD_PREFIX, type);
    }

    public static String formatCmd(int type, int param1) {
        return String.format("%s%d_%d", NEW_CMD_PREFIX, type, param1);
    }

    public static String formatCmd(int type, String param1) {
        return String.format("%s%d_%s", NEW_CMD_PREFIX, type, param1);
    }

    public static String formatCmd(int type, String param1, String param2) {
        return String.format("%s%d_%s_%s", NEW_CMD_PREFIX, type, param1, param2);
    }

	public static String getNewCmd_TurnLeft() {
	    return CCameraCtrlCmdWrapper.formatCmd(PCMD_TURN_LEFT);
    }

    public static String getNewCmd_TurnRight() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_TURN_RIGHT);
    }

    public static String getNewCmd_TurnTop() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_TURN_TOP);
    }

    public static String getNewCmd_TurnBottom() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_TURN_BOTTOM);
    }

    public static String getNewCmd_Stop() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_STOP);
    }

    public static String getNewCmd_ZoomIn() {
	    return CCameraCtrlCmdWrapper.formatCmd(PCMD_ZOOM_IN);
    }

    public static String getNewCmd_ZoomOut() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_ZOOM_OUT);
    }

    public static String getNewCmd_ZoomStop() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_ZOOM_STOP);
    }

    public static String getNewCmd_Reset() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_RESET);
    }

    public static String getNewCmd_ResetFocus() {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_RESET_FOCUS);
    }

    public static String getNewCmd_PositionReset(int nPosIdx) {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_POSITION_DEL, nPosIdx);
    }

    /**
     * The index is passed as a string so the three-part form is used, e.g. (3, "Door") gives
     * "ptz_201_3_Door".
     */
    public static String getNewCmd_PositionAdd(int nPosIdx, String szName) {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_POSITION_ADD, Integer.toString(nPosIdx), szName);
    }

    public static String getNewCmd_PositionCall(int nPosIdx) {
        return CCameraCtrlCmdWrapper.formatCmd(PCMD_POSITION_CALL, nPosIdx);
    }

    /**
     * Replaces the single lowercase "p" in the chosen template with posIdx in lowercase hex:
     * PCMD_POSITION_CALL with 5 gives "81 01 04 3F 02 05 FF". An unknown ctrlCmd leaves the
     * template empty, so "" is returned.
     */
    public static String parseNewCmdPosition(int ctrlCmd, int posIdx) {
        String cmdTpl = "";
        switch(ctrlCmd) {
            case PCMD_POSITION_DEL: {
                cmdTpl = getCmdTpl_PositionDel();
                break;
            }
            case PCMD_POSITION_ADD: {
                cmdTpl = getCmdTpl_PositionAdd();
                break;
            }
            case PCMD_POSITION_CALL: {
                cmdTpl = getCmdTpl_PositionCall();
                break;
            }
            default: {
                break;
            }
        }
        return cmdTpl.replace("p", String.format("%x", posIdx));
    }

    /**
     * Picks the matching hex turn command, then overwrites one byte with sSpeed as two hex digits;
     * sSpeed is expected in 0..255 so the byte keeps its width.
     */
    public static String parseNewCmdTurn(int ctrlCmd, int sSpeed) {
	    String szCmd = "";
	    switch (ctrlCmd) {
            case PCMD_TURN_LEFT: {
                szCmd = CCameraCtrlCmdWrapper.getCmd_TurnLeft();
                break;
            }
            case PCMD_TURN_RIGHT: {
                szCmd = CCameraCtrlCmdWrapper.getCmd_TurnRight();
                break;
            }
            case PCMD_TURN_TOP: {
                szCmd = CCameraCtrlCmdWrapper.getCmd_TurnTop();
                break;
            }
            case PCMD_TURN_BOTTOM: {
                szCmd = CCameraCtrlCmdWrapper.getCmd_TurnBottom();
                break;
            }
            default: {
                break;
            }
        }

        // Any code other than the four turn codes returns "" here, before any substring call.
        if (szCmd.length() == 0) return szCmd;

	    String szCmdResult = "";
        switch (ctrlCmd) {
            case PCMD_TURN_LEFT:
            case PCMD_TURN_RIGHT: {
                // Left and right carry their speed in the byte at characters 12-13: speed 10 turns
                // "81 01 06 01 05 17 01 03 FF" into "81 01 06 01 0a 17 01 03 FF".
                szCmdResult = szCmd.substring(0, 12)
                        + String.format("%02x", sSpeed)
                        + szCmd.substring(14);
                break;
            }
            case PCMD_TURN_TOP:
            case PCMD_TURN_BOTTOM:  {
                // Top and bottom carry their speed one byte later, at characters 15-16: speed 10
                // turns "81 01 06 01 18 03 03 01 FF" into "81 01 06 01 18 0a 03 01 FF".
                szCmdResult = szCmd.substring(0, 15)
                        + String.format("%02x", sSpeed)
                        + szCmd.substring(17);
                break;
            }
            default: {
                break;
            }
        }
	    return szCmdResult;
    }

	/**
	 * Clamps into [m_nMinRatio, m_nMaxRatio] and then indexes the table; a request of 15 becomes
	 * 10 and returns the last entry, and 0 or a negative value becomes 1 and returns the first.
	 */
	public static String	getCmd_ZoomTo(int nRatio)
	{
		//Clamp
		if(nRatio>m_nMaxRatio)
			nRatio = m_nMaxRatio;
		if(nRatio<m_nMinRatio)
			nRatio = m_nMinRatio;
		return m_lstDefaultZoomRatioFull.get(nRatio-1);
	}
	
	/**
	 * szCMD must be non-null. Only commands containing the compact zoom prefix are searched, and
	 * the whole string must equal a table entry, ignoring case; spaced hex never matches.
	 */
	public static void	updateZoomRatioIfNeeded(String szCMD)
	{
		int	nRatio = 0;
		if(szCMD.contains("81010447") )
		{
			for(int i=0;i<m_lstDefaultZoomRatioFull.size(); ++i)
			{
				String	szZoomCMD = m_lstDefaultZoomRatioFull.get(i);
				// Matching at index i records ratio i+1; when nothing matches, nRatio stays 0 and
				// the stored ratio is left unchanged.
				if(0==szZoomCMD.compareToIgnoreCase(szCMD))
				{
					nRatio = i+1;	//from 1
					break;
				}
			}
		}
		if(0!=nRatio)
			CCameraCtrlCmdWrapper.setM_CurrentZoomRatio(nRatio);
	}

	/**
	 * Unlike updateZoomRatioIfNeeded, this tolerates null and only checks that the compact prefix
	 * appears somewhere in the command.
	 */
	public static boolean isUpdateZoomRatioCmd(String cmd) {
	    if (cmd != null)
	        return cmd.contains("81010447");
	    else
	        return false;
    }

	public static int getM_CurrentZoomRatio() {
		return m_CurrentZoomRatio;
	}

	public static void setM_CurrentZoomRatio(int m_CurrentZoomRatio) {
		CCameraCtrlCmdWrapper.m_CurrentZoomRatio = m_CurrentZoomRatio;
	}

	//------------------------------------------------------------------------------------------------------------------
	//
	// Commands Templates
	//
	//------------------------------------------------------------------------------------------------------------------

	public static String commandStringToAlias(String cmd) {
	    // An exact match against the legacy hex strings is tried first; otherwise a "ptz_" command
	    // is resolved by its numeric code, and anything unresolved is returned unchanged.
	    if (cmd == null || cmd.isEmpty()) return "";
	    String alias;
	    if (m_mapCtrlCmdAlias.containsKey(cmd)) {
	        alias = m_mapCtrlCmdAlias.get(cmd);
        } else {
	        int controlCmd = 0;
	        // Only the second underscore segment is read, so extra parameters such as a preset
	        // name do not affect the result: "ptz_202_4" yields 202 and "PositionCall".
	        if (cmd.indexOf(NEW_CMD_PREFIX) == 0) {
	            String[] segments = cmd.split("_");
	            if (segments.length >= 2) {
	                String szCmd = segments[1];
	                // Integer.valueOf throws NumberFormatException if that segment is not a
	                // decimal integer, e.g. "ptz_abc".
	                controlCmd = Integer.valueOf(szCmd);
                }
            }
            // When parsing was skipped, controlCmd stays 0, which is not a key, so the original
            // cmd is returned as its own alias.
            if (m_mapCtrlIntCmdAlias.containsKey(controlCmd)) {
	            alias = m_mapCtrlIntCmdAlias.get(controlCmd);
            } else {
	            alias = cmd;
            }
        }
        return alias;
    }

	/**
	 * Each position template holds exactly one lowercase "p", which parseNewCmdPosition replaces
	 * with the preset index.
	 */
	public static String getCmdTpl_PositionAdd() {
		return "81 01 04 3F 01 0p FF";
	}

	public static String getCmdTpl_PositionCall() {
		return "81 01 04 3F 02 0p FF";
	}

	public static String getCmdTpl_PositionDel() {
		return "81 01 04 3F 00 0p FF";
	}
	
	/**
	 * Unlike the other getCmd_ methods, this returns the plain token "req_zoom_ratio" rather than
	 * a hex byte string.
	 */
	public static String getCmd_ReqCurrentZoomRatio()
	{
		return CMD_REQ_CURRENT_ZOOM_RATIO;
	}
	
	public static String getCmd_Reset()
	{
		return "81 01 06 04 FF";
	}
	
	public static String getCmd_ResetFocus()
	{
		return "81 01 04 38 02 FF";
	}
	
	public static String getCmd_Stop()
	{
		return "81 01 06 01 18 18 03 03 FF";
	}
	
	public static String getCmd_StopZoom()
	{
		return "81 01 04 07 00 FF";
	}
	
	public static String getCmd_TurnBottom()
	{
		return "81 01 06 01 18 03 03 02 FF";
	}
	
	public static String getCmd_TurnLeft()
	{
		return "81 01 06 01 05 17 01 03 FF";
	}
	
	public static String getCmd_TurnRight()
	{
		return "81 01 06 01 05 17 02 03 FF";
	}
	
	public static String getCmd_TurnTop()
	{
		return "81 01 06 01 18 03 03 01 FF";
	}
	
	public static String getCmd_ZoomIn()
	{
		return "81 01 04 07 34 FF";
	}
	
	public static String getCmd_ZoomOut()
	{
		return "81 01 04 07 24 FF";
	}
}
