// Stand-in for Firebase's com.google.firebase.inject.Deferred (Firebase is not served here): only
// its handler, which is given the provider once it is there.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
