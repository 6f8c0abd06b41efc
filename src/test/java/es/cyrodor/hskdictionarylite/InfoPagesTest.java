/*
 * Each test opens the home through Screens and reaches a page from a drawer row, picked by its
 * label id. It then checks what the page shows, or the intent it starts, by reading Robolectric's
 * shadows. The FAQ and terms checks read the HTML or address last handed to a shadowed WebView.
 * The promo code checks read the stored code and discount back through AppDataAccess. The store
 * and partner checks read the VIEW intent the tap started.
 */
package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.help.FaqListView;
import com.cyrodor.baselibrary.mvp.view.help.HelpView;
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;
import com.cyrodor.baselibrary.mvp.view.info.InfoView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataAccess;

/** The FAQ and its pages, the help legend, About with its promo code; the drawer's store and partner links. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
  @Test
  public void faqListsTopicsAndOpensOne() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerToolsRowLabel);
    FaqListView faq = Screens.next(home, FaqListView.class);
    Screens.layout(faq.binding.recyclerView);
    // The adapter's count covers every FAQ entry, while the RecyclerView's children are only the
    // rows laid out on screen, so the total is read from the adapter and not from getChildCount.
    assertEquals(47, faq.binding.recyclerView.getAdapter().getItemCount());
    // the tenth row: "faq_progress"
    Screens.tap(faq.binding.recyclerView.getChildAt(9));
    InformationPageView page = Screens.next(faq, InformationPageView.class);
    // The page is handed to the WebView as HTML data with a base URL, so its text is read from the
    // data of that last load.
    String html = shadowOf((WebView) page.binding.webView).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("How is my progress counted?"));
  }

  @Test
  public void faqHelpEntryOpensTheLegend() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerToolsRowLabel);
    FaqListView faq = Screens.next(home, FaqListView.class);
    Screens.layout(faq.binding.recyclerView);
    // the twelfth row is the legend of the buttons (entry type 2)
    Screens.tap(faq.binding.recyclerView.getChildAt(11));
    HelpView help = Screens.next(faq, HelpView.class);
    List<String> texts = Screens.texts(help.getWindow().getDecorView());
    // The legend shows the two titles joined by a slash as one text, so the check builds that
    // joined string from both resources.
    assertTrue(texts.toString(), texts.contains(help.getString(R.string.titleCharacter) + "/" + help.getString(R.string.titleTrain)));
  }

  @Test
  public void aboutShowsTheVersionAndOpensTheTerms() throws Exception {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerRowLabelTasks);
    InfoView about = Screens.next(home, InfoView.class);
    String version = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName;
    assertFalse(version.isEmpty());
    List<String> texts = Screens.texts(about.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(" - " + version + " (Build ")));

    Screens.tap(about.binding.button);
    InformationPageView terms = Screens.next(about, InformationPageView.class);
    WebView web = (WebView) terms.binding.webView;
    // The terms may reach the WebView as data with a base URL or as a plain URL load, so whichever
    // load happened gives the address checked.
    String page = shadowOf(web).getLastLoadDataWithBaseURL() != null
        ? shadowOf(web).getLastLoadDataWithBaseURL().baseUrl : shadowOf(web).getLastLoadedUrl();
    assertTrue(page, page.contains("legal/legal_"));
  }

  @Test
  public void promoCodeEmptyIsRefusedAndKnownIsApplied() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerRowLabelTasks);
    InfoView about = Screens.next(home, InfoView.class);
    // the first tap shows the code field
    Screens.tap(about.binding.button1);
    assertEquals(android.view.View.VISIBLE, about.searchInput.getVisibility());
    // an empty code: the field stays, nothing is stored
    Screens.tap(about.binding.button1);
    assertFalse(about.isFinishing());
    assertEquals("", AppDataAccess.getPromoCode(about));

    // A known code is stored lowercased: NiHao is kept as nihao. A known code also stores a
    // discount above zero and closes the page.
    about.searchInput.setText("NiHao");
    Screens.tap(about.binding.button1);
    assertEquals("nihao", AppDataAccess.getPromoCode(about));
    assertTrue(AppDataAccess.getPromoDiscount(about) > 0);
    assertTrue(about.isFinishing());
  }

  @Test
  public void unknownPromoCodeGoesToTheStore() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerRowLabelTasks);
    InfoView about = Screens.next(home, InfoView.class);
    Screens.tap(about.binding.button1);
    about.searchInput.setText("SPRING 99");
    // An unknown code is not stored; its tap starts a VIEW intent on the store's redeem page with
    // the code's space removed, so SPRING 99 becomes SPRING99.
    Screens.tap(about.binding.button1);
    Intent store = shadowOf(about).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/redeem?code=SPRING99", store.getDataString());
    assertEquals("", AppDataAccess.getPromoCode(about));
  }

  @Test
  public void rateTheAppOpensThisAppsStorePage() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerHeaderTitle);
    // This drawer row starts a VIEW intent on the app's own store details page, named by its
    // package id.
    Intent store = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=es.cyrodor.hskdictionarylite", store.getDataString());
  }

  @Test
  public void moreAppsOpensThePartnersPage() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerRowContentRate);
    Intent page = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("https://www.partner.example", page.getDataString());
  }
}
