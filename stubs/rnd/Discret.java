// Replacement written for this project of the simulation library's Discret.
package rnd;

/**
 * A discrete law: values[i] comes with probabilities[i].
 */
public class Discret extends RandomGenerators {

	// sums of probabilities such as 0.15 + 0.25 must still reach r = 0.4
	private static final double EPS = 1e-9;
	private final double[] values;
	private final double[] probabilities;

	public Discret(double[] values, double[] probabilities) {
		this.values = values;
		this.probabilities = probabilities;
	}

	/** The first value whose cumulative probability reaches r. */
	public double basicNext(double r) {
		double sum = 0;
		for (int i = 0; i < values.length; i++) {
			sum += probabilities[i];
			if (sum >= r - EPS) {
				return values[i];
			}
		}
		return values[values.length - 1];
	}

	public double probability(double x) {
		double sum = 0;
		for (int i = 0; i < values.length; i++) {
			if (values[i] <= x) {
				sum += probabilities[i];
			}
		}
		return sum;
	}

	public String toString() {
		return "Дискретний";
	}
}
