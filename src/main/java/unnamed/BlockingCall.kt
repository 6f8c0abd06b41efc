package unnamed

/** Runs a blocking [block] on [database], in a transaction when [inTransaction] asks for one. */
class BlockingCall(
    @JvmField val block: BlockingAction,
    @JvmField val database: LocalDatabase,
    @JvmField val readOnly: Boolean,
    @JvmField val inTransaction: Boolean,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val connection = database.database
        if (!inTransaction || readOnly) {
            return block.run(connection)
        }
        connection.beginTransaction()
        try {
            val result = block.run(connection)
            connection.setTransactionSuccessful()
            return result
        } finally {
            connection.endTransaction()
        }
    }
}
