// Stand-in for Firebase's OptionalProvider (package-private in the library): handler waits until
// delegate, first the empty provider, is provided.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    public static final Provider<Object> EMPTY_PROVIDER = () -> null;

    public Deferred.DeferredHandler handler;
    public Provider<?> delegate = EMPTY_PROVIDER;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.handler = handler;
    }
}
