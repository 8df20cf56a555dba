// Replacement written for this project of the simulation library's TransProcessQueue.
package queues;

/**
 * A queue that also gives its time-average length since the last reset, for transient studies.
 */
public class TransProcessQueue extends QueueForTransactions {

	private double resetTime;
	private double lastTime;
	private double sum;

	@Override
	public void init() {
		super.init();
		resetTime = 0;
		lastTime = 0;
		sum = 0;
	}

	public void resetAccum() {
		resetTime = getCurrentTime();
		lastTime = resetTime;
		sum = 0;
	}

	/** The time-average length from the last reset up to now; 0 if no time has passed. */
	public double getAvg() {
		double t = getCurrentTime();
		double total = sum + size() * (t - lastTime);
		return t > resetTime ? total / (t - resetTime) : 0;
	}

	@Override
	protected void changed(int oldLength) {
		super.changed(oldLength);
		double t = getCurrentTime();
		sum += oldLength * (t - lastTime);
		lastTime = t;
	}
}
