// Replacement written for this project of the simulation library's Norm.
package rnd;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * Normal law with mean m and standard deviation sigma.
 */
public class Norm extends RandomGenerators {

	private final double m;
	private final double sigma;
	private final NormalDistribution law;

	public Norm() {
		this(1, 0.3);
	}

	public Norm(double m, double sigma) {
		this.m = m;
		this.sigma = sigma;
		// draws go through basicNext, so the law needs no generator of its own
		law = new NormalDistribution(null, m, sigma);
	}

	public double getM() {
		return m;
	}

	public double getSigma() {
		return sigma;
	}

	public double basicNext(double r) {
		return law.inverseCumulativeProbability(r);
	}

	public double probability(double x) {
		return law.cumulativeProbability(x);
	}

	public String toString() {
		return "Нормальний, m=" + m + ", σ=" + sigma;
	}
}
