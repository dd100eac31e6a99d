// Stand-in for Firebase's LazySet (package-private in the library): providers wait in providers
// until the set is built, after which their values go to actualSet.
package com.google.firebase.components;

import java.util.Set;

public class LazySet {
    public Set<Object> providers;
    public Set<Object> actualSet;

    public LazySet(Set<Object> providers) {
        this.providers = providers;
    }
}
