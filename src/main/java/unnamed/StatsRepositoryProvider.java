package unnamed;

/** Hands out the one StatsRepository. */
public final class StatsRepositoryProvider {
    private StatsRepositoryProvider() {
    }

    public static StatsRepository get() {
        return StatsRepository.INSTANCE;
    }
}
