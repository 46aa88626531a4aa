package app.home.listeners;

import reactive.functions.ErrorAction;

public final class ErrorLogAction implements ErrorAction {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final void call(Object value) {
        // A non-Throwable value throws ClassCastException here, and null fails at getMessage.
        Throwable it = (Throwable) value;
        // The message is read but not used further.
        it.getMessage();
    }
}
