/*
 * InitComponent whose class initialization calls LibraryInit.ensureInitialized once per class
 * loading.
 */
package unnamed;

public final class SdkInitializer implements InitComponent {
    static {
        LibraryInit.ensureInitialized();
    }
}
