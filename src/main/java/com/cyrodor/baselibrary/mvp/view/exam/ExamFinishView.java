/*
 * Shows the result screen for a finished exam. It binds the layout, reads the exam progress passed
 * in the launching intent, logs analytics and grades the share of points earned into a result
 * level from 1 to 11. That level picks the pet animation, the message, the button label and the
 * click action. On a first display, but not after a restore, it also counts the exam, stores a row
 * in the completed-exams table, registers activity, may unlock an achievement, and plays a sound
 * and a vibration. The base activity's hooks, overridden below, add insets, styles, click binding
 * and course-mode handling, and all of them read the binding made in onCreate.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

import unnamed.ViewUtils;
import unnamed.DecorViewWrapper;
import unnamed.Pair2;
import unnamed.AppUtils;
import unnamed.ClickHandler;
import unnamed.MapUtils;
import unnamed.ExamIdHelper;
import unnamed.ViewFinder;
import unnamed.HskDatabaseHelper;
import unnamed.AchievementTrophy;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.AppUtils3;
import unnamed.ExamProgress;
import androidx.core.graphics.ColorUtils;
import unnamed.StudyHelpers;
import unnamed.StringHelper;
import unnamed.AppUtils4;
import unnamed.CrashReportTransformer;
import unnamed.BaseDictionaryActivity;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.ExamFinishBinding;
import unnamed.AnimationHelper;
import unnamed.AdProvider;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ExamFinishView extends BaseDictionaryActivity {

    /**
     * Holds the six views checked in onCreate; applyWindowInsets, applyStyles, bindClickListeners
     * and hideActionButtons all dereference it, so they rely on onCreate having assigned it first.
     */
    public ExamFinishBinding binding;
    /**
     * Comes from the intent extras and is then changed here: onCreate writes percentage and result
     * into it before the result row is stored.
     */
    public ExamProgress examProgress;
    /**
     * True on a fresh start and read back from the saved state on recreation; onSaveInstanceState
     * always stores false, so the celebration, counter, database insert, sound and vibration run
     * once per result, not again after a rotation.
     */
    public boolean firstLoad = true;

    public static final int INITIAL_STATE = 0;


    /**
     * Binds views by hand: before each required lookup, i is set to that view's ID, so the first
     * lookup that returns null drops out of the nested ifs to the throw at the end, which names
     * that ID. The binding is built and the screen set up only when all six views are found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ViewUtils viewUtils = ViewUtils.instance;
        // Inflated with no parent and not attached; the root is cast to RelativeLayout once every
        // child has been found.
        View inflate = getLayoutInflater().inflate(2131492898, null, false);
        int i = 2131296635;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, 2131296635);
        if (appCompatButton != null) {
            i = 2131296730;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131296730);
            if (imageView != null) {
                i = 2131297120;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297120);
                if (linearLayout != null) {
                    i = 2131297473;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, 2131297473);
                    if (appCompatTextView != null) {
                        i = 2131297478;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131297478);
                        if (textView != null) {
                            i = 2131298004;
                            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(inflate, 2131298004);
                            if (scrollView != null) {
                                RelativeLayout rootView = (RelativeLayout) inflate;
                                binding = new ExamFinishBinding(rootView, appCompatButton, imageView, linearLayout, appCompatTextView, textView, scrollView);
                                // The content view and binding are set before super.onCreate, so
                                // any base-class step in that call that reaches this class's
                                // overridden hooks already finds the binding assigned.
                                setContentView(rootView);
                                super.onCreate(savedInstanceState);
                                // If the base class finished the activity during its own onCreate,
                                // nothing below runs.
                                if (isFinishing()) return;
                                Bundle extras = getIntent().getExtras();
                                // With no extras, or no EXAM_PROGRESS entry, the screen closes at
                                // once, because every later step reads examProgress.
                                ExamProgress parcelable = extras != null ? TextFormatter2.getExamProgress(extras, "EXAM_PROGRESS") : null;
                                if (parcelable == null) {
                                    finish();
                                    return;

                                }
                                examProgress = parcelable;
                                // Only an explicitly saved flag replaces the default of true.
                                if (savedInstanceState != null && savedInstanceState.containsKey("firstLoad")) {
                                    firstLoad = savedInstanceState.getBoolean("firstLoad");
                                }
                                // Time spent is the exam type's full duration minus the time left.
                                // Example: a limit of 1,800,000 ms with 600,000 ms left gives
                                // 1,200,000 ms, which logs 20 minutes and 1200 seconds. A zero or
                                // negative difference logs 0 for both.
                                long examTimeLimitMillis = ExamIdHelper.getDuration(examProgress.type);
                                long duration = examTimeLimitMillis - examProgress.remainingTime;
                                long durationSeconds = 0;
                                Long durationMinutes = duration > 0 ? duration / 1000 / 60 : 0;
                                if (duration > 0) {
                                    durationSeconds = duration / 1000;
                                }
                                // Records the type, the stored score and both duration forms in
                                // one analytics event, before any grading is done.
                                StudyHelpers.getAnalyticsLogger().logEvent(this, "course_exam_end", MapUtils.mapOf(new Pair2[]{
                                        new Pair2("exam_type", Integer.valueOf(examProgress.type)),
                                        new Pair2("score", Integer.valueOf(examProgress.score)),
                                        new Pair2("duration", durationMinutes),
                                        new Pair2("duration_seconds", Long.valueOf(durationSeconds))
                                }));
                                // The percentage uses the sum of the four section scores, not
                                // examProgress.score, divided by the type's maximum in float
                                // arithmetic. Example: 60 of 80 gives exactly 0.75, which fails
                                // the < 0.75 test and passes < 0.8, so the result is 8.
                                int earnedScore = examProgress.listeningScore + examProgress.readingScore + examProgress.writingScore + examProgress.speakingScore;
                                int examTotalScoreWithWriting = ExamIdHelper.getMaxScore(examProgress.type);
                                // Each threshold below is an exclusive upper bound, checked from
                                // lowest to highest. A share of 1.0 or more gives 11, and so does
                                // a zero maximum, because the resulting Infinity or NaN fails
                                // every < comparison.
                                examProgress.percentage = (float) earnedScore / (float) examTotalScoreWithWriting;
                                // Result level from 1 to 11 by the share of points earned
                                if (examProgress.percentage < 0.4f) {
                                    examProgress.result = 1;
                                } else {
                                    if (examProgress.percentage < 0.5f) {
                                        examProgress.result = 2;
                                    } else {
                                        if (examProgress.percentage < 0.55f) {
                                            examProgress.result = 3;
                                        } else {
                                            if (examProgress.percentage < 0.6f) {
                                                examProgress.result = 4;
                                            } else {
                                                if (examProgress.percentage < 0.65f) {
                                                    examProgress.result = 5;
                                                } else {
                                                    if (examProgress.percentage < 0.7f) {
                                                        examProgress.result = 6;
                                                    } else {
                                                        if (examProgress.percentage < 0.75f) {
                                                            examProgress.result = 7;
                                                        } else {
                                                            if (examProgress.percentage < 0.8f) {
                                                                examProgress.result = 8;
                                                            } else {
                                                                if (examProgress.percentage < 0.9f) {
                                                                    examProgress.result = 9;
                                                                } else {
                                                                    if (examProgress.percentage < 1.0f) {
                                                                        examProgress.result = 10;
                                                                    } else {
                                                                        examProgress.result = 11;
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
                                // Only the presence of the TIME_IS_UP key is checked, not its
                                // value; when the key is present, the extra notice view is made
                                // visible.
                                Boolean timeIsUp = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().containsKey("TIME_IS_UP") : null;
                                if (timeIsUp) {
                                    TextView view = (TextView) findViewById(2131297695);
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Every case sets the same four things: the Lottie asset, the pet
                                // message image, the message text, and the primary button label
                                // with its ClickHandler, which gets its own number in each case.
                                // Levels 1 to 4 leave the button and pet visible in course mode,
                                // while 5 and above call hideActionButtons. Grading above only
                                // yields 1 to 11, so default only ever handles 11.
                                switch (examProgress.result) {
                                    case 1: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_ANGRY.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231518);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692238));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131711910));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 4));
                                        break;
                                    }
                                    case 2: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_ANGRY.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231517);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692237));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131693074));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 7));
                                        break;
                                    }
                                    case 3: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_AD.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231515);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692236));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131692989));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 8));
                                        break;
                                    }
                                    case 4: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_AD.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231516);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692236));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131692989));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 9));
                                        break;
                                    }
                                    case 5: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_SORRY.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231513);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692235));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131692989));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 10));

                                        hideActionButtons();
                                        break;
                                    }
                                    case 6: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_SORRY.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231514);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692235));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131692989));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 11));

                                        hideActionButtons();
                                        break;
                                    }
                                    case 7: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_OK.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231511);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692234));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131711921));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 12));
                                        hideActionButtons();
                                        break;
                                    }
                                    case 8: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_OK.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231512);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692234));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131711921));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 1));
                                        hideActionButtons();
                                        break;
                                    }
                                    case 9: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_BAG.json");

                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231509);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692230));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131711910));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 2));

                                        hideActionButtons();
                                        break;
                                    }
                                    case 10: {
                                        // Level 10 also logs the user_journey_perfectexam event,
                                        // with 28 passed as given, before the usual setup.
                                        ViewUtils.logJourneyEvent(viewUtils, this, "user_journey_perfectexam", 28);
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_EXAM.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231510);
                                        }
                                        TextView messageText = binding.messageText;
                                        messageText.setText(getString(2131692233));
                                        AppCompatButton primaryButton = binding.primaryButton;
                                        primaryButton.setText(getString(2131692989));
                                        binding.primaryButton.setOnClickListener(new ClickHandler(this, 3));

                                        hideActionButtons();
                                        break;
                                    }
                                    default: {
                                        LottieAnimationView animationView = (LottieAnimationView) ExamFinishView.this.findViewById(2131296339);
                                        AnimationHelper.playAnimation(animationView, "animations/bingo/PET_SUBSCRIBE.json");
                                        ImageView petMessageImage = (ImageView) findViewById(2131297269);
                                        if (petMessageImage != null) {
                                            petMessageImage.setImageResource(2131231508);
                                        }
                                        // At the top level, exam type 3 gets its own message,
                                        // label and click action; every other type shares the
                                        // second set.
                                        if (examProgress.type == 3) {
                                            TextView messageText = binding.messageText;
                                            messageText.setText(getString(2131692231));
                                            AppCompatButton primaryButton = binding.primaryButton;
                                            primaryButton.setText(getString(2131692997));
                                            binding.primaryButton.setOnClickListener(new ClickHandler(this, 5));

                                        } else {
                                            TextView messageText = binding.messageText;
                                            messageText.setText(getString(2131692232));
                                            AppCompatButton primaryButton = binding.primaryButton;
                                            primaryButton.setText(getString(2131692995));
                                            binding.primaryButton.setOnClickListener(new ClickHandler(this, 6));

                                        }
                                        hideActionButtons();
                                        break;
                                    }
                                }

                                // Extra message for the best results in exam types 1 and 2
                                if (examProgress.type == 1 || examProgress.type == 2) {
                                    // Levels 9 to 11 are shares of 0.8 and above. The extra line
                                    // is appended after a blank line to the text the switch just
                                    // set, so it has to run after the switch.
                                    if (examProgress.result == 11 || examProgress.result == 10 || examProgress.result == 9) {
                                        TextView textView3 = binding.messageText;
                                        textView3.setText(((Object) textView3.getText()) + "\n\n" + getString(2131692978));
                                    }
                                }

                                // Title is a fixed heading plus a per-type label. Types 2, 3 and 4
                                // each have their own string, and any other type, including 1,
                                // falls back to a shared one.
                                TextView view2 = (TextView) findViewById(2131297477);
                                if (view2 != null) {
                                    int type = examProgress.type;
                                    view2.setText(getString(2131692246) + "\n" + getString(type != 2 ? type != 3 ? type != 4 ? 2131692217 : 2131692216 : 2131692215 : 2131692220));
                                }
                                TextView view3 = (TextView) findViewById(2131297472);
                                if (view3 != null) {
                                    int type = examProgress.type;
                                    // Section maxima are written out per type here, not read from
                                    // ExamIdHelper. For listening, reading and writing they are
                                    // 22, 20 and 12 for type 2; 36, 32 and 36 for type 3; 0, 32
                                    // and 13 for type 4; and 8, 8 and 4 for any other type.
                                    view3.setText(getString(2131692222) + " " + examProgress.listeningScore + "/"
                                            + (type != 2 ? type != 3 ? type != 4 ? 8 : 0 : 36 : 22) + "\n"
                                            + getString(2131692227) + " " + examProgress.readingScore + "/"
                                            + (type != 2 ? type != 3 && type != 4 ? 8 : 32 : 20) + "\n"
                                            + getString(2131692244) + " " + examProgress.writingScore + "/"
                                            + (type != 2 ? type != 3 ? type != 4 ? 4 : 13 : 36 : 12));

                                }
                                TextView writingTopic;
                                // For type 4, a speaking line with a maximum of 0 is appended to
                                // the same breakdown view. Its current text is read back first, so
                                // this must follow the breakdown above.
                                if (examProgress.type == 4 && (writingTopic = (TextView) findViewById(2131297472)) != null) {
                                    TextView textView4 = (TextView) findViewById(2131297472);
                                    CharSequence sequence = textView4 != null ? textView4.getText() : null;
                                    writingTopic.setText(sequence + "\n" + getString(2131692239) + " " + examProgress.speakingScore + "/0");
                                }

                                AppCompatTextView progressText = binding.progressText;
                                String string = getString(2131711571);
                                // The badge shows examProgress.score over the type's maximum,
                                // which can differ from the section sum used for grading.
                                progressText.setText(string + ": " + examProgress.score + "/" + ExamIdHelper.getMaxScore(examProgress.type));


                                // The celebration appears only on a first display and only for
                                // levels 9 to 11.
                                if (firstLoad && (examProgress.result == 11 || examProgress.result == 10 || examProgress.result == 9)) {
                                    ViewUtils.showCelebration(ExamFinishView.this, false, 1000L);
                                }
                                if (firstLoad) {

                                    AppContainer.getInstance();
                                    AppUtils4.getInstance();
                                    // The played-exam counter starts at 1 if the key is absent and
                                    // is otherwise increased by one.
                                    AppUtils3.putInt(AppUtils3.contains(this, "KEY_EXAM_PLAYED_COUNT") ? (AppUtils3.getInt(this, "KEY_EXAM_PLAYED_COUNT") + 1) : 1, this, "KEY_EXAM_PLAYED_COUNT");
                                    // This timestamp becomes the row's date column.
                                    long currentTime = System.currentTimeMillis();

                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    AppContainer.getInstance();
                                    try {
                                        // Stores one completed-exam row. The time column gets the
                                        // type's full duration, and each failed list is joined
                                        // into one value by ExamIdHelper.join. Any exception is
                                        // printed and swallowed, so a failed insert does not stop
                                        // the rest of the first-load work.
                                        SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                                        SQLiteDatabase database = helper.getWritableDatabase();
                                        if (database != null) {
                                            database.execSQL("INSERT INTO Exams_Completed (type, date, time, listeningScore, readingScore, writingScore, speakingScore, score, failedWords, failedSentences, failedStories) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{examProgress.type, currentTime, ExamIdHelper.getDuration(examProgress.type), examProgress.listeningScore, examProgress.readingScore, examProgress.writingScore, examProgress.speakingScore, examProgress.score, ExamIdHelper.join(examProgress.failedWords), ExamIdHelper.join(examProgress.failedSentences), ExamIdHelper.join(examProgress.failedStories)});
                                        }
                                        // The helper is closed first, and then the database it
                                        // returned, if one was opened.
                                        helper.close();
                                        if (database != null) {
                                            database.close();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Registers activity with code 6 and then logs the exam-done
                                    // journey event, both once per result.
                                    AppDataAccess.registerActivity(AppContainer.getInstance(), ExamFinishView.this, 6);
                                    ViewUtils.logJourneyEvent(viewUtils, ExamFinishView.this, "user_journey_exam_done", 28);
                                    AchievementTrophy achievementTrophy = AdProvider.getInstance();
                                    RelativeLayout layout = ExamFinishView.this.emptyStateLayout;
                                    // The trophy is unlocked only if it is not already unlocked
                                    // and the completed-exam count has reached the number of exam
                                    // types; the check runs after this exam's row was inserted.
                                    // The unlock gets the base class's emptyStateLayout as its
                                    // layout.
                                    if (!AchievementTrophy.isUnlocked(this, "logrExams") && ExamIdHelper.getCompletedExamCount(this) >= ExamIdHelper.examTypes.size()) {
                                        achievementTrophy.unlock(this, layout, "logrExams");
                                    }
                                    // Sound 3 plays on every first display, whatever the level.
                                    SoundPlayer.getInstance().playSound(this, 3);
                                    AppContainer.getInstance();
                                    // Vibrates only when haptic feedback is on. The waveform pairs
                                    // each timing with an amplitude: 100 ms off, 60 ms at 150, 200
                                    // ms off, 55 ms at 125, 200 ms off, then 50 ms at 100. A
                                    // repeat index of -1 plays it once.
                                    if (AppDataAccess.isHapticFeedbackEnabled(this)) {
                                        Object systemService = getSystemService("vibrator");
                                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{100, 60, 200, 55, 200, 50}, new int[]{0, 150, 0, 125, 0, 100}, -1));
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i still holds that view's ID, so the
        // message carries its resource name.
        CrashReportTransformer.throwNullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        ViewUtils viewUtils = ViewUtils.instance;

        ViewUtils.applySystemBarsPadding(binding.scrollView);
        ViewUtils.applyStatusBarMargin(binding.petImage, true);
        viewUtils.applyNavigationBarPadding(binding.contentLayout, true);

        View view = findViewById(2131296992);
        if (view != null) {
            ViewUtils.applyNavigationBarMargin(view);
        }
    }

    @Override
    public final void readCourseIntent() {
        super.readCourseIntent();
        Intent intent = getIntent();
        if ((intent != null ? intent.getExtras() : null) != null && intent.getExtras().getBoolean("MODE_COURSE_EXAM", false) && courseTask != null) {
            isExpanded = true;
        }
    }

    @Override
    public final void onConfigurationChangedState(boolean darkModeEnabled) {
        // The icon style follows the background colour: light status bars are requested when hy.b
        // of the colour is above 0.5.
        int color = getColor(darkModeEnabled ? 2131099689 : 2131099712);
        // Only the status bar icon appearance is set here, through a new controller for the
        // current window and decor view; the navigation bar is left alone.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        new WindowInsetsControllerCompat(window, decorView)
                .setAppearanceLightStatusBars(ColorUtils.calculateLuminance(color) > 0.5d);
    }

    @Override
    public final void bindCloseButton() {
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        // The pet image gets its own click action, number 0, after the base class binds its
        // listeners.
        binding.petImage.setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public final void applyStyles() {
        super.applyStyles();
        AppCompatTextView appCompatTextView = binding.progressText;
        int color = getColor(2131099748);
        GradientDrawable drawable = StringHelper.createShapeDrawable(0);
        drawable.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
        drawable.setColor(color);
        appCompatTextView.setBackground(drawable);
        AppCompatButton appCompatButton = binding.primaryButton;
        int color1 = getColor(2131099701);
        GradientDrawable drawable1 = StringHelper.createShapeDrawable(0);
        drawable1.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
        drawable1.setColor(color1);
        appCompatButton.setBackground(drawable1);
        binding.petImage.setColorFilter(color1);
        // Views looked up with findViewById are passed as found and may be null if this layout
        // lacks them; the bound views are always present.
        TextView[] textViewArr = {findViewById(2131297477), binding.messageText};
        setFonts(textViewArr, AppUtils.fontRegular);

        setFonts(new TextView[]{findViewById(2131297532), findViewById(2131297545), findViewById(2131297472), binding.progressText, binding.primaryButton, findViewById(2131297695)}, AppUtils.fontMedium);

        // The view held in the variable named version is filled with the value
        // TextFormatter2.getAppName returns for this package.
        TextView version = (TextView) findViewById(2131297545);
        if (version != null) {
            version.setText(TextFormatter2.getAppName(getApplicationContext(), getPackageName()));
        }
        updateTextSizes();
    }

    @Override
    public final void loadContent() {
        int color = getColor(2131099712);
        ViewUtils.setSystemBarColors(this, color, color);
    }

    /**
     * Acts only in course mode: it shows the course navigation and makes the primary button and
     * pet image invisible (4 is View.INVISIBLE), so they keep their space in the layout. Outside
     * course mode it does nothing, and the button stays as the switch configured it.
     */
    public final void hideActionButtons() {
        if (isExpanded) {
            showCourseNavigation(true);
            AppCompatButton appCompatButton = binding.primaryButton;
            appCompatButton.setVisibility(4);
            ImageView imageView = binding.petImage;
            imageView.setVisibility(4);
        }
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always false, so a recreated activity restores firstLoad as false and skips the one-time
        // work in onCreate.
        outState.putBoolean("firstLoad", false);
    }

    public final void setFonts(TextView[] views, android.graphics.Typeface typeface) {
        // Passes the views and typeface straight through to the base class's applyTypefaces.
        applyTypefaces(views, typeface);
    }

    /** Long translated titles and scores shrink to fit their views instead of being cut. */
    public final void updateTextSizes() {
        TextView[] texts = {findViewById(2131297532), binding.progressText, binding.messageText};
        for (TextView text : texts) {
            // A null entry is skipped, since the first view is found by ID and may be missing.
            // Uniform auto-sizing shrinks the text to fit the view's bounds.
            if (text != null) {
                androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(text,
                        androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }
        }
    }

    /** In a course the finished exam task is recorded and the course's next-task panel follows. */
    public final void showCourseNavigation(boolean visible) {
        // Forwards the flag to the base class's refreshCourseState unchanged; hideActionButtons
        // always passes true.
        refreshCourseState(visible);
    }
}
