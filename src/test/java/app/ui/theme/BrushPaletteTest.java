/*
 * Checks that the palette's primary brush equals a fixed color provider built from the ARGB value
 * 0xFF6200EE.
 */
package app.ui.theme;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.graphics.ColorKt;

import app.ui.GlanceInterop;

import org.junit.Test;

public class BrushPaletteTest {
    @Test
    public void primaryBrushIsAFixedProviderOfThePaletteColour() {
        assertEquals(GlanceInterop.ColorProvider(ColorKt.Color(0xFF6200EEL)), BrushPalette.instance.getPrimaryBrush());
    }
}
