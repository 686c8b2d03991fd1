/*
 * Two static int arrays, of two and seven entries, each shared by every caller that reads them.
 */
package app.ui.attrs;

// Attribute resource id arrays
public abstract class AttrIds {
    public static final int[] primaryAttrs = {2130969181, 2130969600};
    public static final int[] secondaryAttrs = {16842931, 2130969194, 2130969195, 2130969196, 2130969241, 2130969250, 2130969251};
}
