/*
 * Non-reentrant monitor lock; an interrupt while waiting is printed and the wait loop resumes.
 */
package scud.Load;

public class Locker {
	private boolean locking;

	public synchronized void lock() {
		while (locking)

			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		locking = true;

	}

	public synchronized void unlock() {
		locking = false;
		notifyAll();
	}
}
