/*
 * Drives a word list screen. It binds the list, progress, empty-state, summary and header views
 * from a root view, and switches between the list and an empty layout by item count. It lays the
 * list out as a staggered grid whose span count comes from resources. When shortcuts are on and
 * there are more than 50 entries, it fills five shortcut tiles sampled across the list. View
 * references are looked up in bindViews, showHeader, prepareViews and updateTiles. resetState
 * drops them all and cancels animations and pending handler tasks, so nothing later touches
 * released views.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.adapter.dictionary.SafeStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

public class ListingFragment extends SpeechBaseFragment {
   public WordListAdapter adapter3;
   public RecyclerView productList;
   public GridSpacingDecoration spacingDecoration;
   public RelativeLayout emptyLayout;
   public ProgressBar progressBar;
   public TextView resultsLabel;
   public EditText searchInput;
   public TextView summaryView;
   public LottieAnimationView firstAnimation;
   public LottieAnimationView secondAnimation;
   public LottieAnimationView thirdAnimation;
   public LottieAnimationView fourthAnimation;
   public LottieAnimationView emptyAnimation;
   public boolean isLoading;
   /**
    * When true, updateSummaryText appends the label of the saved list order after the count.
    */
   public boolean showingSortLabel;
   /**
    * Span count the current spacingDecoration was built for; -1 means none has been built, so
    * updateLayoutManager adds a fresh decoration.
    */
   public int currentSpanCount;
   public String keyword;
   /**
    * Bound to the main looper, so tasks posted here, such as the delayed one in updateTiles, run
    * on the UI thread; resetState removes every pending one.
    */
   public final Handler mainHandler;
   /**
    * Entries behind the list; bindTile casts them to WordEntry2 and reads them by position. It is
    * final and set in the constructor, so it is never null.
    */
   public final ArrayList items;
   public String sortOrder;
   /**
    * The five shortcut tiles, filled once by updateTiles and emptied by resetState; entries are
    * null when the root view is missing or lacks that tile.
    */
   public final ArrayList topTiles;
   public FaqAdapter paginator;
   public final ArrayList cachedViews;

   /**
    * The handler binds to the main looper whichever thread creates the fragment, and the lists
    * start empty.
    */
   public ListingFragment() {
      Handler handler = new Handler(Looper.getMainLooper());
      this.mainHandler = handler;
      this.items = new ArrayList();
      this.sortOrder = "";
      this.topTiles = new ArrayList();
      this.cachedViews = new ArrayList();
      this.currentSpanCount = -1;
   }

   /**
    * Shows the list when there is at least one entry and the empty layout otherwise; only the
    * empty branch also hides the progress bar, and unbound views are skipped.
    */
   public final void updateEmptyState() {
      ArrayList list = this.items;
      Integer count;
      if (list != null) {
         count = list.size();
      } else {
         count = null;
      }

      // items is always set, so count is never null here and this check cannot throw.
      count.getClass();
      int size = count;
      int gone = 8;
      int visible = 0;
      int visibility;
      View view;
      // E.g. with 3 entries the empty layout becomes GONE (8) and the recycler view VISIBLE (0).
      if (size > 0) {
         view = this.emptyLayout;
         if (view != null) {
            view.setVisibility(8);
         }

         view = this.recyclerView;
         if (view != null) {
            visibility = visible;
            view.setVisibility(visibility);
         }
      } else {
         view = this.progressBar;
         if (view != null) {
            view.setVisibility(8);
         }

         view = this.recyclerView;
         if (view != null) {
            visibility = gone;
            view.setVisibility(visibility);
         }

         view = this.emptyLayout;
         if (view != null) {
            view.setVisibility(visible);
         }
      }

   }

   /**
    * Releases everything tied to the current views; afterwards the bind methods must run again
    * before the update methods have anything to change.
    */
   public final void resetState() {
      // Dropping pending callbacks first keeps the delayed shortcut task from running against
      // views that are about to be nulled.
      this.mainHandler.removeCallbacksAndMessages((Object)null);
      RecyclerView list = this.recyclerView;
      if (list != null) {
         list.setAdapter(null);
      }

      list = this.productList;
      if (list != null) {
         // Cancelling skips the end action of a fade started by clearResults, since
         // ViewPropertyAnimator runs end actions only when an animation ends normally.
         list.animate().cancel();
         list.setAdapter(null);
      }

      ArrayList tiles = this.topTiles;
      int index = 0;

      for(int size = tiles.size(); index < size; ++index) {
         RelativeLayout tile = (RelativeLayout)tiles.get(index);
         if (tile != null) {
            ViewPropertyAnimator animator = tile.animate();
            if (animator != null) {
               animator.cancel();
            }
         }

         if (tile != null) {
            // MultiActionClickListener holds this fragment, so removing it stops each tile from
            // referencing the fragment.
            tile.setOnClickListener(null);
         }
      }

      // Emptying the list makes updateTiles look the tiles up again in the next root view.
      tiles.clear();
      this.adapter3 = null;
      this.paginator = null;
      this.spacingDecoration = null;
      // Together with the null decoration, -1 makes the next updateLayoutManager call add a new
      // decoration.
      this.currentSpanCount = -1;
      this.recyclerView = null;
      this.productList = null;
      this.emptyLayout = null;
      this.progressBar = null;
      this.resultsLabel = null;
      this.searchInput = null;
      this.summaryView = null;
      this.firstAnimation = null;
      this.secondAnimation = null;
      this.thirdAnimation = null;
      this.fourthAnimation = null;
      this.emptyAnimation = null;
   }

   /**
    * Fades the product list out over 150 ms when it is visible, then runs a
    * _FragmentStyleCrossFade built from the list; a hidden or unbound list is left as it is.
    */
   public final void clearResults() {
      RecyclerView list = this.productList;
      _FragmentStyleCrossFade endAction;
      if (list != null) {
         if (list.getVisibility() == 0) {
            // Any running fade is stopped first, so only one animation drives the alpha.
            list.animate().cancel();
            endAction = new _FragmentStyleCrossFade(list, 0);
            list.animate().alpha(0.0F).setDuration(150L).withEndAction(endAction).start();
         }
      }

   }

   /**
    * Looks up the main list, the product list and the progress bar in rootView; each becomes null
    * when rootView is null or lacks that view, and later methods check for null.
    */
   public void bindViews() {
      View root = this.rootView;
      RecyclerView list;
      if (root != null) {
         list = (RecyclerView)root.findViewById(2131297978);
      } else {
         list = null;
      }

      this.recyclerView = list;
      root = this.rootView;
      if (root != null) {
         list = (RecyclerView)root.findViewById(2131297982);
      } else {
         list = null;
      }

      this.productList = list;
      root = this.rootView;
      ProgressBar progress;
      if (root != null) {
         progress = (ProgressBar)root.findViewById(2131297893);
      } else {
         progress = null;
      }

      this.progressBar = progress;
      Activity activity = this.getActivity();
      if (activity != null) {
         // volume keys control the music stream
         activity.setVolumeControlStream(3);
      }

   }

   /**
    * Binds the empty layout and the results label from the given root, sets the label's text and
    * regular font, then plays the header animation chosen by tag.
    */
   public final void showHeader(View rootView, String title, String tag) {
      View animationView = null;
      RelativeLayout layout;
      if (rootView != null) {
         layout = (RelativeLayout)rootView.findViewById(2131297840);
      } else {
         layout = null;
      }

      this.emptyLayout = layout;
      TextView titleText;
      if (rootView != null) {
         titleText = (TextView)rootView.findViewById(2131297577);
      } else {
         titleText = null;
      }

      this.resultsLabel = titleText;
      if (titleText != null) {
         titleText.setText(title);
      }

      TextView currentTitle = this.resultsLabel;
      Typeface font = AppUtils.fontRegular;
      if (currentTitle != null) {
         currentTitle.setTypeface(font);
      }

      AnimationHelper helper = AnimationHelper.INSTANCE;
      if (rootView != null) {
         animationView = rootView.findViewById(2131296343);
      }

      // The animation view must exist: a null root or a missing view throws NullPointerException
      // here.
      animationView.getClass();
      // The returned view may be null, so playback starts only on a non-null result.
      LottieAnimationView animation = AnimationHelper.playAnimation((LottieAnimationView)animationView, tag, -1);
      if (animation != null) {
         animation.playAnimation();
      }

   }

   /** Searches for a tag of the list (e.g. "@HSK1", "@NUM"): it goes into the search field, whose watcher starts the search. */
   public final void filterByTag(String tag) {
      EditText input = this.searchInput;
      if (input != null) {
         input.setText(tag);
         // Puts the cursor after the inserted tag; nothing happens when the search field is not
         // bound.
         input.setSelection(tag.length());
      }
   }

   /**
    * Opens the character page for key in the host activity; a detached fragment throws
    * NullPointerException, and a host that is not a BaseDictionaryActivity throws
    * ClassCastException.
    */
   public final void navigateTo(String key) {
      BaseDictionaryActivity activity = (BaseDictionaryActivity)this.getActivity();
      activity.getClass();
      activity.openCharacterPage(key);
   }

   /**
    * Fills one shortcut tile from the entry at pos: display text, a reading chosen by the saved
    * pinyin mode, and a click listener holding this fragment, pos and the tile. A null tile is
    * skipped, and pos must lie inside items.
    */
   public final void bindTile(RelativeLayout holder, int pos) {
      if (holder != null) {
         String stripped = null;
         WordEntry2 entry;
         if (this.items != null) {
            entry = (WordEntry2)this.items.get(pos);
         } else {
            entry = null;
         }

         TextView label = (TextView)holder.findViewById(2131297523);
         String displayText = this.getDisplayText(entry);
         label.setText(displayText);
         // Stays empty when there is no entry, or in mode 4 when conversion returns null.
         String reading = "";
         if (entry != null) {
            Object lock = AppDataAccess.lock;
            AppContainer.getAppDataAccess().getClass();
            // Mode 1 shows the numbered pinyin with "5" replaced by nothing, mode 4 the converted
            // pinyin (kept empty if conversion gives null). Any other mode shows the pinyin.
            int mode = AppDataAccess.getPinyinMode(this.requireActivity());
            if (mode != 1) {
               if (mode != 2) {
                  if (mode != 4) {
                     reading = String.valueOf(entry.pinyin);
                  } else {
                     String converted = TextFormatter.PinyinConverter.convert(entry.pinyin);
                     if (converted != null) {
                        reading = converted;
                     }
                  }
               } else {
                  reading = String.valueOf(entry.pinyin);
               }
            } else {
               // Mode 1 reads the entry's audio field rather than its pinyin.
               String pinyin = entry.audio;
               if (pinyin != null) {
                  stripped = (String)StringUtils.replace(pinyin, "5", "", false);
               }

               reading = String.valueOf(stripped);
            }
         }

         // Readings longer than three characters show only their first two, e.g. "zhong1" becomes
         // "zh", while "ma3" is shown whole.
         if (reading.length() > 3) {
            TextView readingView = (TextView)holder.findViewById(2131297599);
            String shortened = reading.substring(0, 2);
            readingView.setText(shortened);
         } else {
            ((TextView)holder.findViewById(2131297599)).setText(reading);
         }

         MultiActionClickListener listener = new MultiActionClickListener(this, pos, holder);
         holder.setOnClickListener(listener);
      }

   }

   /**
    * Runs only when the shortcuts setting is on, and does nothing otherwise. With more than 50
    * entries it binds five tiles and may reveal the shortcut bar. With 50 or fewer entries it
    * hides the bar.
    */
   public final void updateTiles() {
      Object lock = AppDataAccess.lock;
      AppContainer.getAppDataAccess().getClass();
      Context context = this.requireContext();
      boolean enabled = AppDataAccess.isDictionaryShortcutsEnabled(context);
      if (enabled) {
         ArrayList list = this.items;
         if (list != null) {
            int size = list.size();
            if (size > 50) {
               ArrayList tiles = this.topTiles;
               // Tiles are looked up only while the list is empty, so this runs once per bound
               // view and always adds exactly five entries, which get(0) to get(4) below rely on.
               if (tiles.isEmpty()) {
                  RelativeLayout tile;
                  if (this.rootView != null) {
                     tile = (RelativeLayout)this.rootView.findViewById(2131298026);
                  } else {
                     tile = null;
                  }

                  tiles.add(tile);
                  if (this.rootView != null) {
                     tile = (RelativeLayout)this.rootView.findViewById(2131298027);
                  } else {
                     tile = null;
                  }

                  tiles.add(tile);
                  if (this.rootView != null) {
                     tile = (RelativeLayout)this.rootView.findViewById(2131298028);
                  } else {
                     tile = null;
                  }

                  tiles.add(tile);
                  if (this.rootView != null) {
                     tile = (RelativeLayout)this.rootView.findViewById(2131298029);
                  } else {
                     tile = null;
                  }

                  tiles.add(tile);
                  if (this.rootView != null) {
                     tile = (RelativeLayout)this.rootView.findViewById(2131298030);
                  } else {
                     tile = null;
                  }

                  tiles.add(tile);
                  AppDataAccess dataAccess = AppContainer.getAppDataAccess();
                  Context localeContext = this.requireContext();
                  dataAccess.getClass();
                  LogTag keyCache = AppSettings2.keyCache;
                  AppUtils4.getQmInstance().getClass();
                  boolean arabic = AppSettings2.getUserLocale(localeContext).equals(new Locale("ar"));
                  if (arabic) {
                     // Arabic locale uses its own tile background
                     int index = 0;

                     for(int count = tiles.size(); index < count; ++index) {
                        tile = (RelativeLayout)tiles.get(index);
                        if (tile != null) {
                           tile.setBackgroundResource(2131230825);
                        }
                     }
                  }
               }

               // five shortcut tiles at evenly spaced positions of the list
               RelativeLayout tile = (RelativeLayout)tiles.get(0);
               this.bindTile(tile, 0);
               tile = (RelativeLayout)tiles.get(1);
               // E.g. with 53 entries, 53 / 5 is 10, so the tiles show positions 0, 10, 20, 30 and
               // 40. Dividing before multiplying keeps the last position below the list size.
               int position = list.size();
               position /= 5;
               this.bindTile(tile, position);
               tile = (RelativeLayout)tiles.get(2);
               position = list.size() / 5 * 2;
               this.bindTile(tile, position);
               tile = (RelativeLayout)tiles.get(3);
               position = list.size() / 5 * 3;
               this.bindTile(tile, position);
               tile = (RelativeLayout)tiles.get(4);
               position = list.size() / 5 * 4;
               this.bindTile(tile, position);
               LinearLayout shortcutBar;
               if (this.rootView != null) {
                  View found = this.rootView.findViewById(2131297075);
                  shortcutBar = (LinearLayout)found;
               } else {
                  shortcutBar = null;
               }

               if (shortcutBar != null) {
                  int visibility = shortcutBar.getVisibility();
                  int gone = 8;
                  // Only when the bar is gone does it post a _Nullity task built with 8 and this
                  // fragment, 500 ms later; resetState removes the task if the views are released
                  // first.
                  if (visibility == gone) {
                     _Nullity task = new _Nullity(8, this);
                     this.mainHandler.postDelayed(task, 500L);
                  }
               }
               return;
            }
         }

         // Reached with 50 or fewer entries, where the shortcut bar is hidden.
         LinearLayout shortcutBar = null;
         if (this.rootView != null) {
            View found = this.rootView.findViewById(2131297075);
            shortcutBar = (LinearLayout)found;
         }

         if (shortcutBar != null) {
            shortcutBar.setVisibility(8);
         }

      }
   }

   /**
    * Binds the summary label that updateSummaryText writes into, sets its regular font and makes
    * it visible.
    */
   public final void prepareViews() {
      TextView summary;
      if (this.rootView != null) {
         summary = (TextView)this.rootView.findViewById(2131297489);
      } else {
         summary = null;
      }

      this.summaryView = summary;
      Typeface font = AppUtils.fontRegular;
      if (summary != null) {
         summary.setTypeface(font);
      }

      TextView current = this.summaryView;
      if (current != null) {
         current.setVisibility(0);
      }

   }

   /**
    * Puts the main list on a staggered grid whose span count comes from an integer resource. A new
    * value after a configuration change rebuilds both the layout manager and the spacing
    * decoration, while an unchanged count leaves both in place.
    */
   public final void updateLayoutManager() {
      RecyclerView list = this.recyclerView;
      if (list != null) {
         int spanCount = this.getResources().getInteger(2131361802);
         Object layoutManager = list.getLayoutManager();
         StaggeredGridLayoutManager manager = null;
         int position;
         // Any other layout manager type counts as absent and gets replaced.
         if (layoutManager instanceof SafeStaggeredGridLayoutManager) {
            manager = (StaggeredGridLayoutManager)layoutManager;
         }

         StaggeredGridLayoutManager current = manager;
         position = -1;
         if (current != null) {
            int[] positions = new int[current.getSpanCount()];
            current.findFirstVisibleItemPositions(positions);
            // The smallest first-visible position across spans is restored after a swap, e.g. [12,
            // 10, 11] gives 10. A span with no visible item reports -1, which makes the minimum -1
            // and skips the scroll.
            Integer found = ArrayUtils2.minOrNull(positions);
            if (found != null) {
               position = found;
            }
         }

         // current is the same object as manager, so the span count is read only after the null
         // check has passed.
         if (manager == null || current.getSpanCount() != spanCount) {
            SafeStaggeredGridLayoutManager newManager = new SafeStaggeredGridLayoutManager(spanCount);
            list.setLayoutManager(newManager);
            if (position != -1) {
               list.scrollToPosition(position);
            }
         }

         list = this.recyclerView;
         if (list != null) {
            GridSpacingDecoration decoration = this.spacingDecoration;
            // currentSpanCount records which span count the decoration was built for, separately
            // from the layout manager.
            if (decoration == null || this.currentSpanCount != spanCount) {
               if (decoration != null) {
                  // Removing the old decoration first keeps the spacing from being applied twice.
                  list.removeItemDecoration(decoration);
               }

               int spacing = this.getResources().getDimensionPixelSize(2131165329);
               GridSpacingDecoration newDecoration = new GridSpacingDecoration(spacing, spanCount, spacing);
               list.addItemDecoration(newDecoration);
               this.spacingDecoration = newDecoration;
               this.currentSpanCount = spanCount;
            }
         }
      }

   }

   /**
    * Writes the count followed by one string resource when wordCount is exactly 1, and another for
    * any other value including 0, e.g. "12 " plus the second.
    */
   public final void updateSummaryText(int wordCount) {
      String summary;
      if (wordCount == 1) {
         summary = this.getString(2131712279);
         summary = wordCount + " " + summary;
      } else {
         summary = this.getString(2131712292);
         summary = wordCount + " " + summary;
      }

      TextView view = this.summaryView;
      if (view != null) {
         if (this.showingSortLabel) {
            Object lock = AppDataAccess.lock;
            AppContainer.getAppDataAccess().getClass();
            Context context = this.requireContext();
            LogTag keyCache = AppSettings2.keyCache;
            int order;
            // Without a saved KEY_ORDER_LIST value, order 0 is used.
            if (AppUtils3.hasKey(context, "KEY_ORDER_LIST")) {
               order = AppUtils3.getIntPreference(context, "KEY_ORDER_LIST");
            } else {
               order = 0;
            }

            // The order-0 label is the default, so 0 and any value outside 1 to 3 show it.
            int labelId = 2131708669;
            String sortLabel;
            if (order != 0) {
               if (order != 1) {
                  if (order != 2) {
                     if (order == 3) {
                        labelId = 2131708654;
                     }
                  } else {
                     labelId = 2131708667;
                  }
               } else {
                  labelId = 2131708668;
               }
            }

            sortLabel = this.getString(labelId);
            sortLabel.getClass();
            // Gives the form "<count> <word> • <sort label>".
            summary = new StringBuilder(summary).append(" \u2022 ").append(sortLabel).toString();
         }

         view.setText(summary);
      }

   }

   /**
    * Rebuilds the grid only when the main list's adapter is a WordListAdapter, so a new span count
    * from resources applies after the change. Other adapters and an unbound list are left alone,
    * and config must be non-null.
    */
   @Override
   public void onConfigurationChanged(Configuration config) {
      config.getClass();
      super.onConfigurationChanged(config);
      RecyclerView list = this.recyclerView;
      Object adapter = null;
      if (list != null) {
         adapter = list.getAdapter();
      }

      boolean isWordList = adapter instanceof WordListAdapter;
      if (isWordList) {
         this.updateLayoutManager();
      }

   }
}
