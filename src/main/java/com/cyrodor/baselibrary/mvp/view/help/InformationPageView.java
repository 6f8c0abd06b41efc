/*
 * Shows a single HTML help or legal page in a WebView, chosen from the launching intent's extras
 * and localized by the preferred language. onCreate inflates the binding and then picks a page: a
 * FAQ file, the terms page, or one of two HSK information pages. It builds the page's asset URL
 * and passes it to loadPage. When asked, loadPage reads an asset page itself, injects a style
 * block that colors headings with the appVersion color, and loads the result with the page's
 * folder as base URL. Otherwise, or when reading fails, it hands the URL straight to the WebView.
 * Hint, panel and night-mode callbacks re-tint the system bars through applyThemeColors.
 */
package com.cyrodor.baselibrary.mvp.view.help;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import unnamed.AnalyticsLogger;
import unnamed.AppDataAccess;
import unnamed.AppContainer;
import unnamed.BaseDictionaryActivity;
import unnamed.FailureResult;
import unnamed.HtmlPageWebClient;
import unnamed.InformationPageBinding;
import unnamed.LogTag;
import unnamed.AppUtils5;
import unnamed.ResultChecks;
import unnamed.SharedHelpers;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.StudyHelpers;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import java.nio.charset.StandardCharsets;

public final class InformationPageView extends BaseDictionaryActivity {

    /**
     * Inflated in onCreate before super.onCreate; every method that reads it throws through
     * throwUninitialized while it is null.
     */
    public InformationPageBinding binding;

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        InformationPageBinding pageBinding = binding;
        if (pageBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ViewHelper header = (ViewHelper) pageBinding.header;
        RelativeLayout topEl = (RelativeLayout) header.top;
        RelativeLayout bottomEl = (RelativeLayout) header.bottom;
        ViewUtils.applyInsetsPair(topEl, bottomEl);

        InformationPageBinding pageBinding2 = binding;
        if (pageBinding2 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        WebView webViewEl = (WebView) pageBinding2.webView;
        ViewUtils.applyDefaults(webViewEl);

        // This extra view is optional and gets default insets only when the layout contains it.
        View screensCountEl = findViewById(2131296992);
        if (screensCountEl != null) {
            ViewUtils.applyDefaults(screensCountEl);
        }

        applyThemeColors();
    }

    @Override
    public final void onPanelReady() {
    }

    @Override
    public final void onConfigurationChangedState(boolean z) {
        applyThemeColors();
    }

    @Override
    public final void onNightModeChanged(boolean z) {
        applyThemeColors();
    }

    public final void loadPage(String initialUrl, String screenName, boolean addFormField) {
        // The web client is installed first, tagged with screenName, so it is in place for
        // whichever load path follows.
        InformationPageBinding pageBinding = binding;
        if (pageBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((WebView) pageBinding.webView).setWebViewClient(new HtmlPageWebClient(this, screenName, 0));

        // A null or empty URL only logs html_file_not_found with screenName, and nothing is loaded
        // into the WebView.
        if (StringUtils.isNullOrEmpty(initialUrl)) {
            LogTag loggerToken = AnalyticsLogger.scheduler;
            AnalyticsLogger instance = StudyHelpers.getInstance();
            String errorDescription = "html_file_not_found: ".concat(screenName);
            AnalyticsLogger.logAppErrorDescription(this, errorDescription);
        } else {
            // Asset pages are read and get the app's title color injected before loading.
            if (addFormField && StringUtils.startsWith(initialUrl, "file:///android_asset/", false)) {
                String assetPath = StringUtils.removePrefix(initialUrl, "file:///android_asset/");

                Object result;
                try {
                    InputStream open = getAssets().open(assetPath);
                    Charset UTF_8 = StandardCharsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    // If reading throws, the reader is closed through closeQuietly and the error
                    // is rethrown to the outer catch. A failure in open or close also lands there
                    // and becomes a FailureResult, even when the text was read.
                    try {
                        text = SharedHelpers.readAllText(bufferedReader);
                    } catch (Throwable th) {
                        StudyHelpers.closeQuietly(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                    result = text;
                } catch (Throwable theError) {
                    result = new FailureResult(theError);
                }

                // A failure logs the same html_file_not_found event; html then stays null, and the
                // method falls through to loadUrl below.
                Throwable error = ResultChecks.exceptionOrNull(result);
                if (error != null) {
                    LogTag loggerToken2 = AnalyticsLogger.scheduler;
                    AnalyticsLogger instance2 = StudyHelpers.getInstance();
                    String errorDescription2 = "html_file_not_found: ".concat(screenName);
                    AnalyticsLogger.logAppErrorDescription(this, errorDescription2);
                }

                String html = (String) (result instanceof FailureResult ? null : result);
                if (html != null) {
                    int statusBarColor = this.getColor(2131099754);

                    if (DictionaryApplication.appVersion != 1) {
                        statusBarColor = this.getColor(2131099759);

                        if (DictionaryApplication.appVersion != 4) {
                            statusBarColor = this.getColor(2131099760);

                            if (DictionaryApplication.appVersion != 5) {
                                statusBarColor = this.getColor(2131099764);
                                if (DictionaryApplication.appVersion != 13) {
                                    statusBarColor = this.getColor(2131099754);
                                }
                            }
                        }
                    }

                    int titleColorValue = statusBarColor;
                    // Only the low 24 bits are kept, which drops alpha, and they are printed as
                    // six uppercase hex digits. For example, 0xFF336699 becomes #336699 and
                    // 0xFF0000FF becomes #0000FF.
                    String titleColorHex = "#" + String.format(Locale.US, "%06X", Arrays.copyOf(new Object[]{Integer.valueOf(titleColorValue & 16777215)}, 1));
                    // trimIndent removes the blank first and last lines and the common
                    // indentation. The rule overrides the page's own h1, h2 and .languagePoint
                    // colors through !important.
                    String styleTag = StringsKt.trimIndent("\n        <style id=\"nativeFaqTitleColor\">\n        :root{--faq-title-color:" + titleColorHex + ";}\n        h1,h2,.languagePoint{color:var(--faq-title-color) !important;}\n        </style>\n    ");
                    // The style is inserted just before the first </head>; a page without one gets
                    // the style prepended to the whole text.
                    int headEndIndex = StringUtils.indexOf(html, "</head>", 0, false, 2);
                    String html3 = headEndIndex >= 0 ? Strings.concat(html.substring(0, headEndIndex), styleTag, html.substring(headEndIndex)) : styleTag.concat(html);

                    InformationPageBinding pageBinding2 = binding;
                    if (pageBinding2 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    WebView webviewEl = (WebView) pageBinding2.webView;
                    // The base URL is initialUrl cut at its last '/', the page's folder,
                    // plus a trailing '/'; with no '/' the whole URL is kept. Relative references
                    // in the page resolve against this base.
                    int idx = StringUtils.lastIndexOf(initialUrl, '/', 0, 6);
                    String str = idx != -1 ? initialUrl.substring(0, idx) : initialUrl;
                    String baseUrl = str.concat("/");
                    webviewEl.loadDataWithBaseURL(baseUrl, html3, "text/html", "UTF-8", null);
                    return;
                }
            }

            InformationPageBinding pageBinding3 = binding;
            if (pageBinding3 == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            // Reached for URLs outside the asset folder, when addFormField is false, or when
            // reading the asset failed; the page then loads without the injected style.
            WebView webviewEl2 = (WebView) pageBinding3.webView;
            webviewEl2.loadUrl(initialUrl);
        }
    }

    /**
     * Status bar: the hint color while a hint is showing, otherwise the appVersion color (1 maps
     * to 2131099754, 4 to 2131099759, 5 to 2131099760, 13 to 2131099764, any other value to
     * 2131099754).
     */
    public final void applyThemeColors() {
        boolean searchBarVisible = this.isHintShowing;

        boolean isPanelVisible = (this.isBackPending || isPanelVisible()) ? true : false;

        int statusBarColor;
        if (searchBarVisible) {
            statusBarColor = getColor(2131099686);
        } else {
            statusBarColor = getColor(2131099754);

            if (DictionaryApplication.appVersion != 1) {
                statusBarColor = getColor(2131099759);

                if (DictionaryApplication.appVersion != 4) {
                    statusBarColor = getColor(2131099760);

                    if (DictionaryApplication.appVersion != 5) {

                        statusBarColor = getColor(2131099764);
                        if (DictionaryApplication.appVersion != 13) {
                            statusBarColor = getColor(2131099754);
                        }
                    }
                }
            }
        }

        int navigationBarColor;
        // Navigation bar priority: a shown panel, then a showing hint, then a visible or pending
        // panel with the appVersion color; in every remaining case it gets 2131099841.
        if (isPanelShown()) {
            navigationBarColor = getColor(2131099841);
        } else if (searchBarVisible) {
            navigationBarColor = getColor(2131099686);
        } else if (isPanelVisible) {
            navigationBarColor = getColor(2131099754);

            if (DictionaryApplication.appVersion != 1) {
                navigationBarColor = getColor(2131099759);

                if (DictionaryApplication.appVersion != 4) {
                    navigationBarColor = getColor(2131099760);

                    if (DictionaryApplication.appVersion != 5) {

                        navigationBarColor = getColor(2131099764);
                        if (DictionaryApplication.appVersion != 13) {
                            navigationBarColor = getColor(2131099754);
                        }
                    }
                }
            }
        } else {
            navigationBarColor = getColor(2131099841);
        }

        ViewUtils.setStatusBarColor(this, statusBarColor);
        ViewUtils.setNavigationBarColor(this, navigationBarColor);
    }

    @Override
    public final void dismissPanel() {
        applyThemeColors();
    }

    @Override
    public final void applyLayoutStyle() {
        super.applyLayoutStyle();

        // The progress circle is hidden at once. The WebView gets no long-press action, and its
        // scrollbars are drawn over the edge of its padding area.
        hideProgressCircle();

        InformationPageBinding pageBinding = binding;
        if (pageBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        WebView webView = (WebView) pageBinding.webView;
        webView.setLongClickable(false);

        InformationPageBinding pageBinding2 = binding;
        if (pageBinding2 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((WebView) pageBinding2.webView).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    /** Closes the page, as the button of the load error dialog does. */
    public final void finishView() {
        finish();
        // The two animation resources are applied as the transition for this finish.
        overridePendingTransition(2130772008, 2130772012);
    }

    @Override
    public final void onHintClosed() {
        applyThemeColors();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The log tag and locale are set before the layout is inflated and before super.onCreate.
        this.logTag = "InformationPageView";
        applyLocale();

        binding = InformationPageBinding.inflate(getLayoutInflater());
        setContentView((RelativeLayout) binding.root);

        super.onCreate(savedInstanceState);

        // With no intent or no extras, no page is loaded. Otherwise the keys are checked in order,
        // FAQ_FILE first, and the first match returns, so if several keys are present only the
        // first one counts.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String string;

                // A missing FAQ_FILE or title falls back to an empty string, and an image resource
                // of 0 means no icon.
                if (extras.containsKey("FAQ_FILE")) {
                    String faqId = extras.getString("FAQ_FILE");
                    if (faqId == null) {
                        faqId = "";
                    }

                    String string2 = extras.getString("title");
                    if (string2 == null) {
                        string2 = "";
                    }

                    int imageResource = extras.getInt("FAQ_IMAGE_RESOURCE");
                    Integer num3 = imageResource == 0 ? null : Integer.valueOf(imageResource);
                    this.bindToolbarAction(string2, null);

                    this.showIconAndTitle(num3, this.helpButton);

                    Object dataState = AppDataAccess.state;
                    AppContainer.getInstance();
                    String langSuffix = AppDataAccess.getPreferredLanguage(this);

                    string = Strings.concat(faqId, "_", langSuffix);
                    String faqPageLocalized = Strings.concat("file:///android_asset/faq/", string, ".html");
                    loadPage(faqPageLocalized, string, true);

                    LogTag loggerToken = AnalyticsLogger.scheduler;
                    AnalyticsLogger instance = StudyHelpers.getInstance();
                    // Only the FAQ branch logs faq_view, and it logs the raw FAQ_FILE value rather
                    // than the localized name.
                    Map<String, String> params = Collections.singletonMap("faq_id", faqId);
                    AnalyticsLogger.logEvent(this, "faq_view", params);
                    return;
                }

                // The legal page is passed with addFormField false, so it is never styled and
                // always goes straight to loadUrl.
                if (extras.containsKey("KEY_TERMS_OF_USE_PRIVACY")) {
                    String string3 = getString(2131711322);
                    bindToolbarAction(string3, 2131231544);
                    Object dataState = AppDataAccess.state;
                    AppContainer.getInstance();
                    String langSuffix = AppDataAccess.getPreferredLanguage(this);
                    String faqId = "legal_".concat(langSuffix);
                    String faqPageLocalized2 = Strings.concat("file:///android_asset/legal/", faqId, ".html");
                    loadPage(faqPageLocalized2, faqId, false);
                    return;
                }

                // The HSK v3 page, like the v2 fallback below, loads styled from the faq folder,
                // named by version and language.
                if (extras.containsKey("KEY_HSK_V3_INFORMATION")) {
                    String string4 = getString(2131702275);
                    bindToolbarAction(string4, null);

                    this.showIconAndTitle(Integer.valueOf(2131231425), this.helpButton);

                    Object dataState = AppDataAccess.state;
                    AppContainer.getInstance();
                    String langSuffix = AppDataAccess.getPreferredLanguage(this);
                    String string5 = "hsk_v3_information_page_".concat(langSuffix);
                    String faqPageLocalized3 = Strings.concat("file:///android_asset/faq/", string5, ".html");
                    loadPage(faqPageLocalized3, string5, true);
                    return;
                }

                // When extras are present but none of the three keys is, the HSK v2 information
                // page is shown.
                String string6 = getString(2131702281);
                bindToolbarAction(string6, null);

                this.showIconAndTitle(Integer.valueOf(2131231424), this.helpButton);

                Object dataState = AppDataAccess.state;
                AppContainer.getInstance();
                String langSuffix = AppDataAccess.getPreferredLanguage(this);
                String string7 = "hsk_v2_information_page_".concat(langSuffix);
                String faqPageLocalized4 = Strings.concat("file:///android_asset/faq/", string7, ".html");
                loadPage(faqPageLocalized4, string7, true);
            }
        }
    }

    @Override
    public final void loadContent() {
        // The appVersion color goes to applyBarColors paired with 2131099841.
        int statusBarColor = getColor(2131099754);

        if (DictionaryApplication.appVersion != 1) {
            statusBarColor = getColor(2131099759);

            if (DictionaryApplication.appVersion != 4) {
                statusBarColor = getColor(2131099760);

                if (DictionaryApplication.appVersion != 5) {

                    statusBarColor = getColor(2131099764);
                    if (DictionaryApplication.appVersion != 13) {
                        statusBarColor = getColor(2131099754);
                    }
                }
            }
        }

        ViewUtils.applyBarColors(this, statusBarColor, getColor(2131099841));
    }
}
