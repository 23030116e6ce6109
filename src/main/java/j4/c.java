/*
 * Abstract base that keeps a context and a cached intercepted form of itself. intercepted() asks
 * the context element stored under j_2.h, cast to h4.f_2, to wrap this object, falls back to this
 * object itself, and caches the result. releaseIntercepted() gives a cached wrapper back to that
 * same element and then sets the cache to b.a.
 */
package j4;

import a0.j_2;

import h4.i;

public abstract class c extends a_2 {
    private final i _context;
    private transient h4.e_2 intercepted;

    public c(h4.e_2 completion, i context) {
        super(completion);
        this._context = context;
    }

    public final h4.e_2 intercepted() {
        h4.e_2 continuation = this.intercepted;
        if (continuation == null) {
            h4.f_2 interceptor = (h4.f_2) getContext().get(j_2.h);
            // A missing element or a null result both fall back to this object, so the method
            // never returns null.
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        h4.e_2 continuation = this.intercepted;
        // Nothing is handed back when the cache is empty or holds this object, since no separate
        // wrapper was made.
        if (continuation != null && continuation != this) {
            h4.g_2 element = getContext().get(j_2.h);
            g5.a_2.c(element);
            ((h4.f_2) element).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = b.a;
    }

    public c(h4.e_2 completion) {
        // The context is taken from completion, or is null when completion is null, and getContext
        // then passes that value to g5.a_2.c.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public i getContext() {
        i context = this._context;
        g5.a_2.c(context);
        return context;
    }
}
