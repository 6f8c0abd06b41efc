/*
 * Runnable that performs one of four actions on a dictionary home view, chosen by switchIndex.
 * Case 0 ends loading and, on an active screen, adds a banner and shows a dialog built from string
 * resources. Case 1 opens AppSettingsView, case 2 updates the stored setting and applies it, and
 * any other index reloads the view.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

public final class DictionaryHomeAction implements Runnable {
   public final int switchIndex;
   public final DictionaryAppHomeView homeView;

   public DictionaryHomeAction(DictionaryAppHomeView homeView, int switchIndex) {
      this.switchIndex = switchIndex;
      this.homeView = homeView;
   }

   @Override
   public final void run() {
      DictionaryAppHomeView view = this.homeView;
      switch (this.switchIndex) {
      case 0:
         // Loading is dismissed before the activity check, so it ends even when the banner and the
         // dialog are skipped.
         view.dismissLoading();
         if (view.isScreenActive()) {
            AppUtils3.addBannerImage(view, 2131231730, null);
            BaseDictionaryActivity.showDialogWithOptions(view, view.getString(2131711794),
                  Strings.concat(view.getString(2131705293), ": ", view.getString(2131689760)),
                  view.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false,
                  false, Boolean.FALSE, false, null, 475000);
         }
         break;
      case 1:
         view.openScreen(AppSettingsView.class);
         break;
      case 2:
         SessionManager.getInstance();
         // update runs before current is read, so applySetting receives the value as it stands
         // after the update.
         SettingsStore.update(view);
         SessionManager.getInstance();
         view.applySetting(SettingsStore.current(view), false);
         break;
      default:
         view.reload();
      }
   }
}
