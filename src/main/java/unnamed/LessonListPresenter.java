package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

import java.util.ArrayList;

/**
 * <p>The Presenter (MVP) implementation that handles business logic for {@link LessonListView}.</p>
 *
 */
public final class LessonListPresenter extends AccountPurchasePresenter {

    public final LessonListView lessonView;

    /**
     * The list that will hold the search results.
     */
    public final ArrayList results;

    /**
     * An optional ID used to identify a specific character.
     * If null, no specific character is identified.
     */
    public final Integer idToOpen;

    public String searchQuery;

    {
        searchQuery = "";
    }

    public LessonListPresenter(LessonListView lessonView) {
        super(lessonView);
        this.lessonView = lessonView;

        results = new ArrayList<>();
        // The extra is read only when present. A negative id, or the -1 default used when the
        // value cannot be read as an int, leaves idToOpen null.
        Intent intent = lessonView.getIntent();
        Integer characterId = null;
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("CARACTERER_TO_OPEN_ID")) {
            int id = intent.getExtras().getInt("CARACTERER_TO_OPEN_ID", -1);
            if (id >= 0) {
                characterId = id;
            }
        }
        idToOpen = characterId;
        connectedOnce = true;
        screenName = LessonListPresenter.class.getSimpleName();
        tutorialKey = "TUTORIAL_LECCIONES";
    }

    /**
     * Fills and returns the presenter's single results list, so every caller gets the same
     * instance. A null query throws NullPointerException.
     */
    /** searchLessons under the name the lesson list calls. */
    public final ArrayList search(String query) {
        return searchLessons(query);
    }

    public final ArrayList searchLessons(String query) {
        query.getClass();
        Object object = AppDataAccess.lock;
        AppDataAccess appDataAccess = AppContainer.get();
        Context context = this.lessonView.getApplicationContext();
        context.getClass();
        appDataAccess.getClass();
        ArrayList arrayList = this.results;
        AppDataAccess.searchLessons(context, query, arrayList);
        return arrayList;
    }
}
