package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRunnable extends InitListener {
   public final WeakReference<EditText> editTextRef;

   public EditTextRunnable(EditText editText) {
      this.editTextRef = new WeakReference<>(editText);
   }

   @Override
   public final void onReady() {
      EditTextEmojiUpdater.processText(this.editTextRef.get(), 1);
   }
}
