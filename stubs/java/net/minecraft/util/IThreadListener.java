// Stand-in of Minecraft 1.10.2 (not the real host): a game thread that runs the tasks other threads
// hand it.
package net.minecraft.util;

public interface IThreadListener {
	void func_152344_a(Runnable runnableToSchedule);
}
