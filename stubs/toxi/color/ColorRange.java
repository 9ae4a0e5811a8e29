// Stand-in for toxiclibs' toxi.color.ColorRange (no registry here serves toxiclibs): only what generative2 uses.
package toxi.color;

import java.awt.Color;

public class ColorRange {
	public static final ColorRange BRIGHT = new ColorRange();

	/** A new colour of any hue, with saturation and brightness of 0.8 or more. */
	public TColor getColor() {
		float hue = (float) Math.random();
		return new TColor(Color.HSBtoRGB(hue, .8f + (float) Math.random() / 5, .8f + (float) Math.random() / 5));
	}
}
