package com.alpha.ysy.binding;

/**
 * A command with no argument.
 */
public interface BindingAction {
    void call();
}
