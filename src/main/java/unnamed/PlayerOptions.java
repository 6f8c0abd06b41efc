package unnamed;

/**
 * The options the YouTube player page starts with (controls, full-screen button, related videos...).
 */
public final class PlayerOptions {
}
