/*
 * Checked exception that the JCE handler classes throw, either wrapping an underlying failure as
 * its cause or carrying a message.
 */
package ixdavex.util.security;

public class JCEHandlerException extends Exception {

	 private static final long serialVersionUID = -6765435543456227449L;

	public JCEHandlerException() {
		super();
	}

	public JCEHandlerException(String message) {
		super(message);
	}

	public JCEHandlerException(String message, Throwable cause) {
		super(message, cause);
	}

	public JCEHandlerException(Throwable cause) {
		super(cause);
	}

}
