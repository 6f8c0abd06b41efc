package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends pi3 {
	public final WindowInsets.Builder builder;

	public WindowInsetsBuilderImpl() {
		this.builder = v1.d();
	}

	public WindowInsetsBuilderImpl(WindowInsetsWrapper windowInsetsCompat) {
		super(windowInsetsCompat);
		WindowInsets insets = windowInsetsCompat.toWindowInsets();
		// When f() returns null, this falls back to the same builder source as the no-argument
		// constructor.
		this.builder = insets != null ? ii3.b(insets) : v1.d();
	}

	@Override
	public WindowInsetsWrapper b() {
		this.a();
		WindowInsetsWrapper windowInsetsCompat = WindowInsetsWrapper.ofWindowInsets(this.builder.build(), null);
		// The result has t and s cleared, then takes b and c from this builder.
		windowInsetsCompat.a.t(null);
		windowInsetsCompat.a.s(null);
		windowInsetsCompat.a.x(this.b);
		windowInsetsCompat.a.y(this.c);
		return windowInsetsCompat;
	}

	@Override
	public void g(Insets insets) {
		v1.m(this.builder, insets.toPlatformInsets());
	}

	@Override
	public void e(Insets insets) {
		ii3.e(this.builder, insets.toPlatformInsets());
	}

	@Override
	public void f(Insets insets) {
		ii3.h(this.builder, insets.toPlatformInsets());
	}

	@Override
	public void d(Insets insets) {
		ii3.j(this.builder, insets.toPlatformInsets());
	}

	@Override
	public void h(Insets insets) {
		ii3.k(this.builder, insets.toPlatformInsets());
	}
}
