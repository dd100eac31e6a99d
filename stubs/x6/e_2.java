// Stand-in for Material's EdgeTreatment under its shrunk name (Material is not a dependency here):
// the base of a shape edge; the bottom bar's cradle geometry extends it.
package x6;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
