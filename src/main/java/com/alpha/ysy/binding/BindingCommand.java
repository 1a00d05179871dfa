/*
 * Wraps a callback to run on demand, either a no-argument action or a consumer taking one
 * parameter, optionally gated by a Boolean predicate that is checked on every run.
 */
package com.alpha.ysy.binding;

public class BindingCommand<T> {
    public BindingAction execute;
    public BindingFunction<Boolean> canExecute0;
    public BindingConsumer<T> consumer;

    public BindingCommand(BindingAction BindingAction) {
        this.execute = BindingAction;
    }

    /**
     * A missing predicate means the command is always allowed to run.
     */
    private boolean canExecute() {
        if (canExecute0 == null) {
            return true;
        } else {
            return canExecute0.call();
        }
    }

    //无参命令执行
    public void execute() {
        // Commands built from a consumer leave this action null, so the no-argument form does
        // nothing for them.
        if (execute != null && canExecute()) {
            execute.call();
        }
    }

    //带参数
    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute(T parameter) {
        if (consumer != null && canExecute()) {
            consumer.call(parameter);
        }
    }

    //有条件执行
    public BindingCommand(BindingAction BindingAction, BindingFunction<Boolean> canExecute) {
        this.execute = BindingAction;
        this.canExecute0 = canExecute;
    }

    //带参数
    public BindingCommand(BindingConsumer<T> execute, BindingFunction<Boolean> canExecute) {
        this.consumer = execute;
        this.canExecute0 = canExecute;
    }
}
