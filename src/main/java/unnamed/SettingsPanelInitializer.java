/*
 * Builds and shows one of four settings sections on an AppSettingsView; the integer given at
 * construction picks which one. The first time a section is needed, run() inflates that section's
 * stub from the view's main binding, looks up each required child by resource ID and caches a
 * binding object in a field of the view; later runs reuse that cached object. Every branch then
 * makes the section's root visible. Guarded by a per-section boolean flag on the view, it applies
 * theme colours and typefaces once, calls the view's refresh and update methods, and attaches
 * click and checked-change listeners. The bindings, flags and helpers all live on the shared
 * AppSettingsView; this class keeps only its two constructor arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.List;

/**
 * Both fields are final, so one instance can run repeatedly, and each run reads fresh state from
 * the view. As a Runnable, it runs on whatever thread the caller chooses. Every step touches
 * Android views, so it has to run on the thread that owns them.
 */
public final class SettingsPanelInitializer implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 and 2 pick the first three sections. Every other value,
     * negatives included, falls to the default branch.
     */
    public final int section;
    /**
     * Shared target that owns the lazily built bindings, the once-only flags and the refresh
     * methods. run() reads and writes its fields directly.
     */
    public final AppSettingsView settingsView;

    /**
     * Stores both arguments without checks; a null view is not caught here and surfaces as a
     * NullPointerException at the first field read in run().
     */
    public SettingsPanelInitializer(AppSettingsView settingsView, int section) {
        this.section = section;
        this.settingsView = settingsView;
    }

    /**
     * Every case keeps the same order: obtain or build the binding, make its root visible, then do
     * one-time styling and wiring. The visibility step runs on every call; styling and wiring run
     * only while the section's flag is still false.
     */
    @Override
    public final void run() {
        // The branches share no locals and each ends in its own return, so no case falls through
        // into the next.
        switch (this.section) {
            case 0: {
                AppSettingsView view = this.settingsView;
                // A non-null value means an earlier run already built this section, and the
                // labelled block below does nothing.
                CardSettingsBinding binding = view.shortcutsBinding;
                // Inflates the section's stub the first time it is shown
                inflateShortcuts:
                {
                    // Only a missing binding leads to inflation. If an earlier attempt failed
                    // partway, the field is still null, so a later run comes back down this path.
                    if (binding == null) {
                        SettingsViewBinding settingsViewBinding = view.binding;
                        // view.binding behaves as a Kotlin lateinit property: reading it before
                        // the view has assigned it raises UninitializedPropertyAccessException
                        // naming "binding". This task must therefore not run before the view's own
                        // binding exists.
                        if (settingsViewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // Never reached, because the call above always throws; it ends the
                            // path so that settingsViewBinding is known non-null afterwards.
                            throw null;
                        }
                        // Returns the root of the inflated section layout; every lookup in the
                        // chain below searches only inside this root.
                        View inflatedRoot = settingsViewBinding.shortcutsStub.inflate();
                        // id is reassigned just before each lookup, so when a lookup fails it
                        // still holds the ID that was not found. For example, if the ImageView
                        // lookup a few lines down returns null, id keeps that ImageView's ID and
                        // none of the deeper ifs run. Control then drops through all the closing
                        // braces, and the error line after them names exactly that resource.
                        int id = 2131296362;
                        // The CardView and the LinearLayout checked next are only tested for
                        // presence; neither reference is kept or passed to the binding.
                        if ((CardView) ViewFinder.findChildViewById(inflatedRoot, 2131296362) != null) {
                        id = 2131296363;
                        if ((LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296363) != null) {
                        id = 2131296364;
                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(inflatedRoot, 2131296364);
                        if (iconImage != null) {
                        id = 2131296365;
                        FrameLayout iconContainer = (FrameLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296365);
                        if (iconContainer != null) {
                        id = 2131296367;
                        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296367);
                        if (titleText != null) {
                        id = 2131296414;
                        AppCompatTextView subtitleTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296414);
                        if (subtitleTitle != null) {
                        id = 2131296415;
                        // Presence-only check: the layout must contain this view, but its
                        // reference is discarded. The same pattern recurs between the rows further
                        // down.
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296415) != null) {
                        id = 2131296416;
                        LinearLayout proposalContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296416);
                        if (proposalContainer != null) {
                        id = 2131296417;
                        // The three switches found in this chain are tinted later and each gets a
                        // checked-change listener.
                        KhanjiSwitchView newsSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296417);
                        if (newsSwitch != null) {
                        id = 2131296418;
                        AppCompatTextView voiceTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296418);
                        if (voiceTitle != null) {
                        id = 2131296444;
                        AppCompatTextView proposalSummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296444);
                        if (proposalSummary != null) {
                        id = 2131296445;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296445) != null) {
                        id = 2131296446;
                        LinearLayout userContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296446);
                        if (userContainer != null) {
                        id = 2131296447;
                        KhanjiSwitchView readingNotifSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296447);
                        if (readingNotifSwitch != null) {
                        id = 2131296448;
                        AppCompatTextView styleTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296448);
                        if (styleTitle != null) {
                        id = 2131296449;
                        AppCompatTextView tutorSummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296449);
                        if (tutorSummary != null) {
                        id = 2131296450;
                        LinearLayout overlayContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296450);
                        if (overlayContainer != null) {
                        id = 2131296451;
                        AppCompatTextView userLabel = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296451);
                        if (userLabel != null) {
                        id = 2131296452;
                        AppCompatTextView titleButton = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296452);
                        if (titleButton != null) {
                        id = 2131296463;
                        AppCompatTextView voiceSummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296463);
                        if (voiceSummary != null) {
                        id = 2131296464;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296464) != null) {
                        id = 2131296465;
                        LinearLayout voiceContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296465);
                        if (voiceContainer != null) {
                        id = 2131296466;
                        KhanjiSwitchView voiceFeedbackSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296466);
                        if (voiceFeedbackSwitch != null) {
                        id = 2131296467;
                        AppCompatTextView proposalTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296467);
                        if (proposalTitle != null) {
                        id = 2131296481;
                        AppCompatTextView userSummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296481);
                        if (userSummary != null) {
                        id = 2131296482;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296482) != null) {
                        id = 2131296483;
                        LinearLayout tutorContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296483);
                        if (tutorContainer != null) {
                        id = 2131296484;
                        AppCompatTextView tutorTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296484);
                        if (tutorTitle != null) {
                        id = 2131296485;
                        AppCompatTextView footerButton = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296485);
                        if (footerButton != null) {
                            // The chained assignment stores the new binding on the view and in the
                            // local at once, so the code after the block uses one object whether
                            // it was just built or cached. The cast assumes the inflated root is a
                            // LinearLayout; any other root type raises ClassCastException here.
                            binding = view.shortcutsBinding = new CardSettingsBinding(
                                (LinearLayout) inflatedRoot, iconImage, iconContainer, titleText, subtitleTitle,
                                proposalContainer, newsSwitch, voiceTitle, proposalSummary,
                                userContainer, readingNotifSwitch, styleTitle, tutorSummary,
                                overlayContainer, userLabel, titleButton, voiceSummary,
                                voiceContainer, voiceFeedbackSwitch, proposalTitle, userSummary,
                                tutorContainer, tutorTitle, footerButton);
                            // Leaving the labelled block skips the failure lines. Those lines are
                            // reached only when some lookup in the chain returned null.
                            break inflateShortcuts;
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        // getResourceName turns the failing ID into its full resource name, so the
                        // message names the missing view. In this path the binding field stays
                        // null.
                        ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(inflatedRoot.getResources().getResourceName(id)));
                        // If the helper returns instead of throwing, run() stops here, leaving the
                        // section without a binding, visibility change or styling.
                        return;
                    }
                }
                // 0 is View.VISIBLE. This runs on every call, cached binding or not, so running
                // the task again re-shows a section that was hidden meanwhile.
                binding.rootView.setVisibility(0);
                // The flag is set before any styling, and run() never clears it. The styling and
                // listener setup below therefore happen at most once per view, however often the
                // task runs.
                if (!view.isUpdatingShortcuts) {
                    view.isUpdatingShortcuts = true;
                    // Re-read from the field instead of the local. After the block above, both
                    // point to the same object, so this null check only guards.
                    CardSettingsBinding b = view.shortcutsBinding;
                    if (b != null) {
                        // The solid theme colour tints the icon, the switches' checked state and
                        // the button text styling. The translucent variant fills the backgrounds
                        // behind them.
                        int themeColor = AppHelpers.getThemeColor(view);
                        int translucentColor = AppHelpers.getTranslucentThemeColor(view);
                        View view2 = b.iconContainer;
                        // A new drawable is made for this container, so it is not shared with
                        // other sections. Its corner radius comes from a dimension resource and
                        // its fill is the translucent colour.
                        GradientDrawable shape = StringHelper.createShapeDrawable(0);
                        shape.setCornerRadius(view.getResources().getDimension(2131165329));
                        shape.setColor(translucentColor);
                        view2.setBackground(shape);
                        // Tints the icon with the solid theme colour, the same colour later given
                        // to the switches' checked state.
                        b.iconImage.setColorFilter(themeColor);
                        b.titleText.setTypeface(AppUtils.fontMedium);
                        // styleTitleButton receives both colours; the footer and title buttons get
                        // identical styling.
                        view.styleTitleButton(b.footerButton, themeColor, translucentColor);
                        view.styleTitleButton(b.titleButton, themeColor, translucentColor);
                        // The array is wrapped by CollectionsKt.listOf so one loop handles every
                        // switch. Each switch gets the checked colour and is made clickable and
                        // focusable, so it reacts to touch and focus on its own as well as through
                        // its row.
                        KhanjiSwitchView[] switches = {b.voiceFeedbackSwitch, b.readingNotifSwitch, b.newsSwitch};
                        for (KhanjiSwitchView k : (List<KhanjiSwitchView>) CollectionsKt.listOf(switches)) {
                            // setCheckedColor is called as a static helper taking the switch as
                            // its first argument.
                            KhanjiSwitchView.setCheckedColor(k, themeColor);
                            k.setClickable(true);
                            k.setFocusable(true);
                        }
                        // Row titles use the medium font, like the header title above; the
                        // summaries in the next loop use the regular font.
                        AppCompatTextView[] titles = {b.proposalTitle, b.tutorTitle, b.style_title, b.voiceTitle, b.user_label};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(titles)) {
                            acTv.setTypeface(AppUtils.fontMedium);
                        }
                        AppCompatTextView[] summaries = {b.voiceSummary, b.userSummary, b.proposalSummary, b.subtitleTitle, b.tutorSummary};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(summaries)) {
                            acTv.setTypeface(AppUtils.fontRegular);
                        }
                    }
                    // Runs after styling but before any listener is attached, so state changes
                    // this call makes to the switches cannot reach the listeners set up below.
                    view.refreshNotificationSwitches(false);
                    view.updateShortcutContentDescriptions();
                    // Each switch row gets one listener on its container and one on its switch, so
                    // both the row and the switch respond; the trailing integer is handed to the
                    // listener class, which interprets it. The last two rows have no switch and
                    // use AppSettingsClickListener with the view and a selector only.
                    CardSettingsBinding b2 = view.shortcutsBinding;
                    if (b2 != null) {
                        b2.voiceContainer.setOnClickListener(new SectionClickListener(view, b2, 1));
                        b2.voiceFeedbackSwitch.setOnCheckedChangeListener(new SectionCheckListener(view, b2, 2));
                        b2.userContainer.setOnClickListener(new SectionClickListener(view, b2, 2));
                        b2.readingNotifSwitch.setOnCheckedChangeListener(new SectionCheckListener(view, b2, 0));
                        b2.proposalContainer.setOnClickListener(new SectionClickListener(view, b2, 0));
                        b2.newsSwitch.setOnCheckedChangeListener(new SectionCheckListener(view, b2, 1));
                        b2.tutorContainer.setOnClickListener(new AppSettingsClickListener(view, 0));
                        b2.overlayContainer.setOnClickListener(new AppSettingsClickListener(view, 1));
                    }
                }
                return;
            }

            case 1: {
                AppSettingsView view = this.settingsView;
                // Same lazy pattern as the first branch, with readingBinding as the cache and
                // readingStub as the source layout.
                ListSettingsBinding binding = view.readingBinding;
                // Inflates the section's stub the first time it is shown
                inflateReading:
                {
                    if (binding == null) {
                        SettingsViewBinding settingsViewBinding = view.binding;
                        // Same lateinit guard as in the first branch; it throws if the view's main
                        // binding is not yet assigned.
                        if (settingsViewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View inflatedRoot = settingsViewBinding.readingStub.inflate();
                        // Unlike the first branch, this chain starts with a view that is stored.
                        // The header CardView and header container come near the end and are both
                        // kept, because this branch may hide them later.
                        int id = 2131296429;
                        AppCompatTextView proSummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296429);
                        if (proSummary != null) {
                        id = 2131296430;
                        // Presence-only lookup; the reference is dropped, as with the later
                        // unnamed checks at the start of each row.
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296430) != null) {
                        id = 2131296431;
                        LinearLayout voiceContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296431);
                        if (voiceContainer != null) {
                        id = 2131296432;
                        KhanjiSwitchView voiceFeedbackSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296432);
                        if (voiceFeedbackSwitch != null) {
                        id = 2131296433;
                        AppCompatTextView powerFeaturesLabel = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296433);
                        if (powerFeaturesLabel != null) {
                        id = 2131296509;
                        AppCompatTextView integritySummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296509);
                        if (integritySummary != null) {
                        id = 2131296510;
                        LinearLayout powerFeaturesContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296510);
                        if (powerFeaturesContainer != null) {
                        id = 2131296511;
                        KhanjiSwitchView powerFeaturesSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296511);
                        if (powerFeaturesSwitch != null) {
                        id = 2131296512;
                        AppCompatTextView senseLabel = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296512);
                        if (senseLabel != null) {
                        id = 2131296513;
                        AppCompatTextView powerFeaturesSummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296513);
                        if (powerFeaturesSummary != null) {
                        id = 2131296514;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296514) != null) {
                        id = 2131296515;
                        LinearLayout integrityContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296515);
                        if (integrityContainer != null) {
                        id = 2131296516;
                        KhanjiSwitchView integritySwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296516);
                        if (integritySwitch != null) {
                        id = 2131296517;
                        AppCompatTextView voiceTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296517);
                        if (voiceTitle != null) {
                        id = 2131296518;
                        AppCompatTextView novelsLabel = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296518);
                        if (novelsLabel != null) {
                        id = 2131296519;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296519) != null) {
                        id = 2131296520;
                        LinearLayout summaryContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296520);
                        if (summaryContainer != null) {
                        id = 2131296521;
                        AppCompatTextView highlightingLabel = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296521);
                        if (highlightingLabel != null) {
                        id = 2131296522;
                        AppCompatTextView summaryTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296522);
                        if (summaryTitle != null) {
                        id = 2131296562;
                        AppCompatTextView senseSummary = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296562);
                        if (senseSummary != null) {
                        id = 2131296563;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296563) != null) {
                        id = 2131296564;
                        LinearLayout smartNotifContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296564);
                        if (smartNotifContainer != null) {
                        id = 2131296565;
                        KhanjiSwitchView smartSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296565);
                        if (smartSwitch != null) {
                        id = 2131296566;
                        AppCompatTextView subscriptionValue = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296566);
                        if (subscriptionValue != null) {
                        id = 2131296567;
                        AppCompatTextView subscriptionCardTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296567);
                        if (subscriptionCardTitle != null) {
                        id = 2131296568;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296568) != null) {
                        id = 2131296569;
                        LinearLayout subscriptionContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296569);
                        if (subscriptionContainer != null) {
                        id = 2131296570;
                        AppCompatTextView proButton = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296570);
                        if (proButton != null) {
                        id = 2131296571;
                        AppCompatTextView smartNotifLabel = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296571);
                        if (smartNotifLabel != null) {
                        id = 2131296572;
                        // Stored, not just checked: this card is one of the two views hidden below
                        // when appVersion equals 13.
                        CardView headerCard = (CardView) ViewFinder.findChildViewById(inflatedRoot, 2131296572);
                        if (headerCard != null) {
                        id = 2131296573;
                        LinearLayout headerContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296573);
                        if (headerContainer != null) {
                        id = 2131296574;
                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(inflatedRoot, 2131296574);
                        if (iconImage != null) {
                        id = 2131296575;
                        FrameLayout iconContainer = (FrameLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296575);
                        if (iconContainer != null) {
                        id = 2131296577;
                        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296577);
                        if (titleText != null) {
                            // Thirty views are passed in a fixed positional order, root first.
                            // Adding or moving a lookup means changing this argument list to match
                            // ListSettingsBinding's parameters exactly.
                            binding = view.readingBinding = new ListSettingsBinding(
                                (LinearLayout) inflatedRoot, proSummary, voiceContainer, voiceFeedbackSwitch,
                                powerFeaturesLabel, integritySummary, powerFeaturesContainer, powerFeaturesSwitch,
                                senseLabel, powerFeaturesSummary, integrityContainer, integritySwitch,
                                voiceTitle, novelsLabel, summaryContainer, highlightingLabel,
                                summaryTitle, senseSummary, smartNotifContainer, smartSwitch,
                                subscriptionValue, subscriptionCardTitle, subscriptionContainer, proButton,
                                smartNotifLabel, headerCard, headerContainer, iconImage,
                                iconContainer, titleText);
                            break inflateReading;
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        // Same failure path as before. For example, a null titleText at the last
                        // lookup leaves id at that lookup's ID, and this line reports it.
                        ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(inflatedRoot.getResources().getResourceName(id)));
                        return;
                    }
                }
                // Re-shown on every call, whatever the once-only flag says.
                binding.rootView.setVisibility(0);
                // isUpdatingAdmin is this section's once-only flag. It is set even when the
                // appVersion check below skips wiring, so a later run does not wire the listeners
                // either.
                if (!view.isUpdatingAdmin) {
                    view.isUpdatingAdmin = true;
                    // Re-read guard, as in the first branch.
                    ListSettingsBinding rb = view.readingBinding;
                    if (rb != null) {
                        int themeColor = AppHelpers.getThemeColor(view);
                        int translucentColor = AppHelpers.getTranslucentThemeColor(view);
                        View view3 = rb.iconContainer;
                        // Same rounded, translucent icon background as in the other sections,
                        // built fresh for this container.
                        GradientDrawable shape = StringHelper.createShapeDrawable(0);
                        shape.setCornerRadius(view.getResources().getDimension(2131165329));
                        shape.setColor(translucentColor);
                        view3.setBackground(shape);
                        rb.iconImage.setColorFilter(themeColor);
                        rb.titleText.setTypeface(AppUtils.fontMedium);
                        // In this section, summaryTitle and smartNotifLabel are the views given
                        // button styling.
                        view.styleTitleButton(rb.summaryTitle, themeColor, translucentColor);
                        view.styleTitleButton(rb.smartNotifLabel, themeColor, translucentColor);
                        // Four switches here, each tinted and made clickable and focusable before
                        // any listener exists.
                        KhanjiSwitchView[] switches = {rb.smartSwitch, rb.voiceFeedbackSwitch, rb.integritySwitch,
                                rb.powerFeaturesSwitch};
                        for (KhanjiSwitchView k : (List<KhanjiSwitchView>) CollectionsKt.listOf(switches)) {
                            KhanjiSwitchView.setCheckedColor(k, themeColor);
                            k.setClickable(true);
                            k.setFocusable(true);
                        }
                        // Six views get the medium font and the six in the next array get the
                        // regular font.
                        AppCompatTextView[] titles = {rb.highlightingLabel, rb.proButton, rb.subscriptionValue, rb.powerFeaturesLabel, rb.voiceTitle, rb.senseLabel};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(titles)) {
                            acTv.setTypeface(AppUtils.fontMedium);
                        }
                        AppCompatTextView[] summaries = {rb.novelsLabel, rb.subscriptionCardTitle, rb.senseSummary, rb.proSummary, rb.powerFeaturesSummary, rb.integritySummary};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(summaries)) {
                            acTv.setTypeface(AppUtils.fontRegular);
                        }
                    }
                    ListSettingsBinding rb2 = view.readingBinding;
                    // When appVersion equals 13, the header container and the header card are set
                    // to 8, which is View.GONE. They are then removed from layout and take no
                    // space, while the rest of the section stays visible.
                    if (rb2 != null && DictionaryApplication.appVersion == 13) {
                        ViewGroup[] views = {rb2.headerContainer, rb2.headerCard};
                        for (ViewGroup v : (List<ViewGroup>) CollectionsKt.listOf(views)) {
                            v.setVisibility(8);
                        }
                    }
                    // The same condition, inverted, gates the refresh and the wiring. With
                    // appVersion 13, the switches keep their styling but are not refreshed here
                    // and get no listeners from this method.
                    if (DictionaryApplication.appVersion != 13) {
                        view.refreshReadingSwitches(false);
                        view.updateReadingAccessibility();
                        ListSettingsBinding rb3 = view.readingBinding;
                        if (rb3 != null) {
                            // The summary and subscription rows open through
                            // AppSettingsClickListener with selectors 5 and 6. Each of the four
                            // switch rows pairs a ReadingRowClickListener on its container with an
                            // AppSettingsListener on its switch, using the same selector, 0 to 3,
                            // for both halves of a row.
                            rb3.summaryContainer.setOnClickListener(new AppSettingsClickListener(view, 5));
                            rb3.subscriptionContainer.setOnClickListener(new AppSettingsClickListener(view, 6));
                            rb3.smartNotifContainer.setOnClickListener(new ReadingRowClickListener(view, rb3, 0));
                            rb3.smartSwitch.setOnCheckedChangeListener(new AppSettingsListener(view, rb3, 0));
                            rb3.voiceContainer.setOnClickListener(new ReadingRowClickListener(view, rb3, 1));
                            rb3.voiceFeedbackSwitch.setOnCheckedChangeListener(new AppSettingsListener(view, rb3, 1));
                            rb3.integrityContainer.setOnClickListener(new ReadingRowClickListener(view, rb3, 2));
                            rb3.integritySwitch.setOnCheckedChangeListener(new AppSettingsListener(view, rb3, 2));
                            rb3.powerFeaturesContainer.setOnClickListener(new ReadingRowClickListener(view, rb3, 3));
                            rb3.powerFeaturesSwitch.setOnCheckedChangeListener(new AppSettingsListener(view, rb3, 3));
                        }
                    }
                }
                return;
            }

            case 2: {
                AppSettingsView view = this.settingsView;
                // Third section: built from statsStub and cached as statsBinding, with the
                // shortest chain of lookups of the four.
                SmallSettingsBinding binding = view.statsBinding;
                // Inflates the section's stub the first time it is shown
                inflateStats:
                {
                    if (binding == null) {
                        SettingsViewBinding settingsViewBinding = view.binding;
                        // Same lateinit guard on the view's main binding.
                        if (settingsViewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View inflatedRoot = settingsViewBinding.statsStub.inflate();
                        // Same id-tracking rule: id always holds the ID of the lookup just
                        // attempted.
                        int id = 2131296373;
                        // As in the first branch, this CardView and the LinearLayout after it are
                        // checked but not kept.
                        if ((CardView) ViewFinder.findChildViewById(inflatedRoot, 2131296373) != null) {
                        id = 2131296374;
                        if ((LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296374) != null) {
                        id = 2131296375;
                        ImageView image = (ImageView) ViewFinder.findChildViewById(inflatedRoot, 2131296375);
                        if (image != null) {
                        id = 2131296376;
                        FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296376);
                        if (container != null) {
                        id = 2131296377;
                        AppCompatTextView cardTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296377);
                        if (cardTitle != null) {
                        id = 2131296378;
                        // Presence-only lookup between the header and the first row; the reference
                        // is discarded.
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296378) != null) {
                        id = 2131296379;
                        LinearLayout rowContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296379);
                        if (rowContainer != null) {
                        id = 2131296380;
                        AppCompatTextView rowText = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296380);
                        if (rowText != null) {
                        id = 2131296381;
                        AppCompatTextView rowSubtext = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296381);
                        if (rowSubtext != null) {
                        id = 2131296383;
                        AppCompatTextView rowValue = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296383);
                        if (rowValue != null) {
                        id = 2131296505;
                        AppCompatTextView switchDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296505);
                        if (switchDescription != null) {
                        id = 2131296506;
                        LinearLayout switchContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296506);
                        if (switchContainer != null) {
                        id = 2131296507;
                        KhanjiSwitchView toggle = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296507);
                        if (toggle != null) {
                        id = 2131296508;
                        AppCompatTextView switchTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296508);
                        if (switchTitle != null) {
                            // Twelve arguments, root first. Below, these views are read back
                            // through the binding's own field names, which differ from the local
                            // names used in this chain.
                            binding = view.statsBinding = new SmallSettingsBinding(
                                (LinearLayout) inflatedRoot, image, container, cardTitle, rowContainer, rowText,
                                rowSubtext, rowValue, switchDescription, switchContainer, toggle, switchTitle);
                            break inflateStats;
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        // Worked trace: if the FrameLayout lookup returns null, id was just set to
                        // its ID, the card-title check and all later checks are skipped, and this
                        // line reports that FrameLayout's resource name.
                        ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(inflatedRoot.getResources().getResourceName(id)));
                        return;
                    }
                }
                binding.rootView.setVisibility(0);
                // isUpdatingAccessibility is the once-only flag for this section.
                if (!view.isUpdatingAccessibility) {
                    view.isUpdatingAccessibility = true;
                    SmallSettingsBinding sb = view.statsBinding;
                    if (sb != null) {
                        // This section has one switch, so it is handled directly rather than
                        // through a list loop. It still gets the same checked colour, clickability
                        // and focusability as the switches elsewhere.
                        KhanjiSwitchView switchView = (KhanjiSwitchView) sb.toggleSwitch;
                        int themeColor = AppHelpers.getThemeColor(view);
                        int translucentColor = AppHelpers.getTranslucentThemeColor(view);
                        View view4 = (FrameLayout) sb.iconContainer;
                        // Rounded background in the translucent colour, with the same
                        // corner-radius dimension as the other sections.
                        GradientDrawable shape = StringHelper.createShapeDrawable(0);
                        shape.setCornerRadius(view.getResources().getDimension(2131165329));
                        shape.setColor(translucentColor);
                        view4.setBackground(shape);
                        sb.iconImage.setColorFilter(themeColor);
                        ((AppCompatTextView) sb.statusTitle).setTypeface(AppUtils.fontMedium);
                        // One button gets the two-colour styling in this section.
                        view.styleTitleButton((AppCompatTextView) sb.titleButton, themeColor, translucentColor);
                        KhanjiSwitchView.setCheckedColor(switchView, themeColor);
                        switchView.setClickable(true);
                        switchView.setFocusable(true);
                        // Two titles take the medium font and the two views in the next array take
                        // the regular font.
                        AppCompatTextView[] titles = {(AppCompatTextView) sb.labelText, (AppCompatTextView) sb.headingText};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(titles)) {
                            acTv.setTypeface(AppUtils.fontMedium);
                        }
                        AppCompatTextView[] summaries = {sb.descriptionText, (AppCompatTextView) sb.summaryText};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(summaries)) {
                            acTv.setTypeface(AppUtils.fontRegular);
                        }
                    }
                    // The refresh comes before wiring here too, so the listeners attached next do
                    // not see changes made by this call.
                    view.refreshTextSizeSwitch(false);
                    view.updateStatsContentDescriptions();
                    // Three listeners: the item row opens through AppSettingsClickListener with
                    // selector 3. The switch row and the switch get ClickListener and
                    // TaskDispatcher2, each given its selector first, then the view and the
                    // binding.
                    SmallSettingsBinding sb2 = view.statsBinding;
                    if (sb2 != null) {
                        ((LinearLayout) sb2.itemRow).setOnClickListener(new AppSettingsClickListener(view, 3));
                        ((LinearLayout) sb2.switchRow).setOnClickListener(new ClickListener(0, view, sb2));
                        ((KhanjiSwitchView) sb2.toggleSwitch).setOnCheckedChangeListener(new TaskDispatcher2(1, view, sb2));
                    }
                }
                return;
            }

            default: {
                AppSettingsView view = this.settingsView;
                // Any section value other than 0, 1 or 2 lands here and builds the largest
                // section, from displayStub, cached as displayBinding.
                AppSettingsViewHolder holder = view.displayBinding;
                // Inflates the section's stub the first time it is shown
                inflateDisplay:
                {
                    if (holder == null) {
                        SettingsViewBinding settingsViewBinding = view.binding;
                        // Same lateinit guard on the view's main binding.
                        if (settingsViewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View inflatedRoot = settingsViewBinding.displayStub.inflate();
                        // id-tracking starts again at this section's first lookup, so a failure
                        // names a view from this layout.
                        int id = 2131296351;
                        // Presence-only checks for the card and the LinearLayout that follows;
                        // neither is kept.
                        if ((CardView) ViewFinder.findChildViewById(inflatedRoot, 2131296351) != null) {
                        id = 2131296352;
                        if ((LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296352) != null) {
                        id = 2131296353;
                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(inflatedRoot, 2131296353);
                        if (iconImage != null) {
                        id = 2131296354;
                        FrameLayout iconContainer = (FrameLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296354);
                        if (iconContainer != null) {
                        id = 2131296356;
                        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296356);
                        if (titleText != null) {
                        id = 2131296357;
                        AppCompatTextView widgetDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296357);
                        if (widgetDescription != null) {
                        id = 2131296358;
                        // Presence-only lookup at the start of the widget row; its reference is
                        // dropped.
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296358) != null) {
                        id = 2131296359;
                        LinearLayout widgetContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296359);
                        if (widgetContainer != null) {
                        id = 2131296360;
                        KhanjiSwitchView widgetSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296360);
                        if (widgetSwitch != null) {
                        id = 2131296361;
                        AppCompatTextView widgetTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296361);
                        if (widgetTitle != null) {
                        id = 2131296368;
                        AppCompatTextView subportDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296368);
                        if (subportDescription != null) {
                        id = 2131296369;
                        // This separator is kept as a plain View and passed to the holder, while
                        // the presence-only lookups elsewhere are discarded.
                        View subportSeparator = ViewFinder.findChildViewById(inflatedRoot, 2131296369);
                        if (subportSeparator != null) {
                        id = 2131296370;
                        LinearLayout subportContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296370);
                        if (subportContainer != null) {
                        id = 2131296371;
                        AppCompatTextView subportTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296371);
                        if (subportTitle != null) {
                        id = 2131296372;
                        AppCompatTextView subportValue = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296372);
                        if (subportValue != null) {
                        id = 2131296384;
                        AppCompatTextView textVisibilityDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296384);
                        if (textVisibilityDescription != null) {
                        id = 2131296385;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296385) != null) {
                        id = 2131296386;
                        LinearLayout textVisibilityContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296386);
                        if (textVisibilityContainer != null) {
                        id = 2131296387;
                        KhanjiSwitchView textVisibilitySwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296387);
                        if (textVisibilitySwitch != null) {
                        id = 2131296388;
                        AppCompatTextView textVisibilityTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296388);
                        if (textVisibilityTitle != null) {
                        id = 2131296389;
                        AppCompatTextView uiFeaturesDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296389);
                        if (uiFeaturesDescription != null) {
                        id = 2131296390;
                        // Second kept separator, passed to the holder in the same way as the one
                        // above.
                        View uiFeaturesSeparator = ViewFinder.findChildViewById(inflatedRoot, 2131296390);
                        if (uiFeaturesSeparator != null) {
                        id = 2131296391;
                        LinearLayout uiFeaturesContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296391);
                        if (uiFeaturesContainer != null) {
                        id = 2131296392;
                        KhanjiSwitchView uiFeaturesSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296392);
                        if (uiFeaturesSwitch != null) {
                        id = 2131296393;
                        AppCompatTextView uiFeaturesTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296393);
                        if (uiFeaturesTitle != null) {
                        id = 2131296419;
                        AppCompatTextView wavesDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296419);
                        if (wavesDescription != null) {
                        id = 2131296420;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296420) != null) {
                        id = 2131296421;
                        LinearLayout wavesContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296421);
                        if (wavesContainer != null) {
                        id = 2131296422;
                        KhanjiSwitchView wavesSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(inflatedRoot, 2131296422);
                        if (wavesSwitch != null) {
                        id = 2131296423;
                        AppCompatTextView wavesTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296423);
                        if (wavesTitle != null) {
                        id = 2131296486;
                        AppCompatTextView smartNotifDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296486);
                        if (smartNotifDescription != null) {
                        id = 2131296487;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296487) != null) {
                        id = 2131296488;
                        LinearLayout smartNotifContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296488);
                        if (smartNotifContainer != null) {
                        id = 2131296489;
                        AppCompatTextView smartNotifTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296489);
                        if (smartNotifTitle != null) {
                        id = 2131296490;
                        AppCompatTextView smartNotifValue = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296490);
                        if (smartNotifValue != null) {
                        id = 2131296491;
                        AppCompatTextView badgeDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296491);
                        if (badgeDescription != null) {
                        id = 2131296492;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296492) != null) {
                        id = 2131296493;
                        LinearLayout badgeContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296493);
                        if (badgeContainer != null) {
                        id = 2131296494;
                        AppCompatTextView badgeTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296494);
                        if (badgeTitle != null) {
                        id = 2131296495;
                        AppCompatTextView badgeValue = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296495);
                        if (badgeValue != null) {
                        // The premium row has no presence-only lookup between its description and
                        // its container, so its chain is one step shorter than the rows before it.
                        id = 2131296496;
                        AppCompatTextView premiumDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296496);
                        if (premiumDescription != null) {
                        id = 2131296497;
                        LinearLayout premiumContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296497);
                        if (premiumContainer != null) {
                        id = 2131296498;
                        AppCompatTextView premiumTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296498);
                        if (premiumTitle != null) {
                        id = 2131296499;
                        AppCompatTextView premiumValue = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296499);
                        if (premiumValue != null) {
                        id = 2131296523;
                        AppCompatTextView weightDescription = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296523);
                        if (weightDescription != null) {
                        id = 2131296524;
                        if (ViewFinder.findChildViewById(inflatedRoot, 2131296524) != null) {
                        id = 2131296525;
                        LinearLayout weightContainer = (LinearLayout) ViewFinder.findChildViewById(inflatedRoot, 2131296525);
                        if (weightContainer != null) {
                        id = 2131296526;
                        AppCompatTextView weightTitle = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296526);
                        if (weightTitle != null) {
                        id = 2131296527;
                        AppCompatTextView weightValue = (AppCompatTextView) ViewFinder.findChildViewById(inflatedRoot, 2131296527);
                        if (weightValue != null) {
                            // Forty-two arguments in fixed positional order, root first. Any
                            // change to the chain must be mirrored here in the order
                            // AppSettingsViewHolder's constructor expects.
                            holder = view.displayBinding = new AppSettingsViewHolder(
                                (LinearLayout) inflatedRoot, iconImage, iconContainer, titleText, widgetDescription,
                                widgetContainer, widgetSwitch, widgetTitle, subportDescription,
                                subportSeparator, subportContainer, subportTitle, subportValue,
                                textVisibilityDescription, textVisibilityContainer, textVisibilitySwitch, textVisibilityTitle,
                                uiFeaturesDescription, uiFeaturesSeparator, uiFeaturesContainer, uiFeaturesSwitch,
                                uiFeaturesTitle, wavesDescription, wavesContainer, wavesSwitch,
                                wavesTitle, smartNotifDescription, smartNotifContainer, smartNotifTitle,
                                smartNotifValue, badgeDescription, badgeContainer, badgeTitle,
                                badgeValue, premiumDescription, premiumContainer, premiumTitle,
                                premiumValue, weightDescription, weightContainer, weightTitle,
                                weightValue);
                            break inflateDisplay;
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        // Reached only when a lookup returned null; with this many lookups, id is
                        // what identifies the missing view in the message.
                        ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(inflatedRoot.getResources().getResourceName(id)));
                        return;
                    }
                }
                // Made visible on every call, whether the holder was just built or cached.
                holder.rootView.setVisibility(0);
                // isUpdatingStats is the once-only flag for this default section.
                if (!view.isUpdatingStats) {
                    view.isUpdatingStats = true;
                    AppSettingsViewHolder h = view.displayBinding;
                    if (h != null) {
                        int themeColor = AppHelpers.getThemeColor(view);
                        int translucentColor = AppHelpers.getTranslucentThemeColor(view);
                        View view5 = h.iconContainer;
                        // Same rounded icon background in the translucent colour, with its own
                        // drawable instance.
                        GradientDrawable shape = StringHelper.createShapeDrawable(0);
                        shape.setCornerRadius(view.getResources().getDimension(2131165329));
                        shape.setColor(translucentColor);
                        view5.setBackground(shape);
                        h.iconImage.setColorFilter(themeColor);
                        h.titleText.setTypeface(AppUtils.fontMedium);
                        // Here the five value text views receive styleTitleButton in a loop, each
                        // with the same solid and translucent colours.
                        AppCompatTextView[] textViews = {h.subportValue, h.weightValue, h.badgeValue, h.premiumValue, h.smartNotifValue};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(textViews)) {
                            view.styleTitleButton(acTv, themeColor, translucentColor);
                        }
                        // Four switches, each tinted with the theme colour and made clickable and
                        // focusable.
                        KhanjiSwitchView[] switches = {h.widgetSwitch, h.wavesSwitch, h.textVisibilitySwitch, h.uiFeaturesSwitch};
                        for (KhanjiSwitchView k : (List<KhanjiSwitchView>) CollectionsKt.listOf(switches)) {
                            KhanjiSwitchView.setCheckedColor(k, themeColor);
                            k.setClickable(true);
                            k.setFocusable(true);
                        }
                        // Nine row titles get the medium font; the nine descriptions in the next
                        // array get the regular font, one for each row.
                        AppCompatTextView[] labels = {h.subportTitle, h.widgetTitle, h.wavesTitle, h.textVisibilityTitle, h.uiFeaturesTitle,
                                h.weightTitle, h.badgeTitle, h.premiumTitle, h.smartNotifTitle};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(labels)) {
                            acTv.setTypeface(AppUtils.fontMedium);
                        }
                        AppCompatTextView[] summaries = {h.subportDescription, h.widgetDescription, h.wavesDescription, h.textVisibilityDescription,
                                h.uiFeaturesDescription, h.weightDescription, h.badgeDescription, h.premiumDescription, h.smartNotifDescription};
                        for (AppCompatTextView acTv : (List<AppCompatTextView>) CollectionsKt.listOf(summaries)) {
                            acTv.setTypeface(AppUtils.fontRegular);
                        }
                    }
                    // Refresh and update come before wiring, as in the other branches, so these
                    // calls cannot trigger the listeners attached next.
                    view.refreshDisplaySwitches(false);
                    view.updateDisplayContentDescriptions();
                    // Each of the four switch rows pairs a ListClickListener on its container with
                    // an AppSettingsToggle on its switch, using the same selector, 0 to 3, for
                    // both. The five rows without a switch each open through
                    // AppSettingsClickListener with their own selector: 8, 14, 10, 11 and 12.
                    AppSettingsViewHolder clientHolder = view.displayBinding;
                    if (clientHolder != null) {
                        clientHolder.subportContainer.setOnClickListener(new AppSettingsClickListener(view, 8));
                        clientHolder.widgetContainer.setOnClickListener(new ListClickListener(view, clientHolder, 0));
                        clientHolder.widgetSwitch.setOnCheckedChangeListener(new AppSettingsToggle(view, clientHolder, 0));
                        clientHolder.wavesContainer.setOnClickListener(new ListClickListener(view, clientHolder, 1));
                        clientHolder.wavesSwitch.setOnCheckedChangeListener(new AppSettingsToggle(view, clientHolder, 1));
                        clientHolder.textVisibilityContainer.setOnClickListener(new ListClickListener(view, clientHolder, 2));
                        clientHolder.textVisibilitySwitch.setOnCheckedChangeListener(new AppSettingsToggle(view, clientHolder, 2));
                        clientHolder.uiFeaturesContainer.setOnClickListener(new ListClickListener(view, clientHolder, 3));
                        clientHolder.uiFeaturesSwitch.setOnCheckedChangeListener(new AppSettingsToggle(view, clientHolder, 3));
                        clientHolder.weightContainer.setOnClickListener(new AppSettingsClickListener(view, 14));
                        clientHolder.badgeContainer.setOnClickListener(new AppSettingsClickListener(view, 10));
                        clientHolder.premiumContainer.setOnClickListener(new AppSettingsClickListener(view, 11));
                        clientHolder.smartNotifContainer.setOnClickListener(new AppSettingsClickListener(view, 12));
                    }
                }
                return;
            }
        }
    }
}
