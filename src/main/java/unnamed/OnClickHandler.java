package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import org.json.JSONArray;

/**
 * The record (0), discard (1) and save (2) buttons of the stroke data studio. Record takes the
 * strokes drawn so far as the recording and offers to discard or save it; save stores them as the
 * character's stroke data, in the form the studio reads back (Base64 of a JSON array of strokes,
 * each a list of [x, y] points from start to end).
 */
public final class OnClickHandler implements View.OnClickListener {
    /** The drawing area's colour while a recording waits to be saved or discarded. */
    private static final int RECORDING_BACKGROUND = 0xFFFFEBEE;

    private final StrokeWritingDataStudioView view;
    private final int kind;

    public OnClickHandler(StrokeWritingDataStudioView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View button) {
        ActivityStrokeWritingBinding binding = view.getBinding();
        switch (kind) {
            case 0:
                if (view.userStrokes == null || view.userStrokes.strokes.isEmpty()) {
                    Toast.makeText(view, "Nothing to record!", Toast.LENGTH_SHORT).show();
                    return;
                }
                view.isRecording = true;
                view.strokeIndex = 0;
                binding.recordButton.setVisibility(View.GONE);
                binding.discardButton.setVisibility(View.VISIBLE);
                binding.saveButton.setVisibility(View.VISIBLE);
                binding.drawingContainer.setBackgroundColor(RECORDING_BACKGROUND);
                return;
            case 1:
                view.clearCanvases();
                view.updateEntryLabel();
                return;
            default: {
                String hanzi = ((WordListItem) view.writingEntries.get(view.entryIndex)).hanzi;
                saveStrokeData(hanzi, encodeStrokes(view.userStrokes));
                view.clearCanvases();
                // The status line now reads the saved data back ("DATA OK").
                view.updateEntryLabel();
                Toast.makeText(view, hanzi + " SAVED", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    private void saveStrokeData(String hanzi, String data) {
        ContentValues values = new ContentValues();
        values.put("hanzi", hanzi);
        values.put("data", data);
        synchronized (AppDataAccess.lock) {
            HskDatabaseHelper helper = new HskDatabaseHelper(6, view, null);
            try {
                SQLiteDatabase db = helper.getWritableDatabase();
                db.insert("DataStudioStrokes", null, values);
            } finally {
                helper.close();
            }
        }
    }

    private static String encodeStrokes(StrokeSet strokeSet) {
        JSONArray strokes = new JSONArray();
        for (ProgressRange stroke : strokeSet.strokes) {
            if (stroke == null || stroke.start == null || stroke.end == null) {
                continue;
            }
            JSONArray points = new JSONArray();
            points.put(point(stroke.start));
            for (Object item : (ArrayList<?>) stroke.points) {
                if (item != null) {
                    points.put(point((Point2) item));
                }
            }
            points.put(point(stroke.end));
            strokes.put(points);
        }
        return Base64.getEncoder().encodeToString(strokes.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONArray point(Point2 point) {
        return new JSONArray().put(point.x).put(point.y);
    }
}
