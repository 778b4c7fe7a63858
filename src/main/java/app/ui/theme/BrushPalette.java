/*
 * Builds a fixed palette once in the static initializer: one base color wrapped into two Glance
 * color providers, the second a faded copy.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.unit.ColorProvider;
import app.ui.GlanceInterop;

public final class BrushPalette {
  public static final int defaultCount;
  /**
   * Sole instance, since the constructor is private; getPrimaryBrush is reached through it.
   */
  public static final BrushPalette instance;
  private static final long colorValue;
  private static final ColorProvider primaryBrush;
  private static final ColorProvider secondaryBrush;

  static {
    instance = new BrushPalette();
    defaultCount = 8;
    colorValue = ColorKt.Color(4284612846L);
    long base = colorValue;

    primaryBrush = GlanceInterop.ColorProvider(base);
    // Base color copied with 24% alpha
    secondaryBrush = GlanceInterop.ColorProvider(GlanceInterop.withAlpha(base, 0.24f));
  }

  private BrushPalette() {}

  public final ColorProvider getPrimaryBrush() {
    return primaryBrush;
  }
}
