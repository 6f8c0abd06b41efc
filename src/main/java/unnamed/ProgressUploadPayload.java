/*
 * Value object for one progress upload: app id, progress data string, progress value, points,
 * level, played time and device id. toString and hashCode also include a fixed data version and
 * platform. equals can leave these out because they never differ between instances.
 */
package unnamed;

public final class ProgressUploadPayload {

    public final String appId;

    public final String progressData;

    public final float progress;

    public final int points;

    public final int level;

    public final long playedTime;

    public final String deviceId;

    public ProgressUploadPayload(
            String appId,
            String progressData,
            float progress,
            int points,
            int level,
            long playedTime,
            String deviceId
    ) {
        this.appId = appId;
        this.progressData = progressData;
        this.progress = progress;
        this.points = points;
        this.level = level;
        this.playedTime = playedTime;
        this.deviceId = deviceId;
    }

    // data version 120600 and platform "android" are fixed values
    @Override
    public final String toString() {
        return "ProgressUploadPayload(appId=" + this.appId + ", progressData=" + this.progressData + ", progress=" + this.progress + ", points=" + this.points + ", level=" + this.level + ", playedTime=" + this.playedTime + ", dataVersion=120600, deviceId=" + this.deviceId + ", platform=android)";
    }

    @Override
    public final int hashCode() {
        // hashCode throws NullPointerException if appId, progressData or deviceId is null. equals
        // does the same when this object's string is null.
        int result = this.appId.hashCode();
        result = result * 31 + this.progressData.hashCode();
        // Uses a 31-multiplier fold in field order. The two constants add the same amount for
        // every instance, so equal payloads still hash alike.
        result = result * 31 + Float.hashCode(this.progress);
        result = result * 31 + Integer.hashCode(this.points);
        result = result * 31 + Integer.hashCode(this.level);
        result = result * 31 + Long.hashCode(this.playedTime);
        result = result * 31 + Integer.hashCode(120600);
        result = result * 31 + this.deviceId.hashCode();
        result = result * 31 + "android".hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressUploadPayload)) {
            return false;
        }

        ProgressUploadPayload payload = (ProgressUploadPayload) other;

        return this.appId.equals(payload.appId) &&
                this.progressData.equals(payload.progressData) &&
                Float.compare(this.progress, payload.progress) == 0 &&
                this.points == payload.points &&
                this.level == payload.level &&
                this.playedTime == payload.playedTime &&
                this.deviceId.equals(payload.deviceId);
    }
}
