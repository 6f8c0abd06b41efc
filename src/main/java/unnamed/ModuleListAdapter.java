/*
 * RecyclerView adapter that shows WordEntry2 items as grid tiles, setting each tile's text to the
 * simplified or traditional form and its background from one of three colouring modes, or
 * replacing the text with formatted text in plain mode. The constructor reads every colour and the
 * display settings from the context once, and turns off showDetails when status or level colouring
 * is on. onCreateViewHolder builds CourseCardViewHolder instances that onBindViewHolder fills, and
 * clicks come back through onItemClick. Depending on the controller's showProgress flag, a click
 * opens the details panel, warns about a locked item, or navigates to the detail screen. Word
 * statuses are computed lazily and cached on the item.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

public final class ModuleListAdapter extends RecyclerAdapterBase {
    /**
     * Items are cast to WordEntry2 when used; a null list is handled as empty.
     */
    public final ArrayList modules;
    public final MasteryGridFragment controller;
    /**
     * During binding the flags are checked in the order colorByLevel, colorByStatus, showLabels,
     * so only the first one that is set applies; with none set the tile is in plain mode.
     */
    public final boolean showLabels;
    public final boolean colorByStatus;
    public final boolean colorByLevel;
    public final int colorDefault;
    public final int colorTwo;
    public final int colorFour;
    public final int colorEleven;
    public final int colorOther;
    /**
     * Level palette read once in the constructor from the default, two and four status colour
     * resources.
     */
    public final int colorHigh;
    public final int colorMid;
    public final int colorLow;
    /** The plain grid colours each word by its HSK level, 1 to 6, as the level labels do. */
    public int categoryColor1;
    public int categoryColor2;
    public int categoryColor3;
    public int categoryColor4;
    public int categoryColor5;
    public int categoryColor6;
    /** Traditional characters and tone-coloured text, as the settings ask. */
    public boolean useAlternateText;
    /**
     * Passed to TextFormatter2.formatWord in plain mode; the constructor forces it false when
     * status or level colouring is on.
     */
    public boolean showDetails;
    public long animationDuration;

    /**
     * Reads the settings through AppDataAccess on each call, so calling it again and rebinding
     * picks up changed preferences.
     */
    public final void loadDisplaySettings(Context context) {
        this.useAlternateText = AppDataAccess.isTraditionalEnabled(context);
        this.showDetails = AppDataAccess.isHanziColorEnabled(context);
    }

    /**
     * Fills the six colours used by label mode, one for each level value from 1 to 6.
     */
    public final void loadCategoryColors(Context context) {
        this.categoryColor1 = AppHelpers.getLevelColor(context, 1);
        this.categoryColor2 = AppHelpers.getLevelColor(context, 2);
        this.categoryColor3 = AppHelpers.getLevelColor(context, 3);
        this.categoryColor4 = AppHelpers.getLevelColor(context, 4);
        this.categoryColor5 = AppHelpers.getLevelColor(context, 5);
        this.categoryColor6 = AppHelpers.getLevelColor(context, 6);
    }

    @Override
    public final int getItemCount() {
        ArrayList it = this.modules;
        // A null list shows no items.
        return it != null ? it.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder baseHolder = holder;
        // The holder must be a CourseCardViewHolder as created by onCreateViewHolder, or the cast
        // fails.
        CourseCardViewHolder viewHolder = (CourseCardViewHolder) baseHolder;
        WordEntry2 word = null;
        ArrayList it = this.modules;
        if (it != null) {
            word = (WordEntry2) it.get(position);
        }

        View itemView = viewHolder.itemHolder;
        TextView wordView = viewHolder.wordText;
        Context context = itemView != null ? itemView.getContext() : null;
        View itemBackground = itemView;
        // Each bound tile is rounded to the mastery_grid_item_radius dimension and clipped to that
        // outline, so the background colour follows the rounded shape.
        int cardRadius = context.getResources().getDimensionPixelSize(R.dimen.mastery_grid_item_radius);
        itemBackground.setOutlineProvider(new RoundedOutlineProvider(cardRadius));
        itemBackground.setClipToOutline(true);
        // With a null list, word stays null and the tile gets only the outline settings.
        if (word != null) {
            // The text is set here first; plain mode later replaces it with formatted text.
            if (useAlternateText) {
                if (wordView != null) {
                    wordView.setText(word.traditional);
                }
            } else if (wordView != null) {
                wordView.setText(word.simplified);
            }

            // Level mode uses white text (-1 is opaque white): level 4 and above gets colorHigh, 2
            // to 3 gets colorMid, and anything else, including 1, 0 or negative values, gets
            // colorLow.
            if (this.colorByLevel) {
                if (wordView != null) {
                    wordView.setTextColor(-1);
                }
                int level = word.level;
                if (level >= 4) {
                    itemView.setBackgroundColor(this.colorHigh);
                } else if (2 <= level && 3 >= level) {
                    itemView.setBackgroundColor(this.colorMid);
                } else {
                    itemView.setBackgroundColor(this.colorLow);
                }
            } else if (this.colorByStatus) {
                if (wordView != null) {
                    wordView.setTextColor(-1);
                }
                int level = word.status;
                // A negative status has not been computed yet
                if (level < 0) {
                    Object lock = AppDataAccess.lock;
                    AppContainer.getDataAccess();
                    Context itemContext = itemView.getContext();
                    int wordId = word.id;
                    level = AppDataAccess.computeCharacterLevel(itemContext, wordId, word);
                    word.status = level;
                }

                // Statuses 0, 2, 4 and 11 have their own colours and every other value gets
                // colorOther; for example, status 4 gives colorFour and status 6 gives colorOther.
                switch (level) {
                    case 0:
                        itemView.setBackgroundColor(this.colorDefault);
                        break;

                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    default:
                        itemView.setBackgroundColor(this.colorOther);
                        break;

                    case 2:
                        itemView.setBackgroundColor(this.colorTwo);
                        break;

                    case 4:
                        itemView.setBackgroundColor(this.colorFour);
                        break;

                    case 11:
                        itemView.setBackgroundColor(this.colorEleven);
                }
            } else if (this.showLabels) {
                if (wordView != null) {
                    wordView.setTextColor(-1);
                }

                // Label mode maps levels 1 to 6 to categoryColor1 to categoryColor6; any other
                // level falls back to categoryColor1.
                switch (word.level) {
                    case 1:
                        itemView.setBackgroundColor(this.categoryColor1);
                        break;

                    case 2:
                        itemView.setBackgroundColor(this.categoryColor2);
                        break;

                    case 3:
                        itemView.setBackgroundColor(this.categoryColor3);
                        break;

                    case 4:
                        itemView.setBackgroundColor(this.categoryColor4);
                        break;

                    case 5:
                        itemView.setBackgroundColor(this.categoryColor5);
                        break;

                    case 6:
                        itemView.setBackgroundColor(this.categoryColor6);
                        break;

                    default:
                        itemView.setBackgroundColor(this.categoryColor1);
                }
            } else if (wordView != null) {
                // Plain mode overwrites the simplified or traditional text set above with
                // TextFormatter2 output and leaves the text and background colours unchanged.
                wordView.setText(TextFormatter2.formatWord(word, showDetails, useAlternateText));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the card layout without attaching it to the parent, makes the holder the view's
        // click listener, and caches the holder's two views for binding.
        var context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.liste_item_library_card_word, parent, false);
        CourseCardViewHolder holder = new CourseCardViewHolder(Objects.requireNonNull(view), this);
        view.setOnClickListener(holder);
        holder.itemHolder = (RelativeLayout) view.findViewById(R.id.item_holder);
        holder.wordText = (AppCompatTextView) view.findViewById(R.id.word_text_view);

        // Apply the app font to the title text
        TextView text;
        Typeface typeface;
        // Only the title view, if the layout has one, gets AppUtils.fontRegular; the word text
        // keeps its layout font.
        typeface = AppUtils.fontRegular;

        text = (TextView) view.findViewById(R.id.title_text_view);
        if (text != null) {
            text.setTypeface(typeface);
        }

        return (RecyclerView.ViewHolder) holder;
    }

    @Override
    public final void onItemClick(View view, int position) {
        ArrayList it = this.modules;
        // Positions outside the list and null items are ignored.
        if (it == null || it.size() <= position) return;

        WordEntry2 word = (WordEntry2) it.get(position);
        if (word == null) return;

        // In progress mode a non-negative status means the item is open; a negative status,
        // including one that onBindViewHolder never computed, is handled as locked.
        if (controller.showProgress) {
            // Only unlocked items respond in progress mode
            if (word.status >= 0) {
                // Track the selected word
                controller.selectedWordMasterPosition = position;

                // Clear background selection for all panel rows
                View root = controller.getView();
                if (root != null) {
                    // The 16 label and value rows of the details panel lose any highlight before
                    // the new word is bound.
                    int[] rowIds = new int[]{
                        R.id.panel_row_1_labels, R.id.panel_row_1_values,
                        R.id.panel_row_2_labels, R.id.panel_row_2_values,
                        R.id.panel_row_3_labels, R.id.panel_row_3_values,
                        R.id.panel_row_4_labels, R.id.panel_row_4_values,
                        R.id.panel_row_5_labels, R.id.panel_row_5_values,
                        R.id.panel_row_6_labels, R.id.panel_row_6_values,
                        R.id.panel_row_7_labels, R.id.panel_row_7_values,
                        R.id.panel_row_8_labels, R.id.panel_row_8_values
                    };
                    for (int id : rowIds) {
                        View rowView = root.findViewById(id);
                        if (rowView != null) {
                            rowView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }
                // Bind the details panel and show it
                controller.bindCharacterStats(word);
                // bindCharacterStats fills the panel before the panel is made visible.
                if (controller.getView() != null) {
                    View details = controller.getView().findViewById(R.id.grid_details_panel);
                    if (details != null) {
                        details.setVisibility(View.VISIBLE);
                    }
                }
                // Switch the hosting review activity to plain mode
                BaseReviewActivity reviewHost = null;
                // Only a BaseReviewActivity host is switched to plain mode and has its status bar
                // restyled; other hosts are left unchanged.
                FragmentActivity host = controller.getActivity();
                if (host instanceof BaseReviewActivity) {
                    reviewHost = (BaseReviewActivity) host;
                }
                if (reviewHost != null) {
                    reviewHost.plainMode = true;
                    reviewHost.updateStatusBarStyle();
                }
            } else {
                // Locked item: alert the user
                FragmentActivity host = controller.getActivity();
                // A BaseDictionaryActivity host shows its own 1500 ms alert, and only when custom
                // snackbars are enabled; otherwise that host shows nothing. Any other host gets a
                // dialog that cannot be cancelled.
                if (host instanceof BaseDictionaryActivity) {
                    BaseDictionaryActivity activity = (BaseDictionaryActivity) host;
                    String str = controller.getString(R.string.toast_complete_previous_course_to_unlock);
                    Object lock = AppDataAccess.lock;
                    AppContainer.getDataAccess();
                    if (AppDataAccess.isSnackbarCustomEnabled(activity)) {
                        BaseDictionaryActivity.showAlert(activity, null, str, 1500L, false, false, null, false, 32);
                    }
                } else {
                    Context hostContext = controller.requireContext();
                    String message = controller.getString(R.string.toast_complete_previous_course_to_unlock);
                    String positiveLabel = controller.getString(R.string.alert_ok);
                    String title = controller.getString(R.string.item_locked_title);

                    // Any exception while building or showing the dialog is logged and swallowed,
                    // so the click cannot crash the screen.
                    try {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(hostContext)
                                .setCancelable(false)
                                .setTitle(title)
                                .setMessage(message)
                                .setPositiveButton(positiveLabel, new DialogListener(null, -1));
                        dialog.show();
                    } catch (Exception e) {
                        Log.e("AlertDialogHelper", "Unable to show alert dialog", e);
                    }
                }
            }
        } else {
            // Non-progress mode: open lesson detail
            controller.navigateToDetail(position, word);
        }
    }

    /**
     * Resolves every colour from the activity once, then prepares shared resources and loads the
     * settings and category colours before the showDetails override below.
     */
    public ModuleListAdapter(FragmentActivity context, ArrayList modules, boolean showLabels, boolean colorByStatus, boolean colorByLevel, MasteryGridFragment controller) {
        this.modules = modules;
        this.showLabels = showLabels;
        this.colorByStatus = colorByStatus;
        this.colorByLevel = colorByLevel;
        this.controller = controller;
        int variant = context.getColor(R.color.master_status_color_default);
        int level = context.getColor(R.color.master_status_color_two);

        this.colorDefault = variant;
        this.colorTwo = level;
        int word = context.getColor(R.color.master_status_color_four);
        this.colorFour = word;
        this.colorEleven = context.getColor(R.color.master_status_color_eleven);
        this.colorOther = context.getColor(R.color.master_status_color_other);
        this.colorHigh = context.getColor(R.color.master_status_color_default);
        this.colorMid = context.getColor(R.color.master_status_color_two);
        this.colorLow = context.getColor(R.color.master_status_color_four);
        RecyclerAdapterBase.prepareResources(context);
        this.animationDuration = 350L;
        loadDisplaySettings(context);
        loadCategoryColors(context);
        // Runs after loadDisplaySettings so that status and level colouring never show detailed
        // text, whatever the setting says.
        if (this.colorByStatus || this.colorByLevel) {
            this.showDetails = false;
        }

    }
}
