package unnamed;


import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Watches touches on the host view and, once the pointer leaves the view's bounds (extended by the
 * slop), redirects the rest of the gesture to the popup's list.
 */
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /** The view being listened to. */
    public final View view;

    /** The slop, in pixels. */
    public final float touchSlop;

    /** The duration until the first tap times out. */
    public final int tapTimeout;

    /** Halfway between the tap timeout and the long press timeout. */
    public final int longPressTimeout;

    /** Buffer used to obtain the on-screen locations of the host and the list. */
    public final int[] locationBuffer = new int[2];

    /** Whether touch events are currently forwarded to the popup. */
    public boolean forwarding;

    /** The id of the first pointer down in the current event stream. */
    public int activePointerId;

    /** Temporary objects used to handle disambiguation of actions. */
    public PressRunnable longPressRunnable;
    public PressRunnable tapRunnable;

    public ForwardingTouchListener(View view) {
        this.view = view;

        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // The average of the two system timeouts. With a tap timeout of 100 ms and a long-press
        // timeout of 500 ms this gives 300 ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Returns the popup to forward touch events to.
     *
     * @return the popup window to forward subsequent touch events to
     */
    public abstract PopupHandle getPopup();

    /**
     * Called when forwarding has been initiated. Subclasses should choose how this
     * forwarding will be handled.
     *
     * @return {@code true} if forwarding should continue, {@code false} otherwise
     */
    public abstract boolean onForwardingStarted();

    /** Handles forwarded touch events and manages the listener state. */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = forwarding;
        boolean forwarding;

        if (wasForwarding) {
            // dismissPopup always returns true, so once onTouchForwarded declines, the popup is
            // hidden and forwarding ends with this event.
            forwarding = onTouchForwarded(event) || !dismissPopup();
        } else {
            forwarding = onTouchObserved(event);

            if (forwarding) {
                // Send a cancel event to the host view so it drops any pending press state.
                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(
                        now, now,
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                // Without this cancel, the host could still fire a click or long click for the
                // gesture now being handed to the popup.
                this.view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }

        this.forwarding = forwarding;
        // The event that ends forwarding is still reported as consumed, so the host never sees the
        // tail of a gesture it was already sent a cancel for.
        return forwarding || wasForwarding;
    }

    /**
     * Called when the attached View has become attached to the window.
     */
    @Override
    public final void onViewAttachedToWindow(View v) { }

    /**
     * Called when the attached View has been detached from the window.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching resets the state, so a later attach starts in observing mode with no active
        // pointer.
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;

        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
    }

    /**
     * Hides the popup if it is showing.
     *
     * @return {@code true}
     * @see #getPopup()
     */
    public boolean dismissPopup() {
        PopupHandle popup = getPopup();
        if (popup != null && popup.isShowing()) popup.dismiss();
        return true;
    }

    /**
     * Passes events on to the popup's list while forwarding.
     *
     * @return {@code true} to continue listening for events, {@code false} to stop
     */
    private boolean onTouchForwarded(MotionEvent event) {
        View activeView = view;
        PopupHandle popup = getPopup();
        if (popup == null || !popup.isShowing()) return false;

        PopupListView list = popup.getListView();
        if (list == null || !list.isShown()) return false;

        // Convert the motion event into content coordinates
        MotionEvent forwardEvent = MotionEvent.obtainNoHistory(event);
        int[] locationBuffer = this.locationBuffer;

        // Event coordinates are relative to the host; adding the host's screen origin and
        // subtracting the list's moves them into list space. Host at (100, 200), list at (80,
        // 300), event at (10, 5) gives (30, -95).
        activeView.getLocationOnScreen(locationBuffer);
        forwardEvent.offsetLocation(locationBuffer[0], locationBuffer[1]);

        list.getLocationOnScreen(locationBuffer);
        forwardEvent.offsetLocation(-locationBuffer[0], -locationBuffer[1]);

        // The copy from obtainNoHistory comes from the MotionEvent pool and is recycled right
        // after use.
        boolean handled = list.forwardEvent(forwardEvent, activePointerId);
        forwardEvent.recycle();
        final int action = event.getActionMasked();

        // Forwarding stops once the gesture ends.
        boolean keepForwarding = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return handled && keepForwarding;
    }

    /**
     * Called to process all {@link MotionEvent}s before forwarding has started.
     *
     * @return {@code true} if forwarding should start, {@code false} otherwise
     */
    private boolean onTouchObserved(MotionEvent event) {
        boolean forwarding = false;
        View view = this.view;
        if (view.isEnabled()) {
            float localX, localY;
            int activePointerIndex;
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Later MOVE events look the pointer up by id, because pointer indices can
                    // change within a gesture while ids stay fixed.
                    activePointerId = event.getPointerId(0);

                    if (longPressRunnable == null) {
                        longPressRunnable = new PressRunnable(this, 0);
                    }
                    view.postDelayed(longPressRunnable, tapTimeout);
                    if (tapRunnable == null) {
                        tapRunnable = new PressRunnable(this, 1);
                    }
                    view.postDelayed(tapRunnable, longPressTimeout);
                    break;
                case MotionEvent.ACTION_MOVE:
                    activePointerIndex = event.findPointerIndex(activePointerId);
                    if (activePointerIndex >= 0) {
                        localX = event.getX(activePointerIndex);
                        localY = event.getY(activePointerIndex);

                        // The accepted area is the view grown by the slop on every side. With a
                        // slop of 8 and a width of 100, x stays inside for -8 <= x < 108.
                        float slop = -touchSlop;
                        // The pointer has left the view bounds, extended by the slop.
                        if (localX < slop
                                || localY < slop
                                || localX >= view.getRight() - view.getLeft() + touchSlop
                                || localY >= view.getBottom() - view.getTop() + touchSlop) {
                            // Don't wait for any other events.
                            cancelRunnables();

                            // Disallow ancestor views from stealing touch events
                            // from the current event stream.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            // Ancestors are already blocked from intercepting. Forwarding begins
                            // only if the subclass accepts.
                            if (onForwardingStarted()) {
                                forwarding = true;
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Once the gesture ends before forwarding starts, the pending delayed
                    // callbacks are removed.
                    cancelRunnables();
                    break;
            }
        }

        return forwarding;
    }

    public final void cancelRunnables() {
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
    }
}
