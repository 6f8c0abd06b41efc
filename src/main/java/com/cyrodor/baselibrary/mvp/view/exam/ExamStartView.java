package com.cyrodor.baselibrary.mvp.view.exam;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.R;

import unnamed.AccountPurchasePresenter;
import unnamed.ActivityDelegate;
import unnamed.AppHelpers;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.ExamIdHelper;
import unnamed.ExamProgress;
import unnamed.TextFormatter2;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;

/**
 * The introduction of one mock exam: its level and time limit, and the button that starts it. The
 * exam then runs through ExamGame1View and the sections after it, carrying the same ExamProgress.
 */
public final class ExamStartView extends BaseDictionaryActivity {
    public ExamProgress examProgress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AccountPurchasePresenter startPresenter = new ActivityDelegate(this);
        startPresenter.screenName = "ExamStartView";
        presenter = startPresenter;
        logTag = "ExamStartView";
        Bundle extras = getIntent().getExtras();
        examProgress = extras != null ? TextFormatter2.getExamProgress(extras, "EXAM_PROGRESS") : null;
        if (examProgress == null) {
            examProgress = new ExamProgress();
            examProgress.type = 1;
        }
        // The exam reminders name the level only: the exam gets that level's time limit
        if (examProgress.timeLimitMs <= 0) {
            examProgress.timeLimitMs = ExamIdHelper.getDuration(examProgress.type);
        }
        applyLocale();
        setContentView(R.layout.activity_exam_start);
        super.onCreate(savedInstanceState);
        String title = examProgress.title != null ? examProgress.title : ExamIdHelper.titleFor(examProgress.type);
        bindToolbarAction(title, 2131231502);
        ((TextView) findViewById(R.id.examStartTitle)).setText(title);
        long minutes = examProgress.timeLimitMs / 60000L;
        ((TextView) findViewById(R.id.examStartTime)).setText(getString(R.string.exam_time_limit_minutes, minutes));
        findViewById(R.id.examStartButton).setOnClickListener(v -> {
            if (canTriggerClick()) {
                CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 7), 3);
            }
        });
    }

    /**
     * Opens the first section with the exam's progress; the start screen closes.
     */
    public final void startExam() {
        Intent intent = new Intent(this, ExamGame1View.class);
        TextFormatter2.attachExamProgress(intent, examProgress);
        startActivity(intent);
        overridePendingTransition(2130772007, 2130772011);
        finish();
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }
}
