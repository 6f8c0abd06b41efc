package unnamed;

public final class WaitNode {
	public static final WaitNode SENTINEL;
	public volatile Thread waiter;
	public volatile WaitNode next;

	/**
	 * Records the constructing thread as waiter through the atomic helper.
	 */
	public WaitNode() {
		Thread thread = Thread.currentThread();
		ThreadRegistry.atomicHelper.putThread(this, thread);
	}

	static {
		//Sentinel 哨兵，守卫者
		SENTINEL = new WaitNode(0);
	}

	// creates a node without registering the current thread
	public WaitNode(int marker) {}
}
