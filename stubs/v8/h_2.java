// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name: one mutable slot.
package v8;

public final class h_2<T> {
    public T n;
}
