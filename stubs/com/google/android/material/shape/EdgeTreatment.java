// Stand-in for Material's EdgeTreatment (Material is not a dependency here):
// the base of a shape edge; the bottom bar's cradle geometry extends it.
package com.google.android.material.shape;

public class EdgeTreatment {
    public final int kind;

    public EdgeTreatment(int kind) {
        this.kind = kind;
    }
}
