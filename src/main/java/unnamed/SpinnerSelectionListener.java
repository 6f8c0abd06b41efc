/*
 * Reacts to spinner selections by showing the owner's popup list selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final SpinnerOwner owner;

   public SpinnerSelectionListener(SpinnerOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // -1 is AdapterView.INVALID_POSITION, so only a real item selection un-hides the popup
      // selection; the popup may also be absent.
      if (position != -1) {
         ListPopup popup = this.owner.popup;
         if (popup != null) {
            popup.setListSelectionHidden(false);
         }
      }

   }

   /**
    * Clearing the selection leaves the popup unchanged.
    */
   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
