/*
 * Three public int constants, not final, so any code can reassign them.
 */
package app.resources;

public abstract class AttrIds {

    public static int themeAttrAccent = 2130968762;

    public static int themeAttrPrimary = 2130968617;

    public static int themeAttrSecondary = 2130968734;

}
