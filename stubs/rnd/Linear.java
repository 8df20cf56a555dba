// Replacement written for this project of the simulation library's Linear.
package rnd;

/**
 * A law whose distribution function is the broken line through the points (x[i], f[i]): 0 left of
 * the first x, 1 right of the last.
 */
public class Linear extends RandomGenerators {

	private final double[] x;
	private final double[] f;

	public Linear(double[] x, double[] f) {
		this.x = x;
		this.f = f;
	}

	public double basicNext(double r) {
		if (r <= f[0]) {
			return x[0];
		}
		for (int i = 1; i < x.length; i++) {
			if (r <= f[i]) {
				return x[i - 1] + (x[i] - x[i - 1]) * (r - f[i - 1]) / (f[i] - f[i - 1]);
			}
		}
		return x[x.length - 1];
	}

	public double probability(double v) {
		if (v < x[0]) {
			return 0;
		}
		for (int i = 1; i < x.length; i++) {
			if (v <= x[i]) {
				return f[i - 1] + (f[i] - f[i - 1]) * (v - x[i - 1]) / (x[i] - x[i - 1]);
			}
		}
		return 1;
	}

	public String toString() {
		return "Кусково-лінійний";
	}
}
