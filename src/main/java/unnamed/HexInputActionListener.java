/*
 * Handles the editor action of a color dialog's hex field. On the handled action it parses the
 * field's text as a hex color and shows an error on the field if that fails. Otherwise it applies
 * the color to the dialog and clears focus from the field.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class HexInputActionListener implements TextView.OnEditorActionListener {
    public final ColorPickerDialog dialog;

    public HexInputActionListener(ColorPickerDialog colorPickerDialog) {
        this.dialog = colorPickerDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only action code 6 is handled; returning false for other actions leaves them to the
        // default handling.
        if (i != 6) {
            return false;
        }
        ColorPickerDialog colorPickerDialog = this.dialog;
        EditText editText = colorPickerDialog.hexInput;
        if (editText == null) {
            // hexInput must be set before any action arrives; a null field ends in an exception
            // here.
            AppUtils5.throwUninitialized("hexInput");
            throw null;
        }
        Editable text = editText.getText();
        // Null text is passed on as null, and a null result is treated as a parse failure.
        Integer parseHexColor = CoreUtils.parseHexColor(text != null ? text.toString() : null);
        if (parseHexColor == null) {
            TextView textView2 = colorPickerDialog.hexInput;
            if (textView2 != null) {
                textView2.setError(colorPickerDialog.getString(2131691036));
                // Returning true consumes the action, so the invalid text stays in place for the
                // user to correct.
                return true;
            }
            AppUtils5.throwUninitialized("hexInput");
            throw null;
        }
        colorPickerDialog.updateColor(parseHexColor, true);
        View view = colorPickerDialog.hexInput;
        if (view == null) {
            AppUtils5.throwUninitialized("hexInput");
            throw null;
        }
        view.clearFocus();
        return true;
    }
}
