// Replacement written for this project of the simulation library's Randomable.
package rnd;

/**
 * A source of random numbers with a known distribution function F.
 */
public interface Randomable {

	double next();

	/** F(x): the probability that a value is at most x. */
	double probability(double x);

	/** F(to) - F(from). */
	double probability(double from, double to);
}
