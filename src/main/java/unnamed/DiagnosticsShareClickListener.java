/*
 * Handles two buttons on a ReleaseTestView, chosen by action: 0 reruns the tests, and any other
 * value shares the last report. Sharing turns the view's ReleaseCheckReport into one JSON
 * document. That document holds the header fields, a summary with counts per state and one object
 * per check result. It is offered through a send chooser as application/json text. The click does
 * nothing while the view holds no report.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DiagnosticsShareClickListener implements View.OnClickListener {
    public final int action;
    public final ReleaseTestView view;

    public DiagnosticsShareClickListener(ReleaseTestView view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    int i = ReleaseTestView.DEFAULT_VALUE;
                    this.view.runTests();
                    return;
                default:
                    int i2 = ReleaseTestView.DEFAULT_VALUE;
                    ReleaseTestView owner = this.view;
                    ReleaseCheckReport releaseCheckReport = owner.runner;
                    // A null runner means no report is available, so the share click is ignored.
                    if (releaseCheckReport != null) {
                        String runId = releaseCheckReport.runId;
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/json");
                        // The run id appears in both the subject and the JSON body, which ties the
                        // message to its report.
                        intent.putExtra("android.intent.extra.SUBJECT", "Khanji runtime diagnostics ".concat(runId));
                        JSONArray jSONArray = new JSONArray();
                        // Each check result becomes one JSON object; its state is written by enum
                        // name, and its evidence becomes a nested JSONObject.
                        for (CheckEntry entry : (List<CheckEntry>) releaseCheckReport.results) {
                            JSONObject entryJson = new JSONObject().put("checkId", entry.checkId).put("title", entry.title)
                                    .put("category", entry.category).put("state", entry.state.name())
                                    .put("message", entry.message).put("durationMs", entry.durationMs)
                                    .put("evidence", new JSONObject(entry.evidence));
                            jSONArray.put(entryJson);
                        }
                        JSONObject put = new JSONObject().put("schemaVersion", 1);
                        // Header fields are copied straight from the report; schemaVersion is
                        // fixed at 1 and kind is fixed at release_runtime_diagnostics.
                        JSONObject jSONObject = put.put("kind", "release_runtime_diagnostics").put("runId", runId).put("platform", "android").put("appId", releaseCheckReport.appId).put("appVersion", releaseCheckReport.appVersion).put("appBuild", releaseCheckReport.appBuild).put("startedAt", releaseCheckReport.startedAt).put("finishedAt", releaseCheckReport.finishedAt);
                        ReportStatus summary = releaseCheckReport.status;
                        JSONObject countsJson = new JSONObject();
                        // Goes over every CheckStatus constant, so the counts object always lists
                        // every state. A state missing from the summary map counts as 0.
                        for (CheckStatus checkResult : CheckStatus.values()) {
                            String name = checkResult.name();
                            Integer num = (Integer) summary.counts.get(checkResult);
                            countsJson.put(name, num != null ? num.intValue() : 0);
                        }
                        JSONObject summaryJson = new JSONObject().put("overallState", summary.overallState).put("total", summary.total).put("counts", countsJson);
                        JSONObject reportJson = jSONObject.put("summary", summaryJson).put("results", jSONArray);
                        // Indents the JSON by two spaces so the shared text is readable as it
                        // stands; like the put calls, toString(2) can throw JSONException.
                        String reportText = reportJson.toString(2);
                        intent.putExtra("android.intent.extra.TEXT", reportText);
                        // The chooser lets the user pick the receiving app, and its title comes
                        // from a string resource.
                        owner.startActivity(Intent.createChooser(intent, owner.getString(2131709733)));
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so JSONException and any other failure
            // from building the report pass through here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original throwable (including checked JSON exceptions) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
