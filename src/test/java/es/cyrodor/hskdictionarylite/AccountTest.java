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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
