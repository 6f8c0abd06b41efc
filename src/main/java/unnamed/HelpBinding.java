/*
 * Holds the views of the button legend screen. One RelativeLayout root, forty-eight
 * LottieAnimationView buttons and one ScrollView come in through the constructor and are kept in
 * final fields. The binding does no lookup or checking of its own. Whoever builds it must pass
 * each view in the slot of the same name.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the button legend (layout activity_help): one sample of each animated button.
 */
public final class HelpBinding {
    /**
     * The top view of the layout. It is the only RelativeLayout among the fields, so it cannot be
     * swapped with a button by mistake.
     */
    public final RelativeLayout root;
    /**
     * The forty-eight button fields run from here to btnWriteStyle. They keep the order of the
     * constructor's parameters, which is not alphabetical: btnClean follows btnDelete, and
     * btnHeadphones sits between btnPinyin and btnPlay.
     */
    public final LottieAnimationView btnAchievements;
    public final LottieAnimationView btnAdd;
    public final LottieAnimationView btnAudioSpeed;
    public final LottieAnimationView btnClose;
    public final LottieAnimationView btnCompleted;
    public final LottieAnimationView btnDelete;
    public final LottieAnimationView btnClean;
    public final LottieAnimationView btnErase;
    public final LottieAnimationView btnCard;
    public final LottieAnimationView btnGrid;
    public final LottieAnimationView btnGridSize;
    public final LottieAnimationView btnHanzi;
    public final LottieAnimationView btnColorPalette;
    public final LottieAnimationView btnHelp;
    public final LottieAnimationView btnHistory;
    public final LottieAnimationView btnLearned;
    public final LottieAnimationView btnLevel;
    public final LottieAnimationView btnMic;
    public final LottieAnimationView btnMistakes;
    public final LottieAnimationView btnNext;
    public final LottieAnimationView btnNotCompleted;
    public final LottieAnimationView btnPause;
    public final LottieAnimationView btnPinyin;
    public final LottieAnimationView btnHeadphones;
    public final LottieAnimationView btnPlay;
    public final LottieAnimationView btnPlayStrokes;
    public final LottieAnimationView btnPrevious;
    public final LottieAnimationView btnProgress;
    public final LottieAnimationView btnRefresh;
    /**
     * btnWarning sits between btnRefresh and btnRestart in both the fields and the parameters.
     * Keep that slot if the list is reordered.
     */
    public final LottieAnimationView btnWarning;
    public final LottieAnimationView btnRestart;
    public final LottieAnimationView btnSearch;
    public final LottieAnimationView btnSettings;
    public final LottieAnimationView btnSideMenu;
    public final LottieAnimationView btnSilence;
    public final LottieAnimationView btnSort;
    public final LottieAnimationView btnSplit;
    /**
     * btnLike and btnLikeOutlined are two separate views, stored side by side in that order.
     */
    public final LottieAnimationView btnLike;
    public final LottieAnimationView btnLikeOutlined;
    public final LottieAnimationView btnStop;
    public final LottieAnimationView btnStrokeSpeed;
    public final LottieAnimationView btnStrokeWidth;
    public final LottieAnimationView btnEyeglasses;
    public final LottieAnimationView btnTranslation;
    public final LottieAnimationView btnMaximize;
    public final LottieAnimationView btnVisibility;
    public final LottieAnimationView btnWrite;
    public final LottieAnimationView btnWriteStyle;
    /**
     * The one ScrollView. It is the last parameter, after every button.
     */
    public final ScrollView contentLayout;

    /**
     * Takes fifty views in a fixed order and stores each one unchanged. Forty-eight of the
     * parameters share the type LottieAnimationView, so the compiler cannot catch two buttons
     * passed in swapped places. A swap would leave each field holding the other's view, with no
     * error until the wrong button animates or reacts. Nothing here checks for null, so a missing
     * view stays null in its field.
     */
    public HelpBinding(RelativeLayout root, LottieAnimationView btnAchievements, LottieAnimationView btnAdd, LottieAnimationView btnAudioSpeed, LottieAnimationView btnClose, LottieAnimationView btnCompleted, LottieAnimationView btnDelete, LottieAnimationView btnClean, LottieAnimationView btnErase, LottieAnimationView btnCard, LottieAnimationView btnGrid, LottieAnimationView btnGridSize, LottieAnimationView btnHanzi, LottieAnimationView btnColorPalette, LottieAnimationView btnHelp, LottieAnimationView btnHistory, LottieAnimationView btnLearned, LottieAnimationView btnLevel, LottieAnimationView btnMic, LottieAnimationView btnMistakes, LottieAnimationView btnNext, LottieAnimationView btnNotCompleted, LottieAnimationView btnPause, LottieAnimationView btnPinyin, LottieAnimationView btnHeadphones, LottieAnimationView btnPlay, LottieAnimationView btnPlayStrokes, LottieAnimationView btnPrevious, LottieAnimationView btnProgress, LottieAnimationView btnRefresh, LottieAnimationView btnWarning, LottieAnimationView btnRestart, LottieAnimationView btnSearch, LottieAnimationView btnSettings, LottieAnimationView btnSideMenu, LottieAnimationView btnSilence, LottieAnimationView btnSort, LottieAnimationView btnSplit, LottieAnimationView btnLike, LottieAnimationView btnLikeOutlined, LottieAnimationView btnStop, LottieAnimationView btnStrokeSpeed, LottieAnimationView btnStrokeWidth, LottieAnimationView btnEyeglasses, LottieAnimationView btnTranslation, LottieAnimationView btnMaximize, LottieAnimationView btnVisibility, LottieAnimationView btnWrite, LottieAnimationView btnWriteStyle, ScrollView contentLayout) {
        // Assignments follow parameter order one for one. Adding or removing a button means
        // changing the field, the parameter and this line together.
        this.root = root;
        this.btnAchievements = btnAchievements;
        this.btnAdd = btnAdd;
        this.btnAudioSpeed = btnAudioSpeed;
        this.btnClose = btnClose;
        this.btnCompleted = btnCompleted;
        this.btnDelete = btnDelete;
        this.btnClean = btnClean;
        this.btnErase = btnErase;
        this.btnCard = btnCard;
        this.btnGrid = btnGrid;
        this.btnGridSize = btnGridSize;
        this.btnHanzi = btnHanzi;
        this.btnColorPalette = btnColorPalette;
        this.btnHelp = btnHelp;
        this.btnHistory = btnHistory;
        this.btnLearned = btnLearned;
        this.btnLevel = btnLevel;
        this.btnMic = btnMic;
        this.btnMistakes = btnMistakes;
        this.btnNext = btnNext;
        this.btnNotCompleted = btnNotCompleted;
        this.btnPause = btnPause;
        this.btnPinyin = btnPinyin;
        this.btnHeadphones = btnHeadphones;
        this.btnPlay = btnPlay;
        this.btnPlayStrokes = btnPlayStrokes;
        this.btnPrevious = btnPrevious;
        this.btnProgress = btnProgress;
        this.btnRefresh = btnRefresh;
        this.btnWarning = btnWarning;
        this.btnRestart = btnRestart;
        this.btnSearch = btnSearch;
        this.btnSettings = btnSettings;
        this.btnSideMenu = btnSideMenu;
        this.btnSilence = btnSilence;
        this.btnSort = btnSort;
        this.btnSplit = btnSplit;
        this.btnLike = btnLike;
        this.btnLikeOutlined = btnLikeOutlined;
        this.btnStop = btnStop;
        this.btnStrokeSpeed = btnStrokeSpeed;
        this.btnStrokeWidth = btnStrokeWidth;
        this.btnEyeglasses = btnEyeglasses;
        this.btnTranslation = btnTranslation;
        this.btnMaximize = btnMaximize;
        this.btnVisibility = btnVisibility;
        this.btnWrite = btnWrite;
        this.btnWriteStyle = btnWriteStyle;
        // The last assignment. After it every field is set, and, being final, none can change
        // again.
        this.contentLayout = contentLayout;
    }
}
