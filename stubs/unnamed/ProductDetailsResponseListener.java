package unnamed;

/**
 * Stand-in for Play Billing's ProductDetailsResponseListener, called on the main thread.
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(ResponseInfo result, ProductDetailsResult productDetails);
}
