// Replacement written for this project of the simulation library's Actor.
package process;

import java.util.concurrent.Semaphore;

/**
 * A process of the model: its rule() runs on a thread of its own, one actor at a time, and model
 * time passes only inside holdForTime and waitForCondition.
 */
public class Actor implements Cloneable {

	private String nameForProtocol = getClass().getSimpleName();
	private Dispatcher dispatcher;
	// Run state, new for each run and for each clone.
	Semaphore resume;
	Thread thread;
	IWaitCondition condition;
	boolean finishing;

	/** Thrown inside an actor that goes on holding or waiting after its run has ended. */
	static final class Stopped extends Error {
		private static final long serialVersionUID = 1L;
	}

	public void rule() {
	}

	protected void holdForTime(double dt) {
		dispatcher.hold(this, dt > 0 ? dt : 0);
	}

	protected void waitForCondition(IWaitCondition condition) throws DispatcherFinishException {
		dispatcher.waitFor(this, condition);
	}

	public Dispatcher getDispatcher() {
		return dispatcher;
	}

	public void setNameForProtocol(String name) {
		nameForProtocol = name;
	}

	public String getNameForProtocol() {
		return nameForProtocol;
	}

	/**
	 * A copy with the same field values and a run state of its own.
	 */
	@Override
	public Object clone() {
		try {
			Actor copy = (Actor) super.clone();
			copy.prepare(dispatcher);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	void prepare(Dispatcher newDispatcher) {
		dispatcher = newDispatcher;
		resume = new Semaphore(0);
		thread = null;
		condition = null;
		finishing = false;
	}

	void runThread() {
		resume.acquireUninterruptibly();
		try {
			rule();
		} catch (Stopped e) {
			// the run has ended for this actor
		} catch (Throwable e) {
			System.err.println("Помилка у правилі актора " + nameForProtocol + ":");
			e.printStackTrace();
		} finally {
			dispatcher.actorEnded(this);
		}
	}
}
