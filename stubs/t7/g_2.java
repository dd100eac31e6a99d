// Stand-in for Firebase's LibraryVersionComponent under its shrunk name: a_2 is its
// VersionExtractor, which reads one version string from a context.
package t7;

public class g_2 {
    public interface a_2 {
        String a(Object context);
    }
}
