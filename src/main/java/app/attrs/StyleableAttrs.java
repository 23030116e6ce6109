/*
 * Holds fixed groups of attribute resource ids as public static arrays, and the class has no
 * instance members of its own. In every array the ids are in ascending order. A styled attribute
 * lookup given one of these arrays reports each value by its position in that array, so an entry's
 * index is part of the contract, and inserting or reordering ids shifts every later index. Several
 * ids recur across groups, so one attribute can be read through more than one array. The final
 * modifier fixes only each array reference, so a write to an element is seen by every user of that
 * array.
 */
package app.attrs;

// Attribute resource id sets used for styled attribute lookups.
public abstract class StyleableAttrs {
    /**
     * Shares 16842964 and 2130969064 with attrIdsL and attrIdsV, though not at the same indexes.
     */
    public static final int[] attrIdsA = {
            16842964, 16843919, 16844096,
            2130969064, 2130969092, 2130969347,
            2130969348, 2130969349, 2130969693
    };

    /**
     * Three ids, read back at indexes 0 to 2.
     */
    public static final int[] attrIdsB = {
            2130969343, 2130969344, 2130969345
    };

    /**
     * Its first five ids are also the first five of attrIdsUpperA, so indexes 0 to 4 name the same
     * attributes in both groups.
     */
    public static final int[] attrIdsC = {
            16843039, 16843040, 16843840,
            2130968695, 2130968720, 2130968721,
            2130968722, 2130968723, 2130968724,
            2130968726, 2130968727, 2130968728,
            2130968729, 2130969176, 2130969375,
            2130969376, 2130969377, 2130969520,
            2130969522, 2130969523, 2130969527,
            2130969612, 2130969620, 2130969624
    };

    /**
     * A gapless run from 2130968778 to 2130968788, so index i holds 2130968778 + i; for example,
     * index 3 is 2130968781.
     */
    public static final int[] attrIdsD = {
            2130968778, 2130968779, 2130968780, 2130968781,
            2130968782, 2130968783, 2130968784, 2130968785,
            2130968786, 2130968787, 2130968788
    };

    /**
     * Index 6 holds 16843237, which attrIdsL holds at index 5, so a shared id can sit at different
     * positions in different groups.
     */
    public static final int[] attrIdsE = {
            16842804, 16842901, 16842904, 16842923,
            16843039, 16843087, 16843237, 2130968797,
            2130968798, 2130968802, 2130968803, 2130968806,
            2130968807, 2130968808, 2130968810, 2130968811,
            2130968812, 2130968813, 2130968814, 2130968815,
            2130968816, 2130968821, 2130968822, 2130968823,
            2130968825, 2130968842, 2130968843, 2130968844,
            2130968845, 2130968846, 2130968847, 2130968848,
            2130969080, 2130969188, 2130969202, 2130969206,
            2130969592, 2130969612, 2130969620, 2130969629,
            2130969794, 2130969809
    };

    public static final int[] attrIdsF = {
            2130968838, 2130968841
    };

    /**
     * The id at index 1, 2130969406, is also the only entry of attrIdsW.
     */
    public static final int[] attrIdsG = {
            2130968839, 2130969406, 2130969610
    };

    /**
     * Index 0 matches the single entry of attrIdsI, so both groups read that attribute at position
     * 0.
     */
    public static final int[] attrIdsH = {
            2130968718, 2130968719
    };

    public static final int[] attrIdsI = {2130968718};

    public static final int[] attrIdsJ = {16843017, 16843264, 2130969173};

    /**
     * Ends in four consecutive ids, 2130969650 to 2130969653, at indexes 3 to 6.
     */
    public static final int[] attrIdsK = {
            16843296, 16843916, 2130969056,
            2130969650, 2130969651, 2130969652, 2130969653
    };

    public static final int[] attrIdsL = {
            16842964, 16843191, 16843192, 16843193,
            16843194, 16843237, 2130968695, 2130968696,
            2130968957, 2130969064, 2130969201, 2130969203,
            2130969204, 2130969205, 2130969207, 2130969208,
            2130969592, 2130969612, 2130969620, 2130969695,
            2130969696, 2130969855
    };

    /**
     * Index 0, 16842766, is also the first entry of attrIdsUpperE.
     */
    public static final int[] attrIdsM = {
            16842766, 2130968795, 2130969609, 2130969656
    };

    public static final int[] attrIdsN = {
            16843277, 2130968695, 2130969016,
            2130969017, 2130969018, 2130969019,
            2130969506, 2130969577, 2130969921,
            2130969922, 2130969923
    };

    /**
     * Opens with the four ids that attrIdsL holds at indexes 1 to 4, but here they sit at indexes
     * 0 to 3.
     */
    public static final int[] attrIdsO = {
            16843191, 16843192, 16843193, 16843194,
            2130969235, 2130969247, 2130969248,
            2130969255, 2130969256, 2130969261
    };

    /**
     * Both entries of attrIdsQ appear here, at indexes 5 and 10.
     */
    public static final int[] attrIdsP = {
            16843015, 2130968758, 2130968760, 2130968762,
            2130968763, 2130968768, 2130968789, 2130968804,
            2130969081, 2130969088, 2130969893
    };

    public static final int[] attrIdsQ = {
            2130968768, 2130969893
    };

    /**
     * Both ids also close attrIdsUpperA and attrIdsUpperB, and they appear in attrIdsC, E, L, V
     * and UpperE.
     */
    public static final int[] attrIdsR = {
            2130969612, 2130969620
    };

    public static final int[] attrIdsS = {
            16843958, 16844159, 2130969351
    };

    /**
     * Differs from attrIdsS only at index 0, so indexes 1 and 2 read the same attributes in both
     * groups.
     */
    public static final int[] attrIdsT = {
            16842804, 16844159, 2130969351
    };

    public static final int[] attrIdsU = {
            2130969371, 2130969373, 2130969500,
            2130969704, 2130969841
    };

    public static final int[] attrIdsV = {
            16842931, 16842964, 16842973, 16843039,
            2130968736, 2130969035, 2130969036,
            2130969054, 2130969064, 2130969181,
            2130969234, 2130969236, 2130969238,
            2130969239, 2130969240, 2130969241,
            2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969257,
            2130969259, 2130969261, 2130969262,
            2130969436, 2130969612, 2130969620,
            2130969698, 2130969699, 2130969700,
            2130969701, 2130969864
    };

    /**
     * Single-id groups, so a lookup result has exactly one slot, at index 0.
     */
    public static final int[] attrIdsW = {2130969406};
    public static final int[] attrIdsX = {2130969228};
    public static final int[] attrIdsY = {2130968725};

    /**
     * Skips 2130968957, which is in attrIdsL, so from index 5 on, index i holds 2130968953 + i;
     * for example, index 5 is 2130968958.
     */
    public static final int[] attrIdsZ = {
            2130968952, 2130968953, 2130968954,
            2130968955, 2130968956, 2130968958,
            2130968959, 2130968960, 2130968961,
            2130968962
    };

    public static final int[] attrIdsUpperA = {
            16843039, 16843040, 16843840,
            2130968695, 2130968720, 2130968951,
            2130969612, 2130969620
    };

    /**
     * Like attrIdsUpperA, it starts with 16843039 and ends with 2130969612 and 2130969620.
     */
    public static final int[] attrIdsUpperB = {
            16843039, 2130968612, 2130968668,
            2130968692, 2130968695, 2130968696,
            2130969064, 2130969426, 2130969612,
            2130969620
    };

    public static final int[] attrIdsUpperC = {
            16842901, 16842902, 16842903,
            16842904, 16842906, 16842907,
            16843105, 16843106, 16843107,
            16843108, 16843692, 16844165,
            2130969160, 2130969169, 2130969749,
            2130969804
    };

    public static final int[] attrIdsUpperD = {
            2130969799
    };

    /**
     * Largest group here; it shares 16843039 at index 2 with attrIdsC, whose index 0 holds it.
     */
    public static final int[] attrIdsUpperE = {
            16842766, 16842906, 16843039,
            16843071, 16843088, 16843095, 16843098,
            2130968741, 2130968742, 2130968743,
            2130968744, 2130968745, 2130968746,
            2130968747, 2130968748, 2130968749,
            2130968750, 2130968751, 2130968963,
            2130968964, 2130968965, 2130968966,
            2130968967, 2130968968, 2130969003,
            2130969004, 2130969070, 2130969071,
            2130969072, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969077,
            2130969082, 2130969083, 2130969084,
            2130969085, 2130969086, 2130969087,
            2130969089, 2130969090, 2130969093,
            2130969183, 2130969184, 2130969185,
            2130969186, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969531,
            2130969532, 2130969533, 2130969534,
            2130969535, 2130969554, 2130969555,
            2130969556, 2130969563, 2130969564,
            2130969565, 2130969612, 2130969620,
            2130969676, 2130969677, 2130969678,
            2130969679, 2130969680, 2130969681,
            2130969682, 2130969708, 2130969709,
            2130969710
    };

    /**
     * Index 0, 16842804, is also the first entry of attrIdsT and attrIdsE.
     */
    public static final int[] attrIdsUpperF = {
            16842804, 2130969078, 2130969079
    };
}
