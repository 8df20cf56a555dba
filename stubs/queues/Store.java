// Replacement written for this project of the simulation library's Store.
package queues;

import paint.Painter;
import process.Dispatcher;
import stat.Histo;

/**
 * An amount of something (e.g. portions of soil in a heap) that actors add and take.
 */
public class Store {

	private int size;
	private Dispatcher dispatcher;
	private String nameForProtocol = "Накопичувач";
	private Painter painter;
	private Histo histo;
	private double lastTime;

	public void init() {
		size = 0;
		lastTime = 0;
	}

	public int getSize() {
		return size;
	}

	public void add(int amount) {
		change(size + amount);
	}

	public void remove(int amount) {
		change(size - amount);
	}

	private void change(int newSize) {
		int old = size;
		size = newSize;
		double t = dispatcher == null ? 0 : dispatcher.getCurrentTime();
		if (painter != null) {
			painter.placeToXY((float) lastTime, old);
			painter.drawToXY((float) t, old);
			painter.drawToXY((float) t, newSize);
		}
		lastTime = t;
		if (histo != null) {
			histo.add(newSize);
		}
		if (dispatcher != null) {
			dispatcher.printToProtocol(nameForProtocol + ": розмір " + newSize);
		}
	}

	public void setDispatcher(Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public Dispatcher getDispatcher() {
		return dispatcher;
	}

	public void setNameForProtocol(String name) {
		nameForProtocol = name;
	}

	/** Each change draws the size against model time as steps; null: no drawing. */
	public void setPainter(Painter painter) {
		this.painter = painter;
	}

	/** Each change adds the new size to the histo. */
	public void setHisto(Histo histo) {
		this.histo = histo;
	}
}
