// Replacement written for this project of the simulation library's TransactionsGenerator.
package qusystem;

import process.Actor;
import queues.QueueForTransactions;
import rnd.Randomable;

/**
 * Puts a new transaction into its output queue after each random interval, until the finish time.
 */
public class TransactionsGenerator extends Actor {

	private Randomable random;
	private QueueForTransactions outputQueue;
	private double finishTime;

	public void setRandom(Randomable random) {
		this.random = random;
	}

	public void setOutputQueue(QueueForTransactions outputQueue) {
		this.outputQueue = outputQueue;
	}

	public QueueForTransactions getOutputQueue() {
		return outputQueue;
	}

	public void setFinishTime(double finishTime) {
		this.finishTime = finishTime;
	}

	protected void createTransaction() {
		getOutputQueue().addLast(new Object());
	}

	@Override
	public void rule() {
		while (true) {
			holdForTime(random.next());
			if (getDispatcher().getCurrentTime() > finishTime) {
				return;
			}
			createTransaction();
		}
	}
}
