package rx.singles;

import rx.Single;

public class BlockingSingle<T> {

    private final Single<? extends T> a;

    /**
     * Private constructor; instances come only through the static a().
     */
    private BlockingSingle(Single<? extends T> single) {
        this.a = single;
    }

    public static <T> BlockingSingle<T> a(Single<? extends T> single) {
        return new BlockingSingle<>(single);
    }
}
