/*
 * Two vector accuracy levels, LOW and MEDIUM, with no extra data.
 */
package scud.Load;

public enum VecAccuracy {
	LOW, MEDIUM;
}
