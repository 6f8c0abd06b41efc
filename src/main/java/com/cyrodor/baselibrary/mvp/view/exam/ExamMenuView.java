/*
 * Lists the three mock exam levels as cards, each labelled with its title and, once that level has
 * a result, its latest score out of the exam's maximum. Tapping a card has
 * AppNavigator.routeToGameActivity fill an empty intent for that level, then starts it with a
 * custom transition. The cards are wired by setupMenu, and a coroutine is launched on the screen's
 * scope only after the base startup checks pass.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.R;

import unnamed.AccountPurchasePresenter;
import unnamed.ActivityDelegate;
import unnamed.ActivityType;
import unnamed.AppDataAccess;
import unnamed.AppHelpers;
import unnamed.AppNavigator;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.ExamIdHelper;
import unnamed.LatestExamResult;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;

/**
 * The mock exams: one card a level (basic, intermediate, advanced), each opening ExamStartView
 * with that level and its time limit.
 */
public final class ExamMenuView extends BaseDictionaryActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The delegate, its screen name, the log tag and the layout are all set before
        // super.onCreate, and the toolbar is bound only after it.
        AccountPurchasePresenter menuPresenter = new ActivityDelegate(this);
        menuPresenter.screenName = "ExamMenuView";
        presenter = menuPresenter;
        logTag = "ExamMenuView";
        applyLocale();
        setContentView(R.layout.activity_exam_menu);
        super.onCreate(savedInstanceState);
        bindToolbarAction(getString(R.string.title_exams), 2131231502);
    }

    @Override
    public final boolean ensureStartupChecks() {
        // When the base checks fail, nothing is launched and false is passed on.
        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 6), 3);
        return true;
    }

    public final void setupMenu() {
        bindExam(R.id.examBasicCard, ActivityType.EXAM_BASIC);
        bindExam(R.id.examIntermediateCard, ActivityType.EXAM_INTERMEDIATE);
        bindExam(R.id.examAdvancedCard, ActivityType.EXAM_ADVANCED);
    }

    private void bindExam(int cardId, ActivityType exam) {
        // Each level shows its last result, out of the exam's points
        int type = ExamIdHelper.examIdForLevel(exam.ordinal() - ActivityType.EXAM_BASIC.ordinal() + 1);
        // The level number is exam's distance from EXAM_BASIC in the enum plus one, so EXAM_BASIC
        // gives 1. findLatestExam returning null leaves the bare title; otherwise a score of 150,
        // for example, follows two spaces as 150/ and the level's maximum.
        LatestExamResult last = AppDataAccess.findLatestExam(this, type);
        ((TextView) findViewById(cardId)).setText(ExamIdHelper.titleFor(type)
                + (last != null ? "  " + last.score + "/" + ExamIdHelper.getMaxScore(type) : ""));
        findViewById(cardId).setOnClickListener(v -> {
            // A tap the click guard refuses opens nothing.
            if (!canTriggerClick()) {
                return;
            }
            // The router sets ExamStartView and the level's ExamProgress on the intent.
            Intent intent = new Intent();
            AppNavigator.routeToGameActivity(this, intent, exam);
            startActivity(intent);
            overridePendingTransition(2130772007, 2130772011);
        });
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }
}
