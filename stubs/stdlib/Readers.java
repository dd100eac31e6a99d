// Stand-in for kotlin.io.TextStreamsKt under a readable name; hands on to the real class.
package stdlib;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class Readers {
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
