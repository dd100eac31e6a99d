// Stand-in for kotlin.Lazy under its shrunk name.
package m8;

import kotlin.Lazy;

public interface c_2<T> extends Lazy<T> {
}
