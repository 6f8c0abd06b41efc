/*
 * Builds and binds the rows of one of four lists and acts on taps, with the kind fixed at
 * construction in viewType. Each constructor stores the hosting screen and the backing list, whose
 * elements must match the kind: FaqItem, AchievementEntry, FaqAnswer or WordEntry.
 * onCreateViewHolder inflates a layout per kind, caches its child views in a holder created with
 * this adapter and registers that holder as the row's click listener. onBindViewHolder fills those
 * cached views from the item at the position. onItemClick casts the host back to its concrete
 * screen and opens an activity, shows the trophy panel, fills the search field or turns the pager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.cyrodor.baselibrary.mvp.view.gamification.GamificationView;
import com.cyrodor.baselibrary.mvp.view.help.FaqListView;
import com.cyrodor.baselibrary.mvp.view.help.HelpView;
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter shared by four lists; {@link #viewType} selects which one:
 * 0 FAQ list, 1 achievements, 2 answer suggestions, 3 vocabulary words.
 */
public final class FaqAdapter extends RecyclerAdapterBase {
    /**
     * Typed as Object because its class differs per kind; kinds 0 and 3 cast it in the
     * constructor, so a wrong host fails there, while kinds 1 and 2 get it already typed and
     * onItemClick casts it back on each tap.
     */
    public final Object host;
    /**
     * Raw list whose elements are cast per kind; kinds 0 and 2 call size() on it unguarded, so
     * they need a non-null list, while kinds 1 and 3 treat null as an empty list.
     */
    public final ArrayList items;
    /**
     * Final, so the kind never changes after construction; every switch treats any value other
     * than 0, 1 and 2 as kind 3.
     */
    public final int viewType;
    /** The vocabulary list's category icons take the app's accent colour. */
    public int tintColor;
    /** How long the history list's rows take to appear, in ms. */
    public int animDuration;

    /**
     * The context must be a FaqListView or the cast throws ClassCastException; the same object
     * becomes the host that onItemClick starts activities from.
     */
    public FaqAdapter(Context context, ArrayList arrayList) {
        super();
        this.viewType = 0;
        this.host = (FaqListView) context;
        this.items = arrayList;
        registerHost(context);
    }

    /**
     * Unlike the FAQ constructor, this one also prepares resources and reads the tint colour
     * through setupViews.
     */
    public FaqAdapter(GamificationView gamificationView, ArrayList arrayList) {
        super();
        this.viewType = 1;
        this.host = gamificationView;
        this.items = arrayList;
        registerHost(gamificationView);
        setupViews(gamificationView);
    }

    /**
     * The context and the host fragment arrive separately; the context supplies resources and
     * colour, and the fragment is the host whose search input is filled on tap.
     */
    public FaqAdapter(Context context, ListingFragment listingFragment, ArrayList arrayList) {
        super();
        this.viewType = 2;
        this.host = listingFragment;
        this.items = arrayList;
        registerHost(context);
        // Only this constructor sets animDuration; for the other kinds it stays 0.
        this.animDuration = 350;
        applyTheme(context);
        setupViews(context);
    }

    /**
     * The activity must also be a VocabularyView, since the host is cast to it.
     */
    public FaqAdapter(BaseActivity baseActivity, ArrayList arrayList) {
        super();
        this.viewType = 3;
        this.host = (VocabularyView) baseActivity;
        this.items = arrayList;
        // The stored app locale is read and set again on the activity before setupViews runs.
        Locale appLocale = AppContainer.getDataAccess().getAppLocale(baseActivity);
        AppContainer.getDataAccess().setAppLocale(baseActivity, appLocale);
        setupViews(baseActivity);
    }

    /** The screen the list belongs to: the rows are built in its context. */
    private void registerHost(Context context) {
        // Hands the context to the base class.
        attachContext(context);
    }

    /** The rows read their labels in the language the user chose, and the icons the accent colour. */
    private void setupViews(Context context) {
        // Resources are prepared in the base class before the tint colour is read.
        RecyclerAdapterBase.prepareResources(context);
        applyTheme(context);
    }

    private void applyTheme(Context context) {
        // Context.getColor resolves the colour resource against the context's theme; the result is
        // the filter that kind 3 applies to each word icon.
        this.tintColor = context.getColor(2131099840);
    }

    /** Rebinds every row after the list was filled again (the search history, the categories). */
    public final void notifyDataChanged() {
        // Reports no positions, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the FAQ list has two row layouts; the other kinds take the base class's view type.
        switch (this.viewType) {
            case 0:
                // An entry with viewType 0 gets header type 0, and every other value (1 and 2 are
                // the clickable entries) gets row type 1, which onCreateViewHolder uses to choose
                // the layout.
                return ((FaqItem) this.items.get(position)).viewType == 0 ? 0 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Casts the holder to the class onCreateViewHolder built for this kind and the item to the
     * element type, then fills the cached views; each cached view is checked for null except the
     * kind 3 container.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder2, int position) {
        int type = this.viewType;
        ArrayList arrayList = this.items;
        switch (type) {
            case 0:
                // Same test as getItemViewType, so the holder cast matches the layout that was
                // inflated for this position.
                if (((FaqItem) arrayList.get(position)).viewType == 0) {
                    FaqHeaderViewHolder faqHeaderViewHolder = (FaqHeaderViewHolder) baseViewHolder2;
                    Object headerItem = this.items.get(position);
                    FaqItem faqEntry2 = (FaqItem) headerItem;
                    TextView textView = faqHeaderViewHolder.label;
                    if (textView != null) {
                        textView.setText(faqEntry2.title);
                    }
                } else {
                    FaqItemViewHolder faqItemViewHolder = (FaqItemViewHolder) baseViewHolder2;
                    Object rowItem = this.items.get(position);
                    FaqItem faqEntry3 = (FaqItem) rowItem;
                    RelativeLayout relativeLayout = faqItemViewHolder.container;
                    if (relativeLayout != null) {
                        Context context = relativeLayout.getContext();
                        // getClass() here serves as a null check on the context before its
                        // resources are read.
                        context.getClass();
                        // The outline rounds the row's corners with a radius from a dimension
                        // resource; setClipToOutline makes the row's content clip to it, and the
                        // answer and word rows and the trophy button use the same radius.
                        relativeLayout.setOutlineProvider(new RoundedOutlineProvider(context.getResources().getDimensionPixelSize(2131165340)));
                        relativeLayout.setClipToOutline(true);
                    }
                    TextView textView2 = faqItemViewHolder.label;
                    if (textView2 != null) {
                        textView2.setText(faqEntry3.title);
                    }
                    // iconResId is an Integer; when it is null the ImageView is left as it is.
                    if (faqEntry3.iconResId != null) {
                        int intValue = faqEntry3.iconResId.intValue();
                        ImageView imageView = faqItemViewHolder.icon;
                        if (imageView != null) {
                            imageView.setImageResource(intValue);
                        }
                    }
                }
                return;
            case 1:
                TrophyViewHolder trophyViewHolder = (TrophyViewHolder) baseViewHolder2;
                ImageView imageView2 = trophyViewHolder.icon;
                // With a null list the entry is null and the row keeps whatever its views already
                // show.
                AchievementEntry achievementEntry = arrayList == null ? null : (AchievementEntry) arrayList.get(position);
                if (achievementEntry != null) {
                    // Earned trophies show their earned icon at full opacity; locked ones show the
                    // locked icon at half opacity.
                    if (achievementEntry.isEarned) {
                        if (imageView2 != null) {
                            imageView2.setImageResource(achievementEntry.earnedIconResId);
                        }
                        if (imageView2 != null) {
                            imageView2.setAlpha(1.0f);
                        }
                    } else {
                        if (imageView2 != null) {
                            imageView2.setImageResource(achievementEntry.lockedIconResId);
                        }
                        if (imageView2 != null) {
                            imageView2.setAlpha(0.5f);
                        }
                    }
                }
                return;
            case 2:
                FaqAnswerViewHolder faqAnswerViewHolder = (FaqAnswerViewHolder) baseViewHolder2;
                Object answerItem = this.items.get(position);
                FaqAnswer faqAnswer = (FaqAnswer) answerItem;
                AppCompatTextView appCompatTextView = faqAnswerViewHolder.answerText;
                Context context2;
                Resources resources;
                Integer height;
                // Default row height in pixels; it becomes null when the text view, its context or
                // its resources are missing.
                if (appCompatTextView != null && (context2 = appCompatTextView.getContext()) != null
                        && (resources = context2.getResources()) != null) {
                    height = resources.getDimensionPixelSize(2131165369);
                } else {
                    height = null;
                }
                int maxLines;
                // Uses the holder's own position rather than the argument. Row 0 is a one-line
                // header with a second height, so for example row 0 gets one line and the header
                // height while row 3 gets two lines and the default height.
                if (faqAnswerViewHolder.getPosition() == 0) {
                    // The first row is a single-line header with its own height
                    Context headerContext;
                    Resources headerResources;
                    if (appCompatTextView != null && (headerContext = appCompatTextView.getContext()) != null
                            && (headerResources = headerContext.getResources()) != null) {
                        height = headerResources.getDimensionPixelSize(2131165354);
                    } else {
                        height = null;
                    }
                    maxLines = 1;
                } else {
                    maxLines = 2;
                }
                if (appCompatTextView != null) {
                    appCompatTextView.setMaxLines(maxLines);
                }
                ViewGroup.LayoutParams layoutParams = appCompatTextView != null ? appCompatTextView.getLayoutParams() : null;
                if (layoutParams != null) {
                    // A null height sets the text view's height to 0 pixels.
                    layoutParams.height = height != null ? height.intValue() : 0;
                }
                if (appCompatTextView != null) {
                    // Setting the params again is what makes the view pick up the changed height.
                    appCompatTextView.setLayoutParams(layoutParams);
                }
                LinearLayout linearLayout = faqAnswerViewHolder.container;
                // Colour 0 is fully transparent for the header row; -1 is 0xFFFFFFFF, opaque
                // white, for every other row.
                if (faqAnswerViewHolder.getPosition() == 0) {
                    if (linearLayout != null) {
                        linearLayout.setBackgroundColor(0);
                    }
                } else if (linearLayout != null) {
                    linearLayout.setBackgroundColor(-1);
                }
                if (linearLayout != null) {
                    Context context3 = linearLayout.getContext();
                    context3.getClass();
                    linearLayout.setOutlineProvider(new RoundedOutlineProvider(context3.getResources().getDimensionPixelSize(2131165340)));
                    linearLayout.setClipToOutline(true);
                }
                if (appCompatTextView != null) {
                    appCompatTextView.setText(faqAnswer.text);
                }
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) baseViewHolder2;
                LinearLayout linearLayout2 = itemHolder.container;
                WordEntry wordEntry = arrayList == null ? null : (WordEntry) arrayList.get(position);
                ImageView imageView3 = itemHolder.icon;
                Context context4 = null;
                if (linearLayout2 != null) {
                    context4 = linearLayout2.getContext();
                }
                // These getClass() calls throw NullPointerException when the layout has no
                // container, so kind 3 rows require one.
                context4.getClass();
                linearLayout2.getClass();
                linearLayout2.setOutlineProvider(new RoundedOutlineProvider(context4.getResources().getDimensionPixelSize(2131165340)));
                linearLayout2.setClipToOutline(true);
                if (wordEntry != null) {
                    if (imageView3 != null) {
                        // value is a drawable resource id; setColorFilter(int) tints it with
                        // tintColor in SRC_ATOP mode, so the icon takes that colour while its
                        // transparent parts stay clear.
                        imageView3.setImageResource(wordEntry.value);
                    }
                    if (imageView3 != null) {
                        imageView3.setColorFilter(this.tintColor);
                    }
                    TextView textView3 = itemHolder.label;
                    if (textView3 != null) {
                        textView3.setText(wordEntry.word);
                    }
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Typeface typeface;
        switch (this.viewType) {
            case 0:
                RecyclerView.ViewHolder viewHolder;
                // Row type 0 builds the header holder, which caches only its label and sets it in
                // the medium font; any other type builds the clickable row with container, icon
                // and regular-font label.
                if (viewType == 0) {
                    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492987, viewGroup, false);
                    inflate.getClass();
                    FaqHeaderViewHolder faqHeaderViewHolder = new FaqHeaderViewHolder(inflate, this);
                    viewHolder = faqHeaderViewHolder;
                    // Each holder is constructed with this adapter and registered as its row's
                    // click listener.
                    inflate.setOnClickListener(faqHeaderViewHolder);
                    FaqHeaderViewHolder faqHeaderViewHolder2 = faqHeaderViewHolder;
                    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(2131296981);
                    TextView textView = (TextView) inflate.findViewById(2131297129);
                    faqHeaderViewHolder2.label = textView;
                    Typeface typeface2 = AppUtils.fontMedium;
                    if (textView != null) {
                        textView.setTypeface(typeface2);
                    }
                } else {
                    View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492986, viewGroup, false);
                    inflate2.getClass();
                    FaqItemViewHolder faqItemViewHolder = new FaqItemViewHolder(inflate2, this);
                    viewHolder = faqItemViewHolder;
                    inflate2.setOnClickListener(faqItemViewHolder);
                    faqItemViewHolder.container = (RelativeLayout) inflate2.findViewById(2131296981);
                    faqItemViewHolder.icon = (ImageView) inflate2.findViewById(2131297128);
                    TextView textView2 = (TextView) inflate2.findViewById(2131297129);
                    faqItemViewHolder.label = textView2;
                    typeface = AppUtils.fontRegular;
                    if (textView2 != null) {
                        textView2.setTypeface(typeface);
                    }
                }
                return viewHolder;
            case 1:
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131493030, viewGroup, false);
                inflate3.getClass();
                TrophyViewHolder trophyViewHolder = new TrophyViewHolder(inflate3, this);
                inflate3.setOnClickListener(trophyViewHolder);
                // The trophy holder caches only the icon, since binding changes nothing else.
                trophyViewHolder.icon = (ImageView) inflate3.findViewById(2131297344);
                return trophyViewHolder;
            case 2:
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492996, viewGroup, false);
                inflate4.getClass();
                FaqAnswerViewHolder faqAnswerViewHolder = new FaqAnswerViewHolder(inflate4, this);
                inflate4.setOnClickListener(faqAnswerViewHolder);
                FaqAnswerViewHolder faqAnswerViewHolder2 = faqAnswerViewHolder;
                // The answer holder caches the text and its container, the two views whose height,
                // lines and background binding changes per row.
                faqAnswerViewHolder2.answerText = (AppCompatTextView) inflate4.findViewById(2131297530);
                faqAnswerViewHolder2.container = (LinearLayout) inflate4.findViewById(2131297024);
                Typeface typeface3 = AppUtils.fontRegular;
                AppCompatTextView appCompatTextView = faqAnswerViewHolder2.answerText;
                if (appCompatTextView != null) {
                    appCompatTextView.setTypeface(typeface3);
                }
                return faqAnswerViewHolder;
            default:
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(2131493032, viewGroup, false);
                inflate5.getClass();
                ItemHolder itemHolder = new ItemHolder(inflate5, this);
                inflate5.setOnClickListener(itemHolder);
                itemHolder.container = (LinearLayout) inflate5.findViewById(2131296981);
                itemHolder.icon = (ImageView) inflate5.findViewById(2131297308);
                TextView textView3 = (TextView) inflate5.findViewById(2131297572);
                itemHolder.label = textView3;
                typeface = AppUtils.fontRegular;
                if (textView3 != null) {
                    textView3.setTypeface(typeface);
                }
                return itemHolder;
        }
    }

    @Override
    public final int getItemCount() {
        // Example: a null list in kind 1 or 3 reports 0 rows, while a null list in kind 0 or 2
        // throws NullPointerException.
        int type = this.viewType;
        ArrayList arrayList = this.items;
        switch (type) {
            case 0:
                return arrayList.size();
            case 1:
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 2:
                return arrayList.size();
            default:
                return arrayList != null ? arrayList.size() : 0;
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        int imageResource = 0;
        int type = this.viewType;
        Object host = this.host;
        ArrayList arrayList = this.items;
        switch (type) {
            case 0:
                // Positions at or beyond the list size are ignored.
                if (arrayList.size() > position) {
                    FaqListView faqListView = (FaqListView) host;
                    Object faqItem = arrayList.get(position);
                    faqItem.getClass();
                    FaqItem faqEntry = (FaqItem) faqItem;
                    int entryType = faqEntry.viewType;
                    // Entry type 1 opens an information page and type 2 opens the help screen;
                    // headers (type 0) and any other value do nothing.
                    if (entryType != 1) {
                        if (entryType == 2) {
                            faqListView.startActivity(new Intent(faqListView, HelpView.class));
                            // Same transition pair as the information page.
                            faqListView.overridePendingTransition(2130772007, 2130772011);
                            break;
                        }
                    } else {
                        Intent intent = new Intent(faqListView, InformationPageView.class);
                        // The page gets the entry's file name, title and icon id under these keys.
                        intent.putExtra("FAQ_FILE", faqEntry.fileName);
                        intent.putExtra("title", faqEntry.title);
                        Integer num = faqEntry.iconResId;
                        if (num != null) {
                            imageResource = num.intValue();
                        }
                        intent.putExtra("FAQ_IMAGE_RESOURCE", imageResource);
                        faqListView.startActivity(intent);
                        faqListView.overridePendingTransition(2130772007, 2130772011);
                        break;
                    }
                }
                break;
            case 1:
                // Requires a non-null list and an in-range position before the host is cast.
                if (arrayList != null && arrayList.size() > position) {
                    GamificationView gamificationView = (GamificationView) host;
                    AchievementEntry achievementEntry = (AchievementEntry) arrayList.get(position);
                    if (achievementEntry != null) {
                        // The trophy panel controller comes from AdProvider.getInstance();
                        // getClass() checks it for null before use.
                        AchievementTrophy achievementTrophy = AdProvider.getInstance();
                        RelativeLayout relativeLayout = gamificationView.trophyLayout;
                        achievementTrophy.getClass();
                        // Without the host's trophy layout nothing is shown and nothing is logged.
                        if (relativeLayout != null) {
                            try {
                                achievementTrophy.showLayout(relativeLayout);
                                // The analytics event carries the achievement id as its only
                                // parameter.
                                AnalyticsLogger.logEvent(gamificationView, "course_achievement_view", Collections.singletonMap("achievement_id", achievementEntry.achievementId));
                                // The stored app locale is set again on the screen before the
                                // panel's strings are read.
                                Locale appLocale2 = AppContainer.getDataAccess().getAppLocale(gamificationView);
                                AppContainer.getDataAccess().setAppLocale(gamificationView, appLocale2);
                                ImageView imageView = (ImageView) relativeLayout.findViewById(2131297344);
                                TextView textView = (TextView) relativeLayout.findViewById(2131297558);
                                TextView textView2 = (TextView) relativeLayout.findViewById(2131297559);
                                ImageView imageView2 = (ImageView) relativeLayout.findViewById(2131296730);
                                Button button = (Button) relativeLayout.findViewById(2131296843);
                                ((TextView) relativeLayout.findViewById(2131297606)).setVisibility(8);
                                ((TextView) relativeLayout.findViewById(2131297630)).setVisibility(8);
                                ((KhanjiRoundedProgressView) relativeLayout.findViewById(2131297924)).setVisibility(8);
                                // 8 is View.GONE and 0 is View.VISIBLE: the panel hides an image
                                // and three further views and shows only the action button.
                                imageView2.setVisibility(8);
                                button.setVisibility(0);
                                button.setText(gamificationView.getString(2131691385));
                                // Button color follows the app variant
                                int buttonColor;
                                // Variants 1 and any unlisted value share the same button colour;
                                // 4, 5 and 13 each have their own.
                                switch (DictionaryApplication.appVersion) {
                                    case 1:
                                        buttonColor = gamificationView.getColor(2131099754);
                                        break;
                                    case 4:
                                        buttonColor = gamificationView.getColor(2131099759);
                                        break;
                                    case 5:
                                        buttonColor = gamificationView.getColor(2131099760);
                                        break;
                                    case 13:
                                        buttonColor = gamificationView.getColor(2131099764);
                                        break;
                                    default:
                                        buttonColor = gamificationView.getColor(2131099754);
                                        break;
                                }
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                // Shape 0 is a rectangle; with the corner radius below it becomes
                                // a rounded button matching the row corners.
                                gradientDrawable.setShape(0);
                                gradientDrawable.setCornerRadius(gamificationView.getResources().getDimensionPixelSize(2131165340));
                                gradientDrawable.setColor(buttonColor);
                                button.setBackground(gradientDrawable);
                                Typeface typeface = AppUtils.fontMedium;
                                if (textView != null) {
                                    textView.setTypeface(typeface);
                                }
                                Typeface typeface2 = AppUtils.fontRegular;
                                if (textView2 != null) {
                                    textView2.setTypeface(typeface2);
                                }
                                Typeface typeface3 = AppUtils.fontMedium;
                                button.setTypeface(typeface3);
                                if (textView2 != null) {
                                    // descriptionResId is an Integer; a null value makes
                                    // intValue() throw, which the catch below handles.
                                    textView2.setText(gamificationView.getString(achievementEntry.descriptionResId.intValue()));
                                }
                                // The title and icon follow the earned state, as in the list row.
                                if (!achievementEntry.isEarned) {
                                    if (imageView != null) {
                                        imageView.setImageResource(achievementEntry.lockedIconResId);
                                    }
                                    if (textView != null) {
                                        textView.setText(gamificationView.getString(2131706940));
                                    }
                                } else {
                                    if (imageView != null) {
                                        imageView.setImageResource(achievementEntry.earnedIconResId);
                                    }
                                    if (textView != null) {
                                        textView.setText(gamificationView.getString(2131706944));
                                    }
                                }
                                // Both delayed tasks are queued only after the icon, texts, fonts
                                // and button are set.
                                achievementTrophy.runAfterDelay(relativeLayout, new BounceAnimator(imageView, relativeLayout, textView, textView2, 0));
                                achievementTrophy.runAfterDelay(relativeLayout, new SentenceHandler(button, achievementTrophy, relativeLayout, relativeLayout, imageView, textView, textView2));
                            } catch (Exception e) {
                                // Any failure while filling the panel is printed and reported
                                // under "show_trophy" instead of propagating.
                                e.printStackTrace();
                                AnalyticsLogger.logAppErrorDescription(gamificationView, "show_trophy");
                            }
                        }
                    }
                }
                return;
            case 2:
                // Row 0 is the single-line header bound with a transparent background, so taps on
                // it are ignored, as are positions past the list size.
                if (position == 0 || arrayList.size() <= position) {
                    return;
                }
                ListingFragment listingFragment = (ListingFragment) host;
                Object answerItem = arrayList.get(position);
                answerItem.getClass();
                String str = ((FaqAnswer) answerItem).text;
                ((DictionarySearchFragment) listingFragment).inputSetFromCode = true;
                // The fragment must be a DictionarySearchFragment for the flag cast above, and the
                // flag is already true when the search input's text is replaced with the tapped
                // answer.
                TextView answerView = listingFragment.searchInput;
                if (answerView != null) {
                    answerView.setText(str);
                    break;
                }
                break;
            default:
                if (arrayList != null && arrayList.size() > position) {
                    VocabularyView vocabularyView = (VocabularyView) host;
                    Object wordItem = arrayList.get(position);
                    wordItem.getClass();
                    WordEntry wordEntry = (WordEntry) wordItem;
                    // The host's binding exposes the pager, which is cast to ViewPager.
                    VocabularyBinding databaseSource = vocabularyView.binding;
                    // Move the pager to the page of the tapped word
                    ViewPager viewPager = (ViewPager) databaseSource.pager;
                    // Pages sit one ahead of list positions: tapping position 2 scrolls smoothly
                    // to page 3.
                    viewPager.setCurrentItem(position + 1, true);
                    break;
                }
                break;
        }
    }
}
