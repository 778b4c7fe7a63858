/*
 * Holds one drawable id in a mutable public static field.
 */
package app.ui.theme;

public abstract class DrawableResources {
  public static int drawableId=2131230838;
}
