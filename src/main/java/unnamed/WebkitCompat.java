/*
 * Holds one shared Receiver, built at class load from the factory's webkit-to-compat converter.
 */
package unnamed;

public abstract class WebkitCompat {
    public static final Receiver converter = new Receiver(22, WebViewGlue.FACTORY.getWebkitToCompatConverter());
}
