/*
 * Adds nothing to DefaultObserver, so subclasses still implement only doNext.
 */
package com.module.common.rx;

public abstract class RequestObserver<T> extends DefaultObserver<T> {
}
