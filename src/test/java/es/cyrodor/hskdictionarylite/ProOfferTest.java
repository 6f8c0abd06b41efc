package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProOnBoardingView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppDataAccess;
import unnamed.BillingClient;
import unnamed.BillingManager;
import unnamed.ViewUtils;

/** The PRO offer: the paywall's products and prices from the billing stand-in, and the purchase flow. */
@RunWith(RobolectricTestRunner.class)
public class ProOfferTest {
  // The plan cards of the paywall: monthly, lifetime, yearly.
  private static final int MONTHLY = 2131298228;
  private static final int LIFETIME = 2131298229;
  private static final int YEARLY = 2131298230;

  private ProVersionView paywall;

  @Before
  public void openPaywall() throws Exception {
    freshStore();
    Host.start();
    // The start's content step, which the screens wait for before they load their data.
    DictionaryApplication app = (DictionaryApplication) RuntimeEnvironment.getApplication();
    app.prepareContent();
    // The intent the home's PRO offer builds (BaseDictionaryActivity.openProVersion).
    Intent intent = new Intent(app, ProVersionView.class);
    intent.putExtra("KEY_SOURCE", "DictionaryAppHomeView");
    paywall = Robolectric.buildActivity(ProVersionView.class, intent).setup().get();
    settle();
  }

  @After
  public void freshStore() throws Exception {
    // The store, the credential store and the PRO flag are process-wide: each test starts with none bought.
    Field purchases = BillingClient.class.getDeclaredField("PURCHASES");
    purchases.setAccessible(true);
    ((List<?>) purchases.get(null)).clear();
    BillingManager.purchaseList.clear();
    ViewUtils.cache = null;
    DictionaryApplication.isPremium = false;
  }

  @Test
  public void theOfferShowsTheThreeProductsWithTheStorePrices() {
    assertTrue(texts(paywall.findViewById(MONTHLY)).contains("$4.99"));
    assertTrue(texts(paywall.findViewById(YEARLY)).contains("$29.99"));
    assertTrue(texts(paywall.findViewById(LIFETIME)).contains("$49.99"));
    assertFalse(AppDataAccess.isProVersionPurchased(paywall));
  }

  @Test
  public void anUnpaidPurchaseFlowLeavesTheUserFree() throws Exception {
    paywall.findViewById(YEARLY).performClick();
    settle();

    assertNull(shadowOf(paywall).getNextStartedActivity());
    assertFalse(AppDataAccess.isProVersionPurchased(paywall));
    assertFalse(DictionaryApplication.isPremium);
  }

  @Test
  public void aCompletedLifetimePurchaseMakesTheUserProAndWelcomesThem() throws Exception {
    paywall.findViewById(LIFETIME).performClick();
    settle();
    // The user buys it in the store: the test's own call, as the stand-in never pays by itself.
    BillingClient.addPurchase("pro_lifetime");
    settle();

    assertTrue(AppDataAccess.isProVersionPurchased(paywall));
    Intent next = shadowOf(paywall).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ProOnBoardingView.class.getName(), next.getComponent().getClassName());
    assertNotNull(Robolectric.buildActivity(ProOnBoardingView.class, next).setup().get());
    // The screens read the entitlement as they open: the PRO flag that the locked games check is on now.
    assertTrue(DictionaryApplication.isPremium);
  }

  @Test
  public void theSubscriptionFaqOpensItsPage() throws Exception {
    paywall.binding.tertiaryButton.performClick();
    settle();

    Intent next = shadowOf(paywall).getNextStartedActivity();
    assertEquals(InformationPageView.class.getName(), next.getComponent().getClassName());
    assertEquals("faq_pro_subscription_problems", next.getStringExtra("FAQ_FILE"));
  }

  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  /** Lets the billing stand-in's answers come back on the main thread. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
  }
}
