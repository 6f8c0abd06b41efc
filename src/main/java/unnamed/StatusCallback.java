/*
 * Callback interface for reporting an error or a warning, each with a numeric code and a message.
 */
package unnamed;

public interface StatusCallback {
	/**
	 * 报告异常
	 */
	void reportError(int errorCode, String message);

	/**
	 * 报告警告
	 */
	void reportWarning(int warningMessage, String message);
}
