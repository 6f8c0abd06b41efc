/*
 * Drives a WebView for one of two hosts chosen by mode. Mode 0 serves an information page whose
 * payload is a String used in log messages. Any other mode serves a lesson page whose host is a
 * LessonDetailView and whose payload is read as a Lesson2 once the page has loaded. Each callback
 * casts host and payload by mode, so the three must agree. Taps on lesson links become audio
 * playback, a word dialog or a dictionary search, while other links open externally or, for file
 * links, load in place. Crashes, load errors and page completion update the host's progress bar,
 * WebView and error UI.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;

import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiCircleImageView;

import java.util.List;
import java.util.regex.Pattern;

public final class HtmlPageWebClient extends WebViewClientCompat {
    /**
     * Selects the branch in every callback: 0 for an information page, any other value for a
     * lesson page.
     */
    public final int mode;
    public final BaseDictionaryActivity host;
    /**
     * A String name in mode 0, used only in log messages; otherwise a Lesson2, read in
     * onPageFinished.
     */
    public final Object payload;

    public HtmlPageWebClient(BaseDictionaryActivity host, Object payload, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Both branches return true, which tells WebView the app has dealt with the dead renderer. The
     * view is then unusable, so it is detached from its parent and destroyed before any error UI
     * is shown.
     */
    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        int mode = this.mode;
        BaseDictionaryActivity host = this.host;
        switch (mode) {
            case 0: {
                InformationPageView infoView = (InformationPageView) host;
                Object tracker = AnalyticsLogger.tracker;
                AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                Context context = view.getContext();
                // The logged description carries the page name from payload and whether the
                // renderer crashed rather than being killed.
                String str = "webview_render_process: " + (String) this.payload + ", crash=" + detail.didCrash();
                instance.getClass();
                AnalyticsLogger.logAppErrorDescription(context, str);
                ViewParent parent = view.getParent();
                // The view is removed from its parent only when that parent is a ViewGroup; a null
                // or other parent leaves nothing to detach.
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                view.destroy();
                InformationPageBinding informationPageBinding = infoView.binding;
                if (informationPageBinding != null) {
                    ProgressBar progressBar = (ProgressBar) informationPageBinding.summaryProgressBar;
                    // 8 is View.GONE, so the spinner is hidden before any error UI appears over
                    // the destroyed page.
                    progressBar.setVisibility(8);
                    if (!infoView.isFinishing() && !infoView.isDestroyed()) {
                        // Whichever dialog is chosen offers the same retryAction. When
                        // canShowDialog is false the plain error dialog is used; otherwise a
                        // banner is added and the full options dialog is shown.
                        TaskDispatcher retryAction = new TaskDispatcher(6, infoView);
                        if (!infoView.canShowDialog()) {
                            AppUtils3.showErrorDialog(infoView, retryAction);
                        } else {
                            AppUtils3.addBannerImage(infoView, 2131231730, null);
                            String title = infoView.getString(2131711794);
                            String message = infoView.getString(2131691732);
                            BaseDictionaryActivity.showDialogWithOptions(infoView, title, message, infoView.getString(2131689529), null, retryAction, null, null, false, 0L, false, false, false, true, false, Boolean.FALSE, false, null, 466784);
                        }
                    }
                } else {
                    // A missing binding is reported by name through throwUninitialized, and the
                    // throw null that follows ensures this path never returns.
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                return true;
            }

            default: {
                LessonDetailView lessonView = (LessonDetailView) host;
                Object tracker = AnalyticsLogger.tracker;
                AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                Context context = view.getContext();
                // Lesson mode logs only the crash flag, since its payload is a Lesson2 rather than
                // a page name.
                String str = "webview_render_process: crash=" + detail.didCrash();
                instance.getClass();
                AnalyticsLogger.logAppErrorDescription(context, str);
                ViewParent parent = view.getParent();
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                view.destroy();
                if (!lessonView.isFinishing() && !lessonView.isDestroyed()) {
                    lessonView.showLoadError();
                }
                return true;
            }
        }
    }

    /**
     * Returning true stops WebView from loading the URL itself. handled starts true and becomes
     * false only for a lesson-page file link that yields neither an audio id nor a usable
     * dictionary word, so only those links load inside the WebView.
     */
    @Override // androidx.webkit.WebViewClientCompat, android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int mode = this.mode;
        boolean handled = true;
        BaseDictionaryActivity host = this.host;
        String audioIdString = null;
        switch (mode) {
            case 0:
                // Information pages never navigate in place. Every link is offered to other apps;
                // when none can open it, the failure is logged with the page name and the method
                // still returns true.
                try {
                    ((InformationPageView) host).startActivity(new Intent("android.intent.action.VIEW", request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    Object tracker = AnalyticsLogger.tracker;
                    AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                    Context context = view.getContext();
                    String str = "html_file_not_found: ".concat((String) this.payload);
                    instance.getClass();
                    AnalyticsLogger.logAppErrorDescription(context, str);
                    e.printStackTrace();
                }
                return true;

            default:
                Uri uri = request.getUrl();
                LessonDetailView lessonView = (LessonDetailView) host;
                int initialState = LessonDetailView.INITIAL_STATE;
                // Direct audio form: a URL with scheme chinesimple and host audio, compared
                // case-insensitively, uses its last non-blank path segment as the id, so a path
                // ending in /abc12 gives abc12.
                if (StringUtils.equals(uri.getScheme(), "chinesimple", true)) {
                    if (StringUtils.equals(uri.getHost(), "audio", true)) {
                        List<String> pathSegments = uri.getPathSegments();
                        if (pathSegments != null && !pathSegments.isEmpty()) {
                            String last = (String) ListUtils.lastOrNull(pathSegments);
                            if (last != null && !StringUtils.isBlank(last)) {
                                audioIdString = last;
                            }
                        }
                    }
                } else {
                    // Embedded form: an asset lesson URL is percent-decoded first, so that an
                    // encoded audio link inside it becomes searchable.
                    String decodedUrl = Uri.decode(uri.toString());
                    if (StringUtils.startsWith(decodedUrl, "file:///android_asset/lessons/", true)) {
                        int audioSchemeMarkerIndex = StringUtils.indexOf(decodedUrl, "://audio/", 0, true, 2);
                        if (audioSchemeMarkerIndex >= 0) {
                            // The id is the text after the 9-character ://audio/ marker, cut at
                            // the first ? and then at #, and trimmed. For a decoded URL containing
                            // ://audio/abc12?t=1#p the id is abc12. A blank id, or one containing
                            // a /, is discarded.
                            audioIdString = StringUtils.trim(StringUtils.substringBefore(StringUtils.substringBefore(decodedUrl.substring(audioSchemeMarkerIndex + 9), "?"), "#")).toString();
                            if (StringUtils.isBlank(audioIdString) || StringUtils.contains(audioIdString, "/", false)) {
                                audioIdString = null;
                            }
                        }
                    }
                }
                // Audio ids take priority: when one is found, no dictionary parsing happens and
                // handled stays true.
                if (audioIdString != null) {
                    Object object = AppDataAccess.lock;
                    AppDataAccess.getInstance().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(lessonView)) {
                        // This is an optional haptic cue of two 30 ms pulses at amplitude 150
                        // separated by a 20 ms pause. It plays once because the repeat index is
                        // -1.
                        Object systemService = lessonView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                    }

                    AudioPlayer.play(AppUtils4.getAudioPlayer(), lessonView, audioIdString);
                } else {
                    String dictionaryText;
                    // Dictionary text comes from one of three URL shapes: a direct chinesimple
                    // dictionary link, an asset lesson URL with that link embedded literally, or
                    // an asset lesson URL with it embedded percent-encoded.
                    if (StringUtils.equals(uri.getScheme(), "chinesimple", true) && StringUtils.equals(uri.getHost(), "dictionary", true)) {
                        String string = uri.toString();
                        dictionaryText = LessonDetailView.extractDictionaryText(string);
                    } else {
                        String string2 = uri.toString();
                        if (StringUtils.startsWith(string2, "file:///android_asset/lessons/", true)) {
                            int dictionaryIndex = StringUtils.indexOf(string2, "chinesimple://dictionary", 0, true, 2);
                            String dictionaryUrl;
                            if (dictionaryIndex < 0) {
                                dictionaryUrl = null;
                            } else {
                                // The embedded link runs from its start to the first #, so a
                                // trailing fragment is never passed to extractDictionaryText.
                                dictionaryUrl = StringUtils.substringBefore(string2.substring(dictionaryIndex), "#");
                            }
                            if (dictionaryUrl != null) {
                                dictionaryText = LessonDetailView.extractDictionaryText(dictionaryUrl);
                            } else {
                                // Percent-encoded form: the text parameter is parsed here instead
                                // of through extractDictionaryText, because the embedded query is
                                // still encoded.
                                int encodedIndex = StringUtils.indexOf(string2, "chinesimple%3A%2F%2Fdictionary", 0, true, 2);
                                if (encodedIndex >= 0) {
                                    String encodedUrl = StringUtils.substringBefore(string2.substring(encodedIndex), "#");
                                    String query = StringUtils.substringAfter(encodedUrl, "", "");
                                    if (StringUtils.isBlank(query)) {
                                        query = StringUtils.substringAfter(encodedUrl, "", "");
                                    }
                                    if (StringUtils.isBlank(query)) {
                                        query = StringUtils.substringAfter(encodedUrl, "?", "");
                                    }
                                    if (!StringUtils.isBlank(query)) {
                                        // Both the encoded text%3D (7 characters) and the plain
                                        // text= (5 characters) are accepted. The value runs to the
                                        // next & and is then percent-decoded, so text%3Dabc&x=1
                                        // gives abc.
                                        int encodedTextIndex = StringUtils.indexOf(query, "text%3D", 0, true, 2);
                                        if (encodedTextIndex >= 0) {
                                            dictionaryText = Uri.decode(StringUtils.substringBefore(query.substring(encodedTextIndex + 7), "&"));
                                        } else {
                                            int textIndex = StringUtils.indexOf(query, "text=", 0, true, 2);
                                            if (textIndex >= 0) {
                                                dictionaryText = Uri.decode(StringUtils.substringBefore(query.substring(textIndex + 5), "&"));
                                            } else {
                                                dictionaryText = null;
                                            }
                                        }
                                    } else {
                                        dictionaryText = null;
                                    }
                                } else {
                                    dictionaryText = null;
                                }
                            }
                        } else {
                            dictionaryText = null;
                        }
                    }
                    if (dictionaryText != null) {
                        Pattern patternCompile = Pattern.compile("");
                        String cleanedText = patternCompile.matcher(dictionaryText).replaceAll("");
                        // The lookup word is the trimmed text with every space, underscore and
                        // newline removed, so a_b c becomes abc. A blank result skips the lookup
                        // and falls through to the generic link handling.
                        String strTrim = StringUtils.trim(cleanedText).toString();
                        String withoutSpaces = StringUtils.replace(strTrim, " ", "", false);
                        String withoutUnderscores = StringUtils.replace(withoutSpaces, "_", "", false);
                        String word = StringUtils.replace(withoutUnderscores, "\n", "", false);
                        if (StringUtils.isBlank(word)) {
                            word = null;
                        }
                        if (word != null) {
                            Object object2 = AppDataAccess.lock;
                            AppDataAccess.getInstance().getClass();
                            if (AppDataAccess.isButtonVibrationEnabled(lessonView)) {
                                // Same haptic cue as for audio links, given before the lookup.
                                Object systemService2 = lessonView.getSystemService("vibrator");
                                ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                            }
                            // The cleaned word is looked up together with the raw dictionaryText
                            // and the host's matchExact setting. A null result falls back to a
                            // dictionary search for the word.
                            WordLookupResult lookupResult = WordLookup.find(lessonView, word, dictionaryText, lessonView.matchExact, null);
                            if (lookupResult != null) {
                                WordEntry2 entry = lookupResult.entry;
                                // The title is the entry title followed by its pronunciation in
                                // square brackets; a null translation becomes an empty message.
                                String title = StringHelper.concat(lessonView.getEntryTitle(entry), " [", lessonView.getEntryPronunciation(entry), "]");
                                String translation = entry.translation;
                                String message = translation == null ? "" : translation;
                                TaskDispatcher3 openAction = new TaskDispatcher3(14, lessonView, lookupResult);
                                // Without dialog support, the word detail opens directly from the
                                // lookup request. Otherwise the dialog offers openAction, which is
                                // built from the lookup result.
                                if (!lessonView.canShowDialog()) {
                                    lessonView.showWordDetail(lookupResult.request);
                                    return handled;
                                }
                                BaseDictionaryActivity.showDialogWithOptions(lessonView, title, message, lessonView.getString(2131689529), lessonView.getString(2131709960), null, openAction, null, true, 0L, false, false, false, true, false, null, false, null, 515328);
                                return handled;
                            }
                            lessonView.searchDictionary(word);
                            return handled;
                        }
                    }
                    // Reached when no audio id or usable word was found. File links are left to
                    // the WebView. Anything else is handed to other apps, and a missing handler or
                    // a SecurityException is only printed, so the result stays true.
                    if (StringUtils.equals(uri.getScheme(), "file", true)) {
                        handled = false;
                    } else {
                        try {
                            lessonView.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return handled;

        }
    }

    /**
     * Mode 0 logs every failed resource under the page name, whatever frame it belongs to. Lesson
     * pages react only to main-frame failures, so a failing subresource does not replace the page
     * with the load error.
     */
    @Override // androidx.webkit.WebViewClientCompat
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Object tracker = AnalyticsLogger.tracker;
                AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                Context context = view.getContext();
                String str = "html_file_not_found: ".concat((String) this.payload);
                instance.getClass();
                AnalyticsLogger.logAppErrorDescription(context, str);
                return;
            }
            default:
                if (request.isForMainFrame()) {
                    LessonDetailView lessonView = (LessonDetailView) this.host;
                    int initialState = LessonDetailView.INITIAL_STATE;
                    lessonView.showLoadError();
                }
                return;
        }
    }

    /**
     * Reveals the loaded page by hiding the spinner (8 is View.GONE) and showing the WebView (0 is
     * View.VISIBLE). A missing binding is reported through throwUninitialized and never returns.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        int mode = this.mode;
        BaseDictionaryActivity host = this.host;
        Object videoThumbnailSource = null;
        switch (mode) {
            case 0: {
                InformationPageView infoView = (InformationPageView) host;
                InformationPageBinding informationPageBinding = infoView.binding;
                if (informationPageBinding != null) {
                    ProgressBar progressBar = (ProgressBar) informationPageBinding.summaryProgressBar;
                    progressBar.setVisibility(8);

                    InformationPageBinding informationPageBinding2 = infoView.binding;
                    if (informationPageBinding2 != null) {
                        WebView webView = (WebView) informationPageBinding2.summaryWebView;
                        webView.setVisibility(0);
                    } else {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                return;
            }

            default: {
                LessonDetailView lessonView = (LessonDetailView) host;
                "-> Error: ".concat(url);

                // When exitRequested is set, page completion is ignored entirely, including the
                // onLessonPageLoaded call.
                if (!lessonView.exitRequested) {
                    InformationPageBinding informationPageBinding3 = lessonView.binding;
                    if (informationPageBinding3 != null) {
                        ProgressBar progressBar2 = (ProgressBar) informationPageBinding3.summaryProgressBar;
                        progressBar2.setVisibility(8);

                        InformationPageBinding informationPageBinding4 = lessonView.binding;
                        if (informationPageBinding4 != null) {
                            WebView webView2 = (WebView) informationPageBinding4.summaryWebView;
                            webView2.setVisibility(0);
                            Lesson2 lesson2 = (Lesson2) this.payload;

                            String string = lesson2.video;
                            boolean showVideo = false;
                            // The video header appears only for a lesson with a non-empty video
                            // string while the network is connected. When checkVideoAccess is set,
                            // canShowVideo must also allow this lesson.
                            if (string != null && string.length() != 0 && NetworkUtils.isConnected()) {
                                if (!lessonView.checkVideoAccess) {
                                    showVideo = true;
                                } else {
                                    showVideo = lessonView.canShowVideo(lesson2);
                                }
                            }

                            if (showVideo) {
                                String string5 = lessonView.getString(2131711912);
                                lessonView.setTitleText(string5);
                                // If the header image view is absent, the title and header action
                                // are still set, but no thumbnail is loaded.
                                ImageView imageView = (ImageView) lessonView.findViewById(2131297251);
                                if (imageView != null) {
                                    imageView.clearColorFilter();
                                    imageView.setBackground(null);
                                    String videoThumbnailUrl = null;
                                    // A thumbnail address is built only when a video id can be
                                    // extracted from the lesson's video string. Otherwise
                                    // videoThumbnailUrl stays null and the placeholder drawable is
                                    // used.
                                    String youtubeId = StringUtils.extractYoutubeId(string);
                                    if (youtubeId != null) {
                                        videoThumbnailUrl = "https://img.youtube.com/vi/" + youtubeId + "/0.jpg";
                                    }

                                    KhanjiCircleImageView circleView;
                                    // Circle-specific styling applies only when the view is a
                                    // KhanjiCircleImageView. Otherwise circleView is null and is
                                    // passed as null to imageCallback and imageAction.
                                    if (imageView instanceof KhanjiCircleImageView) {
                                        circleView = (KhanjiCircleImageView) imageView;
                                    } else {
                                        circleView = null;
                                    }

                                    if (circleView != null) {
                                        circleView.setClipToOutline(true);
                                    }
                                    if (circleView != null) {
                                        circleView.setBorderWidth(0);
                                    }
                                    ImageCallback imageCallback = new ImageCallback(videoThumbnailUrl, circleView, lessonView, 2);
                                    TaskDispatcher imageAction = new TaskDispatcher(8, circleView);

                                    // Fall back to the placeholder drawable when there is no usable thumbnail URL
                                    if (videoThumbnailUrl != null) {
                                        // The literal text null, in any letter case, is treated
                                        // like a missing URL.
                                        if (!StringUtils.isBlank(videoThumbnailUrl) && !videoThumbnailUrl.equalsIgnoreCase("null")) {
                                            videoThumbnailSource = videoThumbnailUrl;
                                        }
                                        if (videoThumbnailSource == null) {
                                            videoThumbnailSource = 2131231545;
                                        }
                                    } else {
                                        videoThumbnailSource = 2131231545;
                                    }

                                    AppUtils5.loadImageInto(imageView, videoThumbnailSource, 2131231545, 2131231545, imageCallback, imageAction);
                                }
                                // The header action carries this lesson and is set whenever the
                                // video is shown, even without an image view.
                                lessonView.setHeaderAction(new TaskDispatcher2(14, lessonView, lesson2));
                            }
                            // Called after every successful reveal, whether or not a video header
                            // was shown.
                            lessonView.onLessonPageLoaded();
                        } else {
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
