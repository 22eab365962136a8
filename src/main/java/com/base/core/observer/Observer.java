package com.base.core.observer;

/** Something that can tell a running stream it no longer wants results. */
public interface Observer {

    boolean isDisposed();
}
