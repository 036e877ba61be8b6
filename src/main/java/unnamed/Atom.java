/*
 * Models a tree of typed boxes in which every Atom carries a 32-bit type code. Containers hold
 * child leaves and child containers, and leaves hold their raw bytes in a ParsableByteArray.
 * Lookups scan one level of children for a type code, and toFourCcString turns a code into four
 * characters for display.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    /**
     * Takes the highest byte first, so 0x41424344 becomes "ABCD"; each byte is cast straight to a
     * char with no check that it is printable.
     */
    public static String toFourCcString(int type) {
        return "" + ((char) ((type >> 24) & 255)) + ((char) ((type >> 16) & 255)) + ((char) ((type >> 8) & 255)) + ((char) (type & 255));
    }

    /**
     * Returns only the top 8 bits, for example 0x41 for 0x41424344.
     */
    public static int getTypeByte(int i) {
        return (i >> 24) & 255;
    }

    @Override
    public String toString() {
        return toFourCcString(this.type);
    }

    public static final class ContainerAtom extends Atom {
        /**
         * Child lists start empty and keep insertion order, so the find methods return the
         * earliest added match.
         */
        public final ArrayList<ContainerAtom> containers;
        public final long endByteOffset;
        public final ArrayList<LeafAtom> leaves;

        public ContainerAtom(int type, long endByteOffset) {
            super(type);
            this.endByteOffset = endByteOffset;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        /**
         * Searches only the direct leaves, not nested containers, and returns null when no leaf
         * has the type.
         */
        public LeafAtom findLeaf(int type) {
            ArrayList<LeafAtom> leafList = this.leaves;
            int size = leafList.size();
            for (int i = 0; i < size; i++) {
                LeafAtom leaf = leafList.get(i);
                if (leaf.type == type) {
                    return leaf;
                }
            }
            return null;
        }

        /**
         * Searches only the direct child containers and returns null when none has the type.
         */
        public ContainerAtom findContainer(int type) {
            ArrayList<ContainerAtom> containerList = this.containers;
            int size = containerList.size();
            for (int i = 0; i < size; i++) {
                ContainerAtom container = containerList.get(i);
                if (container.type == type) {
                    return container;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            String fourCcString = toFourCcString(this.type);
            String arrays = Arrays.toString(this.leaves.toArray());
            String arrays2 = Arrays.toString(this.containers.toArray());
            // The 22 covers the two fixed labels appended below, " leaves: " (9 characters) and "
            // containers: " (13), so the builder is sized up front.
            StringBuilder sb = new StringBuilder(StartupHelper.addStringLength(StartupHelper.addStringLength(fourCcString.length() + 22, arrays), arrays2));
            sb.append(fourCcString);
            sb.append(" leaves: ");
            sb.append(arrays);
            sb.append(" containers: ");
            sb.append(arrays2);
            return sb.toString();
        }
    }

    public static final class LeafAtom extends Atom {

        public final ParsableByteArray data;

        public LeafAtom(int type, ParsableByteArray data) {
            super(type);
            this.data = data;
        }
    }
}
