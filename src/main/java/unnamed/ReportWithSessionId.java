/*
 * Only sessionId is checked for null, in the constructor. equals and hashCode dereference report
 * and reportFile, so a null in either of those fields throws only when those methods run. toString
 * uses String.valueOf and prints "null" instead.
 */
package unnamed;

import java.io.File;

/**
 * An immutable pairing of a crash report with its session id and report file.
 */
public final class ReportWithSessionId {

    public final CrashReport report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(CrashReport report, String str, File file) {
        this.report = report;
        if (str == null) {
            CrashReportTransformer.throwNullPointer("Null sessionId");
            // Reached only if throwNullPointer returns; throwing null then raises a
            // NullPointerException itself, so the branch never falls through to the assignment.
            throw null;
        }
        this.sessionId = str;
        this.reportFile = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportWithSessionId)) {
            return false;
        }
        ReportWithSessionId appLifecycleEvent = (ReportWithSessionId) obj;
        // Compares the same three fields that hashCode mixes, which keeps equal objects at equal
        // hash codes.
        if (!this.report.equals(appLifecycleEvent.report) || !this.sessionId.equals(appLifecycleEvent.sessionId) || !this.reportFile.equals(appLifecycleEvent.reportFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes in a fixed order, XOR then multiply by 1000003, so swapping
        // two field values generally changes the result.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        String reportText = String.valueOf(this.report);
        String str = this.sessionId;
        String valueOf = String.valueOf(this.reportFile);
        // The fixed text appended below is 64 characters (38 + 12 + 13 + 1), so the 83 only
        // presizes the buffer with room to spare.
        StringBuilder sb = new StringBuilder(reportText.length() + str.length() + valueOf.length() + 83);
        sb.append("CrashlyticsReportWithSessionId{report=");
        sb.append(reportText);
        sb.append(", sessionId=");
        sb.append(str);
        sb.append(", reportFile=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
