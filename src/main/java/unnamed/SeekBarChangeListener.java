package unnamed;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The colour picker's red, green and blue sliders: a move by the user makes the colour of the
 * three sliders the choice (hex field included). Moves made by updateColor itself are let pass.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorPickerDialog dialog;

    public SeekBarChangeListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || dialog.isUpdating) {
            return;
        }
        dialog.updateColor(Color.rgb(dialog.redSlider.getProgress(), dialog.greenSlider.getProgress(),
                dialog.blueSlider.getProgress()), true);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
