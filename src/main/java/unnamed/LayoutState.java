package unnamed;

/**
 * A connection to a SQLite database, as the database's generated code and WorkManager's queries
 * get it: each statement is prepared from its SQL and then bound, stepped and closed.
 */
public interface LayoutState {
    SqlCursor compileStatement(String sql);
}
