// Stand-in for com.google.firebase.inject.Provider under its shrunk name.
package n7;

public interface a_2<T> {
    T get();
}
