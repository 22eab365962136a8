/*
 * Another name for the shared ResultObserver: an Observer whose onSuccess receives each value.
 */
package com.core.common.observer;

import com.module.common.http.ResultObserver;

public abstract class BaseObserver<T> extends ResultObserver<T> {
}
