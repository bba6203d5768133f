package kotlinx.serialization.json.internal;

public final class CharArrayPool extends CharArrayPoolBase {
    public static final CharArrayPool INSTANCE;

    static {
        // Shared pool; CharArrayPoolBase creates its deque empty before INSTANCE is published.
        INSTANCE = new CharArrayPool();
    }

    public final char[] take() {
        return take(128);
    }

    public final void release(char[] array) {
        releaseImpl(array);
    }
}
