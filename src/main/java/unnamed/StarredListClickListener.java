/*
 * Each click first reads the name field from the view's binding and shows a hint instead when it
 * is empty. Creating adds the list through AppDataAccess. Renaming writes the new name straight to
 * the StarredLists table by row id. Both paths then reload the lists, hide the keyboard, record
 * progress and an analytics event, and post a confirmation message one second later.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Collections;

/**
 * Click handler whose action depends on mode: 0 creates a starred list from the name field, 1
 * renames the list being edited, and any other value acts as the back button (closing the panel).
 */
public final class StarredListClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it decides which branch onClick takes on every click.
     */
    public final int mode;

    public final StarredListView view;

    public StarredListClickListener(final StarredListView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ActivityStarredListBinding t = view.binding;

                // Only zero length is rejected; the text is not trimmed, so a name of spaces
                // passes.
                if (((EditText) t.nameInput).getText().toString().length() == 0) {
                    BaseDictionaryActivity.showHint(6, view, view.getString(2131706869));

                } else {
                    // The starred list limit check never runs in this build.
                    if (false) {
                        if (AppDataAccess.countStarredLists(view) >= 3) {
                            view.hideNamePanel();
                            view.showErrorDialog();
                            return;
                        }
                    }

                    t = view.binding;

                    // The name is read once and reused, so the stored list and the analytics event
                    // carry the same text.
                    String newList = ((EditText) t.nameInput).getText().toString();

                    AppDataAccess.addStarredList(view, newList);

                    // Runs after the insert, so the reloaded lists include the new one.
                    view.reloadStarredLists();

                    t = view.binding;

                    View input = (EditText) t.nameInput;

                    // Any Throwable while hiding the keyboard is dropped so the progress,
                    // analytics and panel steps still run.
                    try {
                        input.clearFocus();
                        Context context = input.getContext();
                        // "input_method" is the service name for InputMethodManager; the
                        // instanceof check turns a missing service into null, which skips the
                        // hide.
                        Object systemService = context.getSystemService("input_method");
                        InputMethodManager manager = systemService instanceof InputMethodManager
                                ? (InputMethodManager) systemService : null;

                        if (manager != null) {
                            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                        }
                    } catch (Throwable ignored) {
                    }

                    AppDataAccess.updateProgressWithTimestamp(AppContainer.getInstance(), view, 6);
                    AnalyticsLogger.getInstance().logEvent(view, "course_starred_create_list", Collections.singletonMap("list_name", newList));

                    ViewUtils viewUtils = ViewUtils.instance;

                    // Like the limit check above, this paywall check never runs.
                    if (false) {
                        if (!AppDataAccess.hasUserJourneyPaywallShown(view, "user_journey_starred_list") &&
                                AppDataAccess.countStarredLists(view) >= 3) {
                            ViewUtils.showUserJourney(viewUtils, view, "user_journey_starred_list", 24);
                        }
                    }

                    view.hideNamePanel();

                    String message = view.getString(2131691471);
                    // The message is shown one second after the panel hides, through a runnable
                    // posted on the root view.
                    t = view.binding;

                    ((RelativeLayout) t.root).postDelayed(new DispatchRunnable4(12, view, message), 1000L);

                    // The top bar hide is scheduled only when appVersion equals 13, with a 350 ms
                    // delay.
                    if (DictionaryApplication.appVersion == 13) {
                        ViewUtils.scheduleTopBarHide(view, true, 350L);
                    }
                }

                return;

            case 1:
                t = view.binding;

                if (((EditText) t.nameInput).getText().toString().length() == 0) {
                    BaseDictionaryActivity.showHint(6, view, view.getString(2131706869));

                } else {
                    // When no list is being edited, nothing is written or logged, but the panel
                    // below is still hidden.
                    StarredList editingList = view.editingList;

                    if (editingList != null) {
                        t = view.binding;

                        String updatedName = ((EditText) t.nameInput).getText().toString();

                        SQLiteOpenHelper helper = null;
                        SQLiteDatabase database = null;

                        try {
                            // A new helper is opened on every click and closed in finally, so no
                            // connection outlives the click.
                            helper = new HskDatabaseHelper(6, view, null);
                            database = helper.getWritableDatabase();

                            if (database != null) {
                                // Store &apos; as a plain quote.
                                if (updatedName.length() != 0) {
                                    // The entity is replaced only when the name has no plain
                                    // quote, so "Tom&apos;s" becomes "Tom's". A name that mixes
                                    // both forms is stored unchanged.
                                    if (!updatedName.contains("'") && updatedName.contains("&apos;")) {
                                        updatedName = updatedName.replace("&apos;", "'");
                                    }
                                }

                                // The name goes in as a bound argument while the id is joined into
                                // the SQL text from editingList.id.
                                database.execSQL("UPDATE StarredLists SET name = ? WHERE _id = "
                                        + editingList.id, new Object[]{updatedName});
                            }

                        } catch (Exception e) {
                            // A failed write is only printed; the lists still reload and the
                            // confirmation still shows.
                            e.printStackTrace();
                        } finally {
                            // Each is null-checked because the constructor or getWritableDatabase
                            // may throw before both exist.
                            if (helper != null) {
                                helper.close();
                            }

                            if (database != null) {
                                database.close();
                            }
                        }

                        view.reloadStarredLists();

                        t = view.binding;

                        View input = (EditText) t.nameInput;

                        try {
                            input.clearFocus();
                            Context context = input.getContext();
                            Object systemService = context.getSystemService("input_method");
                            InputMethodManager manager = systemService instanceof InputMethodManager
                                    ? (InputMethodManager) systemService : null;

                            if (manager != null) {
                                manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                            }
                        } catch (Throwable ignored) {
                        }

                        AppDataAccess.updateProgressWithTimestamp(AppContainer.getInstance(), view, 6);
                        // The rename event carries no parameters, unlike the create event, which
                        // sends the list name.
                        AnalyticsLogger.getInstance().logEvent(view, "course_starred_edit_list", null);

                        String message = view.getString(2131690584);
                        t = view.binding;

                        ((RelativeLayout) t.root).postDelayed(new DispatchRunnable4(12, view, message), 1000L);
                    }

                    view.hideNamePanel();
                }

                return;

            default:
                // Any mode other than 0 or 1 hands the click to the back dispatcher, so registered
                // back callbacks run first.
                view.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
