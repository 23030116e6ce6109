package app.listeners;

// Attribute resource ids used for styled attribute lookups.
public abstract class PinEntryStyleables {
    /**
     * Styled lookups index results by position, so keep this ascending order.
     */
    public static final int[] pinEntryAttrs = new int[]{
            2130969543, 2130969544, 2130969545, 2130969546, 2130969547,
            2130969548, 2130969549, 2130969550, 2130969551, 2130969552
    };
}
