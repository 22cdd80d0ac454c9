/*
 * Defines the three integer connection states used by the WebSocket code, and maps each one to its
 * constant name for log output.
 */
package app.protocol;

public final class ConnectStates {
	/** 连接成功 */
	public static final int CONNECT_SUCCESS = 1;
	/** 连接失败 */
	public static final int CONNECT_FAIL = 2;

	public static final int CONNECTING = 3;
	/**
	 * @param state 状态值
	 * @return 状态描述
	 */
	public static String stateName(int state) {
		switch (state) {
			case CONNECT_SUCCESS: {
				return "CONNECT_SUCCESS";
			}
			case CONNECT_FAIL: {
				return "CONNECT_FAIL";
			}
			case CONNECTING: {
				return "CONNECTING";
			}
		}
		// Any other value, including the initial 0 of an unset state field, yields the text
		// "null".
		return "null";
	}
}
