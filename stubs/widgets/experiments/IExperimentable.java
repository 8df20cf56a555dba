// Replacement written for this project of the simulation library's IExperimentable.
package widgets.experiments;

/**
 * A model that ExperimentControl can run once for a factor level and read one result from.
 */
public interface IExperimentable {

	void initForExperiment(double finishTime, double factor);

	double getResultOfExperiment();
}
