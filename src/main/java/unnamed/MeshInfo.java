/*
 * Immutable description of a mesh: a start and end PrimitiveGroup plus an int mode. Each Primitive
 * holds position and texture-coordinate arrays whose lengths must match, and the constructor
 * records whether both groups are one object.
 */
package unnamed;

public final class MeshInfo {
    public final boolean sameGroup;
    public final PrimitiveGroup startGroup;

    public final PrimitiveGroup endGroup;
    public final int mode;

    public static final class Primitive {
        public final float[] positions;
        public final float[] texCoords;
        public final int vertexType;
        public final int index;

        public Primitive(int index, float[] texCoords, float[] positions, int vertexType) {
            this.index = index;
            // The lengths must stand in a 2:3 ratio, for example 4 texCoords with 6 positions (12
            // == 12). The long casts keep the products from overflowing int.
            Checks.checkArgument(((long) texCoords.length) * 3 == ((long) positions.length) * 2);
            this.texCoords = texCoords;
            this.positions = positions;
            this.vertexType = vertexType;
        }
    }

    public static final class PrimitiveGroup {
        public final Primitive[] primitives;

        public PrimitiveGroup(Primitive... primitives) {
            this.primitives = primitives;
        }
    }

    public MeshInfo(PrimitiveGroup primitiveGroup, PrimitiveGroup endGroup, int mode) {
        this.startGroup = primitiveGroup;
        this.endGroup = endGroup;
        this.mode = mode;
        // This is reference equality, so two distinct groups with identical contents still give
        // false.
        this.sameGroup = this.startGroup == this.endGroup;
    }
}
