/*
 * EmojiCompat initialization callback that reprocesses an EditText's text once initialization
 * finishes. It holds the view only through a weak reference, so a pending callback does not keep
 * the view alive.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRunnable extends EmojiCompat.InitCallback {
   public final WeakReference<EditText> editTextRef;

   public EditTextRunnable(EditText editText) {
      this.editTextRef = new WeakReference<>(editText);
   }

   @Override
   public final void onInitialized() {
      EditTextEmojiUpdater.processText(this.editTextRef.get(), 1);
   }
}
