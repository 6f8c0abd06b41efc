/*
 * A dialog fragment for picking a color from a 19-swatch palette, three RGB sliders or a hex text
 * field. Every path converges on selectedColor, and updateColor pushes that value out to all
 * widgets: sliders, number labels, the optional hex text, both previews and the swatch styling.
 * onCreated seeds selectedColor from saved state or the "color" argument. createDialog binds the
 * views, attaches the listeners and then runs updateColor once. onStarted hooks the positive
 * button only after the AlertDialog exists.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

public final class ColorPickerDialog extends BaseDialogFragment {
    public SeekBar blueSlider;
    public TextView blueValue;
    public EditText hexInput;
    /**
     * True only while updateColor is writing to the widgets.
     */
    public boolean isUpdating;
    public SeekBar greenSlider;
    public TextView greenValue;

    public View originalPreview;
    public GridLayout paletteGrid;
    public View selectedPreview;
    public SeekBar redSlider;
    public TextView redValue;

    /**
     * Holds the palette buttons in palette order, so entry i pairs with CoreUtils.palette[i];
     * updateColor depends on that pairing.
     */
    public final ArrayList swatches = new ArrayList();
    /**
     * ARGB value of the current choice. The default -16777216 is 0xFF000000, opaque black, and
     * updateColor always forces the alpha byte to 0xFF.
     */
    public int selectedColor = -16777216;

    @Override
    public final void saveInstanceState(Bundle bundle) {
        // Uses the same key that onCreated reads, so a recreated dialog keeps the pending choice
        // instead of falling back to the argument color.
        bundle.putInt("selected_color", selectedColor);
        super.saveInstanceState(bundle);
    }

    @Override
    public final void onStarted() {
        super.onStarted();
        // AlertDialog.getButton returns null until the dialog has been shown, which is why the
        // listener is attached here rather than in createDialog.
        Dialog dialog = this.dialog;
        // Only an AlertDialog exposes the positive button; for any other dialog type, or when
        // the button is missing, no listener is attached.
        AlertDialog alertDialog = dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
        if (alertDialog == null) {
            return;
        }
        View view = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (view == null) {
            return;
        }
        // Setting the button's own click listener replaces the AlertDialog handler that would
        // dismiss the dialog on click.
        view.setOnClickListener(new ActionClickListener(8, this));
    }

    @Override
    public final Dialog createDialog() {
        // The inflater is cached in layoutInflater, so later calls reuse it instead of creating
        // another.
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            inflater = createLayoutInflater(null);
            layoutInflater = inflater;
        }
        View viewInflate = inflater.inflate(2131492957, null);
        // Each lookup is checked right away, so a layout missing any of these views fails here
        // with a NullPointerException rather than during a later update.
        View viewFindViewById = viewInflate.findViewById(2131296966);
        Objects.requireNonNull(viewFindViewById);
        this.paletteGrid = (GridLayout) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(2131296965);
        Objects.requireNonNull(viewFindViewById2);
        this.originalPreview = viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(2131296969);
        Objects.requireNonNull(viewFindViewById3);
        this.selectedPreview = viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(2131296967);
        Objects.requireNonNull(viewFindViewById4);
        this.redSlider = (SeekBar) viewFindViewById4;
        View viewFindViewById5 = viewInflate.findViewById(2131296962);
        Objects.requireNonNull(viewFindViewById5);
        this.greenSlider = (SeekBar) viewFindViewById5;
        View viewFindViewById6 = viewInflate.findViewById(2131296959);
        Objects.requireNonNull(viewFindViewById6);
        this.blueSlider = (SeekBar) viewFindViewById6;
        View viewFindViewById7 = viewInflate.findViewById(2131296968);
        Objects.requireNonNull(viewFindViewById7);
        this.redValue = (TextView) viewFindViewById7;
        View viewFindViewById8 = viewInflate.findViewById(2131296963);
        Objects.requireNonNull(viewFindViewById8);
        this.greenValue = (TextView) viewFindViewById8;
        View viewFindViewById9 = viewInflate.findViewById(2131296960);
        Objects.requireNonNull(viewFindViewById9);
        this.blueValue = (TextView) viewFindViewById9;
        View viewFindViewById10 = viewInflate.findViewById(2131296964);
        Objects.requireNonNull(viewFindViewById10);
        this.hexInput = (EditText) viewFindViewById10;

        // Reads 19 palette entries. Each button gets a click listener carrying its own color and
        // is added to the grid and to swatches in the same order.
        for (int index = 0; index < 19; index++) {
            int color = CoreUtils.palette[index];
            AppCompatButton appCompatButton = new AppCompatButton(requireContext(), null);
            // Zeroing both the TextView and View minimums, along with the padding, lets the layout
            // params below set an exact square of one dimension per side.
            appCompatButton.setMinWidth(0);
            appCompatButton.setMinimumWidth(0);
            appCompatButton.setMinHeight(0);
            appCompatButton.setMinimumHeight(0);
            appCompatButton.setTextSize(0, appCompatButton.getResources().getDimension(2131165418));
            appCompatButton.setPadding(0, 0, 0, 0);
            appCompatButton.setOnClickListener(new GameViewClickListener(color, 2, this));
            int dimensionPixelSize = requireResources().getDimensionPixelSize(2131165362);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = requireResources().getDimensionPixelSize(2131165380);
            layoutParams.height = requireResources().getDimensionPixelSize(2131165380);
            layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            appCompatButton.setLayoutParams(layoutParams);
            GridLayout gridLayout = this.paletteGrid;
            if (gridLayout == null) {
                AppUtils5.throwUninitialized("palette");
                throw null;
            }
            gridLayout.addView(appCompatButton);
            this.swatches.add(appCompatButton);
        }

        SeekBar seekBar = this.redSlider;
        if (seekBar == null) {
            AppUtils5.throwUninitialized("redSlider");
            throw null;
        }
        seekBar.setContentDescription(getString(2131691039));
        SeekBar seekBar2 = this.greenSlider;
        if (seekBar2 == null) {
            AppUtils5.throwUninitialized("greenSlider");
            throw null;
        }
        seekBar2.setContentDescription(getString(2131691034));
        SeekBar seekBar3 = this.blueSlider;
        if (seekBar3 == null) {
            AppUtils5.throwUninitialized("blueSlider");
            throw null;
        }
        seekBar3.setContentDescription(getString(2131691033));

        // One SeekBarChangeListener instance serves all three sliders.
        SeekBarChangeListener listener = new SeekBarChangeListener(this);
        SeekBar seekBar4 = this.redSlider;
        if (seekBar4 == null) {
            AppUtils5.throwUninitialized("redSlider");
            throw null;
        }
        seekBar4.setOnSeekBarChangeListener(listener);
        SeekBar seekBar5 = this.greenSlider;
        if (seekBar5 == null) {
            AppUtils5.throwUninitialized("greenSlider");
            throw null;
        }
        seekBar5.setOnSeekBarChangeListener(listener);
        SeekBar seekBar6 = this.blueSlider;
        if (seekBar6 == null) {
            AppUtils5.throwUninitialized("blueSlider");
            throw null;
        }
        seekBar6.setOnSeekBarChangeListener(listener);
        EditText editText = this.hexInput;
        if (editText == null) {
            AppUtils5.throwUninitialized("hexInput");
            throw null;
        }
        editText.addTextChangedListener(new InputWatcher(1, this));
        EditText editText1 = this.hexInput;
        if (editText1 == null) {
            AppUtils5.throwUninitialized("hexInput");
            throw null;
        }
        editText1.setOnEditorActionListener(new HexInputActionListener(this));

        // Passes true so the hex field is filled on first display. The listeners are already
        // attached, so the setProgress and setText calls inside updateColor reach them while
        // isUpdating is true.
        updateColor(selectedColor, true);
        // Requests focus on a separate view in the layout, not the hex input, before the dialog is
        // built; there is no null check, so a missing view throws here.
        viewInflate.findViewById(2131296961).requestFocus();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(2131689857);
        builder.setView(viewInflate);
        // The positive button starts with a null listener; onStarted attaches the real one.
        builder.setPositiveButton(2131690440, null);
        builder.setMessage(2131689529);
        return builder.create();
    }

    /**
     * Makes every widget reflect color i and stores it in selectedColor. The method sets the
     * sliders, copies their progress into the labels, repaints both previews and restyles each
     * swatch. The hex field is rewritten, with the cursor moved to the end, only when z is true;
     * passing false leaves its text and cursor untouched.
     */
    public final void updateColor(int i, boolean z) {
        boolean isSelected;
        // OR with -16777216 sets the alpha byte to 0xFF. For example, 0x00336699 becomes
        // 0xFF336699, so a value without alpha still gives an opaque color.
        selectedColor = i | -16777216;
        this.isUpdating = true;
        SeekBar seekBar = this.redSlider;
        if (seekBar == null) {
            AppUtils5.throwUninitialized("redSlider");
            throw null;
        }
        seekBar.setProgress(Color.red(selectedColor));
        SeekBar seekBar2 = this.greenSlider;
        if (seekBar2 == null) {
            AppUtils5.throwUninitialized("greenSlider");
            throw null;
        }
        seekBar2.setProgress(Color.green(selectedColor));
        SeekBar seekBar3 = this.blueSlider;
        if (seekBar3 == null) {
            AppUtils5.throwUninitialized("blueSlider");
            throw null;
        }
        seekBar3.setProgress(Color.blue(selectedColor));
        TextView textView = this.redValue;
        if (textView == null) {
            AppUtils5.throwUninitialized("redValue");
            throw null;
        }
        SeekBar seekBar4 = this.redSlider;
        if (seekBar4 == null) {
            AppUtils5.throwUninitialized("redSlider");
            throw null;
        }
        // The labels read progress back from the sliders, so they show the value each slider
        // actually holds after clamping to its range.
        textView.setText(String.valueOf(seekBar4.getProgress()));
        TextView textView2 = this.greenValue;
        if (textView2 == null) {
            AppUtils5.throwUninitialized("greenValue");
            throw null;
        }
        SeekBar seekBar5 = this.greenSlider;
        if (seekBar5 == null) {
            AppUtils5.throwUninitialized("greenSlider");
            throw null;
        }
        textView2.setText(String.valueOf(seekBar5.getProgress()));
        TextView textView3 = this.blueValue;
        if (textView3 == null) {
            AppUtils5.throwUninitialized("blueValue");
            throw null;
        }
        SeekBar seekBar6 = this.blueSlider;
        if (seekBar6 == null) {
            AppUtils5.throwUninitialized("blueSlider");
            throw null;
        }
        textView3.setText(String.valueOf(seekBar6.getProgress()));
        if (z) {
            EditText editText = this.hexInput;
            if (editText == null) {
                AppUtils5.throwUninitialized("hexInput");
                throw null;
            }
            editText.setText(CoreUtils.toHexColor(selectedColor));
            EditText editText2 = this.hexInput;
            if (editText2 == null) {
                AppUtils5.throwUninitialized("hexInput");
                throw null;
            }
            CharSequence text = editText2.getText();
            // Moves the cursor to the end of the new text; null text gives position 0.
            editText2.setSelection(text != null ? text.length() : 0);
        }
        View view = this.originalPreview;
        if (view == null) {
            AppUtils5.throwUninitialized("originalPreview");
            throw null;
        }
        // The original preview always shows the argument color, defaulting to opaque black, and
        // never the current choice.
        updatePreview(view, requireArguments().getInt("color", -16777216), 2131691037);
        View view2 = this.selectedPreview;
        if (view2 == null) {
            AppUtils5.throwUninitialized("selectedPreview");
            throw null;
        }
        updatePreview(view2, selectedColor, 2131691040);
        Iterator it = this.swatches.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // The counter starts at 0, so this check trips only if it overflows past
            // Integer.MAX_VALUE.
            if (i2 < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            AppCompatButton appCompatButton = (AppCompatButton) next;
            // Pairs each button with its palette color by position, which relies on swatches
            // having been filled in palette order.
            int i4 = CoreUtils.palette[i2];
            // Masking with 16777215 (0x00FFFFFF) ignores alpha, so palette 0x80FF0000 would match
            // a selected 0xFFFF0000.
            if ((16777215 & i4) == (selectedColor & 16777215)) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            // Colors with relative luminance of at least 0.5 get black text and stroke, and darker
            // ones get white. Pure white, at 1.0, gives black; pure black, at 0.0, gives white.
            int i5 = ColorUtils.calculateLuminance(i4) >= 0.5d ? -16777216 : -1;
            appCompatButton.setSelected(isSelected);
            appCompatButton.setText(isSelected ? "✓" : "");
            appCompatButton.setTextColor(i5);
            // A selected swatch uses its own stroke-width dimension and the fully opaque contrast
            // color. The others use the default width and the contrast color at alpha 96 of 255.
            int dimensionPixelSize = requireResources().getDimensionPixelSize(isSelected ? 2131165374 : 2131165345);
            int strokeColor = isSelected ? i5 : ColorUtils.setAlphaComponent(i5, 96);
            GradientDrawable gradientDrawableCreateShapeDrawable = StringHelper.createShapeDrawable(0);
            gradientDrawableCreateShapeDrawable.setCornerRadius(requireResources().getDimension(2131165394));
            gradientDrawableCreateShapeDrawable.setColor(i4);
            gradientDrawableCreateShapeDrawable.setStroke(dimensionPixelSize, strokeColor);
            appCompatButton.setBackground(gradientDrawableCreateShapeDrawable);
            // Each swatch is described by the title string plus its hex value, and the check mark
            // is not included.
            appCompatButton.setContentDescription(getString(2131689857) + ' ' + CoreUtils.toHexColor(i4));
            i2 = i3;
        }
        this.isUpdating = false;
    }

    /**
     * Paints the view as a rounded shape of color i, with the same corner radius as the swatches
     * and a stroke of black at alpha 96. Its content description is the label string i2, a colon
     * and the hex value.
     */
    public final void updatePreview(View view, int i, int i2) {
        int dimensionPixelSize = requireResources().getDimensionPixelSize(2131165345);
        int strokeColor = ColorUtils.setAlphaComponent(-16777216, 96);
        GradientDrawable gradientDrawableCreateShapeDrawable = StringHelper.createShapeDrawable(0);
        gradientDrawableCreateShapeDrawable.setCornerRadius(requireResources().getDimension(2131165394));
        gradientDrawableCreateShapeDrawable.setColor(i);
        gradientDrawableCreateShapeDrawable.setStroke(dimensionPixelSize, strokeColor);
        view.setBackground(gradientDrawableCreateShapeDrawable);
        view.setContentDescription(getString(i2) + ": " + CoreUtils.toHexColor(i));
    }

    @Override
    public final void onCreated(Bundle bundle) {
        super.onCreated(bundle);
        // Saved state takes precedence over the arguments. With neither a saved bundle nor a color
        // argument, the choice starts as opaque black.
        selectedColor = bundle != null ? bundle.getInt("selected_color") : requireArguments().getInt("color", -16777216);
    }
}
