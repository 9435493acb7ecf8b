package rip.breeze.classtransform;

/**
 * Handed to a hook by an injection: the hook may cancel the rest of the target method, or, where
 * the injection is cancellable, end it with a return value.
 */
public class InjectionCallback {

    private boolean cancelled;
    private Object returnValue;

    /** Ends the target method here, where the injection is cancellable. */
    public void cancel() {
        cancelled = true;
    }

    /** Ends the target method here with this value, where the injection is cancellable. */
    public void setReturnValue(Object returnValue) {
        this.returnValue = returnValue;
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Object getReturnValue() {
        return returnValue;
    }
}
