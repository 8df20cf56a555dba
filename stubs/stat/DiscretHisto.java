// Replacement written for this project of the simulation library's DiscretHisto.
package stat;

import java.util.Locale;
import java.util.TreeMap;

import paint.Painter;
import widgets.Diagram;

/**
 * Integer values, each weighted by the time it lasted: the shares and the mean are over time.
 */
public class DiscretHisto {

	private final TreeMap<Integer, Double> weights = new TreeMap<>();
	private double sumWeights;
	private double sumValues;
	// the values shown cover at least from..to
	private int from = Integer.MAX_VALUE;
	private int to = Integer.MIN_VALUE;

	public synchronized void init() {
		initFromTo(Integer.MAX_VALUE, Integer.MIN_VALUE);
	}

	/** Starts again; the shares shown then cover at least the values from..to. */
	public synchronized void initFromTo(int from, int to) {
		weights.clear();
		sumWeights = 0;
		sumValues = 0;
		this.from = from;
		this.to = to;
	}

	/** The value lasted for the given time. */
	public synchronized void add(int value, double weight) {
		if (weight > 0) {
			weights.merge(value, weight, Double::sum);
			sumWeights += weight;
			sumValues += value * weight;
		}
	}

	/** The mean over time, 0 before any time has passed. */
	public synchronized double getAverage() {
		return sumWeights > 0 ? sumValues / sumWeights : 0;
	}

	/** One bar a value v, from v to v + 1. */
	public synchronized void showRelFrec(Diagram diagram) {
		diagram.clear();
		if (sumWeights == 0) {
			return;
		}
		double maxShare = 0;
		for (double w : weights.values()) {
			maxShare = Math.max(maxShare, w / sumWeights);
		}
		diagram.setHorizontalMinText(String.valueOf(first()));
		diagram.setHorizontalMaxText(String.valueOf(last() + 1));
		diagram.setVerticalMaxText(String.valueOf(Math.ceil(maxShare * 100) / 100));
		Painter painter = diagram.getPainter();
		for (int v = first(); v <= last(); v++) {
			float share = (float) share(v);
			painter.placeToXY(v, 0);
			painter.drawToXY(v, share);
			painter.drawToXY(v + 1, share);
			painter.drawToXY(v + 1, 0);
		}
	}

	public synchronized String toString() {
		StringBuilder s = new StringBuilder(String.format("%10s %10s%n", "Значення", "Частка"));
		if (sumWeights > 0 || from <= to) {
			for (int v = first(); v <= last(); v++) {
				s.append(String.format(Locale.ROOT, "%10d %10.4f%n", v, share(v)));
			}
		}
		return s.append(String.format(Locale.ROOT, "Середнє: %.4f%n", getAverage())).toString();
	}

	private double share(int v) {
		return sumWeights > 0 ? weights.getOrDefault(v, 0.0) / sumWeights : 0;
	}

	private int first() {
		return weights.isEmpty() ? from : Math.min(from, weights.firstKey());
	}

	private int last() {
		return weights.isEmpty() ? to : Math.max(to, weights.lastKey());
	}
}
