package app.home.listeners;

import rx.functions.Action1;

public final class ErrorLogAction implements Action1<Throwable> {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final void call(Throwable value) {
        // A null value fails at getMessage.
        // The message is read but not used further.
        value.getMessage();
    }
}
