/*
 * Publishes an integer status through LiveData and records the lifecycle state of the owner it was
 * observed from. observe registers the model with that owner's lifecycle, so onStateChanged keeps
 * currentState current; onCleared then marks the model cleared and drops the owner.
 */
package com.module.common.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.module.common.user.UserInfoManager;

import org.jetbrains.annotations.NotNull;

public class BaseModel extends ViewModel implements LifecycleEventObserver {

    private MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
    private boolean cleared = false;
    /**
     * Both user fields are read once, when the model is constructed, and this class never
     * refreshes them.
     */
    public long uid = UserInfoManager.getInstance().getUid();
    public String loginKey = UserInfoManager.getInstance().getLoginKey();

    public void setStatus(int status){
        // LiveData.setValue must be called on the main thread; calling it from a background thread
        // throws.
        if (statusLiveData != null) statusLiveData.setValue(status);
    }

    public boolean isCleared(){
        return cleared;
    }

    public void observe(LifecycleOwner owner, @NotNull Observer<Integer> observer){
        owner.getLifecycle().addObserver(this);
        this.owner = owner;
        statusLiveData.observe(owner, observer);
    }

    private LifecycleOwner owner;

    public LifecycleOwner getOwner() {
        return owner;
    }

    private Lifecycle.State currentState;

    public Lifecycle.State getCurrentState2() {
        return currentState;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cleared = true;
        owner = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        currentState = source.getLifecycle().getCurrentState();
    }
}
