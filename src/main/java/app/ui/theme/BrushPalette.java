package app.ui.theme;

import W1.a_2;
import W1.c_2;
import k0.k0_2;
import k0.l0_2;

public final class BrushPalette {
  public static final int defaultCount;
  public static final BrushPalette instance;
  private static final long colorValue;
  private static final a_2 primaryBrush;
  private static final a_2 secondaryBrush;

  static {
    // instance is created first and defaultCount is set just after; code run from the constructor
    // would still see defaultCount as 0.
    instance = new BrushPalette();
    defaultCount = 8;
    colorValue = l0_2.d(4284612846L);
    // Both brushes come from this one color, so changing colorValue changes them together.
    long base = colorValue;

    primaryBrush = c_2.b(base);
    // Base color copied with 24% alpha
    secondaryBrush = c_2.b(k0_2.k(base, 0.24f, 0f, 0f, 0f, 14, null));
  }

  private BrushPalette() {}

  public final a_2 getPrimaryBrush() {
    return primaryBrush;
  }
}
