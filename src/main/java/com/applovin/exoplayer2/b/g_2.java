/*
 * A listener contract for renderer events (enable, a three-number buffer report, format changes,
 * two error forms, decoder init and release, counter updates, position), plus a nested dispatcher
 * that delivers each event on a Handler. Each public dispatcher method posts a small Runnable to
 * the handler. That Runnable calls a static helper here, which hands the call to a private method
 * that invokes the listener. With no listener the handler is null, so every post is skipped and
 * the event is dropped.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.ai;

public interface g_2 {
    void A(boolean enabled);

    void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void b(com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation);

    void b(Exception error);

    void b(String name, long initializedTimestampMs, long initializationDurationMs);

    void c(com.applovin.exoplayer2.c.e_2 counters);

    /**
     * The dispatcher still calls this deprecated form for every format change, just before the
     * two-argument b.
     */
    @Deprecated
    void c(com.applovin.exoplayer2.v_2 format);

    void c(Exception error);

    void d(com.applovin.exoplayer2.c.e_2 counters);

    void s(String name);

    void z(long positionUs);

    final class a_2 {
        @Nullable
        private final Handler jS;
        @Nullable
        private final g_2 jT;

        /**
         * A handler is required only when a listener is given, and checkNotNull enforces that.
         * With a null listener the handler is discarded.
         */
        public a_2(@Nullable Handler handler, @Nullable g_2 listener) {
            jS = listener != null ? com.applovin.exoplayer2.l.a_2.checkNotNull(handler) : null;
            this.jT = listener;
        }

        private void D(long positionUs) {
            // The private delivery methods run only from posted tasks, and tasks are posted only
            // when a listener was set.
            ai.R(jT).z(positionUs);
        }

        /**
         * The static helpers let the Runnable classes reach the private delivery methods. For
         * example, c leads to E and then to the listener's A.
         */
        public static void c(a_2 dispatcher, boolean enabled) {
            dispatcher.E(enabled);
        }

        public static void d(a_2 dispatcher, Exception error) {
            dispatcher.g(error);
        }

        public static void e(a_2 dispatcher, long positionUs) {
            dispatcher.D(positionUs);
        }

        public static void f(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
            dispatcher.g(counters);
        }

        public static void g(a_2 dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            dispatcher.d(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        public static void h(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            dispatcher.d(format, evaluation);
        }

        public void C(long positionUs) {
            Handler handler = this.jS;
            if (handler != null) {
                // A post is skipped silently when no handler is stored, so every public method
                // here does nothing without a listener.
                handler.post(new a0_2(this, positionUs, 0));
            }
        }

        public void t(String name) {
            Handler handler = this.jS;
            if (handler != null) {
                handler.post(new androidx.constraintlayout.motion.widget.a_2(4, this, name));
            }
        }

        private void d(String name, long initializedTimestampMs, long initializationDurationMs) {
            ai.R(jT).b(name, initializedTimestampMs, initializationDurationMs);
        }

        private void g(com.applovin.exoplayer2.c.e_2 counters) {
            // Delivery through this path calls he() on the counters right before passing them to
            // the listener's d.
            counters.he();
            ai.R(jT).d(counters);
        }

        private void h(com.applovin.exoplayer2.c.e_2 counters) {
            ai.R(jT).c(counters);
        }

        public void D(boolean enabled) {
            Handler handler = this.jS;
            if (handler != null) {
                // Kind 0 of e0_2 calls static c, which ends in E and the listener's A.
                handler.post(new e0_2(0, this, enabled));
            }
        }

        public void c(String name, long initializedTimestampMs, long initializationDurationMs) {
            Handler handler = this.jS;
            if (handler != null) {
                handler.post(new c0_2(this, name, initializedTimestampMs, initializationDurationMs, 0));
            }
        }

        public void e(com.applovin.exoplayer2.c.e_2 counters) {
            Handler handler = this.jS;
            if (handler != null) {
                handler.post(new g0_2(this, counters, 1));
            }
        }

        public void f(com.applovin.exoplayer2.c.e_2 counters) {
            // he() runs on the calling thread before the post, even when there is no handler and
            // nothing is posted.
            counters.he();
            Handler handler = this.jS;
            if (handler != null) {
                handler.post(new g0_2(this, counters, 0));
            }
        }

        private void d(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            // Each format change reaches the listener twice: first through the deprecated
            // one-argument c, then through b with the evaluation.
            ai.R(jT).c(format);
            ai.R(jT).b(format, evaluation);
        }

        private void g(Exception error) {
            ai.R(jT).b(error);
        }

        public void c(com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
            Handler handler = this.jS;
            if (handler != null) {
                // Kind 0 of d0_2 holds this dispatcher, the format and the evaluation. When it
                // runs, it calls static h, which leads to d(format, evaluation).
                handler.post(new d0_2(this, format, evaluation, 0));
            }
        }

        public void e(Exception error) {
            Handler handler = this.jS;
            if (handler != null) {
                handler.post(new f0_2(this, error, 1));
            }
        }

        private void f(Exception error) {
            ai.R(jT).c(error);
        }

        private void d(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            ai.R(jT).a(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        public void c(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            Handler handler = this.jS;
            if (handler != null) {
                handler.post(new b0_2(this, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs, 0));
            }
        }

        public void d(Exception error) {
            Handler handler = this.jS;
            if (handler != null) {
                handler.post(new f0_2(this, error, 0));
            }
        }

        private void E(boolean enabled) {
            ai.R(jT).A(enabled);
        }

        public static void a(a_2 dispatcher, Exception error) {
            dispatcher.f(error);
        }

        public static void b(a_2 dispatcher, String name) {
            dispatcher.u(name);
        }

        public static void i(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
            dispatcher.h(counters);
        }

        public static void j(a_2 dispatcher, String name, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.d(name, initializedTimestampMs, initializationDurationMs);
        }

        private void u(String name) {
            ai.R(jT).s(name);
        }
    }
}
