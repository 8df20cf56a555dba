// Replacement written for this project of the simulation library's RandomGenerators.
package rnd;

import java.util.Random;

/**
 * A law given by its distribution function; values are drawn by the inverse function method.
 */
public abstract class RandomGenerators implements Randomable {

	private static final Random RANDOM = new Random();

	/** The value whose F is r. */
	public abstract double basicNext(double r);

	public double next() {
		return basicNext(RANDOM.nextDouble());
	}

	public double probability(double from, double to) {
		return probability(to) - probability(from);
	}
}
