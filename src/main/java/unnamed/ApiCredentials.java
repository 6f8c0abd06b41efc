package unnamed;

/** The OAuth client the app signs in as: its id is the application id. */
public final class ApiCredentials {
    public static final String CLIENT_ID = "es.cyrodor.hskdictionarylite";
    public static final String clientId = CLIENT_ID;

    private ApiCredentials() {
    }
}
