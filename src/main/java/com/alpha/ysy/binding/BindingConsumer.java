package com.alpha.ysy.binding;

/**
 * A command that takes one argument.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
