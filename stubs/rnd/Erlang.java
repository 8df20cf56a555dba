// Replacement written for this project of the simulation library's Erlang.
package rnd;

import org.apache.commons.math3.distribution.GammaDistribution;

/**
 * Erlang law of order k with mean m: a gamma law with shape k and scale m/k.
 */
public class Erlang extends RandomGenerators {

	private double m;
	private int k;
	private GammaDistribution law;

	public Erlang() {
		this(1, 1);
	}

	public Erlang(double m, int k) {
		this.m = m;
		this.k = k;
		makeLaw();
	}

	public void setM(double m) {
		this.m = m;
		makeLaw();
	}

	public void setK(int k) {
		this.k = k;
		makeLaw();
	}

	public double getM() {
		return m;
	}

	public int getK() {
		return k;
	}

	private void makeLaw() {
		// draws go through basicNext, so the law needs no generator of its own
		law = new GammaDistribution(null, k, m / k);
	}

	public double basicNext(double r) {
		return law.inverseCumulativeProbability(r);
	}

	public double probability(double x) {
		return law.cumulativeProbability(x);
	}

	public String toString() {
		return "Ерланга, m=" + m + ", k=" + k;
	}
}
