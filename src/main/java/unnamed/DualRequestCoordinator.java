/*
 * Coordinates a full request and a thumbnail request for Glide, guarding one RequestState for each
 * with a shared lock object. begin starts the thumbnail, then the full request. The completion
 * callbacks update those states, report the full request's outcome to the optional parent
 * coordinator, and clear an unfinished thumbnail once the full request succeeds. The permission
 * checks combine the parent's answer with these states, so most decisions follow the full request,
 * while the thumbnail counts mainly through isEitherSuccess.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestCoordinator;

public class DualRequestCoordinator implements RequestCoordinator, Request2 {

    @Nullable
    public final RequestCoordinator parent;
    public volatile Request2 fullRequest;
    public volatile Request2 thumbRequest;
    @GuardedBy("requestLock")
    public RequestState fullState;
    @GuardedBy("requestLock")
    public RequestState thumbState;
    @GuardedBy("requestLock")
    public boolean isBeginning;
    public final Object requestLock;

    /**
     * Both states start CLEARED. fullRequest and thumbRequest start null and must be assigned
     * before begin, clear or pause, which call them without a null check.
     */
    public DualRequestCoordinator(Object obj, @Nullable RequestCoordinator parent) {
        RequestState clearedState = RequestState.CLEARED;
        this.fullState = clearedState;
        this.thumbState = clearedState;
        this.requestLock = obj;
        this.parent = parent;
    }

    /**
     * Grants permission only to the full request, only when the parent (if there is one) agrees,
     * and only while neither request has succeeded. The thumbnail is always refused here.
     */
    @Override
    public boolean O0000OO(Request2 request) {
        boolean parentAllows;
        synchronized (this.requestLock) {
            RequestCoordinator coordinator = this.parent;
            boolean result = true;
            if (coordinator == null || coordinator.O0000OO(this)) {
                parentAllows = true;
            } else {
                parentAllows = false;
            }
            if (!parentAllows || !request.equals(this.fullRequest) || isEitherSuccess()) {
                result = false;
            }
            return result;
        }
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullState == RequestState.SUCCESS) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void begin() {
        synchronized (this.requestLock) {
            // isBeginning stays true while the thumbnail begins. If a callback on the same thread
            // calls clear, which resets the flag, the full request is then not started. finally
            // restores false even if begin throws.
            this.isBeginning = true;
            try {
                // The thumbnail is skipped once the full request has succeeded, and neither
                // request is begun again while it is already RUNNING.
                if (this.fullState != RequestState.SUCCESS && this.thumbState != RequestState.RUNNING) {
                    this.thumbState = RequestState.RUNNING;
                    this.thumbRequest.begin();
                }
                if (this.isBeginning && this.fullState != RequestState.RUNNING) {
                    this.fullState = RequestState.RUNNING;
                    this.fullRequest.begin();
                }
            } finally {
                this.isBeginning = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.requestLock) {
            this.isBeginning = false;
            RequestState clearedState = RequestState.CLEARED;
            // Both states are reset before the requests are cleared, all under the same lock.
            this.fullState = clearedState;
            this.thumbState = clearedState;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (this.requestLock) {
            // Only unfinished requests are paused, so a completed request keeps its state instead
            // of becoming PAUSED.
            if (!this.thumbState.isComplete()) {
                RequestState pausedState = RequestState.PAUSED;
                this.thumbState = pausedState;
                this.thumbRequest.pause();
            }
            if (!this.fullState.isComplete()) {
                RequestState pausedState2 = RequestState.PAUSED;
                this.fullState = pausedState2;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullState == RequestState.RUNNING) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void o00Oo0oO(Request2 request) {
        synchronized (this.requestLock) {
            // A thumbnail failure is only recorded. A full-request failure is passed to the
            // parent, which is told that this coordinator failed, not the inner request.
            if (!request.equals(this.fullRequest)) {
                this.thumbState = RequestState.FAILED;
                return;
            }
            this.fullState = RequestState.FAILED;
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.o00Oo0oO(this);
            }
        }
    }

    @Override
    public boolean o0oooOO(Request2 request) {
        boolean parentAllows;
        synchronized (this.requestLock) {
            RequestCoordinator coordinator = this.parent;
            boolean result = true;
            if (coordinator == null || coordinator.o0oooOO(this)) {
                parentAllows = true;
            } else {
                parentAllows = false;
            }
            // The full request is allowed here unless it is PAUSED; the thumbnail never is.
            if (!parentAllows || !request.equals(this.fullRequest) || this.fullState == RequestState.PAUSED) {
                result = false;
            }
            return result;
        }
    }

    @Override
    public boolean isEquivalentTo(Request2 request) {
        boolean z = false;
        // Equivalent only to another DualRequestCoordinator whose full and thumbnail requests are
        // each equivalent, with null matching only null.
        if (request instanceof DualRequestCoordinator) {
            DualRequestCoordinator dualRequestCoordinator = (DualRequestCoordinator) request;
            if ((this.fullRequest == null ? dualRequestCoordinator.fullRequest == null : this.fullRequest.isEquivalentTo(dualRequestCoordinator.fullRequest)) && (this.thumbRequest == null ? dualRequestCoordinator.thumbRequest == null : this.thumbRequest.isEquivalentTo(dualRequestCoordinator.thumbRequest))) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void ooOoO0(Request2 request) {
        synchronized (this.requestLock) {
            // A thumbnail success just updates its state. A full success is reported to the parent
            // first, then a thumbnail that has not completed is cleared.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = RequestState.SUCCESS;
                return;
            }
            this.fullState = RequestState.SUCCESS;
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.ooOoO0(this);
            }
            if (!this.thumbState.isComplete()) {
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public boolean ooOooOoo(Request2 request) {
        boolean parentAllows;
        synchronized (this.requestLock) {
            RequestCoordinator coordinator = this.parent;
            boolean result = true;
            if (coordinator == null || coordinator.ooOooOoo(this)) {
                parentAllows = true;
            } else {
                parentAllows = false;
            }
            // && binds tighter than ||, so the answer is false when the parent refuses, or when
            // the asker is not the full request and the full request has already succeeded.
            // Example: the thumbnail is allowed while the full request is RUNNING.
            if (!parentAllows || !request.equals(this.fullRequest) && this.fullState == RequestState.SUCCESS) {
                result = false;
            }
            return result;
        }
    }

    @Override
    public boolean o00Ooo0O() {
        synchronized (this.requestLock) {
            RequestCoordinator coordinator = this.parent;
            boolean result = true;
            // True when the parent reports true or either request here has succeeded; with no
            // parent, it depends only on isEitherSuccess.
            if ((coordinator == null || !coordinator.o00Ooo0O()) && !isEitherSuccess()) {
                result = false;
            }
            return result;
        }
    }

    /**
     * Takes requestLock again. Java monitors are reentrant, so callers that already hold the lock
     * do not block here.
     */
    public final boolean isEitherSuccess() {
        synchronized (this.requestLock) {
            return this.fullState == RequestState.SUCCESS || this.thumbState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullState == RequestState.CLEARED) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
