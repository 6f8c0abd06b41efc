/*
 * Turns the platform MeasurementManager's callback-style calls into coroutine suspending calls.
 * Each public method delegates to a static helper taking the wrapper as thisRef.
 * getMeasurementStatus, registerSource and registerTrigger wrap the caller's continuation in a
 * CancellableContinuation. They then call the platform with a ThreadPool executor and an
 * OutcomeContinuation that completes it, and return getResult, which is either COROUTINE_SUSPENDED
 * or a value already delivered. deleteRegistrations instead runs a task inside coroutineScope.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.Continuation;

/**
 * Exposes {@link MeasurementManager} calls as suspending functions.
 */
public abstract class MeasurementManagerWrapper {
    public final MeasurementManager measurementManager;

    public MeasurementManagerWrapper(MeasurementManager measurementManager) {
        // getClass throws NullPointerException for a null manager, so the final field can never
        // hold null.
        measurementManager.getClass();
        this.measurementManager = measurementManager;
    }

    /**
     * Suspends until the platform reports the API status, which comes back as the resumed value
     * rather than being mapped to Unit.
     */
    public Object getMeasurementStatus(Continuation completion) {
        return getMeasurementStatusInternal(this, completion);
    }

    /**
     * Deletes previously registered sources and triggers.
     *
     * @param deletionRequest request to delete registered data
     */
    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation completion) {
        return deleteRegistrationsInternal(this, deletionRequest, completion);
    }

    public Object registerAppRegistration(AppRegistrationRequest request, Continuation completion) {
        return registerAppRegistrationInternal(this, request, completion);
    }

    public Object registerSource(Uri url, InputEvent inputEvent, Continuation completion) {
        return registerSourceInternal(this, url, inputEvent, completion);
    }

    public Object registerTrigger(Uri trigger, Continuation completion) {
        return registerTriggerInternal(this, trigger, completion);
    }

    public Object registerWebSource(WebSourceRequest request, Continuation completion) {
        return registerWebSourceInternal(this, request, completion);
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation completion) {
        return registerWebTriggerInternal(this, request, completion);
    }

    public static Object getMeasurementStatusInternal(MeasurementManagerWrapper thisRef, Continuation $completion) {
        // The caller's continuation is wrapped in a cancellable one, which OutcomeContinuation
        // completes when the platform call answers.
        CancellableContinuation it = new CancellableContinuation(1, AppUtils.intercept($completion));
        // Cancellability is set up before the platform call, so the coroutine can be cancelled
        // while it waits for the callback.
        it.initCancellability();
        thisRef.measurementManager.getMeasurementApiStatus(new ThreadPool(1), new OutcomeContinuation(it));
        // Returns COROUTINE_SUSPENDED while the platform has not answered yet; OutcomeContinuation
        // later resumes the caller with the outcome.
        return it.getResult();
    }

    public static Object deleteRegistrationsInternal(MeasurementManagerWrapper thisRef, DeletionRequest deletionRequest, Continuation $completion) {
        // Runs a SuspendTaskRunner inside coroutineScope, which either finishes with a result or
        // suspends the caller until the scope completes.
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new SuspendTaskRunner(thisRef, null, 12), $completion);
        // A finished scope is reported as Unit, but the suspended marker must pass through
        // unchanged so the coroutine machinery knows to wait.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public static Object registerSourceInternal(MeasurementManagerWrapper thisRef, Uri url, InputEvent inputEvent, Continuation $completion) {
        CancellableContinuation it = new CancellableContinuation(1, AppUtils.intercept($completion));
        it.initCancellability();
        thisRef.measurementManager.registerSource(url, inputEvent, new ThreadPool(1), new OutcomeContinuation(it));
        Object result = it.getResult();
        // Whatever the platform delivered is discarded, so callers only learn that registration
        // completed.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public static Object registerTriggerInternal(MeasurementManagerWrapper thisRef, Uri trigger, Continuation $completion) {
        CancellableContinuation it = new CancellableContinuation(1, AppUtils.intercept($completion));
        it.initCancellability();
        thisRef.measurementManager.registerTrigger(trigger, new ThreadPool(1), new OutcomeContinuation(it));
        Object result = it.getResult();
        // Same mapping as registerSource, written as an explicit branch: the suspended marker is
        // passed on and anything else becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static Object registerWebSourceInternal(MeasurementManagerWrapper thisRef, WebSourceRequest request, Continuation $completion) {
        new CancellableContinuation(1, AppUtils.intercept($completion)).initCancellability();
        MeasurementManager manager = thisRef.measurementManager;
        throw null;
    }

    public static Object registerWebTriggerInternal(MeasurementManagerWrapper thisRef, WebTriggerRequest request, Continuation $completion) {
        new CancellableContinuation(1, AppUtils.intercept($completion)).initCancellability();
        MeasurementManager manager = thisRef.measurementManager;
        throw null;
    }

    public static Object registerAppRegistrationInternal(MeasurementManagerWrapper thisRef, AppRegistrationRequest request, Continuation $completion) {
        new CancellableContinuation(1, AppUtils.intercept($completion)).initCancellability();
        MeasurementManager manager = thisRef.measurementManager;
        throw null;
    }
}
