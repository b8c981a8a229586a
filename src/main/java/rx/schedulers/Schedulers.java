package rx.schedulers;

import rx.Scheduler;
import rx.internal.schedulers.ImmediateScheduler;
import rx.internal.schedulers.TrampolineScheduler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

public final class Schedulers {

    /**
     * The single instance is built during class initialization, so the hook is consulted only
     * once; c() and d() keep returning the schedulers picked then.
     */
    private static final Schedulers d = new Schedulers();

    private final Scheduler a;
    private final Scheduler b;
    private final Scheduler c;

    /**
     * For each of a, b and c, a non-null scheduler from the hook wins over the default from
     * RxJavaSchedulersHook.
     */
    private Schedulers() {
        RxJavaSchedulersHook hook = RxJavaPlugins.a().e();
        // each scheduler comes from the hook if it supplies one, otherwise the default is created
        Scheduler schedulerValue = hook.d();
        if (schedulerValue != null) {
            a = schedulerValue;
        } else {
            a = RxJavaSchedulersHook.a();
        }
        schedulerValue = hook.e();
        if (schedulerValue != null) {
            b = schedulerValue;
        } else {
            b = RxJavaSchedulersHook.b();
        }
        schedulerValue = hook.f();
        if (schedulerValue != null) {
            c = schedulerValue;
        } else {
            c = RxJavaSchedulersHook.c();
        }
    }

    public static Scheduler a() {
        return ImmediateScheduler.b;
    }

    public static Scheduler b() {
        return TrampolineScheduler.b;
    }

    public static Scheduler c() {
        return d.a;
    }

    public static Scheduler d() {
        return d.b;
    }
}
