// Replacement written for this project of the simulation library's FinishDevice.
package qusystem;

import process.Actor;
import process.DispatcherFinishException;
import process.IWaitCondition;
import queues.QueueForTransactions;
import rnd.Randomable;

/**
 * Takes transactions one at a time from its input queue and serves each for a random time.
 */
public class FinishDevice extends Actor {

	private Randomable random;
	private QueueForTransactions inputQueue;
	private double finishTime;
	/** The transaction being served. */
	protected Object transaction;

	public void setRandom(Randomable random) {
		this.random = random;
	}

	public void setInputQueue(QueueForTransactions inputQueue) {
		this.inputQueue = inputQueue;
	}

	public void setFinishTime(double finishTime) {
		this.finishTime = finishTime;
	}

	/** Called with the transaction taken, before its service starts. */
	protected void beforeHold() {
	}

	@Override
	public void rule() {
		IWaitCondition queueNotEmpty = new IWaitCondition() {
			public boolean testCondition() {
				return inputQueue.size() > 0;
			}

			public String toString() {
				return "у черзі має бути транзакція";
			}
		};
		while (true) {
			try {
				waitForCondition(queueNotEmpty);
			} catch (DispatcherFinishException e) {
				return;
			}
			if (getDispatcher().getCurrentTime() > finishTime) {
				return;
			}
			transaction = inputQueue.removeFirst();
			beforeHold();
			holdForTime(random.next());
		}
	}
}
