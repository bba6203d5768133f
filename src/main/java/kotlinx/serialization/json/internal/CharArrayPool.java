package kotlinx.serialization.json.internal;

import kotlin.collections.ArrayDeque;

public final class CharArrayPool extends CharArrayPoolBase {
    public static final CharArrayPool INSTANCE;

    static {
        // Shared pool whose deque is created empty before INSTANCE is published.
        CharArrayPool charArrayPool = new CharArrayPool();
        charArrayPool.arrays = new ArrayDeque();
        INSTANCE = charArrayPool;
    }
}
