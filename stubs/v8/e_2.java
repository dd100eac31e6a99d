// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name; extends the real class.
package v8;

import kotlin.jvm.internal.Lambda;

public abstract class e_2 extends Lambda {
    public e_2(int arity) {
        super(arity);
    }
}
