package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Receives the results and diagnostics of installing the app's baseline profile.
 */
public interface ErrorReporter2 extends ProfileInstaller.DiagnosticsCallback {
    /** The profile asset is stored compressed in the package, so it can't be opened as a file. */
    default void report() {
        onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
    }
}
