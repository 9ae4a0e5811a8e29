// Stand-in for toxiclibs' toxi.geom.Vec3D (no registry here serves toxiclibs): only what generative2 uses.
package toxi.geom;

public class Vec3D {
	public float x, y, z;

	public Vec3D(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
