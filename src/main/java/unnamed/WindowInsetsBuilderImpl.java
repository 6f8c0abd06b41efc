package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends pi3 {
	public final WindowInsets.Builder builder;

	public WindowInsetsBuilderImpl() {
		this.builder = v1.d();
	}

	public WindowInsetsBuilderImpl(cj3 windowInsetsCompat) {
		super(windowInsetsCompat);
		WindowInsets insets = windowInsetsCompat.f();
		// When f() returns null, this falls back to the same builder source as the no-argument
		// constructor.
		this.builder = insets != null ? ii3.b(insets) : v1.d();
	}

	@Override
	public cj3 b() {
		this.a();
		cj3 windowInsetsCompat = cj3.g(this.builder.build(), null);
		// The result has t and s cleared, then takes b and c from this builder.
		windowInsetsCompat.a.t(null);
		windowInsetsCompat.a.s(null);
		windowInsetsCompat.a.x(this.b);
		windowInsetsCompat.a.y(this.c);
		return windowInsetsCompat;
	}

	@Override
	public void g(zd1 insets) {
		v1.m(this.builder, insets.c());
	}

	@Override
	public void e(zd1 insets) {
		ii3.e(this.builder, insets.c());
	}

	@Override
	public void f(zd1 insets) {
		ii3.h(this.builder, insets.c());
	}

	@Override
	public void d(zd1 insets) {
		ii3.j(this.builder, insets.c());
	}

	@Override
	public void h(zd1 insets) {
		ii3.k(this.builder, insets.c());
	}
}
