package unnamed;

/**
 * A screen that shows the tutorial overlays, each once, named by its flag.
 */
public interface TutorialHost {
    void showTutorial(String flag, boolean shouldCount);
}
