package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppUtils3;
import unnamed.Channel;
import unnamed.DictionaryBinding;
import unnamed.DictionaryWordOpenRequest;
import unnamed.GameViewClickListener;
import unnamed.Lesson2;
import unnamed.LaunchSource;
import unnamed.ListUtils;
import unnamed.StringTools;
import unnamed.StringUtils2;
import unnamed.StrokeWritingBaseActivity;
import unnamed.TextFormatter;
import unnamed.TextFormatter2;
import unnamed.ValueTriple;
import unnamed.WordEntry2;
import unnamed.WordLookup;

public final class DictionaryWordView extends StrokeWritingBaseActivity {

    public DictionaryBinding binding;

    public WordEntry2 currentWord;

    public DictionaryWordOpenRequest currentResult;

    public ArrayList<Lesson2> historyList = new ArrayList<>();

    public int[] entryIds = new int[0];

    public int selectedIndex = -1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void refreshSenseCards() {
        final var mLessonsChannels = new Channel[]{
                binding.senseRow0,
                binding.senseRow1,
                binding.senseRow2,
                binding.senseRow3,
                binding.senseRow4};
        // Index 0 is null because the first row has no divider above it, which keeps both arrays
        // aligned by row index.
        final var mSeparators = new View[]{ null, binding.senseDivider1, binding.senseDivider2, binding.senseDivider3, binding.senseDivider4};

            // 1. Clear previous history
            historyList.clear();

        // 2. Find the lessons that contain the current word
        String wordText = String.valueOf(currentWord != null ? currentWord.text : null);
        // Fills historyList in place, so it must have been cleared first or lessons from the
        // previous word would stay in the list.
        AppContainer.getDataAccess().searchLessons(DictionaryWordView.this, wordText, historyList);


            // 3. Update UI
            if(historyList.isEmpty()){

                binding.headerText.setVisibility( View.GONE); // Hide header if no history
                binding.sensesContainer.setVisibility( View.GONE);// Hide the entire block

                binding.moreButton.setVisibility(View.GONE); // Ensure more button is hidden
                    return;
            }

            binding.sensesContainer.setVisibility( View.VISIBLE);

            // Hide all rows and separators before binding
        for (Channel row : mLessonsChannels) {
            ((LinearLayout) row.container).setVisibility(View.GONE);
        }

        for(View ll : mSeparators){
            if(ll!=null)
                ll.setVisibility(View.GONE);
        }


            // Only five rows exist, so at most five lessons are bound. For example, 8 lessons bind
            // rows 0 to 4.
            int limit = Math.min(historyList.size(), mLessonsChannels.length);

            for (int i = 0; i < limit; i++) {

                AppUtils3.bindCourseCardDefault(this,historyList.get(i),(LinearLayout) mLessonsChannels[i].container );

                // Row i gets the divider above it, and row 0 has none.
                if(i>0)
                    mSeparators[i].setVisibility(View.VISIBLE);


                ((LinearLayout) mLessonsChannels[i].container).setOnClickListener(new GameViewClickListener(i, 0, this));

            }

              // The count is shown only when more than one lesson matches. For example, 3 lessons
              // add " [3]" to the title.
              if(historyList.size() > 1) {
                        binding.headerText.setText(getString(2131706659) + " ["+historyList.size()+"]");
                    }else{
                        binding.headerText.setText(getString(2131706295));
                    }
                     binding.headerText.setVisibility(View.VISIBLE);


                // The more button appears only when some lessons did not fit into the five rows.
                if(historyList.size() > 5) {
                    binding.moreButton.setVisibility(View.VISIBLE);
                }
                else{

                    binding.moreButton.setVisibility(View.GONE);
                }

            }

            @Override
    public final void setupAnimations() {
        super.setupAnimations();
        AnimationHelper.loadAnimation(isCourseBound, 0, binding.headphonesButton, "animations/buttons/btn_headphones.json");
        AnimationHelper.loadAnimation(isCourseBound, 0, binding.writeButton, "animations/buttons/btn_write.json");
        AnimationHelper.loadAnimation(isCourseBound, 0, binding.cardButton, "animations/buttons/btn_card.json");
        AnimationHelper.loadAnimation(isCourseBound, 0, binding.playStrokesButton, "animations/buttons/btn_play_strokes.json");
        // In right-to-left layouts the next and previous animations are swapped, so each arrow
        // still points the way it moves.
        String nextAnim = isRtl() ? "animations/buttons/btn_previous.json" : "animations/buttons/btn_next.json";
        String prevAnim = isRtl() ? "animations/buttons/btn_next.json" : "animations/buttons/btn_previous.json";
        AnimationHelper.loadAnimation(isCourseBound, 0, binding.rightNavButton, nextAnim);
        AnimationHelper.loadAnimation(isCourseBound, 0, binding.leftNavButton, prevAnim);
    }


    public final void applyLookupResult(DictionaryWordOpenRequest request) {

        LaunchSource source = request.source;
        int initialWordId = request.initialWordId;
        logTag.getClass();

        // Keep only positive ids, without duplicates, in their original order
        List<Integer> positiveIds = new ArrayList<>();
        // Zero and negative ids are dropped, and later duplicates are removed while first-seen
        // order is kept. For example, [3, -1, 5, 3, 0, 7] becomes [3, 5, 7].
        for (int id : request.navigationWordIds) {
            if (id > 0) {
                positiveIds.add(id);
            }
        }
        AbstractCollection<Integer> uniqueIds = new LinkedHashSet<>();
        for (int i = 0; i < positiveIds.size(); i++) {
            uniqueIds.add(positiveIds.get(i));
        }
        List<Integer> union = ListUtils.toList(uniqueIds);

        DictionaryWordOpenRequest normalized;
        // With no usable ids, or more than 50000, the requested word is opened alone at index 0.
        if (union.isEmpty()) {
            Objects.toString(source);
            normalized = DictionaryWordOpenRequest.copy(request, 0, new int[]{initialWordId}, 0, 121);
        } else if (union.size() > 50000) {
            union.size();
            Objects.toString(source);
            normalized = DictionaryWordOpenRequest.copy(request, 0, new int[]{initialWordId}, 0, 121);
        } else {
            Integer currentIdAtSourceIndex = (Integer) ListUtils.getOrNull(request.currentIndex, union);
            // If the id at currentIndex is not the requested word, the word is searched for in the
            // cleaned list instead.
            if (currentIdAtSourceIndex == null || currentIdAtSourceIndex != initialWordId) {
                int contentIndex = union.indexOf(initialWordId);
                if (contentIndex >= 0) {
                    // The requested word is in the list, but at another index
                    Objects.toString(source);
                    normalized = DictionaryWordOpenRequest.copy(request, 0, ListUtils.toIntArray(union), contentIndex, 121);
                } else {
                    // The requested word is not in the list: open it alone
                    Objects.toString(source);
                    normalized = DictionaryWordOpenRequest.copy(request, 0, new int[]{initialWordId}, 0, 121);
                }
            } else {
                normalized = DictionaryWordOpenRequest.copy(request, 0, ListUtils.toIntArray(union), 0, 125);
            }
        }

        WordEntry2 entry = WordLookup.findWord(this, normalized.initialWordId, normalized.lookupScope, characterSet);

        // When the word cannot be found, all current fields are left as they are, so the previous
        // word stays shown.
        if (entry == null) {
            Objects.toString(normalized.source);
            logTag.getClass();
            ensureWordLoaded();
            return;
        }

        // These fields are assigned before the display and navigation refresh below.
        currentResult=normalized;

        entryIds = normalized.navigationWordIds;
        selectedIndex = normalized.currentIndex;
        currentWord = entry;

        updateWordDisplay();
        updateNavigationButtons();
    }


    @Override
    public final void onToggleChanged(boolean enabled) {
        refreshControls();
    }


    @Override
    public final void onSecondToggleChanged(boolean enabled) {
        refreshControls();
    }

    public final void bindSenseView(View view,String hanziStr,boolean isTarget) {

        TextView titleText = (TextView) view.findViewById(2131297646);
        TextView subtitleText = (TextView) view.findViewById(2131297647);

        Context context = titleText.getContext();
        ValueTriple translationData = AppContainer.getDataAccess().getTranslation(context, hanziStr);
        WordEntry2 hskRadical = AppContainer.getDataAccess().getHskRadicalByHanzi(this, hanziStr);

        // Entries without a translation are hidden.
        if (translationData == null) {
            view.setVisibility(View.GONE);
            return;
        }

        String pinyin = (String) translationData.second;
        String translation = (String) translationData.first;

        Integer length = (translation != null) ? Integer.valueOf(translation.length()) : null;
        // Throws NullPointerException when translationData exists but its translation is null.
        Objects.requireNonNull(length);

        // An empty translation hides the view, just like a missing one.
        if (length > 0) {
            if (markTranslation) {
                translation = StringUtils2.format(translation, TextFormatter.normalize(pinyin));
            }

            Spanned labelResult;
            if (isTarget) {
                // A target entry must have a radical record, or this throws NullPointerException.
                Objects.requireNonNull(hskRadical);
                String label =TextFormatter2.getLabel(hskRadical,markTranslation, characterSet);

                Spanned spanned = Html.fromHtml(label + ": " + translation, 63);
                spanned.getClass();
                labelResult = spanned;
                titleText.setText(labelResult);
            } else {

                labelResult = Html.fromHtml(String.valueOf(translation), 63);

                labelResult.getClass();
                titleText.setText(labelResult);
            }


            // Throws NullPointerException when the translation has no pinyin.
            Objects.requireNonNull(pinyin);
            TextFormatter pinyinConverter = TextFormatter.PinyinConverter;
            String pinyinMarks = pinyinConverter.getPinyin(pinyin);
            String pinyinNums = pinyinConverter.getPinyinNumbered(pinyin);
            // Null conversions become empty strings so the subtitle never shows "null" for them.
            if (pinyinMarks == null) {
                pinyinMarks = "";
            }
            if (pinyinNums == null) {
                pinyinNums = "";
            }

            String finalPinyin;
            // The shown transcription depends on the selected transcription mode
            int mode = transcriptionMode;

            switch (mode) {
                case 1:
                    finalPinyin = StringTools.replaceTone(pinyinMarks,"5","", false);
                    break;
                case 2:
                    finalPinyin = pinyin;
                    break;
                case 4:
                    String traditional = pinyinConverter.getTraditional(pinyin);
                    finalPinyin =  (traditional != null) ? traditional : "";
                    break;
                // Any mode other than 1, 2 or 4 shows the numbered form.
                default:
                    finalPinyin = pinyinNums;
            }

            subtitleText.setText("[" + finalPinyin + "] " + (String) translationData.third);

            view.setVisibility( View.VISIBLE);

        } else {
            view.setVisibility(View.GONE);
        }
    }

}
