/*
 * Holds one GmsApi descriptor for sign-in, created once when the class initializes and shared by
 * all callers.
 */
package unnamed;

public abstract class GoogleSignInApis
{

    public static final GmsApi signInApi;


    static
    {
        final AppUtils3 clientKey = new AppUtils3(21);
        final ViewFinder builder = new ViewFinder(8);
        signInApi = new GmsApi(
                "Auth.GOOGLE_SIGN_IN_API",
                builder, clientKey);
    }

}
