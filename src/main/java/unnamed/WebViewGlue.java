package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

/** The WebView glue of the served androidx.webkit: the factory of the installed WebView's support library. */
public final class WebViewGlue {
    public static final WebViewProviderFactory FACTORY = WebViewGlueCommunicator.getFactory();

    private WebViewGlue() {
    }
}
