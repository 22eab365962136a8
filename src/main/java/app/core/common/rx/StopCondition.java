package app.core.common.rx;

import com.base.core.observer.Observer;

/**
 * A stop test for LifecycleObservable.bindObserver / bindWithObserver: the stream ends once
 * isStopped() (or shouldStop(), the same test under another name) returns true.
 */
public abstract class StopCondition implements Observer {

    public boolean isStopped() {
        return false;
    }

    public boolean shouldStop() {
        return false;
    }

    @Override
    public boolean isDisposed() {
        return isStopped() || shouldStop();
    }
}
