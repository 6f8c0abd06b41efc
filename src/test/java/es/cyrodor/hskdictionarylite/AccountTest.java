package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.ApiServer;
import unnamed.AppDataAccess;
import unnamed.GameSessionUtils;
import unnamed.HskDatabaseHelper;
import unnamed.ProgressFragment;
import unnamed.ProgressImportStore;
import unnamed.UserProfilePresenter;
import unnamed.VocabularySettings;
import unnamed.AppUtils;
import unnamed.ViewUtils;

/** The account: sign up, log in, the profile and log out, against the server stand-in (ApiServer). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private ApiServer server;
  private String baseUrl;

  @Before
  public void online() throws Exception {
    // Each test is a fresh start of the app: no credential store kept from the one before.
    ViewUtils.cache = null;
    ViewUtils.persistedAccessToken = null;
    Host.start();
    // WorkManager keeps one instance a process, bound to the application it first saw: each start gets its own.
    Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
    workManager.setAccessible(true);
    workManager.set(null, null);
    WorkManagerImpl.setDelegate(null);
    WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.clear();
    server = new ApiServer();
    baseUrl = server.start(0);
    System.setProperty("api.base.url", baseUrl);
    // The device is online: the screens check for a validated network before each request.
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void signUpLogsInAndShowsTheProfile() throws Exception {
    // The screen the home's Profile tab opens for a user without an account, with the intent it builds.
    LoginView login = openLogin();
    login.findViewById(R.id.loginEmailButton).performClick();
    login.binding.nameField.setText("Lin");
    login.binding.registerEmailField.setText("lin@example.com");
    login.binding.registerPasswordField.setText("secret123");
    login.binding.confirmPasswordField.setText("secret123");
    login.binding.termsCheckBox.setChecked(true);
    login.findViewById(R.id.loginRegisterButton).performClick();
    settle();

    assertTrue(AppUtils.isLoggedIn(login));
    UserProfileView profile = open(UserProfileView.class, shadowOf(login).getNextStartedActivity());
    settle();
    assertEquals("lin@example.com", ((TextView) profile.findViewById(R.id.profileEmail)).getText().toString());
    assertEquals("Lin", ((TextView) profile.findViewById(R.id.profileName)).getText().toString());
  }

  @Test
  public void logInWithTheRightPasswordOpensTheProfile() throws Exception {
    register("mei@example.com", "Mei", "password1");
    LoginView login = logIn("mei@example.com", "password1");

    assertTrue(AppUtils.isLoggedIn(login));
    UserProfileView profile = open(UserProfileView.class, shadowOf(login).getNextStartedActivity());
    settle();
    assertEquals("mei@example.com", ((TextView) profile.findViewById(R.id.profileEmail)).getText().toString());
  }

  @Test
  public void aWrongPasswordShowsTheErrorAndStaysLoggedOut() throws Exception {
    register("mei@example.com", "Mei", "password1");
    LoginView login = logIn("mei@example.com", "password2");

    assertFalse(AppUtils.isLoggedIn(login));
    assertNull(shadowOf(login).getNextStartedActivity());
    assertEquals(login.getString(R.string.login_text_a99), panelText(login));
  }

  @Test
  public void anEmptyEmailIsRefusedBeforeAnyRequest() throws Exception {
    LoginView login = logIn("", "password1");

    assertEquals(login.getString(R.string.please_enter_email), panelText(login));
    assertFalse(events(login).contains("api_request"));
    assertFalse(AppUtils.isLoggedIn(login));
  }

  @Test
  public void anEmptyPasswordIsRefusedWithItsOwnMessage() throws Exception {
    LoginView login = logIn("mei@example.com", "");

    assertEquals(login.getString(R.string.enter_password), panelText(login));
    assertFalse(events(login).contains("api_request"));
    assertFalse(AppUtils.isLoggedIn(login));
  }

  @Test
  public void logOutForgetsTheAccountAndLoggingInAgainWorks() throws Exception {
    register("mei@example.com", "Mei", "password1");
    LoginView login = logIn("mei@example.com", "password1");
    UserProfileView profile = open(UserProfileView.class, shadowOf(login).getNextStartedActivity());
    settle();

    profile.findViewById(R.id.profileLogoutButton).performClick();
    assertEquals(profile.getString(R.string.app_message_3), panelText(profile));
    profile.findViewById(R.id.captionView).performClick();
    settle();
    assertFalse(AppUtils.isLoggedIn(profile));
    assertTrue(profile.isFinishing());

    login = logIn("mei@example.com", "password1");
    assertTrue(AppUtils.isLoggedIn(login));
  }

  @Test
  public void deletingTheAccountLogsOut() throws Exception {
    register("mei@example.com", "Mei", "password1");
    LoginView login = logIn("mei@example.com", "password1");
    UserProfileView profile = open(UserProfileView.class, shadowOf(login).getNextStartedActivity());
    settle();

    profile.findViewById(R.id.profileDeleteButton).performClick();
    profile.binding.deleteConfirmInput.setText("DELETE");
    settle(); // the screen takes one click at a time
    profile.findViewById(R.id.profileDeleteButton).performClick();
    profile.findViewById(R.id.captionView).performClick();
    settle();

    assertFalse(AppUtils.isLoggedIn(profile));
    assertEquals(profile.getString(R.string.user_profile_account_deleted), panelText(profile));
    profile.findViewById(R.id.captionView).performClick();
    assertTrue(profile.isFinishing());
    // The server no longer knows the account.
    assertNull(shadowOf(logIn("mei@example.com", "password1")).getNextStartedActivity());
  }

  @Test
  public void theProfileListsTheAccountsPurchasesAndSyncsOnce() throws Exception {
    register("mei@example.com", "Mei", "password1");
    LoginView login = logIn("mei@example.com", "password1");
    UserProfileView profile = open(UserProfileView.class, shadowOf(login).getNextStartedActivity());
    awaitSyncWorker((DictionaryApplication) profile.getApplication());
    settle();

    // An unpaid account: the purchase request is answered with no purchase, and the profile offers PRO.
    assertFalse(events(profile).contains("api_error"));
    assertEquals(View.VISIBLE, profile.findViewById(R.id.profileProButton).getVisibility());
    assertEquals(View.GONE, profile.findViewById(R.id.profileSubscriptionsButton).getVisibility());
    // The account's progress is read as the profile opens and as the account's data arrives, and synced once.
    assertEquals(3, Collections.frequency(events(profile), "api_request progress_lite"));
    // The check's answer opens no second profile.
    assertNull(shadowOf(profile).getNextStartedActivity());

    // The store purchase that the server validated (the test's own grant) is listed the next time.
    server.grantPurchase("google-play-token");
    String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L * 300));
    post("purchase", AppDataAccess.getAccessToken(profile), "appId=" + profile.getPackageName()
        + "&purchaseSku=year&purchaseData=google-play-token&purchaseEndDate=" + URLEncoder.encode(end, "UTF-8"));
    profile = open(UserProfileView.class, new Intent(profile, UserProfileView.class));
    settle();
    assertEquals(View.VISIBLE, profile.findViewById(R.id.profileSubscriptionsButton).getVisibility());
    assertEquals(View.GONE, profile.findViewById(R.id.profileProButton).getVisibility());
    assertNull(shadowOf(profile).getNextStartedActivity());
  }

  @Test
  public void theRefreshExportsTheProgressAndALoginOnANewInstallRestoresIt() throws Exception {
    register("mei@example.com", "Mei", "password1");
    UserProfileView profile = open(UserProfileView.class, shadowOf(logIn("mei@example.com", "password1")).getNextStartedActivity());
    DictionaryApplication app = (DictionaryApplication) profile.getApplication();
    awaitSyncWorker(app); // the databases are built, and the start-up's and the profile's own syncs are done
    // A word answered right in the multiple-choice game, registered as the game registers it.
    AppDataAccess.insertCharacter(12, profile, "Multi_Opcion");
    AppDataAccess.bumpCounter(profile, "CONTADOR_ACIERTOS_MULTI_OPCION");
    AppDataAccess.updateProgressWithTimestamp(null, profile, 1);
    // And a finished level-1 mock exam, stored as its finish screen stores it.
    SQLiteDatabase db = new HskDatabaseHelper(6, profile, null).getWritableDatabase();
    db.execSQL("INSERT INTO Exams_Completed (type, date, time, listeningScore, readingScore, writingScore, speakingScore, "
        + "score, failedWords, failedSentences, failedStories) VALUES (1, ?, 180000, 8, 7, 5, '0', 20, '12', '', '')",
        new Object[] {System.currentTimeMillis()});
    db.close();
    List<String> counts = progressCounts(profile);
    Screens.tap(profile.findViewById(R.id.profileRefreshButton));
    settle();

    // The server holds the export in the format the import reads, and the device list as the device.
    JSONObject record = new JSONObject(get("progress", AppDataAccess.getAccessToken(profile))).getJSONArray("items").getJSONObject(0);
    JSONObject export = ProgressImportStore.parsePayload(ProgressImportStore.decompressPayload(
        Base64.getDecoder().decode(record.getString("progressData"))), DictionaryApplication.appId, VocabularySettings.selectedVersions());
    assertEquals(12, export.getJSONObject("v2").getJSONObject("gp").getJSONArray("1").getInt(0));
    assertEquals(1, export.getJSONObject("v2").getJSONObject("ga").getInt(GameSessionUtils.INSTANCE.counterCode("CONTADOR_ACIERTOS_MULTI_OPCION")));
    assertEquals(GameSessionUtils.INSTANCE.buildSyncPayload(profile), record.getString("deviceId"));

    // A new install: the app's data is cleared, the account with it. The start builds the databases again, the user
    // logs in, and the profile's sync takes the server's progress back.
    clearAppData(app);
    Screens.home();
    UserProfileView again = open(UserProfileView.class, shadowOf(logIn("mei@example.com", "password1")).getNextStartedActivity());
    awaitRestore(again);
    assertNull(panelText(again));
    assertEquals(counts, progressCounts(again));
  }

  @Test
  public void aRefreshAfterAnotherDevicesUploadTakesItsNewerProgress() throws Exception {
    register("mei@example.com", "Mei", "password1");
    UserProfileView profile = open(UserProfileView.class, shadowOf(logIn("mei@example.com", "password1")).getNextStartedActivity());
    awaitSyncWorker((DictionaryApplication) profile.getApplication());
    AppDataAccess.insertCharacter(12, profile, "Multi_Opcion");
    AppDataAccess.updateProgressWithTimestamp(null, profile, 1);
    Screens.tap(profile.findViewById(R.id.profileRefreshButton));
    settle();
    // The upload's answer keeps the server's last-change date as this device's.
    String token = AppDataAccess.getAccessToken(profile);
    JSONObject record = new JSONObject(get("progress", token)).getJSONArray("items").getJSONObject(0);
    assertEquals(record.getString("setProgressDataLastChange"), AppDataAccess.getLastProgressChangeDate(profile));
    List<String> mine = progressCounts(profile);
    // Nothing changed on either side: a Refresh leaves the progress as it is.
    Screens.tap(profile.findViewById(R.id.profileRefreshButton));
    settle();
    assertEquals(mine, progressCounts(profile));

    // Another device of the account uploads five words, a second later.
    JSONObject export = new JSONObject(ProgressImportStore.decompressPayload(Base64.getDecoder().decode(record.getString("progressData"))));
    export.getJSONObject("v2").getJSONObject("gp").put("1", new org.json.JSONArray("[12,13,14,15,16]"));
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(bytes)) {
      gzip.write(export.toString().getBytes(StandardCharsets.UTF_8));
    }
    Thread.sleep(1100);
    post("progress", token, "appId=" + record.getString("appId") + "&dataVersion=" + record.getInt("dataVersion") + "&deviceId=other&progressData="
        + URLEncoder.encode(Base64.getEncoder().encodeToString(bytes.toByteArray()), "UTF-8"));
    Screens.tap(profile.findViewById(R.id.profileRefreshButton));
    settle();
    // Its five words are this device's now (one word is 0.31%).
    assertEquals("Progress 0.31%", mine.get(0));
    assertEquals("Progress 1.56%", progressCounts(profile).get(0));
  }

  /**
   * What clearing the app's data leaves: no databases, settings or account (WorkManager's own database aside, which
   * its running instance holds), and no credential kept in memory.
   */
  private static void clearAppData(DictionaryApplication app) {
    for (String name : app.databaseList()) {
      if (!name.startsWith("androidx.work") && !name.startsWith("preferences")) {
        app.deleteDatabase(name);
      }
    }
    app.getContentResolver().delete(Uri.parse("content://es.cyrodor.hskdictionarylite.preferences/preferences"), null, null);
    for (File file : new File(app.getDataDir(), "shared_prefs").listFiles()) {
      app.getSharedPreferences(file.getName().replace(".xml", ""), 0).edit().clear().commit();
    }
    ViewUtils.cache = null;
    ViewUtils.persistedAccessToken = null;
  }

  /** Waits until the profile's import of the server's progress has ended. */
  private static void awaitRestore(UserProfileView profile) throws Exception {
    for (int i = 0; i < 300; i++) {
      Job restore = ((UserProfilePresenter) profile.presenter).dialogHost2;
      if (restore != null && restore.isCompleted()) {
        return;
      }
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
    fail("the progress was not restored");
  }

  /** The counts the Progress screen shows, opened from the profile. */
  private static List<String> progressCounts(UserProfileView profile) {
    Screens.tap(profile.findViewById(R.id.profileProgressButton));
    ProgressView progress = Screens.next(profile, ProgressView.class);
    Screens.pause(1100);
    View stats = ((ProgressFragment) progress.progressRefresher.fragments.get(0)).rootView;
    Screens.layout(stats);
    List<String> counts = Screens.texts(stats);
    progress.finish();
    return counts;
  }

  /**
   * Waits until the start-up tasks have built the databases and the progress sync worker (unique work PROGRESS_SYNC_NOW)
   * has ended; its requests answer on the main thread.
   */
  private static void awaitSyncWorker(DictionaryApplication app) throws Exception {
    for (int i = 0; i < 300; i++) {
      boolean running = !app.getStartupSignal().isCompleted();
      for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("PROGRESS_SYNC_NOW").get()) {
        running |= !info.getState().isFinished();
      }
      if (!running) {
        return;
      }
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
    fail("the sync worker did not end");
  }

  private String get(String path, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
    c.setRequestProperty("Authorization", "Bearer " + token);
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** The analytics events the app logged (kept in memory by the Firebase stand-in). */
  private static List<String> events(Activity a) {
    List<String> names = new ArrayList<>();
    for (Map.Entry<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(a).a.events) {
      names.add(event.getKey());
      if (event.getKey().equals("api_request")) {
        names.add("api_request " + event.getValue().getString("method_name"));
      }
    }
    return names;
  }

  /** An account that exists on the server already, made as the app's sign-up makes it. */
  private void register(String email, String name, String password) throws Exception {
    post("user/register", null, "email=" + email + "&name=" + name + "&password=" + password + "&legalAcceptance=1");
  }

  private void post(String path, String token, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
    c.setDoOutput(true);
    if (token != null) {
      c.setRequestProperty("Authorization", "Bearer " + token);
    }
    try (OutputStream out = c.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, c.getResponseCode());
  }

  private LoginView logIn(String email, String password) throws Exception {
    LoginView login = openLogin();
    login.findViewById(R.id.loginEmailButton).performClick();
    login.binding.emailField.setText(email);
    login.binding.passwordField.setText(password);
    login.findViewById(R.id.loginSubmitButton).performClick();
    settle();
    return login;
  }

  /** The message the screen's panel shows, or null while it is hidden. */
  private static String panelText(Activity a) {
    View panel = a.findViewById(R.id.contentViewA);
    return panel.getVisibility() == View.VISIBLE ? ((TextView) a.findViewById(R.id.bodyView)).getText().toString() : null;
  }

  private static LoginView openLogin() {
    return open(LoginView.class, new Intent(RuntimeEnvironment.getApplication(), LoginView.class));
  }

  private static <T extends Activity> T open(Class<T> screen, Intent intent) {
    assertNotNull(intent);
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return activity;
  }

  /** Lets the requests reach the server stand-in and their answers come back on the main thread. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
  }
}
