package unnamed;

public interface SessionFactory2 {

	/**
	 * Single-method factory that produces an x02 from a ValidationResult.
	 */
	x02 create(ValidationResult input);
}
