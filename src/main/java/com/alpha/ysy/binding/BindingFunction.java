package com.alpha.ysy.binding;

/**
 * Gives a value, e.g. the guard of a command.
 */
public interface BindingFunction<T> {
    T call();
}
