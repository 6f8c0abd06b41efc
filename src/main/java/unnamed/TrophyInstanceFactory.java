package unnamed;

/** Makes the app's one AchievementTrophy when AchievementTrophy.sharedState is first read (kind 0). */
public final class TrophyInstanceFactory implements ActionTask {
    public final int kind;

    public TrophyInstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new AchievementTrophy();
    }
}
