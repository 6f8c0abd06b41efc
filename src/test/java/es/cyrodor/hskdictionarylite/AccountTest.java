package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
import unnamed.ModulePreferences;
import unnamed.AppUtils;
import unnamed.ViewUtils;

/** The account (issue 18): sign up, log in, the profile and log out, against the server stand-in (ApiServer). */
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
    assertEquals("lin@example.com", ((TextView) profile.findViewById(R.id.profileEmail)).getText().toString());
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
  public void progressIsUploadedAndTheSyncWorkerFetchesItBack() throws Exception {
    register("mei@example.com", "Mei", "password1");
    LoginView login = logIn("mei@example.com", "password1");
    UserProfileView profile = open(UserProfileView.class, shadowOf(login).getNextStartedActivity());
    DictionaryApplication app = (DictionaryApplication) profile.getApplication();
    awaitSyncWorker(app); // the databases are built, and the start-up's and the profile's own syncs are done
    // Progress made in a game: a word answered right in the multiple-choice game.
    AppDataAccess.insertCharacter(12, profile, "Multi_Opcion");
    AppDataAccess.updateProgressWithTimestamp(null, profile, 1);
    profile.findViewById(R.id.profileRefreshButton).performClick();
    settle();

    String token = AppDataAccess.getAccessToken(profile);
    JSONObject record = new JSONObject(get("progress", token)).getJSONArray("items").getJSONObject(0);
    assertEquals(GameSessionUtils.INSTANCE.buildSyncPayload(profile), record.getString("progressData"));
    assertEquals("mei@example.com", record.getString("deviceId"));

    // A reinstall-like reset: the databases are gone (the account is kept). The start-up tasks then run the sync
    // worker for the signed-in account (refreshFromContext), which fetches the server's copy back. (Its restore into
    // the tables can't follow: the upload holds the device list, not the progress import format.)
    ModulePreferences preferences = new ModulePreferences(profile);
    preferences.remove("DATABASE_VERSION");
    app.syncProgress(ViewUtils.getUserId(app));
    awaitSyncWorker(app);
    assertTrue(preferences.getString("KEY_PROGRESS_SYNC_DATA").contains(record.getString("progressData").replace("/", "\\/")));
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
    }
    return names;
  }

  /** An account that exists on the server already, made as the app's sign-up makes it. */
  private void register(String email, String name, String password) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "user/register").openConnection();
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) {
      out.write(("email=" + email + "&name=" + name + "&password=" + password + "&legalAcceptance=1").getBytes(StandardCharsets.UTF_8));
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
