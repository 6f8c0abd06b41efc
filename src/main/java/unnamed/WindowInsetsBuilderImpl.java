package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsCompatImpl {
	public final WindowInsets.Builder builder;

	public WindowInsetsBuilderImpl() {
		this.builder = new WindowInsets.Builder();
	}

	public WindowInsetsBuilderImpl(WindowInsetsWrapper windowInsetsCompat) {
		super(windowInsetsCompat);
		WindowInsets insets = windowInsetsCompat.toWindowInsets();
		// When toWindowInsets() returns null, this falls back to the same builder source as the no-argument
		// constructor.
		this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
	}

	@Override
	public WindowInsetsWrapper build() {
		WindowInsetsWrapper windowInsetsCompat = WindowInsetsWrapper.ofWindowInsets(this.builder.build(), null);
		// The result belongs to no view: it has no root insets and no root view.
		windowInsetsCompat.impl.setRootWindowInsets(null);
		windowInsetsCompat.impl.setRootView(null);
		return windowInsetsCompat;
	}

	@Override
	public void setSystemWindowInsets(Insets insets) {
		this.builder.setSystemWindowInsets(insets.toPlatformInsets());
	}

	@Override
	public void setMandatorySystemGestureInsets(Insets insets) {
		this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
	}

	@Override
	public void setSystemGestureInsets(Insets insets) {
		this.builder.setSystemGestureInsets(insets.toPlatformInsets());
	}

	@Override
	public void setTappableElementInsets(Insets insets) {
		this.builder.setTappableElementInsets(insets.toPlatformInsets());
	}

	@Override
	public void setStableInsets(Insets insets) {
		this.builder.setStableInsets(insets.toPlatformInsets());
	}
}
