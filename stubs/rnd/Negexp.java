// Replacement written for this project of the simulation library's Negexp.
package rnd;

/**
 * Exponential law with mean m.
 */
public class Negexp extends RandomGenerators {

	private double m;

	public Negexp() {
		this(1);
	}

	public Negexp(double m) {
		this.m = m;
	}

	public void setM(double m) {
		this.m = m;
	}

	public double getM() {
		return m;
	}

	public double basicNext(double r) {
		return -m * Math.log(1 - r);
	}

	public double probability(double x) {
		return x <= 0 ? 0 : 1 - Math.exp(-x / m);
	}

	public String toString() {
		return "Експоненційний, m=" + m;
	}
}
