package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import unnamed.CardAnswer;
import unnamed.DictionaryBinding;
import unnamed.ObjectUtils;
import unnamed.StrokeWritingBaseActivity;

/**
 * Activity screen that shows the current dictionary word as up to six letter tiles, letterTile0 to
 * letterTile5, one tile per position of the word's text.
 */
public final class DictionaryWordView extends StrokeWritingBaseActivity {
    public DictionaryBinding binding;
    public CardAnswer currentWord;
    public int lastPosition;
    public int selectedIndex = -1;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where the
     * views in binding may be changed.
     */
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());

    // Shows one tile per distinct character of the word; a character already shown hides its tile.
    public final void renderWord() {
        // Set visible first so every case below starts from a shown group; the default case turns
        // it GONE again.
        binding.wordGroup.setVisibility(View.VISIBLE);
        CardAnswer word = currentWord;

        // Length counts UTF-16 code units, not visible characters: a character outside the Basic
        // Multilingual Plane counts as 2 and is split across two tiles by the substring calls. A
        // null word or null text gives 0 and falls to the default case, as do lengths 1 and above
        // 6.
        switch (word != null && word.text != null ? word.text.length() : 0) {
            // Tiles 2 to 5 have no position in a two-unit word, so they are hidden before the
            // shown ones are bound. Nothing in this method sets a tile back to VISIBLE, so a tile
            // hidden for an earlier word is shown again only if bindWordItem does it.
            case 2:
                binding.letterTile2.root.setVisibility(View.GONE);
                binding.letterTile3.root.setVisibility(View.GONE);
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);

                // Each case is reached only with a non-null text of that exact length, so the null
                // arms of these conditionals are never taken and every substring range is in
                // bounds. They re-read the field currentWord rather than the local word; the two
                // agree as long as currentWord is not reassigned during the call.
                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null));
                // Position 1 gets a tile only when it differs from position 0: "aa" shows tile 0
                // alone, "ab" shows tiles 0 and 1.
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Same rule as the two-unit case, extended: each position is compared with every
            // earlier position, and only its first occurrence keeps a tile.
            case 3:
                binding.letterTile3.root.setVisibility(View.GONE);
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);

                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null));
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                // Both earlier positions must differ. For "aba" tile 2 is hidden because position
                // 2 equals position 0, even though it differs from position 1.
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Worked example for "abab": tile 0 shows "a", tile 1 shows "b", tile 2 is hidden
            // (equals position 0), tile 3 is hidden (equals position 1).
            case 4:
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);

                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null));
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }
                // Tiles stay tied to their positions and are not packed together. For "aabc" tile
                // 1 is hidden while tiles 2 and 3 show "b" and "c"; GONE means the hidden tile
                // takes no space in the row.
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null)) {
                    bindWordItem(binding.letterTile3.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null));
                } else {
                    binding.letterTile3.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Only tile 5 lies past the end of a five-unit word, so it is the only tile hidden up
            // front.
            case 5:
                binding.letterTile5.root.setVisibility(View.GONE);

                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null));
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null)) {
                    bindWordItem(binding.letterTile3.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null));
                } else {
                    binding.letterTile3.root.setVisibility(View.GONE);
                }
                // Position 4 must differ from all four earlier positions, so the number of
                // comparisons grows with each later position.
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null)) {
                    bindWordItem(binding.letterTile4.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null));
                } else {
                    binding.letterTile4.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // A six-unit word uses all six tiles, so none is hidden up front; each tile is either
            // bound or hidden by its duplicate check.
            case 6:
                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null));
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null)) {
                    bindWordItem(binding.letterTile3.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null));
                } else {
                    binding.letterTile3.root.setVisibility(View.GONE);
                }
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null)) {
                    bindWordItem(binding.letterTile4.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null));
                } else {
                    binding.letterTile4.root.setVisibility(View.GONE);
                }
                // Five comparisons: position 5 against positions 0 through 4.
                if (!ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(5,6) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(0,1) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(5,6) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(1,2) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(5,6) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(2,3) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(5,6) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(3,4) : null) && !ObjectUtils.equalsNullable(currentWord != null && currentWord.text != null ? currentWord.text.substring(5,6) : null, currentWord != null && currentWord.text != null ? currentWord.text.substring(4,5) : null)) {
                    bindWordItem(binding.letterTile5.root, String.valueOf(currentWord != null && currentWord.text != null ? currentWord.text.substring(5,6) : null));
                } else {
                    binding.letterTile5.root.setVisibility(View.GONE);
                }

                // The tile row is made visible only after every tile has been bound or hidden.
                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Covers a null word, null text, and lengths 0, 1 and above 6. A single-unit word is
            // hidden as well, along with wordGroup, which was made visible above.
            default:
                binding.letterTilesLayout.setVisibility(View.GONE);
                binding.wordGroup.setVisibility(View.GONE);
                binding.letterTile0.root.setVisibility(View.GONE);
                binding.letterTile1.root.setVisibility(View.GONE);
                binding.letterTile2.root.setVisibility(View.GONE);
                binding.letterTile3.root.setVisibility(View.GONE);
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);
                break;
        }
    }
}
