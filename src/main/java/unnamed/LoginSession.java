/*
 * Holds a last-update time; the constructor keeps nothing from navigator.
 */
package unnamed;

public final class LoginSession
{

    public long lastUpdateMs;


    public LoginSession(final AppNavigator navigator)
    {
        Checks.checkNotNull(navigator);
    }

}
