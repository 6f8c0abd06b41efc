/*
 * Immutable wrapper for one ConnectionSession set at construction.
 */
package unnamed;

public final class ServiceHolder2 {
	public final ConnectionSession service;
	public ServiceHolder2 (ConnectionSession s) {
		this.service = s;
	}
}
