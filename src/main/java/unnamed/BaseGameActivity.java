package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamFinishView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Base of the game screens. It sits on AchievementBannerActivity (the achievement banner) and
 * StrokeWritingBaseActivity below it, so the stroke games
 * (QuestionActivity: StrokeCountGameView, StrokeWritingGameView) share its drawing canvases,
 * replay and stroke checking.
 *
 * <p>The game loop: onCreate reads the Intent extras (CARACTERER_TO_OPEN, id, traditional, the
 * exam progress), runs the set-up hooks and opens the first question through finishSession. A
 * game's finishSession override picks the next content with scoreAnswer/tryAssignCard, loads it
 * and reports it to advanceToNext. A right answer goes through handleAnswer, buildWordCard and
 * submitAnswer (SuspendTaskRunner task 7 off the main thread, then the game's callback, which
 * ends in loadNextWord); a wrong one through onOptionTapped. After sessionLength() questions the
 * session result overlay is shown. In an exam each section plays examCurrentQuestionCount
 * questions and then moves to the next section with the same ExamProgress.
 *
 * <p>The games reach one job under several names (the rewritten sources named each call site
 * on its own); each job has one implementation here and the other names are thin delegations.
 * Where the games override several names of one set-up step, the names call each other in a
 * chain that ends in the implementation, so every override runs.
 */
public abstract class BaseGameActivity extends AchievementBannerActivity {
    // Class markers the helpers read through the game classes; they carry no state.
    public static final int MAX_VALUE_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int ZERO_INDEX = 0;
    public static final int screenId = 0;

    /** Questions in a session when the game sets no requiredCount. */
    public static final int DEFAULT_SESSION_LENGTH = 10;
    /** The neutral option background every transition starts from or returns to. */
    public static final int OPTION_BACKGROUND = 2131230805;
    /** The background of an option that is picked but not yet judged. */
    public static final int SELECTED_BACKGROUND = 2131230808;

    private static final ExecutorService TASKS = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();

    // ---- configuration the games set in their configure hooks --------------------------------

    /** The game's code: the progress table and failure records of AppDataAccess use it. */
    public int answerCount = 1;
    /** 1 words, 2 sentences, 3 stories: the content the game asks about. */
    public int contentType = 1;
    /** The preference that adds up the time played in this game. */
    public String currentStep;
    public String timePlayedKey;
    public String logTagKey;
    public String timerPreferenceKey;
    public String SHARED_PREF_TIME_PLAYED_KEY;
    /** Right answers before the game's trophy, unless its UMBRAL_TROFEO_* preference holds another. */
    public int retryCount2 = 40;
    /** Questions in one session; 0 takes DEFAULT_SESSION_LENGTH. */
    public int requiredCount;
    /** Mistakes a session allows before each further mistake closes the question. */
    public int maxAllowedFails = 3;
    public int MAX_FAILS_TO_SHOW_ANSWER = 3;
    /** Whether the game is behind the PRO paywall after its free questions. */
    public boolean isProGame;
    /** Whether wrong answers never cost coins (XP). */
    public boolean infiniteGameCoins;
    /** The last index of the option buttons, which sizes the background lists. */
    public int lastColorArrayLength = 3;
    public Integer gameId;
    public int gameTypeId;
    public int gameCode;
    public int gameIndex;
    public int gameVariant;
    public int categoryId;
    public int GAME_CARD_MODE_ID;
    public int GAME_ITEM_ID;
    public int roundLimit;
    public int roundSeconds;
    public int secondsPerRound;
    public int questionsPerRound;
    public int timeLimit;
    public int timerMode;
    public int screenMode;
    public int translationMode;
    /** The stroke games' list: 1 the level's characters in order (the game itself), else the ids given. */
    public int practiceMode = 1;
    public int mapVisible;
    public int delayMillis;
    public long animationDelay = 350L;
    public long applyConfiguration = 350L;
    public long transitionDelay = 250L;
    public long timeWrong = 250L;
    public boolean isEnabled = true;
    public boolean timed;
    public boolean timedMode;
    public boolean isTimedGame;
    public boolean timerEnabled;
    public boolean countdownEnabled;
    public boolean tracksTime = true;
    public boolean allowsReplay = true;
    public boolean requiresAudio;
    public boolean audioEnabled = true;
    public boolean unlimitedMode;
    public boolean practiceRequired;
    public boolean eraseEnabled = true;
    public boolean showSkipButton = true;
    public boolean showRevealButton = true;
    public boolean showRetryButton;
    public boolean showHanziToast = true;
    public boolean showToast = true;
    public boolean showSpecialHint;
    public boolean htmlEnabled;
    public boolean introDisabled;
    public boolean hintDisabled;
    public boolean isHintEnabled = true;
    public boolean helpEnabled = true;
    public boolean lifelineAvailable = true;
    public boolean speakingEnabled = true;
    public boolean phraseFallback;
    public boolean preferSecondaryMeaning;
    public boolean drawingGame;
    public boolean hasStrokeModule;
    public boolean isReverse;
    public boolean isReversed;
    public boolean useTraditional;
    public boolean traditionalMode;
    public boolean multiAnswer;
    public boolean isLessonMode;
    public boolean isExamMode;
    public int totalCharacters;
    public String screenName;
    public String screenTag;
    public String tag;
    public String dataTag;
    public String subtitleText2;
    public String footerText;
    public String animationPath;

    // Lookup modes the games hand to the TextFormatter2 finders: whether the traditional form is
    // looked up. They all follow the traditional setting read at start.
    public boolean contentSource;
    public boolean entrySource;
    public boolean cardSource;
    public boolean characterSetOption;
    public boolean sourceData;
    public boolean lookupMode;
    public boolean filterSource;
    public boolean wordList;
    public boolean wordEntries;
    public boolean dictionary;
    /** The database the stroke games look their words up in (a LevelMode ordinal): the games' word database. */
    public int dictionaryType = (DictionaryApplication.appVersion == 13 ? LevelMode.HSK_COMPLETE : LevelMode.CURRENT_LEVEL).ordinal();
    public int levelId;

    // ---- the Intent and the loop state -------------------------------------------------------

    /** The content the Intent asked for (CARACTERER_TO_OPEN), used by the first question only. */
    public String requestedContent;
    /** The content id the Intent asked for ("id"), used by the first question only. */
    public Integer requestedId;
    /** The content of the current question; the game's finishSession loads it. */
    public int contentId;
    public int storyId;
    public int wordId;
    public int wordIndex;
    public int wordPosition;
    public int focusIndex;
    public WordEntry2 chineseCharacterState;
    public WordEntry2 currentWord;
    public WordEntry2 currentAnswer;
    public WordEntry2 answerSelection;
    public WordEntry2 falseCharacter;
    public WordEntry2 currentEntry;
    public ChineseSentenceState adapter;
    public ChineseStoryState chineseStoryState;
    public ChineseStoryState story;
    public ChineseStoryPartState chineseStoryPartState;
    public ChineseStoryPartState currentSentence;
    public Lesson lesson;
    public Lesson currentLesson;
    public Course getCourseState;
    public QuizQuestionSelector answerSet;
    public QuizQuestionSelector questionSelector;
    /** The content ids the session draws from; loaded once per session. */
    public ArrayList<Integer> contentPool;
    /** The session record: its mistakes for the summary of the result overlay. */
    public GameSessionState gameSession;
    public GameSession session;
    public WritingStateSnapshot writingSnapshot;
    public StrokeSet strokeSet;
    public ArrayList wordItems = new ArrayList();
    /** The stroke count and stroke writing games read the same character list under these names. */
    public ArrayList words = wordItems;
    public ArrayList characters = wordItems;
    public ArrayList allowedIds = new ArrayList();
    public ArrayList<Integer> ids = new ArrayList<>();
    public ArrayList<Integer> answeredIds = new ArrayList<>();
    public ArrayList<Integer> answerIndices = new ArrayList<>();
    public ArrayList<Integer> buttonBackgrounds = new ArrayList<>();
    public ArrayList<Integer> buttonColors = new ArrayList<>();
    public ArrayList<Integer> optionBackgrounds = new ArrayList<>();
    public ArrayList<Integer> stateList = new ArrayList<>();
    public ArrayList<Integer> cardList = new ArrayList<>();
    public StringBuilder typedCharacters = new StringBuilder();
    /** True while a question waits for its answer. */
    public boolean answered;
    public boolean firstTimeIntro = true;
    public boolean isGameSessionShown;
    public boolean gameOver;
    public boolean gameFinished;
    public boolean finished;
    public boolean isSessionEnded;
    public boolean isStoryGameCompleted;
    public boolean resultShown;
    public boolean roundStarted;
    public boolean roundPending;
    public boolean sessionStarted;
    public boolean isGameReady;
    public boolean storyLoaded;
    public boolean loadingStory;
    public boolean restoringState;
    public boolean accessChecked;
    public boolean activityVisible;
    public boolean viewsReady;
    public boolean initViews;
    public boolean firstLoad = true;
    public boolean firstAttempt = true;
    public boolean forceReload;
    public boolean reloadRequested;
    public boolean gameAnswer;
    public boolean trueResponse;
    public boolean done;
    public boolean colorHanzi;
    public boolean inputEnabled = true;
    public boolean isDemonstrating;
    public boolean isStrokeHelpVisible;
    public boolean isOverlayVisible;
    public boolean isLastPart;
    public boolean hintShown;
    public boolean helpActive;
    public boolean meaningHelpEnabled;
    public boolean meaningHelpPenaltyApplied;
    public boolean gamesHelpEnabled = true;
    public boolean gameBoardEnabled;
    public boolean canUseLifeline;
    public boolean swipeEnabled = true;
    public boolean pendingFlag;
    public boolean answerPending;
    public boolean assistanceShown;
    public boolean isChecked;
    public boolean autoReplay;
    public boolean isPlayingAudio;
    public boolean isPausedAudio;
    public boolean isPlaybackStarted;
    public boolean audioStarted;
    public boolean audioPaused;
    /** The game's state: 0 while a question is open, other values are the games' own steps. */
    public int gameState;
    /** The same mode under the stroke count game's name: 1 saves its place in the level's list. */
    public int gameMode = 1;
    /** The content mode of the session: 1 new content, 2 mistakes, 3 starred words, 4 all content. */
    public int gameMode2 = 1;
    public int gameLevel = 1;
    public int scoreMode;
    public int answerPersistencePending;
    public int answerCounter;
    public int attemptCount;
    public int comboCount;
    public int skippedCount;
    public int hintCount;
    public int partPlayCount;
    public int layoutVersion;
    public int remainingCount;
    public int audioPlayerPosition;
    public int playbackOffset;
    public int maxOptions;
    public int strokeDelay;
    public int strokeSpeed;
    public long lastTapTime;
    public Object pendingAnswer;
    public String pendingLabel;
    public String cachedKey;
    public Object answerChecker;
    public FailureAssistance repeatedFailureAssistance = new FailureAssistance();
    public ProgressState progressState;
    public Job audioJob;
    public CoroutineScope viewScope;
    public CoroutineScope workScope;
    /** Opens the starred lists to pick one (ButtonClickListener kind 7); a pick plays on with starred words. */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    loadNewRound();
                }
            });
    /** The game's tutorial presenter, when the game keeps it apart from presenter. */
    public AccountPurchasePresenter tutorial;
    public int randomId1;
    public int randomId2;
    public int randomId3;
    public int randomId4;
    public int answerId1;
    public int answerId2;
    public int answerId3;
    public int answerId4;
    public String optionValue1;
    public String optionValue2;
    public String optionValue3;
    public String optionValue4;

    // ---- scores ------------------------------------------------------------------------------

    /** The points of the current question: wrong taps and helps take them off. */
    public int characterScore;
    /** Right answers in this session. */
    public int accumulatedHits;
    /** Mistakes in this session. */
    public int accumulatedFailures;
    /** Right answers in a row. */
    public int correctCharacters;
    /** Questions opened in this session. */
    public int sessionQuestions;
    public int score;

    // ---- the exam ----------------------------------------------------------------------------

    public ExamProgress examProgress;
    /** Questions of this exam section still to be opened. */
    public int examCurrentQuestionCount;
    public CountDownTimer countdownTimer2;
    public boolean examSectionShown;

    // ---- colours and backgrounds -------------------------------------------------------------

    public int backgroundRes;
    public int btnBackgroundAnswerWrong;
    public int btnBackgroundAnswerCorrect;
    public int correctBackground;
    public int correctBackgroundRes;
    public int wrongBackground;
    public int wrongBackgroundRes;
    public int highlightBackgroundRes;
    public int errorBackgroundRes;
    public int solutionBackgroundRes;
    public int correctCardRes;
    public int wrongCardRes;
    public int defaultTextColor;
    public int highlightTextColor;
    public int selectedTextColor;
    public int answeredTextColor;
    public int answerTextColor;
    public int activeTextColor;
    public int disabledTextColor;
    public int wrongTextColor;
    public int placedTextColor;
    public int sentenceTextColor;
    public int solutionTextColor;
    public int optionTextColor;
    public int buttonTextColor;
    public int correctColor;
    public int wrongColor;
    public int completedColor;
    public int incompleteColor;
    public int iconColor;
    public int pressedColor;
    public int pressedTint;
    public int defaultTint;
    public int hintStartColor;
    public int hintEndColor;
    public int startColor;
    public int endColor;
    public int animationFrom;
    public int animationTo;
    public int glowView;
    public int pulseView;
    public int startScale;
    public int endScale;
    public int animationSize;
    public int buttonSize;
    public int pivotX;
    public int brushColor;
    public int brushWidth;
    // Tints the games pass to AnimationHelper.loadAnimation for their buttons.
    public int context;
    public int animationContext;
    public int animationHost;
    public int animationScope;
    public int animationTheme;
    public int animationTint;
    public int alternateAnimations;
    public BrushSettings correctBrush;
    public BrushSettings guideBrush;

    // ---- views the games bind ----------------------------------------------------------------

    public TextView characterText;
    public TextView pinyinText;
    public TextView meaningText;
    public TextView pointsText;
    public TextView scoreText;
    public TextView nextButton;
    public TextView playAgainButton;
    public TextView labelText;
    public TextView messageText;
    public TextView messageView;
    public TextView subMessageView;
    public TextView secondaryText;
    public TextView secondaryLabel;
    public TextView hintText;
    public TextView hintTextView;
    public TextView answerTextView;
    public TextView userWordText;
    public TextView characterAView;
    public TextView feedbackText;
    public TextView scoreLabel;
    public TextView bonusLabel;
    public TextView topLabel;
    public TextView bottomLabel;
    public TextView dotsText;
    public TextView roundStatusView;
    public TextView headerTitleView;
    public TextView answerView1;
    public TextView answerView2;
    public TextView answerView3;
    public TextView answerView4;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button optionButton1;
    public Button optionButton2;
    public Button optionButton3;
    public Button optionButton4;
    public Button firstOption;
    public Button secondOption;
    public CircleProgressView progressView;
    public LinearLayout buttonBar;
    public LinearLayout optionsLayout;
    public LinearLayout statsLayout;
    public LinearLayout contentLayout;
    public RelativeLayout rootLayout;
    public RelativeLayout adContainer;
    public RecyclerView storyRecycler;
    public ImageView iconLeft;
    public ImageView imageHint;
    public ImageView hintImage2;
    public ImageView headerImage;
    public ImageView helpIcon;
    public ImageView extraButton;
    public ImageView infoButton;
    public View actionButton;
    /** The content below the image hint, and the badge over it (ProgressOverlayCoroutine). */
    public View contentView2;
    public View badgeView;
    public View loadingView;
    public View helpOverlay;
    public View hintView;
    public View highlightView;
    public View animatedView;
    public View referenceView;
    public TextView resultView;
    public View rewardView;
    public View boardView;
    public View levelView;
    public View levelView2;
    public View sentenceSpeakerButton;
    public View wordSpeakerButton;
    public View wordInfoButton;
    public LottieAnimationView playAnimation;
    public LottieAnimationView helpOneAnimation;
    public LottieAnimationView helpTwoAnimation;
    public LottieAnimationView starredAnimation;
    public LottieAnimationView answerAnimation;
    public LottieAnimationView visibilityAnimation;
    public LottieAnimationView filterAnimation;
    public LottieAnimationView eraseAnimation;
    public LottieAnimationView audioWaveAnimation;
    public LottieAnimationView cardHintAnimation;
    public LottieAnimationView listAnimation;
    public LottieAnimationView helpAnimation;
    public LottieAnimationView animationA;
    public LottieAnimationView animationB;
    public LottieAnimationView animationC;
    public LottieAnimationView animationD;
    public LottieAnimationView animationF;
    public LottieAnimationView animationH;
    public LottieAnimationView animationI;
    public LottieAnimationView lottieI;
    public LottieAnimationView animationView;
    public LottieAnimationView firstLottieView;
    public LottieAnimationView secondLottieView;
    public LottieAnimationView thirdLottieView;
    public LottieAnimationView fourthLottieView;
    public LottieAnimationView playButton;
    public LottieAnimationView pauseButton;
    public LottieAnimationView stopButton;
    public LottieAnimationView hintButton;
    public LottieAnimationView introButton;
    public LottieAnimationView restartButton;
    public LottieAnimationView skipButton;
    public LottieAnimationView checkButton;
    public LottieAnimationView clearButton;
    public LottieAnimationView canUseUndo;
    public LottieAnimationView canUseUndo2;
    public LottieAnimationView favoriteButton;
    public LottieAnimationView settingsButton;
    public LottieAnimationView audioButton;
    public LottieAnimationView ttsButton;
    public LottieAnimationView refreshButton;
    public LottieAnimationView visibilityButton;
    public LottieAnimationView playStrokesButton;
    public LottieAnimationView strokeSpeedButton;
    public LottieAnimationView previewAnimation;
    public LottieAnimationView timerAnimation;
    public LottieAnimationView secondsAnimation;
    public LottieAnimationView optionAnimation;
    public LottieAnimationView rewardAnimation;
    public DrawingView guideDrawingView;
    public DrawingView overlayDrawingView;
    public DrawingView guideView;
    public DrawingView correctStrokesView;
    public DrawingView wrongStrokesView;

    /** The Intent's content mode for reviewing mistakes, starred words or everything. */
    private long sessionStartTime;
    private long requestToken;
    private long pendingTaskToken;
    private final ArrayList<Runnable> pendingActions = new ArrayList<>();

    // ---- lifecycle ---------------------------------------------------------------------------

    /**
     * The extras are read before the set-up runs, so the views and hooks already see the exam
     * progress and the requested content; then BaseDictionaryActivity binds the views (bindViews,
     * bindClickListeners), the game is configured and the first question opens, or a saved round
     * is restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        readIntentExtras();
        viewScope = scope;
        workScope = scope;
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        configure();
        initialize();
        reloadPreferences();
        onGameStarted();
        if (savedInstanceState != null && shouldRestore(savedInstanceState)) {
            restoreFromBundle(savedInstanceState);
        } else {
            startGame();
        }
    }

    /** The games take the system bar colours of the app variant. */
    @Override
    public void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }

    /** Reads CARACTERER_TO_OPEN, id, traditional and the exam progress of the Intent. */
    public void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        boolean traditional = AppDataAccess.isTraditionalHanziGamesOn(this);
        if (extras != null) {
            requestedContent = extras.getString("CARACTERER_TO_OPEN");
            if (extras.containsKey("id")) {
                int id = extras.getInt("id", -1);
                requestedId = id > 0 ? Integer.valueOf(id) : null;
            }
            traditional = extras.getBoolean("traditional", traditional);
            examProgress = TextFormatter2.getExamProgress(extras, "EXAM_PROGRESS");
        }
        isExamMode = examProgress != null;
        setTraditional(traditional);
    }

    /** Every lookup mode follows the traditional setting. */
    public final void setTraditional(boolean traditional) {
        isTraditional = traditional;
        traditionalMode = traditional;
        useTraditional = traditional;
        contentSource = traditional;
        entrySource = traditional;
        cardSource = traditional;
        characterSetOption = traditional;
        sourceData = traditional;
        lookupMode = traditional;
        filterSource = traditional;
        wordList = traditional;
        wordEntries = traditional;
        dictionary = traditional;
    }

    @Override
    public void initThemeColors() {
        super.initThemeColors();
        boolean accessible = AppDataAccess.isAccessibleColorsEnabled(this);
        // The accessible palette swaps the green of right answers for blue.
        backgroundRes = accessible ? 2131230807 : 2131230806;
        btnBackgroundAnswerCorrect = backgroundRes;
        correctBackground = backgroundRes;
        correctBackgroundRes = backgroundRes;
        correctCardRes = backgroundRes;
        solutionBackgroundRes = backgroundRes;
        highlightBackgroundRes = backgroundRes;
        btnBackgroundAnswerWrong = R.drawable.rounded_red_button_background;
        wrongBackground = btnBackgroundAnswerWrong;
        wrongBackgroundRes = btnBackgroundAnswerWrong;
        errorBackgroundRes = btnBackgroundAnswerWrong;
        wrongCardRes = btnBackgroundAnswerWrong;
        int white = getColor(android.R.color.white);
        defaultTextColor = getColor(2131099745);
        highlightTextColor = white;
        selectedTextColor = white;
        answeredTextColor = white;
        answerTextColor = white;
        activeTextColor = accentColor;
        disabledTextColor = getColor(2131099742);
        wrongTextColor = white;
        placedTextColor = accentColor;
        sentenceTextColor = defaultTextColor;
        solutionTextColor = white;
        optionTextColor = defaultTextColor;
        buttonTextColor = defaultTextColor;
        correctColor = backgroundRes;
        wrongColor = btnBackgroundAnswerWrong;
        completedColor = accentColor;
        incompleteColor = errorColor;
        iconColor = accentColor;
        pressedColor = errorColor;
        pressedTint = errorColor;
        defaultTint = accentColor;
        hintStartColor = accentColor;
        hintEndColor = errorColor;
        startColor = accentColor;
        endColor = errorColor;
        animationFrom = accentColor;
        animationTo = errorColor;
        glowView = accentColor;
        pulseView = errorColor;
        context = accentColor;
        animationContext = accentColor;
        animationHost = accentColor;
        animationScope = accentColor;
        animationTheme = accentColor;
        animationTint = accentColor;
        alternateAnimations = accentColor;
        brushColor = accentColor;
        pivotX = accentColor;
    }

    @Override
    public void onResume() {
        super.onResume();
        activityVisible = true;
        sessionStartTime = SystemClock.elapsedRealtime();
        runPendingAction();
        if (answered && !isGameSessionShown) {
            onGameResumed();
        }
    }

    @Override
    public void onPause() {
        activityVisible = false;
        addTimePlayed();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Adds the seconds since the last resume to the game's time-played counter. */
    private void addTimePlayed() {
        String key = currentStep != null ? currentStep : timePlayedKey;
        if (key == null || sessionStartTime == 0L) {
            return;
        }
        long seconds = (SystemClock.elapsedRealtime() - sessionStartTime) / 1000L;
        sessionStartTime = 0L;
        ModulePreferences prefs = new ModulePreferences(this);
        String versioned = ModulePreferences.versionedKey(key, AppDataAccess.INSTANCE.currentVersion());
        prefs.putLong(versioned, prefs.getLong(versioned, 0L) + seconds);
    }

    // ---- saving and restoring the round -------------------------------------------------------

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys SuspendTaskRunner task 9 reads back to rebuild the current question.
        outState.putBoolean("isTraditionalHanziEnabled", isTraditional);
        if (chineseCharacterState != null) {
            outState.putInt("chineseCharacterId", chineseCharacterState.id);
            outState.putInt("chineseCharacterFails", accumulatedFailures);
        }
        if (adapter != null) {
            outState.putInt("chineseSentenceId", adapter.id);
            outState.putInt("chineseSentenceFails", accumulatedFailures);
        }
        if (chineseStoryPartState != null) {
            outState.putInt("chineseStoryPartId", chineseStoryPartState.id);
            outState.putInt("chineseStoryPartFails", accumulatedFailures);
        }
        if (chineseStoryState != null) {
            outState.putString("chineseStoryId", chineseStoryState.storyId);
        }
        outState.putInt("gameContentId", contentId);
        outState.putInt("gameCharacterScore", characterScore);
        outState.putInt("gameHits", accumulatedHits);
        outState.putInt("gameFailures", accumulatedFailures);
        outState.putInt("gameStreak", correctCharacters);
        outState.putInt("gameSessionQuestions", sessionQuestions);
        outState.putInt("gameMode2", gameMode2);
        outState.putInt("gameState", gameState);
        outState.putBoolean("gameAnswered", answered);
        outState.putBoolean("gameFirstTimeIntro", firstTimeIntro);
        outState.putBoolean("gameSessionShown", isGameSessionShown);
        outState.putIntegerArrayList("gameAnsweredIds", answeredIds);
        outState.putInt("examCurrentQuestionCount", examCurrentQuestionCount);
        outState.putBoolean("examSectionShown", examSectionShown);
        if (examProgress != null) {
            Intent holder = new Intent();
            TextFormatter2.attachExamProgress(holder, examProgress);
            if (holder.getExtras() != null) {
                outState.putAll(holder.getExtras());
            }
        }
    }

    /** Whether a saved round can be rebuilt; games with their own saved state check more. */
    public boolean shouldRestore(Bundle bundle) {
        return canRestoreState(bundle);
    }

    public boolean canRestoreState(Bundle state) {
        return state.containsKey("gameContentId");
    }

    /** The saved models are loaded off the main thread (task 9), then restoreState runs. */
    private void restoreFromBundle(Bundle bundle) {
        restoringState = true;
        Object task = new SuspendTaskRunner(this, bundle, null, 9);
        runTask(task, result -> {
            restoringState = false;
            if (!(result instanceof RestoredGameModels)) {
                onRestoreFailed();
                return;
            }
            RestoredGameModels models = (RestoredGameModels) result;
            chineseCharacterState = models.chineseCharacter;
            adapter = models.chineseSentence;
            chineseStoryPartState = models.storyPart;
            chineseStoryState = models.story;
            restoreState(bundle);
        }, error -> onRestoreFailed());
    }

    /** A saved round that can't be rebuilt starts a new question instead. */
    public void onRestoreFailed() {
        restoringState = false;
        startGame();
    }

    /** Restores the base's loop state; the games read their own keys after calling it. */
    public void restoreState(Bundle savedInstanceState) {
        restoreGameState(savedInstanceState);
    }

    public void restoreGameState(Bundle bundle) {
        contentId = bundle.getInt("gameContentId");
        characterScore = bundle.getInt("gameCharacterScore");
        accumulatedHits = bundle.getInt("gameHits");
        accumulatedFailures = bundle.getInt("gameFailures");
        correctCharacters = bundle.getInt("gameStreak");
        sessionQuestions = bundle.getInt("gameSessionQuestions");
        gameMode2 = bundle.getInt("gameMode2");
        gameState = bundle.getInt("gameState");
        answered = bundle.getBoolean("gameAnswered");
        firstTimeIntro = bundle.getBoolean("gameFirstTimeIntro");
        examCurrentQuestionCount = bundle.getInt("examCurrentQuestionCount", examCurrentQuestionCount);
        examSectionShown = bundle.getBoolean("examSectionShown");
        ArrayList<Integer> saved = bundle.getIntegerArrayList("gameAnsweredIds");
        answeredIds.clear();
        if (saved != null) {
            answeredIds.addAll(saved);
        }
        ExamProgress savedProgress = TextFormatter2.getExamProgress(bundle, "EXAM_PROGRESS");
        if (savedProgress != null) {
            examProgress = savedProgress;
        }
        if (bundle.getBoolean("gameSessionShown")) {
            showSessionResult();
        } else {
            setupViews(this, false, 7);
        }
        if (isExamMode && examSectionShown) {
            startCountdown();
        }
    }

    // ---- set-up chains -----------------------------------------------------------------------
    // Each game overrides one name of a step and calls super; the names call the next one and
    // the last does the base's own work, so every override runs once.

    public void bindViews() {
        bindAllViews();
    }

    public void bindAllViews() {
        bindViewsFromLayout();
    }

    public void bindViewsFromLayout() {
        bindViews5();
    }

    public void bindViews5() {
        bindViews6();
    }

    public void bindViews6() {
        bindViews7();
    }

    public void bindViews7() {
        bindViews8();
    }

    public void bindViews8() {
        bindViews10();
    }

    public void bindViews10() {
        bindViews11();
    }

    public void bindViews11() {
        setupViewData();
    }

    /** The last name of the view binding step: the banner, the animations and the exam panel. */
    public void setupViewData() {
        bindViews3();
        bindAnimations();
        if (pointsText != null) {
            pointsText.setVisibility(View.INVISIBLE);
        }
        if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (isExamMode) {
            swipeEnabled = false;
        }
        viewsReady = true;
    }

    public void bindAnimations() {
        bindAnimationViews();
    }

    public void bindAnimationViews() {
        findLottieViews();
    }

    public void findLottieViews() {
        findAnimationViews();
    }

    public void findAnimationViews() {
        loadAnimations();
    }

    /** Loads the common button animations the games bound, tinted with the theme. */
    public void loadAnimations() {
        AnimationHelper.loadAnimation(accentColor, 0, playAnimation, "animations/buttons/btn_play.json");
        AnimationHelper.loadAnimation(accentColor, 0, helpOneAnimation, "animations/buttons/btn_help.json");
        AnimationHelper.loadAnimation(accentColor, 0, helpTwoAnimation, "animations/buttons/btn_help.json");
        AnimationHelper.loadAnimation(accentColor, 0, starredAnimation, "animations/buttons/btn_star.json");
        AnimationHelper.loadAnimation(accentColor, 0, animationF, "animations/buttons/btn_refresh.json");
        AnimationHelper.loadAnimation(accentColor, 0, animationB, "animations/buttons/btn_audio_speed.json");
        updateLikeButton();
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        setupListeners();
    }

    public void setupListeners() {
        setupClickListeners();
    }

    public void setupClickListeners() {
        setupTouchListeners();
    }

    /** The last name of the listener step: the buttons every game shares. */
    public void setupTouchListeners() {
        if (helpOneAnimation != null) {
            helpOneAnimation.setOnTouchListener(new HelpButtonTouchListener(this, helpOneAnimation, 0));
        }
        if (helpTwoAnimation != null) {
            helpTwoAnimation.setOnTouchListener(new HelpButtonTouchListener(this, helpTwoAnimation, 1));
        }
        if (playAnimation != null) {
            playAnimation.setOnTouchListener(new ButtonTouchListener2(this, 2));
        }
        if (animationF != null) {
            animationF.setOnTouchListener(new ButtonTouchListener2(this, 1));
        }
        if (animationB != null) {
            animationB.setOnTouchListener(new ButtonTouchListener2(this, 3));
        }
        if (restartButton != null) {
            restartButton.setOnTouchListener(new ButtonTouchListener2(this, 4));
        }
        if (starredAnimation != null) {
            starredAnimation.setOnTouchListener(new ButtonTouchListener2(this, 7));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new ButtonClickListener(this, 2));
        }
        if (playAgainButton != null) {
            playAgainButton.setOnClickListener(new ButtonClickListener(this, 11));
        }
        if (characterText != null) {
            characterText.setOnClickListener(new ButtonClickListener(this, 12));
        }
        if (imageHint != null) {
            imageHint.setOnClickListener(new ButtonClickListener(this, 14));
        }
    }

    public void configure() {
        configureGame();
    }

    public void configureGame() {
        initConfig();
    }

    public void initConfig() {
        initGameConfig();
    }

    public void initGameConfig() {
        setupGameConfig();
    }

    public void setupGameConfig() {
        setupGameParameters();
    }

    public void setupGameParameters() {
        setupDefaults();
    }

    public void setupDefaults() {
        initDefaults();
    }

    public void initDefaults() {
        configureDefaults();
    }

    public void configureDefaults() {
        configureSession();
    }

    public void configureSession() {
        initContentType();
    }

    /** The last name of the configure step: what follows from the values the game set. */
    public void initContentType() {
        if (gameId == null) {
            gameId = answerCount;
        }
        if (gameTypeId == 0) {
            gameTypeId = answerCount;
        }
        if (currentStep == null) {
            currentStep = timePlayedKey != null ? timePlayedKey : timerPreferenceKey;
        }
        gamesHelpEnabled = AppDataAccess.isGamesHelpEnabled(this);
        gameBoardEnabled = infiniteGameCoins;
        // One background and colour slot per option button.
        resetBackgroundSlots(buttonBackgrounds);
        resetBackgroundSlots(optionBackgrounds);
        resetBackgroundSlots(stateList);
        resetBackgroundSlots(answerIndices);
        resetBackgroundSlots(cardList);
        buttonColors.clear();
        for (int i = 0; i <= lastColorArrayLength; i++) {
            buttonColors.add(SELECTED_BACKGROUND);
        }
        if (examProgress != null && examCurrentQuestionCount == 0) {
            examCurrentQuestionCount = 1;
        }
    }

    private void resetBackgroundSlots(ArrayList<Integer> slots) {
        slots.clear();
        for (int i = 0; i <= Math.max(3, lastColorArrayLength); i++) {
            slots.add(OPTION_BACKGROUND);
        }
    }

    /** Preferences that can change between sessions; MultiOptionGameView adds its own. */
    public void reloadPreferences() {
        gamesHelpEnabled = AppDataAccess.isGamesHelpEnabled(this);
        colorHanzi = AppDataAccess.isHanziColorEnabled(this);
    }

    /** The game is set up: every name of this step runs, then the controls follow the state. */
    public void onGameStarted() {
        onGameStart();
    }

    public void onGameStart() {
        onStartGame();
    }

    public void onStartGame() {
        onPrepareSession();
    }

    public void onPrepareSession() {
        onGameReady();
    }

    public void onGameReady() {
        initGameViews();
    }

    public void initGameViews() {
        onViewReady();
    }

    public void onViewReady() {
        refreshViews();
    }

    public void refreshViews() {
        refreshScreen();
    }

    public void refreshScreen() {
        refreshControls();
    }

    public void refreshControls() {
        setupViews(this, false, 7);
    }

    /** The game intro: the games show their statistics dialog once the tutorial was seen. */
    public void showHelp() {
        checkTutorial();
    }

    public void checkTutorial() {
        showTutorialIfNeeded();
    }

    public void showTutorialIfNeeded() {
        showIntro();
    }

    public void showIntro() {
        onTutorialRequested();
    }

    public void onTutorialRequested() {
        showTutorial();
    }

    /** The chain's end: the intro ran, so the first round skips the achievement banner. */
    public void showTutorial() {
        prepareTutorial();
    }

    // ---- the game loop -----------------------------------------------------------------------

    /** Opens a new session: the intro (or the exam section panel) and its first question. */
    public void startGame() {
        gameSession = newSessionState();
        if (isExamMode) {
            showExamSectionPanel();
        } else {
            showHelp();
        }
        String content = requestedContent;
        Integer id = requestedId;
        finishSession(content, id);
    }

    private GameSessionState newSessionState() {
        GameSessionState state = new GameSessionState();
        state.mode = answerCount;
        state.timestamp = System.currentTimeMillis() / 1000L;
        state.totalQuestions = sessionLength();
        return state;
    }

    /** The questions of one session. */
    public int sessionLength() {
        return requiredCount > 0 ? requiredCount : DEFAULT_SESSION_LENGTH;
    }

    /**
     * Opens the next question: the games override it (or loadNextWord(String, Integer)), call
     * super, and then load the content for contentId unless the session overlay came up. The
     * arguments are the content the Intent asked for, on the first question only.
     */
    public void finishSession(String requestedContent, Integer requestedId) {
        submitAnswer(requestedContent, requestedId);
    }

    public void submitAnswer(String requestedContent, Integer requestedId) {
        loadNextWord(requestedContent, requestedId);
    }

    /** The base part of opening a question: the session and exam counts, and a clean state. */
    public void loadNextWord(String requestedContent, Integer requestedId) {
        if (isGameSessionShown) {
            return;
        }
        if (!isExamMode && sessionQuestions >= sessionLength()) {
            showSessionResult();
            return;
        }
        if (isExamMode) {
            examCurrentQuestionCount--;
        }
        this.requestedContent = null;
        this.requestedId = null;
        sessionQuestions++;
        answeredIds.clear();
        characterScore = 0;
        questionFailures = 0;
        gameState = 0;
        answered = true;
        if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        updateProgress();
    }

    /**
     * After an answer was registered: the next question waits for the next button, shown after
     * the delay the registration asked for (a longer look at a word seen for the first time).
     * afterMistake is true on the paths where a wrong answer closed the question.
     */
    public void loadNextWord(boolean afterMistake) {
        answered = false;
        if (isGameSessionShown) {
            return;
        }
        long delay = afterMistake ? 1000L : Math.max(0, nextQuestionDelay);
        nextQuestionDelay = 0;
        if (nextButton != null) {
            nextButton.postDelayed(this::showNextButton, delay);
        } else {
            mainHandler.postDelayed(() -> finishSession(null, null), delay);
        }
    }

    /** Milliseconds before the next button shows, set from the registered answer. */
    public int nextQuestionDelay;

    /** Shows the next button, which opens the next question (ButtonClickListener 2). */
    public void showNextButton() {
        if (nextButton != null && !isGameSessionShown && !isFinishing()) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setClickable(true);
        }
    }

    /** The next button: the next question, or leaving once the session overlay is shown. */
    public void handleNavigationClick() {
        if (!canTriggerClick()) {
            return;
        }
        if (isGameSessionShown) {
            finish();
            return;
        }
        if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        finishSession(null, null);
    }

    /** The next button was tapped: this is one job with handleNavigationClick. */
    public boolean canHandleClick() {
        return canTriggerClick() && !isGameSessionShown;
    }

    /**
     * Chooses the next question of content type type from the game's pool (its progress table
     * is table) and puts it in contentId; 0 when nothing is left.
     */
    public void scoreAnswer(int type, String table) throws IOException, NoSuchAlgorithmException {
        if (contentPool == null) {
            contentPool = loadContentPool(type, table);
        }
        contentId = pickNextContent();
    }

    /**
     * Puts the content the Intent asked for in contentId: its id, or the word written as content.
     * False when nothing was asked or it isn't found, so the chosen question stays.
     */
    public boolean tryAssignCard(String content, Integer requested, int type) throws IOException, NoSuchAlgorithmException {
        return assignContent(content, requested, type);
    }

    /** tryAssignCard's own work, for loadFromCache: the pair game's tryAssignCard comes back there. */
    private boolean assignContent(String content, Integer requested, int type) {
        if (requested != null && requested > 0) {
            contentId = requested;
            return true;
        }
        if (content == null || content.trim().isEmpty()) {
            return false;
        }
        Integer found = findContentId(type, content.trim());
        if (found == null) {
            return false;
        }
        contentId = found;
        return true;
    }

    /** Whether the chosen question can open; with no content left the end message shows. */
    public boolean checkRoundReady() {
        if (isGameSessionShown || isFinishing()) {
            return false;
        }
        if (contentId <= 0) {
            advanceToNext(this, false, null, null, 6);
            return false;
        }
        askedIds.add(contentId);
        return true;
    }

    /** The content already asked in this session. */
    private final LinkedHashSet<Integer> askedIds = new LinkedHashSet<>();

    /**
     * The game reports whether the content of the question was found. With content, the
     * question opens (its audio and controls follow once the game has laid it out); without,
     * the end-of-content message shows, whose button runs callback when one is given. title,
     * when found, names the content (a story) in the toolbar.
     */
    public static boolean advanceToNext(BaseGameActivity game, boolean found, String title, Object callback, int mask) {
        if ((mask & 2) != 0) {
            title = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        if (found) {
            if (title != null) {
                game.bindToolbarAction(title, null);
            }
            game.onQuestionOpened();
            return true;
        }
        game.showEndOfContent(callback);
        return false;
    }

    /** The same job as advanceToNext, under the names the story and stroke games call. */
    public static boolean validateContent(BaseGameActivity game, boolean found, String title, Object callback, int mask) {
        return advanceToNext(game, found, title, callback, mask);
    }

    public static boolean ensureWordAvailable(BaseGameActivity game, boolean found, String title, Object callback, int mask) {
        return advanceToNext(game, found, title, callback, mask);
    }

    public static boolean confirmWordFound(BaseGameActivity game, boolean found, String title, Object callback, int mask) {
        return advanceToNext(game, found, title, callback, mask);
    }

    public static boolean prepareRound(BaseGameActivity game, boolean found, String title, Object callback, int mask) {
        return advanceToNext(game, found, title, callback, mask);
    }

    public static boolean checkStoryAvailable(BaseGameActivity game, boolean found, String title, Object callback, int mask) {
        return advanceToNext(game, found, title, callback, mask);
    }

    private void onQuestionOpened() {
        gameState = 0;
        if (gameSession != null) {
            gameSession.correctAnswers = accumulatedHits;
        }
        // After the games' own 350 ms lay-out of the new question. Not onWordLoaded: in the sentence,
        // card and story games that one gives the question as answered.
        mainHandler.postDelayed(this::onContentReady, 400L);
    }

    /** No content is left for this game: the end message, and the way to practise everything. */
    public void showEndOfContent(Object callback) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ActionTask close = () -> {
            if (callback != null) {
                deliver(callback, null);
            } else {
                finish();
            }
            return UnitValue.INSTANCE;
        };
        ActionTask practiceAll = () -> {
            new ButtonClickListener(this, 5).onClick(null);
            return UnitValue.INSTANCE;
        };
        boolean allContent = gameMode2 == 4 || isExamMode;
        AppUtils3.addBannerImage(this, 2131231729, null);
        BaseDictionaryActivity.showDialogWithOptions(this, getString(R.string.modal_title_end_game),
                getString(R.string.modal_no_content), getString(R.string.modal_button_ok),
                allContent ? null : getString(R.string.play_button), close, allContent ? null : practiceAll,
                null, false, 0L, false, false, false, true, true, Boolean.TRUE, false, null, 466752);
    }

    /** A question was laid out: every name of this step runs, then the controls follow. */
    public void onWordLoaded() {
        onContentReady();
    }

    @Override
    public void onContentReady() {
        onMediaReady();
    }

    public void onMediaReady() {
        onIntroFinished();
    }

    public void onIntroFinished() {
        onStartSession();
    }

    public void onStartSession() {
        onContentLoaded();
    }

    public void onContentLoaded() {
        onRoundReady();
    }

    public void onRoundReady() {
        setupViews(this, false, 7);
    }

    /** The screen came back during a question. */
    public void onGameResumed() {
        setupViews(this, false, 7);
    }

    /**
     * Turns the answer controls on or off. With the default (mask bit 1) they follow the
     * state: off while the session overlay shows or an exam section waits for its start.
     */
    public static void setupViews(BaseGameActivity game, boolean enabled, int mask) {
        if ((mask & 1) != 0) {
            enabled = game.areControlsEnabled();
        }
        game.updateControls(enabled);
    }

    public static void updateControls(BaseGameActivity game, boolean enabled, int mask) {
        setupViews(game, enabled, mask);
    }

    public static void toggleControls(BaseGameActivity game, boolean enabled, int mask) {
        setupViews(game, enabled, mask);
    }

    public boolean areControlsEnabled() {
        return !isGameSessionShown && !restoringState && (!isExamMode || examSectionShown);
    }

    public void updateControls(boolean enabled) {
        View[] controls = {answerButton1, answerButton2, answerButton3, answerButton4, button1, button2,
                button3, button4, optionButton1, optionButton2, optionButton3, optionButton4, answerView1,
                answerView2, answerView3, answerView4, firstOption, secondOption, helpOneAnimation,
                helpTwoAnimation, playAnimation, skipButton};
        for (View control : controls) {
            if (control != null) {
                control.setEnabled(enabled);
            }
        }
        if (buttonBar != null) {
            buttonBar.setEnabled(enabled);
        }
    }

    /** The progress of the game whose table is table: the session's, in the progress ring. */
    public void updateProgress(String table) {
        updateProgress();
    }

    /** The screen is laid out again after views changed their visibility. */
    public void updateLayout() {
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.requestLayout();
        }
    }

    /** Shows the session's progress in the progress ring. */
    public void updateProgress() {
        if (progressView == null) {
            return;
        }
        if (isExamMode) {
            int total = Math.max(1, examCurrentQuestionCount + sessionQuestions);
            progressView.setMax(total);
            progressView.setProgress(sessionQuestions);
        } else {
            progressView.setMax(sessionLength());
            progressView.setProgress(sessionQuestions);
        }
    }

    // ---- answers -----------------------------------------------------------------------------

    /**
     * A right answer. The games call it (or onWordCompleted) and then register the answer with
     * buildWordCard and submitAnswer.
     */
    public void handleAnswer(int contentId, WordEntry2 entry, View answerView) {
        onWordCompleted(contentId, entry, answerView);
    }

    /** The last name of the right-answer step: the session's counts. */
    public void onWordCompleted(int contentId, WordEntry2 entry, View answerView) {
        answered = false;
        accumulatedHits++;
        correctCharacters++;
        answerPending = false;
        lastTapTime = SystemClock.elapsedRealtime();
        if (gameSession != null) {
            gameSession.correctAnswers = accumulatedHits;
        }
    }

    /** Right-answer feedback, which the story games ask for: a vibration when the setting allows it. */
    public void onCorrectAnswerFeedback() {
        vibrate();
    }

    /**
     * A wrong answer: view is the option tapped, contentId the question, chosenId the content of
     * the option (or -1) and answer its text. The games call it (or onWrongAnswer, showView).
     */
    public void onOptionTapped(View view, int contentId, int chosenId, String answer) {
        onWrongAnswer(view, contentId, chosenId, answer);
    }

    /** The last name of the wrong-answer step: the session's counts and its summary. */
    public void onWrongAnswer(View view, int contentId, int chosenId, String answer) {
        accumulatedFailures++;
        questionFailures++;
        correctCharacters = 0;
        lastChosenId = chosenId;
        lastTapTime = SystemClock.elapsedRealtime();
        int saved = this.contentId;
        this.contentId = contentId;
        if (isExamMode) {
            recordExamMistake();
        }
        showFeedback(currentQuestionEntry(), answer);
        this.contentId = saved;
    }

    private int lastChosenId = -1;

    /** Wrong-answer feedback: a double vibration when the setting allows it. */
    public void onWrongAnswerFeedback() {
        vibrate();
    }

    /** The wrong answer of a static caller: onOptionTapped with no answer text. */
    public static void showView(BaseGameActivity game, View view, int contentId, int chosenId) {
        game.onOptionTapped(view, contentId, chosenId, "");
    }

    private WordEntry2 currentQuestionEntry() {
        return chineseCharacterState != null ? chineseCharacterState : currentWord;
    }

    /**
     * Records a mistake for the session summary: the question, the answer given and, in the
     * pick-the-hanzi game, the word picked. Exam sections turn it off; their mistakes go to the
     * exam result.
     */
    public void showFeedback(WordEntry2 entry, String answer) {
        if (gameSession == null) {
            return;
        }
        if (contentType == 1) {
            gameSession.ids.add(contentId);
            gameSession.answers.add(answer == null || answer.isEmpty() ? "-" : answer);
            // The summary reads the word picked in mode 2 and shows the typed answer for -1.
            int chosen = answerCount == 2 && lastChosenId > 0 ? lastChosenId : answerCount == 1 ? 0 : -1;
            gameSession.failCounts.add(chosen);
        } else if (!gameSession.wrongIds.contains(contentId)) {
            gameSession.wrongIds.add(contentId);
        }
        if (!gameSession.wrongAnswers.contains(answer) && answer != null && !answer.isEmpty()) {
            gameSession.wrongAnswers.add(answer);
        }
    }

    /** A part of a story was placed right: it is listed in the session summary. */
    public void showExamResult(int partId) {
        if (gameSession != null && !gameSession.extraIds.contains(partId)) {
            gameSession.extraIds.add(partId);
        }
    }

    /** A part of a story was placed wrong: it is listed among the session's mistakes. */
    public static void refreshQuestion(BaseGameActivity game, int partId) {
        if (game.gameSession != null && !game.gameSession.wrongIds.contains(partId)) {
            game.gameSession.wrongIds.add(partId);
        }
    }

    /** After maxAllowedFails mistakes a wrong answer closes the question: no more answers count. */
    public void initGameScreen() {
        endGame();
    }

    public void endGame() {
        answered = false;
        lockAnswers();
        loadNextWord(true);
    }

    /** Marks every option of the question as used, so no further tap counts. */
    public void lockAnswers() {
        View[] options = {answerButton1, answerButton2, answerButton3, answerButton4, button1, button2, button3, button4,
                optionButton1, optionButton2, optionButton3, optionButton4, answerView1, answerView2, answerView3, answerView4};
        for (View option : options) {
            if (option != null) {
                markAnswered(option.getId());
            }
        }
    }

    public void lockAnswer() {
        lockAnswers();
    }

    /**
     * Whether the view with this id was already used in this question; with mark, an unused id
     * is recorded as used. The listeners ignore taps on used views.
     */
    public boolean checkAndMarkAnswered(int viewId, boolean mark) {
        if (answeredIds.contains(viewId)) {
            return true;
        }
        if (mark) {
            answeredIds.add(viewId);
        }
        return false;
    }

    public boolean isAnswerLocked(Integer viewId, boolean mark) {
        return viewId != null && checkAndMarkAnswered(viewId, mark);
    }

    public boolean isActionBlocked(int viewId, boolean mark) {
        return checkAndMarkAnswered(viewId, mark);
    }

    public boolean isSelectable(int viewId, boolean mark) {
        return checkAndMarkAnswered(viewId, mark);
    }

    public boolean isHelpBlocked(int viewId, boolean mark) {
        return checkAndMarkAnswered(viewId, mark);
    }

    public void markAnswered(int viewId) {
        if (!answeredIds.contains(viewId)) {
            answeredIds.add(viewId);
        }
    }

    /** The question is open and no overlay or pending answer is in the way. */
    public boolean canInteract() {
        return canTriggerClick() && !isGameSessionShown && answerPersistencePending == 0;
    }

    public boolean isActive() {
        return canInteract();
    }

    public boolean isModeActive() {
        return isGameSessionShown || restoringState;
    }

    public boolean isInForeground() {
        return activityVisible;
    }

    public boolean isClosing() {
        return isFinishing() || isDestroyed();
    }

    private void vibrate() {
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object service = getSystemService(VIBRATOR_SERVICE);
            if (service instanceof android.os.Vibrator) {
                ((android.os.Vibrator) service).vibrate(android.os.VibrationEffect.createWaveform(
                        new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
            }
        }
    }

    // ---- content -----------------------------------------------------------------------------

    /**
     * The ids the session draws its questions from: in the normal mode the content the game's
     * progress table doesn't hold yet, in mode 2 the content with mistakes in this game, in mode
     * 3 the starred words and in mode 4 all content.
     */
    public ArrayList<Integer> loadContentPool(int type, String table) {
        ArrayList<Integer> all = allContentIds(type);
        ArrayList<Integer> pool = new ArrayList<>();
        try {
            if (gameMode2 == 2) {
                ArrayList<Integer> failed = queryIds(false, "SELECT id_caracter FROM Fallos WHERE fallos_game > 0");
                for (Integer id : all) {
                    if (failed.contains(id)) {
                        pool.add(id);
                    }
                }
            } else if (gameMode2 == 3) {
                ArrayList<Integer> starred = queryIds(false, "SELECT wordId FROM StarredWords");
                for (Integer id : all) {
                    if (starred.contains(id)) {
                        pool.add(id);
                    }
                }
            } else if (gameMode2 == 4 || table == null || isExamMode) {
                pool.addAll(all);
            } else {
                // The table name comes from the games' own constants, never from user input.
                ArrayList<Integer> practised = queryIds(false, "SELECT id_caracter FROM " + table);
                for (Integer id : all) {
                    if (!practised.contains(id)) {
                        pool.add(id);
                    }
                }
            }
        } catch (RuntimeException e) {
            // A game table that doesn't exist yet holds nothing practised.
            pool.clear();
            pool.addAll(all);
        }
        return pool;
    }

    /** Every id of a content type: 1 words, 2 sentences, 3 story parts. */
    public ArrayList<Integer> allContentIds(int type) {
        if (allContent == null || allContentType != type) {
            String sql = type == 2 ? "SELECT _id FROM Frases" : type == 3 ? "SELECT _id FROM Stories" : "SELECT _id FROM Caracteres";
            try {
                allContent = queryIds(type != 3, sql);
            } catch (RuntimeException e) {
                allContent = new ArrayList<>();
            }
            allContentType = type;
        }
        return allContent;
    }

    private ArrayList<Integer> allContent;
    private int allContentType;

    /**
     * Runs a query whose first column is an id. Words and sentences live in the complete HSK
     * database in the dictionary app (appVersion 13), everything else in the main database.
     */
    private ArrayList<Integer> queryIds(boolean contentDb, String sql, String... args) {
        HskDatabaseHelper helper = contentDb && DictionaryApplication.appVersion == 13
                ? new HskDatabaseHelper2(this, new VocabularyVersionContext(DictionaryApplication.appVersion,
                AppDataAccess.INSTANCE.currentVersion()))
                : new HskDatabaseHelper(6, this, null);
        ArrayList<Integer> ids = new ArrayList<>();
        try {
            android.database.Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args.length == 0 ? null : args);
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getInt(0));
                }
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
        return ids;
    }

    /** The id of the content written as text: a number is the id, otherwise a word's hanzi. */
    public Integer findContentId(int type, String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException notANumber) {
            if (type != 1) {
                return null;
            }
        }
        ArrayList<Integer> ids = queryIds(true, "SELECT _id FROM Caracteres WHERE caracter = ? OR tradicional = ?", text, text);
        return ids.isEmpty() ? null : ids.get(0);
    }

    /** A question not asked yet in this session, then any but the current one; 0 with none. */
    private int pickNextContent(Object filter) {
        ArrayList<Integer> pool = contentPool != null ? contentPool : new ArrayList<>();
        ArrayList<Integer> fresh = new ArrayList<>();
        ArrayList<Integer> repeat = new ArrayList<>();
        for (Integer id : pool) {
            if (id == null || id <= 0 || id == contentId) {
                continue;
            }
            (askedIds.contains(id) ? repeat : fresh).add(id);
        }
        Collections.shuffle(fresh, random);
        Collections.shuffle(repeat, random);
        fresh.addAll(repeat);
        for (Integer id : fresh) {
            if (filter == null || map(filter, id) != null) {
                return id;
            }
        }
        return 0;
    }

    private int pickNextContent() {
        return pickNextContent(null);
    }

    /** scoreAnswer with a filter: only content the mapper turns into a text can be chosen. */
    public void applyScore(String table, int type, Object mapper) {
        if (contentPool == null) {
            contentPool = loadContentPool(type, table);
        }
        contentId = pickNextContent(mapper);
    }

    /** Content that couldn't be loaded is taken out of the session's pool. */
    public void processAnswers(ArrayList missing) {
        if (missing == null) {
            return;
        }
        for (Object id : missing) {
            if (contentPool != null) {
                contentPool.remove(id);
            }
            if (allContent != null) {
                allContent.remove(id);
            }
        }
    }

    /**
     * Picks count content ids other than excludeId, from candidates or from all content of the
     * game's type. textOf maps an id to the text an option would show (null: unusable), keyOf to
     * the key that must differ between options (the text when null); excludedKeys are taken.
     */
    public static List<Integer> pickRandomIndices(BaseGameActivity game, int excludeId, int count, Object textOf,
                                                  Object keyOf, Collection<Integer> candidates, Set excludedKeys, int mask) {
        ArrayList<Integer> pool = new ArrayList<>(candidates != null ? candidates : game.allContentIds(game.contentType));
        Collections.shuffle(pool, game.random);
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        if (excludedKeys != null) {
            keys.addAll(excludedKeys);
        }
        Object answerKey = keyOf != null ? map(keyOf, excludeId) : textOf != null ? map(textOf, excludeId) : null;
        if (answerKey != null) {
            keys.add(answerKey);
        }
        ArrayList<Integer> picked = new ArrayList<>();
        for (Integer id : pool) {
            if (picked.size() >= count) {
                break;
            }
            if (id == null || id <= 0 || id == excludeId || picked.contains(id)) {
                continue;
            }
            Object text = textOf != null ? map(textOf, id) : id;
            if (text == null) {
                continue;
            }
            Object key = keyOf != null ? map(keyOf, id) : text;
            if (key != null && !keys.add(key)) {
                continue;
            }
            picked.add(id);
        }
        return picked;
    }

    /** The same pick for the related story parts of the listening game. */
    public static List<Integer> pickRelatedIds(BaseGameActivity game, int excludeId, int count, Object textOf,
                                               Object keyOf, Collection<Integer> candidates, Set excludedKeys, int mask) {
        return pickRandomIndices(game, excludeId, count, textOf, keyOf, candidates, excludedKeys, mask);
    }

    /** A random content id of the game's type other than the current question's. */
    public int pickRandomId() {
        List<Integer> picked = pickRandomIndices(this, contentId, 1, null, null, null, null, 0);
        return picked.isEmpty() ? 0 : picked.get(0);
    }

    /** The ids of a board: questions of the session's pool first, then any other content. */
    public List<Integer> loadCardsFor(String table) {
        if (contentPool == null) {
            contentPool = loadContentPool(contentType, table);
        }
        ArrayList<Integer> ids = new ArrayList<>();
        int first = pickNextContent();
        if (first <= 0) {
            return null;
        }
        ids.add(first);
        ids.addAll(pickRandomIndices(this, first, BOARD_SIZE - 1, null, null, null, null, 0));
        return ids;
    }

    /** Cards on a board. */
    public static final int BOARD_SIZE = 6;

    /** loadCardsFor under the name the pair game calls. */
    public List<Integer> loadFromCache(String table) {
        return loadCardsFor(table);
    }

    /**
     * The board of the content the Intent asked for: it comes first, the rest is chosen; null
     * when nothing was asked or it isn't found.
     */
    public List<Integer> loadFromCache(int type, Integer requested, String table, String content) {
        int savedId = contentId;
        if (!assignContent(content, requested, type)) {
            return null;
        }
        int first = contentId;
        contentId = savedId;
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(first);
        ids.addAll(pickRandomIndices(this, first, BOARD_SIZE - 1, null, null, null, null, 0));
        contentId = first;
        return ids;
    }

    /** The ids of all but the resolved ones, in their order. */
    public static List<Integer> excludeIndices(List<Integer> all, LinkedHashSet<Integer> resolved) {
        ArrayList<Integer> left = new ArrayList<>();
        for (Integer id : all) {
            if (resolved == null || !resolved.contains(id)) {
                left.add(id);
            }
        }
        return left;
    }

    /**
     * Rebuilds a saved board: each id mapped to its item, padded to size; null when an id can't
     * be mapped, so the round isn't restored.
     */
    public static ArrayList mapIndicesToItems(List<Integer> ids, int size, Object mapper) {
        ArrayList items = new ArrayList();
        for (Integer id : ids) {
            Object item = map(mapper, id);
            if (item == null) {
                return null;
            }
            items.add(item);
        }
        return items.size() <= size ? items : new ArrayList(items.subList(0, size));
    }

    /** mapIndicesToItems under the name the listening game calls. */
    public static ArrayList restoreItems(ArrayList ids, int size, Object mapper) {
        return ids == null ? null : mapIndicesToItems(ids, size, mapper);
    }

    /** Applies a mapper of the games: a Function1, an ErrorSink or a predicate object. */
    public static Object map(Object mapper, Object value) {
        if (mapper instanceof Function1) {
            return ((Function1) mapper).invoke(value);
        }
        if (mapper instanceof ErrorSink) {
            return ((ErrorSink) mapper).invoke(value);
        }
        return value;
    }

    // ---- registering answers -----------------------------------------------------------------

    /**
     * The card that registers a right answer (SuspendTaskRunner task 7): the progress table, the
     * counter of right answers and the trophy key. Its points are xp less what the question cost
     * (wrong taps, helps), at least minXp; characterScore holds them for the XP shown. id and
     * extraId default (mask bits 64, 128) to the current question and none.
     */
    public static WordCard buildWordCard(BaseGameActivity game, String counterKey, int type, String table, int xp,
                                         int minXp, String trophyKey, int id, int mask) {
        if ((mask & 64) != 0) {
            id = 0;
        }
        return game.buildWordCard(counterKey, type, table, xp, minXp, trophyKey, id, 0);
    }

    public WordCard buildWordCard(String counterKey, int type, String table, int xp, int minXp, String trophyKey,
                                  int id, int extraId) {
        int points = infiniteGameCoins ? Math.max(xp + characterScore, minXp) : Math.max(xp + characterScore, 0);
        characterScore = points;
        if (id <= 0) {
            id = contentId;
        }
        answerPersistencePending++;
        // A right answer in the mistakes mode takes the word off the mistakes list.
        boolean clearFailures = gameMode2 == 2;
        return new WordCard(id, table, type, counterKey, points, minXp, trophyKey, extraId, clearFailures, true,
                RIGHT_DELAY_MS, FIRST_TIME_DELAY_MS);
    }

    /** The pause before the next button after a known word, and after a word seen first. */
    public static final int RIGHT_DELAY_MS = 600;
    public static final int FIRST_TIME_DELAY_MS = 1500;

    public static WordCard calculateTrophy(BaseGameActivity game, String counterKey, int type, String table, int xp,
                                           int minXp, String trophyKey, int id, int mask) {
        return buildWordCard(game, counterKey, type, table, xp, minXp, trophyKey, id, mask);
    }

    public static WordCard buildTrophyConfig(BaseGameActivity game, String counterKey, int type, String table, int xp,
                                             int minXp, String trophyKey, int id, int mask) {
        return buildWordCard(game, counterKey, type, table, xp, minXp, trophyKey, id, mask);
    }

    public static WordCard buildAnswerRequest$default(BaseGameActivity game, String counterKey, int type, String table,
                                                      int xp, int minXp, String trophyKey, int id, int mask) {
        return buildWordCard(game, counterKey, type, table, xp, minXp, trophyKey, id, mask);
    }

    public static WordCard buildScoreRequest(BaseGameActivity game, String counterKey, int type, String table, int xp,
                                             int minXp, String trophyKey, int id, int mask) {
        return buildWordCard(game, counterKey, type, table, xp, minXp, trophyKey, id, mask);
    }

    public static WordCard buildCounterUpdate(BaseGameActivity game, String counterKey, int type, String table, int xp,
                                              int minXp, String trophyKey, int id, int mask) {
        return buildWordCard(game, counterKey, type, table, xp, minXp, trophyKey, id, mask);
    }

    public static WordCard buildDownloadRequest(BaseGameActivity game, String counterKey, int type, String table, int xp,
                                                int minXp, String trophyKey, int id, int mask) {
        return buildWordCard(game, counterKey, type, table, xp, minXp, trophyKey, id, mask);
    }

    /**
     * Registers the card off the main thread (SuspendTaskRunner task 7) and hands the
     * GameSession to onSuccess on the main thread; a failure goes to onError, or without one to
     * ErrorDismissCallback, which moves on to the next question.
     */
    public static void submitAnswer(BaseGameActivity game, WordCard card, Object onError, Object onSuccess, int mask) {
        Object errorCallback = onError != null ? onError : new ErrorDismissCallback(game, 1);
        game.downloadAudio(card, onSuccess, errorCallback, null);
    }

    public static void showGameResult(BaseGameActivity game, WordCard card, Object onError, Object onSuccess, int mask) {
        submitAnswer(game, card, onError, onSuccess, mask);
    }

    public static void showTrophyPopup(BaseGameActivity game, WordCard card, Object onError, Object onSuccess, int mask) {
        submitAnswer(game, card, onError, onSuccess, mask);
    }

    public static void showAnswerResult(BaseGameActivity game, WordCard card, Object onError, Object onSuccess, int mask) {
        submitAnswer(game, card, onError, onSuccess, mask);
    }

    /** The registration of submitAnswer with a callback that runs after either outcome. */
    public void downloadAudio(WordCard card, Object onSuccess, Object onError, Object onDone) {
        Object task = new SuspendTaskRunner(getApplicationContext(), card, null, 7);
        runTask(task, result -> {
            deliver(onSuccess, result);
            deliver(onDone, result);
        }, error -> {
            answerPersistencePending = Math.max(0, answerPersistencePending - 1);
            deliverError(onError != null ? onError : new ErrorDismissCallback(this, 1), card, error);
            deliver(onDone, null);
        });
    }

    /**
     * Outside the progress modes (starred words, all content) a board's answers register no
     * card: only the game's count is read (task 6), and true tells the caller so.
     */
    public boolean submitRecording(String table, Object onSuccess, Object onError, Object onDone) {
        if (!isPracticeMode()) {
            return false;
        }
        MultiLevelAnswerProgressRequest request = new MultiLevelAnswerProgressRequest(answerCount, ++requestToken, table, false);
        Object task = new SuspendTaskRunner(request, getApplicationContext(), null, 6);
        runTask(task, result -> {
            deliver(onSuccess, result);
            deliver(onDone, result);
        }, error -> {
            deliverError(onError != null ? onError : new ErrorDismissCallback(this, 0), request, error);
            deliver(onDone, null);
        });
        return true;
    }

    /** The registered answer: the pause before the next question and the session's progress. */
    public void handleAnswerResult(GameSession session) {
        answerPersistencePending = Math.max(0, answerPersistencePending - 1);
        nextQuestionDelay = session.delay;
        if (gameSession != null) {
            gameSession.correctAnswers = accumulatedHits;
        }
    }

    /**
     * After a right answer: when the game's progress table holds all its content, the game's
     * trophy (achievementId) shows, once.
     */
    public void queueEntry(int id, String achievementId, String table) {
        updateProgress(table);
        if (isExamMode || DictionaryApplication.appVersion == 13 || slideContainer == null) {
            return;
        }
        if (AchievementTrophy.isAchievementUnlocked(this, achievementId)) {
            return;
        }
        String contentTable = contentType == 2 ? "Frases" : contentType == 3 ? "Stories" : "Caracteres";
        if (AppDataAccess.isProgressDataComplete(this, table, contentTable)) {
            AdProvider.getInstance().trackLogroCompletion(this, slideContainer, achievementId);
        }
    }

    /**
     * The PRO games give a free user FREE_PRO_QUESTIONS questions per session, then the PRO
     * offer opens (it comes back to this game through KEY_GAME).
     */
    public void checkPaywallRoute() {
        if (!isProGame || isExamMode || AppDataAccess.isProVersionPurchased(this)) {
            onEntitlementChecked();
            return;
        }
        if (accumulatedHits < FREE_PRO_QUESTIONS) {
            return;
        }
        Intent intent = new Intent(this, ProVersionView.class);
        intent.putExtra("KEY_GAME", getClass().getSimpleName());
        intent.putExtra("KEY_SOURCE", "game");
        startActivity(intent);
        overridePendingTransition(2130772007, 2130772011);
        finish();
    }

    public static final int FREE_PRO_QUESTIONS = 3;

    /** The player may play on: the day counts as a day of practice. */
    public void onEntitlementChecked() {
        AppDataAccess.registerActivity(AppDataAccess.INSTANCE, this, answerCount);
    }

    // ---- background tasks ----------------------------------------------------------------------

    /**
     * Runs a SuspendTaskRunner off the main thread and hands its result (or failure) to the
     * main thread, unless the screen is gone by then.
     */
    public void runTask(Object task, java.util.function.Consumer<Object> onResult,
                        java.util.function.Consumer<Exception> onError) {
        TASKS.execute(() -> {
            Object result = null;
            Exception failure = null;
            try {
                result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) task);
            } catch (Exception e) {
                failure = e;
            }
            Object finalResult = result;
            Exception finalFailure = failure;
            Runnable delivery = () -> {
                if (finalFailure == null) {
                    onResult.accept(finalResult);
                } else {
                    onError.accept(finalFailure);
                }
            };
            mainHandler.post(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A result that arrives while the game is in the background waits for its return.
                if (activityVisible) {
                    delivery.run();
                } else {
                    pendingActions.add(delivery);
                }
            });
        });
    }

    /** Whether results arrived while the game was in the background. */
    public boolean hasPendingAction() {
        return !pendingActions.isEmpty();
    }

    /** Hands the results that arrived in the background on, in their order. */
    public void runPendingAction() {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    /** Hands a result to one of the games' callbacks, whatever interface it has. */
    public static void deliver(Object callback, Object result) {
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(result);
        } else if (callback instanceof ErrorSink) {
            ((ErrorSink) callback).invoke(result);
        } else if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else if (callback instanceof ActionTask) {
            ((ActionTask) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    /** Hands a failure to an error callback: with the request that failed where it takes two. */
    public static void deliverError(Object callback, Object request, Exception error) {
        if (callback instanceof Function2) {
            ((Function2) callback).invoke(request, error);
        } else {
            deliver(callback, error);
        }
    }

    /** Whether the request of token is still the newest one. */
    public boolean isCurrentRequest(long token) {
        return token == pendingTaskToken && !isClosing();
    }

    /** The request of token is done. */
    public void clearPendingTask(long token) {
        if (token == pendingTaskToken) {
            pendingTaskToken = 0L;
        }
    }

    /** Runs a checkpoint of the current request on the main thread. */
    public void postCheckpoint(ActionTask checkpoint) {
        mainHandler.post(checkpoint::invoke);
    }

    /** Whether transition is still the pending step of the request made at timestamp. */
    public boolean isCurrent(QuestionTransition transition, long timestamp) {
        return pendingTransition == transition && timestamp == lastTapTime;
    }

    public QuestionTransition pendingTransition;

    // ---- tries and assistance ------------------------------------------------------------------

    /** Mistakes on the current question. */
    public int questionFailures;

    /** How many mistakes a question allows before help is offered; null: no limit. */
    public Integer getAnswerLimit() {
        return null;
    }

    /** Whether the current question allows another try; at the limit help is offered. */
    public boolean tryHint(int id) {
        Integer limit = getAnswerLimit();
        if (limit == null || questionFailures < limit) {
            return true;
        }
        offerAssistance();
        return false;
    }

    public boolean isRetryAvailable(int id) {
        return tryHint(id);
    }

    public boolean hasAnswerLimit() {
        return getAnswerLimit() != null;
    }

    /**
     * Schedules SyncStateTask, which offers the help dialog of getQuestionSource for this tap
     * unless the question moved on meanwhile.
     */
    private void offerAssistance() {
        answerPending = true;
        lastTapTime = SystemClock.elapsedRealtime();
        long tap = lastTapTime;
        int state = contentType;
        int lastScore = getLastScore();
        mainHandler.postDelayed(() -> new SyncStateTask(this, tap, state, lastScore, 0).invoke(), 600L);
    }

    /** The labels of the help dialog; the games that offer help give them. */
    public ResultLabels getQuestionSource() {
        return null;
    }

    /** The score SyncStateTask compares to tell whether the question moved on. */
    public int getLastScore() {
        return questionFailures;
    }

    /** The player took the offered help: the answer is revealed. */
    public void onAssistanceDismissed() {
        revealAnswer();
    }

    /** Shows the answer and closes the question; the games show their solution first. */
    public void revealAnswer() {
        if (pinyinText != null) {
            pinyinText.setVisibility(View.VISIBLE);
        }
        if (meaningText != null) {
            meaningText.setVisibility(View.VISIBLE);
        }
        initGameScreen();
    }

    public void onCheckCleared() {
        setupViews(this, false, 7);
    }

    public boolean isStoryMode() {
        return contentType == 3;
    }

    /** The skip button, for a question the player gives up on. */
    public void showSkipLabel() {
        if (skipButton != null) {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setClickable(true);
        }
    }

    public boolean isSkipEnabled() {
        return skipButton != null && skipButton.getVisibility() == View.VISIBLE;
    }

    public void loadNextWordAfterAnswer() {
        finishSession(null, null);
    }

    /** The time for the question ran out: it closes like a question lost. */
    public void onAnswerTimeout(boolean canTimeout) {
        if (canTimeout) {
            initGameScreen();
        }
    }

    public void updateResultView(boolean showButtons) {
        if (showButtons) {
            showNextButton();
        }
    }

    /** Hides the hint of the question. */
    public void clearHint() {
        if (hintTextView != null) {
            hintTextView.setVisibility(View.GONE);
        }
        if (hintText != null) {
            hintText.setVisibility(View.GONE);
        }
        hintShown = false;
    }

    // ---- the session result overlay ------------------------------------------------------------

    /**
     * The session is over: the controls stop, the summary of the mistakes is built
     * (SuspendTaskRunner task 8) and the result panel offers to play again or to close.
     */
    public void showSessionResult() {
        if (isGameSessionShown) {
            return;
        }
        isGameSessionShown = true;
        gameOver = true;
        isSessionEnded = true;
        finished = true;
        long played = sessionStartTime > 0 ? (SystemClock.elapsedRealtime() - sessionStartTime) / 1000L : 0L;
        addTimePlayed();
        sessionStartTime = SystemClock.elapsedRealtime();
        if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        onGameEnd();
        ViewUtils.maybeShowTutorialPrompt(this, gameSession, played);
        runTask(new SuspendTaskRunner(getApplicationContext(), gameSession, null, 8),
                result -> showSessionPanel(result), error -> showSessionPanel(null));
    }

    /** The pinyin game asks it where the others ask checkRoundReady: whether the chosen question can open. */
    public boolean isGameSessionShown2() {
        return checkRoundReady();
    }

    public boolean isTestFinished() {
        return isGameSessionShown;
    }

    public boolean isRoundOver() {
        return isGameSessionShown;
    }

    /** The session is over: every name of this step runs, the last one ends the tutorial. */
    public void onGameEnd() {
        onRoundEnd();
    }

    public void onRoundEnd() {
        onSessionEnded();
    }

    /** After the first session the game's tutorial counts as seen. */
    public void onSessionEnded() {
        setupViews(this, false, 7);
        if (tutorialFlagKey != null) {
            setFlag(tutorialFlagKey, true);
        }
    }

    /** The tutorial key the game asked about (canUseItem). */
    private String tutorialFlagKey;

    public void setFlag(String key, boolean value) {
        ModulePreferences.putBoolean(this, key, value);
    }

    /** Whether the game's tutorial was seen, so the hints after a question may show. */
    public boolean canUseItem(String tutorialKey) {
        tutorialFlagKey = tutorialKey;
        return AppDataAccess.isFlagSet(this, tutorialKey);
    }

    public boolean shouldShowTutorial(String tutorialKey) {
        return canUseItem(tutorialKey);
    }

    public boolean isTutorialActive(String tutorialKey) {
        return !canUseItem(tutorialKey);
    }

    private void showSessionPanel(Object summary) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String counts = "\u2713 " + accumulatedHits + "   \u2717 " + accumulatedFailures;
        String body = summary instanceof Spanned && ((Spanned) summary).length() > 0
                ? counts + "\n" + summary.toString().trim() : counts;
        ActionTask playAgain = () -> {
            new ButtonClickListener(this, 11).onClick(null);
            return UnitValue.INSTANCE;
        };
        ActionTask close = () -> {
            finish();
            return UnitValue.INSTANCE;
        };
        BaseDictionaryActivity.showDialogWithOptions(this, getString(R.string.modal_title_end_game), body,
                getString(R.string.play_button), getString(R.string.button_close), playAgain, close, null,
                false, 0L, false, false, false, true, true, Boolean.TRUE, false, null, 466752);
    }

    /** A new session of the game (play again): every name of this step runs. */
    public void resetRound() {
        onRoundReset();
    }

    public void onRoundReset() {
        reloadRound(true);
    }

    public void reloadRound(boolean force) {
        restartGame();
    }

    public void restartGame() {
        startGameFromScratch();
    }

    /** The last name of the new-session step. */
    public void startGameFromScratch() {
        resetRoundState();
        resetRoundViews();
        onWordChanged();
        startGame();
    }

    public void startLoadingSession() {
        resetRound();
    }

    public void startNewGame(String content, Integer requested) {
        finishSession(content, requested);
    }

    /** A story game's story: the one of key, or the next one when key is null. */
    public void loadStory(String key) {
        finishSession(key, null);
    }

    /** The intro of the game, when show. */
    public void showTutorial(boolean show) {
        if (show) {
            showHelp();
        }
    }

    public void loadNewRound() {
        finishSession(null, null);
    }

    public void startRound() {
        answered = true;
        roundStarted = true;
        setupViews(this, false, 7);
    }

    public void startSession() {
        sessionStarted = true;
        startRound();
    }

    public void beginSession(String table) {
        logGameEvent(table);
    }

    /** The counts of a session start again; the content pool follows the session's mode. */
    public void resetRoundState() {
        sessionQuestions = 0;
        accumulatedHits = 0;
        accumulatedFailures = 0;
        correctCharacters = 0;
        questionFailures = 0;
        askedIds.clear();
        contentPool = null;
        isGameSessionShown = false;
        gameOver = false;
        isSessionEnded = false;
        finished = false;
        firstTimeIntro = true;
    }

    public void resetRoundViews() {
        if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (pointsText != null) {
            pointsText.setVisibility(View.INVISIBLE);
        }
        setupViews(this, false, 7);
    }

    /** The content changed; the stroke games clear their canvases. */
    public void onWordChanged() {
        answeredIds.clear();
    }

    /** The progress of the session is cleared: every question can be asked again. */
    public void resetProgress() {
        askedIds.clear();
        contentPool = null;
    }

    /** The restart button: the current question starts again. Every name of this step runs. */
    public void resetSession() {
        resetSession2();
    }

    public void resetSession2() {
        restartSession();
    }

    public void restartSession() {
        resetGameViews();
    }

    public void resetGameViews() {
        resetQuestion();
    }

    public void resetQuestion() {
        onReset();
    }

    public void onReset() {
        restartRound();
    }

    /** The last name of the restart step: the question is open again, unanswered. */
    public void restartRound() {
        answeredIds.clear();
        characterScore = 0;
        questionFailures = 0;
        gameState = 0;
        answered = true;
        if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        setupViews(this, false, 7);
    }

    /** The lock button of a PRO feature: the PRO offer. */
    public void showLockedFeature() {
        Intent intent = new Intent(this, ProVersionView.class);
        intent.putExtra("KEY_GAME", getClass().getSimpleName());
        intent.putExtra("KEY_SOURCE", "game_feature");
        startActivity(intent);
        overridePendingTransition(2130772007, 2130772011);
    }

    public boolean isMultiCard() {
        return false;
    }

    /** Whether the game is a picture-card game (the starred-list picker shows picture cards). */
    public boolean isMultiCard2() {
        return isMultiCard();
    }

    public boolean isMultiChoice() {
        return isMultiCard();
    }

    // ---- modes ---------------------------------------------------------------------------------

    /** Starred words or all content: practice that doesn't move the game's progress on. */
    public boolean isPracticeMode() {
        return gameMode2 == 3 || gameMode2 == 4;
    }

    public boolean isReviewMode() {
        return gameMode2 == 2;
    }

    /** All content of every level: the options name their type. */
    public boolean isHardLevel() {
        return gameMode2 == 4;
    }

    public boolean isHintEnabledCheck() {
        return isHintEnabled && gamesHelpEnabled;
    }

    public boolean isOfflineMode() {
        return isPracticeMode();
    }

    /** The dictionary app variant, whose games register no progress. */
    public boolean isLiteVersion() {
        return DictionaryApplication.appVersion == 13;
    }

    public boolean isCourseGame() {
        Intent intent = getIntent();
        return intent != null && intent.getBooleanExtra("MODE_COURSE", false);
    }

    public boolean isCourseBound() {
        return isCourseGame();
    }

    /** A course task that is a practice test (it names no action of its own). */
    public boolean isPracticeTest() {
        Intent intent = getIntent();
        return isCourseGame() && intent != null && intent.hasExtra("COURSE_TASK_ID") && !intent.hasExtra("COURSE_TASK_ACTION");
    }

    public boolean isPronunciationMode() {
        return speakingEnabled;
    }

    public boolean isPronunciationEnabled() {
        return isPronunciationMode();
    }

    public boolean isLastPosition(int position) {
        return requiredCount > 0 && position >= requiredCount;
    }

    public boolean hasWordsAvailable() {
        return contentId > 0;
    }

    public boolean canStartRound() {
        return !isGameSessionShown && !isFinishing();
    }

    /** A word the player asked for may open: a PRO game asks a free player for PRO after its free questions. */
    public boolean canSelectWord() {
        return !isProGame || AppDataAccess.isProVersionPurchased(this) || accumulatedHits < FREE_PRO_QUESTIONS;
    }

    public boolean canLoadRequestedWord() {
        return canSelectWord();
    }

    public boolean canShowCombo() {
        return correctCharacters > 1;
    }

    public boolean checkAutoFinish() {
        return sessionQuestions >= sessionLength();
    }

    public boolean canPause() {
        return isPlayingAudio && !isPausedAudio;
    }

    public boolean hasAudio() {
        return chineseCharacterState != null || adapter != null || chineseStoryPartState != null;
    }

    public boolean requiresInput() {
        return answered;
    }

    public boolean isAutoAdvance() {
        return false;
    }

    public boolean isNotStrokeGame() {
        return true;
    }

    public boolean hasDrawingLayer() {
        return false;
    }

    public boolean isLettersOnly() {
        return false;
    }

    public boolean shouldRequestNext() {
        return !isGameSessionShown;
    }

    public boolean isRetryButtonShown() {
        return playAgainButton != null && playAgainButton.getVisibility() == View.VISIBLE;
    }

    public long getAnswerDelay() {
        return transitionDelay;
    }

    public Integer getGameTypeId() {
        return gameTypeId;
    }

    public int getProgressPosition() {
        return sessionQuestions;
    }

    public List<Integer> getNonZeroIndexes() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Integer id : answeredIds) {
            if (id != null && id != 0) {
                ids.add(id);
            }
        }
        return ids;
    }

    public Difficulty getDifficulty() {
        return super.getInitialDifficulty();
    }

    /** The pad's judge starts at the game's level (the stroke writing game's tolerance setting). */
    @Override
    public Difficulty getInitialDifficulty() {
        return getDifficulty();
    }

    /** The animation view of the question (the story games give theirs). */
    public LottieAnimationView getAnimationView() {
        return playAnimation;
    }

    public int getCurrentColor() {
        return answered ? accentColor : errorColor;
    }

    /** The back key: the story games may keep it (true) to stop their audio first. */
    public boolean onBackRequested() {
        return handleBackAction();
    }

    public boolean handleBackAction() {
        return handleBackOverride();
    }

    public boolean handleBackOverride() {
        return false;
    }

    /** The game is closed by its own buttons; with confirm the exam's countdown stops first. */
    public void closeGame(boolean confirm) {
        exitGame(confirm);
    }

    public void exitGame(boolean confirm) {
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
        }
        finish();
    }

    /** The round of a story game ends: with reveal the tries ran out and the answer shows. */
    public void endRound(boolean reveal) {
        if (reveal) {
            initGameScreen();
        } else {
            loadNextWord(false);
        }
    }

    // ---- the exam --------------------------------------------------------------------------------

    /** The section's own counters when it started, to score it when it ends. */
    private int examStartCorrect;
    private int examStartAnswers;
    private int examStartTotal;

    /**
     * The panel that opens an exam section: its label, its number of items and what to do. Its
     * button starts the section (ButtonClickListener 0: the countdown and the first audio).
     */
    public void showExamSectionPanel() {
        if (examProgress == null || isFinishing()) {
            return;
        }
        examStartCorrect = examProgress.correctCount;
        examStartAnswers = examProgress.answerCount;
        examStartTotal = examProgress.totalCount;
        examSectionShown = false;
        StringBuilder body = new StringBuilder();
        if (subtitleText2 != null) {
            body.append(subtitleText2);
        }
        if (footerText != null) {
            body.append(body.length() > 0 ? "\n" : "").append(footerText);
        }
        ActionTask start = () -> {
            new ButtonClickListener(this, 0).onClick(null);
            return UnitValue.INSTANCE;
        };
        BaseDictionaryActivity.showDialogWithOptions(this, dataTag, body.toString(), getString(R.string.play_button),
                null, start, null, null, false, 0L, false, false, true, true, true, Boolean.TRUE, false, null, 465728);
        setupViews(this, false, 7);
    }

    /** The exam's countdown, across sections: at zero the exam ends with TIME_IS_UP. */
    public void startCountdown() {
        setupViews(this, false, 7);
        if (examProgress == null) {
            return;
        }
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
        }
        long remaining = examProgress.remainingTime > 0 ? examProgress.remainingTime : examProgress.timeLimitMs;
        if (remaining <= 0) {
            return;
        }
        countdownTimer2 = new CountDownTimer(remaining, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                examProgress.remainingTime = millisUntilFinished;
                long seconds = millisUntilFinished / 1000L;
                String time = String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
                bindToolbarAction(dataTag != null ? dataTag + "  " + time : time, null);
            }

            @Override
            public void onFinish() {
                examProgress.remainingTime = 0;
                openExamFinish(true);
            }
        };
        countdownTimer2.start();
    }

    /** Moves on to the next section with the same exam progress. */
    public void openNextExamGame(Class<?> section) {
        if (examProgress == null) {
            finish();
            return;
        }
        foldExamSection();
        Intent intent = new Intent(this, section);
        TextFormatter2.attachExamProgress(intent, examProgress);
        putExamExtras(intent);
        startActivity(intent);
        overridePendingTransition(2130772007, 2130772011);
        finish();
    }

    public void openActivity2(Class<?> section) {
        openNextExamGame(section);
    }

    /** The exam is over (or its time): ExamFinishView shows and stores the result. */
    public void openExamFinish(boolean timeIsUp) {
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
        }
        if (examProgress == null) {
            finish();
            return;
        }
        foldExamSection();
        Intent intent = new Intent(this, ExamFinishView.class);
        TextFormatter2.attachExamProgress(intent, examProgress);
        if (timeIsUp) {
            intent.putExtra("TIME_IS_UP", true);
        }
        putExamExtras(intent);
        startActivity(intent);
        overridePendingTransition(2130772007, 2130772011);
        finish();
    }

    /**
     * Adds the section's points, counted by the section itself in its counters, to its part of
     * the exam, and makes the exam's score the sum of its parts. The parts are those whose maxima
     * ExamFinishView shows: the writing sections (pinyin, sentence order, hanzi cards, story
     * writing), the reading sections (meanings, board, gaps, picture pairs), the listening ones.
     * A right answer adds to two of a section's counters, so the larger change is its points.
     */
    private void foldExamSection() {
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2 = null;
        }
        int points = Math.max(examProgress.correctCount - examStartCorrect,
                Math.max(examProgress.answerCount - examStartAnswers, examProgress.totalCount - examStartTotal));
        examStartCorrect = examProgress.correctCount;
        examStartAnswers = examProgress.answerCount;
        examStartTotal = examProgress.totalCount;
        if (this instanceof WritePinyinGameView || this instanceof OrderSentenceGameView
                || this instanceof HanziCardGameView || this instanceof WriteTheStoryGameView) {
            examProgress.writingScore += points;
        } else if (this instanceof MultiOptionGameView || this instanceof BoardGameView
                || this instanceof FillTheGapGameView || this instanceof PairCardGameView) {
            examProgress.readingScore += points;
        } else {
            examProgress.listeningScore += points;
        }
        // Some sections' wrong-answer steps add to score too; what the exam stores and shows is its
        // parts' points.
        examProgress.score = examProgress.listeningScore + examProgress.readingScore
                + examProgress.writingScore + examProgress.speakingScore;
    }

    /** A mistake in an exam: its content is listed in the exam result. */
    private void recordExamMistake() {
        if (examProgress == null || contentId <= 0) {
            return;
        }
        ArrayList<Integer> failed = contentType == 2 ? examProgress.failedSentences
                : contentType == 3 ? examProgress.failedStories : examProgress.failedWords;
        if (!failed.contains(contentId)) {
            failed.add(contentId);
        }
    }

    /** The section's label in the toolbar. */
    public void showStatusIcon(String label) {
        bindToolbarAction(label, null);
    }

    /** The section's views are set up: it waits for its start. */
    public void setupFinishedViews() {
        examSectionShown = false;
        updateProgress();
    }

    public void updateProgressText() {
        updateProgress();
    }

    /** The exam's score so far, in the points label. */
    public void refreshScore() {
        if (pointsText != null && examProgress != null) {
            pointsText.setText(String.valueOf(examProgress.score));
            pointsText.setVisibility(View.VISIBLE);
        }
    }

    public void updateScore() {
        refreshScore();
    }

    /** A right answer in the section: the mascot of the section plays. */
    public void setupFooterAnimation() {
        if (rewardAnimation != null && animationPath != null) {
            AnimationHelper.playAnimation(rewardAnimation, animationPath, 0);
        } else {
            showSuccessAnimation();
        }
    }

    /** A wrong answer in the section: the score shows. */
    public void setupHeaderAnimation() {
        refreshScore();
    }

    public void showCompletionAnimation() {
        setupFooterAnimation();
    }

    /** The exam section's panel (or the game's intro panel). */
    public void setSecondaryVisible(boolean visible) {
        if (visible) {
            showExamSectionPanel();
        } else {
            hidePanel();
        }
    }

    /** The audio panel of the story games. */
    public void setTertiaryVisible(boolean visible) {
        if (!visible) {
            hidePanel();
        }
    }

    /** A section that ends inside a PRO-only game: nothing is locked in an exam. */
    public void hideSelectedAfterDelay() {
        View view = animatedView;
        if (view != null) {
            view.postDelayed(() -> view.setVisibility(View.INVISIBLE), animationDelay);
        }
    }

    /**
     * The answer checks of a related-lesson recommendation are done: with a lesson to recommend
     * the first task opens it, otherwise the second lets the game go on.
     */
    public static void onAnswerChecked(ActionTask openLesson, ActionTask goOn, RelatedLessonRecommendation recommendation,
                                       BaseGameActivity game) {
        if (game.isClosing()) {
            return;
        }
        ActionTask next = recommendation != null && recommendation.lesson != null ? openLesson : goOn;
        if (next != null) {
            next.invoke();
        }
    }

    /**
     * Whether a right answer stays unregistered: in an exam it counts for the exam only, and
     * the practice modes (starred words, all content) move no progress on. Then the game moves
     * on by itself; false lets the game register the answer.
     */
    public static boolean checkAnswer(BaseGameActivity game, String table) {
        if (!game.isExamMode && !game.isPracticeMode()) {
            return false;
        }
        game.markAnswered2(table);
        game.loadNextWord(false);
        return true;
    }

    public static boolean isGameFinished(BaseGameActivity game, String table) {
        return checkAnswer(game, table);
    }

    public boolean isGameFinished() {
        return isGameSessionShown || gameOver;
    }

    /** Whether the player may try again: the stroke games check their own limit. */
    public void checkAccess() {
        accessChecked = true;
        canUseLifeline = lifelineAvailable;
    }

    public void enableLifeline() {
        canUseLifeline = true;
    }

    public void disableIntro() {
        introDisabled = true;
    }

    /** A help costs a point of the question. */
    public void useHint() {
        helpActive = true;
        characterScore--;
    }

    // ---- the window, the toolbar and the help icon -------------------------------------------

    /** The screen stays on while a game is played. */
    public void prepareWindow() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setupWindow() {
        prepareWindow();
    }

    public void initWindow() {
        prepareWindow();
    }

    public void applyScreenTheme() {
        prepareWindow();
    }

    public void applyTheme() {
        prepareWindow();
    }

    public void initLayout() {
        prepareWindow();
    }

    public void prepareLayout() {
        prepareWindow();
    }

    public void setupLayout() {
        prepareWindow();
    }

    public void setupSwitchLocale() {
        applyLocale();
    }

    /** The toolbar's title and icon. */
    public void setToolbarTitle(String title, int iconRes) {
        bindToolbarAction(title, iconRes);
    }

    public void setupToolbar(String title, int iconRes) {
        bindToolbarAction(title, iconRes);
    }

    public void setToolbar(String title, int iconRes) {
        bindToolbarAction(title, iconRes);
    }

    public void setupTitle(String title, int iconRes) {
        bindToolbarAction(title, iconRes);
    }

    public void setHeaderContent(String title, int iconRes) {
        bindToolbarAction(title, iconRes);
    }

    /** The toolbar's container. */
    public void setupToolbar() {
        bindContainerView();
    }

    public void setupToolbarMenu() {
        bindContainerView();
    }

    public void setupToolbarButtons() {
        bindContainerView();
    }

    public void initToolbar() {
        bindContainerView();
    }

    public void applyToolbarStyle() {
        bindContainerView();
    }

    public void setupBackButton() {
        bindContainerView();
    }

    public void setupHeader() {
        bindContainerView();
    }

    public void setupHeaderLayout() {
        bindContainerView();
    }

    public void setupTitleViews() {
        bindContainerView();
    }

    public void setupMenu() {
        bindContainerView();
    }

    /** The footer: the points and the next button wait for an answer. */
    public void setupFooter() {
        if (pointsText != null) {
            pointsText.setVisibility(View.INVISIBLE);
        }
        if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (playAgainButton != null && !isGameSessionShown) {
            playAgainButton.setVisibility(View.GONE);
        }
    }

    public void bindFooter() {
        setupFooter();
    }

    public void setupBottomBar() {
        setupFooter();
    }

    public void setupBanner() {
        setupFooter();
    }

    /** The help icon of the toolbar: its tap explains the game (title and text). */
    public void showWarningButton(ImageView icon, String title, String text) {
        if (icon == null) {
            return;
        }
        icon.setVisibility(View.VISIBLE);
        icon.setColorFilter(accentColor);
        icon.setOnClickListener(view -> {
            if (canTriggerClick()) {
                showHelpDialog(0, title, 0, "", text, 0);
            }
        });
    }

    /** The help icon given a colour instead of a text: the header icon in that colour. */
    public void showWarningButton(ImageView icon, String title, int color) {
        setupSpeakerButton(icon, title, color);
    }

    public void setupHelpIcon(ImageView icon, String title, String text) {
        showWarningButton(icon, title, text);
    }

    public void setupHelpButton(ImageView icon, String title, String text) {
        showWarningButton(icon, title, text);
    }

    public void setupHelp(ImageView icon, String title, String text) {
        showWarningButton(icon, title, text);
    }

    public void setupInfoButton(ImageView icon, String title, Object text) {
        showWarningButton(icon, title, text != null ? text.toString() : "");
    }

    /** The header icon in a colour: its tap names the game. */
    public void setupSpeakerButton(ImageView icon, String title, int color) {
        if (icon == null) {
            return;
        }
        icon.setColorFilter(color);
        showWarningButton(icon, title, "");
        icon.setColorFilter(color);
    }

    public void loadHeaderImage(ImageView icon, String title, int color) {
        setupSpeakerButton(icon, title, color);
    }

    public void setHeaderTitle(ImageView icon, String title, int color) {
        setupSpeakerButton(icon, title, color);
    }

    /**
     * The game's intro dialog (its statistics, or a help text) after delayMs, with the image
     * iconRes over it when there is one.
     */
    public void showHelpDialog(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        mainHandler.postDelayed(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (iconRes != 0) {
                AppUtils3.addBannerImage(this, iconRes, null);
            }
            String heading = title == null || title.isEmpty() ? subtitle : title;
            BaseDictionaryActivity.showDialogWithOptions(this, heading == null || heading.isEmpty() ? null : heading,
                    text != null ? text : "", getString(R.string.modal_button_ok), null, null, null, null, false, 0L,
                    false, false, false, true, true, Boolean.TRUE, false, null, 466784);
        }, Math.max(0, delayMs));
    }

    public void showInfoDialog(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        showHelpDialog(type, title, iconRes, subtitle, text, delayMs);
    }

    public void showIntroDialog(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        showHelpDialog(type, title, iconRes, subtitle, text, delayMs);
    }

    public void showTutorialDialog(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        showHelpDialog(type, title, iconRes, subtitle, text, delayMs);
    }

    public void showTutorialPrompt(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        showHelpDialog(type, title, iconRes, subtitle, text, delayMs);
    }

    public void showTutorialOverlay(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        showHelpDialog(type, title, iconRes, subtitle, text, delayMs);
    }

    /** showTutorial under the name the stroke writing game calls. */
    public void showTutorialStep(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        showTutorial(type, title, iconRes, subtitle, text, delayMs);
    }

    public void showTutorial(int type, String title, int iconRes, String subtitle, String text, int delayMs) {
        showHelpDialog(type, title, iconRes, subtitle, text, delayMs);
    }

    /** Before the intro: it counts as the first round's intro. */
    public void prepareTutorial() {
        firstTimeIntro = true;
        hintShown = false;
    }

    public void prepareHelp() {
        prepareTutorial();
    }

    public void prepareIntro() {
        prepareTutorial();
    }

    public void initHelp() {
        prepareTutorial();
    }

    public void initTutorial() {
        prepareTutorial();
    }

    // ---- the achievement banner after a question --------------------------------------------

    /**
     * After a question the banner slides out and the achievement snackbar of the session's
     * counts may show (AchievementBannerActivity.slideOutBanner); mode names the exercise.
     */
    public void showTutorialHint(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        slideOutBanner(entry, sentence, mode, hits, failures);
    }

    public void showTutorial(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void loadQuestion(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void showGameIntro(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void animateRoundStart(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void saveTutorialProgress(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void showResult(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void showTutorialStep(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void startTimer(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    public void showWordIntro(WordEntry2 entry, ChineseSentenceState sentence, int mode, int hits, int failures) {
        showTutorialHint(entry, sentence, mode, hits, failures);
    }

    // ---- analytics ------------------------------------------------------------------------------

    /** A question of the game (table is its progress table) was shown. */
    public void logGameEvent(String table) {
        AnalyticsLogger.logEvent(this, "game_question", MapUtils.mapOf(new Pair2("game_id", table),
                new Pair2("mode", String.valueOf(gameMode2))));
    }

    public void logGameEvent(int count, String table) {
        logGameEvent(table);
    }

    public void trackGame(String table) {
        logGameEvent(table);
    }

    public void trackGameEvent(String table) {
        logGameEvent(table);
    }

    public void setGameType(String table) {
        logGameEvent(table);
    }

    public void setGameMode(String table) {
        logGameEvent(table);
    }

    public void setContentLabel(String table) {
        logGameEvent(table);
    }

    public void setGameName(String table) {
        logGameEvent(table);
    }

    public void registerGame(String table) {
        logGameEvent(table);
    }

    /** scoreAnswer under the name the multi-card game calls: the next card is chosen. */
    public void registerPlay(int count, String table) throws IOException, NoSuchAlgorithmException {
        logGameEvent(table);
        scoreAnswer(count, table);
    }

    public void registerWordRequest(int count, String table) {
        logGameEvent(table);
    }

    public void logScreenView(String table) {
        logGameEvent(table);
    }

    public void logTagStub(String table) {
        logGameEvent(table);
    }

    public void setRoundTitle(String table) {
        logGameEvent(table);
    }

    public void logGameStart(String table) {
        logGameEvent(table);
    }

    public void markAnswered2(String table) {
        logGameEvent(table);
    }

    // ---- option buttons ---------------------------------------------------------------------------

    /** Cross-fades view's background from previous to next (BaseDictionaryActivity.transitionBackground). */
    public void applyBackgroundTransition(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void applyButtonBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void applyBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void setButtonBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void setCardBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void resetCardBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void animateButtonBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void styleButton(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void changeButtonBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void setOptionBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void restoreOptionBackground(View view, int next, int previous) {
        transitionBackground(view, next, previous);
    }

    public void setBackgroundRes(View view, int next, Integer previous) {
        transitionBackground(view, next, previous != null ? previous : OPTION_BACKGROUND);
    }

    private View[] optionViews() {
        return new View[]{answerButton1, answerButton2, answerButton3, answerButton4, button1, button2, button3, button4,
                optionButton1, optionButton2, optionButton3, optionButton4, answerView1, answerView2, answerView3,
                answerView4, firstOption, secondOption};
    }

    /** The option buttons back to the neutral look: default text colour, usable, opaque. */
    public void resetOptions() {
        for (View option : optionViews()) {
            if (option != null) {
                option.setClickable(true);
                option.setAlpha(1.0f);
                if (option instanceof TextView) {
                    ((TextView) option).setTextColor(defaultTextColor);
                }
            }
        }
        resetBackgroundSlots(buttonBackgrounds);
        resetBackgroundSlots(optionBackgrounds);
        resetBackgroundSlots(stateList);
        resetBackgroundSlots(answerIndices);
        resetBackgroundSlots(cardList);
    }

    public void resetButtonStates() {
        resetOptions();
    }

    public void resetOptionStyles() {
        resetOptions();
    }

    public void resetOptionState() {
        resetOptions();
    }

    public void resetOptionStates() {
        resetOptions();
    }

    public void resetButtonColors() {
        resetOptions();
    }

    public void resetGameUI() {
        resetOptions();
    }

    public void resetAnswerUi() {
        resetOptions();
    }

    public void resetFeedback() {
        resetOptions();
    }

    public void clearFeedback() {
        resetOptions();
    }

    public void clearAnswerState() {
        resetOptions();
    }

    public void resetAnswerState() {
        resetOptions();
    }

    public void setupAnswerState() {
        resetOptions();
    }

    public void resetRoundUi() {
        resetOptions();
    }

    public void clearWordViews() {
        resetOptions();
    }

    public void refreshAnswerButtons() {
        resetOptions();
    }

    public void refreshCardBackgrounds() {
        resetOptions();
    }

    /** The question's own counts start again. */
    public void resetCounters() {
        characterScore = 0;
        questionFailures = 0;
    }

    /** The options can be answered. */
    public void enableAnswerButtons() {
        for (View option : optionViews()) {
            if (option != null) {
                option.setClickable(true);
                option.setEnabled(true);
                option.setAlpha(1.0f);
            }
        }
    }

    /** No option takes a tap any more. */
    public void lockOptionButtons() {
        for (View option : optionViews()) {
            if (option != null) {
                option.setClickable(false);
            }
        }
    }

    public void onAnswerGiven() {
        lockAnswers();
    }

    public void onOptionTapped2() {
        lockAnswers();
    }

    public void onOptionTapped3(Button answer) {
        updateSelectedOptions(answer);
    }

    /** After a right answer the other options fade. */
    public void updateSelectedOptions(View answer) {
        for (View option : optionViews()) {
            if (option != null && option != answer && option.getVisibility() == View.VISIBLE) {
                option.setAlpha(0.5f);
            }
        }
    }

    /** The option picked waits for its judgement with the selected background. */
    public void highlightSelectedOption(View view) {
        if (selectedView != null && selectedView != view) {
            transitionBackground(selectedView, OPTION_BACKGROUND, SELECTED_BACKGROUND);
        }
        selectedView = view;
        if (view != null) {
            transitionBackground(view, SELECTED_BACKGROUND, OPTION_BACKGROUND);
        }
    }

    private View selectedView;

    public void clearSelection() {
        highlightSelectedOption(null);
    }

    public void clearPendingItems() {
        clearSelection();
    }

    /** The next button shows once the player may go on. */
    public void enableNextQuestion(boolean enabled) {
        if (enabled) {
            showNextButton();
        } else if (nextButton != null) {
            nextButton.setVisibility(View.INVISIBLE);
        }
    }

    public void updateNextButton(boolean enabled) {
        enableNextQuestion(enabled);
    }

    public void showContinueButton(boolean enabled) {
        enableNextQuestion(enabled);
    }

    /**
     * Shows and hides the game's toolbar buttons: shown become visible, hidden are removed,
     * texts get the regular font, and actions (label, task pairs) become the options menu.
     */
    public void updateViewVisibility(List shown, List hidden, List texts, List actions) {
        for (Object view : shown) {
            if (view instanceof View) {
                ((View) view).setVisibility(View.VISIBLE);
            }
        }
        for (Object view : hidden) {
            if (view instanceof View) {
                ((View) view).setVisibility(View.GONE);
            }
        }
        for (Object view : texts) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(AppUtils.fontRegular);
            }
        }
        toolbarActions.clear();
        toolbarActions.addAll(actions);
    }

    public void setupAnimationButtons(List shown, List hidden, List texts, List actions) {
        updateViewVisibility(shown, hidden, texts, actions);
    }

    /** The options menu of the toolbar: pairs of a label and the task it runs. */
    public final ArrayList<Object> toolbarActions = new ArrayList<>();

    /** The "more options" button: toolbarActions in a menu; a label is text or a task giving it. */
    public void showOptionsMenu(View anchor) {
        android.widget.PopupMenu menu = new android.widget.PopupMenu(this, anchor);
        for (int i = 0; i < toolbarActions.size(); i++) {
            Object label = ((Pair2) toolbarActions.get(i)).first;
            if (label instanceof ActionTask) {
                label = ((ActionTask) label).invoke();
            }
            menu.getMenu().add(0, i, i, String.valueOf(label));
        }
        menu.setOnMenuItemClickListener(item -> {
            ((ActionTask) ((Pair2) toolbarActions.get(item.getItemId())).second).invoke();
            return true;
        });
        menu.show();
    }

    private Pair2 action(String label, Runnable task) {
        ActionTask run = () -> {
            task.run();
            return UnitValue.INSTANCE;
        };
        return new Pair2(label, run);
    }

    public Pair2 buildMoreOptionsItem() {
        return action("traditional", this::toggleHanziSwitch);
    }

    public Pair2 traditionalButton() {
        return action("traditional", this::toggleHanziSwitch);
    }

    public Pair2 createHintAction() {
        return action("hint", this::revealAnswer);
    }

    public Pair2 createTimerPair() {
        return action("speed", this::toggleAudioSpeed);
    }

    /** A picture card in its image view, on the colour of the picture. */
    public void bindCardImage(CardImage card, ImageView view) {
        applyCardColor(card, view);
    }

    public void loadWordImage(CardImage card, ImageView view) {
        applyCardColor(card, view);
    }

    // ---- the question's texts ---------------------------------------------------------------------

    /**
     * Redraws the question after a setting changed or a round was restored; every name of this
     * step runs, the last one writes the question's hanzi.
     */
    public void refreshQuestion() {
        refreshQuestionView();
    }

    public void refreshQuestionView() {
        refreshSentence();
    }

    public void refreshSentence() {
        refreshText();
    }

    public void refreshText() {
        refreshTexts();
    }

    public void refreshTexts() {
        refreshOptions();
    }

    public void refreshOptions() {
        refreshButtons();
    }

    public void refreshButtons() {
        refreshOptionButtons();
    }

    public void refreshOptionButtons() {
        refreshBoardText();
    }

    public void refreshBoardText() {
        updateLetterButtons();
    }

    public void updateLetterButtons() {
        updateQuestionText();
    }

    /** The hanzi of the question in the question's text view. */
    public void updateQuestionText() {
        showCharacter();
    }

    public void showCharacter() {
        WordEntry2 entry = currentQuestionEntry();
        if (characterText != null && entry != null) {
            characterText.setText(getDisplayText(entry));
        }
    }

    public void showQuestion() {
        updateQuestionText();
    }

    public void reloadState() {
        refreshQuestion();
    }

    public void restoreViews() {
        refreshQuestion();
    }

    public void refreshView() {
        refreshQuestion();
    }

    public void refreshRound() {
        refreshQuestion();
    }

    public void onQuestionChanged() {
        refreshQuestion();
    }

    public void loadStartupState() {
        reloadPreferences();
    }

    public void refreshHanziColors() {
        colorHanzi = AppDataAccess.isHanziColorEnabled(this);
        updateQuestionText();
    }

    /** A new version of the stroke game's round: its texts are redrawn. */
    public static void updateRound(BaseGameActivity game, int version, int mask) {
        game.refreshRound();
    }

    /** The pinyin of a word, as the pinyin setting writes it. */
    public String formatPinyin(WordEntry2 entry) {
        return getWordSubtitle(entry);
    }

    public String pinyinOf(WordEntry2 entry) {
        return getWordSubtitle(entry);
    }

    public String getPinyinText(WordEntry2 entry) {
        return getWordSubtitle(entry);
    }

    /** The pinyin of a sentence, as the pinyin setting writes it. */
    public String getPinyinText(ChineseSentenceState sentence) {
        return sentence == null ? "" : TextFormatter2.formatSentencePinyin(sentence, AppDataAccess.getPinyinMode(this));
    }

    public String getPhonetic(ChineseSentenceState sentence) {
        return getPinyinText(sentence);
    }

    /** The sentence in the characters the game shows. */
    public String formatSentence(ChineseSentenceState sentence, boolean html) {
        if (sentence == null) {
            return "";
        }
        // The whole sentence (the order game shows it once it is answered), not its wrong part.
        return getDisplayText(sentence);
    }

    /** The whole sentence, its four parts, in the characters the game shows. */
    public String getDisplayText(ChineseSentenceState sentence) {
        if (sentence == null) {
            return "";
        }
        String[] parts = isTraditional
                ? new String[]{sentence.altFirstPart, sentence.altSecondPart, sentence.altThirdPart, sentence.altFourthPart}
                : new String[]{sentence.firstPart, sentence.secondPart, sentence.thirdPart, sentence.fourthPart};
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }

    /** The sentence's pinyin, which the speaking game's helps show. */
    public String getSentenceText(ChineseSentenceState sentence) {
        return getPinyinText(sentence);
    }

    public String getSentenceText(ChineseStoryPartState sentence) {
        if (sentence == null) {
            return "";
        }
        String text = isTraditional ? sentence.traditional : sentence.simplified;
        return text != null ? text : "";
    }

    /** The hanzi a word game expects as the answer. */
    public String getAnswerText(WordEntry2 entry) {
        if (entry == null) {
            return "";
        }
        String text = isTraditional && entry.traditional != null ? entry.traditional : entry.simplified;
        return text != null ? text : "";
    }

    public String getExpectedAnswer(WordEntry2 entry) {
        return getAnswerText(entry);
    }

    /** A word of a story: its hanzi and pinyin in a short message. */
    public void showWordDetails(String hanzi, String pinyin, Object extra) {
        BaseDictionaryActivity.showAlert(this, hanzi, pinyin != null ? pinyin : "", 2000L, false, false, null, false, 0);
    }

    /** The dictionary page of a word of the game (the exams leave it closed). */
    public void openCharacter(WordEntry2 entry, String text) {
        if (entry != null) {
            openCharacterPage(getDisplayText(entry));
        } else if (text != null) {
            openCharacterPage(text);
        }
    }

    // The story text's word taps reach the game as StatusCallback reports: an error is a tap, a
    // warning a long press.
    public void reportError(int position, String word) {
        onStoryWordClicked(position, word);
    }

    public void reportWarning(int position, String word) {
        onStoryWordLongClicked(position, word);
    }

    public void onStoryWordClicked(int position, String word) {
        showWordDetails(word, null, null);
    }

    public void onStoryWordLongClicked(int position, String word) {
        openCharacter(word);
    }

    public void onWordSelected(int position, String word) {
        onStoryWordClicked(position, word);
    }

    /** A word of a board: its dictionary entry. */
    public void onWordSelected(WordEntry2 entry) {
        showDictionaryWord(entry, "");
    }

    /** A short message over the game for duration ms. */
    public void showMessage(long duration, String text, boolean warning) {
        BaseDictionaryActivity.showAlert(this, null, text != null ? text : "", duration, warning, false, null, false, 0);
    }

    /** The stroke games' messages by their id (StrokeWritingBaseActivity.showHint). */
    public void showMessage(int messageId) {
        showHint(messageId);
    }

    /** The options of the question become usable or not. */
    public void setOptionsEnabled(boolean enabled) {
        updateControls(enabled);
    }

    public void setInteractionEnabled(boolean enabled) {
        updateControls(enabled);
    }

    public void setProcessing(boolean processing) {
        updateControls(!processing);
    }

    public void onViewTapped(View view) {
        showOptionDetails(view);
    }

    public void showOptionDetails(View view) {
        highlightSelectedOption(view);
    }

    /** The game has just changed its score (the stroke count's result, a story's penalty): it shows. */
    public void onScoreChanged() {
        if (isExamMode) {
            refreshScore();
        } else {
            AchievementTrophy.showXpGained(this, pointsText, score, false);
        }
    }

    /** The question drawn again after its help and hint flags were set (the speaking game's round). */
    public void refreshStatus() {
        updateQuestionText();
    }

    public void refreshStats() {
        updateProgress();
    }

    public void updateCounters() {
        updateProgress();
    }

    /** The streak is the larger of the counted one and the registered one. */
    public void updateStreak(int streak) {
        correctCharacters = Math.max(correctCharacters, streak);
    }

    /** The starred state of the question's word in the star button. */
    public void updateLikeButton() {
        WordEntry2 entry = currentQuestionEntry();
        if (starredAnimation == null) {
            return;
        }
        boolean starred = entry != null && AppDataAccess.isWordStarred(this, entry.id);
        AnimationHelper.loadAnimation(accentColor, 0, starredAnimation,
                starred ? "animations/buttons/btn_like.json" : "animations/buttons/btn_like_outlined.json");
        starredAnimation.setProgress(starred ? 1.0f : 0.0f);
    }

    public void updateBadge() {
        updateLikeButton();
    }

    public void disableLikeButton() {
        if (starredAnimation != null) {
            starredAnimation.setClickable(false);
            starredAnimation.setAlpha(0.5f);
        }
    }

    /** The traditional characters are switched on or off and the question is redrawn. */
    public void toggleHanziSwitch() {
        boolean traditional = !isTraditional;
        ModulePreferences.putBoolean(this, "TRADITIONAL_HANZI_GAMES_ON", traditional);
        setTraditional(traditional);
        refreshQuestion();
    }

    public void toggleCharacterSet() {
        toggleHanziSwitch();
    }

    /** Resets a button animation to its first frame. */
    public void resetAnimation(LottieAnimationView view) {
        if (view != null) {
            view.cancelAnimation();
            view.setProgress(0.0f);
        }
    }

    public void refreshStory(LottieAnimationView view) {
        resetAnimation(view);
        refreshQuestion();
    }

    public void onAnswerSubmitted(LottieAnimationView successAnimation) {
        if (successAnimation != null) {
            successAnimation.playAnimation();
        } else {
            showSuccessAnimation();
        }
    }

    public void onAnimationViewReady(LottieAnimationView view) {
        resetAnimation(view);
    }

    public void onCharacterTapped(Button button) {
        if (button != null) {
            markAnswered(button.getId());
        }
    }

    public void onQuestionCleared() {
        answeredIds.clear();
    }

    public void showCorrectAnswerFeedback() {
        onCorrectAnswerFeedback();
    }

    public void showCorrectFeedback() {
        onCorrectAnswerFeedback();
    }

    public void showCorrectState() {
        onCorrectAnswerFeedback();
    }

    public void showWrongAnswerFeedback() {
        onWrongAnswerFeedback();
    }

    public void showWrongFeedback() {
        onWrongAnswerFeedback();
    }

    // ---- audio ----------------------------------------------------------------------------------------

    /** Plays the audio of the question: the word's, the sentence's or the story part's. */
    public void speakEntry(boolean replay) {
        playCurrentAudio();
    }

    /** The audio of the current question: its story part, sentence or word. */
    public void playCurrentAudio() {
        String audio = null;
        if (chineseStoryPartState != null) {
            audio = chineseStoryPartState.simplified;
        } else if (adapter != null) {
            audio = adapter.audio;
        } else if (currentQuestionEntry() != null) {
            audio = currentQuestionEntry().audio;
        }
        if (audio != null && !audio.isEmpty()) {
            AudioPlayer.play(AppUtils4.getAudioPlayer(), this, audio);
        }
    }

    /** A word of the options is heard: its own audio, or its pinyin without one. */
    public void checkPinyinAnswer(WordEntry2 entry, String pinyin) {
        String audio = entry != null ? entry.audio : null;
        if (audio != null && !audio.isEmpty()) {
            AudioPlayer.play(AppUtils4.getAudioPlayer(), this, audio);
        } else {
            speakPinyin(pinyin);
        }
    }

    public void speakPinyin(String pinyin) {
        if (pinyin != null && !pinyin.isEmpty()) {
            AudioPlayer.play(AppUtils4.getAudioPlayer(), this, pinyin);
        }
    }


    public void playStoryAudio(boolean force) {
        speakEntry(force);
    }

    /** The story audio started. */
    public void prepareForPlayback() {
        isPlayingAudio = true;
        isPausedAudio = false;
        isPlaybackStarted = true;
    }

    public void startPlayAnimation() {
        prepareForPlayback();
        AnimationHelper.loadAnimation(accentColor, 0, playAnimation, "animations/buttons/btn_pause.json");
    }

    public void pauseAudio() {
        isPausedAudio = true;
        AnimationHelper.loadAnimation(accentColor, 0, playAnimation, "animations/buttons/btn_play.json");
    }

    public void pausePlayback() {
        pauseAudio();
    }

    public void resumeAudio() {
        isPausedAudio = false;
        AnimationHelper.loadAnimation(accentColor, 0, playAnimation, "animations/buttons/btn_pause.json");
    }

    public void resumePlayback() {
        resumeAudio();
    }

    /** Pauses the audio; with exit the game closes as well. */
    public void handlePauseExit(boolean exit) {
        pauseAudio();
        if (exit) {
            finish();
        }
    }

    /** The audio ended: every name of this step runs, the last one goes idle. */
    public void onPlaybackFinished() {
        // The stroke playback (StrokePlaybackTimer) ends the stroke games' demonstration too.
        if (isDemonstrating) {
            super.onPlaybackFinished();
            isDemonstrating = false;
            restoreStrokeState();
            return;
        }
        onAudioCompleted();
    }

    public void onAudioCompleted() {
        finishAudio();
    }

    public void finishAudio() {
        playIdleAnimation();
    }

    /** No audio plays: the play button is back. */
    public void playIdleAnimation() {
        isPlayingAudio = false;
        isPausedAudio = false;
        audioPlayerPosition = 0;
        AnimationHelper.loadAnimation(accentColor, 0, playButton != null ? playButton : playAnimation,
                "animations/buttons/btn_play.json");
    }

    public void onStopClicked(LottieAnimationView view) {
        playIdleAnimation();
    }

    /** The audio position a story game resumes from, kept as the task asks for it. */
    public void audioPlayerPosition(ActionTask onPosition) {
        if (onPosition != null) {
            onPosition.invoke();
        }
    }

    /** The speed of the audio: normal, slower, slowest, and round again. */
    public void toggleAudioSpeed() {
        float speed = AppDataAccess.getAudioSpeed(this);
        float next = speed > 0.9f ? 0.75f : speed > 0.6f ? 0.5f : 1.0f;
        AppDataAccess.setAudioSpeed(this, next);
        refreshSpeedLabel();
    }

    public void nextAudioSpeed() {
        toggleAudioSpeed();
    }

    public void changeAudioSpeed() {
        toggleAudioSpeed();
    }

    public void refreshSpeedLabel() {
        float speed = AppDataAccess.getAudioSpeed(this);
        if (AppDataAccess.isSnackbarCustomEnabled(this)) {
            BaseDictionaryActivity.showAlert(this, null, "x" + speed, 1500L, false, false, null, false, 32);
        }
    }

    /** The story games' timers: a round's time starts and stops. */
    public void startPlayTimer() {
        playTimerStart = SystemClock.elapsedRealtime();
    }

    public long playTimerStart;

    public void stopTimer() {
        playTimerStart = 0L;
    }

    public void resetTimer() {
        stopTimer();
    }

    public void resetRoundTimer() {
        startPlayTimer();
    }

    /** TrueOrFalse's audio wave: plays while its sentence is heard. */
    public void toggleProgressAnimation() {
        if (audioWaveAnimation == null) {
            return;
        }
        if (audioWaveAnimation.isAnimating()) {
            audioWaveAnimation.pauseAnimation();
        } else {
            audioWaveAnimation.playAnimation();
        }
    }

    // ---- pausing ----------------------------------------------------------------------------------------

    /** The game went to the background: every name of this step runs, the last one pauses the audio. */
    public void onPauseGame() {
        onHidden();
    }

    public void onHidden() {
        onStopped();
    }

    public void onStopped() {
        pauseAudio();
    }

    public void setGamePaused(boolean paused) {
        if (paused) {
            pauseAudio();
        } else {
            resumeAudio();
        }
        updateControls(!paused && areControlsEnabled());
    }

    public void onPause2() {
        speakEntry(false);
    }

    public void onResume2() {
        setupViews(this, false, 7);
    }

    public void continueGame() {
        finishSession(null, null);
    }

    public void onLoadFinished(boolean ready) {
        restoringState = false;
        setupViews(this, false, 7);
        if (ready) {
            onContentReady();
        }
    }

    public void onDialogClosed() {
        setupViews(this, false, 7);
    }

    // ---- the stroke games ---------------------------------------------------------------------------

    /** The strokes of the question's hanzi, from the stroke assets. */
    public void loadStrokes() {
        WordEntry2 word = currentWord != null ? currentWord : chineseCharacterState;
        String hanzi = word == null ? null : isTraditional && word.traditional != null ? word.traditional : word.simplified;
        // The stroke games ask one character of their list at a time, in the form the list holds.
        Object item = wordPosition >= 0 && wordPosition < wordItems.size() ? wordItems.get(wordPosition) : null;
        if (item instanceof WordListItem) {
            hanzi = ((WordListItem) item).hanzi;
        }
        strokeSet = hanzi == null ? null : AppNavigator.loadStrokeFromAssets(this, hanzi);
        // The pad's judge (handleStrokeTouch) and the demonstration read them as referenceStrokes.
        referenceStrokes = strokeSet;
    }

    /** The word the stroke game was asked for: true when found (its id is in wordId). */
    public boolean selectWord(String query, Integer requested, int level) {
        if (!assignRequested(query, requested, 1)) {
            return false;
        }
        wordId = contentId;
        return true;
    }

    public boolean findRequestedWord(String word, Integer requested, boolean traditional) {
        return assignRequested(word, requested, 1);
    }

    /** tryAssignCard for the callers that can't pass its failures on: a failure assigns nothing. */
    private boolean assignRequested(String content, Integer requested, int type) {
        try {
            return tryAssignCard(content, requested, type);
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    /** The content a story game was asked for (the story's key), as tryAssignCard. */
    public boolean loadContent(String key, Integer requested, int type) {
        return assignRequested(key, requested, type);
    }

    /**
     * Chooses the question of a game without its own pool (any content of its type) and then
     * the content the Intent asked for.
     */
    public void startSession(String requestedContent, Integer requestedId, String timeKey) {
        contentPool = contentPool != null ? contentPool : loadContentPool(contentType, null);
        contentId = pickNextContent();
        assignRequested(requestedContent, requestedId, contentType);
    }

    /** The index of a word id in the stroke count game's list; 0 when it isn't there. */
    public int positionOf(int id) {
        for (int i = 0; i < words.size(); i++) {
            Object item = words.get(i);
            if (item instanceof WordListItem && ((WordListItem) item).id == id) {
                return i;
            }
        }
        return 0;
    }

    /** The index of a word id in the stroke writing game's list; 0 when it isn't there. */
    public int findWordIndex(int id) {
        for (int i = 0; i < characters.size(); i++) {
            Object item = characters.get(i);
            if (item instanceof WordListItem && ((WordListItem) item).id == id) {
                return i;
            }
        }
        return 0;
    }

    /** A random word for the stroke game. */
    public void requestRandomWord() {
        contentId = pickRandomId();
        wordId = contentId;
    }

    /** The stroke games' mistakes go through the wrong-answer step. */
    public void recordWrongAnswer(int id, String answer, int chosenId) {
        onOptionTapped(null, id, chosenId, answer);
    }

    public void markWordFailed(int id) {
        recordWrongAnswer(id, "", -1);
    }

    /** A stroke game's result line: a wrong one is listed in the session summary. */
    public void recordAnswer(boolean record, int id, boolean correct, int chosenId, String answer) {
        if (record && !correct) {
            int saved = contentId;
            contentId = id;
            lastChosenId = chosenId;
            showFeedback(currentQuestionEntry(), answer);
            contentId = saved;
        }
    }

    /** The result of a stroke answer arrived; the stroke games finish their own result. */
    public void finishResultRequest(boolean correct) {
        answerPending = false;
    }

    /** A stroke was judged; the stroke games add their feedback. */
    public void onStrokeFinished(boolean correct) {
    }

    @Override
    public void showStrokeMatch(boolean finalStroke) {
        super.showStrokeMatch(finalStroke);
        onStrokeFinished(true);
    }

    /** A stroke that does not match (a wrong shape, place or direction) is a mistake of the question. */
    @Override
    public void showStrokeMismatch() {
        super.showStrokeMismatch();
        recordWrongAnswer(contentId, "", -1);
        onStrokeFinished(false);
    }

    /** The help of the strokes: the next stroke is shown. */
    public void startStrokeHelp() {
        showStrokeHelp();
    }

    public void showStrokeHelp() {
        isStrokeHelpVisible = true;
        replayCurrentStroke();
    }

    public void onStrokeHelpHidden() {
        isStrokeHelpVisible = false;
    }

    /** The strokes of the hanzi are played from the first (the demonstration). */
    public void prepareDemonstration() {
        isDemonstrating = true;
        // The demonstration plays on the pad: its strokes are not the user's and are not judged.
        isRecording = false;
        cancelPendingAnimations();
    }

    public void startDemonstration(boolean force) {
        prepareDemonstration();
        if (referenceStrokes != null) {
            playStrokes(referenceStrokes);
        }
    }

    public void selectDemoStroke(int index) {
        strokeIndex = Math.max(0, index);
    }

    public void cancelPendingAnimations() {
        stopReplay();
    }

    /** The drawing is wiped; with keep the word stays and only its strokes start again. */
    public void resetStrokes(boolean keep) {
        resetDrawing();
        if (!keep) {
            strokeIndex = 0;
        }
    }

    public void resetDrawing() {
        clearCanvases();
    }

    public void restoreStrokeState() {
        refreshDrawingLayers();
        // The pad waits for the user's strokes: handleStrokeTouch judges them from the first.
        StrokeWritingBaseActivity.startStrokeCheck(this);
    }

    public void refreshDrawingLayers() {
        View[] layers = {guideDrawingView, overlayDrawingView, guideView, correctStrokesView, wrongStrokesView};
        for (View layer : layers) {
            if (layer != null) {
                layer.invalidate();
            }
        }
    }

    /** A stroke round is tried again after the screen changed: the animations stop first. */
    public void prepareRetry() {
        cancelPendingAnimations();
        isDemonstrating = false;
    }

    /** A retry step of the stroke games: with reset the strokes start again, with show the demonstration plays. */
    public static void runStep(int step, BaseGameActivity game, int token, boolean reset, boolean show) {
        if (reset) {
            game.resetStrokes(false);
        }
        if (show) {
            game.startDemonstration(true);
        }
    }

    public void reloadCharacters2() {
        // The stroke writing game keeps its place in the list as wordIndex.
        wordPosition = wordIndex;
        loadStrokes();
    }

    public void toggleStrokeSpeed() {
        onSpeedClick();
    }

    /** The stroke games' next entry goes through their hooks before the base's. */
    @Override
    public void showNextEntry(ImageView button) {
        nextWord(button);
    }

    public void nextWord(ImageView button) {
        advanceToNextWord(button);
    }

    public void advanceToNextWord(ImageView button) {
        super.showNextEntry(button);
    }

    @Override
    public void showPreviousEntry(ImageView button) {
        onNextWordShown(button);
    }

    public void onNextWordShown(ImageView button) {
        super.showPreviousEntry(button);
    }
}
