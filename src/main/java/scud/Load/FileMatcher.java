/*
 * Test that decides whether a given File is accepted; it can be written as a lambda.
 */
package scud.Load;

import java.io.File;

@FunctionalInterface
public interface FileMatcher {
	
	boolean match(File file);
}
