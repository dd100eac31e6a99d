// Stand-in for Firebase's LibraryVersionComponent (Firebase is not served here): only its
// VersionExtractor, which reads one version string from a context.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
