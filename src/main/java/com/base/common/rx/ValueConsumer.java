/*
 * Receiver of the events of a LongPressHelper gesture stream.
 */
package com.base.common.rx;

import io.reactivex.rxjava3.annotations.NonNull;

public interface ValueConsumer<T> {
    void accept(@NonNull T t);
}
