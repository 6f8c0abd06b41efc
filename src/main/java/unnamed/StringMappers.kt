package unnamed

/**
 * Turns each text of a joined list into its piece. Kind 22: a classifier label becomes a
 * condition on the meaning, whose LIKE value is bound as an argument.
 */
class StringMappers(private val kind: Int) : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence = if (kind == 22) "significado LIKE ?" else text
}
