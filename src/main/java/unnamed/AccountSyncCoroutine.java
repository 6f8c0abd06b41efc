/*
 * A coroutine body that runs one of six behaviours, chosen by the label fixed at construction.
 * Labels 0 and 1 walk the selected vocabulary versions and call AppDataAccess.performSync or
 * performRestore for each. Label 2 reloads the presenter's items into its activity. Labels 3, 4
 * and any other label make one presenter call. invoke builds a fresh copy through create, which
 * keeps the same presenter and label, and runs its invokeSuspend at once with the unit value.
 * Every branch returns the unit value, and the presenter's activity is the target of every
 * progress, listener and completion call.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AccountSyncCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend. create copies it into each new
     * instance, so a copy always takes the same branch as the instance that made it.
     */
    public final int label;
    /**
     * Presenter that supplies the activity for labels 0 to 2. Label 2 overwrites its items field,
     * and labels 3 to 5 call back into it.
     */
    public final AccountPurchasePresenter service;

    /**
     * The 2 passed to the superclass is the lambda's arity, matching the two arguments invoke
     * receives: a CoroutineScope and a Continuation.
     */
    public AccountSyncCoroutine(AccountPurchasePresenter accountPurchasePresenter, Continuation continuation, int i) {
        super(2, continuation);
        label = i;
        this.service = accountPurchasePresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The six cases are identical: each binds a copy to the given continuation and runs it
        // immediately. Only invokeSuspend's switch behaves differently per label.
        switch (label) {
            case 0:
                ((AccountSyncCoroutine) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((AccountSyncCoroutine) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((AccountSyncCoroutine) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((AccountSyncCoroutine) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((AccountSyncCoroutine) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((AccountSyncCoroutine) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Labels outside 0 to 4 become 5 in the copy, which still reaches the default branch of
        // invokeSuspend.
        switch (label) {
            case 0:
                return new AccountSyncCoroutine(service, continuation, 0);
            case 1:
                return new AccountSyncCoroutine(service, continuation, 1);
            case 2:
                return new AccountSyncCoroutine(service, continuation, 2);
            case 3:
                return new AccountSyncCoroutine(service, continuation, 3);
            case 4:
                return new AccountSyncCoroutine(service, continuation, 4);
            default:
                return new AccountSyncCoroutine(service, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (label) {
            case 0: {
                CoreUtils.throwIfFailed(result);
                long currentTimeMillis = System.currentTimeMillis();
                AppContainer.getDataAccess();
                // tryAcquire gates the whole run. When it returns false, the activity is only
                // registered through addWeakListener, no version is processed and no completion
                // call is made.
                boolean acquired = AppDataAccess.tryAcquire();
                BaseDictionaryActivity activity = service.activity;
                if (!acquired) {
                    AppContainer.getDataAccess();
                    AppDataAccess.addWeakListener(activity);
                } else {
                    // Starts false, so an exception thrown anywhere in the loop leaves the run
                    // marked failed without the catch block having to reset it.
                    boolean success = false;
                    try {
                        // size is passed to performSync as a countdown: with three selected
                        // versions the calls see 3, 2 and 1. It only drops while more than one
                        // version is selected, so a single version always sees 1.
                        int size = VocabularySettings.selectedVersions().size();
                        Iterator iterator = VocabularySettings.selectedVersions().iterator();
                        boolean allSynced;
                        while (true) {
                            if (!iterator.hasNext()) {
                                allSynced = true;
                                break;
                            }
                            String version = (String) iterator.next();
                            // isLast is true for any element equal to the list's last entry, found
                            // by reading selectedVersions() again.
                            boolean isLast = version.equals(ListUtils.last(VocabularySettings.selectedVersions()));
                            int appVersion = DictionaryApplication.appVersion;
                            VocabularyVersionContext versionContext;
                            // Only v2 and v3 get a context. Any other version yields null, and the
                            // check below turns that into an IllegalArgumentException, which the
                            // catch prints and which ends the run as failed.
                            if (!version.equals("v2") && !version.equals("v3")) {
                                versionContext = null;
                            } else {
                                versionContext = new VocabularyVersionContext(appVersion, version);
                            }
                            if (versionContext == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            AppContainer.getDataAccess();
                            // The first false from performSync stops the loop, so later versions
                            // are not attempted and the run ends as failed.
                            if (!AppDataAccess.performSync(activity, activity, isLast, size, versionContext)) {
                                allSynced = false;
                                break;
                            }
                            if (VocabularySettings.selectedVersions().size() > 1) {
                                size--;
                            }
                        }
                        // elapsed seconds, computed but not used
                        String.valueOf((System.currentTimeMillis() - currentTimeMillis) % 3600000L % 60000L / 1000L);
                        // Reached only when the loop finished without an exception. It is true
                        // when every version's performSync returned true, and also when no version
                        // is selected.
                        success = allSynced;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On success, any visible progress is hidden before onSyncFinished is called
                    // with true. On failure, only notifyDestroyed is called.
                    if (success) {
                        AppContainer.getDataAccess();
                        if (AppDataAccess.isProgressVisible(activity)) {
                            AppContainer.getDataAccess();
                            AppDataAccess.hideProgress(activity);
                        }
                        AppContainer.getDataAccess();
                        AppDataAccess.onSyncFinished(activity, true);
                    } else {
                        AppContainer.getDataAccess();
                        AppDataAccess.notifyDestroyed(activity);
                    }
                }
                return unitValue;
            }
            case 1: {
                CoreUtils.throwIfFailed(result);
                long currentTimeMillis = System.currentTimeMillis();
                AppContainer.getDataAccess();
                boolean acquired = AppDataAccess.tryAcquire();
                BaseDictionaryActivity activity = service.activity;
                if (!acquired) {
                    AppContainer.getDataAccess();
                    AppDataAccess.addWeakListener(activity);
                } else {
                    // Unlike label 0, this flag starts true and is cleared in the catch block. The
                    // outcome is the same: any exception or a false from performRestore fails the
                    // run, and an empty selection succeeds.
                    boolean success = true;
                    try {
                        AppContainer.getDataAccess();
                        // prepareRestore runs once before the loop, inside the try, so an
                        // exception from it also fails the run and no version is restored.
                        AppDataAccess.prepareRestore(activity);
                        int size = VocabularySettings.selectedVersions().size();
                        Iterator iterator = VocabularySettings.selectedVersions().iterator();
                        while (iterator.hasNext()) {
                            String version = (String) iterator.next();
                            boolean isLast = version.equals(ListUtils.last(VocabularySettings.selectedVersions()));
                            int appVersion = DictionaryApplication.appVersion;
                            VocabularyVersionContext versionContext;
                            if (!version.equals("v2") && !version.equals("v3")) {
                                versionContext = null;
                            } else {
                                versionContext = new VocabularyVersionContext(appVersion, version);
                            }
                            if (versionContext == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            AppContainer.getDataAccess();
                            if (!AppDataAccess.performRestore(activity, activity, isLast, size, versionContext)) {
                                success = false;
                                break;
                            }
                            // Here size drops after every version regardless of how many are
                            // selected, so with two versions performRestore sees 2 and then 1.
                            size--;
                        }
                        // elapsed seconds, computed but not used
                        String.valueOf((System.currentTimeMillis() - currentTimeMillis) % 3600000L % 60000L / 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                    }
                    if (success) {
                        AppContainer.getDataAccess();
                        if (AppDataAccess.isProgressVisible(activity)) {
                            AppContainer.getDataAccess();
                            AppDataAccess.hideProgress(activity);
                        }
                        AppContainer.getDataAccess();
                        // Passing false is what distinguishes this completion from label 0's,
                        // which passes true.
                        AppDataAccess.onSyncFinished(activity, false);
                    } else {
                        AppContainer.getDataAccess();
                        AppDataAccess.notifyDestroyed(activity);
                    }
                }
                return unitValue;
            }
            case 2: {
                CoreUtils.throwIfFailed(result);
                // Replaces the presenter's items with a fresh load from its app context and pushes
                // them to the activity starting at index 0. If the activity then reports no
                // content, showEmptyState is called with null.
                service.items = ItemLoader.load(service.getAppContext());
                BaseDictionaryActivity activity = service.activity;
                activity.updateItems(0, service.items);
                if (!activity.hasContent()) {
                    activity.showEmptyState(null);
                }
                return unitValue;
            }
            case 3:
                CoreUtils.throwIfFailed(result);
                // Label 3 and the default branch (label 5, which any unknown label becomes) make
                // the same launchRequest call with the same argument. Label 4 instead calls
                // startAccountSync.
                service.launchRequest(5003);
                return unitValue;
            case 4:
                CoreUtils.throwIfFailed(result);
                service.startAccountSync();
                return unitValue;
            default:
                CoreUtils.throwIfFailed(result);
                service.launchRequest(5003);
                return unitValue;
        }
    }
}
