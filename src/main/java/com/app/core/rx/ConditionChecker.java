/*
 * Stop condition for LifecycleObservable.bindWithObserver: the bound stream is disposed once
 * check() returns true.
 */
package com.app.core.rx;

import com.base.core.observer.Observer;

public abstract class ConditionChecker implements Observer {

    public abstract boolean check();

    @Override
    public boolean isDisposed() {
        return check();
    }
}
