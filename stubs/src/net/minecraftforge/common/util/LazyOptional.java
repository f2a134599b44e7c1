// Stand-in for Forge.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(() -> null); }
    /**
     * Calls the supplier every time; Forge's caches the first value.
     */
    public Optional<T> resolve() { return Optional.ofNullable(supplier.get()); }
    public void ifPresent(Consumer<T> consumer) { resolve().ifPresent(consumer); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
