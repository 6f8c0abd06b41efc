/*
 * Deferred UI task whose $r8$classId picks one of three jobs. Each job is guarded by a long token
 * and is skipped when that token no longer matches the target's current request. The first
 * constructor serves the two BaseGameActivity variants. The second fixes the variant at 2 and
 * delivers a login result to a LoginView.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import kotlin.jvm.internal.Ref;

public final class ViewTask implements ActionTask {
    public final int $r8$classId;
    public final Object payload;
    public final BaseDictionaryActivity target;
    public final long token;

    public ViewTask(BaseGameActivity baseGameActivity, long j, Object obj, int i) {
        this.$r8$classId = i;
        this.target = baseGameActivity;
        this.token = j;
        this.payload = obj;
    }

    public ViewTask(long j, LoginView loginView, LoginResult loginResult) {
        this.$r8$classId = 2;
        this.token = j;
        this.target = loginView;
        this.payload = loginResult;
    }

    @Override
    public final Object invoke() {
        // Every branch of run returns UnitValue.INSTANCE.
        return run();
    }

    public final Object run() {
        int i = this.$r8$classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        long j = this.token;
        BaseDictionaryActivity baseDictionaryActivity = this.target;
        Object obj = this.payload;
        switch (i) {
            case 0:
                BaseGameActivity baseGameActivity = (BaseGameActivity) baseDictionaryActivity;
                int i2 = BaseGameActivity.MAX_VALUE_FLAG;
                // Only the current request loads the ad. The finally block clears the pending task
                // even if loadAd throws.
                if (baseGameActivity.isCurrentRequest(j)) {
                    try {
                        LogTag adProviderHolder = AchievementTrophy.sharedState;
                        AdProviders.get().loadAd(baseGameActivity, baseGameActivity.adContainer, ((AdPayload) obj).adUnitId);
                    } finally {
                        baseGameActivity.clearPendingTask(j);
                    }
                }
                return unitValue;
            case 1:
                BaseGameActivity baseGameActivity2 = (BaseGameActivity) baseDictionaryActivity;
                int i3 = BaseGameActivity.MAX_VALUE_FLAG;
                // The caller's shared BooleanRef is set before a DeferredCheckpoint for the same
                // token is posted.
                if (baseGameActivity2.isCurrentRequest(j)) {
                    ((Ref.BooleanRef) obj).element = true;
                    baseGameActivity2.postCheckpoint(new DeferredCheckpoint(baseGameActivity2, j));
                }
                return unitValue;
            default:
                LoginView loginView = (LoginView) baseDictionaryActivity;
                // A login result whose token differs from loginView.startTime is dropped without
                // any call.
                if (j == loginView.startTime) {
                    loginView.handleLoginResult((LoginResult) obj);
                }
                return unitValue;
        }
    }
}
