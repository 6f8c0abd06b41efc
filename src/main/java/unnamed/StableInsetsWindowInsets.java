/*
 * Window-insets wrapper that reads stable insets from the platform WindowInsets and caches them.
 * getStableInsets builds an Insets value on first use unless setStableInsets stored one first. The
 * consume methods wrap the platform's consumed copy in a new WindowInsetsWrapper, and isConsumed
 * defers to the platform.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class StableInsetsWindowInsets extends BaseWindowInsets
{
	public Insets cachedStableInsets;

	public StableInsetsWindowInsets(WindowInsetsWrapper compat, WindowInsets insets)
	{
		super(compat, insets);
		cachedStableInsets = null;
	}

	@Override
	public void setStableInsets(Insets stableInsets)
	{
		cachedStableInsets = stableInsets;
	}

	@Override
	public final Insets getStableInsets()
	{
		// Computed lazily and kept afterwards, so a value given to setStableInsets replaces the
		// platform values until it is set back to null.
		if(cachedStableInsets == null)
		{
			WindowInsets windowInsets = this.platformInsets;
			cachedStableInsets = Insets.of(
					windowInsets.getStableInsetLeft(),
					windowInsets.getStableInsetTop(),
					windowInsets.getStableInsetRight(),
					windowInsets.getStableInsetBottom());
		}
		return cachedStableInsets;
	}

	@Override
	public WindowInsetsWrapper consumeStableInsets()
	{
		// The new wrapper is built from the platform's consumed insets alone; null is passed for
		// the second argument of ofWindowInsets.
		return WindowInsetsWrapper.ofWindowInsets(platformInsets.consumeStableInsets(), null);
	}

	@Override
	public WindowInsetsWrapper consumeSystemWindowInsets()
	{
		return WindowInsetsWrapper.ofWindowInsets(platformInsets.consumeSystemWindowInsets(), null);
	}

	@Override
	public boolean isConsumed()
	{
		return platformInsets.isConsumed();
	}
}
