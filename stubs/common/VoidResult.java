// Stand-in for kotlin.Unit under a readable name; used only as a type argument.
package common;

public final class VoidResult {
    private VoidResult() {
    }
}
