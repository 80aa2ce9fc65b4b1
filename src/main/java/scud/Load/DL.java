/*
 * Mutable int holder; its protected constructor on a final class limits creation to this package.
 */
package scud.Load;

public final class DL {
	public int value;

	protected DL(int id) {
		this.value = id;
	}
}
