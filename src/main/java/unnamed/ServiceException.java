package unnamed;

/**
 * 异常封装类
 */
public final class ServiceException extends Exception {
	/**
	 * status defaults to 0. The ErrorInfo constructor leaves message and cause unset.
	 */
	public ErrorInfo details;

	public int status = 0;

	public String description;

	public String title;

	/** The kind of failure, "connectionError" when no response came; null for a server's answer. */
	public String errorName;


	public ServiceException() {}

	public ServiceException(Exception e) {
		super(e);
	}

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(ErrorInfo message) {
		this.details = message;
	}
}
