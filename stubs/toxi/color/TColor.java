// Stand-in for toxiclibs' toxi.color.TColor (no registry here serves toxiclibs): only what generative2 uses.
package toxi.color;

public class TColor {
	public static final TColor BLACK = new TColor(0xff000000);
	public static final TColor WHITE = new TColor(0xffffffff);

	private final int argb;

	TColor(int argb) {
		this.argb = argb;
	}

	public TColor(TColor color) {
		this(color.argb);
	}

	public int toARGB() {
		return argb;
	}
}
