// Replacement written for this project of the simulation library's Uniform.
package rnd;

/**
 * Uniform law on [a, b].
 */
public class Uniform extends RandomGenerators {

	private final double a;
	private final double b;

	public Uniform(double a, double b) {
		this.a = a;
		this.b = b;
	}

	public double getA() {
		return a;
	}

	public double getB() {
		return b;
	}

	public double basicNext(double r) {
		return a + r * (b - a);
	}

	public double probability(double x) {
		if (x <= a) {
			return 0;
		}
		return x >= b ? 1 : (x - a) / (b - a);
	}

	public String toString() {
		return "Рівномірний, a=" + a + ", b=" + b;
	}
}
