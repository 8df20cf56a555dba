// Replacement written for this project of the simulation library's QueueForTransactions.
package queues;

import java.util.LinkedList;

import paint.Painter;
import process.Dispatcher;
import stat.DiscretHisto;

/**
 * A first-in first-out queue of transactions (any objects), optionally limited in length.
 */
public class QueueForTransactions {

	private final LinkedList<Object> list = new LinkedList<>();
	private int maxSize = Integer.MAX_VALUE;
	private Dispatcher dispatcher;
	private String nameForProtocol = "Черга";
	private Painter painter;
	private DiscretHisto discretHisto;
	private double lastTime;

	/** Empties the queue; its statistics start again at model time 0. */
	public void init() {
		list.clear();
		lastTime = 0;
	}

	public int size() {
		return list.size();
	}

	/** Puts the object at the end, unless the queue already holds its maximum. */
	public void add(Object o) {
		addLast(o);
	}

	public void addLast(Object o) {
		if (list.size() < maxSize) {
			list.addLast(o);
			changed(list.size() - 1);
		}
	}

	public boolean remove(Object o) {
		boolean removed = list.remove(o);
		if (removed) {
			changed(list.size() + 1);
		}
		return removed;
	}

	public boolean contains(Object o) {
		return list.contains(o);
	}

	public Object peekFirst() {
		return list.peekFirst();
	}

	public Object removeFirst() {
		Object o = list.removeFirst();
		changed(list.size() + 1);
		return o;
	}

	/** Records the length that has just ended, draws the step and writes the protocol line. */
	protected void changed(int oldLength) {
		double t = getCurrentTime();
		if (discretHisto != null) {
			discretHisto.add(oldLength, t - lastTime);
		}
		if (painter != null) {
			painter.placeToXY((float) lastTime, oldLength);
			painter.drawToXY((float) t, oldLength);
			painter.drawToXY((float) t, list.size());
		}
		lastTime = t;
		if (dispatcher != null) {
			dispatcher.printToProtocol(nameForProtocol + ": довжина " + list.size());
		}
	}

	protected double getCurrentTime() {
		return dispatcher == null ? 0 : dispatcher.getCurrentTime();
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public void setDispatcher(Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void setNameForProtocol(String name) {
		nameForProtocol = name;
	}

	/** The length is drawn against model time as steps; null: no drawing. */
	public void setPainter(Painter painter) {
		this.painter = painter;
	}

	/** Each length goes into it weighted by the model time it lasted. */
	public void setDiscretHisto(DiscretHisto discretHisto) {
		this.discretHisto = discretHisto;
	}
}
