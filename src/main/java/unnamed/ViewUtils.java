/*
 * Gathers helpers that many screens share. The helpers style the status and navigation bars and
 * install window-inset listeners that keep views clear of the system bars. They hold tokens and
 * settings in an encrypted preference store, with a plaintext file as fallback. They turn stored
 * exercise results into progress percentages and trophy levels, and they gate the rate and
 * reminder prompts by stored timestamps. Static caches are filled on first use and reused: cache,
 * masterKey, persistedAccessToken and speakingCorrections. The pendingPrompt and pendingReminder
 * flags keep prompts from stacking. Each instance also carries a kind that picks its branch in
 * convert and create, the methods that serve the implemented interfaces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import com.bumptech.glide.util.ByteBufferUtil;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.ColorUtils;
import kotlin.math.MathKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.math.MathUtils;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import androidx.work.Logger;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import kotlinx.coroutines.ExecutorsKt;

import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import com.google.android.gms.common.api.Status;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.functions.Function1;

public final class ViewUtils implements Releaser, ValueConverter, SessionFactory2, SocketAdapterFactory, DispatcherFactory, Transformer, FileValidator {
   public static volatile Boolean flagCache1;
   public static volatile Boolean flagCache2;
   /**
    * Corrections loaded once by getSpeakingCorrection under a lock; volatile so a fully built
    * object is seen by threads that skip the lock.
    */
   public static volatile SpeakingCorrections speakingCorrections;
   /**
    * Set when showPromptIfReady queues a rate prompt; while set, showPromptIfReady and
    * canShowReminder decline to queue anything else.
    */
   public static boolean pendingPrompt;
   /**
    * Set when scheduleReminder queues a reminder; checked by the same two gates as pendingPrompt,
    * so a reminder and a prompt are never queued together from here.
    */
   public static boolean pendingReminder;
   // The shared helper object; its kind (0) is none of the interface branches.
   public static ViewUtils instance = new ViewUtils(0);
   // The progress pages reach the inset helpers under this name.
   public static final ViewUtils insetHelper = instance;
   /**
    * Key built by getMasterKey on first use and reused after that.
    */
   public static MasterKey masterKey;
   /**
    * Store chosen by the first getPreferences call, either encrypted or the plaintext fallback;
    * later calls return it without retrying the other store.
    */
   public static SharedPreferences cache;
   /**
    * Records which store getPreferences settled on, written just before cache is set.
    */
   public static volatile StorageMode storageMode;
   /** The entitlement snapshot store as last read or written (ProEntitlementStore). */
   public static volatile String snapshotCache;
   public static volatile String tokenCache;
   /**
    * User access token cached by getAccessToken; only the user-token path fills it, and an empty
    * stored value leaves it null so the next call reads storage again.
    */
   public static volatile String persistedAccessToken;
   /** KEY_PRO_VERSION_SUBSCRIPTION as last written. */
   public static volatile boolean cachedSubscription;
   /**
    * These instances differ only in kind; convert and create switch on that value, and the other
    * interface methods ignore it.
    */
   public static final ViewUtils KIND_1 = new ViewUtils(1);
   public static final ViewUtils KIND_2 = new ViewUtils(2);
   public static final ViewUtils KIND_4 = new ViewUtils(4);
   public static final ViewUtils KIND_5 = new ViewUtils(5);
   public static final ViewUtils KIND_6 = new ViewUtils(6);
   public static final ViewUtils KIND_7 = new ViewUtils(7);
   public static final ViewUtils KIND_8 = new ViewUtils(8);
   public static final ViewUtils KIND_9 = new ViewUtils(9);
   public static final ViewUtils KIND_10 = new ViewUtils(10);
   public static final ViewUtils KIND_11 = new ViewUtils(11);
   public static final ViewUtils KIND_12 = new ViewUtils(12);
   public static final ViewUtils KIND_14 = new ViewUtils(14);
   public static final ViewUtils KIND_15 = new ViewUtils(15);
   public static final ViewUtils KIND_16 = new ViewUtils(16);
   public static final ViewUtils KIND_17 = new ViewUtils(17);
   public static final ViewUtils KIND_18 = new ViewUtils(18);
   public static final ViewUtils KIND_19 = new ViewUtils(19);
   /** The converter of a transform's scale (convert's default branch: x and y percentages). */
   public static final ViewUtils FLOAT_CONVERTER = new ViewUtils(13);
   /** The speaking game's converter of recognised text (ChineseTextNormalizer's last step). */
   public static final SpeechTextConverter converter = new SpeechTextConverter();
   /**
    * Branch selector: 7, 8 and 12 pick convert's float, rounded and point cases, 17 picks create's
    * unit loader, and any other value takes the default branches.
    */
   public final int kind;

   public ViewUtils(int kind) {
      this.kind = kind;
   }

   public static void ensureWindowStyler(Activity activity, int statusBarColor, int navigationBarColor) {
      // Each color is mapped by luminance to a light or dark WindowStyle before any view work
      // starts.
      WindowStyle statusBarStyle = styleFor(statusBarColor);
      WindowStyle navigationBarStyle = styleFor(navigationBarColor);
      View decorView = activity.getWindow().getDecorView();
      // The styler is picked once by API level and kept in StatusBarStylers.current, so later
      // activities reuse the same instance.
      StatusBarStyler styler = StatusBarStylers.current;
      if (styler == null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 35) {
            styler = new StatusBarStylerApi35();
         } else if (sdk >= 30) {
            styler = new StatusBarStylerApi30();
         } else if (sdk >= 29) {
            styler = new StatusBarStylerApi29();
         } else if (sdk >= 28) {
            styler = new StatusBarStylerApi28();
         } else {
            styler = new StatusBarStyler();
         }
         StatusBarStylers.current = styler;
      }
      WindowStyleTask styleTask = new WindowStyleTask(styler, statusBarStyle, navigationBarStyle, activity, decorView);
      ViewGroup group = (ViewGroup) decorView;
      // The hidden inset view is added only once; it is tagged with the styler.
      int index = 0;
      while (true) {
         if (index >= group.getChildCount()) {
            Context context = group.getContext();
            View insetView = new SystemInsetView(styleTask, context);
            insetView.setTag(styler);
            insetView.setVisibility(View.GONE);
            insetView.setWillNotDraw(true);
            group.addView(insetView);
            break;
         }
         int next = index + 1;
         View child = group.getChildAt(index);
         // Inside the loop bounds getChildAt should yield a child; a null is turned into an
         // exception instead of being skipped.
         if (child == null) {
            throw new IndexOutOfBoundsException();
         }
         if (child.getTag() instanceof StatusBarStyler) {
            break;
         }
         index = next;
      }
      // The style task also runs right away, not only through the inset view, so the bars take the
      // new style on this call.
      styleTask.run();
      Window window = activity.getWindow();
      styler.applyToWindow(window);
      // Icon appearance for both bars is then set from the same colors by the luminance rule in
      // applyStatusBarStyle and applyNavBarStyle.
      applyStatusBarStyle(activity, statusBarColor);
      applyNavBarStyle(activity, navigationBarColor);
   }

   public static String formatPercent(float value) {
      // Clamps to 0..100 and rounds to two decimals. For example 33.3333 becomes 3333.333, rounds
      // to 3333 and gives 33.33; -5 clamps to 0.
      float rounded = MathKt.roundToInt(MathUtils.clamp(value, 0.0F, 100.0F) * 100.0F) / 100.0F;
      // Exactly 100 prints as "100%" with no decimals; other values use the default locale, so the
      // decimal separator may be a comma, as in "33,33%".
      return (rounded >= 100.0F ? "100" : String.format(Locale.getDefault(), "%.2f", rounded)).concat("%");
   }

   /**
    * Cached user token first; otherwise the user token when its key exists, and failing that the
    * plain access token, which is never cached.
    */
   public static String getAccessToken(Context context) {
      String cached = persistedAccessToken;
      if (cached != null) {
         return cached;
      }
      boolean hasUserToken = hasUserAccessToken(context);
      String token = "";
      if (hasUserToken) {
         String stored = getPreferences(context).getString("KEY_ACCESS_USER_TOKEN", "");
         if (stored != null) {
            token = stored;
         }
         // An empty string is returned but not cached, so a later call that finds a stored token
         // will pick it up.
         persistedAccessToken = token.length() == 0 ? null : token;
         return token;
      }
      String stored = getPreferences(context).getString("KEY_ACCESS_TOKEN", "");
      if (stored == null) {
         return "";
      }
      return stored;
   }

   /**
    * Sums stored progress over the sixteen exercise names, plus the three story exercises when
    * stories are enabled; a null context gives 0.
    */
   public static int getCompletedExerciseCount(Context context) {
      int count = 0;
      if (context != null) {
         try {
            String[] exercises = {"Multi_Opcion", "Multi_Opcion_Pinyin", "Tono", "Escribe_Pinyin", "StrokeWriting",
                  "Tablero", "StrokeCount", "Simplificado_vs_Tradicional", "Multi_Card", "Pair_Card", "Pinyin_Card",
                  "Hanzi_Card", "Rellena_Hueco", "Ordena_Frase", "Speaking", "True_Or_False"};
            for (String exercise : exercises) {
               AppContainer.get();
               count += AppDataAccess.getExerciseProgress(context.getApplicationContext(), exercise);
            }
            if (TextFormatter2.isStoriesEnabled()) {
               String[] storyExercises = {"Listening_Stories", "Order_The_Story", "Write_The_Story"};
               for (String exercise : storyExercises) {
                  AppContainer.get();
                  count += AppDataAccess.getExerciseProgress(context.getApplicationContext(), exercise);
               }
            }
            return count;
         } catch (Exception e) {
            AnalyticsLogger.logAppError(context, "database");
            return count;
         }
      }
      return count;
   }

   /**
    * The first call decides between the encrypted and plaintext stores for the rest of the
    * process; every token and credential helper here reads through it.
    */
   public static SharedPreferences getPreferences(Context context) {
      SharedPreferences cached = cache;
      if (cached != null) {
         return cached;
      }
      Context applicationContext = context.getApplicationContext();
      try {
         SharedPreferences encrypted = EncryptedSharedPreferences.create(applicationContext, "encrypted_prefs", getMasterKey(applicationContext),
               EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
         // A snapshot invalidation left by an earlier fallback run is applied before the store is
         // used, so a stale entitlement snapshot is dropped first.
         applyPendingSnapshotInvalidation(applicationContext, encrypted);
         SharedPreferences fallback = applicationContext.getSharedPreferences("fallback_encrypted_prefs", Context.MODE_PRIVATE);
         // The plaintext copy of the snapshot must be gone before the encrypted store is trusted;
         // the throw lands in the catch below, so this failure also selects the fallback.
         if (!fallback.edit().remove("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE").commit()) {
            throw new IllegalStateException("Unable to remove plaintext entitlement snapshot");
         }
         // Migration runs after the invalidation step, so the invalidation flag in the fallback
         // file is handled before migration may clear that file.
         migrateFallbackPrefs(applicationContext, encrypted);
         storageMode = StorageMode.ENCRYPTED;
         cache = encrypted;
         return encrypted;
      } catch (Exception e) {
         // Any failure above, including key creation, uses the plaintext file and removes the
         // snapshot from it.
         SharedPreferences fallback = applicationContext.getSharedPreferences("fallback_encrypted_prefs", Context.MODE_PRIVATE);
         fallback.edit().remove("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE")
               .putBoolean("pro_entitlement_snapshot_invalidated", true).commit();
         storageMode = StorageMode.PLAINTEXT_FALLBACK;
         cache = fallback;
         return fallback;
      }
   }

   /**
    * Checks thresholds from the highest level down with a strict greater-than. With LEVEL1 at 100
    * and LEVEL2 at 500, a score of 500 yields 1 and a score of 501 yields 2.
    */
   public static int getTrophyLevel(Context context) {
      AppContainer.get();
      int score = AppDataAccess.getTotalScore(context);
      if (score > CommonUtils.getConfigInt(context, "UMBRAL_TROFEO_LEVEL6")) {
         return 6;
      }
      if (score > CommonUtils.getConfigInt(context, "UMBRAL_TROFEO_LEVEL5")) {
         return 5;
      }
      if (score > CommonUtils.getConfigInt(context, "UMBRAL_TROFEO_LEVEL4")) {
         return 4;
      }
      if (score > CommonUtils.getConfigInt(context, "UMBRAL_TROFEO_LEVEL3")) {
         return 3;
      }
      if (score > CommonUtils.getConfigInt(context, "UMBRAL_TROFEO_LEVEL2")) {
         return 2;
      }
      if (score > CommonUtils.getConfigInt(context, "UMBRAL_TROFEO_LEVEL1")) {
         return 1;
      }
      return 0;
   }

   /**
    * Returns a level from 0 to 6 for this vocabulary version's score, reading each threshold from
    * a version-specific preference key.
    */
   public static int getTrophyThreshold(Context context, VocabularyVersionContext version) {
      AppContainer.get();
      String currentVersion = version.version;
      int score = AppDataAccess.getScoreForVersion(context, version);
      Pair2[] levels = new Pair2[6];
      levels[0] = new Pair2("UMBRAL_TROFEO_LEVEL6", 6);
      levels[1] = new Pair2("UMBRAL_TROFEO_LEVEL5", 5);
      levels[2] = new Pair2("UMBRAL_TROFEO_LEVEL4", 4);
      levels[3] = new Pair2("UMBRAL_TROFEO_LEVEL3", 3);
      levels[4] = new Pair2("UMBRAL_TROFEO_LEVEL2", 2);
      levels[5] = new Pair2("UMBRAL_TROFEO_LEVEL1", 1);
      Iterator iterator = CollectionUtils.listOf(levels).iterator();
      Object match;
      String versionedKey;
      // Finds the highest level whose configured threshold the score exceeds.
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }
         match = iterator.next();
         String thresholdKey = (String) ((Pair2) match).first;
         AppContainer.get();
         AppContainer.get();
         versionedKey = AppDataAccess.buildKey(thresholdKey, version);
      } while (score <= (AppUtils3.hasKey(context, versionedKey) ? AppUtils3.getIntPreference(context, versionedKey) : 0));
      Pair2 level = (Pair2) match;
      if (level != null) {
         // No level matched, because the score is at or below every threshold, so the method falls
         // through to 0.
         return ((Number) level.second).intValue();
      }
      return 0;
   }

   /**
    * Returns the cached key, or builds an AES256-GCM master key; a second build failure
    * propagates, and getPreferences then falls back to plaintext.
    */
   public static MasterKey getMasterKey(Context context) throws IOException, GeneralSecurityException {
      MasterKey key = masterKey;
      if (key == null) {
         try {
            MasterKey.Builder builder = new MasterKey.Builder(context.getApplicationContext());
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            return masterKey = builder.build();
         } catch (Exception e) {
            // Drops a broken key so that a fresh one can be generated.
            try {
               // Deleting the keystore alias lets the retry below generate a new key rather than
               // repeat the same failure.
               KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
               keyStore.load(null);
               if (keyStore.containsAlias("_androidx_security_master_key_")) {
                  keyStore.deleteEntry("_androidx_security_master_key_");
               }
            } catch (Exception e1) {
               e1.getMessage();
            }
            MasterKey.Builder builder = new MasterKey.Builder(context.getApplicationContext());
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            return masterKey = builder.build();
         }
      }
      return key;
   }

   /**
    * Returns the first due reminder in the fixed order account, rate app, contact, settings, or
    * null. isReminderDue can write first-eligible timestamps, so a due earlier reminder keeps
    * later ones from being checked or stamped on this call.
    */
   public static ReminderType nextReminder(BaseDictionaryActivity activity) {
      ReminderType account = ReminderType.ACCOUNT_REMINDER;
      if (isReminderDue(activity, account)) {
         return account;
      }
      ReminderType rateApp = ReminderType.RATE_APP;
      if (isReminderDue(activity, rateApp)) {
         return rateApp;
      }
      ReminderType contact = ReminderType.CONTACT_REMINDER;
      if (isReminderDue(activity, contact)) {
         return contact;
      }
      ReminderType settings = ReminderType.SETTINGS_REMINDER;
      if (isReminderDue(activity, settings)) {
         return settings;
      }
      return null;
   }

   /**
    * Maps a journey flag to its title string resource; several flags share a title, and unknown
    * flags get the same title as the long-session and level-up flags.
    */
   public static String getJourneyTitle(ProVersionView view, String journeyFlag) {
      int resId;
      switch (journeyFlag) {
         case "user_journey_stories":
         case "user_journey_lessons":
         case "user_journey_starred_list":
         case "user_journey_starred_word":
         case "user_journey_exam_done":
            resId = 2131711805;
            break;
         case "user_journey_streak2":
         case "user_journey_streak3":
         case "user_journey_streak7":
         case "user_journey_streak15":
            resId = 2131711865;
            break;
         case "user_journey_flashcard_1":
         case "user_journey_flashcard_2":
            resId = 2131711818;
            break;
         case "user_journey_flashcard_3":
         case "user_journey_perfectexam":
         case "user_journey_filltheblank_completed":
         case "user_journey_streak25":
         case "user_journey_streak30":
         case "user_journey_streak40":
         case "user_journey_streak50":
         case "user_journey_listeningstories_completed":
            resId = 2131711849;
            break;
         case "user_journey_multioption_completed":
         case "user_journey_multicards_completed":
         case "user_journey_multichoice_completed":
         case "user_journey_paircards_completed":
            resId = 2131711820;
            break;
         case "user_journey_jumptopro":
         case "user_journey_lastchance":
         case "user_journey_freetopro":
         case "user_journey_fasttrack":
         case "user_journey_giftinside":
            resId = 2131711868;
            break;
         case "user_journey_inactive":
            resId = 2131711901;
            break;
         case "user_journey_longsession":
         case "user_journey_levelup":
            resId = 2131711853;
            break;
         case "user_journey_streaklost":
         case "user_journey_tryagain":
         case "user_journey_newgoal":
            resId = 2131711803;
            break;
         case "user_journey_vocabulary":
         case "user_journey_dictionary_search_1":
         case "user_journey_dictionary_search_2":
         case "user_journey_dictionary_search_3":
            resId = 2131711812;
            break;
         case "user_journey_error":
            resId = 2131711810;
            break;
         case "user_journey_back2pro":
            resId = 2131711850;
            break;
         case "user_journey_welcome":
            resId = 2131711899;
            break;
         default:
            resId = 2131711853;
            break;
      }
      return view.getString(resId);
   }

   public static float getOverallProgress(Context context) {
      // The completed and total exercise counts become a percentage rounded to two decimals; 1 of
      // 3 gives 33.333… and then 33.33.
      return MathKt.roundToInt(percentOf(getCompletedExerciseCount(context), getTotalExerciseCount(context)) * 100.0F) / 100.0F;
   }

   /**
    * Formats completed work for one vocabulary version as a percentage. Each character item counts
    * twelve exercises, each sentence four and each story three, matching the sizes of the three
    * lists.
    */
   public static String getVersionProgressText(Context context, VocabularyVersionContext version) {
      Iterable characterExercises = CollectionUtils.listOf(new String[]{"Multi_Opcion", "Multi_Opcion_Pinyin", "Tono",
            "Escribe_Pinyin", "StrokeWriting", "Tablero", "StrokeCount", "Simplificado_vs_Tradicional", "Multi_Card",
            "Pair_Card", "Pinyin_Card", "Hanzi_Card"});
      Iterable sentenceExercises = CollectionUtils.listOf(new String[]{"Rellena_Hueco", "Ordena_Frase", "Speaking", "True_Or_False"});
      Iterable storyExercises = CollectionUtils.listOf(new String[]{"Listening_Stories", "Order_The_Story", "Write_The_Story"});
      int characterDone = 0;
      for (String exercise : (Iterable<String>) characterExercises) {
         AppContainer.get();
         characterDone += AppDataAccess.countCompleted(context, exercise, "Caracteres", version);
      }
      int sentenceDone = 0;
      for (String exercise : (Iterable<String>) sentenceExercises) {
         AppContainer.get();
         sentenceDone += AppDataAccess.countCompleted(context, exercise, "Frases", version);
      }
      int storyDone = 0;
      if (TextFormatter2.isStoriesEnabled()) {
         for (String exercise : (Iterable<String>) storyExercises) {
            AppContainer.get();
            storyDone += AppDataAccess.countCompleted(context, exercise, "Stories", version);
         }
      }
      // Completed counts for characters, sentences and stories are summed into one numerator;
      // story counts stay 0 when stories are disabled.
      int completed = characterDone + sentenceDone + storyDone;
      int characterTotal = AppDataAccess.countItems(context, "Caracteres", version) * 12;
      // With stories off, 10 characters and 5 sentences give a total of 120 + 20 = 140; 70
      // completed gives 50.00%.
      return formatPercent(percentOf(completed,
            AppDataAccess.countItems(context, "Frases", version) * 4 + characterTotal
            + (TextFormatter2.isStoriesEnabled() ? AppDataAccess.countItems(context, "Stories", version) * 3 : 0)));
   }

   /**
    * Returns a greeting chosen at random from nine string resources, formatted with the synced
    * user name; it is "" when no user token is stored or the name is empty.
    */
   public static String getGreeting(Context context) {
      AppContainer.get();
      if (hasUserAccessToken(context)) {
         AppContainer.get();
         if (AppDataAccess.getSyncUserName(context).length() > 0) {
            AppContainer.get();
            Object[] args = {AppDataAccess.getSyncUserName(context)};
            List greetings = CollectionUtils.listOf(new Integer[]{2131711828, 2131711829, 2131711830, 2131711831,
                  2131711832, 2131711833, 2131711834, 2131711824, 2131711825});
            // The random pick uses Random.Default, so repeated calls can return different
            // greetings; the result goes through CommonUtils.append with a single space.
            return CommonUtils.append(context.getString(((Number) CollectionsKt.random(greetings, Random.Default)).intValue(), args), " ");
         }
      }
      return "";
   }

   /**
    * Reads the user or the plain token JSON by flag; a missing key yields "".
    */
   public static String getToken(Context context, boolean userToken) {
      SharedPreferences preferences = getPreferences(context);
      if (userToken) {
         String token = preferences.getString("KEY_USER_TOKEN", "");
         if (token != null) {
            return token;
         }
      } else {
         String token = preferences.getString("KEY_TOKEN", "");
         if (token != null) {
            return token;
         }
      }
      return "";
   }

   /**
    * Total exercises available: twelve per character, four per sentence, and three per story when
    * stories are enabled.
    */
   public static int getTotalExerciseCount(Context context) {
      if (context != null) {
         try {
            if (TextFormatter2.isStoriesEnabled()) {
               AppContainer.get();
               int characters = AppDataAccess.getCharacterCount(context.getApplicationContext()) * 12;
               AppContainer.get();
               int sentences = AppDataAccess.getSentenceCount(context.getApplicationContext()) * 4 + characters;
               AppContainer.get();
               return AppDataAccess.getStoryCount(context.getApplicationContext()) * 3 + sentences;
            }
            AppContainer.get();
            int characters = AppDataAccess.getCharacterCount(context.getApplicationContext()) * 12;
            AppContainer.get();
            return AppDataAccess.getSentenceCount(context.getApplicationContext()) * 4 + characters;
         } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logAppError(context, "database");
            return 0;
         }
      }
      return 0;
   }

   /** Whether an account is signed in, as the support mail reports it. */
   public static boolean isLoggedIn(Context context) {
      return AppDataAccess.isLoggedIn(context);
   }

   /** The id of the signed-in account for the logs, or "" when no account is signed in. */
   public static String getLoggedUserId(Context context) {
      // An account that is not logged in, or a token whose fields fail the checks in getUserId,
      // yields "" rather than an exception.
      if (!AppDataAccess.isLoggedIn(context)) {
         return "";
      }
      try {
         return getUserId(context);
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * Parses the stored user token and checks its fields through JsonFields.requireString; only
    * user_id's value is returned, and the other reads serve only as checks.
    */
   public static String getUserId(Context context) {
      JSONObject token = JsonParsing.parse(getToken(context, true));
      JsonFields.requireString("access_token", token);
      try {
         // expires_in is read only to test it; a missing or non-integer value is ignored.
         token.getInt("expires_in");
      } catch (Exception e) {
         // The expiry field is optional.
      }
      JsonFields.requireString("token_type", token);
      String userId = JsonFields.requireString("user_id", token);
      JsonFields.requireString("scope", token);
      JsonFields.requireString("refresh_token", token);
      return userId;
   }

   /**
    * True when any of the four token keys exists, whatever its value; migrateFallbackPrefs uses it
    * on both stores.
    */
   public static boolean hasStoredCredentials(SharedPreferences preferences) {
      return preferences.contains("KEY_USER_TOKEN") || preferences.contains("KEY_ACCESS_USER_TOKEN")
            || preferences.contains("KEY_TOKEN") || preferences.contains("KEY_ACCESS_TOKEN");
   }

   /**
    * Acts only when the fallback file carries the invalidation flag that getPreferences sets on a
    * fallback start.
    */
   public static void applyPendingSnapshotInvalidation(Context context, SharedPreferences encrypted) {
      SharedPreferences fallback = context.getSharedPreferences("fallback_encrypted_prefs", Context.MODE_PRIVATE);
      if (!fallback.getBoolean("pro_entitlement_snapshot_invalidated", false)) {
         return;
      }
      SharedPreferences.Editor editor = encrypted.edit();
      editor.remove("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE");
      // The flag is cleared only after the encrypted removal commits, so a failed commit leaves it
      // for the next attempt.
      if (editor.commit()) {
         fallback.edit().remove("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE")
               .remove("pro_entitlement_snapshot_invalidated").commit();
         return;
      }
      // A failed removal is raised through Errors.stateError; inside getPreferences any exception
      // from here ends in the plaintext fallback.
      Errors.stateError("Unable to invalidate stale encrypted entitlement snapshot");
   }

   /** The app's own account is in use (a user is logged in), so its entitlement counts too. */
   public static boolean isKhanjiEnabled(Context context) {
      return hasUserAccessToken(context);
   }

   /**
    * Counts the key as present even when its value is empty, so it tests whether a user token is
    * stored, not whether it is usable.
    */
   public static boolean hasUserAccessToken(Context context) {
      return getPreferences(context).contains("KEY_ACCESS_USER_TOKEN");
   }

   /**
    * Returns true once a review request has been started for a live activity, and false only when
    * the activity is finishing or destroyed; the review outcome goes to the completion listener.
    */
   public static boolean requestInAppReview(BaseDictionaryActivity activity) {
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         AppContainer.get();
         Pair2[] params = new Pair2[2];
         long playedTime = AppDataAccess.getPlayedTime(activity);
         StudyHelpers.getAnalyticsLogger();
         // The same played time is logged under two parameter names.
         params[0] = new Pair2("played_time", playedTime);
         params[1] = new Pair2("played_time_value", playedTime);
         Map eventParams = MapUtils.mapOf(params);
         AnalyticsLogger.logEvent(activity, "user_journey_rate_app_tap", eventParams);
         Context applicationContext = activity.getApplicationContext();
         Context context = applicationContext == null ? activity : applicationContext;
         InAppReviewManager manager = new InAppReviewManager(new ReviewServiceClient(context));
         ReviewServiceClient client = (ReviewServiceClient) manager.service;
         PlayLogger logger = ReviewServiceClient.logger;
         logger.info("requestInAppReview (%s)", new Object[]{client.packageName});
         ServiceConnector connector = client.connector;
         Flow task;
         // Without a service connector no request is sent; a task that has already failed is built
         // instead, so the completion listener still runs.
         if (connector == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
               Log.e("PlayCore",
                     PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            Integer errorCode = -1;
            HashMap errorNames = ReviewErrorCodes.names;
            // The message has the form "Review Error(-1): " and, when the code has a registered
            // name, adds that name and a reference anchor for the code.
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                  !errorNames.containsKey(errorCode) ? ""
                  : Strings.concat((String) errorNames.get(errorCode),
                  " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                  (String) ReviewErrorCodes.anchors.get(errorCode), ")"));
            Status status = new Status(-1, message, null, null);
            task = GeneralUtils.failedTask(new ReviewApiException(status));
         } else {
            CallbackResult source = new CallbackResult();
            ReviewRequestCall call = new ReviewRequestCall(client, source, source);
            // The request is posted to the connector's own handler, and the returned task
            // completes through the shared CallbackResult.
            connector.getHandler().post(new ServiceRequestRunnable(connector, source, source, call));
            task = source.flow;
         }
         // Listener kind 15 receives the activity and the manager to act when the task finishes.
         task.addOnCompleteListener(new CombinedListener(15, activity, manager));
         return true;
      }
      return false;
   }

   /**
    * Returns newJson unchanged in content when it already carries a refresh token. Otherwise it
    * copies the previous token's refresh token into it when both belong to the same user. Any
    * parse failure returns newJson exactly as given.
    */
   public static String mergeRefreshToken(String previousJson, String newJson) {
      Object result;
      try {
         JSONObject newToken = new JSONObject(newJson);
         if (JsonFields.readRefreshToken(newToken).length() > 0) {
            result = new TokenMergeResult(newToken.toString(), false);
         } else {
            JSONObject previousToken = null;
            if (previousJson != null && !StringUtils.isBlank(previousJson)) {
               previousToken = new JSONObject(previousJson);
            }
            String refreshToken = previousToken != null ? JsonFields.readRefreshToken(previousToken) : null;
            if (refreshToken == null) {
               refreshToken = "";
            }
            String previousUserId = previousToken != null ? previousToken.optString("user_id") : null;
            // User ids are compared after trimming, so " u1 " and "u1" count as the same user; a
            // blank previous id never matches.
            String oldId = StringUtils.trim(previousUserId != null ? previousUserId : "").toString();
            String newId = StringUtils.trim(newToken.optString("user_id")).toString();
            // The old refresh token is carried over only for the same user.
            boolean merged = refreshToken.length() > 0 && oldId.length() > 0 && oldId.equals(newId);
            if (merged) {
               // The refresh token is written under both spellings of the key.
               newToken.put("refresh_token", refreshToken);
               newToken.put("refreshToken", refreshToken);
            }
            // For example, a previous {"user_id":"u1","refresh_token":"r"} and a new
            // {"user_id":"u1"} yield the new JSON with "r" under both refresh keys.
            result = new TokenMergeResult(newToken.toString(), merged);
         }
      } catch (Throwable e) {
         result = new FailureResult(e);
      }
      // Only a FailureResult has an exception here, and it is replaced by the unmodified newJson.
      return ((TokenMergeResult) (ResultChecks.exceptionOrNull(result) != null ? new TokenMergeResult(newJson, false) : result)).json;
   }

   /**
    * Copies the plaintext fallback into the encrypted store once, and only when the fallback holds
    * credentials and the encrypted store holds none.
    */
   public static void migrateFallbackPrefs(Context context, SharedPreferences encrypted) {
      SharedPreferences fallback = context.getSharedPreferences("fallback_encrypted_prefs", Context.MODE_PRIVATE);
      Map<String, ?> all = fallback.getAll();
      if (all.isEmpty() || hasStoredCredentials(encrypted) || !hasStoredCredentials(fallback)) {
         return;
      }
      SharedPreferences.Editor editor = encrypted.edit();
      for (Map.Entry<String, ?> entry : all.entrySet()) {
         String key = entry.getKey();
         Object value = entry.getValue();
         // The two snapshot keys are never migrated, so an entitlement snapshot written in
         // plaintext does not carry into the encrypted store.
         if (!Intrinsics.areEqual(key, "KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE") && !Intrinsics.areEqual(key, "pro_entitlement_snapshot_invalidated")) {
            if (value instanceof String) {
               editor.putString(key, (String) value);
               continue;
            }
            if (value instanceof Integer) {
               editor.putInt(key, ((Number) value).intValue());
               continue;
            }
            if (value instanceof Long) {
               editor.putLong(key, ((Number) value).longValue());
               continue;
            }
            if (value instanceof Float) {
               editor.putFloat(key, ((Number) value).floatValue());
               continue;
            }
            if (value instanceof Boolean) {
               editor.putBoolean(key, (Boolean) value);
               continue;
            }
            // String sets are copied too; any value of another type is skipped without notice.
            if (value instanceof Set) {
               editor.putStringSet(key, (Set) value);
            }
         }
      }
      // The fallback is cleared only after the copy commits; a failed commit leaves both stores as
      // they were, so a later call can retry.
      if (!editor.commit()) {
         return;
      }
      SharedPreferences.Editor fallbackEditor = fallback.edit();
      fallbackEditor.clear();
      fallbackEditor.commit();
   }

   /**
    * The padding is read at the moment of the call; the listeners receive this snapshot, not the
    * view's live padding.
    */
   public static InitialPadding paddingOf(View view) {
      return new InitialPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
   }

   /**
    * Builds "pending_account_switch_user_data:first:second", whose prefix is what syncKeys looks
    * for; "a" and "b" give "pending_account_switch_user_data:a:b".
    */
   public static String pendingSwitchKey(String first, String second) {
      return CommonUtils.concat("pending_account_switch_user_data:", first, ":", second);
   }

   /**
    * Only values that are present are written: module extras when module is non-null, task extras
    * when task is non-null.
    */
   public static void putCourseExtras(Intent intent, Course module, Lesson task) {
      ActivityType changedAction = null;
      ActivityType action;
      if (task != null) {
         action = task.action;
      } else {
         action = null;
      }
      if (module != null) {
         intent.putExtra("COURSE_MODULE_ID", module.id);
         intent.putExtra("COURSE_MODULE_FROM_MENU", module.fromMenu);
      }
      if (task != null) {
         intent.putExtra("COURSE_TASK_ID", task.id);
         intent.putExtra("COURSE_TASK_FROM_MESSAGE", task.fromMessage);
         // The action extra is written only when the task's action differs from its default, so
         // receivers see COURSE_TASK_ACTION only for a changed action.
         if (action != null) {
            if (action != task.defaultAction) {
               changedAction = action;
            }
            if (changedAction != null) {
               intent.putExtra("COURSE_TASK_ACTION", changedAction.name());
            }
         }
      }
   }

   /**
    * Queues the removal of every pending account-switch key on the caller's editor; the caller has
    * to commit or apply it.
    */
   public static void syncKeys(SharedPreferences preferences, SharedPreferences.Editor editor) {
      ArrayList<String> pendingKeys = new ArrayList<>();
      // Keys are gathered in a first pass and removed in a second, so the map from getAll is never
      // changed while it is being read.
      for (String key : preferences.getAll().keySet()) {
         if (StringUtils.startsWith(key, "pending_account_switch_user_data:", false)) {
            pendingKeys.add(key);
         }
      }
      for (String key : pendingKeys) {
         editor.remove(key);
      }
   }

   /**
    * An insets request on a detached view has no effect, so a detached view gets an
    * AttachListener, kind 0, which handles the request once it is attached.
    */
   public static void requestInsetsWhenAttached(View view) {
      if (view.isAttachedToWindow()) {
         view.requestApplyInsets();
         return;
      }
      view.addOnAttachStateChangeListener(new AttachListener(view, 0));
   }

   /**
    * Installs PaddingInsetsListener with mode 1 over the view's current padding, then asks for
    * insets so the listener runs at least once.
    */
   public static void applyBottomInsetPadding(View view) {
      InitialPadding padding = paddingOf(view);
      PaddingInsetsListener listener = new PaddingInsetsListener(padding, 1);
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
      requestInsetsWhenAttached(view);
   }

   /**
    * Takes the larger of the bar insets and the cutout inset on each side. For a bar top of 24 and
    * a cutout top of 40, the top is 40.
    */
   public static Insets maxSystemInsets(WindowInsetsCompat insets) {
      Insets bars = insets.getInsets(519);
      // 128: display cutout
      Insets cutout = insets.getInsets(128);
      return Insets.of(Math.max(bars.left, cutout.left), Math.max(bars.top, cutout.top),
            Math.max(bars.right, cutout.right), Math.max(bars.bottom, cutout.bottom));
   }

   /**
    * Runs only on the main thread; from another thread it re-posts as ActivityActionTask2 kind 20.
    */
   public static void scheduleReminder(BaseDictionaryActivity activity) {
      Handler handler = new Handler(Looper.getMainLooper());
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         handler.post(new ActivityActionTask2(activity, 20));
         return;
      }
      // nextReminder is evaluated here, so its timestamp side effects happen even when the
      // reminder is shown later.
      if (!canShowReminder(activity) || nextReminder(activity) == null) {
         return;
      }
      // The flag is raised before the delayed post, so calls made within the 1.5-second delay are
      // refused by canShowReminder.
      pendingReminder = true;
      handler.postDelayed(new ActivityActionTask2(activity, 21), 1500L);
   }

   /**
    * Queues the rate prompt after delay milliseconds when no prompt or reminder is pending, the
    * activity is live, the panel views exist and no panel is visible or shown.
    */
   public static void showPromptIfReady(BaseDictionaryActivity activity, boolean requireSession, long delay) {
      Handler handler = new Handler(Looper.getMainLooper());
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         handler.post(() -> showPromptIfReady(activity, requireSession, delay));
         return;
      }
      if (!pendingPrompt && !pendingReminder) {
         boolean show;
         if (!activity.isFinishing() && !activity.isDestroyed() && activity.hasAllPanelViews() && !activity.isPanelVisible() && !activity.isPanelShown()) {
            // With requireSession, zero recorded sessions blocks the prompt before
            // shouldShowRateApp is asked.
            if (requireSession) {
               AppContainer.get();
               if (AppDataAccess.getSessionCount(activity) < 1) {
                  show = false;
               } else {
                  AppContainer.get();
                  show = AppDataAccess.shouldShowRateApp(activity);
               }
            } else {
               AppContainer.get();
               show = AppDataAccess.shouldShowRateApp(activity);
            }
         } else {
            show = false;
         }
         if (show) {
            // Set before posting, so a second call during the delay finds pendingPrompt and adds
            // nothing.
            pendingPrompt = true;
            handler.postDelayed(new RatePromptRunnable(activity, requireSession, 2), delay);
         }
      }
   }

   /**
    * Uses CombinedListener kind 8 with the view's current padding and InsetsCallbacks kind 26,
    * then asks for insets once attached.
    */
   public static void applyImeInsets(View view) {
      InsetsCallbacks callback = new InsetsCallbacks(26);
      InitialPadding padding = paddingOf(view);
      CombinedListener listener = new CombinedListener(8, padding, callback);
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
      requestInsetsWhenAttached(view);
   }

   /** tryShowPrompt under the name the journey reminders call. */
   public static boolean isDueAfter(ViewUtils utils, Context context, String journeyFlag, int mask) {
      return tryShowPrompt(utils, context, journeyFlag, mask);
   }

   /** tryShowPrompt under the name the milestones (trophies, exams) call. */
   public static boolean logJourneyEvent(ViewUtils utils, Context context, String journeyFlag, int mask) {
      return tryShowPrompt(utils, context, journeyFlag, mask);
   }

   /** Messages greet the user by name once signed in, as the PRO screen does. */
   public static boolean isNameShown(Context context) {
      return hasUserAccessToken(context);
   }

   /** Sends the signed-in user's progress to the server in the background (nothing without an account). */
   public void syncProgress(Context context) {
      if (context.getApplicationContext() instanceof DictionaryApplication) {
         ((DictionaryApplication) context.getApplicationContext()).syncProgress(AppDataAccess.getUserId(context));
      }
   }

   /**
    * Inside the guard it requires a validated network, a registered user, no purchase in progress,
    * billing state "IDLE", a context other than the profile view and no active promotion. It then
    * checks that the flag was not shown and the cooldown has passed, and records the flag and
    * time. With the guard as written the method returns false.
    */
   public static boolean tryShowPrompt(ViewUtils utils, Context context, String journeyFlag, int mask) {
      boolean shown = false;
      // Only bit 4 turns on the previous-flag check; the callers' mask 24 has bits 16 and 8, so 24
      // & 4 is 0 and the check stays off.
      boolean checkPreviousFlag = (mask & 4) != 0;
      boolean sandboxMode = DictionaryApplication.sandboxMode;
      // The condition is constant, so this block never runs.
      if (1 == 0) {
         if (!hasValidatedNetwork(context)) {
            return shown;
         }
         AppContainer.get();
         if (AppDataAccess.isUserRegistered(context)) {
            AppContainer.get();
            if (!AppDataAccess.isPurchaseInProgress(context)) {
               AppContainer.get();
               if (Intrinsics.areEqual(AppDataAccess.getBillingState(context), "IDLE") && !(context instanceof UserProfileView)) {
                  AppContainer.get();
                  String promoCode = AppDataAccess.getPromoCode(context);
                  AppContainer.get();
                  int promoPercentage = AppDataAccess.getPromoPercentage(context);
                  AppContainer.get();
                  long promoExpiration = AppDataAccess.getPromoExpirationTime(context);
                  // An active promotion needs a code, a positive percentage and an expiry in the
                  // future; with all three present the method falls through to false.
                  if (promoCode.length() <= 0 || promoPercentage <= 0 || promoExpiration <= System.currentTimeMillis()) {
                     if (checkPreviousFlag) {
                        AppContainer.get();
                        if (AppDataAccess.getPreviousPromptFlag(context).length() > 0) {
                           return false;
                        }
                     }
                     AppContainer.get();
                     if (!AppDataAccess.hasUserJourneyFlagBeenShown(context, journeyFlag)) {
                        AppContainer.get();
                        AppContainer.get();
                        long lastShown;
                        try {
                           lastShown = new Preferences(context, "MODULE_PREFERENCES")
                                 .getLong("KEY_LAST_USER_JOURNEY_COOLDOWN_TIMESTAMP", 0L);
                        } catch (Exception e) {
                           e.printStackTrace();
                           lastShown = 0L;
                        }
                        // 12 hours between prompts
                        if (lastShown <= 0L || System.currentTimeMillis() - lastShown >= 43200000L) {
                           AppContainer.get();
                           AppContainer.get();
                           // The flag is stored before the timestamp; a failure to store the
                           // timestamp still leaves shown true.
                           new Preferences(context, "MODULE_PREFERENCES").putString("user_journey_paywall_flag", journeyFlag);
                           AppContainer.get();
                           AppContainer.get();
                           long now = System.currentTimeMillis();
                           try {
                              new Preferences(context, "MODULE_PREFERENCES")
                                    .putLong("KEY_LAST_USER_JOURNEY_COOLDOWN_TIMESTAMP", now);
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                           shown = true;
                        }
                        return shown;
                     }
                     return false;
                  }
               }
            }
         }
      }
      return shown;
   }

   public static InitialPadding toPadding(Insets insets) {
      return new InitialPadding(insets.left, insets.top, insets.right, insets.bottom);
   }

   /**
    * Bit 2 of mask forces padding on whatever applyToPadding says, and bit 4 turns off height
    * adjustment. applyInsetsHeight passes 4, so height stays unchanged and padding follows the
    * argument.
    */
   public static void applyInsetsHeightWithMask(ViewUtils utils, View view, boolean applyToPadding, Function1 callback, int mask) {
      boolean adjustPadding = (mask & 2) != 0 ? true : applyToPadding;
      boolean adjustHeight = (mask & 4) == 0;
      // The layout height and padding are read now and handed to BottomInsetsListener, so later
      // inset passes start from these values.
      int height = view.getLayoutParams().height;
      InitialPadding padding = paddingOf(view);
      BottomInsetsListener listener = new BottomInsetsListener(callback, adjustHeight, height, padding, adjustPadding);
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
      requestInsetsWhenAttached(view);
   }

   /**
    * Colors above 0.5 relative luminance get style 1 with rule 14, others style 2 with rule 15;
    * white (1.0) takes the first branch and black (0.0) the second.
    */
   public static WindowStyle styleFor(int color) {
      if (ColorUtils.calculateLuminance(color) > 0.5) {
         return new WindowStyle(1, new BarStyleRule(14));
      }
      return new WindowStyle(2, new BarStyleRule(15));
   }

   public static void applyAllInsetPadding(View view) {
      InitialPadding padding = paddingOf(view);
      PaddingInsetsListener listener = new PaddingInsetsListener(padding, 3);
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
      requestInsetsWhenAttached(view);
   }

   public static void applyNavBarStyle(Activity activity, int color) {
      Window window = activity.getWindow();
      View decorView = activity.getWindow().getDecorView();
      // A navigation bar color above 0.5 luminance turns on the light-bar appearance, which gives
      // it dark icons.
      new WindowInsetsControllerCompat(window, decorView).setAppearanceLightNavigationBars(ColorUtils.calculateLuminance(color) > 0.5);
   }

   public static void applyHorizontalInsetPadding(View view) {
      InitialPadding padding = paddingOf(view);
      PaddingInsetsListener listener = new PaddingInsetsListener(padding, 2);
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
      requestInsetsWhenAttached(view);
   }

   public static void applyStatusBarStyle(Activity activity, int color) {
      Window window = activity.getWindow();
      View decorView = activity.getWindow().getDecorView();
      // The same 0.5 luminance cut as styleFor, applied to the status bar icons.
      new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(ColorUtils.calculateLuminance(color) > 0.5);
   }

   // The screens call ensureWindowStyler, applyStatusBarStyle and applyNavBarStyle by these names.
   public static void setBarColors(Activity activity, int statusBarColor, int navigationBarColor) {
      ensureWindowStyler(activity, statusBarColor, navigationBarColor);
   }

   public static void setSystemBarColors(Activity activity, int statusBarColor, int navigationBarColor) {
      ensureWindowStyler(activity, statusBarColor, navigationBarColor);
   }

   public static void applyBarColors(Activity activity, int statusBarColor, int navigationBarColor) {
      ensureWindowStyler(activity, statusBarColor, navigationBarColor);
   }

   public static void setWindowColors(Activity activity, int statusBarColor, int navigationBarColor) {
      ensureWindowStyler(activity, statusBarColor, navigationBarColor);
   }

   public static void applyStatusBarColors(Activity activity, int statusBarColor, int navigationBarColor) {
      ensureWindowStyler(activity, statusBarColor, navigationBarColor);
   }

   public static void setStatusBarColors(Activity activity, int statusBarColor, int navigationBarColor) {
      ensureWindowStyler(activity, statusBarColor, navigationBarColor);
   }

   public static void setStatusBarColor(Activity activity, int color) {
      applyStatusBarStyle(activity, color);
   }

   public static void setNavigationBarColor(Activity activity, int color) {
      applyNavBarStyle(activity, color);
   }

   public static void requestApplyInsetsWhenAttached(View view) {
      requestInsetsWhenAttached(view);
   }

   public static void requestApplyInsets(View view) {
      requestInsetsWhenAttached(view);
   }

   // The screens name the toolbar/content inset pair and the bottom inset padding by these names.
   public static void applySystemBarInsets(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyInsetsPair(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyInsets(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyTopInsets(View view) {
      applyTopInsetPadding(view);
   }

   public static void applyHorizontalInsets(View view) {
      applyHorizontalInsetPadding(view);
   }

   public static void applyNavigationBarInset(View view) {
      applyBottomInsetPadding(view);
   }

   /** A list keeps its last items clear of the navigation bar, on top of its own bottom padding. */
   public static void setupRecyclerView(View list) {
      applyBottomInsetPadding(list);
   }

   /** A view at the top (a close button) keeps clear of the status bar when topEnabled. */
   /** MiscUtils2.setTypeface under the name the true-or-false game calls: a null view is skipped. */
   public static void setTypeface(android.widget.TextView textView, android.graphics.Typeface typeface) {
      MiscUtils2.setTypeface(textView, typeface);
   }

   public static void applyStatusBarInset(View view, boolean topEnabled) {
      applyMarginInsets(view, topEnabled);
   }

   // applyInsetsHeight under the names the certificate and onboarding screens call.
   public void applyBottomInsets(View view, boolean applyToPadding) {
      applyInsetsHeight(view, applyToPadding);
   }

   public void applySystemBarInsets(View view, boolean applyToPadding) {
      applyInsetsHeight(view, applyToPadding);
   }

   public static void setBackgroundColors(Activity activity, int statusBarColor, int navigationBarColor) {
      ensureWindowStyler(activity, statusBarColor, navigationBarColor);
   }

   public static void linkViews(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyScrollInsets(View view) {
      applyBottomInsetPadding(view);
   }

   public static void applyNavigationBarPadding(View view) {
      applyBottomInsetPadding(view);
   }

   // The what's-new footer sits at the bottom edge, above the navigation bar.
   public static void applyWindowInsets(View view) {
      applyBottomInsetPadding(view);
   }

   public static void applyDefaults(View view) {
      applyBottomInsetPadding(view);
   }

   public static void applyRootPadding(View view) {
      applyBottomInsetPadding(view);
   }

   public static void applyBottomPadding(View view) {
      applyBottomInsetPadding(view);
   }

   public static void setupRecycler(View view) {
      applyBottomInsetPadding(view);
   }

   // The toolbar/content pair and the root's bottom padding under the names the game menus and the
   // progress hub call.
   public static void applyTopInsets(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void alignViews(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyInsetsTo(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyBottomInsets(View view) {
      applyBottomInsetPadding(view);
   }

   public static void configure(View view) {
      applyBottomInsetPadding(view);
   }

   public static void setupBottomInset(View view) {
      applyBottomInsetPadding(view);
   }

   /** The view (a title) is kept clear of the status bar by its top padding when enabled. */
   public void applyTopInsets(View view, boolean enabled) {
      // When enabled is false nothing is installed, and a listener set earlier on the view stays
      // in place.
      if (enabled) {
         applyTopInsetPadding(view);
      }
   }

   /** percentOf under the name the progress pages call. */
   public static float computeRatio(int count, int total) {
      return percentOf(count, total);
   }

   // The progress page's overall bar: exercises completed out of all exercises.
   public static float getProgressTotal(Context context) {
      return getTotalExerciseCount(context);
   }

   public static float getProgressCount(Context context) {
      return getCompletedExerciseCount(context);
   }

   /** applyInsetsHeight under the name the picture cards call for their progress text. */
   public void applyInsetPadding(View view, boolean applyToPadding) {
      applyInsetsHeight(view, applyToPadding);
   }

   public static void applyNavigationInset(View view) {
      applyBottomInsetPadding(view);
   }

   // The PRO screen: its scroll view and offer banner keep clear of the navigation bar, its close
   // button and countdown of the status bar.
   public static void applySystemBarPadding(View view) {
      applyBottomInsetPadding(view);
   }

   public static void applyStatusBarMargin(View view, boolean enabled) {
      applyStatusBarInset(view, enabled);
   }

   public void applyNavigationBarMargin(View view, boolean applyToPadding) {
      applyInsetsHeight(view, applyToPadding);
   }

   /** The signed-in user's name, "" without one; the PRO screen greets with it. */
   public static String getUserName(Context context) {
      return AppDataAccess.getUserName(context);
   }

   /** The PRO screen's greeting tone is used for signed-in users, as getGreeting is. */
   public static boolean isPlayfulTone(Activity activity) {
      return hasUserAccessToken(activity);
   }

   public static void bindViewPair(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void setNavBarColor(Activity activity, int color) {
      applyNavBarStyle(activity, color);
   }

   /** An achievement ("logro...") the user has unlocked. */
   public static boolean hasFeature(Context context, String achievementKey) {
      return AppDataAccess.isAchievementUnlocked(context, achievementKey);
   }

   public static boolean isDarkMode(Context context) {
      return AppDataAccess.isNightMode(context);
   }

   public static SharedPreferences getPrefs(Context context) {
      return getPreferences(context);
   }

   public static SharedPreferences getSharedPrefs(Context context) {
      return getPreferences(context);
   }

   public static String getAuthToken(Context context) {
      return getAccessToken(context);
   }

   /** The id of this installation: a random UUID made on first use and kept in the app's preferences. */
   public static String getInstallationId(Context context) {
      // The id lives in its own "installation" file, outside the encrypted store, so it survives a
      // switch between encrypted and fallback storage.
      SharedPreferences preferences = context.getSharedPreferences("installation", Context.MODE_PRIVATE);
      String id = preferences.getString("KEY_INSTALLATION_ID", null);
      if (id == null) {
         id = java.util.UUID.randomUUID().toString();
         // apply writes in the background; the new id is returned at once, before the write
         // finishes.
         preferences.edit().putString("KEY_INSTALLATION_ID", id).apply();
      }
      return id;
   }

   /** A signed-in account: its purchases are recorded locally and synced to the server. */
   public static boolean isAvailable(Context context) {
      return hasUserAccessToken(context);
   }

   public static boolean isOnline(Context context) {
      return hasValidatedNetwork(context);
   }

   public static void show(View view) {
      view.setVisibility(View.VISIBLE);
   }

   public static void hide(View view) {
      view.setVisibility(View.GONE);
   }

   public void setVisible(View view, boolean visible) {
      // Hidden views use GONE, so they also stop taking layout space.
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   /** The dictionary search's message views (warning, no results) stay above the keyboard. */
   public static void setUp(View view) {
      applyImeInsets(view);
   }

   /** tryShowPrompt under the names the starred lists screen uses. */
   public static boolean showUserJourney(ViewUtils utils, Context context, String journeyFlag, int mask) {
      return tryShowPrompt(utils, context, journeyFlag, mask);
   }

   public static boolean completeJourney$default(ViewUtils utils, Context context, String journeyFlag, int mask) {
      return tryShowPrompt(utils, context, journeyFlag, mask);
   }

   /**
    * After delayMs the status bar at the top of the screen hides (or shows again); a swipe brings
    * a hidden one back for a moment.
    */
   public static void scheduleTopBarHide(Activity activity, boolean hide, long delayMs) {
      View decorView = activity.getWindow().getDecorView();
      // The activity is checked again when the delayed action runs, since it may have finished
      // during the delay.
      decorView.postDelayed(() -> {
         if (!isActivityAlive(activity)) {
            return;
         }
         WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(), decorView);
         // Bars hidden this way come back for a moment on a swipe and then hide again.
         controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
         if (hide) {
            controller.hide(WindowInsetsCompat.Type.statusBars());
         } else {
            controller.show(WindowInsetsCompat.Type.statusBars());
         }
      }, delayMs);
   }

   /** tryShowPrompt under the name the dictionary search logs its journey steps by. */
   public static boolean logUserJourney(ViewUtils utils, Context context, String journeyFlag, int mask) {
      return tryShowPrompt(utils, context, journeyFlag, mask);
   }

   /** Neither finishing nor destroyed, so it may still show and store what the user chose. */
   public static boolean isActivityAlive(Activity activity) {
      return !activity.isFinishing() && !activity.isDestroyed();
   }

   public static void applyPadding(View view, InitialPadding padding) {
      view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
   }

   /**
    * The toolbar's layout height is read now and fixed in its listener; the content view gets only
    * horizontal inset padding.
    */
   public static void applyToolbarInsets(View toolbar, View content) {
      int height = toolbar.getLayoutParams().height;
      FixedHeightInsetsListener listener = new FixedHeightInsetsListener(height);
      ViewCompat.setOnApplyWindowInsetsListener(toolbar, listener);
      requestInsetsWhenAttached(toolbar);
      applyHorizontalInsetPadding(content);
   }

   public static void applyTopInsetPadding(View view) {
      InitialPadding padding = paddingOf(view);
      PaddingInsetsListener listener = new PaddingInsetsListener(padding, 0);
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
      requestInsetsWhenAttached(view);
   }

   /**
    * Installs a margin listener holding the view's current top, start and end margins; a view
    * whose layout params carry no margins gets no listener and no insets request.
    */
   public static void applyMarginInsets(View view, boolean enabled) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      ViewGroup.MarginLayoutParams params;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         params = (ViewGroup.MarginLayoutParams) layoutParams;
      } else {
         params = null;
      }
      if (params == null) {
         return;
      }
      int topMargin = params.topMargin;
      int marginStart = params.getMarginStart();
      int marginEnd = params.getMarginEnd();
      MarginInsetsListener listener = new MarginInsetsListener(enabled, topMargin, marginStart, marginEnd, 1);
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
      requestInsetsWhenAttached(view);
   }

   /**
    * Turns a JSON object of key to string array into two maps from each listed string back to its
    * key. nested groups those strings by key, and flat merges them all. A null object gives two
    * empty maps.
    */
   public static CorrectionMaps parseCorrections(JSONObject json) {
      if (json == null) {
         Map empty = Collections.emptyMap();
         return new CorrectionMaps(empty, empty);
      }
      LinkedHashMap nested = new LinkedHashMap<>();
      Map flat = new LinkedHashMap<>();
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
         String key = keys.next();
         JSONArray values = json.optJSONArray(key);
         // Entries whose value is not an array are skipped.
         if (values == null) {
            continue;
         }
         Object existing = nested.get(key);
         if (existing == null) {
            existing = new LinkedHashMap<>();
            nested.put(key, existing);
         }
         Map group = (Map) existing;
         int length = values.length();
         for (int index = 0; index < length; index++) {
            String value = values.optString(index);
            group.put(value, key);
            // When a string is listed under two keys, flat keeps the later key. For example
            // {"A":["x"],"B":["x"]} gives flat {"x":"B"}, while nested keeps both groups.
            flat.put(value, key);
         }
      }
      return new CorrectionMaps(nested, flat);
   }

   /**
    * Returns a percentage, with count clamped to 0..total; 3 of 4 gives 75.0 and 5 of 4 gives
    * 100.0, while a total of 0 or less gives 0.
    */
   public static float percentOf(int count, int total) {
      if (total <= 0) {
         return 0.0F;
      }
      return (float) ((double) MathUtils.clamp(count, 0, total) / total * 100.0);
   }

   /**
    * Allows a reminder only when nothing is pending and the activity is live. The user must be
    * registered, the app in the foreground, no purchase in progress, billing "IDLE", no earlier
    * prompt flag, the screen not the profile view, and the panel views present with no panel
    * visible or shown.
    */
   public static boolean canShowReminder(BaseDictionaryActivity activity) {
      if (!pendingReminder && !pendingPrompt && !activity.isFinishing() && !activity.isDestroyed()) {
         AppContainer.get();
         if (AppDataAccess.isUserRegistered(activity)) {
            AppContainer.get();
            if (!AppDataAccess.isAppInBackground()) {
               AppContainer.get();
               if (!AppDataAccess.isPurchaseInProgress(activity)) {
                  AppContainer.get();
                  if (Intrinsics.areEqual(AppDataAccess.getBillingState(activity), "IDLE")) {
                     AppContainer.get();
                     if (AppDataAccess.getPreviousPromptFlag(activity).length() <= 0 && !(activity instanceof UserProfileView)
                           && activity.hasAllPanelViews() && !activity.isPanelVisible() && !activity.isPanelShown()) {
                        return true;
                     }
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * True only for an active network with the validated capability; a missing manager, network or
    * capabilities, or any exception, gives false.
    */
   public static boolean hasValidatedNetwork(Context context) {
      try {
         Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
         ConnectivityManager manager;
         if (systemService instanceof ConnectivityManager) {
            manager = (ConnectivityManager) systemService;
         } else {
            manager = null;
         }
         if (manager == null) {
            return false;
         }
         Network activeNetwork = manager.getActiveNetwork();
         if (activeNetwork == null) {
            return false;
         }
         NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
         if (capabilities == null) {
            return false;
         }
         return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Cases are chosen by ordinal, so the order of ReminderType's constants must stay in step with
    * these cases. Cases 0, 2 and 3 stamp a first-eligible time on their first check and report not
    * due on that check.
    */
   public static boolean isReminderDue(BaseDictionaryActivity activity, ReminderType reminder) {
      switch (reminder.ordinal()) {
         case 0: {
            AppContainer.get();
            if (AppDataAccess.hasLinkedAccount(activity)) {
               return false;
            }
            if (!hasValidatedNetwork(activity)) {
               return false;
            }
            AppContainer.get();
            AppContainer.get();
            long now = System.currentTimeMillis();
            long firstEligible;
            try {
               firstEligible = new Preferences(activity, "MODULE_PREFERENCES").getLong("KEY_ACCOUNT_REMINDER_FIRST_ELIGIBLE_TIMESTAMP", 0L);
            } catch (Exception e) {
               e.printStackTrace();
               firstEligible = 0L;
            }
            // With no stored time, now is stored and false returned, so the two-day wait starts at
            // this first check. A check made one day after that still returns false.
            if (firstEligible <= 0L) {
               try {
                  new Preferences(activity, "MODULE_PREFERENCES").putLong("KEY_ACCOUNT_REMINDER_FIRST_ELIGIBLE_TIMESTAMP", now);
               } catch (Exception e) {
                  e.printStackTrace();
               }
               return false;
            }
            // 2 days after first eligibility
            if (now <= firstEligible || now - firstEligible < 172800000L) {
               return false;
            }
            long snoozed;
            try {
               snoozed = new Preferences(activity, "MODULE_PREFERENCES").getLong("KEY_ACCOUNT_REMINDER_SNOOZE_TIMESTAMP", 0L);
            } catch (Exception e) {
               e.printStackTrace();
               snoozed = 0L;
            }
            // 7 days of snooze
            if (snoozed > 0L && (now <= snoozed || now - snoozed < 604800000L)) {
               return false;
            }
            return true;
         }
         case 1:
            AppContainer.get();
            return AppDataAccess.shouldShowRateApp(activity);
         case 2: {
            if (!hasValidatedNetwork(activity)) {
               return false;
            }
            AppContainer.get();
            AppContainer.get();
            long now = System.currentTimeMillis();
            long firstEligible;
            try {
               firstEligible = new Preferences(activity, "MODULE_PREFERENCES").getLong("KEY_CONTACT_REMINDER_FIRST_ELIGIBLE_TIMESTAMP", 0L);
            } catch (Exception e) {
               e.printStackTrace();
               firstEligible = 0L;
            }
            if (firstEligible <= 0L) {
               try {
                  new Preferences(activity, "MODULE_PREFERENCES").putLong("KEY_CONTACT_REMINDER_FIRST_ELIGIBLE_TIMESTAMP", now);
               } catch (Exception e) {
                  e.printStackTrace();
               }
               return false;
            }
            // 3 days after first eligibility, at most 3 times
            if (now <= firstEligible || now - firstEligible < 259200000L || AppDataAccess.getContactReminderShownCount(activity) >= 3) {
               return false;
            }
            long lastShown;
            try {
               lastShown = new Preferences(activity, "MODULE_PREFERENCES").getLong("KEY_CONTACT_REMINDER_LAST_SHOWN_TIMESTAMP", 0L);
            } catch (Exception e) {
               e.printStackTrace();
               lastShown = 0L;
            }
            // 60 days between reminders
            if (lastShown > 0L && (now <= lastShown || now - lastShown < 5184000000L)) {
               return false;
            }
            return true;
         }
         case 3: {
            AppContainer.get();
            AppContainer.get();
            long now = System.currentTimeMillis();
            long firstEligible;
            try {
               firstEligible = new Preferences(activity, "MODULE_PREFERENCES").getLong("KEY_SETTINGS_REMINDER_FIRST_ELIGIBLE_TIMESTAMP", 0L);
            } catch (Exception e) {
               e.printStackTrace();
               firstEligible = 0L;
            }
            if (firstEligible <= 0L) {
               try {
                  new Preferences(activity, "MODULE_PREFERENCES").putLong("KEY_SETTINGS_REMINDER_FIRST_ELIGIBLE_TIMESTAMP", now);
               } catch (Exception e) {
                  e.printStackTrace();
               }
               return false;
            }
            // 3 days after first eligibility, at most 2 times
            if (now <= firstEligible || now - firstEligible < 259200000L || AppDataAccess.getSettingsReminderShownCount(activity) >= 2) {
               return false;
            }
            long lastShown;
            try {
               lastShown = new Preferences(activity, "MODULE_PREFERENCES").getLong("KEY_SETTINGS_REMINDER_LAST_SHOWN_TIMESTAMP", 0L);
            } catch (Exception e) {
               e.printStackTrace();
               lastShown = 0L;
            }
            // 60 days between reminders
            if (lastShown > 0L && (now <= lastShown || now - lastShown < 5184000000L)) {
               return false;
            }
            return true;
         }
         default:
            // An ordinal outside 0..3 is raised through throwNoWhenBranchMatched; false follows
            // only if that call returns.
            CrashReportTransformer.throwNoWhenBranchMatched();
            return false;
      }
   }

   /**
    * Within the guard it skips when an earlier prompt flag exists or both flags were shown. It
    * prefers "tryagain" when sessionLength is over 120 and rounds are unfinished, otherwise
    * "longsession" over 600.
    */
   public static void maybeShowTutorialPrompt(Context context, GameSessionState session, long sessionLength) {
      boolean sandboxMode = DictionaryApplication.sandboxMode;
      // The condition is constant, so this block never runs.
      if (1 == 0) {
         AppContainer.get();
         if (AppDataAccess.getPreviousPromptFlag(context).length() <= 0) {
            AppContainer.get();
            if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_tryagain")) {
               AppContainer.get();
               if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_longsession")) {
                  return;
               }
            }
            if (session != null) {
               ViewUtils prompter = KIND_18;
               // A session length of 300 with 5 of 10 rounds done picks "tryagain"; the same
               // length with all rounds done picks nothing, since it is not over 600.
               if (sessionLength > 120L && session.completedRounds < session.totalQuestions) {
                  tryShowPrompt(prompter, context, "user_journey_tryagain", 24);
                  return;
               }
               if (sessionLength > 600L) {
                  tryShowPrompt(prompter, context, "user_journey_longsession", 24);
               }
            }
         }
      }
   }

   /**
    * Within the guard it picks the next flashcard journey step from the total flashcard count:
    * above 3 for step 1, above 5 with step 1 shown for step 2, above 10 with steps 1 and 2 shown
    * for step 3.
    */
   public void showFlashcardPrompt(Context context) {
      boolean sandboxMode = DictionaryApplication.sandboxMode;
      // The condition is constant, so this block never runs.
      if (1 == 0) {
         AppContainer.get();
         String journeyFlag = "user_journey_flashcard_3";
         if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_flashcard_3")) {
            AppContainer.get();
            if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_flashcard_2")) {
               AppContainer.get();
               if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_flashcard_1")) {
                  return;
               }
            }
         }
         int progress = FontTypefaceFactory.getFlashcardData().getTotalCount(context);
         choose: {
            // A count of 7 with step 1 already shown skips this first check and chooses step 2
            // below.
            if (progress > 10) {
               AppContainer.get();
               if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_flashcard_2")) {
                  AppContainer.get();
                  if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_flashcard_1")) {
                     break choose;
                  }
               }
            }
            if (progress > 5) {
               AppContainer.get();
               if (AppDataAccess.hasUserJourneyFlagBeenShown(context, "user_journey_flashcard_1")) {
                  journeyFlag = "user_journey_flashcard_2";
                  break choose;
               }
            }
            if (progress > 3) {
               journeyFlag = "user_journey_flashcard_1";
            } else {
               // Counts of 3 or less choose no flag, so nothing is sent to tryShowPrompt.
               journeyFlag = "";
            }
         }
         if (journeyFlag.length() > 0) {
            tryShowPrompt(this, context, journeyFlag, 24);
         }
      }
   }

   /**
    * Removes the stored verifier only when it equals the given one, and reports whether that
    * removal committed. A missing value reads as "", so passing "" with nothing stored also
    * removes and returns true.
    */
   public boolean clearVerifier(Context context, String verifier) {
      synchronized (this) {
         SharedPreferences preferences = getPreferences(context);
         if (Intrinsics.areEqual(preferences.getString("KEY_APPLE_SIGN_IN_VERIFIER", ""), verifier)) {
            return preferences.edit().remove("KEY_APPLE_SIGN_IN_VERIFIER").commit();
         }
      }
      return false;
   }

   /**
    * Loads the corrections on first use with double-checked locking; a load failure stores empty
    * maps, and the asset is not read again in this process.
    */
   public String getSpeakingCorrection(Context context, String hanzi, String pinyin, boolean traditional) {
      SpeakingCorrections corrections = speakingCorrections;
      if (corrections == null) {
         synchronized (this) {
            corrections = speakingCorrections;
            if (corrections == null) {
               try {
                  JSONObject json = JsonAssets.loadAssetJson(context,
                        "datasets/chinese/speech/speaking_pronunciation_corrections.json",
                        "speakingPronunciationCorrections");
                  corrections = new SpeakingCorrections(parseCorrections(json.optJSONObject("simplified")),
                        parseCorrections(json.optJSONObject("traditional")));
               } catch (Exception e) {
                  Map empty = Collections.emptyMap();
                  corrections = new SpeakingCorrections(new CorrectionMaps(empty, empty), new CorrectionMaps(empty, empty));
               }
               speakingCorrections = corrections;
            }
         }
      }
      CorrectionMaps maps;
      if (traditional) {
         maps = corrections.traditional;
      } else {
         maps = corrections.simplified;
      }
      // Lookup order: the entry for this hanzi first, then the flat map across all words, and
      // finally the pinyin itself.
      Map wordMap = (Map) maps.nested.get(hanzi);
      if (wordMap != null) {
         String corrected = (String) wordMap.get(pinyin);
         if (corrected != null) {
            return corrected;
         }
      }
      String corrected = (String) maps.flat.get(pinyin);
      return corrected != null ? corrected : pinyin;
   }

   /**
    * className must name a ListenableWorker subclass with a (Context, WorkerParameters) constructor.
    * Failures are logged and rethrown, and the used check rejects an instance that has already
    * run.
    */
   public ListenableWorker createWorker(Context context, String className, WorkerParameters parameters) throws ClassNotFoundException,
         IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      Class<? extends ListenableWorker> workerClass;
      try {
         // asSubclass rejects a class that is not a ListenableWorker; that error is logged and
         // rethrown like a missing class.
         workerClass = Class.forName(className).asSubclass(ListenableWorker.class);
      } catch (Throwable e) {
         Logger.get().error(Logger.tagWithPrefix("WorkerFactory"), "Invalid class: ".concat(className), e);
         throw e;
      }
      ListenableWorker worker;
      try {
         Object created = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
         worker = (ListenableWorker) created;
      } catch (Throwable e) {
         Logger.get().error(Logger.tagWithPrefix("WorkerFactory"), "Could not instantiate ".concat(className), e);
         throw e;
      }
      // A worker that reports it has already been used is rejected even though it was just
      // created.
      if (worker.isUsed()) {
         String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + className
               + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
         throw new IllegalStateException(message);
      }
      return worker;
   }

   public void logDebug(String message) {
      // Debug output depends on the log level allowed for the tag; see canLog.
      if (canLog(3)) {
         Log.d("FirebaseCrashlytics", message, null);
      }
   }

   @Override
   public boolean matchesSocket(SSLSocket socket) {
      // Matches sockets by the package prefix of their runtime class name.
      return StringUtils.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
   }

   @Override
   public SocketAdapter buildAdapter(SSLSocket socket) throws NoSuchMethodException {
      // Walks up from the socket's class to the first superclass whose simple name is
      // OpenSSLSocketImpl and builds the reflective adapter on that class.
      Class socketClass;
      Class current = socketClass = socket.getClass();
      while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
         current = current.getSuperclass();
         // Running past the top of the hierarchy without a match raises an AssertionError naming
         // the socket's type.
         if (current == null) {
            throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
         }
      }
      return new ReflectiveSocketAdapter(current);
   }

   @Override
   public boolean encode(Object data, File file, Options options) {
      // The data is taken to be a ByteBuffer; an I/O failure returns false so the caller can treat
      // the encode as failed.
      ByteBuffer buffer = (ByteBuffer) data;
      try {
         ByteBufferUtil.toFile(buffer, file);
         return true;
      } catch (IOException e) {
         if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
            Log.d("ByteBufferEncoder", "Failed to write data", e);
         }
         return false;
      }
   }

   @Override
   public void onStart(Releasable releasable) {
      // Nothing to do on start.
   }

   @Override
   public ModelLoader create(MultiModelLoaderFactory registry) {
      // Kind 17 returns the shared unit loader; every other kind builds a new FileLoader over a
      // StreamOpener.
      switch (kind) {
         case 17:
            return UnitModelLoader.getInstance();
         default:
            return new FileLoader(new StreamOpener());
      }
   }

   @Override
   public void release(Releasable releasable) {
      // The releasable is closed outright; onStart does nothing, so only release has any effect.
      releasable.close();
   }

   public void applyInsetsHeight(View view, boolean applyToPadding) {
      // Mask 4 keeps the view's height fixed, InsetsCallbacks kind 26 is the callback, and padding
      // follows applyToPadding.
      applyInsetsHeightWithMask(this, view, applyToPadding, new InsetsCallbacks(26), 4);
   }

   @Override
   public Resource transform(Resource resource, Options options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, stream);
      resource.recycle();
      return new BytesResource(stream.toByteArray());
   }

   public void logVerbose(String message) {
      if (canLog(2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }
   }

   public void logWarning(String message, Exception e) {
      if (canLog(5)) {
         Log.w("FirebaseCrashlytics", message, e);
      }
   }

   public boolean canLog(int level) {
      // Info and above (4 or more) are always logged; debug (3) and verbose (2) only when
      // Log.isLoggable allows them for the tag.
      return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
   }

   @Override
   public Object createDispatcher(ComponentRegistry registry) {
      // The executor registered under the background qualifier is looked up and wrapped as a
      // coroutine dispatcher.
      Object executor = registry.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
      return ExecutorsKt.from((Executor) executor);
   }

   @Override
   public Object convert(JsonReader reader, float scale) throws IOException {
      int kind = this.kind;
      boolean isArray = true;
      switch (kind) {
         case 7:
            return ShapeJsonParser.parseFloat(reader) * scale;
         case 8:
            // Rounds after scaling; a value of 2.4 with scale 2 gives 4.8, which rounds to 5.
            return Math.round(ShapeJsonParser.parseFloat(reader) * scale);
         case 12: {
            JsonReader.Token token = reader.peek();
            PointF point;
            if (token == JsonReader.Token.BEGIN_ARRAY) {
               point = ShapeJsonParser.parsePoint(reader, scale);
            } else if (token == JsonReader.Token.BEGIN_OBJECT) {
               point = ShapeJsonParser.parsePoint(reader, scale);
            } else if (token == JsonReader.Token.NUMBER) {
               // A point written as two bare numbers is read in order, and any values after them
               // in the enclosing container are skipped.
               point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
               while (reader.hasNext()) {
                  reader.skipValue();
               }
            } else {
               // A token that fits none of these forms is reported through Errors.argumentError,
               // and null is returned if that call returns.
               Errors.argumentError("Cannot convert json to point. Next token is ".concat(String.valueOf(token)));
               point = null;
            }
            return point;
         }
         default: {
            // Scale values may be wrapped in an array or appear bare; the array is opened and
            // closed only when present.
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
               isArray = false;
            }
            if (isArray) {
               reader.beginArray();
            }
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Any values after x and y are skipped, so [50, 200, 7] reads the same as [50, 200].
            while (reader.hasNext()) {
               reader.skipValue();
            }
            if (isArray) {
               reader.endArray();
            }
            // The values are percentages: [50, 200] with scale 1 gives 0.5 and 2.0.
            return new ScaleXY(x / 100.0F * scale, y / 100.0F * scale);
         }
      }
   }

   // The stroke data studio: its toolbar pair, its bars and its content.
   public static void applyWindowInsets(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyInsetPadding(View view) {
      applyBottomInsetPadding(view);
   }

   public void applyInsetMargin(View view, boolean applyToPadding) {
      applyInsetsHeight(view, applyToPadding);
   }

   // The exam result: its scroll view, content and bottom view keep clear of the navigation bar.
   public void applyNavigationBarPadding(View view, boolean applyToPadding) {
      applyInsetsHeight(view, applyToPadding);
   }

   public static void applyNavigationBarMargin(View view) {
      applyBottomInsetPadding(view);
   }

   public static void applySystemBarsPadding(View view) {
      applyBottomInsetPadding(view);
   }

   /** The Lottie preview's last row keeps clear of the navigation bar. */
   public void applyNavigationBarInset(View view, boolean applyToPadding) {
      applyInsetsHeight(view, applyToPadding);
   }

   // The certificate: toolbar pair, root kept clear of side insets, and an explicit insets request.
   public static void applyInsetsToPair(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyInsets(View view) {
      applyHorizontalInsetPadding(view);
   }

   public static void requestInsets(View view) {
      requestInsetsWhenAttached(view);
   }

   // The certificate's progress: exercises completed out of all exercises, as a percentage.
   public static int getCompletedCount(Context context) {
      return getCompletedExerciseCount(context);
   }

   public static int getTotalCount(Context context) {
      return getTotalExerciseCount(context);
   }

   public static float computeProgress(int count, int total) {
      return percentOf(count, total);
   }

   /** A signed-in user has a name for the certificate (getCertificateUserName falls back to it). */
   public static boolean isNameSaved(Context context) {
      return isNameShown(context);
   }

   // applyStatusBarStyle and applyNavBarStyle under the names the certificate and the Lottie preview call.
   public static void setStatusBar(Activity activity, int color) {
      applyStatusBarStyle(activity, color);
   }

   public static void setNavigationBar(Activity activity, int color) {
      applyNavBarStyle(activity, color);
   }

   public static void applyStatusBarColor(Activity activity, int color) {
      applyStatusBarStyle(activity, color);
   }

   public static void applyNavigationBarColor(Activity activity, int color) {
      applyNavBarStyle(activity, color);
   }

   /** After a top exam result the rate prompt is offered (showPromptIfReady's checks apply). */
   public static void showCelebration(BaseDictionaryActivity activity, boolean requireSession, long delay) {
      // The rate prompt after a top exam result goes through every check in showPromptIfReady,
      // including the pending flags.
      showPromptIfReady(activity, requireSession, delay);
   }

   /** The help screen's scroll view keeps its last rows clear of the navigation bar. */
   public static void setupEdgeToEdge(View view) {
      applyBottomInsetPadding(view);
   }

   // The lesson video: the player keeps clear of side insets, its frame of the navigation bar.
   public static void setupPlayer(View view) {
      applyHorizontalInsetPadding(view);
   }

   public static void setupFrame(View view) {
      applyBottomInsetPadding(view);
   }

   // The review screens: toolbar pair and footer.
   public static void applyPanelInsets(View toolbar, View content) {
      applyToolbarInsets(toolbar, content);
   }

   public static void applyFooterInsets(View view) {
      applyBottomInsetPadding(view);
   }
}
