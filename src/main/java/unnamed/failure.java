package unnamed;

/** The Fallos row kept for one game and new id while the migration merges rows into it, with its running total. */
public final class failure {
    public final int id;
    public int accumulated;

    public failure(int id, int accumulated) {
        this.id = id;
        this.accumulated = accumulated;
    }
}
