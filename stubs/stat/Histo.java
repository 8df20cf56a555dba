// Replacement written for this project of the simulation library's Histo.
package stat;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import paint.Painter;
import widgets.Diagram;

/**
 * A sample of doubles with its mean, spread and relative frequencies over intervals of its range.
 */
public class Histo {

	private final List<Double> data = new ArrayList<>();

	public synchronized void init() {
		data.clear();
	}

	public synchronized void add(double x) {
		data.add(x);
	}

	/** The mean, 0 for an empty sample. */
	public synchronized double average() {
		double sum = 0;
		for (double x : data) {
			sum += x;
		}
		return data.isEmpty() ? 0 : sum / data.size();
	}

	public synchronized void showRelFrec(Diagram diagram) {
		diagram.clear();
		if (data.isEmpty()) {
			return;
		}
		double min = min(), width = width();
		int[] counts = counts();
		double maxRel = 0;
		for (int c : counts) {
			maxRel = Math.max(maxRel, (double) c / data.size());
		}
		diagram.setHorizontalMinText(text(min, RoundingMode.FLOOR));
		diagram.setHorizontalMaxText(text(min + counts.length * width, RoundingMode.CEILING));
		diagram.setVerticalMaxText(String.valueOf(Math.ceil(maxRel * 100) / 100));
		Painter painter = diagram.getPainter();
		for (int i = 0; i < counts.length; i++) {
			float from = (float) (min + i * width), to = (float) (min + (i + 1) * width);
			float rel = (float) counts[i] / data.size();
			painter.placeToXY(from, 0);
			painter.drawToXY(from, rel);
			painter.drawToXY(to, rel);
			painter.drawToXY(to, 0);
		}
	}

	public synchronized String toString() {
		int n = data.size();
		StringBuilder s = new StringBuilder(String.format(Locale.ROOT, "Кількість значень: %d%n", n));
		if (n == 0) {
			return s.toString();
		}
		double mean = average(), squares = 0;
		for (double x : data) {
			squares += (x - mean) * (x - mean);
		}
		double min = min(), width = width();
		s.append(String.format(Locale.ROOT, "Середнє:               %12.4f%n", mean));
		s.append(String.format(Locale.ROOT, "Стандартне відхилення: %12.4f%n",
				n > 1 ? Math.sqrt(squares / (n - 1)) : 0));
		s.append(String.format(Locale.ROOT, "Мінімум:               %12.4f%n", min));
		s.append(String.format(Locale.ROOT, "Максимум:              %12.4f%n%n", max()));
		s.append(String.format("%12s %12s %10s %14s%n", "Від", "До", "Кількість", "Відн. частота"));
		int[] counts = counts();
		for (int i = 0; i < counts.length; i++) {
			s.append(String.format(Locale.ROOT, "%12.4f %12.4f %10d %14.4f%n", min + i * width,
					min + (i + 1) * width, counts[i], (double) counts[i] / n));
		}
		return s.toString();
	}

	private double min() {
		double min = Double.POSITIVE_INFINITY;
		for (double x : data) {
			min = Math.min(min, x);
		}
		return min;
	}

	private double max() {
		double max = Double.NEGATIVE_INFINITY;
		for (double x : data) {
			max = Math.max(max, x);
		}
		return max;
	}

	/** 10 to 20 intervals over the range; one of width 1 when all values are equal. */
	private int intervals() {
		return max() > min() ? Math.max(10, Math.min(20, (int) Math.sqrt(data.size()))) : 1;
	}

	private double width() {
		double range = max() - min();
		return range > 0 ? range / intervals() : 1;
	}

	private int[] counts() {
		double min = min(), width = width();
		int[] counts = new int[intervals()];
		for (double x : data) {
			counts[Math.min((int) ((x - min) / width), counts.length - 1)]++;
		}
		return counts;
	}

	/** A short plain number for an axis text, rounded outwards. */
	private static String text(double v, RoundingMode mode) {
		return BigDecimal.valueOf(v).round(new MathContext(4, mode)).stripTrailingZeros().toPlainString();
	}
}
