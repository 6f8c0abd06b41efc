/*
 * Runs one of four steps as a two-argument suspend lambda. invoke makes a fresh copy through
 * create and then runs its invokeSuspend. Cases 0 to 2 act on a ProgressState and a cached session
 * named by a MaintenanceHandle id. On a reset they move on to a sync, a purchase sync or the
 * profile screen. On other states they refresh, warn or show errors. The default case shares an
 * image file through a chooser and returns whether the chooser was started.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.File;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

/**
 * One suspend lambda serving four cases picked by caseIndex. Fields are stored as Object and each
 * case casts them. In the default case, permission is the sharing activity, application a File, config
 * a String and fragment a Ref.BooleanRef.
 */
public final class ShareImageTask extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend. The first constructor always sets 2.
     * The second stores its value unchecked, so any value other than 0, 1 or 2 selects the share
     * case.
     */
    public final int caseIndex;
    /**
     * In cases 0 to 2, application is the DictionaryApplication, config the MaintenanceHandle and
     * permission the ProgressState. fragment is a BaseDictionaryActivity in case 0, an
     * AccountPurchasePresenter in case 1 and a LoginPresenter in case 2.
     */
    public final Object application;
    public final Object config;
    public final Object permission;
    public final Object fragment;

    /**
     * Builds case 2 only. Its parameter order differs from the field order, and create passes the
     * stored fields back through it.
     */
    public ShareImageTask(DictionaryApplication dictionaryApplication, MaintenanceHandle collector, ProgressState progressState, LoginPresenter loginPresenter, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.application = dictionaryApplication;
        this.config = collector;
        this.permission = progressState;
        this.fragment = loginPresenter;
    }

    public ShareImageTask(Object permission, Object application, Object config, Object fragment, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.permission = permission;
        this.application = application;
        this.config = config;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        // create ignores its second argument, so scope only needs to pass the CoroutineScope cast.
        ShareImageTask shareImageTask = (ShareImageTask) create((Continuation) completion, (CoroutineScope) scope);
        // In cases 0 to 2 the body's return value is dropped and Unit is returned. Only the share
        // case hands back the body's result, the Boolean share outcome.
        switch (i) {
            case 0:
                shareImageTask.invokeSuspend(unitValue);
                break;
            case 1:
                shareImageTask.invokeSuspend(unitValue);
                break;
            case 2:
                shareImageTask.invokeSuspend(unitValue);
                break;
            default:
                return shareImageTask.invokeSuspend(unitValue);
        }
        return unitValue;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int i = this.caseIndex;
        Object fragment = this.fragment;
        Object config = this.config;
        Object application = this.application;
        Object permission = this.permission;
        switch (i) {
            case 0:
                return new ShareImageTask((ProgressState) permission, (DictionaryApplication) application, (MaintenanceHandle) config, (BaseDictionaryActivity) fragment, continuation, 0);
            case 1:
                return new ShareImageTask((ProgressState) permission, (DictionaryApplication) application, (MaintenanceHandle) config, (AccountPurchasePresenter) fragment, continuation, 1);
            case 2:
                return new ShareImageTask((DictionaryApplication) application, (MaintenanceHandle) config, (ProgressState) permission, (LoginPresenter) fragment, continuation);
            default:
                return new ShareImageTask((ComponentActivity) permission, (File) application, (String) config, (Ref.BooleanRef) fragment, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean shared;
        int i = this.caseIndex;
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        ResetProgressState resetProgressState = ResetProgressState.INSTANCE;
        Object fragment = this.fragment;
        Object application = this.application;
        Object config = this.config;
        Object permission = this.permission;
        switch (i) {
            case 0:
                BaseDictionaryActivity baseDictionaryActivity = (BaseDictionaryActivity) fragment;
                CoreUtils.throwIfFailed(result);
                // areEqual is null-safe, so a null state takes the else branch. A reset clears the
                // cached session and starts a sync only if the activity has a presenter. Any other
                // state only posts a UI refresh.
                if (Intrinsics.areEqual((ProgressState) permission, resetProgressState)) {
                    ((DictionaryApplication) application).removeCachedSession(((MaintenanceHandle) config).id);
                    AccountPurchasePresenter accountPurchasePresenter = baseDictionaryActivity.presenter;
                    if (accountPurchasePresenter != null) {
                        accountPurchasePresenter.startSyncIfNeeded();
                    }
                } else {
                    baseDictionaryActivity.postUiRefresh();
                }
                return unitValue;
            case 1:
                DictionaryApplication dictionaryApplication = (DictionaryApplication) application;
                AccountPurchasePresenter accountPurchasePresenter2 = (AccountPurchasePresenter) fragment;
                BaseDictionaryActivity baseDictionaryActivity2 = accountPurchasePresenter2.activity;
                CoreUtils.throwIfFailed(result);
                ProgressState progressState = (ProgressState) permission;
                // The branches are reset, skipped, failed (any MaintenanceFailed instance) and
                // everything else. The last one goes to throwUnexpectedState.
                if (Intrinsics.areEqual(progressState, resetProgressState)) {
                    dictionaryApplication.removeCachedSession(((MaintenanceHandle) config).id);
                    List purchaseFieldKeys = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                    // The purchase sync is tried on every reset, but needsSync is set only while
                    // the network is ready.
                    if (accountPurchasePresenter2.isReadyForNetwork()) {
                        accountPurchasePresenter2.needsSync = true;
                    }
                    accountPurchasePresenter2.syncPurchasesIfNeeded();
                } else if (Intrinsics.areEqual(progressState, MaintenanceSkipped.INSTANCE)) {
                    // getClass() is called only so that a null activity throws a
                    // NullPointerException here.
                    baseDictionaryActivity2.getClass();
                    WarningReporter.reportFirstUse(baseDictionaryActivity2, 3);
                } else if (progressState instanceof MaintenanceFailed) {
                    baseDictionaryActivity2.getClass();
                    baseDictionaryActivity2.hideLoading();
                    // With pending work the failure is shown as the no-internet panel; otherwise
                    // it goes to handleFailure with code 5005.
                    if (dictionaryApplication.hasPendingWork()) {
                        baseDictionaryActivity2.getClass();
                        baseDictionaryActivity2.showNoInternetPanel();
                    } else {
                        accountPurchasePresenter2.handleFailure(5005);
                    }
                } else {
                    // The null return is reached only if throwUnexpectedState returns.
                    CrashReportTransformer.throwUnexpectedState();
                    return null;
                }
                return unitValue;
            case 2:
                LoginPresenter loginPresenter = (LoginPresenter) fragment;
                CoreUtils.throwIfFailed(result);
                // Case 2 always removes the cached session and prefers the state that removal
                // returns. The stored ProgressState is used only when removal returns null. For
                // example, a removed reset state leads to the profile screen even if permission
                // holds a failure.
                ProgressState progressState2 = ((DictionaryApplication) application).removeCachedSession(((MaintenanceHandle) config).id);
                if (progressState2 == null) {
                    progressState2 = (ProgressState) permission;
                }
                // On reset, the activity must also be a LoginView, or the casts below throw. It
                // then opens UserProfileView and finishes itself.
                if (Intrinsics.areEqual(progressState2, resetProgressState)) {
                    int i2 = LoginPresenter.DEFAULT_TYPE;
                    String str = loginPresenter.accountId;
                    BaseDictionaryActivity baseDictionaryActivity3 = loginPresenter.activity;
                    List purchaseFieldKeys2 = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                    baseDictionaryActivity3.getClass();
                    ((LoginView) baseDictionaryActivity3).openActivity(UserProfileView.class);
                    baseDictionaryActivity3.getClass();
                    ((LoginView) baseDictionaryActivity3).finish();
                } else {
                    int i3 = LoginPresenter.DEFAULT_TYPE;
                    String str2 = loginPresenter.accountId;
                    List purchaseFieldKeys3 = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                    BaseDictionaryActivity baseDictionaryActivity4 = loginPresenter.activity;
                    baseDictionaryActivity4.getClass();
                    baseDictionaryActivity4.hideLoading();
                    // Any other state, including a null fallback, hides loading and shows the
                    // presenter's error message with null and 0.
                    loginPresenter.showErrorMessage(null, 0);
                }
                return unitValue;
            default:
                String str3 = (String) config;
                CoreUtils.throwIfFailed(result);
                ComponentActivity examNavigator = (ComponentActivity) permission;
                boolean isFinishing = examNavigator.isFinishing();
                Boolean bool = Boolean.FALSE;
                // The share runs only while the activity is neither finishing nor destroyed and is
                // at least RESUMED. Otherwise false is returned and the file is not touched.
                if (!isFinishing && !examNavigator.isDestroyed() && examNavigator.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    try {
                        // The authority must match a FileProvider declared under the package name
                        // plus ".fileprovider". getUriForFile throws for a file outside that
                        // provider's paths, and the outer catch then handles it.
                        Uri uri = FileProvider.getUriForFile(examNavigator, examNavigator.getPackageName() + ".fileprovider", (File) application);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/jpeg");
                        // The same text serves as title, subject, body and chooser title.
                        intent.putExtra("android.intent.extra.TITLE", str3);
                        intent.putExtra("android.intent.extra.SUBJECT", str3);
                        intent.putExtra("android.intent.extra.TEXT", str3);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The uri is also set as ClipData so that the read grant from the flag
                        // below reaches the app the user picks.
                        ClipData newRawUri = ClipData.newRawUri("shared_image", uri);
                        intent.setClipData(newRawUri);
                        // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                        intent.addFlags(1);
                        examNavigator.startActivity(Intent.createChooser(intent, str3));
                        ((Ref.BooleanRef) fragment).element = true;
                        // Once the chooser is shown, the share counts as done even if storing the flag fails.
                        try {
                            Object lock = AppDataAccess.lock;
                            AppContainer.getInstance().getClass();
                            SettingsProvider.getInstance().getClass();
                            // Stores true under a versioned "sharedFlag" key in the
                            // "MODULE_PREFERENCES" store. The getInstance().getClass() calls above
                            // only make a null singleton throw, and that throw is caught below.
                            String versionedKey = AppSettings2.getInstance().getVersionedKey(examNavigator, "sharedFlag");
                            versionedKey.getClass();
                            new Preferences(examNavigator, "MODULE_PREFERENCES").putBoolean(versionedKey, true);
                            z = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            z = true;
                        }
                    } catch (Exception e2) {
                        // This catch is reached only when a step before the chooser starts fails.
                        // z then stays false and the BooleanRef stays unset, so the task returns
                        // false.
                        e2.printStackTrace();
                    }
                    shared = Boolean.valueOf(z);
                } else {
                    shared = bool;
                }
                // Returns TRUE only when the chooser was started, and FALSE when the activity was
                // not usable or the share failed to start.
                return shared;
        }
    }
}
