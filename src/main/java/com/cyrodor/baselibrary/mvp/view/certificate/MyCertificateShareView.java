/*
 * Shows a course certificate built from intent extras (progress, qualification text, username), a
 * level picked from the app's package name, and the current month and year, with share, save and
 * close buttons. onCreate inflates the layout, checks that each required view exists, and stores
 * them in binding before content and base setup run. Every later method that reads binding throws
 * through throwUninitialized if it is still null. Saving draws the certificate container into a
 * bitmap, writes it as a PNG through MediaStore, and reports the outcome with a dialog or a hint.
 * A permission result with request code 1931 re-enters the save path.
 */
package com.cyrodor.baselibrary.mvp.view.certificate;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.OutputStream;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.Locale;
import java.util.Map;

import unnamed.AppDataAccess;
import unnamed.AppContainer;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.AppUtils5;
import unnamed.AnalyticsLogger;
import unnamed.BaseDictionaryActivity;
import unnamed.CertificateButtonListener;
import unnamed.DispatchRunnable2;
import unnamed.ErrorUtils;
import unnamed.ExamFinishBinding;
import unnamed.FailureResult;
import unnamed.ListUtils2;
import unnamed.LogTag;
import unnamed.MapUtils;
import unnamed.Pair2;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.StudyHelpers;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public final class MyCertificateShareView extends BaseDictionaryActivity {
    /**
     * Returned as-is by getPreferredOrientation.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Views found in onCreate; stays null if a required view is missing, because onCreate returns
     * before assigning it.
     */
    public ExamFinishBinding binding;

    @Override
    public final void onNightModeChanged(boolean z) {
        // Recomputes the status and navigation bar colours so they follow the new night-mode
        // state.
        applyThemeColors();
    }

    @Override
    public final void onConfigurationChangedState(boolean z) {
        // Same recolouring as for night mode, so bar colours stay right after a configuration
        // change.
        applyThemeColors();
    }

    // Wraps the text in Unicode left-to-right isolate marks.
    public static String isolateText(String str) {
        // The isolate marks keep inserted values such as hours or symbols in their own
        // left-to-right run, so they are not reordered when the surrounding template is
        // right-to-left.
        return Strings.concat("\u2066", str, "\u2069");
    }

    @Override // unnamed.BaseDictionaryActivity
    public final Integer getPreferredOrientation() {
        return DEFAULT_VALUE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseDictionaryActivity.refreshConfiguration(this);
        this.logTag = "MyCertificateShareView";
        applyLocale();

        // Inflated with no parent and not attached; setContentView attaches it only after every
        // required child is found.
        View view = getLayoutInflater().inflate(2131492941, null, false);
        ExamFinishBinding inflate = null;
        // i always holds the ID being looked up, so when the chain stops early the error message
        // names the first missing view.
        int i = 2131296721;
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296721);
        if (button != null) {
            i = 2131296722;
            AppCompatButton button1 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296722);
            if (button1 != null) {
                i = 2131296723;
                AppCompatButton button2 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296723);
                if (button2 != null) {
                    i = 2131296943;
                    RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296943);
                    if (layout != null) {
                        i = 2131296945;
                        RelativeLayout layout1 = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296945);
                        if (layout1 != null) {
                            i = 2131296948;
                            // This view must exist but is not kept in the binding.
                            if (ViewFinder.findChildViewById(view, 2131296948) != null) {
                                i = 2131296994;
                                LinearLayout layout2 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296994);
                                if (layout2 != null) {
                                    inflate = new ExamFinishBinding(view, button, button1, button2, layout, layout1, layout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // On a missing view the method returns before setContentView and super.onCreate, so
        // nothing below runs and binding stays null.
        if (inflate == null) {
            ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            return;
        }
        this.binding = inflate;
        setContentView(view);
        super.onCreate(bundle);

        // True only on a fresh start; a restored activity gets a non-null saved state, so the
        // analytics event below is not logged again after recreation.
        boolean z = bundle == null;
        Intent intent = getIntent();
        // With no intent the progress is 0.0; it is later cut to an int for analytics, so 87.9 is
        // logged as 87.
        final float floatExtra = intent != null ? intent.getFloatExtra("KEY_CERTIFICATE_PROGRESS", 0.0f) : 0.0f;

        String stringExtra;
        Intent intent2 = getIntent();
        // Fallback when no qualification text is passed: three placeholders in the template are
        // replaced one after another. "33" becomes the isolated elapsed-hours text, "50%" becomes
        // an isolated "-%", and "A+" becomes an isolated "-".
        if (intent2 == null || (stringExtra = intent2.getStringExtra("KEY_CERTIFICATE_QUALIFICATION_TEXT")) == null) {
            String string = getString(2131690492);
            string.getClass();
            AppContainer.getInstance().getClass();
            stringExtra = StringUtils.replace(StringUtils.replace(StringUtils.replace(string, "33", isolateText(AppDataAccess.getElapsedHoursText(this)), false), "50%", isolateText("-%"), false), "A+", isolateText("-"), false);
        }

        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(2131297424);
        Intent intent3 = getIntent();
        if (intent3 != null) {
            Bundle extras = intent3.getExtras();
            // The name view is shown only when the key is present in the extras; otherwise it
            // keeps its layout visibility.
            if (extras != null && extras.containsKey("KEY_CERTIFICATE_USERNAME")) {
                String string2 = extras.getString("KEY_CERTIFICATE_USERNAME");
                appCompatTextView.setText(string2);
                appCompatTextView.setVisibility(0);
            }
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(2131296944);
        int color;
        // Background colour per app version; version 1 and any unlisted version share the same
        // colour, matching the mapping in applyThemeColors.
        switch (DictionaryApplication.appVersion) {
            case 1:
            default:
                color = getColor(2131099754);
                break;
            case 4:
                color = getColor(2131099759);
                break;
            case 5:
                color = getColor(2131099760);
                break;
            case 13:
                color = getColor(2131099764);
                break;
        }
        relativeLayout.setBackgroundColor(color);

        ((ImageView) findViewById(2131297252)).setImageResource(switch (DictionaryApplication.appVersion) {
            case 4 -> 2131231670;
            case 5 -> 2131231671;
            default -> 2131231667;
        });
        TextView textView = (TextView) findViewById(2131297422);
        String string3 = getString(2131690484);
        string3.getClass();
        // The "HSK: " prefix is dropped from the level template, and the "1" left in it is
        // replaced at the assignment to textView with the level chosen below.
        String levelTemplate = StringUtils.replace(string3, "HSK: ", "", false);
        String packageName = getPackageName();
        packageName.getClass();
        // Level shown on the certificate, chosen by the app's package; unknown packages get "1".
        String str = "1";
        // The hash code narrows the case and equals confirms it, so a package whose hash matches
        // but whose name differs falls through and keeps "1". Some packages map to a localized
        // string resource instead of a digit.
        switch (packageName.hashCode()) {
            case 1956359888:
                if (packageName.equals("com.cyrodor.jlptn1")) {
                    str = "1";
                    break;
                }
                break;
            case 1956359889:
                if (packageName.equals("com.cyrodor.jlptn2")) {
                    str = "2";
                    break;
                }
                break;
            case 1956359890:
                if (packageName.equals("com.cyrodor.jlptn3")) {
                    str = "3";
                    break;
                }
                break;
            case 1956359891:
                if (packageName.equals("com.cyrodor.jlptn4")) {
                    str = "4";
                    break;
                }
                break;
            case 1956359892:
                if (packageName.equals("com.cyrodor.jlptn5")) {
                    str = "5";
                    break;
                }
                break;
            case -2128037271:
                if (packageName.equals("es.cyrodor.hsknumberspro")) {
                    String string4 = getString(2131708572);
                    string4.getClass();
                    str = string4;
                    break;
                }
                break;
            case 244188554:
                if (packageName.equals("es.cyrodor.hskdictionarylite")) {
                    String string5 = getString(2131691906);
                    string5.getClass();
                    str = string5;
                    break;
                }
                break;
            case -1544773518:
                if (packageName.equals("es.cyrodor.hsknumberslite")) {
                    String string6 = getString(2131708572);
                    string6.getClass();
                    str = string6;
                    break;
                }
                break;
            case 1084171741:
                if (packageName.equals("es.cyrodor.hskcllite")) {
                    String string7 = getString(2131691018);
                    string7.getClass();
                    str = string7;
                    break;
                }
                break;
            case -120222033:
                if (packageName.equals("es.cyrodor.yct1lite")) {
                    str = "1";
                    break;
                }
                break;
            case -119298512:
                if (packageName.equals("es.cyrodor.yct2lite")) {
                    str = "2";
                    break;
                }
                break;
            case -118374991:
                if (packageName.equals("es.cyrodor.yct3lite")) {
                    str = "3";
                    break;
                }
                break;
            case -117451470:
                if (packageName.equals("es.cyrodor.yct4lite")) {
                    str = "4";
                    break;
                }
                break;
            case 1845480449:
                if (packageName.equals("es.cyrodor.hsk2pro")) {
                    str = "2";
                    break;
                }
                break;
            case 1845510240:
                if (packageName.equals("es.cyrodor.hsk3pro")) {
                    str = "3";
                    break;
                }
                break;
            case 1845540031:
                if (packageName.equals("es.cyrodor.hsk4pro")) {
                    str = "4";
                    break;
                }
                break;
            case 1845569822:
                if (packageName.equals("es.cyrodor.hsk5pro")) {
                    str = "5";
                    break;
                }
                break;
            case 1375191514:
                if (packageName.equals("es.cyrodor.hsk2lite")) {
                    str = "2";
                    break;
                }
                break;
            case 1376115035:
                if (packageName.equals("es.cyrodor.hsk3lite")) {
                    str = "3";
                    break;
                }
                break;
            case 1377038556:
                if (packageName.equals("es.cyrodor.hsk4lite")) {
                    str = "4";
                    break;
                }
                break;
            case 1377962077:
                if (packageName.equals("es.cyrodor.hsk5lite")) {
                    str = "5";
                    break;
                }
                break;
            case 1420450718:
                if (packageName.equals("es.cyrodor.hskclpro")) {
                    String string8 = getString(2131691018);
                    string8.getClass();
                    str = string8;
                    break;
                }
                break;
            case 1652786525:
                if (packageName.equals("es.hsk.ap")) {
                    str = "1";
                    break;
                }
                break;
            case 1867155313:
                if (packageName.equals("es.hskfree.ap")) {
                    str = "1";
                    break;
                }
                break;
            case -696610676:
                if (packageName.equals("es.cyrodor.yct1pro")) {
                    str = "1";
                    break;
                }
                break;
            case -696580885:
                if (packageName.equals("es.cyrodor.yct2pro")) {
                    str = "2";
                    break;
                }
                break;
            case -696551094:
                if (packageName.equals("es.cyrodor.yct3pro")) {
                    str = "3";
                    break;
                }
                break;
            case -696521303:
                if (packageName.equals("es.cyrodor.yct4pro")) {
                    str = "4";
                    break;
                }
                break;
            case -2049555999:
                if (packageName.equals("com.cyrodor.topik1")) {
                    str = "1";
                    break;
                }
                break;
            case -2049555998:
                if (packageName.equals("com.cyrodor.topik2")) {
                    str = "2";
                    break;
                }
                break;
            case -2049555997:
                if (packageName.equals("com.cyrodor.topik3")) {
                    str = "3";
                    break;
                }
                break;
            case -2049555996:
                if (packageName.equals("com.cyrodor.topik4")) {
                    str = "4";
                    break;
                }
                break;
            case -2049555995:
                if (packageName.equals("com.cyrodor.topik5")) {
                    str = "5";
                    break;
                }
                break;
            case -2049555994:
                if (packageName.equals("com.cyrodor.topik6")) {
                    str = "6";
                    break;
                }
                break;
            case 2062845744:
                if (packageName.equals("es.cyrodor.hsk6")) {
                    str = "6";
                    break;
                }
                break;
            case 2062845745:
                if (packageName.equals("es.cyrodor.hsk7")) {
                    str = "7";
                    break;
                }
                break;
        }
        // For example, a template reading "Level 1" with str "3" shows "Level 3";
        // StringUtils.replace decides whether every "1" in the template is replaced.
        textView.setText(StringUtils.replace(levelTemplate, "1", str, false));
        TextView textView2 = (TextView) findViewById(2131297423);
        String string11 = getString(2131690488);
        string11.getClass();
        // A fixed word is removed from the subtitle string before it is shown.
        textView2.setText(StringUtils.replace(string11, "Chinesimple", "", false));
        ((TextView) findViewById(2131297428)).setText(stringExtra);
        TextView textView3 = (TextView) findViewById(2131297430);

        // The month and year are formatted in the app's locale, e.g. the full month name followed
        // by a four-digit year. DecimalStyle.of(locale) makes the digits use that locale's zero
        // digit.
        Object lock;
        {
            lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            Locale locale = AppDataAccess.getLocale(this);
            Clock systemDefaultZone = Clock.systemDefaultZone();
            systemDefaultZone.getClass();
            try {
                DateTimeFormatter withDecimalStyle = DateTimeFormatter.ofPattern("MMMM yyyy", locale).withDecimalStyle(DecimalStyle.of(locale));
                withDecimalStyle.getClass();
                lock = withDecimalStyle.format(ZonedDateTime.now(systemDefaultZone));
            } catch (Throwable th) {
                lock = new FailureResult(th);
            }
        }
        // A FailureResult leaves the date view empty rather than showing its contents.
        textView3.setText((String) (!(lock instanceof FailureResult) ? lock : ""));
        ExamFinishBinding examFinishBinding = this.binding;
        if (examFinishBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        // The fields are cast to buttons because the typeface and click-listener code below needs
        // AppCompatButton.
        AppCompatButton appCompatButton = (AppCompatButton) examFinishBinding.share;
        AppCompatButton appCompatButton2 = (AppCompatButton) examFinishBinding.save;
        AppCompatButton appCompatButton3 = (AppCompatButton) examFinishBinding.close;
        BaseDictionaryActivity.applyTypeface(ListUtils2.listOf(new TextView[]{appCompatButton, appCompatButton2, appCompatButton3}), AppUtils.fontMedium);
        setTypefaceSafe((TextView) findViewById(2131297425), AppUtils.fontRegular);
        setTypefaceSafe((TextView) findViewById(2131297422), AppUtils.fontMedium);
        // Each getClass call fails at once if the view is absent, before applyTypeface is reached.
        TextView findViewById = findViewById(2131297429);
        findViewById.getClass();
        TextView findViewById2 = findViewById(2131297430);
        findViewById2.getClass();
        TextView findViewById3 = findViewById(2131297424);
        findViewById3.getClass();
        TextView findViewById4 = findViewById(2131297423);
        findViewById4.getClass();
        TextView findViewById5 = findViewById(2131297428);
        findViewById5.getClass();
        // The list includes the date, username and qualification views and the 2131297423 view set
        // above; none of them is in the medium or regular calls.
        BaseDictionaryActivity.applyTypeface(ListUtils2.listOf(new TextView[]{findViewById, findViewById2, findViewById3, findViewById4, findViewById5}), AppUtils.fontBold);
        // Logs the certificate event with truncated progress and elapsed minutes, once per fresh
        // creation.
        if (z) {
            LogTag tagLogger2 = AnalyticsLogger.scheduler;
            AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
            Pair2[] pair2Arr = new Pair2[2];
            pair2Arr[0] = new Pair2("progress", Integer.valueOf((int) floatExtra));
            AppContainer.getInstance().getClass();
            pair2Arr[1] = new Pair2("played_time", AppDataAccess.getElapsedMinutes(this));
            Map mapOf = MapUtils.mapOf(pair2Arr);
            analyticsLogger.getClass();
            AnalyticsLogger.logEvent(this, "course_certificate_generated", mapOf);
        }
    }

    /**
     * Applies system-bar insets according to orientation, then recolours the bars.
     */
    @Override // unnamed.BaseDictionaryActivity
    public final void applyWindowInsets() {
        ViewUtils viewUtils = ViewUtils.instance;
        super.applyWindowInsets();
        // 1 is the portrait orientation constant. Portrait pads the top of one container and the
        // bottom of the button row. Any other orientation pads only the sides of two containers.
        if (getResources().getConfiguration().orientation == 1) {
            ExamFinishBinding examFinishBinding = this.binding;
            if (examFinishBinding == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            ViewUtils.applyTopInsets((RelativeLayout) examFinishBinding.saveContainer);
            ExamFinishBinding examFinishBinding2 = this.binding;
            if (examFinishBinding2 == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            viewUtils.applyBottomInsets((LinearLayout) examFinishBinding2.shareContainer, true);
        } else {
            ExamFinishBinding examFinishBinding3 = this.binding;
            if (examFinishBinding3 == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            ViewUtils.applyHorizontalInsets((RelativeLayout) examFinishBinding3.saveContainer);
            ExamFinishBinding examFinishBinding4 = this.binding;
            if (examFinishBinding4 == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            ViewUtils.applyHorizontalInsets((RelativeLayout) examFinishBinding4.closeContainer);
        }
        applyThemeColors();
    }

    /**
     * Chooses bar colours from the app version and panel state. The status bar gets the version
     * colour only while isPanelVisible is true, and the base colour otherwise. The navigation bar
     * gets a fixed colour while isPanelShown is true, the base colour when no panel is visible,
     * and the version colour otherwise. For example, with a panel visible but not shown, both bars
     * take the version colour.
     */
    public final void applyThemeColors() {
        int color;
        switch (DictionaryApplication.appVersion) {
            case 1:
                color = getColor(2131099754);
                break;
            case 4:
                color = getColor(2131099759);
                break;
            case 5:
                color = getColor(2131099760);
                break;
            case 13:
                color = getColor(2131099764);
                break;
            default:
                color = getColor(2131099754);
                break;
        }
        // Base colour, also used for both bars in loadContent.
        int color2 = getColor(2131099745);
        int negationColor = isPanelVisible() ? color : color2;
        if (isPanelShown()) {
            color = getColor(2131099841);
        } else if (!isPanelVisible()) {
            color = color2;
        }
        ViewUtils.setStatusBarColor(this, negationColor);
        ViewUtils.setNavigationBarColor(this, color);
    }

    /**
     * Styles the three buttons after the base theme setup. Share uses the accent colour for app
     * versions 4 and 24 and the secondary colour for all others. Save and close get fixed colours.
     */
    @Override // unnamed.BaseDictionaryActivity
    public final void initThemeColors() {
        super.initThemeColors();
        // z decides both the plain background colour and the rounded drawable's colour below, so
        // the two always agree.
        boolean z = DictionaryApplication.appVersion == 4 || DictionaryApplication.appVersion == 24;
        if (z) {
            ExamFinishBinding examFinishBinding = this.binding;
            if (examFinishBinding == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            ((AppCompatButton) examFinishBinding.share).setBackgroundColor(AppHelpers.getAccentColor(this));
        } else {
            ExamFinishBinding examFinishBinding2 = this.binding;
            if (examFinishBinding2 == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            ((AppCompatButton) examFinishBinding2.share).setBackgroundColor(AppHelpers.getSecondaryColor(this));
        }
        ExamFinishBinding examFinishBinding3 = this.binding;
        if (examFinishBinding3 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) examFinishBinding3.share).setBackground(AppHelpers.createRoundedBackground(this, z ? AppHelpers.getAccentColor(this) : AppHelpers.getSecondaryColor(this)));
        ExamFinishBinding examFinishBinding4 = this.binding;
        if (examFinishBinding4 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) examFinishBinding4.save).setVisibility(0);
        ExamFinishBinding examFinishBinding5 = this.binding;
        if (examFinishBinding5 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) examFinishBinding5.save).setBackground(AppHelpers.createRoundedBackground(this, getColor(2131099748)));
        ExamFinishBinding examFinishBinding6 = this.binding;
        if (examFinishBinding6 != null) {
            ((AppCompatButton) examFinishBinding6.close).setBackground(AppHelpers.createRoundedBackground(this, getColor(2131099804)));
        } else {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void loadContent() {
        int color = getColor(2131099745);
        ViewUtils.setSystemBarColors(this, color, color);
    }

    /**
     * The integer passed to each CertificateButtonListener selects its action: 0 for share, 1 for
     * save, 2 for close.
     */
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        ExamFinishBinding examFinishBinding = this.binding;
        if (examFinishBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) examFinishBinding.share).setOnClickListener(new CertificateButtonListener(this, 0));
        ExamFinishBinding examFinishBinding2 = this.binding;
        if (examFinishBinding2 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) examFinishBinding2.save).setOnClickListener(new CertificateButtonListener(this, 1));
        ExamFinishBinding examFinishBinding3 = this.binding;
        if (examFinishBinding3 != null) {
            ((AppCompatButton) examFinishBinding3.close).setOnClickListener(new CertificateButtonListener(this, 2));
        } else {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Snapshots the certificate container as it is currently drawn.
     */
    public final Bitmap captureCertificateBitmap() {
        View findViewById = findViewById(2131296944);
        findViewById.getClass();
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects zero
        // sizes, so null is returned instead.
        if (findViewById.getWidth() <= 0 || findViewById.getHeight() <= 0) {
            return null;
        }
        try {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1500 view needs 6,480,000 bytes; an
            // Exception while allocating or drawing yields null.
            Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.ARGB_8888);
            findViewById.draw(new Canvas(createBitmap));
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * z makes a failed capture retry later instead of reporting failure; the permission path
     * passes true.
     */
    public final void saveCertificateToGallery(boolean z) {
        Bitmap captureCertificateBitmap = captureCertificateBitmap();
        if (captureCertificateBitmap == null) {
            if (!z) {
                String string = getString(2131692173);
                string.getClass();
                BaseDictionaryActivity.showHint(6, this, string);
                return;
            } else {
                View findViewById = findViewById(2131296944);
                findViewById.getClass();
                // With z true, a missing bitmap posts DispatchRunnable2 on the certificate view
                // after 120 ms instead of showing the hint.
                findViewById.postDelayed(new DispatchRunnable2(21, this), 120L);
                return;
            }
        }

        // The relative_path and is_pending MediaStore columns exist only from API 29, so older
        // systems get just a name and a MIME type.
        boolean z2 = Build.VERSION.SDK_INT >= 29;
        // The millisecond timestamp gives each save its own file name, certificate_<millis>.png.
        final String str = "certificate_" + System.currentTimeMillis() + ".png";
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/png");

        if (z2) {
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Chinesimple");
            // A pending entry is hidden from other apps until is_pending is cleared after a
            // complete write.
            contentValues.put("is_pending", 1);
        }

        ContentResolver contentResolver = getContentResolver();
        Uri insert2 = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // A null URI means no row was created, so there is nothing to clean up before showing the
        // failure hint.
        if (insert2 == null) {
            String string2 = getString(2131692173);
            string2.getClass();
            BaseDictionaryActivity.showHint(6, this, string2);
            return;
        }
        boolean written = false;
        try {
            OutputStream openOutputStream = contentResolver.openOutputStream(insert2);
            if (openOutputStream != null) {
                try {
                    // A false return from compress becomes an exception, so a failed encode takes
                    // the same cleanup path as an I/O error.
                    if (!captureCertificateBitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream)) {
                        throw new IllegalStateException("Unable to compress certificate bitmap");
                    }
                } catch (Throwable th) {
                    // The stream is closed with the original error attached, then the error is
                    // rethrown to the outer catch.
                    StudyHelpers.closeQuietly(openOutputStream, th);
                    throw th;
                }
                openOutputStream.close();
                // written is set only after a full compress and close; a null stream leaves it
                // false.
                written = true;
            }
        } catch (Exception unused) {
            // The partly written MediaStore row is deleted so no broken image is left in the
            // gallery.
            contentResolver.delete(insert2, null, null);
        }

        // Publishes the image by clearing the pending flag; this runs only on API 29+ and after a
        // successful write.
        if (z2 && written) {
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("is_pending", 0);
            contentResolver.update(insert2, contentValues2, null, null);
        }

        if (written) {
            // With a smallest width of 600dp or more, a banner image is added. Narrower screens
            // clear the custom message and hide and empty containerFrame instead.
            if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                AppUtils3.addBannerImage(this, 2131231729, null);
            } else {
                customMessageContent = null;
                FrameLayout layout = containerFrame;
                if (layout != null) {
                    layout.removeAllViews();
                    layout.setVisibility(8);
                }
            }

            String string3 = getString(2131709918);
            String string4 = getString(2131709917);
            string4.getClass();
            // A success dialog confirms the save; every failure path ends in the hint below.
            BaseDictionaryActivity.showDialogWithOptions(this, string3, string4, getString(2131689529), null, null, null, null, true, 0L, true, false, false, true, false, null, false, null, 515440);
            return;
        }

        String string5 = getString(2131692173);
        string5.getClass();
        BaseDictionaryActivity.showHint(6, this, string5);
    }

    /**
     * Continues a save that was waiting on permissions granted under request code 1931.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1931) {
            // An empty result array, as when the request is interrupted, counts as denied.
            // Otherwise every entry must be 0, the granted value, so {0, -1} is denied.
            boolean granted = iArr.length != 0;
            for (int result : iArr) {
                if (result != 0) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                // true lets a not-yet-drawn certificate retry instead of failing at once.
                saveCertificateToGallery(true);
            } else {
                String string = getString(2131692173);
                string.getClass();
                BaseDictionaryActivity.showHint(6, this, string);
            }
        }
    }
}
