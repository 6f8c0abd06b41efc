package unnamed;

/**
 * The request a settings fetch was made with.
 */
public interface SettingsRequest {
}
