/*
 * Static helpers for the dictionary app's screens. The Preferences wrappers come in plain forms,
 * which return 0, false or an empty string on failure, and checked forms, which read the value
 * back after writing. Database names are chosen from static DictionaryApplication flags, and
 * DictionaryWordOpenRequest sessions are built from a clicked word or a list. Stroke input flows
 * through a chain: getPoints gathers raw points, resamplePoints spaces 24 of them evenly, and
 * classifyStroke derives direction, shape and reversals with getBoundingBox, getPathLength and
 * distance. Tutorial panels, course cards and dialogs are filled in on a BaseDictionaryActivity;
 * many dialog helpers check hasAllPanelViews, set a banner through addBannerImage and only then
 * call showDialogWithOptions. Instances, told apart by variant, fill small interface roles such as
 * bitmap allocation, byte-to-stream wrapping, JSON color parsing and executors for coroutines.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.math.MathUtils;
import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

/**
 * Most of the class is static and reads appVersion, sandboxMode and hsk3Vocabulary from
 * DictionaryApplication at each call, so a change to those fields shows on the next call.
 * Instances exist only to back the interface methods near the end.
 */
public class AppUtils3 implements ValueConverter, BitmapPool, ResourceDecoder, ByteEncoder, Transformer, MessageFactory, RangeValues, ObjectSource, CacheSink, SessionFactory2 {
   /** The state a background operation ends in when it succeeds. */
   public static final Object defaultResult = androidx.work.Operation.SUCCESS;
   /**
    * showTutorialStep sets this to 1 once a step panel has been filled in; no other method here
    * writes it.
    */
   public static int tutorialShown;
   /**
    * The shared instances differ only in variant. In the code shown, variant changes behavior only
    * in provide: 6 selects the default executor and every other value the background one.
    */
   public static final AppUtils3 ZERO_HELPER = new AppUtils3(0);
   public static final AppUtils3 TWO_HELPER = new AppUtils3(2);
   public static final AppUtils3 THREE_HELPER = new AppUtils3(3);
   public static final AppUtils3 SIX_HELPER = new AppUtils3(6);
   public static final AppUtils3 SEVEN_HELPER = new AppUtils3(7);
   public static final AppUtils3 NINE_HELPER = new AppUtils3(9);
   public static final AppUtils3 ELEVEN_HELPER = new AppUtils3(11);
   public static final FlagHelper ONE_HELPER = new FlagHelper(1);
   public static final FlagHelper ZERO_HELPER_ALT = new FlagHelper(0);
   public static final AppUtils3 THIRTEEN_HELPER = new AppUtils3(13);
   public static final AppUtils3 FOURTEEN_HELPER = new AppUtils3(14);
   public static final AppUtils3 FIFTEEN_HELPER = new AppUtils3(15);
   public static final SessionConfigs EMPTY_SESSION_CONFIG = new SessionConfigs(null, null, null, null, null);
   public static final AppUtils3 EIGHTEEN_HELPER = new AppUtils3(18);
   public static final AppUtils3 NINETEEN_HELPER = new AppUtils3(19);
   public final int variant;

   public AppUtils3(int variant) {
      this.variant = variant;
   }

   /**
    * The components argument is not read; variant becomes 29, which provide treats like any value
    * other than 6.
    */
   public AppUtils3(AppComponents0 components) {
      this.variant = 29;
   }

   /**
    * Returns null unless the entry exists and has a positive id. The session holds only that id at
    * index 0, so a word with id 42 opens as ids [42] at position 0.
    */
   public static DictionaryWordOpenRequest buildSession(WordEntry2 viewSpec, LaunchSource launchSource, LevelMode levelMode, String searchPrefill, int vocabularySelection) {
      return viewSpec != null && viewSpec.id > 0
         ? new DictionaryWordOpenRequest(viewSpec.id, new int[]{viewSpec.id}, 0, launchSource, levelMode, searchPrefill, vocabularySelection)
         : null;
   }

   public static DictionaryWordOpenRequest buildSessionDefault(
      WordEntry2 viewSpec, LaunchSource launchSource, String searchPrefill, int vocabularySelection, int flags
   ) {
      // Bit 16 of flags replaces the caller's vocabulary selection with -1, so flags 16 with
      // selection 3 passes -1. No other bit is read, and the level mode is always AUTO.
      if ((flags & 16) != 0) {
         vocabularySelection = -1;
      }

      return buildSession(viewSpec, launchSource, LevelMode.AUTO, searchPrefill, vocabularySelection);
   }

   /**
    * Bits of flags choose the behavior: 2 logs the analytics event after the dialog call, 4 drops
    * onSuccess and 8 drops onDismiss, leaving those buttons with no action. onUpdate is always
    * passed. A screen without all panel views gets nothing, not even the event.
    */
   public static void showRateAppDialog(BaseDictionaryActivity source, Function0 onSuccess, Function0 onDismiss, Function0 onUpdate, int flags) {
      boolean trackEvent = (flags & 2) != 0;
      Function0 positiveAction = (flags & 4) != 0 ? null : onSuccess;
      Function0 negativeAction = (flags & 8) != 0 ? null : onDismiss;
      if (!source.hasAllPanelViews()) {
         return;
      }

      // The banner becomes the panel's custom content before the dialog call, the same order the
      // other banner dialogs here use.
      addBannerImage(source, 2131231710, null);
      BaseDictionaryActivity.showDialogWithOptions(
         source,
         source.getString(2131709693),
         Strings.concat(TextFormatter2.getAppName(source, source.getPackageName()), source.getString(2131709692)),
         source.getString(2131709694),
         source.getString(2131709691),
         onUpdate,
         positiveAction,
         negativeAction,
         true,
         0L,
         false,
         false,
         false,
         true,
         false,
         null,
         false,
         null,
         515840
      );
      // The event carries the played time twice, under played_time and played_time_value, both as
      // boxed longs.
      if (trackEvent) {
         AppComponents0.getInstance();
         Pair2[] params = new Pair2[2];
         long playedTime = AppDataAccess.getPlayedTime(source);
         StudyHelpers.getAnalyticsLogger();
         Long playedTimeBoxed = playedTime;
         params[0] = new Pair2("played_time", playedTimeBoxed);
         Long playedTimeValue = playedTime;
         params[1] = new Pair2("played_time_value", playedTimeValue);
         Map eventParams = MapUtils.mapOf(params);
         AnalyticsLogger.logEvent(source, "user_journey_rate_app", eventParams);
      }
   }

   public static void removeKey(Context context, String key) {
      // Unlike most writers here this has no try block, so an exception from Preferences reaches
      // the caller.
      getPreferences(context, null).remove(key);
   }

   /**
    * Returns true only when every key is gone afterwards and nothing threw. Each key is removed if
    * present, then the list is scanned again, and the first key still present makes the result
    * false. An empty list returns true and changes nothing.
    */
   public static boolean removeKeys(Context context, List list) {
      boolean passed = true;

      try {
         Preferences prefs = getPreferences(context, null);

         for (String key : (List<String>)list) {
            if (prefs.contains(key)) {
               prefs.remove(key);
            }
         }

         if (!list.isEmpty()) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
               if (prefs.contains((String)iterator.next())) {
                  passed = false;
                  break;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         passed = false;
      }

      return passed;
   }

   /**
    * Euclidean distance through Math.hypot; from (0,0) to (3,4) it is 5.
    */
   public static float distance(Point2 from, Point2 to) {
      float dx = (float)(from.x - to.x);
      float dy = (float)(from.y - to.y);
      return (float)Math.hypot(dx, dy);
   }

   /**
    * Collects start, the non-null interior points and end, in that order. When all are missing it
    * returns two (0,0) points instead of an empty list, so resampling and classification still get
    * a path of zero length.
    */
   public static List getPoints(ProgressRange stroke) {
      ArrayList points = new ArrayList();
      if (stroke.start != null) {
         points.add(stroke.start);
      }

      for (Object element : stroke.points) {
         if (element != null) {
            points.add(element);
         }
      }

      if (stroke.end != null) {
         points.add(stroke.end);
      }

      if (points.isEmpty()) {
         return CollectionsKt.listOf(new Point2[]{new Point2(0, 0), new Point2(0, 0)});
      }

      return points;
   }

   public static void showTutorialStep(
      BaseDictionaryActivity activity,
      RelativeLayout layout,
      String animationPath,
      String secondaryText,
      String primaryText,
      String nextStep,
      String origin,
      BaseDictionaryActivity target
   ) {
      // A null layout does nothing. Any exception while filling the panel is reported to analytics
      // as a tutorial error, and the panel may be left partly updated.
      if (layout != null) {
         try {
            Button nextBtn = (Button)layout.findViewById(2131296901);
            nextBtn.setText(activity.getString(2131691385));
            // The next button is made non-clickable so it does not consume taps, and they reach
            // the listener set on the layout at the end.
            nextBtn.setClickable(false);
            Button backBtn = (Button)layout.findViewById(2131296730);
            backBtn.setText(activity.getString(2131710603));
            ((LinearLayout)layout.findViewById(2131296994)).setVisibility(0);
            backBtn.setOnClickListener(new FlowClickListener(activity, origin, layout, target, 0));
            // Versions 1, 21, 4 and 24 take one pair of next-button colors and every other version
            // another pair; within each pair the accessible-colors setting picks the first color.
            if (DictionaryApplication.appVersion == 1
               || DictionaryApplication.appVersion == 21
               || DictionaryApplication.appVersion == 4
               || DictionaryApplication.appVersion == 24) {
               AppComponents0.getInstance();
               int color;
               if (AppDataAccess.isAccessibleColorsEnabled(activity)) {
                  color = activity.getColor(2131099675);
               } else {
                  color = activity.getColor(2131099840);
               }

               nextBtn.setBackground(AppHelpers.createRoundedBackground(activity, color));
            } else {
               AppComponents0.getInstance();
               nextBtn.setBackground(
                  AppHelpers.createRoundedBackground(
                     activity, AppDataAccess.isAccessibleColorsEnabled(activity) ? activity.getColor(2131099676) : activity.getColor(2131099816)
                  )
               );
            }

            backBtn.setBackground(AppHelpers.createRoundedBackground(activity, activity.getColor(2131099701)));
            TextView titleView = (TextView)layout.findViewById(2131297720);
            TextView bodyView = (TextView)layout.findViewById(2131297721);
            LottieAnimationView animationView = (LottieAnimationView)layout.findViewById(2131296345);
            if (titleView != null) {
               titleView.setTypeface(AppUtils.fontRegular);
            }

            if (bodyView != null) {
               bodyView.setTypeface(AppUtils.fontMedium);
            }

            ImageView placeholderImage = (ImageView)layout.findViewById(2131297259);
            int iconVersion = DictionaryApplication.appVersion;
            // The placeholder icon has one default drawable, with its own drawable for versions 4,
            // 5 and 13.
            int iconRes = 2131230812;
            if (iconVersion == 4) {
               iconRes = 2131230815;
            } else if (iconVersion == 5) {
               iconRes = 2131230816;
            } else if (iconVersion == 13) {
               iconRes = 2131230819;
            }

            placeholderImage.setImageResource(iconRes);
            bodyView.setText(secondaryText);
            bodyView.setVisibility(0);
            View indicators = (LinearLayout)layout.findViewById(2131297869);
            // A step uses only the first two of the four indicator dots; the third and fourth are
            // hidden, and the first is highlighted below.
            layout.findViewById(2131297085).setVisibility(8);
            layout.findViewById(2131297086).setVisibility(8);
            List indicatorViews = CollectionsKt.listOf(new View[]{layout.findViewById(2131297083), layout.findViewById(2131297084)});
            animateSelection(0, indicatorViews);
            indicators.setVisibility(0);
            titleView.setText(primaryText);
            animationView.setVisibility(0);
            AnimationHelper.playAnimation(animationView, animationPath);
            // A zero-length animation from 1 to 1 sets that view's alpha to fully opaque at once.
            ObjectAnimator.ofFloat(layout.findViewById(2131296587), "alpha", new float[]{1.0F, 1.0F}).setDuration(0L).start();
            layout.setVisibility(0);
            titleView.setVisibility(0);
            tutorialShown = 1;
            // Taps on the panel go to TutorialStepClickListener, which receives the two dots, the
            // title view, nextStep, origin and target to carry the flow on.
            layout.setOnClickListener(new TutorialStepClickListener(indicatorViews, layout, titleView, nextStep, activity, origin, target));
         } catch (Exception e) {
            StudyHelpers.getAnalyticsLogger();
            AnalyticsLogger.logAppError(activity, "tutorial");
         }
      }
   }

   public static int getPackageIconRes(String packageName) {
      String match;
      // The switch on hashCode only narrows the choice; each case then compares the full string,
      // so a different name with the same hash gets the default icon. Several packages share one
      // icon drawable, and any unlisted name gets the default. A null name throws.
      switch (packageName.hashCode()) {
         case -2101540369:
            return packageName.equals("es.cyrodor.hsknumberspro") ? 2131231322 : 2131231316;
         case -2034032112:
            return packageName.equals("es.cyrodor.hskdictionarylite") ? 2131231315 : 2131231316;
         case -1269987094:
            return packageName.equals("es.cyrodor.hsk6") ? 2131231321 : 2131231316;
         case -758346485:
            return packageName.equals("es.cyrodor.hskdictionarypro") ? 2131231315 : 2131231316;
         case -723369556:
            return packageName.equals("es.cyrodor.hsknumberslite") ? 2131231322 : 2131231316;
         case -383506333:
            return packageName.equals("es.cyrodor.hskcllite") ? 2131231314 : 2131231316;
         case -167566487:
            match = "es.cyrodor.yct1lite";
            break;
         case -166642966:
            return packageName.equals("es.cyrodor.yct2lite") ? 2131231317 : 2131231316;
         case -165719445:
            return packageName.equals("es.cyrodor.yct3lite") ? 2131231318 : 2131231316;
         case -164795924:
            return packageName.equals("es.cyrodor.yct4lite") ? 2131231319 : 2131231316;
         case 181385223:
            return packageName.equals("es.cyrodor.hsk2pro") ? 2131231317 : 2131231316;
         case 181415014:
            return packageName.equals("es.cyrodor.hsk3pro") ? 2131231318 : 2131231316;
         case 181444805:
            return packageName.equals("es.cyrodor.hsk4pro") ? 2131231319 : 2131231316;
         case 181474596:
            return packageName.equals("es.cyrodor.hsk5pro") ? 2131231320 : 2131231316;
         case 1327847060:
            return packageName.equals("es.cyrodor.hsk2lite") ? 2131231317 : 2131231316;
         case 1328770581:
            return packageName.equals("es.cyrodor.hsk3lite") ? 2131231318 : 2131231316;
         case 1329694102:
            return packageName.equals("es.cyrodor.hsk4lite") ? 2131231319 : 2131231316;
         case 1330617623:
            return packageName.equals("es.cyrodor.hsk5lite") ? 2131231320 : 2131231316;
         case 1373106264:
            return packageName.equals("es.cyrodor.hskclpro") ? 2131231314 : 2131231316;
         case 1652786525:
            match = "es.hsk.ap";
            break;
         case 1867155313:
            match = "es.hskfree.ap";
            break;
         case 1934261394:
            match = "es.cyrodor.yct1pro";
            break;
         case 1934291185:
            return packageName.equals("es.cyrodor.yct2pro") ? 2131231317 : 2131231316;
         case 1934320976:
            return packageName.equals("es.cyrodor.yct3pro") ? 2131231318 : 2131231316;
         case 1934350767:
            return packageName.equals("es.cyrodor.yct4pro") ? 2131231319 : 2131231316;
         default:
            return 2131231316;
      }

      // These packages use the default icon whether or not they match.
      packageName.equals(match);
      return 2131231316;
   }

   public static int getAppIconRes() {
      // Outside sandbox mode, versions 21 to 24 share one icon, and 15, 14, 13 and 2 to 6 each
      // have their own; anything else gets the default. In sandbox mode the YCT edition is checked
      // first, then 15 and 14, then extended mode, then 2 to 6, so version 13 is not singled out
      // there.
      if (!DictionaryApplication.sandboxMode) {
         if (DictionaryApplication.appVersion == 21
            || DictionaryApplication.appVersion == 22
            || DictionaryApplication.appVersion == 23
            || DictionaryApplication.appVersion == 24) {
            return 2131231698;
         } else if (DictionaryApplication.appVersion == 15) {
            return 2131231677;
         } else if (DictionaryApplication.appVersion == 14) {
            return 2131231695;
         } else if (DictionaryApplication.appVersion == 13) {
            return 2131231680;
         } else if (DictionaryApplication.appVersion == 2) {
            return 2131231685;
         } else if (DictionaryApplication.appVersion == 3) {
            return 2131231687;
         } else if (DictionaryApplication.appVersion == 4) {
            return 2131231689;
         } else if (DictionaryApplication.appVersion == 5) {
            return 2131231691;
         } else {
            return DictionaryApplication.appVersion == 6 ? 2131231693 : 2131231683;
         }
      } else if (TextFormatter2.isYctEdition()) {
         return 2131231699;
      } else if (DictionaryApplication.appVersion == 15) {
         return 2131231678;
      } else if (DictionaryApplication.appVersion == 14) {
         return 2131231696;
      } else {
         BaseDictionaryActivity.isExtendedMode();
         if (BaseDictionaryActivity.isExtendedMode()) {
            return 2131231681;
         } else if (DictionaryApplication.appVersion == 2) {
            return 2131231686;
         } else if (DictionaryApplication.appVersion == 3) {
            return 2131231688;
         } else if (DictionaryApplication.appVersion == 4) {
            return 2131231690;
         } else if (DictionaryApplication.appVersion == 5) {
            return 2131231692;
         } else {
            return DictionaryApplication.appVersion == 6 ? 2131231694 : 2131231684;
         }
      }
   }

   public static BoundingBox getBoundingBox(List points) {
      // An empty list yields a box of zeros. Otherwise the minimum and maximum start at the first
      // point and widen point by point: (3,5) and (1,8) give minimum (1,5) and maximum (3,8).
      if (points.isEmpty()) {
         return new BoundingBox(0, 0, 0, 0);
      } else {
         int minX = ((Point2)ListUtils.firstElement(points)).x;
         int minY = ((Point2)ListUtils.firstElement(points)).y;
         int maxX = ((Point2)ListUtils.firstElement(points)).x;
         int maxY = ((Point2)ListUtils.firstElement(points)).y;

         for (Object item : points) {
            Point2 point = (Point2)item;
            if (point.x < minX) {
               minX = point.x;
            }

            if (point.y < minY) {
               minY = point.y;
            }

            if (point.x > maxX) {
               maxX = point.x;
            }

            if (point.y > maxY) {
               maxY = point.y;
            }
         }

         return new BoundingBox(minX, minY, maxX, maxY);
      }
   }

   /**
    * Resolves through getDatabasePath, so an unsupported app and version combination throws
    * instead of returning null.
    */
   public static String getMainVocabularyDb() {
      return getDatabasePath(getVocabularyDbConfig(), DbKind.MAIN);
   }

   /** The database that the app's helpers open when they name none: the main vocabulary. */
   public static String getDefaultDatabaseName() {
      return getMainVocabularyDb();
   }

   public static String getHistorySearchVocabularyDb() {
      return getDatabasePath(getVocabularyDbConfig(), DbKind.HISTORY_SEARCH);
   }

   public static String getHskCompleteVocabularyDb() {
      return getDatabasePath(getVocabularyDbConfig(), DbKind.HSK_COMPLETE);
   }

   /**
    * Looks the drawable up in the app's own package by the name course_ followed by the lesson id,
    * so lesson 7 needs a drawable named course_7. bindCourseCard wraps this call in a try block.
    */
   public static int getCourseIconRes(Context context, Lesson2 lesson) {
      Resources resources = context.getResources();
      String packageName = context.getPackageName();
      return AppUtils2.getDrawableResId(resources, packageName, "course_" + lesson.id);
   }

   public static float getPathLength(List points) {
      // With fewer than two points there is no segment, so the length is 0. Otherwise the segment
      // lengths are summed: (0,0), (3,4), (3,10) gives 5 + 6 = 11.
      if (points.size() < 2) {
         return 0.0F;
      } else {
         float length = 0.0F;
         int size = points.size();

         for (int i = 1; i < size; i++) {
            length += distance((Point2)points.get(i - 1), (Point2)points.get(i));
         }

         return length;
      }
   }

   public static Preferences getPreferences(Context context, String s) {
      // A null or empty name selects the default Preferences constructor, and any other name opens
      // that named store. Every caller of this method here passes null; the MODULE_PREFERENCES
      // writers build their own Preferences instead.
      return s != null && s.length() > 0 ? new Preferences(context, s) : new Preferences(context);
   }

   /**
    * hsk3Vocabulary selects the v3 database, otherwise v2.
    */
   public static VocabularyVersionContext getVocabularyDbConfig() {
      String version;
      if (DictionaryApplication.hsk3Vocabulary) {
         version = "v3";
      } else {
         version = "v2";
      }

      // Each call builds a new context from the current appVersion and version, so later calls see
      // any change to either static field.
      int appVersion = DictionaryApplication.appVersion;
      VocabularyVersionContext database;
      if (!version.equals("v2") && !version.equals("v3")) {
         database = null;
      } else {
         database = new VocabularyVersionContext(appVersion, version);
      }

      if (database != null) {
         return database;
      } else {
         throw new IllegalStateException("Required value was null.");
      }
   }

   /**
    * Reads the stored boolean with false as the default. A missing key or any exception also gives
    * false; the exception is only printed.
    */
   public static boolean hasKeyChecked(Context context, String key) {
      boolean result;
      try {
         result = getPreferences(context, null).getBoolean(key, false);
      } catch (Exception e) {
         e.printStackTrace();
         result = false;
      }

      return result;
   }

   /**
    * The value is stored as text and parsed here. A missing key leaves 0; text that does not parse
    * is rethrown as ValueParseException and ends in a catch below, so the result is again 0. A
    * stored "2.5" returns 2.5.
    */
   public static float getFloatPreference(Context context, String key) {
      float result = 0.0F;

      try {
         Preferences prefs = getPreferences(context, null);

         try {
            Class<Float> type = Float.class;
            String rawValue = prefs.getString2(key);
            Preferences.checkNotNull(type, rawValue, key);

            try {
               result = Float.parseFloat(rawValue);
            } catch (NumberFormatException parseException) {
               throw new ValueParseException(parseException, 8);
            }
         } catch (MissingKeyException missing) {
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * Returns 0 both for a missing key and when reading fails, so a stored 0 cannot be told apart
    * from either case.
    */
   public static int getIntPreference(Context context, String key) {
      int result = 0;

      try {
         Preferences prefs = getPreferences(context, null);
         result = prefs.getInt(key, 0);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * Same contract as getIntPreference, for longs: 0 on a missing key or on failure.
    */
   public static long getLongPreference(Context context, String key) {
      long result = 0L;

      try {
         Preferences prefs = getPreferences(context, null);
         result = prefs.getLong(key, 0L);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * A missing key, a stored null and any failure all give the empty string, so callers never get
    * null.
    */
   public static String getStringPreference(Context context, String key) {
      String result = "";

      try {
         Preferences prefs = getPreferences(context, null);
         String rawValue = "";

         try {
            rawValue = prefs.getString2(key);
         } catch (MissingKeyException missing) {
         }

         if (rawValue != null) {
            result = rawValue;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * Works on a copy resampled to 24 points evenly spaced by arc length, so a stroke drawn with
    * more or fewer touch samples gives comparable metrics. Start and end would fall back to (0,0)
    * only for an empty list.
    */
   public static StrokeMetrics classifyStroke(ProgressRange stroke) {
      List points = resamplePoints(24, getPoints(stroke));
      Point2 firstPoint = (Point2)ListUtils.firstOrNull(points);
      Point2 start = firstPoint == null ? new Point2(0, 0) : firstPoint;
      int startX = start.x;
      int startY = start.y;
      Point2 lastPoint = (Point2)ListUtils.lastOrNull(points);
      Point2 end = lastPoint == null ? new Point2(0, 0) : lastPoint;
      int endX = end.x;
      int endY = end.y;
      BoundingBox bounds = getBoundingBox(points);
      float pathLength = getPathLength(points);
      int dy = endY - startY;
      int dx = endX - startX;
      // The angle runs from start to end in degrees, between -180 and 180 as atan2 returns it.
      // With y growing downwards, as the TOP_TO_BOTTOM case assumes, a stroke straight down gives
      // 90.
      float angle = (float)Math.toDegrees(Math.atan2(dy, dx));
      int absDx = Math.abs(dx);
      int absDy = Math.abs(dy);
      StrokeDirection direction;
      // Displacements under 4 on both axes count as no direction. Otherwise an axis wins when its
      // span is more than 1.7 times the other: dx 20, dy 5 gives 20 > 8.5, so left to right. In
      // between, the sign of dx times dy splits the diagonals, and dx 10, dy -10 gives
      // DIAGONAL_UP.
      if (absDx < 4 && absDy < 4) {
         direction = StrokeDirection.UNKNOWN;
      } else {
         float spanX = absDx;
         float spanY = absDy;
         if (spanX > spanY * 1.7F) {
            if (dx >= 0) {
               direction = StrokeDirection.LEFT_TO_RIGHT;
            } else {
               direction = StrokeDirection.RIGHT_TO_LEFT;
            }
         } else if (spanY > spanX * 1.7F) {
            if (dy >= 0) {
               direction = StrokeDirection.TOP_TO_BOTTOM;
            } else {
               direction = StrokeDirection.BOTTOM_TO_TOP;
            }
         } else if (dx * dy >= 0) {
            direction = StrokeDirection.DIAGONAL_DOWN;
         } else {
            direction = StrokeDirection.DIAGONAL_UP;
         }
      }

      // Counts how often the movement along the stroke's main axis changes sign.
      int reversals;
      float fallbackRatio;
      if (points.size() < 3) {
         reversals = 0;
         fallbackRatio = 1.0F;
      } else {
         BoundingBox box = getBoundingBox(points);
         // Steps shorter than the threshold count as jitter. The threshold is at least 6 and grows
         // with the stroke: a box whose larger side is 200 gives max(6, 200 x 0.045) = 9.
         float threshold = Math.max(6.0F, Math.max(box.width, box.height) * 0.045F);
         Point2 first = (Point2)ListUtils.firstElement(points);
         Point2 last = (Point2)ListUtils.lastElement(points);
         fallbackRatio = 1.0F;
         float axisX = last.x - first.x;
         float axisY = last.y - first.y;
         // The axis length is kept at least 1, so the unit vector below never divides by zero when
         // a stroke ends where it began.
         float axisLength = (float)Math.hypot(axisX, axisY);
         if (axisLength < 1.0F) {
            axisLength = 1.0F;
         }

         float unitX = axisX / axisLength;
         float unitY = axisY / axisLength;
         int size = points.size();
         int lastSign = 0;
         reversals = 0;

         for (int i = 1; i < size; i++) {
            int ordinal = direction.ordinal();
            Point2 current = (Point2)points.get(i);
            Point2 previous = (Point2)points.get(i - 1);
            float step;
            // The first two StrokeDirection ordinals measure each step along x, the next two along
            // y, and any other value projects the step onto the start-to-end axis.
            if (ordinal == 0 || ordinal == 1) {
               step = current.x - previous.x;
            } else if (ordinal == 2 || ordinal == 3) {
               step = current.y - previous.y;
            } else {
               float stepX = current.x - previous.x;
               step = (current.y - previous.y) * unitY + stepX * unitX;
            }

            // Only steps at or above the threshold count. A reversal is a step whose sign differs
            // from the last counted step, so the signs +, +, -, + give 2.
            if (!(Math.abs(step) < threshold)) {
               int sign = Float.compare(step, 0.0F);
               if (sign != 0) {
                  if (lastSign != 0 && sign != lastSign) {
                     reversals++;
                  }

                  lastSign = sign;
               }
            }
         }
      }

      float spanX = Math.abs(dx);
      float spanY = Math.abs(dy);
      float directDistance = distance(start, end);
      ShapeType shape;
      // A stroke is CURVED when it turns back more than once or its path is more than 1.28 times
      // the straight distance; a path of 130 over a distance of 100 gives 1.3. A zero distance
      // uses the ratio 1, so a closed loop is judged by its reversals alone.
      if (reversals <= 1 && !((!(directDistance <= 0.0F) ? pathLength / directDistance : fallbackRatio) > 1.28F)) {
         float width = bounds.width;
         float height = bounds.height;
         // For the rest, a box or displacement more than 1.8 times wider than tall makes
         // HORIZONTAL, and that test comes before VERTICAL. DIAGONAL needs some displacement; a
         // stroke ending where it started is UNKNOWN.
         if (!(width > height * 1.8F) && !(spanX > spanY * 1.8F)) {
            if (!(height > width * 1.8F) && !(spanY > 1.8F * spanX)) {
               if (!(spanX > 0.0F) && !(spanY > 0.0F)) {
                  shape = ShapeType.UNKNOWN;
               } else {
                  shape = ShapeType.DIAGONAL;
               }
            } else {
               shape = ShapeType.VERTICAL;
            }
         } else {
            shape = ShapeType.HORIZONTAL;
         }
      } else {
         shape = ShapeType.CURVED;
      }

      return new StrokeMetrics(stroke, points, start, end, bounds, pathLength, angle, direction, shape, reversals);
   }

   /**
    * A null name from resolveDatabaseName becomes an IllegalArgumentException naming the app id,
    * version and purpose, so callers never receive null.
    */
   public static String getDatabasePath(VocabularyVersionContext database, DbKind purpose) {
      String resolved = database.resolveDatabaseName(purpose);
      if (resolved == null) {
         String message = "Unsupported vocabulary database: appId=" + database.appId + ", version=" + database.version + ", purpose=" + purpose;
         throw new IllegalArgumentException(message.toString());
      }

      return resolved;
   }

   /**
    * Produces count points spaced evenly along the path. An empty input gives an empty list; a
    * single point, or a path of zero length, gives count copies of the first point.
    */
   public static List resamplePoints(int count, List points) {
      if (points.isEmpty()) {
         return Collections.emptyList();
      } else if (points.size() == 1) {
         ArrayList result = new ArrayList(count);

         for (int i = 0; i < count; i++) {
            result.add(new Point2(((Point2)points.get(0)).x, ((Point2)points.get(0)).y));
         }

         return result;
      } else {
         float totalLength = getPathLength(points);
         if (totalLength <= 0.0F) {
            Point2 first = (Point2)ListUtils.firstElement(points);
            ArrayList result = new ArrayList(count);

            for (int i = 0; i < count; i++) {
               result.add(new Point2(first.x, first.y));
            }

            return result;
         } else {
            int lastIndex = count - 1;
            // The spacing splits the length into count - 1 gaps so the first and last samples sit
            // at the ends of the path: a length of 230 with count 24 gives a spacing of 10.
            float spacing = totalLength / lastIndex;
            ArrayList result = new ArrayList(count);
            result.add(new Point2(((Point2)ListUtils.firstElement(points)).x, ((Point2)ListUtils.firstElement(points)).y));
            Point2 previous = (Point2)ListUtils.firstElement(points);
            int size = points.size();
            // carried is the distance walked since the last placed sample. It is kept across input
            // segments, so the spacing does not restart at each input point.
            float carried = 0.0F;

            for (int i = 1; i < size; i++) {
               Point2 current = (Point2)points.get(i);
               float segment = distance(previous, current);
               if (!(segment <= 0.0F)) {
                  float accumulated;
                  // Places evenly spaced points along this segment.
                  while (true) {
                     accumulated = carried + segment;
                     // Placing stops at lastIndex samples, which leaves the final slot for the
                     // padding below.
                     if (!(accumulated >= spacing) || result.size() >= lastIndex) {
                        break;
                     }

                     // t is the fraction of the remaining segment at which the next sample falls.
                     // The new sample becomes the segment's start, the rest of the segment is
                     // measured again, and carried resets.
                     float t = (spacing - carried) / segment;
                     int previousX = previous.x;
                     float x = (current.x - previousX) * t + previousX;
                     int previousY = previous.y;
                     float y = (current.y - previousY) * t + previousY;
                     // Coordinates are truncated to int, so samples can drift slightly, and fewer
                     // than lastIndex may be placed.
                     previous = new Point2((int)x, (int)y);
                     result.add(previous);
                     segment = distance(previous, current);
                     carried = 0.0F;
                  }

                  carried = accumulated;
               }

               previous = current;
            }

            Point2 last = (Point2)ListUtils.lastElement(points);

            // At most lastIndex samples exist here, so at least one copy of the input's last point
            // is always added. That puts the final sample at the end of the path and fills any
            // slots lost to truncation.
            while (result.size() < count) {
               result.add(new Point2(last.x, last.y));
            }

            return result;
         }
      }
   }

   public static void putString(Context context, String key, String value) {
      // No try block here, so a failure in Preferences reaches the caller, unlike putBoolean
      // below.
      getPreferences(context, null).putString(key, value);
   }

   /**
    * Failures are printed and swallowed; putBooleanChecked tells whether the write held.
    */
   public static void putBoolean(Context context, String key, boolean value) {
      try {
         Preferences prefs = getPreferences(context, null);
         prefs.putBoolean(key, value);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static boolean putBooleanChecked(Context context, String key, boolean value) {
      try {
         Preferences prefs = getPreferences(context, null);
         prefs.putBoolean(key, value);
         // The read-back uses !value as its default, so a value that did not persist cannot match
         // by accident.
         return prefs.contains(key) && prefs.getBoolean(key, !value) == value;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public static void putInt(int value, Context context, String key) {
      try {
         Preferences prefs = getPreferences(context, null);
         prefs.putInt(value, key);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static boolean putIntChecked(int value, Context context, String key) {
      try {
         Preferences prefs = getPreferences(context, null);
         prefs.putInt(value, key);
         // The default ~value is the bitwise complement and always differs from value: for 5 it is
         // -6, so only a stored 5 returns true.
         return prefs.contains(key) && prefs.getInt(key, ~value) == value;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public static void putLong(Context context, String key, long value) {
      try {
         Preferences prefs = getPreferences(context, null);
         prefs.putLong(key, value);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static boolean putLongChecked(Context context, String key, long value) {
      try {
         Preferences prefs = getPreferences(context, null);
         prefs.putLong(key, value);
         // ~value serves as the never-equal default here, as in putIntChecked.
         return prefs.contains(key) && prefs.getLong(key, ~value) == value;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public static boolean putStringChecked(Context context, String key, String value) {
      boolean stored = false;

      try {
         Preferences prefs = getPreferences(context, null);
         prefs.putString(key, value);
         // Only a key that exists is compared. A failed read leaves the empty string, and
         // null-safe equality then decides the result.
         if (prefs.contains(key)) {
            String storedValue = "";

            try {
               storedValue = prefs.getString2(key);
            } catch (MissingKeyException missing) {
            }

            if (Intrinsics.areEqual(storedValue, value)) {
               stored = true;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return stored;
   }

   /** addBannerImage under the name the settings dialogs call. */
   public static void showDialogIcon(BaseDictionaryActivity activity, int imageRes, Function0 onClick) {
      addBannerImage(activity, imageRes, onClick);
   }

   // The story games name the banner image and the error dialog that closes an unplayable game
   // by these names.
   public static void showResultImage(BaseDictionaryActivity activity, int imageRes, Function0 onClick) {
      addBannerImage(activity, imageRes, onClick);
   }

   /**
    * Another name for addBannerImage.
    */
   public static void showBanner(BaseDictionaryActivity activity, int imageRes, Function0 onClick) {
      addBannerImage(activity, imageRes, onClick);
   }

   /**
    * Shows the dialog built by showErrorDialog, whose OK button runs onDismiss when one is given.
    */
   public static void closeGame(BaseDictionaryActivity activity, Function0 onDismiss) {
      showErrorDialog(activity, onDismiss);
   }

   public static void addBannerImage(BaseDictionaryActivity activity, int imageRes, Function0 onClick) {
      // Builds a full-width image whose height comes from a dimension resource, cropped to fill
      // and clipped to rounded corners, and hands it to the activity as the panel's custom
      // content.
      int bannerHeight = activity.getResources().getDimensionPixelSize(2131165342);
      AppCompatImageView image = new AppCompatImageView(activity, null);
      image.setImageResource(imageRes);
      image.setAdjustViewBounds(true);
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      int cornerRadius = activity.getResources().getDimensionPixelSize(2131165340);
      image.setOutlineProvider(new RoundedOutlineProvider(cornerRadius));
      image.setClipToOutline(true);
      image.setLayoutParams(new FrameLayout.LayoutParams(-1, bannerHeight));
      // The image takes taps only when onClick is given, so a banner without an action does not
      // consume them.
      image.setClickable(onClick != null);
      if (onClick != null) {
         image.setOnClickListener(new ActionClickListener(10, onClick));
      }

      activity.setMessageViewCustomContent(image);
   }

   /** addBannerImage under the name the dialogs with an icon call. */
   public static void setDialogIcon(BaseDictionaryActivity activity, int imageRes, Function0 onClick) {
      addBannerImage(activity, imageRes, onClick);
   }

   public static void animateSelection(int targetIndex, List views) {
      // The target is clamped into the list, so 5 with two views highlights the second. Each view
      // animates over 200 ms to scale 1.45 and full alpha when selected, or to scale 1.0 and alpha
      // 0.55 otherwise.
      int selectedIndex = MathUtils.clamp(targetIndex, 0, views.size() - 1);
      int index = 0;

      for (Object item : views) {
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         View view = (View)item;
         boolean selected = index == selectedIndex;
         view.setSelected(selected);
         float scale;
         if (selected) {
            scale = 1.45F;
         } else {
            scale = 1.0F;
         }

         float alpha;
         if (selected) {
            alpha = 1.0F;
         } else {
            alpha = 0.55F;
         }

         // Cancelling first stops an earlier selection's animation from running against this one
         // when the dots advance quickly.
         view.animate().cancel();
         view.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setDuration(200L)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .withEndAction(new AnimationEndListener(selected, view, scale))
            .start();
         index++;
      }
   }

   public static void bindCourseCard(
      Context context, Lesson2 lesson, LessonCardHolder holder, LinearLayout layout, boolean forceLevelTitle, boolean useLevelTitle
   ) {
      int titleColor;
      int accentColor;
      // A null context leaves both colors at 0. For the accent color, versions 4, 5 and 13 each
      // have their own, while 1 and every other version share one.
      if (context != null) {
         titleColor = context.getColor(2131099744);
         int appVersion = DictionaryApplication.appVersion;
         accentColor = appVersion != 1
            ? appVersion != 4
               ? appVersion != 5 ? appVersion != 13 ? context.getColor(2131099754) : context.getColor(2131099764) : context.getColor(2131099760)
               : context.getColor(2131099759)
            : context.getColor(2131099754);
      } else {
         titleColor = 0;
         accentColor = 0;
      }

      View container;
      ImageView iconView;
      TextView titleView;
      TextView subtitleView;
      ImageView badgeView;
      View unreadView;
      LottieAnimationView animationView;
      TextView freeLabelView;
      ImageView descriptionIcon;
      // A holder supplies the views directly. Otherwise they are looked up in layout, and only on
      // that path are fonts applied and the layout made visible. container is used below without a
      // null check, so holder or layout must provide it.
      if (holder != null) {
         container = holder.container;
         iconView = holder.icon;
         titleView = holder.titleView;
         subtitleView = holder.subtitleView;
         badgeView = holder.badge;
         unreadView = holder.timeView;
         animationView = holder.animationView;
         freeLabelView = holder.priceView;
         descriptionIcon = holder.arrowView;
      } else {
         container = layout != null ? (RelativeLayout)layout.findViewById(2131296981) : null;
         iconView = layout != null ? (ImageView)layout.findViewById(2131297747) : null;
         titleView = layout != null ? (TextView)layout.findViewById(2131297752) : null;
         subtitleView = layout != null ? (TextView)layout.findViewById(2131297745) : null;
         badgeView = layout != null ? (ImageView)layout.findViewById(2131297746) : null;
         TextView unreadLabel = layout != null ? (TextView)layout.findViewById(2131297573) : null;
         animationView = layout != null ? (LottieAnimationView)layout.findViewById(2131297764) : null;
         freeLabelView = layout != null ? (TextView)layout.findViewById(2131297542) : null;
         descriptionIcon = layout != null ? (ImageView)layout.findViewById(2131296906) : null;
         TextView[] textViews = {titleView, subtitleView, unreadLabel, freeLabelView};
         Typeface typeface = AppUtils.fontRegular;

         for (int i = 0; i < 4; i++) {
            MiscUtils2.setTypefaceIfPresent(textViews[i], typeface);
         }

         if (layout != null) {
            layout.setVisibility(0);
         }

         unreadView = unreadLabel;
      }

      int cornerRadius = context.getResources().getDimensionPixelSize(2131165340);
      container.setOutlineProvider(new RoundedOutlineProvider(cornerRadius));
      container.setClipToOutline(true);
      if (lesson != null) {
         int tier = lesson.category;
         int baseLevel = lesson.app;
         // The YCT edition uses the lesson's yct level instead of its app level. That level drives
         // the title label, the title color and the unread check.
         int level = TextFormatter2.isYctEdition() ? lesson.yct : baseLevel;
         // With neither flag, the title is the label plus the holder position plus 1 (position 0
         // without a holder gives 1), with the level name appended only in extended mode. With
         // either flag it is the label plus the level name, colored by level.
         if (!forceLevelTitle && !useLevelTitle) {
            String title = context.getString(2131706295) + " " + ((holder != null ? holder.getCardPosition() : 0) + 1);
            String levelSuffix = BaseDictionaryActivity.isExtendedMode()
               ? Strings.concat(" - ", context.getString(TextFormatter2.getLevelLabelRes(level)))
               : "";
            if (titleView != null) {
               titleView.setText(title.concat(levelSuffix));
            }

            if (titleView != null) {
               titleView.setTextColor(titleColor);
            }
         } else {
            if (titleView != null) {
               titleView.setText(context.getString(2131706295) + " " + context.getString(TextFormatter2.getLevelLabelRes(level)));
            }

            if (titleView != null) {
               titleView.setTextColor(AppHelpers.getColorForType(context, level));
            }
         }

         if (subtitleView != null) {
            subtitleView.setText(lesson.title);
         }

         if (iconView != null) {
            try {
               iconView.setImageResource(getCourseIconRes(context, lesson));
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         String freeLabel = context.getString(2131708952);
         // Outside sandbox mode, a lesson of category 0 shows the badge and the free label and
         // hides the animation; any other case hides all three.
         if (!DictionaryApplication.sandboxMode && tier == 0) {
            if (badgeView != null) {
               badgeView.setVisibility(0);
            }

            AnimationHelper.hideAnimation(animationView);
            if (freeLabelView != null) {
               freeLabelView.setText(freeLabel);
            }

            if (freeLabelView != null) {
               freeLabelView.setVisibility(0);
            }
         } else {
            if (freeLabelView != null) {
               freeLabelView.setVisibility(8);
            }

            if (badgeView != null) {
               badgeView.setVisibility(8);
            }

            if (animationView != null) {
               animationView.setVisibility(8);
            }
         }

         // The unread marker shows only when the level is the app's own, or the version is 13, and
         // the lesson is not yet read. The break skips the hiding step that every other path falls
         // through to.
         unreadBadge: {
            if (level == DictionaryApplication.appVersion || DictionaryApplication.appVersion == 13) {
               AppComponents0.getInstance();
               if (!AppDataAccess.isLessonRead(context, lesson.id)) {
                  if (unreadView != null) {
                     unreadView.setVisibility(0);
                  }

                  break unreadBadge;
               }
            }

            if (unreadView != null) {
               unreadView.setVisibility(8);
            }
         }

         // A non-empty video field shows the extra icon, tinted with the accent color; a null or
         // empty field hides it.
         String description = lesson.video;
         if (description != null && description.length() != 0) {
            if (descriptionIcon != null) {
               descriptionIcon.setColorFilter(accentColor);
            }

            if (descriptionIcon != null) {
               descriptionIcon.setVisibility(0);
            }
         } else if (descriptionIcon != null) {
            descriptionIcon.setVisibility(8);
         }

         AppComponents0.getInstance();
         // With admin mode and its show-type setting both on, a tier tag is put in front of
         // whatever title was set above.
         if (AppDataAccess.isAdminMode(context)) {
            AppComponents0.getInstance();
            if (AppDataAccess.isAdminLessonsShowType(context)) {
               if (tier == 0) {
                  if (titleView != null) {
                     titleView.setText("[PRO] " + titleView.getText());
                  }
               } else if (titleView != null) {
                  titleView.setText("[FREE] " + titleView.getText());
               }
            }
         }
      }
   }

   public static void bindCourseCardDefault(BaseDictionaryActivity activity, Lesson2 lesson, LinearLayout layout) {
      // Passes no holder, so the views come from layout, and forceLevelTitle, so the title shows
      // the level name instead of a number.
      bindCourseCard(activity, lesson, null, layout, true, false);
   }

   public static boolean initVocabularyThresholds(Context context, VocabularyVersionContext vocabularyDb) {
      AppComponents0.getInstance();
      String version = vocabularyDb.version;
      AppSettings2.getInstance();
      String createdFlagKey = AppSettings2.getVersionedKeyFor("dataCreatedFlag", version);
      // The work runs only when the versioned created flag exists and is true and extended mode is
      // off; any other case returns true at once with nothing stored. A false return means
      // counting failed and nothing was written.
      if (hasKey(context, createdFlagKey) && hasKeyChecked(context, createdFlagKey) && !BaseDictionaryActivity.isExtendedMode()) {
         LevelSummary summary;
         try {
            // Rows are counted in the chosen vocabulary database; lessons are filtered to the
            // current app version.
            int characterCount = ContentDatabaseManager.countTableRows(AppHelpers.getLazyInstance(), context, "Caracteres", null, vocabularyDb, null, 20);
            int phraseCount = ContentDatabaseManager.countTableRows(AppHelpers.getLazyInstance(), context, "Frases", null, vocabularyDb, null, 20);
            int storyCount = ContentDatabaseManager.countTableRows(AppHelpers.getLazyInstance(), context, "Stories", null, vocabularyDb, null, 20);
            int lessonCount = ContentDatabaseManager.countTableRows(
               AppHelpers.getLazyInstance(), context, "Lessons", "app = " + DictionaryApplication.appVersion, vocabularyDb, null, 16
            );
            boolean storiesEnabled = TextFormatter2.isStoriesEnabled();
            // At least one character row is required, or there is no summary and the method
            // returns false. Max points weigh phrases at 40, characters at 60 and, when stories
            // are enabled, stories at 150: 300 characters, 100 phrases and 10 stories give 18000 +
            // 4000 + 1500 = 23500.
            if (characterCount > 0 && phraseCount >= 0 && storyCount >= 0 && lessonCount >= 0) {
               int storyPoints = storiesEnabled ? storyCount * 150 : 0;
               summary = new LevelSummary(characterCount, phraseCount, storyCount, lessonCount, phraseCount * 40 + characterCount * 60 + storyPoints);
            } else {
               summary = null;
            }
         } catch (Exception e) {
            e.getLocalizedMessage();
            return false;
         }

         if (summary == null) {
            return false;
         }

         List levelPoints = summary.levelPoints;
         int characterCount = summary.characterCount;
         int phraseCount = summary.phraseCount;
         int storyCount = summary.storyCount;
         int lessonsLevel = summary.lessonsLevel;
         AppComponents0.getInstance();
         AppSettings2.getInstance();
         String characterCountKey = AppSettings2.getVersionedKeyFor("LEVEL_CARACTERES_COUNT", version);

         try {
            new Preferences(context, "MODULE_PREFERENCES").putInt(characterCount, characterCountKey);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Each game's trophy threshold is the count of the items it plays over: character games
         // get the character count, phrase games the phrase count, story games the story count.
         Iterator characterKeys = CollectionsKt.listOf(
               new String[]{
                  "UMBRAL_TROFEO_MULTI_OPCION",
                  "UMBRAL_TROFEO_MULTI_OPCION_PINYIN",
                  "UMBRAL_TROFEO_TABLERO",
                  "UMBRAL_TROFEO_STROKE_COUNT",
                  "UMBRAL_TROFEO_TONO",
                  "UMBRAL_TROFEO_ESCRIBE_PINYIN",
                  "UMBRAL_TROFEO_STROKE_WRITING",
                  "UMBRAL_TROFEO_SIMPLIFICADO_VS_TRADICIONAL",
                  "UMBRAL_TROFEO_MULTI_CARD",
                  "UMBRAL_TROFEO_PAIR_CARD",
                  "UMBRAL_TROFEO_PINYIN_CARD",
                  "UMBRAL_TROFEO_HANZI_CARD",
                  "UMBRAL_TROFEO_DO_THE_CARD_MATCH"
               }
            )
            .iterator();

         while (characterKeys.hasNext()) {
            storeThreshold(vocabularyDb, context, (String)characterKeys.next(), characterCount);
         }

         Iterator phraseKeys = CollectionsKt.listOf(
               new String[]{"UMBRAL_TROFEO_RELLENA_HUECO", "UMBRAL_TROFEO_TRUE_OR_FALSE", "UMBRAL_TROFEO_ORDENA_FRASE", "UMBRAL_TROFEO_SPEAKING"}
            )
            .iterator();

         while (phraseKeys.hasNext()) {
            storeThreshold(vocabularyDb, context, (String)phraseKeys.next(), phraseCount);
         }

         Iterator storyKeys = CollectionsKt.listOf(
               new String[]{"UMBRAL_TROFEO_LISTENING_STORIES", "UMBRAL_TROFEO_ORDER_THE_STORY", "UMBRAL_TROFEO_WRITE_THE_STORY"}
            )
            .iterator();

         while (storyKeys.hasNext()) {
            storeThreshold(vocabularyDb, context, (String)storyKeys.next(), storyCount);
         }

         storeThreshold(vocabularyDb, context, "UMBRAL_LESSONS_COUNTER", lessonsLevel);
         int maxPoints = summary.maxPoints;
         AppComponents0.getInstance();
         AppSettings2.getInstance();
         String maxPointsKey = AppSettings2.getVersionedKeyFor("THIS_LEVEL_MAX_POINTS", version);

         try {
            new Preferences(context, "MODULE_PREFERENCES").putInt(maxPoints, maxPointsKey);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The six level trophies read levelPoints at indices 0 to 5, so LevelSummary must provide
         // six entries.
         storeThreshold(vocabularyDb, context, "UMBRAL_TROFEO_LEVEL1", ((Number)levelPoints.get(0)).intValue());
         storeThreshold(vocabularyDb, context, "UMBRAL_TROFEO_LEVEL2", ((Number)levelPoints.get(1)).intValue());
         storeThreshold(vocabularyDb, context, "UMBRAL_TROFEO_LEVEL3", ((Number)levelPoints.get(2)).intValue());
         storeThreshold(vocabularyDb, context, "UMBRAL_TROFEO_LEVEL4", ((Number)levelPoints.get(3)).intValue());
         storeThreshold(vocabularyDb, context, "UMBRAL_TROFEO_LEVEL5", ((Number)levelPoints.get(4)).intValue());
         storeThreshold(vocabularyDb, context, "UMBRAL_TROFEO_LEVEL6", ((Number)levelPoints.get(5)).intValue());
         return true;
      }

      return true;
   }

   /**
    * The key passes through getVersionedKeyFor with the vocabulary's version before it is stored
    * in MODULE_PREFERENCES; a failure is printed and skipped.
    */
   public static final void storeThreshold(VocabularyVersionContext vocabularyDb, Context context, String key, int value) {
      AppComponents0.getInstance();
      String version = vocabularyDb.version;
      AppSettings2.getInstance();
      String versionedKey = AppSettings2.getVersionedKeyFor(key, version);

      try {
         new Preferences(context, "MODULE_PREFERENCES").putInt(value, versionedKey);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * A title, the message and a single OK button; cancelable is handed to the dialog, and every
    * action is null.
    */
   public static void showNoticeDialog(BaseDictionaryActivity activity, String message, String title, boolean cancelable) {
      BaseDictionaryActivity.showDialogWithOptions(
         activity,
         title,
         message,
         activity.getString(2131689529),
         null,
         null,
         null,
         null,
         false,
         0L,
         false,
         cancelable,
         false,
         false,
         false,
         Boolean.FALSE,
         false,
         null,
         473976
      );
   }

   public static void showCreateAccountTutorial(BaseDictionaryActivity activity, RelativeLayout layout, BaseDictionaryActivity target, String origin) {
      // Null and failure handling match showTutorialStep, except that the failure is also printed.
      if (layout != null) {
         try {
            // INVISIBLE rather than GONE hides the indicator dots but keeps their space in the
            // layout.
            layout.findViewById(2131297869).setVisibility(4);
            Button nextBtn = (Button)layout.findViewById(2131296901);
            nextBtn.setText(activity.getString(2131706929));
            nextBtn.setVisibility(0);
            nextBtn.setAlpha(1.0F);
            nextBtn.setClickable(false);
            View backBtn = (Button)layout.findViewById(2131296730);
            backBtn.setVisibility(0);
            backBtn.setAlpha(1.0F);
            ((LinearLayout)layout.findViewById(2131296994)).setVisibility(0);
            if (DictionaryApplication.appVersion == 1
               || DictionaryApplication.appVersion == 21
               || DictionaryApplication.appVersion == 4
               || DictionaryApplication.appVersion == 24) {
               AppComponents0.getInstance();
               int color;
               if (AppDataAccess.isAccessibleColorsEnabled(activity)) {
                  color = activity.getColor(2131099675);
               } else {
                  color = activity.getColor(2131099840);
               }

               nextBtn.setBackground(AppHelpers.createRoundedBackground(activity, color));
            } else {
               AppComponents0.getInstance();
               nextBtn.setBackground(
                  AppHelpers.createRoundedBackground(
                     activity, AppDataAccess.isAccessibleColorsEnabled(activity) ? activity.getColor(2131099676) : activity.getColor(2131099816)
                  )
               );
            }

            backBtn.setBackground(AppHelpers.createRoundedBackground(activity, activity.getColor(2131099701)));
            TextView bodyView = (TextView)layout.findViewById(2131297721);
            TextView titleView = (TextView)layout.findViewById(2131297720);
            LottieAnimationView animationView = (LottieAnimationView)layout.findViewById(2131296345);
            if (titleView != null) {
               titleView.setTypeface(AppUtils.fontRegular);
            }

            if (bodyView != null) {
               bodyView.setTypeface(AppUtils.fontMedium);
            }

            ImageView placeholderImage = (ImageView)layout.findViewById(2131297259);
            int iconVersion = DictionaryApplication.appVersion;
            int icon = 2131230812;
            if (iconVersion == 4) {
               icon = 2131230815;
            } else if (iconVersion == 5) {
               icon = 2131230816;
            } else if (iconVersion == 13) {
               icon = 2131230819;
            }

            placeholderImage.setImageResource(icon);
            // origin picks between the course texts and the general texts. A null origin throws
            // here and lands in the catch.
            if (origin.equals("SHOW_CREATE_ACCOUNT_FROM_COURSE")) {
               bodyView.setText(activity.getString(2131710448));
               titleView.setText(activity.getString(2131710447));
            } else {
               bodyView.setText(activity.getString(2131710450));
               titleView.setText(activity.getString(2131710449));
            }

            bodyView.setVisibility(0);
            titleView.setVisibility(0);
            ((ImageView)layout.findViewById(2131297315)).setVisibility(8);
            ObjectAnimator.ofFloat(layout.findViewById(2131296587), "alpha", new float[]{1.0F, 1.0F}).setDuration(0L).start();
            if (animationView != null) {
               animationView.setVisibility(0);
               AnimationHelper.playAnimation(animationView, "animations/bingo/PET_ONBOARDING.json");
            }

            layout.findViewById(2131296994).setVisibility(0);
            layout.setVisibility(0);
            View nextButton = (Button)layout.findViewById(2131296901);
            if (nextButton != null) {
               // The next button, the back button and a tap on the panel each get
               // FlowClickListener, with modes 1, 2 and 3 respectively.
               nextButton.setOnClickListener(new FlowClickListener(target, activity, origin, layout, 1));
            }

            ((Button)layout.findViewById(2131296730)).setText(activity.getString(2131708470));
            View backButton = (Button)layout.findViewById(2131296730);
            if (backButton != null) {
               backButton.setOnClickListener(new FlowClickListener(activity, origin, layout, target, 2));
            }

            layout.setOnClickListener(new FlowClickListener(activity, origin, layout, target, 3));
         } catch (Exception e) {
            e.printStackTrace();
            StudyHelpers.getAnalyticsLogger();
            AnalyticsLogger.logAppError(activity, "tutorial");
         }
      }
   }

   /** The no-internet panel; a screen without the panel views gets the error dialog, with onDismiss. */
   public static void showNoConnection(BaseDictionaryActivity activity, Function0 onDismiss) {
      if (!activity.hasAllPanelViews()) {
         showErrorDialog(activity, onDismiss);
         return;
      }
      activity.showNoInternetPanel();
   }

   public static void showErrorDialog(BaseDictionaryActivity activity, Function0 onDismiss) {
      // onDismiss is wrapped only when given, so the OK button may have no action. The dialog
      // cannot be cancelled, which leaves OK as the only way out, and a failure to show it is
      // logged instead of thrown.
      FunctionAction dismissAction = onDismiss != null ? new FunctionAction(16, onDismiss) : null;
      String message = activity.getString(2131691732);
      String okText = activity.getString(2131689529);
      String title = activity.getString(2131711794);

      try {
         new AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText, new DialogListener(dismissAction, -1))
            .show();
      } catch (Exception e) {
         Log.e("AlertDialogHelper", "Unable to show alert dialog", e);
      }
   }

   /** showRatePrompt under the name the story writing game calls when the audio is muted. */
   public static void showAudioUnavailableMessage(BaseDictionaryActivity activity) {
      showRatePrompt(activity);
   }

   public static void showRatePrompt(BaseDictionaryActivity activity) {
      // Shown only on screens with all panel views; the confirm button runs ActivityActionTask
      // with code 24.
      if (activity.hasAllPanelViews()) {
         addBannerImage(activity, 2131231718, null);
         String body = activity.getString(2131691801);
         BaseDictionaryActivity.showDialogWithOptions(
            activity,
            null,
            body,
            activity.getString(2131692131),
            activity.getString(2131690440),
            new ActivityActionTask(activity, 24),
            null,
            null,
            true,
            0L,
            false,
            false,
            false,
            true,
            false,
            null,
            false,
            null,
            515936
         );
      }
   }

   public static boolean showHskSwitchMessage(BaseDictionaryActivity source, String packageName, ActivityActionTask onCancel, int flags) {
      // Bit 4 of flags turns on weekly throttling and bit 8 drops onCancel. The result is true
      // only when the message was shown.
      boolean throttled = (flags & 4) != 0;
      ActivityActionTask cancelAction = (flags & 8) != 0 ? null : onCancel;
      if (!source.hasAllPanelViews()) {
         return false;
      }

      // Shows the message at most once per week when throttled.
      if (throttled) {
         AppComponents0.getInstance();
         AppSettings2.getInstance();
         long shownAt;
         try {
            shownAt = new Preferences(source, "MODULE_PREFERENCES").getLong("KEY_HSK_VOCABULARY_SWITCH_MESSAGE_SHOWN_TIMESTAMP", 0L);
         } catch (Exception e) {
            e.printStackTrace();
            shownAt = 0L;
         }

         if (shownAt > 0L) {
            long now = System.currentTimeMillis();
            // 604800000 ms is 7 x 24 x 3600 x 1000, one week. A clock earlier than the stored time
            // also suppresses the message, so moving the clock back does not show it early.
            if (now <= shownAt || now - shownAt < 604800000L) {
               return false;
            }
         }
      }

      addBannerImage(source, 2131231733, null);
      if (throttled) {
         AppComponents0.getInstance();
         AppSettings2.getInstance();
         // The new time is stored before the dialog call, and only when throttled, so an
         // unthrottled showing does not restart the week.
         long now = System.currentTimeMillis();

         try {
            new Preferences(source, "MODULE_PREFERENCES").putLong("KEY_HSK_VOCABULARY_SWITCH_MESSAGE_SHOWN_TIMESTAMP", now);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // packageName fills the string's format argument.
      String message = source.getString(2131702280, packageName);
      BaseDictionaryActivity.showDialogWithOptions(
         source,
         null,
         message,
         source.getString(2131711318),
         source.getString(2131689529),
         new ActivityActionTask(source, 25),
         cancelAction,
         cancelAction,
         true,
         0L,
         false,
         false,
         false,
         true,
         false,
         null,
         false,
         null,
         515840
      );
      return true;
   }

   /**
    * The loading overlay with its wait message, as a long task shows it (the admin panel previews it).
    */
   public static void showLoadingDialog(BaseDictionaryActivity activity) {
      activity.showPanelMessage(activity.getString(R.string.in_progress_wait));
   }

   public static void showConfirmDialog(BaseDictionaryActivity source, Function0 onSuccess) {
      // Nothing is shown without the panel views; otherwise onSuccess runs from the confirm button
      // of a banner dialog.
      if (source.hasAllPanelViews()) {
         addBannerImage(source, 2131231725, null);
         String message = source.getString(2131706939);
         BaseDictionaryActivity.showDialogWithOptions(
            source,
            null,
            message,
            source.getString(2131706938),
            source.getString(2131690440),
            onSuccess,
            null,
            null,
            true,
            0L,
            false,
            false,
            false,
            true,
            false,
            null,
            false,
            null,
            515840
         );
      }
   }

   public static void showChoiceDialog(BaseDictionaryActivity source, boolean condition, Function0 onSuccess, ActivityActionTask onUpdate, Function0 onResume, int flags) {
      // Bit 16 drops onUpdate and bit 64 sets one option of the dialog. onResume runs first, every
      // time, before the dialog call.
      ActivityActionTask updateTask = (flags & 16) != 0 ? null : onUpdate;
      boolean extraOption = (flags & 64) != 0;
      onResume.invoke();
      // With an update task, the positive button runs onSuccess chained with it, the negative
      // button wraps it, and it is also passed as the third action. Without one, only onSuccess
      // remains. condition picks which of two messages is shown.
      Function0 positiveAction = updateTask == null ? onSuccess : new ChainedAction(onSuccess, updateTask, 1);
      FunctionAction negativeAction = updateTask != null ? new FunctionAction(0, updateTask) : null;
      String message = source.getString(condition ? 2131691456 : 2131691455);
      BaseDictionaryActivity.showDialogWithOptions(
         source,
         null,
         message,
         source.getString(2131691385),
         source.getString(2131708470),
         positiveAction,
         negativeAction,
         updateTask,
         false,
         0L,
         false,
         false,
         extraOption,
         updateTask != null,
         false,
         null,
         false,
         null,
         509824
      );
   }

   /**
    * The same choice for the course message of the next module (MultiTaskRunnable 5): the module's
    * title heads it; a PRO module is checked when its task is tapped.
    */
   public static void showChoiceDialog(BaseDictionaryActivity source, String title, Function0 onSuccess, ActivityActionTask onUpdate, Function0 onResume, int flags) {
      // Same actions as the other overload, with the title supplied and the message fixed.
      ActivityActionTask updateTask = (flags & 16) != 0 ? null : onUpdate;
      onResume.invoke();
      Function0 positiveAction = updateTask == null ? onSuccess : new ChainedAction(onSuccess, updateTask, 1);
      FunctionAction negativeAction = updateTask != null ? new FunctionAction(0, updateTask) : null;
      BaseDictionaryActivity.showDialogWithOptions(source, title, source.getString(2131691455), source.getString(2131691385),
         source.getString(2131708470), positiveAction, negativeAction, updateTask, false, 0L, false, false, (flags & 64) != 0,
         updateTask != null, false, null, false, null, 509824);
   }

   public static void animateTextChange(TextView view, String text) {
      // A visible view becomes INVISIBLE, keeping its layout space, and after 300 ms
      // DispatchRunnable4 receives the view and text. A view that is already hidden or gone is
      // left as it is until then.
      if (view.getVisibility() == 0) {
         view.setVisibility(4);
      }

      view.postDelayed(new DispatchRunnable4(17, view, text), 300L);
   }

   /** The task reminder's names for getIntPreference and getLongPreference. */
   public static int getInt(Context context, String key) {
      return getIntPreference(context, key);
   }

   public static long getLong(Context context, String key) {
      return getLongPreference(context, key);
   }

   public static boolean hasKey(Context context, String key) {
      // No try block, so a failure in Preferences reaches the caller.
      return getPreferences(context, null).contains(key);
   }

   public static boolean getBoolean(Context context, String key) {
      // A missing key gives false. Failures are not caught here, unlike in hasKeyChecked.
      return getPreferences(context, null).getBoolean(key, false);
   }

   /** The database holding the starred lists and words: the main vocabulary. */
   public static String starredDatabaseName() {
      return getMainVocabularyDb();
   }

   /** The complete HSK word database of the selected vocabulary. */
   public static String hskDatabaseName() {
      return getHskCompleteVocabularyDb();
   }

   public static void showAudioWarningIfNeeded(BaseDictionaryActivity activity) {
      // The message is shown each time through the shared ZERO_HELPER instance; no stored flag is
      // checked.
      String message = activity.getString(2131692186);
      ZERO_HELPER.showMessageDialog(activity, message);
   }

   public static DictionaryWordOpenRequest buildSessionFromList(
      ArrayList list, Integer position, LaunchSource launchSource, String searchPrefill, int vocabularySelection, String logSource, int flags
   ) {
      List items = list;
      // Bit 32 replaces the vocabulary selection with -1. A null list counts as empty, and
      // position must be non-null because it is unboxed.
      if ((flags & 32) != 0) {
         vocabularySelection = -1;
      }

      if (list == null) {
         items = Collections.emptyList();
      }

      int clickedIndex = position;
      WordEntry2 viewSpec = (WordEntry2)ListUtils.getOrNull(clickedIndex, items);
      // No WordEntry2 at position means nothing to open.
      if (viewSpec == null) {
         return null;
      } else {
         // The session keeps only positive ids, each at its first place in list order. For ids [5,
         // 0, 5, 9] with position 3 it holds [5, 9] and opens index 1, not the clicked position.
         ArrayList wordIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
         Iterator iterator = items.iterator();

         while (iterator.hasNext()) {
            wordIds.add(Integer.valueOf(((WordEntry2)iterator.next()).id));
         }

         ArrayList positiveIds = new ArrayList();

         for (Object element : wordIds) {
            if (((Number)element).intValue() > 0) {
               positiveIds.add(element);
            }
         }

         AbstractCollection uniqueIds = new LinkedHashSet();

         for (Object item : positiveIds) {
            uniqueIds.add(((Number)item).intValue());
         }

         List sessionIds = ListUtils.toList(uniqueIds);
         int size = sessionIds.size();
         LevelMode levelMode = LevelMode.AUTO;
         // Above 50000 unique ids the list is dropped and only the clicked word opens.
         if (size > 50000) {
            if (logSource != null) {
               sessionIds.size();
               launchSource.toString();
            }

            return buildSession(viewSpec, launchSource, levelMode, searchPrefill, vocabularySelection);
         } else {
            int index = sessionIds.indexOf(viewSpec.id);
            // A clicked id of zero or less was filtered out, so it is not found here, and
            // buildSession then returns null for it too.
            if (index < 0) {
               if (logSource != null) {
                  launchSource.toString();
               }

               return buildSession(viewSpec, launchSource, levelMode, searchPrefill, vocabularySelection);
            } else {
               if (index != clickedIndex && logSource != null) {
                  launchSource.toString();
               }

               return new DictionaryWordOpenRequest(
                  viewSpec.id, ListUtils.toIntArray(sessionIds), index, launchSource, levelMode, searchPrefill, vocabularySelection
               );
            }
         }
      }
   }

   public static void showTutorialIntro(BaseDictionaryActivity activity, BaseDictionaryActivity target, RelativeLayout layout) {
      // A null layout does nothing, and failures go to analytics as a tutorial error, as in
      // showTutorialStep.
      if (layout != null) {
         try {
            AppComponents0.getInstance();
            String tutorialKey = AppDataAccess.getTutorialKey(activity);
            boolean isMainApp;
            if (DictionaryApplication.appVersion != 1) {
               isMainApp = false;
            } else {
               isMainApp = true;
            }

            Button nextBtn = (Button)layout.findViewById(2131296901);
            Button backBtn = (Button)layout.findViewById(2131296730);
            ImageView introImage = (ImageView)layout.findViewById(2131297315);
            TextView bodyView = (TextView)layout.findViewById(2131297721);
            TextView titleView = (TextView)layout.findViewById(2131297720);
            LottieAnimationView animationView = (LottieAnimationView)layout.findViewById(2131296345);
            View indicators = (LinearLayout)layout.findViewById(2131297869);
            // The intro uses all four indicator dots, with the first highlighted.
            List indicatorViews = CollectionsKt.listOf(
               new View[]{
                  layout.findViewById(2131297083), layout.findViewById(2131297084), layout.findViewById(2131297085), layout.findViewById(2131297086)
               }
            );
            animateSelection(0, indicatorViews);
            indicators.setVisibility(0);
            backBtn.setVisibility(8);
            nextBtn.setClickable(false);
            int color = activity.getColor(2131099701);
            // The next button gets its own rounded rectangle in the plain button color, in place
            // of the version-dependent background used by the other steps.
            GradientDrawable background = new GradientDrawable();
            background.setShape(0);
            background.setCornerRadius((float)activity.getResources().getDimensionPixelSize(2131165340));
            background.setColor(color);
            nextBtn.setBackground(background);
            nextBtn.setText(activity.getString(2131691385));
            ((LinearLayout)layout.findViewById(2131296994)).setVisibility(0);
            if (titleView != null) {
               titleView.setTypeface(AppUtils.fontRegular);
            }

            if (bodyView != null) {
               bodyView.setTypeface(AppUtils.fontMedium);
            }

            nextBtn.setTypeface(AppUtils.fontMedium);
            ImageView placeholderImage = (ImageView)layout.findViewById(2131297259);
            // Version 1 takes the default icon directly; 4, 5 and 13 get their own.
            int iconVersion = DictionaryApplication.appVersion;
            int iconRes;
            if (iconVersion != 1) {
               if (iconVersion == 4) {
                  iconRes = 2131230815;
               } else if (iconVersion == 5) {
                  iconRes = 2131230816;
               } else if (iconVersion == 13) {
                  iconRes = 2131230819;
               } else {
                  iconRes = 2131230812;
               }
            } else {
               iconRes = 2131230812;
            }

            placeholderImage.setImageResource(iconRes);
            introImage.setImageResource(2131231676);
            introImage.setVisibility(0);
            // The body starts INVISIBLE, so the intro opens with the image and the title alone.
            bodyView.setVisibility(4);
            ObjectAnimator.ofFloat(layout.findViewById(2131296587), "alpha", new float[]{1.0F, 1.0F}).setDuration(0L).start();
            if (animationView != null) {
               AnimationHelper.playAnimation(animationView, "animations/bingo/PET_HELLO.json");
               animationView.setVisibility(0);
            }

            // Without a title view the panel is never made visible and no click listener is set.
            if (titleView != null) {
               // Shared with the click listener through Ref.IntRef so both see the same counter;
               // dot 0 is highlighted now, so it starts at 1.
               Ref.IntRef step = new Ref.IntRef();
               step.element = 1;
               if (isMainApp) {
                  // The title joins two strings with a blank line and replaces HSK in it with this
                  // version's level label; extended mode then replaces the whole text with another
                  // pair of strings.
                  titleView.setText(
                     StringUtils.replace(
                        activity.getString(2131708593) + "\n\n" + activity.getString(2131708596),
                        "HSK",
                        activity.getString(TextFormatter2.getLevelLabelRes(DictionaryApplication.appVersion)),
                        false
                     )
                  );
               } else {
                  titleView.setText(
                     StringUtils.replace(
                        activity.getString(2131708593) + "\n\n" + activity.getString(2131708596),
                        "HSK",
                        activity.getString(TextFormatter2.getLevelLabelRes(DictionaryApplication.appVersion)),
                        false
                     )
                  );
               }

               if (BaseDictionaryActivity.isExtendedMode()) {
                  titleView.setText(activity.getString(2131708594) + "\n\n" + activity.getString(2131708597));
               }

               layout.setVisibility(0);
               titleView.setVisibility(0);
               layout.setOnClickListener(
                  new OnboardingClickListener(
                     step, indicatorViews, animationView, introImage, bodyView, activity, titleView, isMainApp, nextBtn, backBtn, layout, tutorialKey, target
                  )
               );
            }
         } catch (Exception e) {
            StudyHelpers.getAnalyticsLogger();
            AnalyticsLogger.logAppError(activity, "tutorial");
         }
      }
   }

   public void showStateMessage(BaseDictionaryActivity activity, DowngradeReason state) {
      // Ordinal 0 shows nothing. Ordinal 1 has its own message, 2 and 4 share one, and 3 has
      // another; any further ordinal reaches throwNoBranchMatched and returns without a dialog.
      int ordinal = state.ordinal();
      if (ordinal != 0) {
         int messageRes;
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3) {
                  messageRes = 2131708997;
               } else {
                  if (ordinal != 4) {
                     CrashReportTransformer.throwNoBranchMatched();
                     return;
                  }

                  messageRes = 2131708998;
               }
            } else {
               messageRes = 2131708998;
            }
         } else {
            messageRes = 2131708996;
         }

         addBannerImage(activity, 2131231712, null);
         String title = activity.getString(2131711794);
         String message = activity.getString(messageRes);
         BaseDictionaryActivity.showDialogWithOptions(
            activity,
            title,
            message,
            activity.getString(2131689529),
            null,
            null,
            null,
            null,
            true,
            0L,
            false,
            false,
            false,
            true,
            false,
            null,
            false,
            null,
            515952
         );
      }
   }

   public void showDeleteAccountDialog(BaseDictionaryActivity activity, Function0 onSuccess) {
      // A screen without the panel views gets FallbackDialogs with the same texts and onSuccess
      // wrapped in a Scheduler. Otherwise the banner dialog is shown, and onSuccess runs from its
      // confirm button.
      if (!activity.hasAllPanelViews()) {
         FallbackDialogs.showFallbackDialog(
            activity,
            new Scheduler(18, onSuccess),
            activity.getString(2131709796),
            activity.getString(2131708944),
            activity.getString(2131690440),
            activity.getString(2131709797),
            1060,
            "",
            -1
         );
         return;
      }

      addBannerImage(activity, 2131231726, null);
      String title = activity.getString(2131709797);
      String message = activity.getString(2131709796);
      BaseDictionaryActivity.showDialogWithOptions(
         activity,
         title,
         message,
         activity.getString(2131708944),
         activity.getString(2131690440),
         onSuccess,
         null,
         null,
         true,
         0L,
         true,
         false,
         false,
         true,
         false,
         null,
         false,
         null,
         515424
      );
   }

   public void showLogoutDialog(BaseDictionaryActivity activity) {
      // Same fallback shape as showDeleteAccountDialog, with the activity itself as the fallback's
      // second argument; the panel version confirms through ActivityActionTask with code 23.
      if (!activity.hasAllPanelViews()) {
         FallbackDialogs.showFallbackDialog(
            activity,
            activity,
            activity.getString(2131711788),
            activity.getString(2131711758),
            activity.getString(2131690440),
            activity.getString(2131711789),
            1061,
            "",
            -1
         );
         return;
      }

      addBannerImage(activity, 2131231730, null);
      String title = activity.getString(2131711789);
      String message = activity.getString(2131711788);
      BaseDictionaryActivity.showDialogWithOptions(
         activity,
         title,
         message,
         activity.getString(2131711758),
         activity.getString(2131690440),
         new ActivityActionTask(activity, 23),
         null,
         null,
         true,
         0L,
         false,
         false,
         false,
         true,
         false,
         null,
         false,
         null,
         515936
      );
   }

   /** The dictionary showed search results: a reminder that is due (account, rating...) may follow. */
   public void onResultsShown(BaseDictionaryActivity activity) {
      ViewUtils.scheduleReminder(activity);
   }

   public void showRateDialog(BaseDictionaryActivity source) {
      // Title, two joined paragraphs and a confirm button running ActivityActionTask with code 27;
      // nothing is shown without the panel views.
      if (source.hasAllPanelViews()) {
         addBannerImage(source, 2131231731, null);
         String message = Strings.concat(source.getString(2131692198), "\n\n", source.getString(2131692199));
         BaseDictionaryActivity.showDialogWithOptions(
            source,
            source.getString(2131711794),
            message,
            source.getString(2131692993),
            source.getString(2131690440),
            new ActivityActionTask(source, 27),
            null,
            null,
            true,
            0L,
            false,
            false,
            false,
            true,
            false,
            null,
            false,
            null,
            515936
         );
      }
   }

   /**
    * The data class is InputStream, matching wrapBytes, which wraps the bytes in a
    * ByteArrayInputStream.
    */
   @Override
   public Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public void onRelease(VisualState state, boolean released) {
   }

   /**
    * Both allocation methods create a new bitmap on each call, and recycleBitmap frees the bitmap
    * at once, so nothing is pooled or reused.
    */
   @Override
   public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   /**
    * Each call returns a new DataLoaderFactory with argument 1; the registry is not consulted.
    */
   @Override
   public ModelLoader create(MultiModelLoaderFactory registry) {
      return new DataLoaderFactory(1);
   }

   @Override
   public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public void recycleBitmap(Bitmap bitmap) {
      bitmap.recycle();
   }

   /**
    * A lower bound of 1 above an upper bound of 0, with isEmpty true and containsValueAt false,
    * describes a range with no values; containsLower and getCurrentKeyframe throw instead.
    */
   @Override
   public float getLowerBound() {
      return 1.0F;
   }

   @Override
   public Object wrapBytes(byte[] bytes) {
      return new ByteArrayInputStream(bytes);
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public boolean containsLower(float value) {
      throw new IllegalStateException("not implemented");
   }

   /**
    * The resource is returned unchanged.
    */
   @Override
   public Resource transform(Resource resource, Options options) {
      return resource;
   }

   /**
    * Only subclasses of GeneratedMessageBase are supported; getMessageInfo applies the same test.
    */
   @Override
   public boolean supports(Class type) {
      return GeneratedMessageBase.class.isAssignableFrom(type);
   }

   /**
    * There is no panel check here: the banner and a cancelable notice are shown either way.
    */
   public void showSimpleMessage(BaseDictionaryActivity activity, String message) {
      addBannerImage(activity, 2131231721, null);
      showNoticeDialog(activity, message, activity.getString(2131711794), true);
   }

   @Override
   public float getUpperBound() {
      return 0.0F;
   }

   @Override
   public Keyframe getCurrentKeyframe() {
      throw new IllegalStateException("not implemented");
   }

   /**
    * One of five tip strings is picked at random on each call; nothing is shown without the panel
    * views.
    */
   public void showLevelDialog(BaseDictionaryActivity activity, Function0 onSuccess, Function0 onDismiss, Function0 onUpdate) {
      if (!activity.hasAllPanelViews()) {
         return;
      }

      List tips = CollectionsKt.listOf(new Integer[]{2131689537, 2131689538, 2131689539, 2131689540, 2131689541});
      int tipRes = ((Number)ListUtils.random(tips)).intValue();
      addBannerImage(activity, 2131231707, null);
      String title = activity.getString(2131689542);
      String tip = activity.getString(tipRes);
      BaseDictionaryActivity.showDialogWithOptions(
         activity,
         title,
         tip,
         activity.getString(2131706918),
         activity.getString(2131707129),
         onSuccess,
         onDismiss,
         onUpdate,
         true,
         0L,
         true,
         false,
         false,
         true,
         false,
         null,
         false,
         null,
         515328
      );
   }

   @Override
   public void onTrim(int level) {
   }

   /**
    * The instance form adds a banner and a fixed title; the static overload below takes the title
    * and showTitle from the caller.
    */
   public void showInfoDialog(BaseDictionaryActivity activity, String message) {
      if (activity.hasAllPanelViews()) {
         addBannerImage(activity, 2131231721, null);
         BaseDictionaryActivity.showDialogWithOptions(
            activity,
            activity.getString(2131711794),
            message,
            activity.getString(2131689529),
            null,
            null,
            null,
            null,
            true,
            0L,
            true,
            false,
            false,
            false,
            true,
            Boolean.TRUE,
            false,
            null,
            474488
         );
      }
   }

   /**
    * Shows message in the activity's panel with one OK button. With showTitle a null title falls
    * back to the panel's greeting; without it no title shows.
    */
   public static void showInfoDialog(BaseDictionaryActivity activity, String message, String title, boolean showTitle) {
      if (activity.hasAllPanelViews()) {
         // 0x21000 turns off the two flags that have no argument of their own.
         BaseDictionaryActivity.showDialogWithOptions(activity, title, message, activity.getString(2131689529), null, null,
            null, null, true, 0L, true, showTitle, true, false, true, Boolean.TRUE, false, null, 0x21000);
      }
   }

   @Override
   public boolean containsValueAt(float value) {
      return false;
   }

   @Override
   public void onClear() {
   }

   /**
    * The info comes from the type's default instance through dynamicMethod(3). A failure there
    * goes to throwRuntimeError, and an unsupported type throws IllegalStateException naming it.
    */
   @Override
   public ProtoMessageInfo getMessageInfo(Class type) {
      if (GeneratedMessageBase.class.isAssignableFrom(type)) {
         try {
            return (ProtoMessageInfo)GeneratedMessageBase.getDefaultInstance(type.asSubclass(GeneratedMessageBase.class)).dynamicMethod(3);
         } catch (Exception e) {
            CrashReportTransformer.throwRuntimeError("Unable to get message info for ".concat(type.getName()), e);
            return null;
         }
      }

      throw new IllegalStateException("Unsupported message type: ".concat(type.getName()));
   }

   /**
    * Shown only for version 13 and only while the flag key is absent. The flag is written before
    * the dialog, so later calls skip it once the write has held. Returns whether the dialog was
    * shown.
    */
   public boolean showAudioWarningIfNeededFlag(BaseDictionaryActivity activity) {
      if (activity.hasAllPanelViews()) {
         AppComponents0.getInstance();
         AppSettings2.getInstance();
         if (DictionaryApplication.appVersion == 13 && !hasKey(activity, "DICTIONARY_APP_AUDIO_WARNING")) {
            putBoolean(activity, "DICTIONARY_APP_AUDIO_WARNING", true);
            addBannerImage(activity, 2131231719, null);
            String message = activity.getString(2131712062);
            BaseDictionaryActivity.showDialogWithOptions(
               activity,
               null,
               message,
               activity.getString(2131689529),
               null,
               null,
               null,
               null,
               false,
               0L,
               false,
               false,
               false,
               false,
               false,
               Boolean.FALSE,
               false,
               null,
               473976
            );
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean canHandle(VisualState state) {
      return false;
   }

   /**
    * Both branches look up an Executor under a qualified key and wrap it as a coroutine dispatcher
    * with ExecutorsKt.from. Variant 6 uses the DefaultExecutorProvider qualifier and every other
    * variant the background qualifier.
    */
   @Override
   public Object provide(ComponentRegistry locator) {
      switch (variant) {
         case 6: {
            Object executor = locator.get(new QualifiedKey(DefaultExecutorProvider.class, Executor.class));
            return ExecutorsKt.from((Executor)executor);
         }
         default: {
            Object executor = locator.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
            return ExecutorsKt.from((Executor)executor);
         }
      }
   }

   @Override
   public Object convert(JsonReader reader, float multiplier) throws IOException {
      // Accepts either an array or bare numbers. Three components are required; a fourth is read
      // as alpha if the next token is a number, and alpha is 1 otherwise.
      boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
      if (isArray) {
         reader.beginArray();
      }

      double rDouble = reader.nextDouble();
      double gDouble = reader.nextDouble();
      double bDouble = reader.nextDouble();
      double aDouble = reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : 1.0;
      if (isArray) {
         reader.endArray();
      }

      // Components given in the 0..1 range are scaled to 0..255.
      if (rDouble <= 1.0 && gDouble <= 1.0 && bDouble <= 1.0) {
         rDouble *= 255.0;
         gDouble *= 255.0;
         bDouble *= 255.0;
         // Alpha is scaled only when it too lies within 0..1.
         if (aDouble <= 1.0) {
            aDouble *= 255.0;
         }
      }

      // Components are truncated to int: [1, 0.5, 0] gives red 255, green 127, blue 0 and alpha
      // 255.
      return Color.argb((int)aDouble, (int)rDouble, (int)gDouble, (int)bDouble);
   }

   public void showMessageDialog(BaseDictionaryActivity activity, String message) {
      // Without the panel views, a plain alert with the same title and message replaces the banner
      // dialog.
      if (!activity.hasAllPanelViews()) {
         BaseDictionaryActivity.showAlert(activity, activity.getString(2131707572), message, 0L, false, false, null, false, 124);
         return;
      }

      addBannerImage(activity, 2131231712, null);
      BaseDictionaryActivity.showDialogWithOptions(
         activity,
         activity.getString(2131707572),
         message,
         activity.getString(2131689529),
         null,
         null,
         null,
         null,
         true,
         0L,
         false,
         false,
         false,
         true,
         false,
         null,
         false,
         null,
         515952
      );
   }

   /** Runs task on the activity's main thread once the work in hand there is done. */
   public void runTask(BaseDictionaryActivity activity, ActionTask task) {
      new android.os.Handler(activity.getMainLooper()).post(task::invoke);
   }

   /** hasKey under the name the exam result screen calls for its play counter. */
   public static boolean contains(Context context, String key) {
      return hasKey(context, key);
   }
}
