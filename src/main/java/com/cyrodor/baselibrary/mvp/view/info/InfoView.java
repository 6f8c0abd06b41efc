/*
 * Runs the about screen as an activity: onCreate inflates the layout, checks that each required
 * child exists, stores an InfoBinding and then fills twelve icon-and-text rows through bindRow.
 * onInitViews, which refreshViews also calls, styles the two action buttons, applies the regular
 * font and start alignment, and writes a version line read from the package manager. Bar colors
 * come from applyThemeColors, which picks by DictionaryApplication.appVersion and by drawer or
 * panel state, and is rerun by the night mode, configuration and hint callbacks. The binding field
 * set in onCreate is the state that the inset and init code later read.
 */
package com.cyrodor.baselibrary.mvp.view.info;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.WeakHashMap;

import unnamed.AppContainer;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.CrashReportTransformer;
import unnamed.FactoryConfig;
import unnamed.InfoBinding;
import unnamed.InitialPadding;
import unnamed.MiscUtils2;
import unnamed.RedeemClickListener;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import unnamed.WindowInsetsHelper;
import unnamed.BottomInsetsListener;
import unnamed.InsetsCallbacks;
import androidx.core.view.ViewCompat;

public final class InfoView extends BaseDictionaryActivity {

	public static final int DEFAULT_MODE = 0;
	/**
	 * Set once in onCreate, before setContentView; applyWindowInsets and onInitViews dereference
	 * it, so they must not run earlier.
	 */
	public InfoBinding binding;
	/**
	 * Filled in onInitViews before the font loop, where it is the last entry of the text view
	 * array.
	 */
	public EditText searchInput;

	/**
	 * Fills one included row: sets its icon, then its text and regular font on the child
	 * 2131297693; only the label lookup is null-checked, so a row without that child keeps its
	 * icon and is otherwise left alone.
	 */
	public static void bindRow(final View view, final int iconRes, final int textRes) {
		final ImageView img = view.findViewById(2131297343);
		img.setImageResource(iconRes);
		final TextView tv = view.findViewById(2131297693);
		if (tv != null) tv.setText(tv.getContext().getText(textRes));
		final TextView label = view.findViewById(2131297693);
		final Typeface typeface = AppUtils.fontRegular;
		if (label != null) label.setTypeface(typeface);
	}
	@Override
	public final void applyWindowInsets() {
		super.applyWindowInsets();
		View toolbar = findViewById(2131297984);
		View content = findViewById(2131297110);
		// Toolbar and content ids are the same ones onCreate checked, so these lookups find views
		// there.
		ViewUtils.applyToolbarInsets(toolbar, content);
		ViewUtils.applyBottomInsetPadding(binding.scrollView);

		View layout = binding.layout;
		// Both flags below are fixed: 2 & 2 is 2, so hasFlag2 is true, and 2 & 4 is 0, so
		// lacksFlag4 is true.
		final InsetsCallbacks config = new InsetsCallbacks(1);
		boolean hasFlag2 = (2 & 2) != 0;
		boolean lacksFlag4 = (2 & 4) == 0;
		// Height and padding are read once here and handed to the listener, so they reflect the
		// layout as it stands when this runs.
		int height = layout.getLayoutParams().height;
		InitialPadding padding = ViewUtils.paddingOf(layout);
		BottomInsetsListener listener = new BottomInsetsListener(config, lacksFlag4, height, padding, hasFlag2);
		WeakHashMap viewMap = WindowInsetsHelper.viewMap;
		ViewCompat.setOnApplyWindowInsetsListener(layout, listener);
		ViewUtils.requestApplyInsetsWhenAttached(layout);
		// Colors are applied again after the inset setup so the bars match the current drawer and
		// panel state.
		applyThemeColors();
	}
	public final void onPause3() {
	}
	@Override
	public final void onNightModeChanged(boolean toNightMode) {
		applyThemeColors();
	}
	@Override
	public final void onConfigurationChangedState(boolean appVersion) {
		applyThemeColors();
	}
	@Override
	public final void onHintClosed() {
		applyThemeColors();
	}
	/**
	 * Chooses the navigation bar color from the drawer and panel state and always sets the status
	 * bar from appVersion alone. The ternary maps appVersion 4, 5 and 13 to their own colors and
	 * every other value, 1 included, to 2131099754; for example appVersion 5 yields
	 * getColor(2131099760).
	 */
	public final void applyThemeColors() {
		final int panelBg;
		// An open drawer wins; otherwise a shown panel gets the fixed color, a visible panel gets
		// the appVersion color, and the fallback is the fixed color again.
		if (isDrawerOpen) {
			int variant = DictionaryApplication.appVersion;
			panelBg = variant != 1
					? variant != 4 ? variant != 5 ? variant != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
					: getColor(2131099759) : getColor(2131099754);
		} else if (isPanelShown()) {
			panelBg = getColor(2131099841);
		} else if (isPanelVisible()) {
			int variant = DictionaryApplication.appVersion;
			panelBg = variant != 1
					? variant != 4 ? variant != 5 ? variant != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
					: getColor(2131099759) : getColor(2131099754);
		} else {
			panelBg = getColor(2131099841);
		}
		int variant = DictionaryApplication.appVersion;
		ViewUtils.setStatusBarColor(this,
				variant != 1
				? variant != 4 ? variant != 5 ? variant != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
				: getColor(2131099759) : getColor(2131099754));
		// Only the navigation bar uses panelBg, so the drawer and panel state never change the
		// status bar color.
		ViewUtils.setNavigationBarColor(this, panelBg);
	}
	@Override
	public final void onInitViews() {
		super.onInitViews();
		// Runs after the base setup so the toolbar action is bound on top of it; refreshViews
		// reaches this again.
		bindToolbarAction(getString(2131689508), 2131231542);

		boolean isPro = DictionaryApplication.isPremium;
		String proSuffix = "";
		// Always taken in this build
		if (1 != 0) {
			final String temp = getString(2131689866);
			// The suffix is added only when the name string does not already contain "PRO", so it
			// is never doubled.
			if (!StringUtils.contains(temp, "PRO", false)) proSuffix = " PRO";
		}

		searchInput = findViewById(2131298199);
		final ImageView iv5 = findViewById(2131297317);
		iv5.setColorFilter(getColor(2131099701));
		final ImageView iv6 = findViewById(2131297316);
		iv6.setColorFilter(getColor(2131099701));
		final TextView versionName = findViewById(2131298211);
		// The final text is label, space, name, suffix, " - ", versionName, then " (Build N)".
		StringBuilder builder = new StringBuilder().append(getString(2131690748)).append(" ").append(getString(2131689866)).append(proSuffix).append(" - ");
		String versionString;
		try {
			// A null versionName or any lookup failure becomes an empty string, so the line still
			// renders; if both lookups fail the tail reads " - " followed by " (Build )".
			versionString = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			if (versionString == null) {
				versionString = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			versionString = "";
		}
		builder.append(versionString);
		String buildNumber = "";
		try {
			// The long version code is turned into text; on failure buildNumber stays empty rather
			// than aborting the screen.
			buildNumber = String.valueOf(CoreUtils.getVersionCodeLong(getPackageManager().getPackageInfo(getPackageName(), 0)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		versionName.setText(builder.append(" (Build " + buildNumber + ")"));

		View primaryButton = binding.button1;
		int primaryColor = getColor(2131099701);
		// Both buttons get their own drawable with the same corner radius and different fill
		// colors; sharing one instance would make them share a color.
		GradientDrawable primaryDrawable = StringHelper.createShapeDrawable(0);
		primaryDrawable.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
		primaryDrawable.setColor(primaryColor);
		primaryButton.setBackground(primaryDrawable);
		View secondaryButton = binding.button;
		int secondaryColor = getColor(2131099747);
		GradientDrawable secondaryDrawable = StringHelper.createShapeDrawable(0);
		secondaryDrawable.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
		secondaryDrawable.setColor(secondaryColor);
		secondaryButton.setBackground(secondaryDrawable);

		{
			// The ids include views checked in onCreate plus searchInput;
			// MiscUtils2.setTypefaceIfPresent is handed each entry, including any that
			// findViewById leaves null.
			TextView[] textViews = new TextView[]{findViewById(2131298166), findViewById(2131298211), findViewById(2131297391), findViewById(2131297386), findViewById(2131297385), findViewById(2131297390), findViewById(2131297387), findViewById(2131297389), findViewById(2131297388), findViewById(2131297070), findViewById(2131296578), findViewById(2131296350), findViewById(2131296349), findViewById(2131296855), findViewById(2131296812), searchInput};
			Typeface typeface = AppUtils.fontRegular;
			for (int i = 0; i < textViews.length; i++) {
				MiscUtils2.setTypefaceIfPresent(textViews[i], typeface);
			}
			Integer[] alignedIds = new Integer[]{2131297386, 2131297385, 2131297390, 2131297387, 2131297389, 2131297388, 2131297391};
			// The loop count 7 matches the length of alignedIds; value 5 is
			// View.TEXT_ALIGNMENT_VIEW_START.
			for (int i2 = 0; i2 < 7; i2++) {
				((TextView) findViewById(alignedIds[i2].intValue())).setTextAlignment(5);
			}
			Integer[] row = new Integer[]{2131298240, 2131298244, 2131298245, 2131298246, 2131298247, 2131298248, 2131298249, 2131298250, 2131298251, 2131298241, 2131298242, 2131298243};
			// The count 12 matches the row array, and each row's inner 2131297693 is the same
			// label child bindRow fills.
			for (int i3 = 0; i3 < 12; i3++) {
				((TextView) findViewById(row[i3].intValue()).findViewById(2131297693)).setTextAlignment(5);
			}
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// Set before the base class onCreate runs, so logging there sees this screen's tag.
		logTag = "InfoView";

		// Applied before inflation so the inflated texts use the chosen locale.
		applyLocale();
		View root = getLayoutInflater().inflate(2131492933, null, false);
		// i always holds the id currently being checked; when a lookup returns null the nesting
		// falls through and i names that first missing view, e.g. a missing 2131297250 leaves i at
		// 2131297250.
		int i = 2131296349;
		if ((TextView) ViewFinder.findChildViewById(root, 2131296349) != null) {
			i = 2131296350;
			if ((TextView) ViewFinder.findChildViewById(root, 2131296350) != null) {
				i = 2131296578;
				if ((TextView) ViewFinder.findChildViewById(root, 2131296578) != null) {
					i = 2131296812;
					AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296812);
					if (button != null) {
						i = 2131296855;
						AppCompatButton button1 = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296855);
						if (button1 != null) {
							i = 2131297070;
							if ((TextView) ViewFinder.findChildViewById(root, 2131297070) != null) {
								i = 2131297250;
								if ((ImageView) ViewFinder.findChildViewById(root, 2131297250) != null) {
									i = 2131297316;
									if ((ImageView) ViewFinder.findChildViewById(root, 2131297316) != null) {
										i = 2131297317;
										if ((ImageView) ViewFinder.findChildViewById(root, 2131297317) != null) {
											i = 2131297319;
											if ((ImageView) ViewFinder.findChildViewById(root, 2131297319) != null) {
												i = 2131297335;
												if ((ImageView) ViewFinder.findChildViewById(root, 2131297335) != null) {
													i = 2131297383;
													if ((LinearLayout) ViewFinder.findChildViewById(root, 2131297383) != null) {
														i = 2131297385;
														if ((TextView) ViewFinder.findChildViewById(root, 2131297385) != null) {
															i = 2131297386;
															if ((TextView) ViewFinder.findChildViewById(root, 2131297386) != null) {
																i = 2131297387;
																if ((TextView) ViewFinder.findChildViewById(root, 2131297387) != null) {
																	i = 2131297388;
																	if ((TextView) ViewFinder.findChildViewById(root, 2131297388) != null) {
																		i = 2131297389;
																		if ((TextView) ViewFinder.findChildViewById(root, 2131297389) != null) {
																			i = 2131297390;
																			if ((TextView) ViewFinder.findChildViewById(root, 2131297390) != null) {
																				i = 2131297391;
																				if ((TextView) ViewFinder.findChildViewById(root, 2131297391) != null) {
																					i = 2131297645;
																					if ((TextView) ViewFinder.findChildViewById(root, 2131297645) != null) {
																						i = 2131297983;
																						final LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(root, 2131297983);
																						if (layout != null) {
																							i = 2131297984;
																							final View toolbar = ViewFinder.findChildViewById(root, 2131297984);
																							if (toolbar != null) {
																								// The toolbar and each row are passed to helper
																								// binders as soon as they are found, before the rest
																								// of the checks.
																								ViewHelper.bind(toolbar);
																								i = 2131298004;
																								final ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(root, 2131298004);
																								if (scrollView != null) {
																									i = 2131298199;
																									final EditText searchText = (EditText) ViewFinder.findChildViewById(root, 2131298199);
																									if (searchText != null) {
																										i = 2131298211;
																										if ((TextView) ViewFinder.findChildViewById(root, 2131298211) != null) {
																											i = 2131298240;
																											View row = ViewFinder.findChildViewById(root, 2131298240);
																											if (row != null) {
																												AppContainer.bind(row);
																												i = 2131298241;
																												row = ViewFinder.findChildViewById(root, 2131298241);
																												if (row != null) {
																													AppContainer.bind(row);
																													i = 2131298242;
																													row = ViewFinder.findChildViewById(root, 2131298242);
																													if (row != null) {
																														AppContainer.bind(row);
																														i = 2131298243;
																														row = ViewFinder.findChildViewById(root, 2131298243);
																														if (row != null) {
																															AppContainer.bind(row);
																															i = 2131298244;
																															row = ViewFinder.findChildViewById(root, 2131298244);
																															if (row != null) {
																																AppContainer.bind(row);
																																i = 2131298245;
																																row = ViewFinder.findChildViewById(root, 2131298245);
																																if (row != null) {
																																	AppContainer.bind(row);
																																	i = 2131298246;
																																	row = ViewFinder.findChildViewById(root, 2131298246);
																																	if (row != null) {
																																		AppContainer.bind(row);
																																		i = 2131298247;
																																		row = ViewFinder.findChildViewById(root, 2131298247);
																																		if (row != null) {
																																			AppContainer.bind(row);
																																			i = 2131298248;
																																			row = ViewFinder.findChildViewById(root, 2131298248);
																																			if (row != null) {
																																				AppContainer.bind(row);
																																				i = 2131298249;
																																				row = ViewFinder.findChildViewById(root, 2131298249);
																																				if (row != null) {
																																					AppContainer.bind(row);
																																					i = 2131298250;
																																					row = ViewFinder.findChildViewById(root, 2131298250);
																																					if (row != null) {
																																						AppContainer.bind(row);
																																						i = 2131298251;
																																						row = ViewFinder.findChildViewById(root, 2131298251);
																																						if (row != null) {
																																							AppContainer.bind(row);
																																							// Reached only when all required views exist; the
																																							// root must be a RelativeLayout or the cast fails.
																																							RelativeLayout layoutRoot = (RelativeLayout) root;
																																							binding = new InfoBinding(layoutRoot, button, button1, layout, scrollView, searchText);
																																							setContentView(layoutRoot);
																																							// The binding and content view are set first so
																																							// overrides that read binding or call findViewById
																																							// work once the base class takes over.
																																							super.onCreate(bundle);
																																							// Rows are filled after setContentView, since
																																							// findViewById searches the activity's content; the
																																							// order here differs from onCreate's check order but
																																							// covers the same twelve rows.
																																							row = findViewById(2131298240);
																																							bindRow(row, 2131231603, 2131689510);
																																							row = findViewById(2131298244);
																																							bindRow(row, 2131231605, 2131689509);
																																							row = findViewById(2131298245);
																																							bindRow(row, 2131231602, 2131689517);
																																							row = findViewById(2131298246);
																																							bindRow(row, 2131231604, 2131689511);
																																							row = findViewById(2131298247);
																																							bindRow(row, 2131231608, 2131689514);
																																							row = findViewById(2131298248);
																																							bindRow(row, 2131231613, 2131689528);
																																							row = findViewById(2131298243);
																																							bindRow(row, 2131231611, 2131689521);
																																							row = findViewById(2131298249);
																																							bindRow(row, 2131231606, 2131689512);
																																							row = findViewById(2131298250);
																																							bindRow(row, 2131231612, 2131689522);
																																							row = findViewById(2131298251);
																																							bindRow(row, 2131231607, 2131689513);
																																							row = findViewById(2131298241);
																																							bindRow(row, 2131231609, 2131689516);
																																							row = findViewById(2131298242);
																																							bindRow(row, 2131231610, 2131689520);
																																							// Returning here skips the failure report below.
																																							return;
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Only reached through a null lookup; getResourceName turns i into the resource name shown
		// in the message.
		CrashReportTransformer.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
	}

	@Override
	public final void bindClickListeners() {
		super.bindClickListeners();
		// 2131296812 and 2131296855 are the views stored in InfoBinding as button and button1; the
		// listener class is shared and told apart by its second argument.
		Button button = (Button) findViewById(2131296812);
		button.setOnClickListener(new RedeemClickListener(this, 0));
		button = (Button) findViewById(2131296855);
		button.setOnClickListener(new RedeemClickListener(this, 1));
	}

	@Override
	public final void loadContent() {
		int variant = DictionaryApplication.appVersion;
		// Uses the same appVersion mapping as applyThemeColors for the first color and the fixed
		// color 2131099841 for the second.
		ViewUtils.setSystemBarColors(this,
				variant != 1
				? variant != 4 ? variant != 5 ? variant != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
				: getColor(2131099759) : getColor(2131099754), getColor(2131099841));
	}

	/** The about screen's second button: the terms of use and privacy page. */
	public final void onInfoButtonClick() {
		// The click is acted on only when canTriggerClick allows it.
		if (canTriggerClick()) {
			openTermsOfUse();
		}
	}

	/** After a promo code is accepted the texts are set again, so they show the new PRO state. */
	public final void refreshViews() {
		// Rerunning onInitViews recomputes the suffix, the version line, the button drawables, the
		// fonts and the alignment.
		onInitViews();
	}
}
