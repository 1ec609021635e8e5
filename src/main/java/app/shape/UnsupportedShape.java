/*
 * Shape whose unsupported() always throws a NullPointerException.
 */
package app.shape;

public final class UnsupportedShape extends DefaultShape {
	@Override
	public void unsupported() {
		throw null;
	}
}
