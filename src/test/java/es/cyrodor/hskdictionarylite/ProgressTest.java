package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;

import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateShareView;
import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.ExamIdHelper;
import unnamed.HskDatabaseHelper;

/** Issue 20: progress, achievements, learned words, mistakes, certificate. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
  @Test
  public void certificateShowsTheGradeOfTheStoredExam() {
    DictionaryAppHomeView home = Screens.home();
    // one HSK 1 mock exam, three quarters of its points
    int max = ExamIdHelper.getMaxScore(1);
    HskDatabaseHelper progress = new HskDatabaseHelper(6, home, null);
    SQLiteDatabase db = progress.getWritableDatabase();
    db.execSQL("INSERT INTO Exams_Completed (type, date, time, listeningScore, readingScore, writingScore, speakingScore, score,"
        + " failedWords, failedSentences, failedStories) VALUES (1, ?, 0, 0, 0, 0, '', ?, '', '', '')",
        new Object[] {System.currentTimeMillis(), max * 3 / 4});
    progress.close();
    MyCertificateView certificate = Screens.launch(new Intent(home, MyCertificateView.class), MyCertificateView.class);
    Screens.tap(certificate.binding.shareLink);
    // 3/4 of the exam's points: grade B+
    Intent share = shadowOf(certificate).peekNextStartedActivity();
    assertTrue(share.getStringExtra("KEY_CERTIFICATE_QUALIFICATION_TEXT"),
        share.getStringExtra("KEY_CERTIFICATE_QUALIFICATION_TEXT").contains("B+"));
    MyCertificateShareView view = Screens.next(certificate, MyCertificateShareView.class);
    Screens.layout(view.getWindow().getDecorView());
    Screens.tap((android.view.View) view.binding.save);
    // the certificate image is saved to the pictures
    boolean saved = false;
    for (ShadowContentResolver.InsertStatement insert : shadowOf(view.getContentResolver()).getInsertStatements()) {
      saved |= insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
          && insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("certificate_\\d+\\.png");
    }
    assertTrue(saved);
  }
}
