package unnamed;

public interface SessionFactory2 {

	/**
	 * Single-method factory that produces a DataLoader from a DatabaseSource.
	 */
	DataLoader create(DatabaseSource input);
}
