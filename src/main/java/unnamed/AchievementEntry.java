package unnamed;

/**
 * One achievement of the achievements grid: its key, the icon shown while it is locked and once
 * it is earned, the string telling what earns it, and whether the user has it.
 */
public final class AchievementEntry {
    public final String achievementId;
    public final Integer lockedIconResId;
    public final Integer earnedIconResId;
    public final Integer descriptionResId;
    public final boolean isEarned;

    public AchievementEntry(String achievementId, Integer lockedIconResId, Integer earnedIconResId, Integer descriptionResId, boolean isEarned) {
        this.achievementId = achievementId;
        this.lockedIconResId = lockedIconResId;
        this.earnedIconResId = earnedIconResId;
        this.descriptionResId = descriptionResId;
        this.isEarned = isEarned;
    }
}
