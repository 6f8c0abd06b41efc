package unnamed;

/** Stand-in for Play services' API client: what an API call runs against. */
public interface GmsApiClient {
}
